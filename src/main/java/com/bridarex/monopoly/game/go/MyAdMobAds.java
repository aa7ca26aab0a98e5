/*
 * Loads and shows Google Mobile Ads for one Android activity: a banner in the activity's ad view,
 * an interstitial, and a rewarded video. The constructor reads the ad unit IDs, initializes the
 * SDK, sets the test device configuration and builds a spinner dialog, then starts all three
 * loads. The interstitial and the rewarded ad each live in one field. A load callback fills that
 * field, and dismissing the ad clears it and starts the next load. The dialog opens just before an
 * interstitial is shown and closes once it is on screen. An earned reward adds money to the first
 * player in B_Player.Robot_PlayerArrayList.
 */
package com.bridarex.monopoly.game.go;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.bridarex.monopoly.game.go.robot_methods.B_Player;

import java.util.ArrayList;
import java.util.Random;

public class MyAdMobAds {
    private AdView mAdView;
    private Activity activityObj;
    private RelativeLayout layout;
    private String interstitial_id,rewardVideo_id;
    private InterstitialAd mInterstitialAd;
    private RewardedAd mRewardedAd;
    private ArrayList<String> testDeviceIds;
    /**
     * Set true when a rewarded ad finishes loading, and false when loading fails, a show fails
     * or a reward is earned.
     */
    boolean isrewardloaded;
    /**
     * A spinner dialog that the user cannot cancel, built once in the constructor and used only
     * around interstitial display.
     */
    ProgressDialog mProgressDialog;

    public MyAdMobAds(final Activity activity, final RelativeLayout layout) {

        this.activityObj = activity;
        this.layout = layout;
        // The ad unit IDs are read from string resources and used by the two load methods.
        interstitial_id = activity.getString(R.string.admob_Interstital_Id);
        rewardVideo_id = activity.getString(R.string.admob_Reward_Id);
        testDeviceIds = new ArrayList<String>();
        testDeviceIds.add(activity.getString(R.string.mobile_test_device));


        // The completion listener does nothing, so the loads started at the end of the constructor
        // do not wait for initialization to finish.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // This is set before any ad request is built, so every load below uses this configuration.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setTitle("ADS");
        mProgressDialog.setMessage("Ad is Loading");
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgress(0);
        // showBanner looks up the ad view by id, so the activity's content view must already
        // contain it when this object is constructed.
        showBanner();
        createInterstitialAd();
        create_Reward_video_Ads();
    }

    /**
     * Finds the banner view in the activity, loads one ad into it and raises it above its sibling
     * views.
     */
    public void showBanner() {
        mAdView = activityObj.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.bringToFront();
    }

    /**
     * The load is asynchronous and its result arrives only through the callback. mInterstitialAd
     * stays null until then, and stays null if the load fails.
     */
    void createInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activityObj,interstitial_id, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                    }
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.
                        mInterstitialAd = null;
                        // Dismissal drops the used ad and requests the next one, so a later
                        // showInterstitial call can find a loaded ad.
                        createInterstitialAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show: the ad is dropped and the dialog closed.
                        mInterstitialAd = null;
                        hideDialog();
                    }
                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                    }

                    // The dialog opened by showInterstitial is closed here, once the ad is
                    // actually on screen.
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        hideDialog();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // No retry happens here; showInterstitial starts a new load when it finds no ad.
                mInterstitialAd = null;
            }
        });
    }

    /**
     * The work is posted to the UI thread so this can be called from any thread. When no ad is
     * ready, this call shows nothing and only starts a new load.
     */
    void showInterstitial() {
        activityObj.runOnUiThread(() -> {
            if (mInterstitialAd != null) {
                showDialog();
                mInterstitialAd.show(activityObj);
            } else {
                createInterstitialAd();
            }
        });
    }

    /**
     * Reports the flag kept by the load and reward callbacks rather than checking mRewardedAd.
     */
    public boolean isRewardVideoLoaded(){
        return isrewardloaded;
    }

    /**
     * Shows the rewarded ad only if one is loaded. Otherwise it does nothing and starts no new
     * load.
     */
    public void showRewardVideo(){
        activityObj.runOnUiThread(() -> {
            if (mRewardedAd != null) {
                mRewardedAd.show(activityObj, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        isrewardloaded = false;
                        // Earning a reward resets the shared counter in B_Player to zero.
                        B_Player.userRewardVideoCounter = 0;

                        // nextInt(5) + 1 gives 1 to 5, so index 0 of videoReward is never chosen
                        // and the array needs at least six entries. For example, a draw of 2
                        // selects videoReward[3].
                        int randomNumberFrom1To5 = new Random().nextInt(5) + 1;
                        //taken the index above 0
                        B_Player.Robot_PlayerArrayList.get(0).setPlayerMoney(B_Player.Robot_PlayerArrayList.get(0).getPlayerMoney() + B_Player.videoReward[randomNumberFrom1To5]);
                        // Writes the new money total into the first player's label so the screen
                        // matches the stored amount.
                        B_Player.Robot_PlayerArrayList.get(0).getPlayerLabel().setText(B_Player.Robot_PlayerArrayList.get(0).getPlayerMoney() + "");
                    }
                });
            }
        });
    }


    /**
     * Starts an asynchronous rewarded-ad load. On success it stores the ad, marks it loaded and
     * attaches callbacks that clear the field and load again after a dismissal or a failed show.
     */
    public void create_Reward_video_Ads() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(activityObj, rewardVideo_id, adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isrewardloaded = false;
                        mRewardedAd = null;


                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        isrewardloaded = true;
                        mRewardedAd = rewardedAd;
                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                mRewardedAd = null;
                                // A new load starts after dismissal, and after a failed show.
                                create_Reward_video_Ads();


                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                mRewardedAd = null;
                                isrewardloaded = false;
                                create_Reward_video_Ads();


                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.

                            }
                        });
                    }
                });
    }

    /**
     * The isShowing check keeps repeated calls from showing the dialog twice; hideDialog uses the
     * same guard for dismissal.
     */
    public void showDialog() {
        if (mProgressDialog != null && !mProgressDialog.isShowing())
            mProgressDialog.show();
    }

    public void hideDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

}
