/*
 * One pawn of a saved game, as text: its place on the screen and the space it stands on.
 */
package com.bridarex.monopoly.game.go.bot_gameplay;

public class B_PawnDetail {

    private String savePlayerPawn_X, savePlayerPawn_Y, savePawnCurrentPos;

    public String getSavePlayerPawn_X() { return savePlayerPawn_X; }
    public void setSavePlayerPawn_X(String savePlayerPawn_X) { this.savePlayerPawn_X = savePlayerPawn_X; }
    public String getSavePlayerPawn_Y() { return savePlayerPawn_Y; }
    public void setSavePlayerPawn_Y(String savePlayerPawn_Y) { this.savePlayerPawn_Y = savePlayerPawn_Y; }
    public String getSavePawnCurrentPos() { return savePawnCurrentPos; }
    public void setSavePawnCurrentPos(String savePawnCurrentPos) { this.savePawnCurrentPos = savePawnCurrentPos; }
}
