/*
 * The nesting of a fast-three trend response. result holds a list of draws directly, with codes as
 * one string and the issue as a long.
 */
package com.allavia.iudvbz.model;

import java.util.List;

/**
 * Fast-three trend response, shaped like TrendBean2: codes as "1,2,3".
 */
public class TrendBean3 {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * One string such as "1,2,3", which callers split to get each die.
             */
            private String preDrawCode;
            private long preDrawIssue;

            public String getPreDrawCode() {
                return preDrawCode;
            }

            public long getPreDrawIssue() {
                return preDrawIssue;
            }
        }
    }
}
