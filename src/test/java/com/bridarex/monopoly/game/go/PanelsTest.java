/*
 * Taps buttons in the game's panels for two and three players and checks money, ownership, houses
 * and mortgages afterwards. Each test starts a game, assigns squares with own, taps named buttons
 * inside a panel group and reads values back through helpers from GameTest or the statically
 * imported L_Game.
 */
package com.bridarex.monopoly.game.go;

import com.bridarex.monopoly.game.go.local_methods.*;
import org.junit.Test;

import static com.bridarex.monopoly.game.go.local_methods.L_Game.*;
import static org.junit.Assert.*;

public class PanelsTest extends GameTest {

    @Test
    public void buildEvenlyAndSell() {
        start("2 PLAYERS");
        own(0, 1, 3, 6);
        tap(functionGroup, "BUILD");
        tap(L_Build.buildGroup, "Elm Street");
        assertTrue(text(L_Build.buildGroup).endsWith("You need the whole colour set"));
        // The second Mill Road tap is refused because Mill Road would then have two houses to
        // Brook Lane's none, so only one house goes up there.
        tap(L_Build.buildGroup, "Mill Road", "Mill Road");
        assertTrue(text(L_Build.buildGroup).endsWith("Build evenly across the set"));
        tap(L_Build.buildGroup, "Brook Lane");
        assertEquals(1400, money(0));
        assertEquals("1", city(3).buildingLabel.getText().toString());
        tap(functionGroup, "SELL");
        tap(L_Build.sellGroup, "Brook Lane");
        assertEquals(1425, money(0));
    }

    @Test
    public void mortgageAndRedeem() {
        start("2 PLAYERS");
        own(0, 6);
        tap(functionGroup, "MORTGAGE");
        tap(L_Mortgage.mortgageGroup, "Elm Street");
        assertTrue(city(6).mortgageIcon.isVisible());
        tap(functionGroup, "REDEEM");
        tap(L_Redeem.redeemGroup, "Elm Street");
        assertEquals(1495, money(0));
        assertFalse(city(6).getMortgageStatus());
    }

    @Test
    public void tradeRefusedThenAccepted() {
        start("2 PLAYERS");
        own(0, 1);
        own(1, 6);
        tap(functionGroup, "TRADE");
        // Offering with nothing picked on either side opens the invalid-trade panel instead of
        // putting the offer to Player 2.
        tap(L_Trade.tradeGroup, "WITH Player 2", "OFFER");
        assertTrue(text(L_Trade.inValidTradeGroup).contains("Nothing"));
        tap(L_Trade.inValidTradeGroup, "OK");
        // Player 1 offers Mill Road plus 50 for Elm Street; once accepted, Player 2 holds 1500 +
        // 50 = 1550.
        tap(L_Trade.tradeGroup, "Mill Road", "+$50", "Elm Street", "OFFER", "ACCEPT");
        assertEquals(1, city(1).getCityBuyer());
        assertEquals(0, city(6).getCityBuyer());
        assertEquals(1550, money(1));
    }

    @Test
    public void bankLoanReminderAndRepay() {
        start("2 PLAYERS");
        tap(functionGroup, "BANK");
        tap(bankGroup, "LOAN $100", "CLOSE");
        // Start money is 1500, so the 100 loan gives 1600, and repaying 120 later leaves 1480.
        assertEquals(1600, money(0));
        player(0).setLoanDicesCounter(9);
        roll(4, 6);
        roll(4, 6);
        tap(functionGroup, "BANK");
        tap(bankGroup, "REPAY $120");
        assertEquals(1480, money(0));
        assertEquals(0, player(0).getLoanDebt());
    }

    @Test
    public void noMoneyBankruptcyAndResult() {
        start("3 PLAYERS");
        own(0, 1, 3);
        own(1, 6);
        own(2, 12);
        player(1).setPlayerMoney(5);
        player(2).setPlayerMoney(5);
        roll(4, 6);
        // After index 0 moves 10, player index 1, holding only 5, rolls 1+2 onto square 3, which
        // index 0 owns, and cannot pay the rent.
        roll(1, 2);
        tap(noMoneyGroup, "MORTGAGE");
        tap(L_Mortgage.mortgageGroup, "Elm Street", "CLOSE");
        tap(noMoneyGroup, "PAY");
        assertEquals(47, money(1));
        // Player index 2 also lands on square 3 with 5 and, by going bankrupt, hands square 12
        // back to the bank, so its buyer becomes -1.
        roll(1, 2);
        tap(noMoneyGroup, "BANKRUPT");
        tap(bankruptcyGroup, "OK");
        assertEquals(-1, city(12).getCityBuyer());
        assertEquals(1513, money(0));
        roll(4, 6);
        roll(3, 4);
        // With index 2 out, the two rolls bring the turn back to index 0.
        assertEquals(0, L_Players.playerTurnCount);
        bankrupt(1, 0, null);
        // The ranking lists the last player left first and the first to go bankrupt, Player 3,
        // last.
        assertEquals("Game over!\n1. Player 1\n2. Player 2\n3. Player 3", text(L_Players.resultGroup));
    }
}
