/*
 * Holds a list of past draw records under the same errorCode, message and result envelope as the
 * other beans, but ResultBean.data is a List of DataBean rather than one object. Each DataBean
 * keeps the draw code, time and long issue plus the sum and per-ball int codes, and of the lottery
 * descriptor fields only groupCode. The classes are plain holders with no logic, so nothing
 * validates, copies or derives a value.
 */
package com.allavia.iudvbz.model;

import java.util.List;

public class TrendBean2 {
    private int errorCode;
    private String message;
    /**
     * Null until setResult runs, so getResult().getData() throws NullPointerException on a fresh
     * instance.
     */
    private ResultBean result;

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Static nested; its businessCode and message are independent of the outer errorCode and
     * message.
     */
    public static class ResultBean {
        private int businessCode;
        private String message;
        /**
         * Null until setData runs; a null list and an empty list are different states, so a caller
         * iterating must test for null first.
         */
        private List<DataBean> data;

        public void setBusinessCode(int businessCode) {
            this.businessCode = businessCode;
        }

        public int getBusinessCode() {
            return businessCode;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Keeps the list reference it is given, without a copy, so later changes through the
         * caller's list show up in getData.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Returns that same list, so a caller that adds or removes entries changes this bean's
         * contents directly.
         */
        public List<DataBean> getData() {
            return data;
        }

        /**
         * One record per list entry; unlike HomeDataBean.DataBean it has no firstNum to fifthNum
         * fields, and nothing here splits preDrawCode into parts.
         */
        public static class DataBean {
            private String preDrawCode;
            private String preDrawTime;
            /**
             * A long, so issue numbers beyond 2,147,483,647 fit, matching HomeDataBean rather than
             * the int issue of HomeLotteryBean.
             */
            private long preDrawIssue;
            /**
             * Summary and per-ball fields are int codes with no constants or checks here; any int
             * is stored.
             */
            private int sumBigSmall;// 开奖奖号总合大小
            private int sumSingleDouble;// 开奖奖号总合单双
            private int sumNum;// 开奖奖号总合
            private int behindThree;// 开奖奖号后三
            private int betweenThree;// 开奖奖号中三
            private int dragonTiger;// 开奖奖号龙虎
            private int fifthBigSmall;// 开奖第五球大小
            private int fifthSingleDouble;// 开奖第五球单双
            private int firstBigSmall;// 开奖第一球大小
            private int firstSingleDouble;// 开奖第一球单双
            private int fourthBigSmall;// 开奖第四球大小
            private int fourthSingleDouble;// 开奖第四球单双
            private int lastThree;//前三
            /**
             * These four complete the big-small and single-double pairs for balls two and three,
             * giving each of the five positions one of each.
             */
            private int secondBigSmall;
            private int secondSingleDouble;
            private int thirdBigSmall;
            private int thirdSingleDouble;
            /**
             * The only lottery descriptor kept in this record; it defaults to 0 until set.
             */
            private int groupCode;//	彩票分组ID

            public void setPreDrawCode(String preDrawCode) {
                this.preDrawCode = preDrawCode;
            }

            public String getPreDrawCode() {
                return preDrawCode;
            }

            /**
             * Stores the sum as given; it is not checked against preDrawCode.
             */
            public void setSumNum(int sumNum) {
                this.sumNum = sumNum;
            }

            public int getSumNum() {
                return sumNum;
            }

            /**
             * Takes a long, so an int issue from HomeLotteryBean widens without loss.
             */
            public void setPreDrawIssue(long preDrawIssue) {
                this.preDrawIssue = preDrawIssue;
            }

            public long getPreDrawIssue() {
                return preDrawIssue;
            }

            public void setGroupCode(int groupCode) {
                this.groupCode = groupCode;
            }

            public int getGroupCode() {
                return groupCode;
            }

            public void setLastThree(int lastThree) {
                this.lastThree = lastThree;
            }

            public int getLastThree() {
                return lastThree;
            }

            public void setBehindThree(int behindThree) {
                this.behindThree = behindThree;
            }

            public int getBehindThree() {
                return behindThree;
            }

            public void setBetweenThree(int betweenThree) {
                this.betweenThree = betweenThree;
            }

            public int getBetweenThree() {
                return betweenThree;
            }

            public void setDragonTiger(int dragonTiger) {
                this.dragonTiger = dragonTiger;
            }

            public int getDragonTiger() {
                return dragonTiger;
            }

            public void setSecondBigSmall(int secondBigSmall) {
                this.secondBigSmall = secondBigSmall;
            }

            public int getSecondBigSmall() {
                return secondBigSmall;
            }

            public void setSecondSingleDouble(int secondSingleDouble) {
                this.secondSingleDouble = secondSingleDouble;
            }

            public int getSecondSingleDouble() {
                return secondSingleDouble;
            }

            public void setFirstSingleDouble(int firstSingleDouble) {
                this.firstSingleDouble = firstSingleDouble;
            }

            public int getFirstSingleDouble() {
                return firstSingleDouble;
            }

            public void setFirstBigSmall(int firstBigSmall) {
                this.firstBigSmall = firstBigSmall;
            }

            public int getFirstBigSmall() {
                return firstBigSmall;
            }

            public void setFifthSingleDouble(int fifthSingleDouble) {
                this.fifthSingleDouble = fifthSingleDouble;
            }

            public int getFifthSingleDouble() {
                return fifthSingleDouble;
            }

            public void setFifthBigSmall(int fifthBigSmall) {
                this.fifthBigSmall = fifthBigSmall;
            }

            public int getFifthBigSmall() {
                return fifthBigSmall;
            }

            public void setSumSingleDouble(int sumSingleDouble) {
                this.sumSingleDouble = sumSingleDouble;
            }

            public int getSumSingleDouble() {
                return sumSingleDouble;
            }

            public void setSumBigSmall(int sumBigSmall) {
                this.sumBigSmall = sumBigSmall;
            }

            public int getSumBigSmall() {
                return sumBigSmall;
            }

            public void setFourthSingleDouble(int fourthSingleDouble) {
                this.fourthSingleDouble = fourthSingleDouble;
            }

            public int getFourthSingleDouble() {
                return fourthSingleDouble;
            }

            public void setFourthBigSmall(int fourthBigSmall) {
                this.fourthBigSmall = fourthBigSmall;
            }

            public int getFourthBigSmall() {
                return fourthBigSmall;
            }

            /**
             * Stores the time String unparsed; comparing or sorting records by it is left to the
             * caller.
             */
            public void setPreDrawTime(String preDrawTime) {
                this.preDrawTime = preDrawTime;
            }

            public String getPreDrawTime() {
                return preDrawTime;
            }

            public void setThirdSingleDouble(int thirdSingleDouble) {
                this.thirdSingleDouble = thirdSingleDouble;
            }

            public int getThirdSingleDouble() {
                return thirdSingleDouble;
            }

            public void setThirdBigSmall(int thirdBigSmall) {
                this.thirdBigSmall = thirdBigSmall;
            }

            /**
             * Like every int getter here, returns 0 when the setter never ran.
             */
            public int getThirdBigSmall() {
                return thirdBigSmall;
            }
        }
    }
}
