/*
 * Holds one draw record inside three nested layers: the outer object with errorCode and message, a
 * ResultBean with businessCode, a second message and one DataBean, and the DataBean with the draw
 * fields. Every class is a mutable holder without logic; each getter returns its field as stored
 * and each setter overwrites it, so nothing is validated, copied or computed. Draw data is reached
 * through getResult().getData(), and either step yields null until the matching setter has run.
 * Numeric fields start at 0 and String fields at null.
 */
package com.allavia.iudvbz.model;

public class HomeDataBean {

    /**
     * A primitive int, so a code that was never set and an explicit 0 read the same.
     */
    private int errorCode;
    private String message;
    /**
     * Null until setResult runs; a caller chaining getResult().getData() then throws
     * NullPointerException, so check the result first.
     */
    private ResultBean result;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be built without an outer HomeDataBean instance; its message is
     * separate from the outer one and the two are never reconciled here.
     */
    public static class ResultBean {

        /**
         * Independent of the outer errorCode; nothing in this class ties the two, so a caller
         * judging success has to read both levels.
         */
        private int businessCode;
        /**
         * A single DataBean rather than a list, unlike TrendBean2, whose result carries many
         * records.
         */
        private DataBean data;
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getBusinessCode() {
            return businessCode;
        }

        public void setBusinessCode(int businessCode) {
            this.businessCode = businessCode;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Flat record with no behaviour: every value is stored as supplied and none is derived
         * from another, so sumNum is never checked against firstNum through fifthNum.
         */
        public static class DataBean {

            /**
             * A long, like preDrawIssue, so issue numbers past the int limit of 2,147,483,647 fit;
             * 12345678901 is held here but would not fit the int issue fields of HomeLotteryBean.
             */
            private long drawIssue;
            /**
             * Time and date values are plain Strings; no format is parsed or checked, so callers
             * that compare or order them must parse them themselves.
             */
            private String preDrawTime;
            private String preDrawDate;
            /**
             * Stored apart from the five int number fields; this class neither splits it into them
             * nor builds it from them, so the two can disagree if set separately.
             */
            private String preDrawCode;
            private String drawTime;
            private int firstNum;//开奖第一期奖号
            private long preDrawIssue;
            /**
             * secondNum to fifthNum, like firstNum, default to 0, so 0 can mean a real value or a
             * field never set.
             */
            private int secondNum;
            private int thirdNum;
            private int fourthNum;
            private int fifthNum;
            private int drawCount;
            /**
             * From here the summary and per-ball fields are int codes with no constants or checks
             * in this class, so any int is accepted and what each code means lies outside it.
             */
            private int sumBigSmall;//	开奖奖号总合大小
            private int sumSingleDouble;//	开奖奖号总合单双
            private int sumNum;//	开奖奖号总合
            private int behindThree;//	开奖奖号后三
            private int betweenThree;//	开奖奖号中三
            private int dragonTiger;//	开奖奖号龙虎
            private int fifthBigSmall;//	开奖第五球大小
            private int fifthSingleDouble;//	开奖第五球单双
            private int firstBigSmall;//	开奖第一球大小
            private int firstSingleDouble;//	开奖第一球单双
            private int fourthBigSmall;//	开奖第四球大小
            private int fourthSingleDouble;//	开奖第四球单双
            private int lastThree;//前三
            //开奖统计封盘前开奖数量；示例:”0010”从左至右分别代表单双开奖数量、大小开奖数量、和值大小开奖数量、和值单双开奖数量
            private String sdrawCount;
            /**
             * These four fields complete the pairs for balls two and three, so each of the five
             * positions has one big-small and one single-double field.
             */
            private int secondBigSmall;
            private int secondSingleDouble;
            private int thirdBigSmall;
            private int thirdSingleDouble;

            /**
             * id and status are plain ints that stay 0 until set; no lookup against other records
             * happens here.
             */
            private int id;//彩种ID
            private int status;//模板ID
            private String frequency;//开盘期数
            private int lotCode;//	彩种种类编码
            /**
             * Only the address text is stored; nothing here fetches or checks it.
             */
            private String iconUrl;//	彩种图标
            private int shelves;//	上下架状态
            private int groupCode;//	彩票分组ID
            private String lotName;//	彩种名称
            /**
             * Limited to the int range, up to 2,147,483,647, and carries no unit of its own.
             */
            private int totalCount;//	封盘前购买总金额
            /**
             * Kept as the raw String given, in the same form as serverTime in HomeLotteryBean,
             * with no conversion to a clock value.
             */
            private String serverTime;// 服务器时间
            /**
             * Holds only what setIndex stores; it is not computed from the record's position
             * anywhere in this class.
             */
            private int index;

            /**
             * Returns a long; code that passes it to HomeLotteryBean.setDrawIssue, which takes an
             * int, must narrow it and loses any value beyond the int range.
             */
            public long getDrawIssue() {
                return drawIssue;
            }

            public void setDrawIssue(long drawIssue) {
                this.drawIssue = drawIssue;
            }

            public String getPreDrawTime() {
                return preDrawTime;
            }

            public void setPreDrawTime(String preDrawTime) {
                this.preDrawTime = preDrawTime;
            }

            public String getPreDrawDate() {
                return preDrawDate;
            }

            public void setPreDrawDate(String preDrawDate) {
                this.preDrawDate = preDrawDate;
            }

            public String getPreDrawCode() {
                return preDrawCode;
            }

            public void setPreDrawCode(String preDrawCode) {
                this.preDrawCode = preDrawCode;
            }

            public String getDrawTime() {
                return drawTime;
            }

            public void setDrawTime(String drawTime) {
                this.drawTime = drawTime;
            }

            public int getFirstNum() {
                return firstNum;
            }

            public void setFirstNum(int firstNum) {
                this.firstNum = firstNum;
            }

            public long getPreDrawIssue() {
                return preDrawIssue;
            }

            public void setPreDrawIssue(long preDrawIssue) {
                this.preDrawIssue = preDrawIssue;
            }

            public int getSecondNum() {
                return secondNum;
            }

            public void setSecondNum(int secondNum) {
                this.secondNum = secondNum;
            }

            public int getThirdNum() {
                return thirdNum;
            }

            public void setThirdNum(int thirdNum) {
                this.thirdNum = thirdNum;
            }

            public int getFourthNum() {
                return fourthNum;
            }

            public void setFourthNum(int fourthNum) {
                this.fourthNum = fourthNum;
            }

            public int getFifthNum() {
                return fifthNum;
            }

            public void setFifthNum(int fifthNum) {
                this.fifthNum = fifthNum;
            }

            public int getDrawCount() {
                return drawCount;
            }

            public void setDrawCount(int drawCount) {
                this.drawCount = drawCount;
            }

            public int getSumBigSmall() {
                return sumBigSmall;
            }

            public void setSumBigSmall(int sumBigSmall) {
                this.sumBigSmall = sumBigSmall;
            }

            public int getSumSingleDouble() {
                return sumSingleDouble;
            }

            public void setSumSingleDouble(int sumSingleDouble) {
                this.sumSingleDouble = sumSingleDouble;
            }

            public int getSumNum() {
                return sumNum;
            }

            public void setSumNum(int sumNum) {
                this.sumNum = sumNum;
            }

            public int getBehindThree() {
                return behindThree;
            }

            public void setBehindThree(int behindThree) {
                this.behindThree = behindThree;
            }

            public int getBetweenThree() {
                return betweenThree;
            }

            public void setBetweenThree(int betweenThree) {
                this.betweenThree = betweenThree;
            }

            public int getDragonTiger() {
                return dragonTiger;
            }

            public void setDragonTiger(int dragonTiger) {
                this.dragonTiger = dragonTiger;
            }

            public int getFifthBigSmall() {
                return fifthBigSmall;
            }

            public void setFifthBigSmall(int fifthBigSmall) {
                this.fifthBigSmall = fifthBigSmall;
            }

            public int getFifthSingleDouble() {
                return fifthSingleDouble;
            }

            public void setFifthSingleDouble(int fifthSingleDouble) {
                this.fifthSingleDouble = fifthSingleDouble;
            }

            public int getFirstBigSmall() {
                return firstBigSmall;
            }

            public void setFirstBigSmall(int firstBigSmall) {
                this.firstBigSmall = firstBigSmall;
            }

            public int getFirstSingleDouble() {
                return firstSingleDouble;
            }

            public void setFirstSingleDouble(int firstSingleDouble) {
                this.firstSingleDouble = firstSingleDouble;
            }

            public int getFourthBigSmall() {
                return fourthBigSmall;
            }

            public void setFourthBigSmall(int fourthBigSmall) {
                this.fourthBigSmall = fourthBigSmall;
            }

            public int getFourthSingleDouble() {
                return fourthSingleDouble;
            }

            public void setFourthSingleDouble(int fourthSingleDouble) {
                this.fourthSingleDouble = fourthSingleDouble;
            }

            public int getLastThree() {
                return lastThree;
            }

            public void setLastThree(int lastThree) {
                this.lastThree = lastThree;
            }

            /**
             * Returns null when setSdrawCount was never called, so a caller indexing into it must
             * test for null.
             */
            public String getSdrawCount() {
                return sdrawCount;
            }

            public void setSdrawCount(String sdrawCount) {
                this.sdrawCount = sdrawCount;
            }

            public int getSecondBigSmall() {
                return secondBigSmall;
            }

            public void setSecondBigSmall(int secondBigSmall) {
                this.secondBigSmall = secondBigSmall;
            }

            public int getSecondSingleDouble() {
                return secondSingleDouble;
            }

            public void setSecondSingleDouble(int secondSingleDouble) {
                this.secondSingleDouble = secondSingleDouble;
            }

            public int getThirdBigSmall() {
                return thirdBigSmall;
            }

            public void setThirdBigSmall(int thirdBigSmall) {
                this.thirdBigSmall = thirdBigSmall;
            }

            public int getThirdSingleDouble() {
                return thirdSingleDouble;
            }

            public void setThirdSingleDouble(int thirdSingleDouble) {
                this.thirdSingleDouble = thirdSingleDouble;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getFrequency() {
                return frequency;
            }

            public void setFrequency(String frequency) {
                this.frequency = frequency;
            }

            public int getLotCode() {
                return lotCode;
            }

            public void setLotCode(int lotCode) {
                this.lotCode = lotCode;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public int getShelves() {
                return shelves;
            }

            public void setShelves(int shelves) {
                this.shelves = shelves;
            }

            public int getGroupCode() {
                return groupCode;
            }

            public void setGroupCode(int groupCode) {
                this.groupCode = groupCode;
            }

            public String getLotName() {
                return lotName;
            }

            public void setLotName(String lotName) {
                this.lotName = lotName;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public String getServerTime() {
                return serverTime;
            }

            public void setServerTime(String serverTime) {
                this.serverTime = serverTime;
            }

            /**
             * Defaults to 0, the same as an explicit index of 0, so callers cannot tell the two
             * apart from this getter.
             */
            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }
        }
    }
}
