/*
 * Writes the current bot game to a local JSON file. saveRobotData() builds one list in a fixed
 * order: forty city records (ids 0 to 39), then one player record per player, then one pawn record
 * per player, then one record of global settings. It reads the cities through
 * B_PlayScreen.R_PlayScreen and the players and pawns from the static lists in B_Player and
 * B_Pawn, so it can run only after the play screen is shown. Any loader must read the entries back
 * in the same order.
 */
package com.bridarex.monopoly.game.go.bot_gameplay;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.bridarex.monopoly.game.go.Business;
import com.bridarex.monopoly.game.go.Constants;
import com.bridarex.monopoly.game.go.MenuScreen;
import com.bridarex.monopoly.game.go.PawnObject;
import com.bridarex.monopoly.game.go.PlayersObject;
import com.bridarex.monopoly.game.go.game_board.Cities;
import com.bridarex.monopoly.game.go.local_methods.L_Game;
import com.bridarex.monopoly.game.go.robot_methods.B_Dice;
import com.bridarex.monopoly.game.go.robot_methods.B_Pawn;
import com.bridarex.monopoly.game.go.robot_methods.B_Player;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class B_SaveGameState {

    public FileHandle file;
    public void saveRobotData() {
        save(B_PlayScreen.R_PlayScreen.R_citiesHashMap, Constants.robotDataJson);
    }

    /** Writes the game of the given tiles to the given local file; the local game uses it too. */
    public void save(HashMap<Integer, Cities> cities, String fileName) {

        ArrayList<Object> records = new ArrayList<>();
        // Expects the city map to hold every key from 0 to 39; a missing key gives null and the
        // getId call then throws.
        for(int j = 0; j<40; j++){
            Cities city = cities.get(j);
                // save all the hashmap data
                B_CitiesDetail citiesDetail = new B_CitiesDetail();
                citiesDetail.setCityId(String.valueOf(city.getId()));
                // Owner, mortgage status and building counts are stored as text; the id is also
                // saved so each record can be matched to its tile.
                citiesDetail.setCityOwner(String.valueOf(city.getCityBuyer()));
                citiesDetail.setMortgageStatus(String.valueOf(city.getMortgageStatus()));

                citiesDetail.setHotelNo(String.valueOf(city.getHotel()));
                citiesDetail.setHouseNo(String.valueOf(city.getHouse()));

                records.add(citiesDetail);
        }
        // Takes the player count from B_Player.numberOfPlayers, so Robot_PlayerArrayList must have
        // at least that many entries.
        for(int j = 0; j<B_Player.numberOfPlayers; j++)
        {
            PlayersObject player = B_Player.Robot_PlayerArrayList.get(j);
            B_PlayerDetail playerDetail = new B_PlayerDetail();
            //player object data
            playerDetail.setSavePlayerMoney(String.valueOf(player.getPlayerMoney()));
            playerDetail.setSavePlayerName(String.valueOf(player.getPlayerName().getText()));
            playerDetail.setSavePlayerLabel(String.valueOf(player.getPlayerLabel().getText()));

            playerDetail.setSavePlayerLiveStatus(player.isPlayerLiveStatus());
            playerDetail.setSavePlayerJailStatus(player.isPlayerJailStatus());
            playerDetail.setSaveRollDouble(String.valueOf(player.getRollDouble()));
            playerDetail.setSaveJailOutForFree(player.isJailOutForFree());
            playerDetail.setSavePlayerBiddingStatus(player.isPlayerBiddingStatus());
            playerDetail.setSaveTakeLoanUpto(String.valueOf(player.getTakeLoanUpto()));
            playerDetail.setSaveLoanDebt(String.valueOf(player.getLoanDebt()));
            playerDetail.setSaveLoanDebtInterest(String.valueOf(player.getLoanDebtInterest()));
            playerDetail.setSaveLoanDicesCounter(String.valueOf(player.getLoanDicesCounter()));
            playerDetail.setSaveLoanDebtReminderCounter(String.valueOf(player.getLoanDebtReminderCounter()));

            records.add(playerDetail);
        }
        // Uses the same count and order as the player records, so pawn entry n belongs to player
        // entry n.
        for(int j = 0; j<B_Player.numberOfPlayers; j++)
        {
            PawnObject pawn = B_Pawn.pawnArrayList.get(j);
            B_PawnDetail pawnDetail = new B_PawnDetail();
            //PawnObject data

            pawnDetail.setSavePlayerPawn_X(String.valueOf(pawn.getPlayerPawn_X()));
            pawnDetail.setSavePlayerPawn_Y(String.valueOf(pawn.getPlayerPawn_Y()));
            // Saves both the pixel position and the board index of the pawn.
            pawnDetail.setSavePawnCurrentPos(String.valueOf(pawn.getPawnCurrentPos()));

            records.add(pawnDetail);
        }
        {
            B_OtherDetail otherDetail = new B_OtherDetail();
            //other main data
            otherDetail.setSaveHumanStatus(MenuScreen.humanStatus);
            otherDetail.setSaveNoOfPlayers(String.valueOf(B_Player.numberOfPlayers));
            // Saves the index of the player whose turn it is, along with the player count and the
            // dice-rolling flag.
            otherDetail.setSavePlayerTurn(String.valueOf(B_Player.playerTurnCount));
            otherDetail.setSaveDicesRollingStatus(B_Dice.diceRollingStatus);
            otherDetail.setSaveSoundStaus(MenuScreen.soundStatus);
            System.out.println(" records Business.playerRank on save " + Business.playerRank);

            // The bankruptcy list is the Business.playerRank object as it stands when the file is
            // written.
            otherDetail.setBankruptList(Business.playerRank);
            otherDetail.setSaveParkingAmount(String.valueOf(L_Game.parkingAmount));
            records.add(otherDetail);
        }

        if(!Gdx.files.local(fileName).exists())
        {
            System.out.println("=======================================Create Robot Data Json==========================================");
           new File(fileName);
        }

        Json json = new Json();
        // Uses standard JSON output with quoted names instead of the library's minimal format.
        json.setOutputType(JsonWriter.OutputType.json);
        // The false argument overwrites the whole file instead of appending, and writeString
        // creates the file if it does not exist.
        Gdx.files.local(fileName).writeString(json.prettyPrint(records), false);



    }

}
