/*
 * Saves the local game to its own file with the same records as the robot game's save.
 */
package com.bridarex.monopoly.game.go.special_cities;

import com.bridarex.monopoly.game.go.Constants;
import com.bridarex.monopoly.game.go.PlayScreen;
import com.bridarex.monopoly.game.go.bot_gameplay.B_SaveGameState;

public class SaveGameState {

    public void saveLocalData() {
        new B_SaveGameState().save(PlayScreen.playScreen.citiesHashMap, Constants.localDataJson);
    }
}
