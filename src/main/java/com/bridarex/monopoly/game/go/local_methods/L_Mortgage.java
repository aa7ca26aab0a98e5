/*
 * Mortgaging: a city whose set has no buildings pays its mortgage amount and shows as mortgaged;
 * it earns no rent until it is redeemed (L_Redeem).
 */
package com.bridarex.monopoly.game.go.local_methods;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.bridarex.monopoly.game.go.LoadGameAssets;
import com.bridarex.monopoly.game.go.game_board.Cities;

public class L_Mortgage {

    public static Group mortgageGroup;

    /**
     * The icon starts in L_Game.mortgageIconGroup, so bind() must have set that group first.
     * L_Game.refresh later shows or hides it from the mortgage status.
     */
    public static void citiesMortgage(int id, Cities cities, float X, float Y) {
        cities.mortgageIcon = new Image(LoadGameAssets.getTexture("icons/mortgage.png"));
        cities.mortgageIcon.setPosition(X, Y);
        L_Game.mortgageIconGroup.addActor(cities.mortgageIcon);
    }

    public static void mortgageLogic() {
        mortgageGroup = new Group();
        // Slot 2 puts the button in the third column of the first row under the board, at x 480
        // and y 180.
        L_Game.actionButton("MORTGAGE", 2, L_Mortgage::open);
    }

    public static void open(int i) {
        // cityPanel lists only the player's own cities and calls refresh after each tap, so the
        // mortgage icon appears at once.
        L_Game.cityPanel(mortgageGroup, i, "Mortgage", "Tap a city to mortgage it.", c -> mortgage(i, c));
    }

    public static String mortgage(int i, Cities c) {
        if (c.getMortgageStatus()) return c.getCityName() + " is already mortgaged";
        // One city of the set with any house or a hotel blocks every city of the set.
        for (int id : c.getCitiesArray()) if (L_Build.level(L_Game.cities.get(id)) > 0) return "Sell the buildings of the set first";
        c.setMortgageStatus(true);
        // From now on land() charges no rent on this city.
        L_Game.earn(i, c.getMortgageAmount());
        return null;
    }
}
