/*
 * Formats millisecond timestamps given as decimal strings, either as a minutes:seconds countdown
 * or as a date and time in the device's default time zone.
 */
package com.allavia.iudvbz.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * Milliseconds as "mm:ss"; minutes go past 59 and negative times show 00:00.
     */
    public static String stampToTime(String ms) {
        // For example "125000" is 125 s, shown as 02:05; a non-numeric string makes Long.parseLong
        // throw NumberFormatException.
        long s = Math.max(0, Long.parseLong(ms)) / 1000;
        return two(s / 60) + ":" + two(s % 60);
    }

    private static String two(long n) {
        return n < 10 ? "0" + n : "" + n;
    }

    /**
     * Milliseconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String stampToDate(String ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(ms)));
    }
}
