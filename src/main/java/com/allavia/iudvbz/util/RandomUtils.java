/*
 * Draws distinct random picks for red and blue balls by passing the static ranges to one
 * shuffle-and-take helper; the ranges must be set first, since they are zero until then and give
 * an empty result.
 */
package com.allavia.iudvbz.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Random picks; the ranges are set by the bet screen.
 */
public class RandomUtils {
    public static int redAll;// red balls run 1..redAll
    public static int blueAll;// blue balls run 1..blueAll
    public static int redCount;// rows of red balls
    public static int redNumber;// red balls drawn per row
    public static int blueNumber;// blue balls drawn

    public static ArrayList<String> creatRandomRed() {
        return creatRandom(redAll, redNumber);
    }

    public static ArrayList<String> creatRandomBlue() {
        return creatRandom(blueAll, blueNumber);
    }

    // number distinct values of 1..all as text
    private static ArrayList<String> creatRandom(int all, int number) {
        // Shuffling the whole 1..all pool and taking the first entries keeps the values distinct;
        // all = 33, number = 6 gives six different strings such as "7", with no zero padding. A
        // number above all is capped at all.
        List<Integer> pool = new ArrayList<>();
        for (int i = 1; i <= all; i++) {
            pool.add(i);
        }
        Collections.shuffle(pool);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < number && i < all; i++) {
            list.add(String.valueOf(pool.get(i)));
        }
        return list;
    }
}
