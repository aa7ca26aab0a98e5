// Stand-in for the ad service (not served, not rebuilt): called members only.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.*;

public class InterstitialAd {
    public static int shown;
    public static boolean failToShow;
    private FullScreenContentCallback callback;

    public static void load(Context c, String id, AdRequest r, InterstitialAdLoadCallback cb) {
        // This stub reports a loaded ad at once, whereas the real SDK loads asynchronously and can
        // fail.
        cb.onAdLoaded(new InterstitialAd());
    }
    public void setFullScreenContentCallback(FullScreenContentCallback cb) { callback = cb; }
    public void show(Activity activity) {
        if (failToShow) { callback.onAdFailedToShowFullScreenContent(new AdError()); return; }
        shown++;
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        callback.onAdDismissedFullScreenContent();
    }
}
