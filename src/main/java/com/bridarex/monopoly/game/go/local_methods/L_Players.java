/*
 * The players of a game: their names and money labels above the board, whose turn it is, passing
 * the turn to the next player still in the game, and the result panel when one player is left.
 */
package com.bridarex.monopoly.game.go.local_methods;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.bridarex.monopoly.game.go.Business;
import com.bridarex.monopoly.game.go.MenuScreen;
import com.bridarex.monopoly.game.go.PlayersObject;
import com.bridarex.monopoly.game.go.bot_gameplay.B_LoadGameState;
import com.bridarex.monopoly.game.go.robot_methods.B_Player;

import java.util.ArrayList;

public class L_Players {

    public static final int START_MONEY = 1500;
    public static final Color[] colors = {Color.valueOf("E53935"), Color.valueOf("FDD835"), Color.valueOf("1E88E5"), Color.valueOf("43A047")};
    public static ArrayList<PlayersObject> playerArrayList;
    public static int playerTurnCount, numberOfPlayers = 2;
    public static Group resultGroup;
    static Label turnLabel;

    public static void playerLogic() {
        if (!MenuScreen.isNewGame) numberOfPlayers = B_LoadGameState.savedPlayers();
        playerArrayList = B_Player.Robot_PlayerArrayList = new ArrayList<>();
        Business.playerRank = new ArrayList<>();
        resultGroup = new Group();
        playerTurnCount = 0;
        for (int i = 0; i < numberOfPlayers; i++) {
            PlayersObject p = new PlayersObject();
            String name = !L_Game.robot ? "Player " + (i + 1) : i == 0 ? "You" : "Robot " + i;
            p.setPlayerName(L_Game.label(L_Game.functionGroup, name, 20 + (i % 2) * 360, 1160 - (i / 2) * 60));
            p.getPlayerName().setColor(colors[i]);
            p.setPlayerLabel(L_Game.label(L_Game.functionGroup, "", 200 + (i % 2) * 360, 1160 - (i / 2) * 60));
            playerArrayList.add(p);
            L_Game.earn(i, START_MONEY);
        }
        turnLabel = L_Game.label(L_Game.functionGroup, "", 20, 1030);
        L_Game.messageLabel = L_Game.label(L_Game.functionGroup, "", 20, 990);
        L_Game.setParking(0);
    }

    public static PlayersObject current() {
        return playerArrayList.get(playerTurnCount);
    }

    public static int liveCount() {
        int live = 0;
        for (PlayersObject p : playerArrayList) if (p.isPlayerLiveStatus()) live++;
        return live;
    }

    /** Starts the turn of playerTurnCount: the jail panel for a jailed player, else the dice. */
    public static void startTurn() {
        turnLabel.setText(L_Game.name(playerTurnCount) + "'s turn");
        turnLabel.setColor(colors[playerTurnCount]);
        if (current().isPlayerJailStatus()) L_Game.jailPanel(playerTurnCount);
        else readyToRoll();
    }

    public static void readyToRoll() {
        L_Dice.diceRollingStatus = true;
        if (L_Game.isRobot(playerTurnCount)) L_Game.later(() -> B_Player.robotTurn(playerTurnCount));
    }

    /** After a space is dealt with: another roll after a double, else the next player. */
    public static void endAction() {
        PlayersObject p = current();
        if (p.isPlayerLiveStatus() && !p.isPlayerJailStatus() && p.getRollDouble() > 0) readyToRoll();
        else nextTurn();
    }

    public static void nextTurn() {
        if (liveCount() < 2) return;
        do {
            playerTurnCount = (playerTurnCount + 1) % numberOfPlayers;
        } while (!current().isPlayerLiveStatus());
        current().setRollDouble(current().isPlayerJailStatus() ? current().getRollDouble() : 0);
        startTurn();
    }

    /** The ranking: the last player left first, then the bankrupt players from the last to the first. */
    public static void showResult() {
        StringBuilder text = new StringBuilder("Game over!");
        ArrayList<Integer> rank = new ArrayList<>();
        for (int i = 0; i < numberOfPlayers; i++) if (playerArrayList.get(i).isPlayerLiveStatus()) rank.add(i);
        for (int i = Business.playerRank.size() - 1; i >= 0; i--) rank.add(Business.playerRank.get(i));
        for (int i = 0; i < rank.size(); i++) text.append("\n").append(i + 1).append(". ").append(L_Game.name(rank.get(i)));
        L_Dice.diceRollingStatus = false;
        if (L_Game.robot) Business.setIsDataSave(false);
        else Business.setIsDataSaveForLocal(false);
        L_Game.panel(resultGroup, text.toString(), "MAIN MENU", (Runnable) () -> Business.game.setScreen(new MenuScreen()));
    }
}
