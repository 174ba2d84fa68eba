/*
 * Holder with getters only for one game's base data. The times and counters are primitives, so
 * absent values stay 0.
 */
package com.allavia.iudvbz.model;

import java.util.List;

/**
 * One game's base data: latest draw, next draw time (openDateTime) and the server's clock.
 */
public class LotteryBaseBean {
    private String issue;
    private String preIssue;
    private List<Integer> openNum;
    private long openDateTime;
    /**
     * openDateTime minus serverTime is the wait until the next draw, measured on the server's
     * clock rather than the device's.
     */
    private long serverTime;
    private int dailyTotal;
    /**
     * Together with dailyTotal this gives today's progress, for example 30 of 120 draws.
     */
    private int openedCount;
    private List<Integer> sumArr;// sum, 1 odd / 0 even, 1 big / 0 small
    private List<Integer> dragonTigerArr;// 1 dragon, 2 tiger
    private List<Integer> mimcryArr;// 1..6 鱼 虾 葫芦 金钱 蟹 鸡

    public String getIssue() {
        return issue;
    }

    public String getPreIssue() {
        return preIssue;
    }

    public List<Integer> getOpenNum() {
        return openNum;
    }

    public long getOpenDateTime() {
        return openDateTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public int getDailyTotal() {
        return dailyTotal;
    }

    public int getOpenedCount() {
        return openedCount;
    }

    public List<Integer> getSumArr() {
        return sumArr;
    }

    public List<Integer> getDragonTigerArr() {
        return dragonTigerArr;
    }

    public List<Integer> getMimcryArr() {
        return mimcryArr;
    }
}
