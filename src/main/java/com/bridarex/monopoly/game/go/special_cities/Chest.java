/*
 * Community chest cards, drawn and carried out like the chance cards.
 */
package com.bridarex.monopoly.game.go.special_cities;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.bridarex.monopoly.game.go.game_board.Cities;

/**
 * show and effect are inherited, so chest cards use Chance's effect codes. A card's text and its
 * effect sit at the same index in chestTexts and chestEffects.
 */
public class Chest extends Chance {

    public static Group chestGroup;
    static final String[] chestTexts = {"Bank error in your favour: collect $200.", "Doctor's fee: pay $50.", "Get out of jail free.",
            "Go to jail.", "It is your birthday: collect $10 from each player.", "Advance to GO.", "School fees: pay $100.", "You inherit $100."};
    static final int[][] chestEffects = {{BANK_MONEY, 200}, {BANK_MONEY, -50}, {FREE_CARD, 0}, {JAIL, 0}, {EACH_PLAYER, 10},
            {MOVE_TO, Cities.GO}, {BANK_MONEY, -100}, {BANK_MONEY, 100}};

    public static void draw(int i) {
        // The group is made on the first draw and reused on later draws.
        chestGroup = chestGroup == null ? new Group() : chestGroup;
        show(chestGroup, "CHEST", chestTexts, chestEffects, i);
    }
}
