/*
 * The libGDX Game that every launcher starts. It keeps the launcher's ads, the list of bankrupt
 * players, the saved-game flags and the sound setting (in Preferences), and opens the main menu.
 */
package com.bridarex.monopoly.game.go;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

/**
 * The static fields let any class reach the single running game and its shared state. game and
 * prefs are set only in create(), so the static helpers that read or write prefs need create() to
 * have run first.
 */
public class Business extends Game {

    public static Business game;
    public static MyAds aerservAds;
    public static ArrayList<Integer> playerRank = new ArrayList<>();
    public static Preferences prefs;

    /**
     * Only the ads are kept here; Gdx.app is used in create(), which libGDX calls once the
     * application is running.
     */
    public Business(MyAds ads) {
        aerservAds = ads;
    }

    @Override
    public void create() {
        game = this;
        prefs = Gdx.app.getPreferences("business");
        // One stored value, default true, sets both sound flags so the two menus agree.
        Menu.soundStatus = MenuScreen.soundStatus = prefs.getBoolean("sound", true);
        // Assets are loaded before the first screen, because MenuScreen draws its background
        // through LoadGameAssets.
        LoadGameAssets.load();
        setScreen(new MenuScreen());
    }

    public static void drawBg(String image, Stage stage) {
        Image bg = new Image(LoadGameAssets.getTexture(image));
        bg.setSize(stage.getWidth(), stage.getHeight());
        stage.addActor(bg);
    }

    public static void setIsDataSaveForLocal(boolean saved) {
        // flush writes the flag at once, so it is still there after the app stops.
        prefs.putBoolean("localSaved", saved).flush();
    }

    public static void setIsDataSave(boolean saved) {
        prefs.putBoolean("robotSaved", saved).flush();
    }

    public static boolean isDataSaveForLocal() {
        // A save counts only if the flag is set and the file exists; a set flag with a deleted
        // file gives false, and MenuScreen then leaves CONTINUE LOCAL without an action.
        return prefs.getBoolean("localSaved", false) && Gdx.files.local(Constants.localDataJson).exists();
    }

    public static boolean isDataSave() {
        return prefs.getBoolean("robotSaved", false) && Gdx.files.local(Constants.robotDataJson).exists();
    }
}
