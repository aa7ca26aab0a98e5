/*
 * Plays seeded games against robots with the human's turns automated, then checks that the robots
 * act on their own and that a saved game reloads unchanged. play runs the game loop, and board
 * turns the state into a string used both as the assertion message and to compare the game before
 * and after saving.
 */
package com.bridarex.monopoly.game.go;

import com.bridarex.monopoly.game.go.game_board.Cities;
import com.bridarex.monopoly.game.go.local_methods.L_Dice;
import com.bridarex.monopoly.game.go.local_methods.L_Players;
import org.junit.Test;

import java.util.Random;

import static com.bridarex.monopoly.game.go.local_methods.L_Game.*;
import static org.junit.Assert.*;

public class RobotGameTest extends GameTest {

    /** Plays the human's side: rolls, buys or auctions, pays out of jail and passes in auctions. */
    void play(int rounds) {
        start("VS 2 ROBOTS");
        // A fixed seed makes each run's dice repeatable.
        L_Dice.random = new Random(5);
        // Runs at least rounds*100 steps and at most rounds*1000, and stops between those only
        // when it is index 0's turn and diceRollingStatus is true; play(5) runs 500 to 5000 steps.
        for (int k = 0; k < rounds * 1000 && (k < rounds * 100 || L_Players.playerTurnCount > 0 || !L_Dice.diceRollingStatus); k++) {
            if (L_Players.playerTurnCount == 0) for (String b : new String[]{"ROLL", "BUY", "AUCTION", "PAY $50", "BANKRUPT"}) press(stage.getRoot(), b);
            if (auctionGroup.hasChildren() && text(auctionGroup).endsWith("You bids?")) press(auctionGroup, "PASS");
            act(2);
        }
    }

    String board() {
        StringBuilder s = new StringBuilder(L_Players.playerTurnCount + " ");
        for (Cities c : cities.values()) s.append(c.getCityBuyer()).append(c.getHouse()).append(c.getMortgageStatus() ? "m " : " ");
        for (int i = 0; i < 3; i++) s.append(money(i)).append("@").append(pos(i)).append(" ");
        return s.toString();
    }

    @Test
    public void robotsPlayOnTheirOwn() {
        play(5);
        assertTrue(board(), cities.values().stream().anyMatch(c -> c.getCityBuyer() > 0));
        assertTrue(board(), pos(1) + pos(2) > 0);
    }

    @Test
    public void saveAndContinueRobotGame() {
        play(3);
        String saved = board();
        tap(stage.getRoot(), "MENU");
        tap(Menu.menuGroup, "SAVE & EXIT");
        restart();
        start("CONTINUE ROBOTS");
        assertEquals(saved, board());
    }
}
