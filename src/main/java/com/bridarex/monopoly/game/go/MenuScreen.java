/*
 * The main menu: a new local game for two to four players, a new game against one to three
 * robots, continuing either kind of game when one is saved, and sound on or off.
 */
package com.bridarex.monopoly.game.go;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.bridarex.monopoly.game.go.bot_gameplay.B_PlayScreen;
import com.bridarex.monopoly.game.go.local_methods.L_Game;
import com.bridarex.monopoly.game.go.local_methods.L_Players;

public class MenuScreen extends ScreenAdapter {

    public static final int MAX_PLAYERS = 4;
    /**
     * start() sets these before each play screen is created; humanStatus is true for a game
     * against robots.
     */
    public static boolean isNewGame = true, humanStatus, soundStatus = true;
    public static Stage menuStage;

    @Override
    public void show() {
        // A 720x1280 virtual world, so all button coordinates below are in these units whatever
        // the window size.
        menuStage = new Stage(new ExtendViewport(720, 1280));
        Business.drawBg("gamebg2.jpg", menuStage);
        // L_Game.stage is pointed at the menu stage while the menu is showing.
        L_Game.stage = menuStage;
        Group root = menuStage.getRoot();
        L_Game.label(root, "BUSINESS", 280, 1150);
        // Worked rows: n=2 gives "2 PLAYERS" and "VS 1 ROBOT" at y=1000, n=3 gives y=920 with "VS
        // 2 ROBOTS", and n=4 gives y=840. players counts the person too, so the robots number n-1.
        for (int n = 2; n <= MAX_PLAYERS; n++) {
            // A final copy of n for the lambdas, which cannot capture the changing loop variable.
            final int players = n;
            L_Game.button(root, n + " PLAYERS", 40, 1000 - (n - 2) * 80, () -> start(false, players, true));
            L_Game.button(root, "VS " + (n - 1) + (n == 2 ? " ROBOT" : " ROBOTS"), 480, 1000 - (n - 2) * 80, () -> start(true, players, true));
        }
        // With no save the action is null; a continue passes 0 players because the count is not
        // known here.
        L_Game.button(root, "CONTINUE LOCAL", 40, 700, Business.isDataSaveForLocal() ? () -> start(false, 0, false) : null);
        L_Game.button(root, "CONTINUE ROBOTS", 480, 700, Business.isDataSave() ? () -> start(true, 0, false) : null);
        soundButton();
        Gdx.input.setInputProcessor(menuStage);
    }

    void soundButton() {
        // After a toggle, the old button carries the text of the new state; for example, when
        // sound has just been turned off, the old button reads "SOUND OFF". On the first call
        // nothing is found and nothing is removed.
        Group old = menuStage.getRoot().findActor(soundStatus ? "SOUND ON" : "SOUND OFF");
        if (old != null) old.remove();
        L_Game.button(menuStage.getRoot(), soundStatus ? "SOUND OFF" : "SOUND ON", 260, 580, () -> {
            Menu.setSound(!soundStatus);
            soundButton();
        });
    }

    /**
     * The fields are set before the screen is created, so the new screen sees this game's
     * settings.
     */
    public static void start(boolean robots, int players, boolean isNew) {
        isNewGame = isNew;
        humanStatus = robots;
        L_Players.numberOfPlayers = players;
        // setScreen calls hide() on this screen, which disposes menuStage.
        Business.game.setScreen(robots ? new B_PlayScreen() : new PlayScreen());
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);
        menuStage.act();
        menuStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // true centres the camera on the 720x1280 world after each resize.
        menuStage.getViewport().update(width, height, true);
    }

    @Override
    public void hide() {
        // The stage is disposed on hide, and show() builds a new one every time the menu returns.
        menuStage.dispose();
    }
}
