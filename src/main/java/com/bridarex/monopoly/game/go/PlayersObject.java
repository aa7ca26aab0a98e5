/*
 * One player's state: money, the name and money labels on the screen, whether the player is
 * still in the game or in jail, doubles rolled in a row (failed tries while in jail), the
 * get-out-of-jail card, the auction bidding status and the bank loan fields.
 */
package com.bridarex.monopoly.game.go;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * B_LoadGameState sets every field from a save and writes text into both labels, so the labels
 * must be set before a game is loaded.
 */
public class PlayersObject {

    /**
     * All ints start at 0 except takeLoanUpto, which starts at 500. The setters check nothing, so
     * any value, negative included, is stored as given.
     */
    private int playerMoney, rollDouble, takeLoanUpto = 500, loanDebt, loanDebtInterest, loanDicesCounter, loanDebtReminderCounter;
    private Label playerName, playerLabel;
    /**
     * playerLiveStatus starts true for a new player. When it is false, a loaded game hides that
     * player's pawn. L_Buy.auction copies it into playerBiddingStatus, and a pass clears that flag
     * again.
     */
    private boolean playerLiveStatus = true, playerJailStatus, jailOutForFree, playerBiddingStatus;

    /**
     * Money is changed only through this setter; it has no lower limit.
     */
    public int getPlayerMoney() { return playerMoney; }
    public void setPlayerMoney(int playerMoney) { this.playerMoney = playerMoney; }
    /**
     * The name and money labels are the on-screen ones, so setting their text changes the display
     * directly.
     */
    public Label getPlayerName() { return playerName; }
    public void setPlayerName(Label playerName) { this.playerName = playerName; }
    public Label getPlayerLabel() { return playerLabel; }
    public void setPlayerLabel(Label playerLabel) { this.playerLabel = playerLabel; }
    public boolean isPlayerLiveStatus() { return playerLiveStatus; }
    public void setPlayerLiveStatus(boolean playerLiveStatus) { this.playerLiveStatus = playerLiveStatus; }
    public boolean isPlayerJailStatus() { return playerJailStatus; }
    public void setPlayerJailStatus(boolean playerJailStatus) { this.playerJailStatus = playerJailStatus; }
    public int getRollDouble() { return rollDouble; }
    public void setRollDouble(int rollDouble) { this.rollDouble = rollDouble; }
    public boolean isJailOutForFree() { return jailOutForFree; }
    public void setJailOutForFree(boolean jailOutForFree) { this.jailOutForFree = jailOutForFree; }
    /**
     * True while the player is still in the current auction; L_Buy counts these flags to decide
     * when bidding ends.
     */
    public boolean isPlayerBiddingStatus() { return playerBiddingStatus; }
    public void setPlayerBiddingStatus(boolean playerBiddingStatus) { this.playerBiddingStatus = playerBiddingStatus; }
    /**
     * The 500 default is the value a new player starts with.
     */
    public int getTakeLoanUpto() { return takeLoanUpto; }
    public void setTakeLoanUpto(int takeLoanUpto) { this.takeLoanUpto = takeLoanUpto; }
    public int getLoanDebt() { return loanDebt; }
    public void setLoanDebt(int loanDebt) { this.loanDebt = loanDebt; }
    public int getLoanDebtInterest() { return loanDebtInterest; }
    public void setLoanDebtInterest(int loanDebtInterest) { this.loanDebtInterest = loanDebtInterest; }
    public int getLoanDicesCounter() { return loanDicesCounter; }
    public void setLoanDicesCounter(int loanDicesCounter) { this.loanDicesCounter = loanDicesCounter; }
    public int getLoanDebtReminderCounter() { return loanDebtReminderCounter; }
    public void setLoanDebtReminderCounter(int loanDebtReminderCounter) { this.loanDebtReminderCounter = loanDebtReminderCounter; }
}
