/*
 * Starts a two-player game from the menu and checks the board: its 40 actors and the x of city 10.
 * Tapping city 3 opens a card of two children, tapping the card's second child closes it, and
 * tapping city 0 opens no card.
 */
package com.bridarex.monopoly.game.go;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BoardTest extends GameTest {

    @Test
    public void newGameShowsBoardAndCityCard() {
        start("2 PLAYERS");
        assertTrue(game.getScreen() instanceof PlayScreen);
        PlayScreen screen = PlayScreen.playScreen;
        assertEquals(40, screen.boardGroup.getChildren().size);
        assertEquals(2.5f, screen.citiesHashMap.get(10).getX(), 0.01f);
        tap(screen.boardGroup, "3");
        assertEquals(2, screen.cityDetailsGroup.getChildren().size);
        tap(screen.cityDetailsGroup.getChildren().get(1));
        assertEquals(0, screen.cityDetailsGroup.getChildren().size);
        tap(screen.boardGroup, "0");
        assertEquals(0, screen.cityDetailsGroup.getChildren().size);
    }
}
