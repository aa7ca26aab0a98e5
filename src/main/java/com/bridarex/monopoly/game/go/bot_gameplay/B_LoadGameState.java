/*
 * Restores a saved game from the list that B_SaveGameState writes, in its order: 40 cities, a
 * player record and a pawn record per player, then the other details. The robot game reads
 * Constants.robotDataJson; the local game reads its own file through load().
 */
package com.bridarex.monopoly.game.go.bot_gameplay;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;
import com.bridarex.monopoly.game.go.Business;
import com.bridarex.monopoly.game.go.Constants;
import com.bridarex.monopoly.game.go.Menu;
import com.bridarex.monopoly.game.go.PawnObject;
import com.bridarex.monopoly.game.go.PlayersObject;
import com.bridarex.monopoly.game.go.game_board.Cities;
import com.bridarex.monopoly.game.go.local_methods.L_Dice;
import com.bridarex.monopoly.game.go.local_methods.L_Game;
import com.bridarex.monopoly.game.go.local_methods.L_Pawn;
import com.bridarex.monopoly.game.go.local_methods.L_Players;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The saved list has this layout for p players: indexes 0–39 hold cities, 40 to 39+p hold players,
 * 40+p to 39+2p hold pawns, and 40+2p holds the other details. For example, with p=3 the players
 * are at 40–42, the pawns at 43–45 and the other details at 46.
 */
public class B_LoadGameState {

    public static void loadStateLogic() {
        // The robot game restores into B_PlayScreen's city map from the robot save file.
        load(B_PlayScreen.R_PlayScreen.R_citiesHashMap, Constants.robotDataJson);
    }

    static ArrayList<?> read(String fileName) {
        // The list elements are read with the element types stored in the file, and the casts
        // below depend on the order the writer used.
        return new Json().fromJson(ArrayList.class, Gdx.files.local(fileName));
    }

    /** The number of players in the saved game of the play screen that is starting. */
    public static int savedPlayers() {
        // L_Game.robot chooses which save file is read.
        ArrayList<?> list = read(L_Game.robot ? Constants.robotDataJson : Constants.localDataJson);
        // The last element is always the other-detail record; its text, for example "3", gives 3
        // players.
        return Integer.parseInt(((B_OtherDetail) list.get(list.size() - 1)).getSaveNoOfPlayers());
    }

    public static void load(HashMap<Integer, Cities> cities, String fileName) {
        ArrayList<?> list = read(fileName);
        // Exactly 40 city records are read. Each one finds its city by the saved id, not by its
        // place in the list.
        for (int j = 0; j < 40; j++) {
            B_CitiesDetail detail = (B_CitiesDetail) list.get(j);
            Cities city = cities.get(Integer.parseInt(detail.getCityId()));
            city.setCityBuyer(Integer.parseInt(detail.getCityOwner()));
            city.setMortgageStatus(Boolean.parseBoolean(detail.getMortgageStatus()));
            city.setHotel(Integer.parseInt(detail.getHotelNo()));
            city.setHouse(Integer.parseInt(detail.getHouseNo()));
            // Refreshing each city updates its tile marks to match the restored owner, mortgage
            // and buildings.
            L_Game.refresh(city);
        }
        // numberOfPlayers must already equal the saved count; otherwise the pawn and other-detail
        // indexes point at the wrong records.
        int players = L_Players.numberOfPlayers;
        for (int j = 0; j < players; j++) {
            B_PlayerDetail detail = (B_PlayerDetail) list.get(40 + j);
            // playerArrayList and pawnArrayList must already hold one object per player.
            PlayersObject player = L_Players.playerArrayList.get(j);
            player.setPlayerMoney(Integer.parseInt(detail.getSavePlayerMoney()));
            player.getPlayerName().setText(detail.getSavePlayerName());
            player.getPlayerLabel().setText(detail.getSavePlayerLabel());
            player.setPlayerLiveStatus(detail.getSavePlayerLiveStatus());
            player.setPlayerJailStatus(detail.getSavePlayerJailStatus());
            player.setRollDouble(Integer.parseInt(detail.getSaveRollDouble()));
            player.setJailOutForFree(detail.getSaveJailOutForFree());
            player.setPlayerBiddingStatus(detail.getSavePlayerBiddingStatus());
            player.setTakeLoanUpto(Integer.parseInt(detail.getSaveTakeLoanUpto()));
            player.setLoanDebt(Integer.parseInt(detail.getSaveLoanDebt()));
            player.setLoanDebtInterest(Integer.parseInt(detail.getSaveLoanDebtInterest()));
            player.setLoanDicesCounter(Integer.parseInt(detail.getSaveLoanDicesCounter()));
            player.setLoanDebtReminderCounter(Integer.parseInt(detail.getSaveLoanDebtReminderCounter()));
            B_PawnDetail pawnDetail = (B_PawnDetail) list.get(40 + players + j);
            PawnObject pawn = L_Pawn.pawnArrayList.get(j);
            // place puts the pawn on its saved space, and setPosition then sets the exact saved
            // screen point.
            L_Pawn.place(j, Integer.parseInt(pawnDetail.getSavePawnCurrentPos()));
            pawn.setPosition(Float.parseFloat(pawnDetail.getSavePlayerPawn_X()), Float.parseFloat(pawnDetail.getSavePlayerPawn_Y()));
            // The pawns of bankrupt players stay hidden.
            pawn.setVisible(player.isPlayerLiveStatus());
        }
        // This is index 40+2p; with 2 players it is 44.
        B_OtherDetail other = (B_OtherDetail) list.get(40 + 2 * players);
        L_Players.playerTurnCount = Integer.parseInt(other.getSavePlayerTurn());
        L_Dice.diceRollingStatus = other.getSaveDicesRollingStatus();
        // setSound also writes Preferences, so the saved sound setting replaces the current one.
        Menu.setSound(other.getSaveSoundStaus());
        // A fresh copy, so the game's rank list is separate from the list inside the loaded
        // record.
        Business.playerRank = new ArrayList<>(other.getBankruptList());
        L_Game.setParking(Integer.parseInt(other.getSaveParkingAmount()));
        // The turn starts only after all state is restored, so it begins with the saved player.
        L_Players.startTurn();
    }
}
