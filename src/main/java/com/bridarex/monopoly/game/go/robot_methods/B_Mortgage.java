/*
 * The robot game uses the local game's rules and panels of L_Mortgage unchanged; robots answer them
 * through B_Player.
 */
package com.bridarex.monopoly.game.go.robot_methods;

import com.bridarex.monopoly.game.go.local_methods.L_Mortgage;

public class B_Mortgage extends L_Mortgage {
}
