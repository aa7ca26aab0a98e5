/*
 * Buying a city that nobody owns: the player may buy it at its price, or it goes to auction among
 * the players still in the game. The owner's icon then shows on the tile.
 */
package com.bridarex.monopoly.game.go.local_city_sale;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.bridarex.monopoly.game.go.LoadGameAssets;
import com.bridarex.monopoly.game.go.PlayersObject;
import com.bridarex.monopoly.game.go.game_board.Cities;
import com.bridarex.monopoly.game.go.local_methods.L_Game;
import com.bridarex.monopoly.game.go.local_methods.L_Players;
import com.bridarex.monopoly.game.go.robot_methods.B_Player;

public class L_Buy {

    /**
     * Auction state shared by askBid and raise: bid is the highest amount so far, highest is the
     * player holding it (-1 while nobody has bid), and bidder is the next player to ask.
     */
    static int bid, highest, bidder;

    public static void playerIcon(int id, Cities cities, float X, float Y) {
        cities.ownerIcon = new Image(LoadGameAssets.getTexture("pawns/0.png"));
        // The icon is 14 units square, offset 40 units right and up from the X, Y given.
        cities.ownerIcon.setBounds(X + 40, Y + 40, 14, 14);
        L_Game.mortgageIconGroup.addActor(cities.ownerIcon);
        L_Game.refresh(cities);
    }

    public static void offer(final int i, final Cities c) {
        // BUY has no action when the player cannot pay; for example, with $150 and a price of
        // $200, only AUCTION works.
        boolean affordable = L_Game.player(i).getPlayerMoney() >= c.getPrice();
        L_Game.panel(L_Game.landBoughtGroup, L_Game.name(i) + ": buy " + c.getCityName() + " for $" + c.getPrice() + "?",
                "BUY", affordable ? (Runnable) () -> buy(i, c, c.getPrice()) : null,
                "AUCTION", (Runnable) () -> auction(c));
        // A robot answers after a delay by pressing the button whose text matches its choice.
        if (L_Game.isRobot(i)) L_Game.later(() -> L_Game.press(L_Game.landBoughtGroup, B_Player.wantsToBuy(i, c) ? "BUY" : "AUCTION"));
    }

    static void buy(int i, Cities c, int price) {
        // Both panels are cleared, because buy is reached either from the offer or from the end of
        // an auction.
        L_Game.landBoughtGroup.clear();
        L_Game.auctionGroup.clear();
        L_Game.earn(i, -price);
        c.setCityBuyer(i);
        L_Game.refresh(c);
        L_Game.message(L_Game.name(i) + " buys " + c.getCityName() + " for $" + price);
        L_Players.endAction();
    }

    static void auction(Cities c) {
        L_Game.landBoughtGroup.clear();
        // Every player still in the game may bid, including the player whose turn it is.
        for (PlayersObject p : L_Players.playerArrayList) p.setPlayerBiddingStatus(p.isPlayerLiveStatus());
        bid = 0;
        highest = -1;
        // Asking starts with the player whose turn it is.
        bidder = L_Players.playerTurnCount;
        askBid(c);
    }

    /** Asks the next bidder still bidding; ends when only the highest bidder is left, or nobody. */
    static void askBid(final Cities c) {
        int left = 0;
        for (PlayersObject p : L_Players.playerArrayList) if (p.isPlayerBiddingStatus()) left++;
        // The auction ends when nobody is bidding (no sale) or when only the highest bidder is
        // left. For example, with 3 players, if A bids $10 and the other two pass, A buys for $10.
        // A lone bidder with no bid yet is still asked.
        if (left == 0 || (left == 1 && highest >= 0)) {
            L_Game.auctionGroup.clear();
            if (highest >= 0) buy(highest, c, bid);
            else L_Players.endAction();
            return;
        }
        // The loop skips players who passed and the current highest bidder. It always stops,
        // because the return above leaves at least one such player still bidding.
        while (!L_Players.playerArrayList.get(bidder).isPlayerBiddingStatus() || bidder == highest) {
            bidder = (bidder + 1) % L_Players.numberOfPlayers;
        }
        final int i = bidder;
        int money = L_Game.player(i).getPlayerMoney();
        L_Game.panel(L_Game.auctionGroup, "Auction of " + c.getCityName() + " (price $" + c.getPrice() + "). Highest bid: $" + bid
                        + (highest >= 0 ? " by " + L_Game.name(highest) : "") + ". " + L_Game.name(i) + " bids?",
                "BID $" + (bid + 10), money >= bid + 10 ? (Runnable) () -> raise(c, i, 10) : null,
                "BID $" + (bid + 50), money >= bid + 50 ? (Runnable) () -> raise(c, i, 50) : null,
                "PASS", (Runnable) () -> { L_Game.player(i).setPlayerBiddingStatus(false); askBid(c); });
        // A robot only ever chooses between the $10 raise and passing.
        if (L_Game.isRobot(i)) L_Game.later(() -> L_Game.press(L_Game.auctionGroup, B_Player.bids(i, c, bid + 10) ? "BID $" + (bid + 10) : "PASS"));
    }

    /**
     * After a raise, the next askBid skips i, because i now holds the highest bid.
     */
    static void raise(Cities c, int i, int by) {
        bid += by;
        highest = i;
        askBid(c);
    }
}
