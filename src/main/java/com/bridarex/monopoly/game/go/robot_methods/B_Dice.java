/*
 * The dice of the robot game: those of the local game, rolled by the robots on their own turns.
 */
package com.bridarex.monopoly.game.go.robot_methods;

import com.bridarex.monopoly.game.go.local_methods.L_Dice;

public class B_Dice extends L_Dice {

    public static void robotDiceLogic() {
        dicesLogic();
    }
}
