/*
 * The robot game uses the local game's rules and panels of L_Build unchanged; robots answer them
 * through B_Player.
 */
package com.bridarex.monopoly.game.go.robot_methods;

import com.bridarex.monopoly.game.go.local_methods.L_Build;

public class B_Build extends L_Build {
}
