/*
 * Counts bets from chosen red and blue balls with binomial coefficients.
 */
package com.allavia.iudvbz.util;

public class MathC {
    /**
     * Bets made by picking red balls (6 a bet) and blue balls (1 a bet): C(red, 6) * C(blue, 1).
     */
    public static int number(int red, int blue) {
        return (int) (combination(red, 6) * combination(blue, 1));
    }

    private static long combination(int n, int k) {
        if (k > n) return 0;
        long c = 1;
        for (int i = 1; i <= k; i++) {
            // Multiplying before dividing keeps every step exact: C(7,6) runs 2, 3, 4, 5, 6, 7, so
            // red 7 and blue 2 give 14 bets.
            c = c * (n - k + i) / i;
        }
        return c;
    }
}
