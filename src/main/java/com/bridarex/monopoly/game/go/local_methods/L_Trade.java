/*
 * Trading: the player whose turn it is picks another player, chooses cities to give and to take
 * and money to add, and offers the deal, which the other player accepts or declines. A deal with
 * a city whose set has buildings, with nothing offered, or with more money than the player has is
 * refused in inValidTradeGroup.
 */
package com.bridarex.monopoly.game.go.local_methods;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.bridarex.monopoly.game.go.game_board.Cities;
import com.bridarex.monopoly.game.go.robot_methods.B_Player;

import java.util.ArrayList;
import java.util.TreeSet;

public class L_Trade {

    public static Group tradeGroup, inValidTradeGroup;
    /**
     * The city ids the turn player hands over (give) and receives from the partner (take). They
     * are static, so only one deal is built at a time, and start empties them.
     */
    public static TreeSet<Integer> give = new TreeSet<>(), take = new TreeSet<>();
    /**
     * partner is the other player's index. money is the cash the turn player adds, and it never
     * goes below zero because -$50 clamps at 0.
     */
    public static int partner, money;

    public static void tradeLogic() {
        tradeGroup = new Group();
        inValidTradeGroup = new Group();
        L_Game.actionButton("TRADE", 4, L_Trade::open);
    }

    static void open(final int i) {
        ArrayList<Object> buttons = new ArrayList<>();
        for (int j = 0; j < L_Players.numberOfPlayers; j++) {
            final int other = j;
            // The turn player and players whose live status is false get no button.
            if (j == i || !L_Game.player(j).isPlayerLiveStatus()) continue;
            buttons.add("WITH " + L_Game.name(j));
            // The loop index is copied to the final local other, so each lambda keeps its own
            // player.
            buttons.add((Runnable) () -> start(i, other));
        }
        buttons.add("CLOSE");
        buttons.add((Runnable) () -> tradeGroup.clear());
        L_Game.panel(tradeGroup, "Trade - choose a player", buttons.toArray());
    }

    public static void start(int i, int other) {
        partner = other;
        money = 0;
        give.clear();
        take.clear();
        offerPanel(i);
    }

    static String names(TreeSet<Integer> ids) {
        StringBuilder text = new StringBuilder();
        for (int id : ids) text.append(L_Game.cities.get(id).getCityName()).append(", ");
        // The last ", " is cut off, so {1, 3} reads "name1, name3". An empty set reads "nothing".
        return text.length() == 0 ? "nothing" : text.substring(0, text.length() - 2);
    }

    static void offerPanel(final int i) {
        ArrayList<Object> buttons = new ArrayList<>();
        for (int id = 0; id < 40; id++) {
            final int city = id;
            int owner = L_Game.cities.get(id).getCityBuyer();
            // Cities of players outside the deal, and unowned ones, get no button.
            if (owner != i && owner != partner) continue;
            final TreeSet<Integer> side = owner == i ? give : take;
            buttons.add(L_Game.cities.get(id).getCityName());
            // remove returns false when the id is absent, so each tap toggles the city in or out
            // of its side. The panel is then rebuilt so the summary line shows the change.
            buttons.add((Runnable) () -> { if (!side.remove(city)) side.add(city); offerPanel(i); });
        }
        buttons.add("+$50");
        buttons.add((Runnable) () -> { money += 50; offerPanel(i); });
        buttons.add("-$50");
        buttons.add((Runnable) () -> { money = Math.max(0, money - 50); offerPanel(i); });
        buttons.add("OFFER");
        buttons.add((Runnable) () -> offer(i));
        buttons.add("CLOSE");
        buttons.add((Runnable) () -> tradeGroup.clear());
        L_Game.panel(tradeGroup, L_Game.name(i) + " gives " + names(give) + " and $" + money + "; " + L_Game.name(partner) + " gives " + names(take), buttons.toArray());
    }

    /** Why the deal is refused, or null when it may be offered. */
    public static String check(int i) {
        // Only the first refusal is reported. Asking for cities while giving no city and no money
        // is refused here, even when take is not empty.
        if (give.isEmpty() && money == 0) return "Nothing is offered";
        for (int id : give) if (!tradable(id)) return "Cities of a set with buildings can't be traded";
        for (int id : take) if (!tradable(id)) return "Cities of a set with buildings can't be traded";
        // Only the turn player's money is checked; the partner pays nothing in cash.
        if (money > L_Game.player(i).getPlayerMoney()) return "You don't have $" + money;
        return null;
    }

    static boolean tradable(int id) {
        // A city is tradable only when no city of its set, itself included, has a building level
        // above 0.
        for (int same : L_Game.cities.get(id).getCitiesArray()) if (L_Build.level(L_Game.cities.get(same)) > 0) return false;
        return true;
    }

    public static void offer(final int i) {
        String refusal = check(i);
        if (refusal != null) {
            // The refusal goes to its own group and offer returns, so tradeGroup still holds the
            // offer panel for editing.
            L_Game.panel(inValidTradeGroup, "Invalid trade: " + refusal, "OK", (Runnable) () -> inValidTradeGroup.clear());
            return;
        }
        L_Game.panel(tradeGroup, L_Game.name(partner) + ": take " + names(give) + " and $" + money + " for " + names(take) + "?",
                "ACCEPT", (Runnable) () -> { exchange(i); answer("accepts"); },
                "DECLINE", (Runnable) () -> {
                    // Declining marks each city that was asked for with the decline flag.
                    for (int id : take) L_Game.cities.get(id).setTradeDeclineForThisCityByUser(true);
                    answer("declines");
                });
        // The robot's answer is scheduled for later, so the panel exists before the button is
        // pressed. The robot gets what the turn player gives, so give is passed as gets and take
        // as gives.
        if (L_Game.isRobot(partner)) L_Game.later(() -> L_Game.press(tradeGroup, B_Player.acceptTrade(partner, give, take, money) ? "ACCEPT" : "DECLINE"));
    }

    static void answer(String word) {
        tradeGroup.clear();
        L_Game.message(L_Game.name(partner) + " " + word + " the trade");
    }

    static void exchange(int i) {
        for (int id : give) L_Game.cities.get(id).setCityBuyer(partner);
        for (int id : take) L_Game.cities.get(id).setCityBuyer(i);
        // Every city is refreshed, not only the traded ones.
        for (Cities c : L_Game.cities.values()) L_Game.refresh(c);
        // The turn player's cash goes down by money and the partner's goes up by the same amount.
        L_Game.earn(i, -money);
        L_Game.earn(partner, money);
    }
}
