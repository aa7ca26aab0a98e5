/*
 * Holds one pawn's board state as a libGDX Image. It stores a separate Image reference, its
 * current and initial board positions, and its x/y coordinates plus an initial vector. Every
 * member is a plain getter or setter with no checks, so callers decide when positions change.
 */
package com.bridarex.monopoly.game.go;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PawnObject extends Image {

    /**
     * This is a second Image kept alongside the pawn itself, which is also an Image.
     */
    private Image playerPawn;

    private float playerPawn_X, playerPawn_Y;

    private int pawnCurrentPos;

    /**
     * Stores the passed vector itself, so later changes to that vector show through here.
     */
    private Vector2 pawnInitialXY;

    private int pawnInitialPos;

    public Image getPlayerPawn() {

        return playerPawn;
    }

    public void setPlayerPawn(Image playerPawn) {

        this.playerPawn = playerPawn;
    }

    public float getPlayerPawn_X() {

        return playerPawn_X;
    }

    public void setPlayerPawn_X(float playerPawn_X) {

        this.playerPawn_X = playerPawn_X;
    }

    public float getPlayerPawn_Y() {

        return playerPawn_Y;
    }

    public void setPlayerPawn_Y(float playerPawn_Y) {

        this.playerPawn_Y = playerPawn_Y;
    }

    public int getPawnCurrentPos() {

        return pawnCurrentPos;
    }

    /**
     * Unlike the other setters, this one returns the value it just stored.
     */
    public int setPawnCurrentPos(int setPlayerPos) {

        return pawnCurrentPos = setPlayerPos;
    }

    public Vector2 getPawnInitialXY() {

        return pawnInitialXY;
    }

    public void setPawnInitialXY(Vector2 pawnInitialXY) {

        this.pawnInitialXY = pawnInitialXY;
    }

    public int getPawnInitialPos() {

        return pawnInitialPos;
    }

    public void setPawnInitialPos(int pawnInitialPos) {

        this.pawnInitialPos = pawnInitialPos;
    }

}
