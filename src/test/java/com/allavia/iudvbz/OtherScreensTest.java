/*
 * Exercises screens that the main tabs do not reach directly. Fragments are added over
 * MainActivity with show(), and activities are launched with hand-made intents. Each test checks
 * what the screen shows from the data server, what its taps start, and how it handles a missing or
 * unknown extra, which mostly means a toast followed by finishing. assertTrend serves both trend
 * screens. It checks the issue list, the header cell count, and that header and chart sizes are
 * whole multiples of one cell.
 */
package com.allavia.iudvbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.allavia.iudvbz.model.DataListBean;
import com.allavia.iudvbz.model.UserBean;
import com.allavia.iudvbz.ui.activity.FootballActivity;
import com.allavia.iudvbz.ui.activity.KaiJiangDetailActivity;
import com.allavia.iudvbz.ui.activity.LoginActivity;
import com.allavia.iudvbz.ui.activity.MainActivity;
import com.allavia.iudvbz.ui.activity.MoniZoushiActivity;
import com.allavia.iudvbz.ui.activity.SkillDetailActivity;
import com.allavia.iudvbz.ui.activity.TouZhuActivity;
import com.allavia.iudvbz.ui.activity.TrendActivity;
import com.allavia.iudvbz.ui.adapter.KaiJiangAdapter;
import com.allavia.iudvbz.ui.fragment.KaiJiangFragment;
import com.allavia.iudvbz.ui.fragment.QQFragment;
import com.allavia.iudvbz.ui.fragment.SkillFragment;
import com.allavia.iudvbz.util.GsonUtil;
import com.allavia.iudvbz.util.LoginUtil;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OtherScreensTest extends JobTest {

    /**
     * Set by show(); tests read the intents its rows start from here.
     */
    private MainActivity main;

    private View show(Fragment fragment) {
        main = launch(MainActivity.class, new Intent());
        // commitNow adds the fragment synchronously into the content root, so its view exists when
        // show() returns.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    @Test
    public void kaiJiangListsShuffledGamesOpensDetailAndReloadsOnPull() {
        View root = show(new KaiJiangFragment());
        RecyclerView rv = root.findViewById(R.id.rv_data);
        // Ten items: a refresh header plus nine game rows.
        await(() -> rv.getAdapter().getItemCount() == 10);
        List<String> titles = new ArrayList<>();
        // Positions 1 to 9 skip the header at 0; row() would give null for a row that is not laid
        // out.
        for (int i = 0; i < 9; i++) titles.add(text(row(rv, i + 1), R.id.tv_title));
        assertEquals(Arrays.asList("广东快乐十分", "秒速飞艇", "广东11选5", "重庆时时彩", "北京PK10", "幸运蛋蛋",
                "江苏快3", "秒速飞艇", "天津时时彩"), titles);
        // A row's texts run title, issue, date, time label and then the drawn numbers.
        assertEquals(Arrays.asList("广东快乐十分", "20261214002期", "2026-12-14", "10:10:00 开奖", "3", "2", "10", "15", "18",
                "12", "7", "11"), texts(row(rv, 1)));
        // Row 8 shows a later issue than row 1, since each game's own newest draw is listed.
        assertEquals("20261214013期", text(row(rv, 8), R.id.tv_qi));
        // 江苏快3 (2, 3, 2) in dice
        assertEquals(R.drawable.s2, ball(row(rv, 7), 0));

        row(rv, 8).performClick();
        Intent detail = nextStarted(main);
        assertEquals(KaiJiangDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("秒速飞艇", detail.getStringExtra("title"));
        assertEquals("jsft", detail.getStringExtra("name"));

        ((TextView) row(rv, 1).findViewById(R.id.tv_qi)).setText("");
        // The issue text was blanked just before, so the wait below passes only once the pull has
        // reloaded and rebound the row.
        pull(rv);
        await(() -> text(row(rv, 1), R.id.tv_qi).equals("20261214002期"));

        // a PK10 game the feed lacks: its own name, and cars
        KaiJiangAdapter jspk10 = new KaiJiangAdapter(main);
        // GsonUtil parses the lenient JSON without quoted keys into a one-item list.
        jspk10.setDataList(GsonUtil.jsonToArrayList("[{gameCode:jspk10,issue:1,openDateTime:0,openNum:[3,1]}]", DataListBean.class));
        // Wrapping it in LRecyclerViewAdapter keeps a header at 0, so the item sits at position 1.
        rv.setAdapter(new LRecyclerViewAdapter(jspk10));
        idle();
        assertEquals("江苏PK10", text(row(rv, 1), R.id.tv_title));
        assertEquals(R.drawable.f3, ball(row(rv, 1), 0));
    }

    private static int ball(View row, int i) {
        // The background resource of the image view inside ball cell i of a row.
        return background(((ViewGroup) row.findViewById(R.id.rv_qiu)).getChildAt(i).findViewById(R.id.iv_qiu));
    }

    @Test
    public void skillShowsArticlesPagesReloadsAndOpensDetail() {
        View root = show(new SkillFragment());
        RecyclerView rv = root.findViewById(R.id.recyclerview);
        // Twenty-two items: header, twenty articles and a footer.
        await(() -> rv.getAdapter().getItemCount() == 22);
        assertEquals("技巧", text(root, R.id.tv_title));
        assertEquals(Arrays.asList("文章1", "摘要1"), texts(row(rv, 1)));
        ImageView logo = row(rv, 1).findViewById(R.id.iv);
        await(() -> logo.getDrawable() != null);

        // Scrolling past the end makes the footer load the next page.
        rv.scrollBy(0, 100000);
        idle();
        // Twenty-seven items means five more articles were appended.
        await(() -> rv.getAdapter().getItemCount() == 27);
        // Scrolls position 25 into view so row() finds it laid out.
        rv.scrollToPosition(25);
        idle();
        assertEquals("文章25", text(row(rv, 25), R.id.tv_title));

        rv.scrollToPosition(0);
        idle();
        // Pulling from the top reloads only the first page, so the count returns to 22.
        pull(rv);
        await(() -> rv.getAdapter().getItemCount() == 22);

        row(rv, 2).performClick();
        Intent detail = nextStarted(main);
        assertEquals(SkillDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The "id" extra carries the article's page address, which the detail activity loads.
        assertEquals("https://m.zhcw.com/a/2.html", detail.getStringExtra("id"));
    }

    @Test
    public void skillDetailLoadsTheUrlOrClosesWithoutOne() {
        SkillDetailActivity a = launch(SkillDetailActivity.class, new Intent().putExtra("id", "https://m.zhcw.com/a/2.html"));
        assertEquals("https://m.zhcw.com/a/2.html", shadowOf((WebView) a.findViewById(R.id.detail_webview)).getLastLoadedUrl());
        a.findViewById(R.id.btn_back).performClick();
        assertTrue(a.isFinishing());

        // Without the extra, the activity shows a toast and finishes.
        Activity none = launch(SkillDetailActivity.class, new Intent());
        assertEquals("没有该信息", toast());
        assertTrue(none.isFinishing());
    }

    @Test
    public void touZhuDrawsAPickAndConfirmsItWhenLoggedIn() {
        TouZhuActivity a = launch(TouZhuActivity.class, new Intent().putExtra("type", 10005));
        // The root's texts begin with the screen title and the confirm button.
        assertEquals(Arrays.asList("模拟投注", "确定"), texts(a.findViewById(R.id.tv_title).getRootView()).subList(0, 2));
        int[] rows = {R.id.red1, R.id.red2, R.id.red3, R.id.red4, R.id.red5, R.id.red6, R.id.red7};
        // With this type the screen fills seven ball rows of twenty cells each.
        for (int id : rows) assertEquals(20, ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount());
        // The eighth row has no adapter, and the blue area below is hidden.
        assertEquals(null, ((RecyclerView) a.findViewById(R.id.red8)).getAdapter());
        assertEquals(View.GONE, a.findViewById(R.id.bule).getVisibility());

        // Confirming while logged out starts LoginActivity.
        a.findViewById(R.id.btn_register).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        idle();
        // Logged in but with nothing chosen, the confirm button gives a toast instead.
        LoginUtil.setLogin(new UserBean("user1", "secret1"));
        a.findViewById(R.id.btn_register).performClick();
        assertEquals("还未选注", toast());

        // Tapping ttt fills the selection; one second of looper time lets it show.
        a.findViewById(R.id.ttt).performClick();
        advance(1000);
        String select = text(a.getWindow().getDecorView(), R.id.select);
        assertTrue(select, select.startsWith("已经选好1注："));
        // substring(7) drops the seven-character prefix; the rest is one number per row, separated
        // by commas.
        String[] picked = select.substring(7).split(",");
        assertEquals(7, picked.length);
        int blue = 0;
        for (int r = 0; r < 7; r++) {
            RecyclerView rv = a.findViewById(rows[r]);
            for (int c = 0; c < rv.getChildCount(); c++) {
                TextView ball = (TextView) rv.getChildAt(c);
                int bg = background(ball);
                // In each row only the cell showing the picked number has a background other than
                // the default style.
                assertEquals(ball.getText().toString().equals(picked[r]), bg != R.drawable.textview_style);
                if (bg == R.drawable.blue_style) blue++;
            }
        }
        // Across all seven rows, exactly one picked cell uses the blue style.
        assertEquals(1, blue);

        // The confirm toast lists the same numbers in the same order, and the activity finishes.
        a.findViewById(R.id.btn_register).performClick();
        assertEquals("投注结果为:" + String.join(",", picked), toast());
        assertTrue(a.isFinishing());

        // Without a type extra, the activity shows a toast and finishes.
        Activity none = launch(TouZhuActivity.class, new Intent());
        assertEquals("类型参数错误", toast());
        assertTrue(none.isFinishing());
    }

    private static void assertTrend(Activity a, List<String> issues, int headerCells, String firstNumbers) {
        AdapterView<?> list = a.findViewById(R.id.lv_number);
        // The history has arrived once the list has an adapter.
        await(() -> list.getAdapter() != null);
        List<String> shown = new ArrayList<>();
        // Items are read through toString, so each item's string form must be its issue number.
        for (int i = 0; i < list.getAdapter().getCount(); i++) shown.add(list.getAdapter().getItem(i).toString());
        assertEquals(issues, shown);
        View header = a.findViewById(R.id.grid_trend_header);
        View chart = a.findViewById(R.id.trendView);
        assertEquals(headerCells, ((AdapterView<?>) header).getAdapter().getCount());
        // idle() lets layout run before widths and heights are read.
        idle();
        // Sizes are whole cells. For example, four issues make the chart four cells high, and 50
        // header cells make the header and chart 50 cells wide.
        int cell = a.getResources().getDimensionPixelSize(R.dimen.item_wh);
        assertEquals(headerCells * cell, header.getWidth());
        assertEquals(headerCells * cell, chart.getWidth());
        assertEquals(issues.size() * cell, chart.getHeight());
        // Clicking the first item toasts that issue's numbers.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("第" + issues.get(0) + "期号码：" + firstNumbers, toast());
    }

    @Test
    public void trendChartsHistoryByGameCodeOrType() {
        // Opened by game code, the history is listed newest first; opened by type below, it is
        // listed oldest first.
        TrendActivity a = launch(TrendActivity.class, new Intent().putExtra("gameCode", "bjpk10"));
        assertTrend(a, Arrays.asList("20261214002", "20261214001", "20261213002", "20261213001"), 100,
                "[6, 3, 4, 9, 5, 8, 2, 1, 7, 10]");
        // The header labels start at 1 for this game and at 0 for the type-based screen below.
        assertEquals(Arrays.asList("1", "2"), texts(a.findViewById(R.id.grid_trend_header)).subList(0, 2));
        // On this screen the confirm button only shows a hint toast.
        a.findViewById(R.id.btn_register).performClick();
        assertEquals("点击期号查看号码", toast());

        TrendActivity ssc = launch(TrendActivity.class, new Intent().putExtra("type", 10002));
        assertTrend(ssc, Arrays.asList("20261213001", "20261213002", "20261214001", "20261214002"), 50, "[2, 8, 1, 9, 4]");
        assertEquals(Arrays.asList("0", "1"), texts(ssc.findViewById(R.id.grid_trend_header)).subList(0, 2));

        // With neither extra, the activity shows a toast and finishes.
        Activity none = launch(TrendActivity.class, new Intent());
        assertEquals("参数不正确", toast());
        assertTrue(none.isFinishing());
    }

    @Test
    public void moniZoushiChartsTheFeedOfItsType() {
        MoniZoushiActivity a = launch(MoniZoushiActivity.class, new Intent().putExtra("type", 10002));
        // Opened with the same type, it shows the same issues, header and first numbers as
        // TrendActivity.
        assertTrend(a, Arrays.asList("20261213001", "20261213002", "20261214001", "20261214002"), 50, "[2, 8, 1, 9, 4]");
    }

    @Test
    public void trendScreensShowAnEmptyHistoryAsNoRows() {
        // An unknown game code and a type with no feed both end in an adapter with zero rows and
        // zero header cells, not an error.
        for (Activity a : new Activity[] {launch(TrendActivity.class, new Intent().putExtra("gameCode", "nope")),
                launch(MoniZoushiActivity.class, new Intent().putExtra("type", 10004))}) {
            AdapterView<?> list = a.findViewById(R.id.lv_number);
            await(() -> list.getAdapter() != null);
            assertEquals(0, list.getAdapter().getCount());
            assertEquals(0, ((AdapterView<?>) a.findViewById(R.id.grid_trend_header)).getAdapter().getCount());
        }
    }

    @Test
    public void footballShowsItsPageAndBackCloses() {
        FootballActivity a = launch(FootballActivity.class, new Intent());
        assertEquals("足球", text(a.getWindow().getDecorView(), R.id.tv_title));
        // The page comes from the app's assets, like the home page's web view.
        assertEquals("file:///android_asset/football.html", shadowOf((WebView) a.findViewById(R.id.web_racing)).getLastLoadedUrl());
        a.findViewById(R.id.btn_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void qqFragmentInflatesInMain() {
        View root = show(new QQFragment());
        assertNotNull(root);
        // The fragment's delay label shows its service title once inflated over MainActivity.
        assertEquals("QQ客服", text(root, R.id.tv_delay));
    }
}
