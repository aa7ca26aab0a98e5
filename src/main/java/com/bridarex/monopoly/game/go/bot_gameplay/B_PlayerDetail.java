/*
 * Holds one player's saved values for the bot-game JSON file. B_SaveGameState fills one instance
 * per player from PlayersObject: numbers and label texts are stored as strings made with
 * String.valueOf, and flags are stored as Boolean objects. Each field has a plain getter and
 * setter, so the Json writer serialises the fields directly.
 */
package com.bridarex.monopoly.game.go.bot_gameplay;

public class B_PlayerDetail {

    /**
     * Written as String.valueOf(getPlayerMoney()), so it must be parsed back when the game is
     * loaded.
     */
    private String savePlayerMoney;
    /**
     * Holds the text of the player's name label, not the label actor.
     */
    private String savePlayerName;
    /**
     * Holds the text of the player's label actor.
     */
    private String savePlayerLabel;
    /**
     * A boxed Boolean, so it stays null until a value is set.
     */
    private Boolean savePlayerLiveStatus;
    private Boolean savePlayerJailStatus;
    private Boolean saveJailOutForFree;
    private Boolean savePlayerBiddingStatus;
    /**
     * The player's roll-double value from getRollDouble(), written as text.
     */
    private String saveRollDouble;
    /**
     * The five loan fields keep the player's loan limit, debt, interest and the two counters, each
     * converted to text.
     */
    private String saveTakeLoanUpto;
    private String saveLoanDebt;
    private String saveLoanDebtInterest;
    private String saveLoanDicesCounter;
    private String saveLoanDebtReminderCounter;

    public String getSavePlayerMoney() {
        return savePlayerMoney;
    }

    public void setSavePlayerMoney(String savePlayerMoney) {
        this.savePlayerMoney = savePlayerMoney;
    }

    public String getSavePlayerName() {
        return savePlayerName;
    }

    public void setSavePlayerName(String savePlayerName) {
        this.savePlayerName = savePlayerName;
    }

    public String getSavePlayerLabel() {
        return savePlayerLabel;
    }

    public void setSavePlayerLabel(String savePlayerLabel) {
        this.savePlayerLabel = savePlayerLabel;
    }

    public String getSaveRollDouble() {
        return saveRollDouble;
    }

    public void setSaveRollDouble(String saveRollDouble) {
        this.saveRollDouble = saveRollDouble;
    }

    public String getSaveTakeLoanUpto() {
        return saveTakeLoanUpto;
    }

    public void setSaveTakeLoanUpto(String saveTakeLoanUpto) {
        this.saveTakeLoanUpto = saveTakeLoanUpto;
    }

    public String getSaveLoanDebt() {
        return saveLoanDebt;
    }

    public void setSaveLoanDebt(String saveLoanDebt) {
        this.saveLoanDebt = saveLoanDebt;
    }

    public String getSaveLoanDebtInterest() {
        return saveLoanDebtInterest;
    }

    public void setSaveLoanDebtInterest(String saveLoanDebtInterest) {
        this.saveLoanDebtInterest = saveLoanDebtInterest;
    }

    public String getSaveLoanDicesCounter() {
        return saveLoanDicesCounter;
    }

    public void setSaveLoanDicesCounter(String saveLoanDicesCounter) {
        this.saveLoanDicesCounter = saveLoanDicesCounter;
    }

    public String getSaveLoanDebtReminderCounter() {
        return saveLoanDebtReminderCounter;
    }

    public void setSaveLoanDebtReminderCounter(String saveLoanDebtReminderCounter) {
        this.saveLoanDebtReminderCounter = saveLoanDebtReminderCounter;
    }

    public Boolean getSavePlayerLiveStatus() {
        return savePlayerLiveStatus;
    }

    public void setSavePlayerLiveStatus(Boolean savePlayerLiveStatus) {
        this.savePlayerLiveStatus = savePlayerLiveStatus;
    }

    public Boolean getSavePlayerJailStatus() {
        return savePlayerJailStatus;
    }

    public void setSavePlayerJailStatus(Boolean savePlayerJailStatus) {
        this.savePlayerJailStatus = savePlayerJailStatus;
    }

    public Boolean getSaveJailOutForFree() {
        return saveJailOutForFree;
    }

    public void setSaveJailOutForFree(Boolean saveJailOutForFree) {
        this.saveJailOutForFree = saveJailOutForFree;
    }

    public Boolean getSavePlayerBiddingStatus() {
        return savePlayerBiddingStatus;
    }

    public void setSavePlayerBiddingStatus(Boolean savePlayerBiddingStatus) {
        this.savePlayerBiddingStatus = savePlayerBiddingStatus;
    }



}
