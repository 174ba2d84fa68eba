/*
 * Maps game codes to display data. CODES, NAMES and IMAGES are parallel tables indexed by a code's
 * position in CODES, and the PK10 and LONG_HU lists pick the ball style and the long-hu line type;
 * getLongHuName and getLongHuData both branch on getLongHuType. Unknown codes get defaults instead
 * of failing.
 */
package com.allavia.iudvbz.util;

import com.allavia.iudvbz.R;

import java.util.Arrays;
import java.util.List;

/**
 * What each game code shows: name, icon, ball style and the long-hu / sum lines.
 */
public class LotteryUtil {
    /**
     * An entry's index selects its name and image, so a new code must go in at the same position
     * in NAMES and IMAGES.
     */
    private static final List<String> CODES = Arrays.asList("bjpk10", "xyft", "cqssc", "cqxync", "gd11x5",
            "jsk3", "gdkl10", "jspk10", "xjssc", "jsssc", "tjssc", "jsft", "xykl8", "fc3d", "xydd", "xylhc");
    private static final String[] NAMES = {"北京PK10", "秒速飞艇", "重庆时时彩", "幸运农场", "广东11选5",
            "江苏快3", "广东快乐十分", "江苏PK10", "新疆时时彩", "江苏时时彩", "天津时时彩", "秒速飞艇",
            "幸运快乐8", "福彩3D", "幸运蛋蛋", "幸运六合彩"};
    private static final int[] IMAGES = {R.drawable.lottery_bjpk10, R.drawable.lottery_xyft,
            R.drawable.lottery_cqssc, R.drawable.lottery_cqxync, R.drawable.lottery_gd11x5,
            R.drawable.lottery_jsk3, R.drawable.lottery_gdkl10, R.drawable.lottery_jspk10,
            R.drawable.lottery_xjssc, R.drawable.lottery_jsssc, R.drawable.lottery_tjssc,
            R.drawable.lottery_jsft, R.drawable.lottery_xykl8, R.drawable.lottery_fc3d,
            R.drawable.lottery_xydd, R.drawable.lottery_xylhc};
    private static final List<String> PK10 = Arrays.asList("bjpk10", "jspk10", "xyft", "jsft");
    private static final List<String> LONG_HU = Arrays.asList("cqssc", "tjssc", "xjssc", "jsssc", "gdkl10", "cqxync");
    /**
     * Indexed directly by a dice value from 1 to 6; a value of 7 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] MIMCRY = {"", "鱼", "虾", "葫芦", "金钱", "蟹", "鸡"};

    public static String getNameByCode(String gameCode) {
        int i = CODES.indexOf(gameCode);
        return i < 0 ? "" : NAMES[i];
    }

    public static int getImageResourceByCode(String gameCode) {
        int i = CODES.indexOf(gameCode);
        return i < 0 ? R.drawable.lottery_default : IMAGES[i];
    }

    /**
     * Ball style for CaiZhongQiuAdapter: 0 numbers, 1 pk10 images, 2 dice images, 3 last ball red.
     */
    public static int getQiuType(String gameCode) {
        // PK10 is tested first and then the two single codes, so for example "xyft" gives 1 and
        // "cqssc" gives 0.
        if (PK10.contains(gameCode)) return 1;
        if ("jsk3".equals(gameCode)) return 2;
        if ("xylhc".equals(gameCode)) return 3;
        return 0;
    }

    /**
     * 0 冠亚和 with 1-5 long-hu, 1 sum with long-hu, 2 sum only, 3 sum with 鱼虾蟹.
     */
    public static int getLongHuType(String gameCode) {
        if (PK10.contains(gameCode)) return 0;
        if (LONG_HU.contains(gameCode)) return 1;
        if ("jsk3".equals(gameCode)) return 3;
        // Every code outside PK10, LONG_HU and jsk3, unknown ones included, gets the sum-only type
        // 2.
        return 2;
    }

    /**
     * Title of the long-hu line; "" when the game has none.
     */
    public static String getLongHuName(String gameCode) {
        switch (getLongHuType(gameCode)) {
            case 0:
                return "1-5龙虎";
            case 1:
                return "龙虎";
            case 3:
                return "鱼虾蟹";
            default:
                return "";
        }
    }

    /**
     * Dragon (1) / tiger words, or the dice symbols for type 3, space separated.
     */
    public static String getLongHuData(String gameCode, List<Integer> arr) {
        boolean mimcry = getLongHuType(gameCode) == 3;
        StringBuilder sb = new StringBuilder();
        for (Integer i : arr) {
            if (sb.length() > 0) sb.append(" ");
            // For "cqssc" the list [1, 2, 1] becomes "龙 虎 龙", since every value other than 1
            // counts as 虎.
            sb.append(mimcry ? MIMCRY[i] : i == 1 ? "龙" : "虎");
        }
        return sb.toString();
    }

    public static String getGuanYaHeName(String gameCode) {
        return PK10.contains(gameCode) ? "冠亚和" : "总和";
    }

    /**
     * [sum, odd 1, big 1] as "11 单 小"; "" for an empty list.
     */
    public static String getGuanYaHeData(List<Integer> sumArr) {
        if (sumArr.isEmpty()) return "";
        // Needs at least three entries: [11, 1, 0] gives "11 单 小", and a list of one or two
        // entries throws IndexOutOfBoundsException.
        return sumArr.get(0) + " " + (sumArr.get(1) == 1 ? "单" : "双") + " " + (sumArr.get(2) == 1 ? "大" : "小");
    }

    public static String getQI(String gameCode, int dailyTotal) {
        // Only dailyTotal shapes the text, so 180 gives "每天180期" for any game code.
        return "每天" + dailyTotal + "期";
    }
}
