/*
 * Chance cards. Landing on a chance space draws a card, shows it and, once it is read, carries out
 * its effect: money from or to the bank or the other players, a move to a space, jail, or a
 * get-out-of-jail-free card. Chest draws from its own cards the same way.
 */
package com.bridarex.monopoly.game.go.special_cities;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.bridarex.monopoly.game.go.game_board.Cities;
import com.bridarex.monopoly.game.go.local_methods.L_Dice;
import com.bridarex.monopoly.game.go.local_methods.L_Game;
import com.bridarex.monopoly.game.go.local_methods.L_Pawn;
import com.bridarex.monopoly.game.go.local_methods.L_Players;

public class Chance {

    public static final int BANK_MONEY = 0, EACH_PLAYER = 1, MOVE_TO = 2, JAIL = 3, FREE_CARD = 4, MOVE_BACK = 5;
    public static Group chanceGroup;
    static final String[] texts = {"Advance to GO.", "Bank pays you a dividend of $50.", "Go to jail.", "Pay a speeding fine of $15.",
            "Advance to Castle Hill.", "Go back three spaces.", "Get out of jail free.", "Pay each player $50.", "Advance to North Station."};
    static final int[][] effects = {{MOVE_TO, Cities.GO}, {BANK_MONEY, 50}, {JAIL, 0}, {BANK_MONEY, -15},
            {MOVE_TO, 21}, {MOVE_BACK, 3}, {FREE_CARD, 0}, {EACH_PLAYER, -50}, {MOVE_TO, 5}};

    public static void draw(int i) {
        chanceGroup = chanceGroup == null ? new Group() : chanceGroup;
        show(chanceGroup, "CHANCE", texts, effects, i);
    }

    static void show(final Group group, String title, String[] texts, final int[][] effects, final int i) {
        final int card = L_Dice.random.nextInt(texts.length);
        L_Game.panel(group, title + " - " + L_Game.name(i) + "\n" + texts[card], "OK", (Runnable) () -> {
            group.clear();
            effect(i, effects[card][0], effects[card][1]);
        });
        if (L_Game.robot) L_Game.later(() -> L_Game.press(group, "OK"));
    }

    public static void effect(int i, int type, int value) {
        Runnable end = L_Players::endAction;
        int pos = L_Pawn.pawnArrayList.get(i).getPawnCurrentPos();
        if (type == BANK_MONEY && value >= 0) {
            L_Game.earn(i, value);
            end.run();
        } else if (type == BANK_MONEY) L_Game.pay(i, -value, L_Game.BANK, end);
        else if (type == EACH_PLAYER) each(i, 0, value);
        else if (type == MOVE_TO) L_Pawn.move(i, (value - pos + 40) % 40);
        else if (type == JAIL) {
            L_Game.toJail(i);
            end.run();
        } else if (type == FREE_CARD) {
            L_Game.player(i).setJailOutForFree(true);
            end.run();
        } else {
            L_Pawn.place(i, (pos - value + 40) % 40);
            L_Game.land(i);
        }
    }

    /** Money between the player and each other player still in the game, one after the other. */
    static void each(final int i, final int j, final int value) {
        if (j == L_Players.numberOfPlayers) {
            L_Players.endAction();
            return;
        }
        Runnable next = () -> each(i, j + 1, value);
        if (j == i || !L_Game.player(j).isPlayerLiveStatus() || !L_Game.player(i).isPlayerLiveStatus()) next.run();
        else if (value > 0) L_Game.pay(j, value, i, next);
        else L_Game.pay(i, -value, j, next);
    }
}
