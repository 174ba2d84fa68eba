/*
 * The nesting of a pk10 trend response. Callers reach the draws through
 * getResult().getData().getBodyList(), and each list entry gives an issue and its codes as
 * integers.
 */
package com.allavia.iudvbz.model;

import java.util.List;

/**
 * pk10 trend response: the draws sit in result.data.bodyList, codes as numbers.
 */
public class TrendBean1 {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private List<BodyListBean> bodyList;

            public List<BodyListBean> getBodyList() {
                return bodyList;
            }

            public static class BodyListBean {
                private String preIssue;
                /**
                 * Codes as an integer list, unlike TrendBean3, which keeps them as one string.
                 */
                private List<Integer> preDrawCode;

                public String getPreIssue() {
                    return preIssue;
                }

                public List<Integer> getPreDrawCode() {
                    return preDrawCode;
                }
            }
        }
    }
}
