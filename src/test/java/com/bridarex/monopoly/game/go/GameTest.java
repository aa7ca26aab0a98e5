/*
 * Starts Business on libGDX's headless backend, with a GL that does nothing, so the screens run
 * their own code in tests; taps fire on the actors that a user taps.
 */
package com.bridarex.monopoly.game.go;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.bridarex.monopoly.game.go.desktop.DesktopLauncher;
import com.bridarex.monopoly.game.go.game_board.Cities;
import com.bridarex.monopoly.game.go.local_methods.L_Dice;
import com.bridarex.monopoly.game.go.local_methods.L_Game;
import com.bridarex.monopoly.game.go.local_methods.L_Pawn;
import org.junit.Before;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import static org.junit.Assert.assertNotNull;

public abstract class GameTest {

    protected Business game;

    @Before
    public void startGame() {
        // Gdx.app is static and stays set across tests in one JVM, so the headless application and
        // its GL are made only once.
        if (Gdx.app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            config.preferencesDirectory = "target/prefs/";
            new HeadlessApplication(new ApplicationAdapter() { }, config);
            // A dynamic proxy answers every GL20 call: int gives 1, boolean gives true, String
            // gives "", float gives 0f, and anything else, void included, gives null.
            Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[]{GL20.class}, (proxy, method, args) -> {
                // A 1 is written at the current position of any non-empty IntBuffer argument, so
                // calls that report through a buffer read 1 rather than 0.
                if (args != null) for (Object arg : args) if (arg instanceof IntBuffer && ((IntBuffer) arg).remaining() > 0) ((IntBuffer) arg).put(((IntBuffer) arg).position(), 1);
                Class<?> type = method.getReturnType();
                return type == int.class ? 1 : type == boolean.class ? true : type == String.class ? "" : type == float.class ? 0f : null;
            });
        }
        // Both save files are deleted, so no test continues a game saved by an earlier one.
        Gdx.files.local(Constants.localDataJson).delete();
        Gdx.files.local(Constants.robotDataJson).delete();
        restart();
        Business.prefs.clear();
        // Sound is switched back on because a test can turn it off and keep that setting across a
        // restart.
        Menu.setSound(true);
    }

    /**
     * A new Business is created without touching files or preferences, so a test can check what
     * survives a restart.
     */
    protected void restart() {
        game = new Business(new DesktopLauncher.DesktopAds());
        game.create();
    }

    protected void tap(Group group, String... names) {
        for (String name : names) {
            // A missing actor fails with its name rather than with a NullPointerException in fire.
            assertNotNull(name + " not shown", group.findActor(name));
            tap(group.findActor(name));
        }
    }

    protected void tap(Actor actor) {
        // Only a touchDown event is fired, so only listeners that react to touchDown respond.
        InputEvent event = new InputEvent();
        event.setType(InputEvent.Type.touchDown);
        actor.fire(event);
    }

    protected void start(String button) {
        tap(MenuScreen.menuStage.getRoot(), button);
    }

    /** Rolls the given dice and lets the pawn walk. */
    protected void roll(int first, int second) {
        L_Dice.roll(first, second);
        // 60 frames of 0.25 s give the stage 15 s of time.
        act(60);
    }

    protected static int money(int i) {
        return L_Game.player(i).getPlayerMoney();
    }

    protected static int pos(int i) {
        return L_Pawn.pawnArrayList.get(i).getPawnCurrentPos();
    }

    protected static Cities city(int id) {
        return L_Game.cities.get(id);
    }

    protected static void own(int player, int... ids) {
        for (int id : ids) city(id).setCityBuyer(player);
    }

    /** The message of a panel. */
    protected static String text(Group panel) {
        // The message is taken as the panel's second child, which must be a Label, or the cast
        // fails.
        return ((Label) panel.getChildren().get(1)).getText().toString();
    }

    /** Lets the stage's actions run: pawn walks and robot answers. */
    protected void act(int frames) {
        // Each frame moves the stage on by a fixed 0.25 s, whatever the real time.
        for (int k = 0; k < frames; k++) L_Game.stage.act(0.25f);
    }
}
