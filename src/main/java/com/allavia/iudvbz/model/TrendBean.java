/*
 * Input for a trend chart, built by setters rather than read from a response. cycle draws by mNum
 * balls fill numbers, and mCount is the range of each ball's value.
 */
package com.allavia.iudvbz.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What a trend chart draws: issues, balls per draw, values per ball, draws, and the numbers.
 */
public class TrendBean {
    /**
     * Starts empty and has no setter. Callers add issues through the list that getmList returns.
     */
    private List<String> mList = new ArrayList<>();// issues
    private int mNum;// balls per draw
    private int mCount;// values a ball can take
    private int cycle;// draws
    /**
     * Rows are draws and columns are balls, so numbers[d][b] is ball b of draw d.
     */
    private String[][] numbers;// [draw][ball]

    public List<String> getmList() {
        return mList;
    }

    public int getmNum() {
        return mNum;
    }

    public void setmNum(int mNum) {
        this.mNum = mNum;
    }

    public int getmCount() {
        return mCount;
    }

    public void setmCount(int mCount) {
        this.mCount = mCount;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public String[][] getNumbers() {
        return numbers;
    }

    public void setNumbers(String[][] numbers) {
        this.numbers = numbers;
    }
}
