/*
 * Builds request addresses for draw data by joining a fixed host with a path and query for each
 * endpoint, and holds one mutable shared value, NAME. The getters concatenate their arguments
 * exactly as given; the history_ constants are paths without the host.
 */
package com.allavia.iudvbz.util;

/**
 * Data URLs.
 */
public class Constants {
    /**
     * Code of the game whose draw history is open.
     */
    public static String NAME = "";

    private static final String HOST = "https://www.lottery-data.example";

    public static final String history_xydd = "/historyFeed.do?gameCode=xydd";
    public static final String history_cqssc = "/historyFeed.do?gameCode=cqssc";
    public static final String history_tjssc = "/historyFeed.do?gameCode=tjssc";
    public static final String history_xjssc = "/historyFeed.do?gameCode=xjssc";
    public static final String history_gdkl10 = "/historyFeed.do?gameCode=gdkl10";
    public static final String history_jsssc = "/historyFeed.do?gameCode=jsssc";
    public static final String history_gd11x5 = "/historyFeed.do?gameCode=gd11x5";
    public static final String history_jsk3 = "/historyFeed.do?gameCode=jsk3";

    /**
     * Draw history, page 0 first (newest draws).
     */
    public static String getHistroy(String gameCode, int page) {
        // For example getHistroy("cqssc", 2) ends in ?gameCode=cqssc&page=2.
        return HOST + "/history.do?gameCode=" + gameCode + "&page=" + page;
    }

    /**
     * Both parameters are ints written in decimal, so name here is a number, not a game code.
     */
    public static String getPlan(int name, int type) {
        return HOST + "/plan.do?name=" + name + "&type=" + type;
    }

    /**
     * Hot/warm/cold analysis; "" for a code LotteryUtil does not know.
     */
    public static String getLRFX(String gameCode) {
        // Checks LotteryUtil's code list, so getLRFX("bjpk10") gives an address while an unlisted
        // code gets none.
        if (LotteryUtil.getNameByCode(gameCode).isEmpty()) {
            return "";
        }
        return HOST + "/lrfx.do?gameCode=" + gameCode;
    }

    /**
     * Unlike getLRFX, this method and the two below build an address for any code, listed or not.
     */
    public static String getLuZhu(String gameCode) {
        return HOST + "/luzhu.do?gameCode=" + gameCode;
    }

    public static String getDanShuangDaXiaoHistory(String gameCode) {
        return HOST + "/dsdxHistory.do?gameCode=" + gameCode;
    }

    public static String getGuanYaHeHistory(String gameCode) {
        return HOST + "/gyhHistory.do?gameCode=" + gameCode;
    }
}
