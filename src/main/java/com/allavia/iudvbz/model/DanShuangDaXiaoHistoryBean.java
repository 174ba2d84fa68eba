/*
 * Holder with getters only, filled from outside through its private fields: a date string and a
 * flat list of integer counts.
 */
package com.allavia.iudvbz.model;

import java.util.List;

/**
 * One day's 单, 双, 大, 小 counts, four per ball position.
 */
public class DanShuangDaXiaoHistoryBean {
    private String statisDate;
    private List<Integer> bodyArr;

    public String getStatisDate() {
        return statisDate;
    }

    public List<Integer> getBodyArr() {
        return bodyArr;
    }
}
