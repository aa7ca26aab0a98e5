/*
 * Restores the local game from the file that SaveGameState writes.
 */
package com.bridarex.monopoly.game.go.special_cities;

import com.bridarex.monopoly.game.go.Constants;
import com.bridarex.monopoly.game.go.PlayScreen;
import com.bridarex.monopoly.game.go.bot_gameplay.B_LoadGameState;

public class LoadGameState {

    public static void loadStateLogic() {
        B_LoadGameState.load(PlayScreen.playScreen.citiesHashMap, Constants.localDataJson);
    }
}
