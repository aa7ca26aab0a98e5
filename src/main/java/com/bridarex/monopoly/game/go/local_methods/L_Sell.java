/*
 * Selling buildings back to the bank for half their cost, evenly across a colour set: a hotel
 * goes back to four houses.
 */
package com.bridarex.monopoly.game.go.local_methods;

import com.bridarex.monopoly.game.go.game_board.Cities;

public class L_Sell {

    public static void sellLogic() {
        L_Game.actionButton("SELL", 1, L_Sell::open);
    }

    public static void open(int i) {
        L_Game.cityPanel(L_Build.sellGroup, i, "Sell", "Tap a city to sell a building for half its cost.", c -> sell(i, c));
    }

    public static String sell(int i, Cities c) {
        int highest = 0;
        for (int id : c.getCitiesArray()) highest = Math.max(highest, L_Build.level(L_Game.cities.get(id)));
        if (L_Build.level(c) == 0) return "No buildings on " + c.getCityName();
        if (L_Build.level(c) < highest) return "Sell evenly across the set";
        if (c.getHotel() > 0) {
            c.setHotel(0);
            c.setHouse(4);
        } else c.setHouse(c.getHouse() - 1);
        L_Game.earn(i, c.getBuildCost() / 2);
        return null;
    }
}
