/*
 * The in-game menu of both play screens: resume, sound on or off, save and exit to the main menu,
 * and share, rate and privacy through the launcher's MyAds. Menu.soundStatus and
 * MenuScreen.soundStatus are one setting, kept in Preferences.
 */
package com.bridarex.monopoly.game.go;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.bridarex.monopoly.game.go.local_methods.L_Game;

public class Menu {

    public static Group menuGroup;
    public static boolean soundStatus = true;

    public static void menuBtnLogic() {
        menuGroup = new Group();
        L_Game.button(L_Game.stage.getRoot(), "MENU", 500, 1215, () -> {
            if (!menuGroup.hasChildren()) menuAction();
        });
    }

    public static void menuAction() {
        L_Game.panel(menuGroup, "MENU",
                "RESUME", (Runnable) () -> menuGroup.clear(),
                soundStatus ? "SOUND OFF" : "SOUND ON", (Runnable) () -> { setSound(!soundStatus); menuAction(); },
                "SAVE & EXIT", (Runnable) Menu::saveAndExit,
                "SHARE", (Runnable) () -> Business.aerservAds.shareIt(),
                "RATE", (Runnable) () -> Gdx.net.openURI(Business.aerservAds.getRateIt()),
                "PRIVACY", (Runnable) () -> Gdx.net.openURI(Business.aerservAds.getPrivacyURL()));
    }

    public static void setSound(boolean on) {
        soundStatus = MenuScreen.soundStatus = on;
        Business.prefs.putBoolean("sound", on).flush();
    }

    /** The play screen's pause() writes the save and sets its flag. */
    static void saveAndExit() {
        menuGroup.clear();
        Business.game.getScreen().pause();
        Business.game.setScreen(new MenuScreen());
    }
}
