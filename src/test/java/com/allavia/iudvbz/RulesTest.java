/*
 * Checks that DateUtil.stampToTime turns milliseconds into zero-padded minutes and seconds, and
 * that minutes past 59 do not roll over into hours.
 */
package com.allavia.iudvbz;

import static org.junit.Assert.assertEquals;

import com.allavia.iudvbz.util.DateUtil;

import org.junit.Test;

/** Rules the countdowns rest on, past what the test data's short countdowns reach. */
public class RulesTest {
    @Test
    public void countdownKeepsMinutesPastAnHour() {
        // CaiZhongFragment splits it at ':' into minutes and seconds
        assertEquals("62:03", DateUtil.stampToTime("" + (62 * 60 + 3) * 1000L));
        // 9999 ms is 9 whole seconds, so the fraction is dropped rather than rounded.
        assertEquals("00:09", DateUtil.stampToTime("9999"));
    }
}
