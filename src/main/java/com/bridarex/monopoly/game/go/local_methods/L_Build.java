/*
 * Building: on a whole colour set with no city mortgaged, houses go up evenly, then a hotel, each
 * at the city's building cost. The houses or the hotel show on the tile. Selling them back is in
 * L_Sell, whose panel is sellGroup.
 */
package com.bridarex.monopoly.game.go.local_methods;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.bridarex.monopoly.game.go.game_board.Cities;

public class L_Build {

    public static Group buildGroup, sellGroup;

    public static void buildHouseHotel(int id, Cities cities, float X, float Y) {
        L_Game.bind();
        cities.buildingLabel = L_Game.label(L_Game.mortgageIconGroup, "", X + 4, Y + 30);
        cities.buildingLabel.setColor(0, 0.4f, 0, 1);
    }

    public static void buildLogic() {
        buildGroup = new Group();
        sellGroup = new Group();
        L_Game.actionButton("BUILD", 0, i -> L_Game.cityPanel(buildGroup, i, "Build", "Tap a city to build.", c -> build(i, c)));
    }

    /** 0 to 4 houses, 5 for a hotel. */
    public static int level(Cities c) {
        return c.getHotel() > 0 ? 5 : c.getHouse();
    }

    public static boolean ownsSet(int i, Cities c) {
        for (int id : c.getCitiesArray()) if (L_Game.cities.get(id).getCityBuyer() != i) return false;
        return true;
    }

    /** Builds one house or the hotel, or tells why not. */
    public static String build(int i, Cities c) {
        if (c.getSameCities() > 7) return "Only cities of a colour set take houses";
        if (!ownsSet(i, c)) return "You need the whole colour set";
        int lowest = 5;
        for (int id : c.getCitiesArray()) {
            Cities other = L_Game.cities.get(id);
            if (other.getMortgageStatus()) return "A city of the set is mortgaged";
            lowest = Math.min(lowest, level(other));
        }
        if (level(c) == 5) return "It already has a hotel";
        if (level(c) > lowest) return "Build evenly across the set";
        if (L_Game.player(i).getPlayerMoney() < c.getBuildCost()) return "Not enough money";
        L_Game.earn(i, -c.getBuildCost());
        if (c.getHouse() == 4) {
            c.setHouse(0);
            c.setHotel(1);
        } else c.setHouse(c.getHouse() + 1);
        return null;
    }
}
