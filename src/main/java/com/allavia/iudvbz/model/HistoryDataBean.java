/*
 * Holder with getters only: one draw's issue and its numbers.
 */
package com.allavia.iudvbz.model;

import java.util.List;

/**
 * One draw of a trend feed.
 */
public class HistoryDataBean {
    private String issue;
    private List<Integer> openNum;

    public String getIssue() {
        return issue;
    }

    public List<Integer> getOpenNum() {
        return openNum;
    }
}
