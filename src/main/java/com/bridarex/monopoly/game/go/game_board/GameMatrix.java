/*
 * The board as a 12x12 grid. The 40 spaces run round an 11x11 ring: GO at the bottom right, then
 * left along the bottom to the jail, up the left side, right along the top and down the right
 * side. -1 marks a cell that only moves the layout cursor (column 11 and the inside of the ring);
 * 99 fills row 0, which holds no tiles.
 */
package com.bridarex.monopoly.game.go.game_board;

public class GameMatrix {

    public int[][] getBoardMatrix() {
        int[][] board = new int[12][12];
        for (int r = 0; r < 12; r++) {
            for (int c = 0; c < 12; c++) {
                board[r][c] = r == 0 ? 99 : -1;
            }
        }
        for (int k = 0; k <= 10; k++) {
            board[11][10 - k] = k;
            board[11 - k][0] = 10 + k;
            board[1][k] = 20 + k;
            board[1 + k][10] = (30 + k) % 40;
        }
        return board;
    }
}
