/*
 * Holder with getters only for one past draw. Unlike LotteryBaseBean, the draw time here is a
 * String and the dragon-tiger list is named dtArr.
 */
package com.allavia.iudvbz.model;

import java.util.List;

/**
 * One past draw; openDateTime is already text.
 */
public class HistoryBean {
    private String issue;
    private String openDateTime;
    private List<Integer> openNum;
    private List<Integer> sumArr;// sum, 1 odd / 0 even, 1 big / 0 small
    private List<Integer> dtArr;// 1 dragon, 2 tiger
    /**
     * The values 1 to 6 index the six symbols in the order listed.
     */
    private List<Integer> mimcryArr;// 1..6 鱼 虾 葫芦 金钱 蟹 鸡

    public String getIssue() {
        return issue;
    }

    public String getOpenDateTime() {
        return openDateTime;
    }

    public List<Integer> getOpenNum() {
        return openNum;
    }

    public List<Integer> getSumArr() {
        return sumArr;
    }

    public List<Integer> getDtArr() {
        return dtArr;
    }

    public List<Integer> getMimcryArr() {
        return mimcryArr;
    }
}
