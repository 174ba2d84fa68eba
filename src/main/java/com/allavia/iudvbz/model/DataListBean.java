/*
 * Holder with getters only for one game's latest draw. The times are boxed Longs, so an absent
 * value stays null rather than 0, unlike the primitive counters.
 */
package com.allavia.iudvbz.model;

import java.util.List;

/**
 * A game with its latest draw (hotGames.do, getLotteryBases.do).
 */
public class DataListBean {
    private String gameCode;
    private String issue;
    private List<Integer> openNum;
    private Long openDateTime;
    private Long serverTime;
    private int dailyTotal;
    private int openedCount;

    public String getGameCode() {
        return gameCode;
    }

    public String getIssue() {
        return issue;
    }

    public List<Integer> getOpenNum() {
        return openNum;
    }

    public Long getOpenDateTime() {
        return openDateTime;
    }

    public Long getServerTime() {
        return serverTime;
    }

    public int getDailyTotal() {
        return dailyTotal;
    }

    public int getOpenedCount() {
        return openedCount;
    }
}
