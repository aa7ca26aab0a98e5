/*
 * Starts AndroidLauncher under Robolectric, with the ad stand-ins, and checks the banner, the
 * interstitial and the reward video, also when a loaded ad fails to show.
 */
package com.bridarex.monopoly.game.go;

import static org.junit.Assert.*;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.g2d.*;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.bridarex.monopoly.game.go.robot_methods.B_Player;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowDialog;

/**
 * instrumentedPackages lets Robolectric apply the NoGL shadow to libGDX's Android backend classes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.badlogic.gdx.backends.android", shadows = AndroidLauncherTest.NoGL.class)
public class AndroidLauncherTest {
    /** Robolectric has no OpenGL ES: libGDX's check for it is skipped. */
    @Implements(AndroidGraphics.class)
    public static class NoGL {
        @Implementation
        protected boolean checkGL20() { return true; }
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, driven through
     * create, start and resume by setup.
     */
    private final AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

    @Test
    public void startsWithBannerShown() {
        assertTrue(((AdView) launcher.findViewById(R.id.adView)).loaded);
        assertSame(launcher, Business.aerservAds);
    }

    @Test
    public void interstitialGoesThroughMyAdMobAds() {
        // The shown counter is static and outlives a test, so the check compares against the value
        // read before the call.
        int shown = InterstitialAd.shown;
        launcher.showInterstitial();
        assertEquals(shown + 1, InterstitialAd.shown);
        // The flag is reset right after the call so later shows succeed. A failed interstitial
        // must leave no dialog showing.
        InterstitialAd.failToShow = true;
        launcher.showInterstitial();
        InterstitialAd.failToShow = false;
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rewardVideoAddsRewardToPlayerZero() {
        PlayersObject player = new PlayersObject();
        player.setPlayerMoney(1000);
        // A font on an empty texture region needs no GL.
        BitmapFont font = new BitmapFont(new BitmapFont.BitmapFontData(), new TextureRegion(), false);
        // The label lets the test check that the shown amount follows the money.
        player.setPlayerLabel(new Label("1000", new Label.LabelStyle(font, null)));
        // The reward goes to the first entry of Robot_PlayerArrayList, here the only player.
        B_Player.Robot_PlayerArrayList = new ArrayList<>(List.of(player));
        assertTrue(launcher.isRewardloaded());
        // The first show fails and the second succeeds.
        RewardedAd.failToShow = true;
        launcher.showRewardVideo();
        RewardedAd.failToShow = false;
        launcher.showRewardVideo();
        int gain = player.getPlayerMoney() - 1000;
        // The stream covers indexes 1 to 5, so the 0 reward at index 0 does not count: the gain
        // must be one of 50 to 250.
        assertTrue(Arrays.stream(B_Player.videoReward, 1, 6).anyMatch(r -> r == gain));
        // The label shows the new money as plain digits.
        assertEquals(player.getPlayerMoney() + "", player.getPlayerLabel().getText().toString());
    }
}
