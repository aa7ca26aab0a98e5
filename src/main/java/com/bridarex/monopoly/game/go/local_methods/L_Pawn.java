/*
 * The pawns: one per player, set on GO, walking space by space to where the dice send them and
 * paying the salary when they pass GO.
 */
package com.bridarex.monopoly.game.go.local_methods;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.bridarex.monopoly.game.go.LoadGameAssets;
import com.bridarex.monopoly.game.go.PawnObject;
import com.bridarex.monopoly.game.go.game_board.Cities;

import java.util.ArrayList;

public class L_Pawn {

    /**
     * Indexed like L_Players.playerArrayList, one pawn per player.
     */
    public static ArrayList<PawnObject> pawnArrayList;

    /**
     * This must run after L_Players.playerLogic, because startTurn reads the turn label and the
     * player list that it creates.
     */
    public static void pawnLogic() {
        pawnArrayList = new ArrayList<>();
        for (int i = 0; i < L_Players.numberOfPlayers; i++) {
            PawnObject pawn = new PawnObject();
            pawn.setDrawable(new TextureRegionDrawable(new TextureRegion(LoadGameAssets.getTexture("pawns/" + i + ".png"))));
            pawn.setSize(24, 24);
            pawn.setPawnInitialPos(Cities.GO);
            pawnArrayList.add(pawn);
            place(i, Cities.GO);
            // Recorded after place(), so it holds the pawn's spot on GO.
            pawn.setPawnInitialXY(new Vector2(pawn.getX(), pawn.getY()));
            L_Game.stage.addActor(pawn);
        }
        L_Players.startTurn();
    }

    /**
     * Pawns sharing a space sit on a 2 by 2 grid 27 pixels apart: player 0 at the tile corner plus
     * 2, player 1 moved right, and players 2 and 3 a row up. For example, player 3 is at x+29,
     * y+29.
     */
    static Vector2 spot(int i, int pos) {
        Cities c = L_Game.cities.get(pos);
        return new Vector2(c.getX() + 2 + (i % 2) * 27, c.getY() + 2 + (i / 2) * 27);
    }

    /**
     * Jumps with no animation, as used for the start on GO and for going to jail.
     */
    public static void place(int i, int pos) {
        PawnObject pawn = pawnArrayList.get(i);
        Vector2 spot = spot(i, pos);
        pawn.setPosition(spot.x, spot.y);
        pawn.setPlayerPawn_X(spot.x);
        pawn.setPlayerPawn_Y(spot.y);
        pawn.setPawnCurrentPos(pos);
    }

    /** Walks a pawn forward, pays the salary when it passes GO, then deals with the space. */
    public static void move(final int i, int steps) {
        PawnObject pawn = pawnArrayList.get(i);
        int pos = pawn.getPawnCurrentPos();
        // For example, from 36 with a roll of 7 the target is 3, and 43 is at least 40, so the
        // pawn passes GO. Stopping exactly on GO (36 plus 4) also pays.
        final int target = (pos + steps) % 40;
        final boolean passesGo = pos + steps >= 40;
        SequenceAction walk = Actions.sequence();
        // Each space takes 0.12 seconds, so a roll of 12 walks for 1.44 seconds.
        for (int k = 1; k <= steps; k++) {
            Vector2 spot = spot(i, (pos + k) % 40);
            walk.addAction(Actions.moveTo(spot.x, spot.y, 0.12f));
        }
        // Runs only after the walk ends. The salary is paid before land(), so it can go toward
        // rent or tax on the space, and land() leads on to the end of the turn.
        walk.addAction(Actions.run(() -> {
            place(i, target);
            if (passesGo) L_Game.earn(i, L_Game.SALARY);
            L_Game.land(i);
        }));
        pawn.addAction(walk);
    }
}
