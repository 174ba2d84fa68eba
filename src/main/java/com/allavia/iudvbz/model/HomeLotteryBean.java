/*
 * Holds one draw record in the same three-layer shape as HomeDataBean: errorCode and message
 * outside, a ResultBean with businessCode, message and one DataBean inside. Its DataBean differs
 * in holding ten numbered int fields, int rather than long issue fields, and the summary codes
 * sumSingleDouble, sumBigSamll, sumFS and firstDT to fifthDT in place of per-ball big-small and
 * single-double pairs. All classes are plain holders: getters return fields as stored, setters
 * overwrite them, and numbers start at 0 while Strings and objects start at null.
 */
package com.allavia.iudvbz.model;

public class HomeLotteryBean {
    private int errorCode;
    private String message;
    /**
     * Null until setResult is called, so getResult().getData() throws NullPointerException on a
     * fresh instance.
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
     * Static nested and independent of its outer instance; businessCode and message here are
     * separate from errorCode and message above and are never compared.
     */
    public static class ResultBean {
        private int businessCode;
        private String message;
        /**
         * One DataBean, not a list; a null here is returned as is by getData.
         */
        private DataBean data;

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

        public void setData(DataBean data) {
            this.data = data;
        }

        public DataBean getData() {
            return data;
        }

        /**
         * No field is derived from another: preDrawCode, the ten number fields and sumFS are each
         * set on their own, so they match only if whoever fills them keeps them in step.
         */
        public static class DataBean {
            private String serverTime;
            /**
             * drawIssue and preDrawIssue are int, so their limit is 2,147,483,647; an 11-digit
             * issue such as 12345678901 cannot be held, whereas the long fields of HomeDataBean
             * take it.
             */
            private int drawIssue;
            private int preDrawIssue;
            /**
             * Times and date are unparsed Strings, so ordering or comparing them is left to the
             * caller.
             */
            private String drawTime;
            private String preDrawTime;
            private String preDrawDate;
            private int firstNum;
            private int secondNum;
            private int thirdNum;
            private int fourthNum;
            /**
             * Declared between fourthNum and fifthNum, yet field order has no effect on the
             * accessors; it is a String, so no parse into the int fields happens here.
             */
            private String preDrawCode;
            private int fifthNum;
            /**
             * sixthNum to tenthNum extend the draw to ten int positions, where HomeDataBean stops
             * at five; each defaults to 0.
             */
            private int sixthNum;
            private int seventhNum;
            private int eighthNum;
            private int ninthNum;
            private int tenthNum;
            private int drawCount;
            private int sumSingleDouble;
            /**
             * The accessors keep the same spelling, getSumBigSamll and setSumBigSamll, so callers
             * must use that name as written.
             */
            private int sumBigSamll;
            private int sumFS;
            /**
             * Only five DT fields exist against ten number fields, and nothing here links any of
             * them to a particular number.
             */
            private int firstDT;
            private int secondDT;
            private int thirdDT;
            private int fourthDT;
            private int fifthDT;
            /**
             * The lottery descriptor fields from here on mirror those of HomeDataBean.DataBean,
             * with the same types.
             */
            private String frequency;
            private int lotCode;
            private String iconUrl;
            private int shelves;
            private int groupCode;
            private String lotName;
            /**
             * An int, so totals above 2,147,483,647 cannot be stored.
             */
            private int totalCount;
            private int index;

            public String getServerTime() {
                return serverTime;
            }

            public void setServerTime(String serverTime) {
                this.serverTime = serverTime;
            }

            /**
             * Takes an int; a long issue from HomeDataBean must be narrowed first, and a value
             * past the int range changes on the cast.
             */
            public void setDrawIssue(int drawIssue) {
                this.drawIssue = drawIssue;
            }

            public int getDrawIssue() {
                return drawIssue;
            }

            /**
             * Same int limit as setDrawIssue; nothing checks how this value relates to drawIssue.
             */
            public void setPreDrawIssue(int preDrawIssue) {
                this.preDrawIssue = preDrawIssue;
            }

            public int getPreDrawIssue() {
                return preDrawIssue;
            }

            public void setDrawTime(String drawTime) {
                this.drawTime = drawTime;
            }

            public String getDrawTime() {
                return drawTime;
            }

            public void setPreDrawTime(String preDrawTime) {
                this.preDrawTime = preDrawTime;
            }

            public String getPreDrawTime() {
                return preDrawTime;
            }

            public void setPreDrawDate(String preDrawDate) {
                this.preDrawDate = preDrawDate;
            }

            public String getPreDrawDate() {
                return preDrawDate;
            }

            public void setFirstNum(int firstNum) {
                this.firstNum = firstNum;
            }

            public int getFirstNum() {
                return firstNum;
            }

            public void setSecondNum(int secondNum) {
                this.secondNum = secondNum;
            }

            public int getSecondNum() {
                return secondNum;
            }

            public void setThirdNum(int thirdNum) {
                this.thirdNum = thirdNum;
            }

            public int getThirdNum() {
                return thirdNum;
            }

            public void setFourthNum(int fourthNum) {
                this.fourthNum = fourthNum;
            }

            public int getFourthNum() {
                return fourthNum;
            }

            /**
             * Stores the code String as given; it does not update firstNum through tenthNum.
             */
            public void setPreDrawCode(String preDrawCode) {
                this.preDrawCode = preDrawCode;
            }

            public String getPreDrawCode() {
                return preDrawCode;
            }

            public void setFifthNum(int fifthNum) {
                this.fifthNum = fifthNum;
            }

            public int getFifthNum() {
                return fifthNum;
            }

            public void setSixthNum(int sixthNum) {
                this.sixthNum = sixthNum;
            }

            public int getSixthNum() {
                return sixthNum;
            }

            public void setSeventhNum(int seventhNum) {
                this.seventhNum = seventhNum;
            }

            public int getSeventhNum() {
                return seventhNum;
            }

            public void setEighthNum(int eighthNum) {
                this.eighthNum = eighthNum;
            }

            public int getEighthNum() {
                return eighthNum;
            }

            public void setNinthNum(int ninthNum) {
                this.ninthNum = ninthNum;
            }

            public int getNinthNum() {
                return ninthNum;
            }

            public void setTenthNum(int tenthNum) {
                this.tenthNum = tenthNum;
            }

            public int getTenthNum() {
                return tenthNum;
            }

            public void setDrawCount(int drawCount) {
                this.drawCount = drawCount;
            }

            public int getDrawCount() {
                return drawCount;
            }

            public void setSumSingleDouble(int sumSingleDouble) {
                this.sumSingleDouble = sumSingleDouble;
            }

            public int getSumSingleDouble() {
                return sumSingleDouble;
            }

            /**
             * Stores any int; no constant set limits the code to particular values.
             */
            public void setSumBigSamll(int sumBigSamll) {
                this.sumBigSamll = sumBigSamll;
            }

            public int getSumBigSamll() {
                return sumBigSamll;
            }

            /**
             * sumFS is a separate int code, not computed from the number fields.
             */
            public void setSumFS(int sumFS) {
                this.sumFS = sumFS;
            }

            public int getSumFS() {
                return sumFS;
            }

            public void setFirstDT(int firstDT) {
                this.firstDT = firstDT;
            }

            public int getFirstDT() {
                return firstDT;
            }

            public void setSecondDT(int secondDT) {
                this.secondDT = secondDT;
            }

            public int getSecondDT() {
                return secondDT;
            }

            public void setThirdDT(int thirdDT) {
                this.thirdDT = thirdDT;
            }

            public int getThirdDT() {
                return thirdDT;
            }

            public void setFourthDT(int fourthDT) {
                this.fourthDT = fourthDT;
            }

            public int getFourthDT() {
                return fourthDT;
            }

            public void setFifthDT(int fifthDT) {
                this.fifthDT = fifthDT;
            }

            public int getFifthDT() {
                return fifthDT;
            }

            public void setFrequency(String frequency) {
                this.frequency = frequency;
            }

            public String getFrequency() {
                return frequency;
            }

            public void setLotCode(int lotCode) {
                this.lotCode = lotCode;
            }

            public int getLotCode() {
                return lotCode;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setShelves(int shelves) {
                this.shelves = shelves;
            }

            public int getShelves() {
                return shelves;
            }

            public void setGroupCode(int groupCode) {
                this.groupCode = groupCode;
            }

            public int getGroupCode() {
                return groupCode;
            }

            public void setLotName(String lotName) {
                this.lotName = lotName;
            }

            public String getLotName() {
                return lotName;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public int getTotalCount() {
                return totalCount;
            }

            /**
             * Accepts any int with no bounds; index stays 0 until this is called.
             */
            public void setIndex(int index) {
                this.index = index;
            }

            /**
             * Returns 0 both for an unset index and for an explicit 0.
             */
            public int getIndex() {
                return index;
            }
        }
    }
}
