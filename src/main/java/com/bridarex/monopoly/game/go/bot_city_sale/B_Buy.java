/*
 * Buying and auctions in the robot game: those of the local game, where robots decide through
 * B_Player.
 */
package com.bridarex.monopoly.game.go.bot_city_sale;

import com.bridarex.monopoly.game.go.local_city_sale.L_Buy;

public class B_Buy extends L_Buy {
}
