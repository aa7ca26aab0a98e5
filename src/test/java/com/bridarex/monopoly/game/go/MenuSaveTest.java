/*
 * Checks state that outlives a restart. The sound setting chosen from the escape menu stays off. A
 * local game saved from the menu comes back through CONTINUE LOCAL with city 3 owned by player 0,
 * money 1440 after buying it, pawn 0 at 3 and player 1 to move.
 */
package com.bridarex.monopoly.game.go;

import com.badlogic.gdx.Input;
import com.bridarex.monopoly.game.go.local_methods.L_Game;
import com.bridarex.monopoly.game.go.local_methods.L_Players;
import org.junit.Test;

import static org.junit.Assert.*;

public class MenuSaveTest extends GameTest {

    @Test
    public void escapeMenuAndSoundKeptAfterRestart() {
        start("2 PLAYERS");
        PlayScreen.gameStage.keyDown(Input.Keys.ESCAPE);
        tap(Menu.menuGroup, "SOUND OFF", "RESUME");
        assertFalse(Menu.menuGroup.hasChildren());
        restart();
        assertFalse(Menu.soundStatus);
    }

    @Test
    public void saveAndContinueLocalGame() {
        start("2 PLAYERS");
        roll(1, 2);
        tap(L_Game.landBoughtGroup, "BUY");
        tap(L_Game.stage.getRoot(), "MENU");
        tap(Menu.menuGroup, "SAVE & EXIT");
        restart();
        start("CONTINUE LOCAL");
        assertEquals(0, city(3).getCityBuyer());
        assertEquals(1440, money(0));
        assertEquals(3, pos(0));
        assertEquals(1, L_Players.playerTurnCount);
    }
}
