/*
 * Starts the game in a portrait desktop window. The desktop has no ads: no interstitial and no
 * reward video; share, rate and privacy open the links of the Android launcher in the browser.
 */
package com.bridarex.monopoly.game.go.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.bridarex.monopoly.game.go.Business;
import com.bridarex.monopoly.game.go.Constants;
import com.bridarex.monopoly.game.go.MyAds;

public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Business");
        config.setWindowedMode(450, 800);
        new Lwjgl3Application(new Business(new DesktopAds()), config);
    }

    public static class DesktopAds implements MyAds {
        public boolean isRewardloaded() { return false; }
        public void showRewardVideo() { }
        public void showInterstitial() { }
        public void shareIt() { Gdx.net.openURI(Constants.rateURL); }
        public String getRateIt() { return Constants.rateURL; }
        public String getPrivacyURL() { return Constants.privacyURL; }
    }
}
