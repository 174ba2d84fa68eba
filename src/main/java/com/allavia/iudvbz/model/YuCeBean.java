/*
 * One prediction row with getters only. Every field, including the open flag, is kept as text.
 */
package com.allavia.iudvbz.model;

/**
 * One prediction row.
 */
public class YuCeBean {
    private String issueRange;
    private String nums;
    private String isOpen;
    private String issue;
    private String num;
    private String result;
    private String resultDetail;

    public String getIssueRange() {
        return issueRange;
    }

    public String getNums() {
        return nums;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getIssue() {
        return issue;
    }

    public String getNum() {
        return num;
    }

    public String getResult() {
        return result;
    }

    public String getResultDetail() {
        return resultDetail;
    }
}
