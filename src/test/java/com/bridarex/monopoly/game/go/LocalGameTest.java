/*
 * Plays local games with chosen dice and board positions and checks the rules through money and
 * positions. Every player starts with 1500, and the expected amounts below are traced from that.
 */
package com.bridarex.monopoly.game.go;

import com.bridarex.monopoly.game.go.local_methods.*;
import com.bridarex.monopoly.game.go.special_cities.Chance;
import org.junit.Test;

import java.util.Random;

import static org.junit.Assert.*;

public class LocalGameTest extends GameTest {

    /**
     * nextInt ignores its bound and cycles through faces, and a face of v rolls v + 1. dice(0, 1)
     * rolls 1 and 2, so a pawn in jail at 10 moves to 13.
     */
    static Random dice(int... faces) {
        return new Random() { int k; public int nextInt(int n) { return faces[k++ % faces.length]; } };
    }

    @Test
    public void turnsDoublesJailAndSalary() {
        start("3 PLAYERS");
        // 4 + 6 takes player 0 to space 10 without jailing, and the turn passes to player 1.
        roll(4, 6);
        assertEquals(10, pos(0));
        assertEquals(1, L_Players.playerTurnCount);
        roll(5, 5);
        roll(5, 5);
        assertEquals(1, L_Players.playerTurnCount);
        // Two doubles kept the turn with player 1. The third double sends the player to jail at 10
        // instead of moving.
        roll(1, 1);
        assertTrue(L_Game.player(1).isPlayerJailStatus());
        assertEquals(10, pos(1));
        L_Pawn.place(2, 35);
        roll(2, 3);
        // From 35, 5 steps wrap to 0, so the salary gives 1500 + 200 = 1700, and after three
        // players the turn is back with 0.
        assertEquals(1700, money(2));
        assertEquals(0, L_Players.playerTurnCount);
    }

    @Test
    public void buyAndAuction() {
        start("2 PLAYERS");
        roll(1, 2);
        tap(L_Game.landBoughtGroup, "BUY");
        assertEquals(0, city(3).getCityBuyer());
        assertTrue(city(3).ownerIcon.isVisible());
        roll(2, 4);
        tap(L_Game.landBoughtGroup, "AUCTION");
        tap(L_Game.auctionGroup, "BID $10");
        tap(L_Game.auctionGroup, "BID $60");
        tap(L_Game.auctionGroup, "PASS");
        assertEquals(0, city(6).getCityBuyer());
        // 1500 - 60 for city 3 (the price, as 1440 in MenuSaveTest shows) - 60 for the winning bid
        // = 1380.
        assertEquals(1380, money(0));
        assertEquals("$1380", L_Game.player(0).getPlayerLabel().getText().toString());
    }

    @Test
    public void rentTaxAndParking() {
        start("2 PLAYERS");
        own(1, 1, 3);
        roll(1, 2);
        assertEquals(1492, money(0));
        assertEquals(1508, money(1));
        roll(1, 3);
        // Player 1 moves from 0 by 4 to the tax space, and the tax collects in parking.
        assertEquals(200, L_Game.parkingAmount);
        L_Pawn.place(0, 14);
        roll(2, 4);
        // From 14, 6 steps reach 20, so the player collects parking: 1492 + 200 = 1692, and
        // parking drops to 0.
        assertEquals(1692, money(0));
        assertEquals(0, L_Game.parkingAmount);
        city(3).setHouse(2);
        assertEquals(60, L_Game.rent(city(3), 0));
        own(1, 5, 15);
        assertEquals(50, L_Game.rent(city(5), 0));
        own(1, 12);
        // With one utility owned, rent is 4 times the roll: 4 * 7 = 28.
        assertEquals(28, L_Game.rent(city(12), 7));
        city(1).setMortgageStatus(true);
        assertEquals(2, L_Game.rent(city(1), 0));
        L_Pawn.place(1, 39);
        roll(1, 1);
        assertEquals(1508, money(1));
    }

    @Test
    public void chanceCards() {
        start("3 PLAYERS");
        // dice(0) always draws card 0, "Advance to GO"; the explicit roll 1 + 3 takes the pawn
        // from 3 to 7.
        L_Dice.random = dice(0);
        L_Pawn.place(0, 3);
        roll(1, 3);
        tap(Chance.chanceGroup, "OK");
        act(60);
        assertEquals(0, pos(0));
        // Moving to GO pays the salary: 1500 + 200 = 1700.
        assertEquals(1700, money(0));
        Chance.effect(1, Chance.EACH_PLAYER, -50);
        // Player 1 pays 50 to each of the two others: 1500 - 100 = 1400, and player 0 has 1700 +
        // 50.
        assertEquals(1400, money(1));
        assertEquals(1750, money(0));
        Chance.effect(2, Chance.FREE_CARD, 0);
        assertTrue(L_Game.player(2).isJailOutForFree());
    }

    @Test
    public void jailFineAndThirdTry() {
        start("2 PLAYERS");
        L_Game.toJail(0);
        L_Game.jailPanel(0);
        tap(L_Game.inJailGroup, "PAY $50");
        assertEquals(1450, money(0));
        L_Game.toJail(1);
        L_Game.player(1).setRollDouble(2);
        roll(2, 3);
        tap(L_Game.landBoughtGroup, "BUY");
        L_Dice.random = dice(0, 1);
        tap(L_Game.inJailGroup, "ROLL");
        act(60);
        // Player 1 fails the third try in jail and pays 50: 1500 - 50 = 1450.
        assertEquals(1450, money(1));
        assertEquals(13, pos(1));
        assertFalse(L_Game.player(1).isPlayerJailStatus());
    }
}
