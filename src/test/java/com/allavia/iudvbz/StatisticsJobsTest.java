/*
 * Opens MainActivity, switches to tab 3, finds the KaiJiang2Fragment there and waits for its game
 * rows. Each test then taps a button on one row, takes the intent that MainActivity was asked to
 * start, launches the target activity with it, and compares the texts and background colours it
 * renders with the test data. The field main carries the activity from statisticsTab to showTab
 * and nextStarted, so statisticsTab must run first in every test that taps a row. Launching,
 * waiting, row lookup and text reading come from JobTest. The last test feeds an unknown game code
 * and an unreachable server, and both must end in the 没有数据 toast.
 */
package com.allavia.iudvbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allavia.iudvbz.ui.activity.DanShuangDaXiaoHistoryActivity;
import com.allavia.iudvbz.ui.activity.GuanYaHeHistroyActivity;
import com.allavia.iudvbz.ui.activity.LRFXActivity;
import com.allavia.iudvbz.ui.activity.LuZhuActivity;
import com.allavia.iudvbz.ui.activity.MainActivity;
import com.allavia.iudvbz.ui.fragment.KaiJiang2Fragment;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The 数据统计 tab and the screens its rows open. */
public class StatisticsJobsTest extends JobTest {
    /**
     * These are the two backgrounds that color() reads back. SHADED marks the first block and
     * every other block after it, and WHITE marks the blocks in between.
     */
    private static final int SHADED = 0xFFFFF3E0, WHITE = 0xFFFFFFFF;
    private MainActivity main;

    /** Opens the 数据统计 tab and waits for its rows; returns the list. */
    private RecyclerView statisticsTab() {
        main = launch(MainActivity.class, new Intent());
        showTab(3);
        View root = null;
        // If no KaiJiang2Fragment is attached, root stays null and the findViewById call below
        // fails with a NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof KaiJiang2Fragment) root = f.getView();
        }
        RecyclerView rv = root.findViewById(R.id.rv_data);
        // Row 5 is the fifth game, 秒速飞艇 (jsft). Once it is bound, all five game rows the tests
        // read are present.
        await(() -> row(rv, 5) != null);
        return rv;
    }

    private void showTab(int i) {
        ((ViewGroup) main.mTabView.getChildAt(1)).getChildAt(i).performClick();
        idle();
    }

    /** Taps a button on the jsft row (row 4) and returns the started intent. */
    private Intent tapOnJsft(int button) {
        row(statisticsTab(), 5).findViewById(button).performClick();
        // The tap does not open the screen here. nextStarted hands back the intent, and the caller
        // launches the activity itself.
        Intent intent = nextStarted(main);
        assertEquals("jsft", intent.getStringExtra("gameCode"));
        return intent;
    }

    private static int color(View v) {
        // Throws ClassCastException if the background is anything other than a plain
        // ColorDrawable.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void statisticsTabListsShuffledGamesAndReloadsWhenShownAgain() {
        RecyclerView rv = statisticsTab();
        List<String> names = new ArrayList<>();
        List<Integer> guanYaHe = new ArrayList<>();
        // Adapter positions 1 to 5 are the first five games, because position 0 is not a game row.
        for (int i = 0; i < 5; i++) {
            names.add(text(row(rv, i + 1), R.id.tv_name));
            guanYaHe.add(row(rv, i + 1).findViewById(R.id.btn_guanyalianghe).getVisibility());
        }
        // without xylhc, cqssc, bjpk10; Collections.shuffle with seed 0
        assertEquals(List.of("广东快乐十分", "广东11选5", "幸运蛋蛋", "江苏快3", "秒速飞艇"), names);
        // Only the fifth game, jsft, shows the btn_guanyalianghe button.
        assertEquals(List.of(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE), guanYaHe);
        // The row's texts come in this order: the name, the 每天 line, the current-issue line, then
        // the labels of the three visible buttons.
        assertEquals(List.of("广东快乐十分", "每天12期", "当前2期，剩余10期", "单双大小历史", "路珠", "冷热"), texts(row(rv, 1)));
        assertEquals(7, rv.getAdapter().getItemCount() - 1);

        TextView current = row(rv, 1).findViewById(R.id.tv_current_qi);
        // After this text is blanked, showing tab 0 and then tab 3 can only bring it back if
        // showing the tab again rebinds the rows with fresh data.
        current.setText("");
        showTab(0);
        showTab(3);
        await(() -> "当前2期，剩余10期".equals(text(row(rv, 1), R.id.tv_current_qi)));
    }

    @Test
    public void danShuangDaXiaoHistoryShowsRanksAndDaysInShadedBlocks() {
        Intent intent = tapOnJsft(R.id.btn_danshuang);
        DanShuangDaXiaoHistoryActivity a = launch(DanShuangDaXiaoHistoryActivity.class, intent);
        RecyclerView rv = a.findViewById(R.id.lrv);
        await(() -> rv.getChildCount() >= 4);
        // Child 1 is the header row. Child 2 is the latest day and child 3 the day before it.
        List<String> header = texts(rv.getChildAt(1));
        assertEquals(List.of("日期", "冠军", "单", "双", "大", "小", "亚军", "单"), header.subList(0, 8));
        assertEquals("第10名", header.get(header.size() - 5));
        // 51 = 1 + 10 × 5: the 日期 cell, then for each of the ten ranks its name followed by the
        // labels 单, 双, 大 and 小.
        assertEquals(1 + 10 * 5, header.size());
        List<String> today = texts(rv.getChildAt(2));
        // A day row holds the date, then four counts per rank. For 冠军, 单 4 + 双 9 gives the 13
        // draws of that day, and so does 大 9 + 小 4.
        assertEquals(List.of("2026-12-14", "4", "9", "9", "4", "6", "7", "8", "5"), today.subList(0, 9));
        assertEquals("2026-12-13", text(rv.getChildAt(3), R.id.tv_date));
        RecyclerView cells = rv.getChildAt(2).findViewById(R.id.rv);
        // 40 = 10 ranks × 4 counts; the date is not one of these cells.
        assertEquals(40, cells.getAdapter().getItemCount());
        // Cells 0–3 (冠军) are shaded, cells 4–7 (亚军) are white, and cell 8 starts the next shaded
        // block, so the shading alternates per rank.
        assertEquals(List.of(SHADED, SHADED, WHITE, WHITE, SHADED), List.of(color(cells.getChildAt(0)),
                color(cells.getChildAt(3)), color(cells.getChildAt(4)), color(cells.getChildAt(7)), color(cells.getChildAt(8))));
    }

    @Test
    public void guanYaHeHistoryShowsDaysWithAlternateShading() {
        Intent intent = tapOnJsft(R.id.btn_guanyalianghe);
        GuanYaHeHistroyActivity a = launch(GuanYaHeHistroyActivity.class, intent);
        RecyclerView rv = a.findViewById(R.id.rv);
        // There is one row per day: the latest day and the day before it.
        await(() -> rv.getChildCount() == 2);
        // jsft: sums of the first two balls, 13 draws on 12-14 and 12 on 12-13
        assertEquals(List.of("2026-12-14", "10", "3", "8", "5"), texts(rv.getChildAt(0)));
        // Each pair adds up to that day's draws: 10 + 3 and 8 + 5 make 13, while 7 + 5 and 5 + 7
        // make 12.
        assertEquals(List.of("2026-12-13", "7", "5", "5", "7"), texts(rv.getChildAt(1)));
        // The shading alternates by day, starting with SHADED on the latest day.
        assertEquals(SHADED, color(rv.getChildAt(0)));
        assertEquals(WHITE, color(rv.getChildAt(1)));
    }

    @Test
    public void luZhuShowsTodaysCountsAndRunsAsColumns() {
        Intent intent = tapOnJsft(R.id.btn_luzhu);
        LuZhuActivity a = launch(LuZhuActivity.class, intent);
        RecyclerView rv = a.findViewById(R.id.rv_luzhu);
        // Waits until the adapter has at least four items. idle() then lets those rows lay out
        // before they are read.
        await(() -> rv.getAdapter().getItemCount() >= 4);
        idle();
        // Each text after the counter is one run of equal results. The 单 runs of 1, 2 and 1 add up
        // to 4, and the 双 runs of 1, 2, 3 and 3 add up to 9, matching the counter.
        assertEquals(List.of("冠军 单双 最新 ↓", "今天 累计：单(4)  双(9) ", "双", "单", "双双", "单单", "双双双", "单", "双双双"),
                texts(rv.getChildAt(1)));
        // Here the 大 runs of 3, 1, 2 and 3 give 9 and the 小 runs of 1, 1 and 2 give 4. The counter
        // shows these totals under the 单 and 双 labels.
        assertEquals(List.of("冠军 大小 最新 ↓", "今天 累计：单(9)  双(4) ", "大大大", "小", "大", "小", "大大", "小小", "大大大"),
                texts(rv.getChildAt(2)));
        // The 龙 runs give 3 + 3 + 3 = 9 and the 虎 runs give 1 + 3 = 4, again shown as 单(9) and
        // 双(4).
        assertEquals(List.of("冠军 龙虎 最新 ↓", "今天 累计：单(9)  双(4) ", "龙龙龙", "虎", "龙龙龙", "虎虎虎", "龙龙龙"),
                texts(rv.getChildAt(3)));
    }

    /** The die faces a ball list shows (LRFXQiuAdapter type 2: a picture, no number). */
    private static List<Integer> dice(RecyclerView balls) {
        // Face n is drawable s<n>. indexOf returns -1 for any other picture, so an unknown picture
        // comes out as 0.
        List<Integer> faces = List.of(R.drawable.s1, R.drawable.s2, R.drawable.s3, R.drawable.s4, R.drawable.s5, R.drawable.s6);
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < balls.getChildCount(); i++) {
            View ball = balls.getChildAt(i);
            assertEquals(View.GONE, ball.findViewById(R.id.tv_qiu).getVisibility());
            out.add(faces.indexOf(background(ball.findViewById(R.id.iv_qiu))) + 1);
        }
        return out;
    }

    @Test
    public void lengReShowsJsk3DiceUnderBallHeaders() {
        // Row 4 is 江苏快3, the fourth game name checked in the first test.
        row(statisticsTab(), 4).findViewById(R.id.btn_lengre).performClick();
        Intent intent = nextStarted(main);
        assertEquals(LRFXActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("jsk3", intent.getStringExtra("gameCode"));

        LRFXActivity a = launch(LRFXActivity.class, intent);
        RecyclerView rv = a.findViewById(R.id.lrv);
        await(() -> row(rv, 3) != null);
        // There are three rows past position 0, one for each die.
        assertEquals(3, rv.getAdapter().getItemCount() - 1);
        assertTrue(drawn(rv).keySet().containsAll(List.of("第1球", "第2球", "第3球")));
        List<List<Integer>> shown = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // Every die row labels its three lists 热, 温 and 冷, in that order.
            assertEquals(List.of("热", "温", "冷"), texts(row(rv, i)));
            // The lists are collected hot, warm, cold for die 1, then for die 2 and die 3. So the
            // first three expected lists are die 1's faces: 3 hot, 1 warm and 2 cold.
            for (int id : new int[] {R.id.rv_qiu_re, R.id.rv_qiu_wen, R.id.rv_qiu_leng}) shown.add(dice(row(rv, i).findViewById(id)));
        }
        // hot, warm, cold of each die over the latest draws
        assertEquals(List.of(List.of(3), List.of(1), List.of(2), List.of(1, 2), List.of(3), List.of(4),
                List.of(1, 2), List.of(4), List.of(5)), shown);
    }

    @Test
    public void emptyOrFailedAnswersShowNoData() {
        // An unknown game code must toast 没有数据 and leave the list without an adapter.
        DanShuangDaXiaoHistoryActivity d = launch(DanShuangDaXiaoHistoryActivity.class, new Intent().putExtra("gameCode", "nope"));
        await(() -> "没有数据".equals(toast()));
        assertNull(((RecyclerView) d.findViewById(R.id.lrv)).getAdapter());

        // Points the RequestQueue server property at port 1 on the local host, so the request
        // cannot succeed and the failure path is taken.
        System.setProperty(RequestQueue.SERVER_PROPERTY, "http://127.0.0.1:1");
        launch(GuanYaHeHistroyActivity.class, new Intent().putExtra("gameCode", "xyft"));
        // Waits for any toast first, so that a wrong message fails the assertion below instead of
        // timing out in await.
        await(() -> toast() != null);
        assertEquals("没有数据", toast());
    }
}
