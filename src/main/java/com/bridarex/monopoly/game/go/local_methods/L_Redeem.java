/*
 * Redeeming a mortgaged city: the mortgage amount is paid back with ten percent interest.
 */
package com.bridarex.monopoly.game.go.local_methods;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.bridarex.monopoly.game.go.game_board.Cities;

public class L_Redeem {

    public static Group redeemGroup;

    public static void redeemLogic() {
        redeemGroup = new Group();
        L_Game.actionButton("REDEEM", 3, i -> L_Game.cityPanel(redeemGroup, i, "Redeem", "Tap a mortgaged city to redeem it.", c -> redeem(i, c)));
    }

    /**
     * Integer arithmetic multiplies before it divides, so a mortgage of 75 costs 75 * 11 / 10 =
     * 82, with the half dropped.
     */
    public static int cost(Cities c) {
        return c.getMortgageAmount() * 11 / 10;
    }

    public static String redeem(int i, Cities c) {
        // Both checks run before any money moves, so a refused redeem leaves cash and the mortgage
        // flag as they were. A returned string is the refusal, and null means the city was
        // redeemed.
        if (!c.getMortgageStatus()) return c.getCityName() + " is not mortgaged";
        if (L_Game.player(i).getPlayerMoney() < cost(c)) return "Not enough money";
        L_Game.earn(i, -cost(c));
        c.setMortgageStatus(false);
        return null;
    }
}
