/*
 * The rest of a saved game: whether a person plays against robots, the number of players, whose
 * turn it is, the dice status, the sound setting, the bankrupt players in order and the parking
 * amount.
 */
package com.bridarex.monopoly.game.go.bot_gameplay;

import java.util.ArrayList;

public class B_OtherDetail {

    private boolean saveHumanStatus, saveDicesRollingStatus, saveSoundStaus;
    private String saveNoOfPlayers, savePlayerTurn, saveParkingAmount = "0";
    private ArrayList<Integer> bankruptList = new ArrayList<>();

    public boolean getSaveHumanStatus() { return saveHumanStatus; }
    public void setSaveHumanStatus(boolean saveHumanStatus) { this.saveHumanStatus = saveHumanStatus; }
    public String getSaveNoOfPlayers() { return saveNoOfPlayers; }
    public void setSaveNoOfPlayers(String saveNoOfPlayers) { this.saveNoOfPlayers = saveNoOfPlayers; }
    public String getSavePlayerTurn() { return savePlayerTurn; }
    public void setSavePlayerTurn(String savePlayerTurn) { this.savePlayerTurn = savePlayerTurn; }
    public boolean getSaveDicesRollingStatus() { return saveDicesRollingStatus; }
    public void setSaveDicesRollingStatus(boolean saveDicesRollingStatus) { this.saveDicesRollingStatus = saveDicesRollingStatus; }
    public boolean getSaveSoundStaus() { return saveSoundStaus; }
    public void setSaveSoundStaus(boolean saveSoundStaus) { this.saveSoundStaus = saveSoundStaus; }
    public ArrayList<Integer> getBankruptList() { return bankruptList; }
    public void setBankruptList(ArrayList<Integer> bankruptList) { this.bankruptList = bankruptList; }
    public String getSaveParkingAmount() { return saveParkingAmount; }
    public void setSaveParkingAmount(String saveParkingAmount) { this.saveParkingAmount = saveParkingAmount; }
}
