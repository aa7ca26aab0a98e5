// Stand-in for the ad service (not served, not rebuilt): called members only.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.*;

public class RewardedAd {
    public static boolean failToShow;
    private FullScreenContentCallback callback;

    public static void load(Context c, String id, AdRequest r, RewardedAdLoadCallback cb) {
        cb.onAdLoaded(new RewardedAd());
    }
    public void setFullScreenContentCallback(FullScreenContentCallback cb) { callback = cb; }
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (failToShow) { callback.onAdFailedToShowFullScreenContent(new AdError()); return; }
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        // This stub grants a fixed reward of 1 coins at once, whereas the real SDK reports the
        // configured reward.
        listener.onUserEarnedReward(new RewardItem() {
            public int getAmount() { return 1; }
            public String getType() { return "coins"; }
        });
        callback.onAdDismissedFullScreenContent();
    }
}
