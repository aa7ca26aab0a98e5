/*
 * The players of the robot game: player 0 is the person, the others are robots. The turns and
 * rules are the local game's (L_Players and the other L_ classes); this class adds the robots'
 * decisions, which those classes ask for on a robot's turn, and the reward video's counter and
 * amounts.
 */
package com.bridarex.monopoly.game.go.robot_methods;

import com.bridarex.monopoly.game.go.PlayersObject;
import com.bridarex.monopoly.game.go.game_board.Cities;
import com.bridarex.monopoly.game.go.local_methods.L_Build;
import com.bridarex.monopoly.game.go.local_methods.L_Dice;
import com.bridarex.monopoly.game.go.local_methods.L_Game;
import com.bridarex.monopoly.game.go.local_methods.L_Mortgage;
import com.bridarex.monopoly.game.go.local_methods.L_Players;
import com.bridarex.monopoly.game.go.local_methods.L_Redeem;
import com.bridarex.monopoly.game.go.local_methods.L_Sell;

import java.util.ArrayList;
import java.util.Set;

public class B_Player extends L_Players {

    /** Money a robot keeps in hand before it buys, bids, builds or redeems. */
    public static final int RESERVE = 150;
    public static ArrayList<PlayersObject> Robot_PlayerArrayList;
    public static int userRewardVideoCounter;
    public static int[] videoReward = {0, 50, 100, 150, 200, 250};

    public static void robotPlayerLogic() {
        playerLogic();
    }

    static int spare(int i) {
        return L_Game.player(i).getPlayerMoney() - RESERVE;
    }

    public static boolean wantsToBuy(int i, Cities c) {
        return spare(i) >= c.getPrice();
    }

    public static boolean bids(int i, Cities c, int bid) {
        return bid <= c.getPrice() && spare(i) >= bid;
    }

    /** A robot's turn: redeem and build with spare money, then roll. */
    public static void robotTurn(int i) {
        if (i != playerTurnCount || !L_Dice.diceRollingStatus) return;
        for (int id = 0; id < 40; id++) {
            Cities c = L_Game.cities.get(id);
            if (c.getCityBuyer() != i) continue;
            if (c.getMortgageStatus() && spare(i) >= 2 * L_Redeem.cost(c)) L_Redeem.redeem(i, c);
            while (c.getSameCities() < 8 && spare(i) >= 2 * c.getBuildCost() && L_Build.build(i, c) == null) {
                L_Game.refresh(c);
            }
        }
        L_Dice.rollDice();
    }

    /** Sells buildings, then mortgages cities, until the robot has the amount or nothing is left. */
    public static void raiseMoney(int i, int amount) {
        for (int round = 0; round < 5 && L_Game.player(i).getPlayerMoney() < amount; round++) {
            for (Cities c : L_Game.cities.values()) {
                if (c.getCityBuyer() == i && L_Game.player(i).getPlayerMoney() < amount && L_Sell.sell(i, c) == null) L_Game.refresh(c);
            }
        }
        for (Cities c : L_Game.cities.values()) {
            if (c.getCityBuyer() == i && L_Game.player(i).getPlayerMoney() < amount && L_Mortgage.mortgage(i, c) == null) L_Game.refresh(c);
        }
    }

    /** A robot accepts a trade that gives it at least a fifth more, by price and money, than it gives away. */
    public static boolean acceptTrade(int i, Set<Integer> gets, Set<Integer> gives, int money) {
        int got = money, lost = 0;
        for (int id : gets) got += L_Game.cities.get(id).getPrice();
        for (int id : gives) lost += L_Game.cities.get(id).getPrice();
        return got * 5 >= lost * 6;
    }
}
