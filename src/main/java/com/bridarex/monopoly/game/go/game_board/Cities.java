/*
 * One board space as a tile image named by its id, with the static tables that give every space
 * its name, colour group, price, rent and building costs, and the state that play changes: the
 * owner (-1 for the bank), mortgage, houses and hotel. Groups 0 to 7 are the colour sets, 8 the
 * stations, 9 the utilities and -1 the other spaces.
 */
package com.bridarex.monopoly.game.go.game_board;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.bridarex.monopoly.game.go.LoadGameAssets;

public class Cities extends Image {

    /**
     * Ids of the four corner spaces.
     */
    public static final int GO = 0, JAIL = 10, PARKING = 20, GO_TO_JAIL = 30;
    /**
     * The group of each id; for example, 5 gives 8 (a station), 12 gives 9 (a utility) and 0 gives
     * -1.
     */
    public static final int[] sameColorCities = {-1, 0, -1, 0, -1, 8, 1, -1, 1, 1, -1, 2, 9, 2, 2, 8, 3, -1, 3, 3, -1, 4, -1, 4, 4, 8, 5, 5, 9, 5, -1, 6, 6, -1, 6, 8, -1, 7, -1, 7};
    public static final String[] citiesName = {"GO", "Mill Road", "Chest", "Brook Lane", "Income Tax", "North Station", "Elm Street", "Chance", "Oak Avenue", "Pine Court", "Jail", "Rose Square", "Power Company", "Lily Walk", "Iris Place", "East Station", "Harbour Way", "Chest", "Dock Street", "Pier Row", "Free Parking", "Castle Hill", "Chance", "Tower Road", "Gate Street", "South Station", "Sun Plaza", "Gold Row", "Water Works", "Amber Park", "Go To Jail", "Forest Drive", "Meadow Lane", "Chest", "Valley Road", "West Station", "Chance", "Crown Avenue", "Luxury Tax", "King Boulevard"};
    /**
     * A price of 0 marks a space that cannot be bought; the static block turns it into
     * tradeCityStatus false.
     */
    public static final int[] cityPrice = {0, 60, 0, 60, 0, 200, 100, 0, 100, 120, 0, 140, 150, 140, 160, 200, 180, 0, 180, 200, 0, 220, 0, 220, 240, 200, 260, 260, 150, 280, 0, 300, 300, 0, 320, 200, 0, 350, 0, 400};
    /** Base rent of a city; for the two tax spaces, the tax. */
    public static final int[] cityRent = {0, 2, 0, 4, 200, 25, 6, 0, 6, 8, 0, 10, 4, 10, 12, 25, 14, 0, 14, 16, 0, 18, 0, 18, 20, 25, 22, 22, 4, 24, 0, 26, 26, 0, 28, 25, 0, 35, 100, 50};
    /**
     * The cost of one building, 0 where nothing can be built; for example, id 1 costs 50 and id 39
     * costs 200.
     */
    public static final int[] eachBuildCost = {0, 50, 0, 50, 0, 0, 50, 0, 50, 50, 0, 100, 0, 100, 100, 0, 100, 0, 100, 100, 0, 150, 0, 150, 150, 0, 150, 150, 0, 150, 0, 200, 200, 0, 200, 0, 0, 200, 0, 200};
    /** Rent with 1 to 4 houses and with a hotel. */
    public static final int[][] buildingRent = new int[40][];
    /** The ids of the spaces in the same group as each space. */
    public static final int[][] cityArray = new int[40][];
    /**
     * True exactly where cityPrice is above 0.
     */
    public static final boolean[] tradeCityStatus = new boolean[40];

    static {
        // Sixteen rows, one for each distinct price and base rent in the colour sets, each holding
        // five rents: 1 to 4 houses, then a hotel.
        int[][] rents = {{10, 30, 90, 160, 250}, {20, 60, 180, 320, 450}, {30, 90, 270, 400, 550}, {40, 100, 300, 450, 600}, {50, 150, 450, 625, 750},
                {60, 180, 500, 700, 900}, {70, 200, 550, 750, 950}, {80, 220, 600, 800, 1000}, {90, 250, 700, 875, 1050}, {100, 300, 750, 925, 1100},
                {110, 330, 800, 975, 1150}, {120, 360, 850, 1025, 1200}, {130, 390, 900, 1100, 1275}, {150, 450, 1000, 1200, 1400}, {175, 500, 1100, 1300, 1500}, {200, 600, 1400, 1700, 2000}};
        for (int id = 0; id < 40; id++) {
            int group = sameColorCities[id];
            // A scratch array of full size that is trimmed to n below.
            int[] same = new int[40];
            int n = 0;
            for (int other = 0; other < 40; other++) {
                // The group >= 0 test gives spaces with no group an empty array. Otherwise they
                // would list every other -1 space. For example, id 1 gives {1,3}, id 5 gives
                // {5,15,25,35} and id 0 gives {}.
                if (group >= 0 && sameColorCities[other] == group) same[n++] = other;
            }
            cityArray[id] = java.util.Arrays.copyOf(same, n);
            tradeCityStatus[id] = cityPrice[id] > 0;
            // Stations, utilities and other spaces get five zero rents.
            buildingRent[id] = group >= 0 && group < 8 ? rents[rentRow(id)] : new int[5];
        }
    }

    /** Cities of the same price share a row of building rents. */
    private static int rentRow(int id) {
        // One id for each distinct price and rent pair. The row is the last i whose space has the
        // same price and base rent. For example, id 8 (100, 6) matches firstRow[2]=6, giving
        // {30,90,270,400,550}. With no match the row stays 0.
        int[] firstRow = {1, 3, 6, 9, 11, 14, 16, 19, 21, 24, 26, 29, 31, 34, 37, 39};
        int row = 0;
        for (int i = 0; i < firstRow.length; i++) {
            if (cityPrice[firstRow[i]] == cityPrice[id] && cityRent[firstRow[i]] == cityRent[id]) row = i;
        }
        return row;
    }

    /**
     * cityBuyer starts at -1, which means the bank owns the city. Price, rent and the other values
     * come only through the setters, not from the tables.
     */
    private int id, sameCities, price, rent, mortgageAmount, buildCost, cityBuyer = -1, house, hotel;
    private String cityName;
    private int[] buildRent, citiesArray;
    private boolean tradeStatus, mortgageStatus, tradeDeclineForThisCityByUser;
    /** Marks on the tile: the owner's icon, the mortgage sign and the houses or hotel. */
    public Image ownerIcon, mortgageIcon;
    public Label buildingLabel;

    /**
     * Only the image, id, name and position are set here; everything else is filled in later
     * through the setters.
     */
    public Cities(int id, String image, Vector2 position) {
        super(LoadGameAssets.getTexture(image));
        this.id = id;
        // The actor's name is the id as text, for example "12".
        setName(id + "");
        setPosition(position.x, position.y);
    }

    public void setSameCities(int sameCities) { this.sameCities = sameCities; }
    public int getSameCities() { return sameCities; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getCityName() { return cityName; }
    public void setId(int id) { this.id = id; }
    public int getId() { return id; }
    public void setPrice(int price) { this.price = price; }
    public int getPrice() { return price; }
    public void setRent(int rent) { this.rent = rent; }
    public int getRent() { return rent; }
    public void setMortgageAmount(int mortgageAmount) { this.mortgageAmount = mortgageAmount; }
    public int getMortgageAmount() { return mortgageAmount; }
    public void setBuildCost(int buildCost) { this.buildCost = buildCost; }
    public int getBuildCost() { return buildCost; }
    public void setBuildRent(int[] buildRent) { this.buildRent = buildRent; }
    public int[] getBuildRent() { return buildRent; }
    public void setCitiesArray(int[] citiesArray) { this.citiesArray = citiesArray; }
    public int[] getCitiesArray() { return citiesArray; }
    public void setTradeStatus(boolean tradeStatus) { this.tradeStatus = tradeStatus; }
    public boolean getTradeStatus() { return tradeStatus; }
    public void setTradeDeclineForThisCityByUser(boolean declined) { this.tradeDeclineForThisCityByUser = declined; }
    public int getCityBuyer() { return cityBuyer; }
    /**
     * A player index, or -1 for the bank.
     */
    public void setCityBuyer(int cityBuyer) { this.cityBuyer = cityBuyer; }
    public boolean getMortgageStatus() { return mortgageStatus; }
    public void setMortgageStatus(boolean mortgageStatus) { this.mortgageStatus = mortgageStatus; }
    public int getHotel() { return hotel; }
    public void setHotel(int hotel) { this.hotel = hotel; }
    public int getHouse() { return house; }
    public void setHouse(int house) { this.house = house; }
}
