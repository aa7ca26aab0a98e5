/*
 * The bank: a loan in steps of 100 up to the player's limit, with ten percent interest. Every ten
 * rolls of a player in debt add a reminder and another ten percent of interest. Repaying clears
 * the debt and restores the limit.
 */
package com.bridarex.monopoly.game.go.local_methods;

import com.bridarex.monopoly.game.go.PlayersObject;

public class L_Bank {

    public static final int STEP = 100, ROLLS_PER_REMINDER = 10;

    public static void bankLogic() {
        // Slot 5 puts the button in the third column of the second row under the board, at x 480
        // and y 110 by actionButton's layout.
        L_Game.actionButton("BANK", 5, L_Bank::open);
    }

    public static void open(final int i) {
        PlayersObject p = L_Game.player(i);
        // The full amount owed, principal plus interest, is both what REPAY takes and what the
        // player must hold before REPAY is enabled.
        int due = p.getLoanDebt() + p.getLoanDebtInterest();
        // A null action leaves a grey, dead button, so LOAN needs at least STEP of limit left.
        // Each action reopens the panel so that the figures are current. CLOSE goes through
        // L_Game.closed, which returns to a pending no-money panel if one is waiting.
        L_Game.panel(L_Game.bankGroup, "Bank - " + L_Game.name(i) + " has $" + p.getPlayerMoney() + ". Loan left: $" + p.getTakeLoanUpto()
                        + ". Debt: $" + p.getLoanDebt() + " + interest $" + p.getLoanDebtInterest() + ".",
                "LOAN $" + STEP, p.getTakeLoanUpto() >= STEP ? (Runnable) () -> { loan(i, STEP); open(i); } : null,
                "REPAY $" + due, due > 0 && p.getPlayerMoney() >= due ? (Runnable) () -> { repay(i); open(i); } : null,
                "CLOSE", (Runnable) () -> L_Game.closed(L_Game.bankGroup));
    }

    /**
     * Interest is a tenth of the amount by integer division, so a loan of 100 lowers the limit by
     * 100, adds 100 of debt and 10 of interest, and gives the player 100.
     */
    public static void loan(int i, int amount) {
        PlayersObject p = L_Game.player(i);
        p.setTakeLoanUpto(p.getTakeLoanUpto() - amount);
        p.setLoanDebt(p.getLoanDebt() + amount);
        p.setLoanDebtInterest(p.getLoanDebtInterest() + amount / 10);
        L_Game.earn(i, amount);
    }

    /**
     * Only the principal goes back to the limit. Resetting both counters means a later loan starts
     * its reminder count from zero.
     */
    public static void repay(int i) {
        PlayersObject p = L_Game.player(i);
        L_Game.earn(i, -(p.getLoanDebt() + p.getLoanDebtInterest()));
        p.setTakeLoanUpto(p.getTakeLoanUpto() + p.getLoanDebt());
        p.setLoanDebt(0);
        p.setLoanDebtInterest(0);
        p.setLoanDicesCounter(0);
        p.setLoanDebtReminderCounter(0);
    }

    /**
     * Called once for each roll from L_Dice.roll. For example, a debt of 200 with 20 of interest
     * gets another 20 on every tenth roll, so the player then owes 240.
     */
    static void countRoll(int i) {
        PlayersObject p = L_Game.player(i);
        if (p.getLoanDebt() == 0) return;
        p.setLoanDicesCounter(p.getLoanDicesCounter() + 1);
        if (p.getLoanDicesCounter() >= ROLLS_PER_REMINDER) {
            p.setLoanDicesCounter(0);
            p.setLoanDebtReminderCounter(p.getLoanDebtReminderCounter() + 1);
            p.setLoanDebtInterest(p.getLoanDebtInterest() + p.getLoanDebt() / 10);
            L_Game.message("Reminder " + p.getLoanDebtReminderCounter() + ": " + L_Game.name(i) + " owes the bank $" + (p.getLoanDebt() + p.getLoanDebtInterest()));
        }
    }
}
