/*
 * The two dice and the roll button in the middle of the board. A roll moves the pawn of the
 * player whose turn it is; a double gives another roll and the third double in a row sends the
 * player to jail. A jailed player leaves with a double, or pays the fine after three failed tries.
 */
package com.bridarex.monopoly.game.go.local_methods;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.bridarex.monopoly.game.go.LoadGameAssets;
import com.bridarex.monopoly.game.go.PlayersObject;

import java.util.Random;

public class L_Dice {

    public static boolean diceRollingStatus;
    public static int dice1 = 1, dice2 = 1;
    public static Random random = new Random();
    static Image diceImage1, diceImage2;

    public static void dicesLogic() {
        L_Game.bind();
        diceImage1 = new Image(LoadGameAssets.getTexture("dice/1.png"));
        diceImage2 = new Image(LoadGameAssets.getTexture("dice/1.png"));
        diceImage1.setPosition(255, 590);
        diceImage2.setPosition(335, 590);
        L_Game.functionGroup.addActor(diceImage1);
        L_Game.functionGroup.addActor(diceImage2);
        L_Game.button(L_Game.functionGroup, "ROLL", 230, 500, L_Dice::humanRoll);
    }

    static void humanRoll() {
        if (!L_Game.isRobot(L_Players.playerTurnCount)) rollDice();
    }

    public static void rollDice() {
        roll(random.nextInt(6) + 1, random.nextInt(6) + 1);
    }

    public static void roll(int first, int second) {
        if (!diceRollingStatus) return;
        diceRollingStatus = false;
        dice1 = first;
        dice2 = second;
        diceImage1.setDrawable(new Image(LoadGameAssets.getTexture("dice/" + first + ".png")).getDrawable());
        diceImage2.setDrawable(new Image(LoadGameAssets.getTexture("dice/" + second + ".png")).getDrawable());
        final int i = L_Players.playerTurnCount;
        PlayersObject p = L_Players.current();
        L_Bank.countRoll(i);
        boolean isDouble = first == second;
        if (p.isPlayerJailStatus()) {
            if (isDouble) {
                p.setPlayerJailStatus(false);
                p.setRollDouble(0);
                L_Game.message(L_Game.name(i) + " rolls a double and leaves jail");
                L_Pawn.move(i, first + second);
            } else if (p.getRollDouble() < 2) {
                p.setRollDouble(p.getRollDouble() + 1);
                L_Game.message(L_Game.name(i) + " stays in jail");
                L_Players.endAction();
            } else {
                L_Game.message(L_Game.name(i) + " pays the fine after three tries");
                L_Game.pay(i, L_Game.JAIL_FINE, L_Game.BANK, () -> {
                    p.setPlayerJailStatus(false);
                    p.setRollDouble(0);
                    L_Pawn.move(i, first + second);
                });
            }
            return;
        }
        p.setRollDouble(isDouble ? p.getRollDouble() + 1 : 0);
        if (p.getRollDouble() == 3) {
            L_Game.toJail(i);
            L_Players.endAction();
            return;
        }
        L_Pawn.move(i, first + second);
    }
}
