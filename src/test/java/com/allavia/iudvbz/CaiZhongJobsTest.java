/*
 * Drives the second and third bottom-bar tabs of MainActivity, and the prediction screen they
 * open, against the data server that JobTest points the app at. Each test opens a tab with tab(),
 * waits for screen text with await(), then taps grid cells or option buttons. It reads rows back
 * as lists of their visible strings through rows() and texts(). The main field is filled only by
 * tab(), so any test that reads started intents from it must open a tab first. Rows are compared
 * as whole string lists, so a change in a row's text order or visibility changes every expected
 * value.
 */
package com.allavia.iudvbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.allavia.iudvbz.ui.activity.MainActivity;
import com.allavia.iudvbz.ui.activity.YuceActivity;
import com.allavia.iudvbz.ui.fragment.CaiZhongFragment;
import com.allavia.iudvbz.ui.fragment.YuceFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The 彩种 tab, its 结果预测 screen (YuceActivity) and the 冠亚和 tab. */
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
public class CaiZhongJobsTest extends JobTest {
    /**
     * Set by each tab() call; resultPredictionOpensThePlanOfTheTappedCell reads the activities
     * this instance started.
     */
    private MainActivity main;

    /** MainActivity with the given bottom-bar tab tapped; returns that tab's fragment view. */
    private View tab(int index, Class<? extends Fragment> type) {
        // launch() records the controller in JobTest, so the activity is taken down after the
        // test.
        main = launch(MainActivity.class, new Intent());
        ((ViewGroup) main.mTabView.getChildAt(1)).getChildAt(index).performClick();
        // Runs the queued fragment transaction, so the tapped tab's fragment exists and has a view
        // before the search below.
        idle();
        // Several tabs' fragments can sit in the manager at once, so the fragment is matched by
        // class rather than by position.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        // Reached only when no added fragment is of the requested class; the failure names that
        // class.
        throw new AssertionError(type);
    }

    /** The texts of each row (adapter position >= first) of a list, in order. */
    private static List<List<String>> rows(View root, int id, int first) {
        // Only laid-out children are visited, so rows scrolled off screen are missing from the
        // result.
        RecyclerView rv = root.findViewById(id);
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            // first skips the leading header items. For example, first = 2 on the history list
            // drops adapter positions 0 and 1, and first = 1 on the grid drops position 0.
            if (rv.getChildAdapterPosition(v) >= first) out.add(texts(v));
        }
        return out;
    }

    private static void tapRow(View root, int id, int position) {
        RecyclerView rv = root.findViewById(id);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so tapping
        // such a position throws a NullPointerException.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static int seconds(View cz) {
        // Countdown in seconds, built from the minute and second views. For example, "09" and "58"
        // give 9 * 60 + 58 = 598, because parseInt accepts the leading zero.
        return Integer.parseInt(text(cz, R.id.tv_fen)) * 60 + Integer.parseInt(text(cz, R.id.tv_miao));
    }

    /** Taps grid cell i and waits for its base data (long-hu line) and its history. */
    private static void pick(View cz, int cell, String longHu, List<String> firstRow) {
        // Grid cells sit one adapter position after their index because position 0 is a header, so
        // cell 4 is tapped at position 5.
        tapRow(cz, R.id.rv_kaijiang_head, cell + 1);
        // Both parts are needed because the long-hu line and the history arrive separately. The
        // history's first row must be the newly picked game's row, not the previous game's list
        // still on screen.
        await(() -> text(cz, R.id.tv_longhu_data).equals(longHu)
                && rows(cz, R.id.rv_kaijiang_content, 2).indexOf(firstRow) == 0);
    }

    @Test
    public void caiZhongTabShowsGridHeaderCountdownAndHistoryOnce() {
        View cz = tab(1, CaiZhongFragment.class);
        // Waiting for the four history rows of the test data ensures the first game's answers are
        // in before the grid is read.
        await(() -> rows(cz, R.id.rv_kaijiang_content, 2).size() == 4);
        List<List<String>> grid = rows(cz, R.id.rv_kaijiang_head, 1);
        assertEquals(9, grid.size());
        // the shown game first and once, the others after it
        assertEquals(List.of(List.of("广东11选5"), List.of("北京PK10"), List.of("重庆时时彩")), grid.subList(0, 3));
        // The game shown in the header appears only once in the grid, even though it is placed
        // first.
        assertEquals(1, Collections.frequency(grid, grid.get(0)));
        assertFalse(grid.contains(List.of("幸运六合彩")));
        RecyclerView head = cz.findViewById(R.id.rv_kaijiang_head);
        // Cells 1 and 3 share a top and cell 4 sits lower, which pins the grid at three columns on
        // this screen width.
        assertEquals(head.getChildAt(1).getTop(), head.getChildAt(3).getTop());
        assertTrue(head.getChildAt(4).getTop() > head.getChildAt(3).getTop());
        assertEquals("广东11选5", text(cz, R.id.tv_head_title));
        assertEquals("20261214002", text(cz, R.id.tv_head_qi));
        assertEquals(List.of("8", "6", "11", "5", "9"), texts(cz.findViewById(R.id.rv_head_qiu)));
        assertEquals("距离20261214003期剩余：", text(cz, R.id.tv_qi_remain));
        assertEquals("全天12期，当前2期", text(cz, R.id.tv_qi_info));
        // The first game has no long-hu line, so its title view is hidden rather than left blank.
        assertEquals(View.GONE, cz.findViewById(R.id.tv_longhu_title).getVisibility());
        assertEquals("总和 : 39 单 大", text(cz, R.id.tv_guanyahe_title) + text(cz, R.id.tv_guanyahe_data));
        // each draw once, newest first
        assertEquals(List.of(List.of("20261214002", "8", "6", "11", "5", "9", "39 单 大"),
                List.of("20261214001", "3", "4", "2", "5", "8", "22 双 小"),
                List.of("20261213002", "10", "8", "6", "5", "2", "31 单 大"),
                List.of("20261213001", "11", "9", "7", "6", "4", "37 单 大")), rows(cz, R.id.rv_kaijiang_content, 2));

        pick(cz, 4, "虾 葫芦 虾", List.of("20261214002", "7 单 小", "虾 葫芦 虾 "));
        assertEquals("江苏快3", text(cz, R.id.tv_head_title));
        assertEquals("全天40期，当前5期", text(cz, R.id.tv_qi_info));
        assertEquals("鱼虾蟹 : 虾 葫芦 虾", text(cz, R.id.tv_longhu_title) + text(cz, R.id.tv_longhu_data));
        // The first tick after the pick rewrites the countdown for the new game; reading it
        // earlier would show the old game's value.
        advance(1000); // the next tick shows the new countdown
        int left = seconds(cz);
        // The range allows for the looper time that await() and pick() moved forward in 10 ms
        // steps before this read.
        assertTrue(left > 590 && left <= 600);
        advance(5000);
        // Five seconds of looper time lower the countdown by exactly five, for example 598 to 593.
        assertEquals(left - 5, seconds(cz));
        assertEquals("鱼 虾 蟹", text(cz, R.id.tv_longhu));
        // The history still has four rows after the switch, so picking a cell replaces the list
        // rather than appending to it.
        assertEquals(4, rows(cz, R.id.rv_kaijiang_content, 2).size());
    }

    @Test
    public void longHuLinesFollowTheGameKindAndComeBack() {
        View cz = tab(1, CaiZhongFragment.class);
        await(() -> rows(cz, R.id.rv_kaijiang_content, 2).size() == 4);
        // A game of this kind has history rows made of a sum text and its long-hu texts, with no
        // ball numbers among the row's texts. Cell 6 below shows five balls, a sum and a single
        // long-hu value.
        pick(cz, 7, "龙 龙 龙 龙 虎", List.of("20261214002", "17 单 大", "龙 龙 龙 龙 虎"));
        assertEquals("秒速飞艇", text(cz, R.id.tv_head_title));
        assertEquals("1-5龙虎 : 龙 龙 龙 龙 虎", text(cz, R.id.tv_longhu_title) + text(cz, R.id.tv_longhu_data));
        assertEquals("冠亚和 : 17 单 大", text(cz, R.id.tv_guanyahe_title) + text(cz, R.id.tv_guanyahe_data));
        // The history's column headers follow the game kind, as the next pick of cell 6 checks
        // again.
        assertEquals(List.of("冠 亚 和", "1-5龙虎"), List.of(text(cz, R.id.tv_guanyahe), text(cz, R.id.tv_longhu)));

        pick(cz, 6, "虎", List.of("20261214002", "2", "4", "4", "0", "2", "12 双 小", "虎"));
        assertEquals("龙虎 : 虎", text(cz, R.id.tv_longhu_title) + text(cz, R.id.tv_longhu_data));
        assertEquals(List.of("总和", "1号龙虎"), List.of(text(cz, R.id.tv_guanyahe), text(cz, R.id.tv_longhu)));

        // Going back to cell 1 must hide all three long-hu views again.
        tapRow(cz, R.id.rv_kaijiang_head, 1);
        // Waits on both the title and the first history row, so both the base data and the history
        // of cell 1 have come back.
        await(() -> cz.findViewById(R.id.tv_longhu_title).getVisibility() == View.GONE
                && rows(cz, R.id.rv_kaijiang_content, 2).indexOf(List.of("20261214002", "8", "6", "11", "5", "9", "39 单 大")) == 0);
        assertEquals(View.GONE, cz.findViewById(R.id.tv_longhu_data).getVisibility());
        assertEquals(View.GONE, cz.findViewById(R.id.tv_longhu).getVisibility());
    }

    @Test
    public void resultPredictionOpensThePlanOfTheTappedCell() {
        View cz = tab(1, CaiZhongFragment.class);
        await(() -> rows(cz, R.id.rv_kaijiang_content, 2).size() == 4);
        pick(cz, 7, "龙 龙 龙 龙 虎", List.of("20261214002", "17 单 大", "龙 龙 龙 龙 虎"));
        cz.findViewById(R.id.btn_result_yuce).performClick();
        Intent started = nextStarted(main);
        assertEquals(YuceActivity.class.getName(), started.getComponent().getClassName());
        // The "name" extra carries the tapped cell index 7, not a game code.
        assertEquals(7, started.getIntExtra("name", -1));

        // Robolectric only records started intents, so the activity is launched by hand from the
        // recorded intent.
        YuceActivity yuce = launch(YuceActivity.class, started);
        View root = yuce.getWindow().getDecorView();
        // This list has no header, so rows are read from position 0.
        await(() -> !rows(root, R.id.rv, 0).isEmpty());
        assertEquals("冠亚分析", text(root, R.id.tv_title));
        // 7 % 6 = 1: the 冠亚 panel and plan 1 (xyft), type 0 (the first ball)
        assertEquals(View.VISIBLE, yuce.findViewById(R.id.ll_guanya).getVisibility());
        assertEquals(View.GONE, yuce.findViewById(R.id.ll_dingweidan).getVisibility());
        assertEquals(View.GONE, yuce.findViewById(R.id.ll_dandan).getVisibility());
        List<List<String>> first = rows(root, R.id.rv, 0);
        assertEquals(List.of("003-005", "3,4,5,10", "未开奖", "---", "---", "进行中"), first.get(0));
        yuce.findViewById(R.id.btn_hezhi).performClick();
        // The option tap reloads the plan from the server, so the test waits for the first row to
        // differ from the earlier rows.
        await(() -> !rows(root, R.id.rv, 0).equals(first));
        assertEquals(List.of("003-005", "5,8,9,17", "未开奖", "---", "---", "进行中"), rows(root, R.id.rv, 0).get(0));
    }

    @Test
    public void failedPlanAnswerShowsNoDataAndKeepsTheRows() {
        // Started directly with cell index 4, without going through the tab.
        YuceActivity yuce = launch(YuceActivity.class, new Intent().putExtra("name", 4));
        View root = yuce.getWindow().getDecorView();
        await(() -> !rows(root, R.id.rv, 0).isEmpty());
        assertEquals(View.VISIBLE, yuce.findViewById(R.id.ll_dingweidan).getVisibility());
        List<List<String>> shown = rows(root, R.id.rv, 0);
        // xydd has three balls: the 千位 plan (type 3) is refused by the server
        yuce.findViewById(R.id.btn_qianwei).performClick();
        // The refusal shows up only as a toast, so the test waits for that text.
        await(() -> "没有数据".equals(toast()));
        // settle() lets any late answers arrive before the rows are compared.
        settle();
        // The rows of the earlier plan must stay exactly as they were after the refused request.
        assertEquals(shown, rows(root, R.id.rv, 0));
    }

    @Test
    public void guanYaHeTabPicksAGameAndReloadsByOption() {
        // Tab index 2 holds a YuceFragment; its spinner starts on the first game with the
        // single-digit panel open.
        View yf = tab(2, YuceFragment.class);
        await(() -> !rows(yf, R.id.rv, 0).isEmpty());
        assertEquals("天津时时彩", text(yf, R.id.nice_spinner));
        assertEquals(View.VISIBLE, yf.findViewById(R.id.ll_dingweidan).getVisibility());
        // Clicking the spinner opens a list popup; item 4 is then clicked through the shadow's
        // latest popup window.
        yf.findViewById(R.id.nice_spinner).performClick();
        idle();
        ShadowListPopupWindow.getLatestListPopupWindow().getListView().performItemClick(null, 4, 4);
        assertEquals("PC蛋蛋", text(yf, R.id.nice_spinner));
        assertEquals(View.VISIBLE, yf.findViewById(R.id.ll_dandan).getVisibility());
        assertEquals(View.GONE, yf.findViewById(R.id.ll_dingweidan).getVisibility());
        assertEquals(View.GONE, yf.findViewById(R.id.ll_guanya).getVisibility());
        // The second text of the first row is the predicted numbers, which change once the
        // reloaded plan arrives.
        await(() -> rows(yf, R.id.rv, 0).get(0).get(1).equals("10,12,15,21"));
        yf.findViewById(R.id.btn_danshuang).performClick();
        // A one-character second text means the odd/even plan has replaced the number plan.
        await(() -> rows(yf, R.id.rv, 0).get(0).get(1).length() == 1);
        assertEquals(List.of(List.of("003-005", "单", "未开奖", "---", "---", "进行中"),
                List.of("002-002", "单", "已开奖", "001", "单", "中")), rows(yf, R.id.rv, 0));
    }
}
