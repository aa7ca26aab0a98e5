/*
 * Android entry point: runs Business in a RelativeLayout above a banner ad view of id adView, and
 * serves the game's MyAds calls through MyAdMobAds.
 */
package com.bridarex.monopoly.game.go;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdView;

/**
 * The MyAds methods forward to ads, which is only set at the end of onCreate, so they rely on
 * onCreate having finished.
 */
public class AndroidLauncher extends AndroidApplication implements MyAds {
    private MyAdMobAds ads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout layout = new RelativeLayout(this);
        // initializeForView builds the libGDX view that runs Business, with this launcher as its
        // MyAds. It is added first, so the banner added later is laid out over the same
        // RelativeLayout.
        layout.addView(initializeForView(new Business(this), new AndroidApplicationConfiguration()));
        AdView adView = new AdView(this);
        adView.setId(R.id.adView);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // These two rules pin the banner to the bottom edge of the layout, centred across its
        // width.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(adView, params);
        setContentView(layout);
        // Built after setContentView, so the layout it is given is already on screen.
        ads = new MyAdMobAds(this, layout); // loads the banner and both full-screen ads
    }

    @Override public boolean isRewardloaded() { return ads.isRewardVideoLoaded(); }
    @Override public void showRewardVideo() { ads.showRewardVideo(); }
    @Override public void showInterstitial() { ads.showInterstitial(); }
    /**
     * Rate and privacy come from Constants, the same links the desktop launcher uses.
     */
    @Override public String getRateIt() { return Constants.rateURL; }
    @Override public String getPrivacyURL() { return Constants.privacyURL; }

    @Override
    public void shareIt() {
        // A plain-text share of the app name followed by the rate link; createChooser with a null
        // title lets the user choose the app to send it with.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + Constants.rateURL);
        startActivity(Intent.createChooser(share, null));
    }
}
