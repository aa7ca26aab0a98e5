/*
 * Declares the ad, sharing, rating and privacy-link operations that the game calls through an
 * implementation.
 */
package com.bridarex.monopoly.game.go;

public interface MyAds {
    boolean isRewardloaded();
    void showRewardVideo();
    void showInterstitial();
    void shareIt();
    String getRateIt();
    String getPrivacyURL();
}
