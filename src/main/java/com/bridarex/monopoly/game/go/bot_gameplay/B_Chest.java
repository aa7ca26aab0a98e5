/*
 * Chest cards in the robot game: the local game's cards; a robot reads its card by itself.
 */
package com.bridarex.monopoly.game.go.bot_gameplay;

import com.bridarex.monopoly.game.go.special_cities.Chest;

public class B_Chest extends Chest {
}
