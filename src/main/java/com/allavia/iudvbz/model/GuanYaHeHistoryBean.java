package com.allavia.iudvbz.model;

import java.util.List;

/**
 * One day's 单, 双, 大, 小 counts of the first-two sum.
 */
public class GuanYaHeHistoryBean {
    private String statisDate;
    private List<Integer> bodyArr;

    public String getStatisDate() {
        return statisDate;
    }

    public List<Integer> getBodyArr() {
        return bodyArr;
    }
}
