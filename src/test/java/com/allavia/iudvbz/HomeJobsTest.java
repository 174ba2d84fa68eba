/*
 * Checks how MainActivity's bottom bar switches its four fragments, and what the home fragment
 * shows and starts. The home fragment shows a web page, a banner, game cards with countdowns and a
 * hot-games list, and its buttons open other activities. Each test launches MainActivity through
 * main(), takes the first fragment's view as home, and drives taps, pulls and looper time with the
 * JobTest helpers. It reads what was started through nextStarted. The countdown checks depend on
 * the data server's fixed clock, so remaining seconds are exact except for the few seconds that
 * await() moves the looper forward.
 */
package com.allavia.iudvbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.allavia.iudvbz.model.Message;
import com.allavia.iudvbz.net.HttpUtil;
import com.allavia.iudvbz.ui.activity.KaiJiangDetailActivity;
import com.allavia.iudvbz.ui.activity.LRFXActivity;
import com.allavia.iudvbz.ui.activity.MainActivity;
import com.allavia.iudvbz.ui.fragment.CaiZhongFragment;
import com.allavia.iudvbz.util.LotteryUtil;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yyydjk.library.BannerLayout;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The launcher's tabs and the home tab's jobs, as MainActivity joins them. */
public class HomeJobsTest extends JobTest {

    /**
     * Each call starts a fresh MainActivity registered for teardown; tests keep the instance when
     * they must read its started intents.
     */
    private MainActivity main() {
        return launch(MainActivity.class, new Intent());
    }

    private static View home(MainActivity a) {
        // Relies on the home fragment being first in the fragment manager's list.
        return a.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static List<String> shownFragments(MainActivity a) {
        List<String> out = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // isShown() is false for hidden fragments and for views under hidden parents, so only
            // the tab on screen is listed.
            if (f.getView() != null && f.getView().isShown()) out.add(f.getClass().getSimpleName());
        }
        return out;
    }

    private static int seconds(View root, int id) {
        // Parses "mm:ss", for example "09:58" as 598. Any other text, such as the drawing label,
        // makes parseInt or the array index fail, so callers wait on counting() first.
        String[] mmss = text(root, id).split(":");
        return Integer.parseInt(mmss[0]) * 60 + Integer.parseInt(mmss[1]);
    }

    private static boolean counting(View root, int... ids) {
        // True only when every given view shows two digits, a colon and two digits; one
        // non-matching view stops the loop.
        for (int id : ids) if (!text(root, id).matches("\\d\\d:\\d\\d")) return false;
        return true;
    }

    @Test
    public void fourTabsShowOneFragmentEachAndMessageSwitches() {
        MainActivity a = main();
        ViewGroup tabView = a.findViewById(R.id.mTabView);
        // The bar is the last child of the tab view, so this holds however many children come
        // before it.
        ViewGroup bar = (ViewGroup) tabView.getChildAt(tabView.getChildCount() - 1);
        assertEquals(List.of("首页", "彩种", "冠亚和", "数据统计"), texts(bar));
        assertEquals(List.of("HomeFragment"), shownFragments(a));
        String[] fragments = {"HomeFragment", "CaiZhongFragment", "YuceFragment", "KaiJiang2Fragment"};
        // Walks from the last tab back to the first, checking that each shows exactly one fragment
        // and ending on home.
        for (int i = 3; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            idle();
            assertEquals(List.of(fragments[i]), shownFragments(a));
        }
        // A Message with 2 posted on the default bus selects the third fragment, the same index as
        // the bar order.
        EventBus.getDefault().post(new Message(2));
        idle();
        assertEquals(List.of("YuceFragment"), shownFragments(a));
        bar.getChildAt(0).performClick();
        idle();
        // The look-more link switches to the second tab inside MainActivity instead of starting an
        // activity.
        home(a).findViewById(R.id.tv_lookmore).performClick();
        idle();
        assertEquals(List.of("CaiZhongFragment"), shownFragments(a));
    }

    @Test
    public void homeShowsBannerPageCardsCountdownsAndHotGames() throws Exception {
        MainActivity a = main();
        View home = home(a);
        assertEquals("file:///android_asset/ssc.html", shadowOf((WebView) home.findViewById(R.id.web_home)).getLastLoadedUrl());
        // Opening the asset proves the loaded page exists among the app's assets; open throws if
        // it does not.
        a.getAssets().open("ssc.html").close();
        BannerLayout banner = home.findViewById(R.id.banner);
        // The banner's first image loads asynchronously, so its drawable is awaited.
        await(() -> ((ImageView) banner.getChildAt(0)).getDrawable() != null);

        // Only these six cards are awaited and checked below; the remaining cards' times are not
        // read here.
        await(() -> counting(home, R.id.tv_time1, R.id.tv_time2, R.id.tv_time3, R.id.tv_time5, R.id.tv_time7, R.id.tv_time8));
        assertEquals(List.of("广东11选5", "20261214002期", "广东快乐十分", "20261214002期", "幸运蛋蛋", "20261214002期", "江苏快3", "20261214002期"),
                List.of(text(home, R.id.tv_title1), text(home, R.id.tv_date1), text(home, R.id.tv_title5), text(home, R.id.tv_date5),
                        text(home, R.id.tv_title7), text(home, R.id.tv_date7), text(home, R.id.tv_title8), text(home, R.id.tv_date8)));
        // Each card's game icon also loads asynchronously and is awaited one by one.
        for (int id : new int[] {R.id.iv_lottery1, R.id.iv_lottery5, R.id.iv_lottery7, R.id.iv_lottery8}) {
            await(() -> ((ImageView) home.findViewById(id)).getDrawable() != null);
        }
        // next draws at 11:00, 11:10, 10:50 and 10:40, counted from the server's 10:30
        int jsk3 = seconds(home, R.id.tv_time8);
        // The shortest countdown is under ten minutes, and the lower bound allows for the looper
        // time moved forward while awaiting.
        assertTrue(jsk3 <= 600 && jsk3 > 590);
        // The other cards are checked as offsets of 600, 1200 and 1800 seconds from this one, so
        // the clock drift from await() cancels out.
        assertEquals(List.of(jsk3 + 1200, jsk3 + 1800, jsk3 + 600),
                List.of(seconds(home, R.id.tv_time1), seconds(home, R.id.tv_time5), seconds(home, R.id.tv_time7)));
        advance(1000);
        // One second of looper time lowers the countdown by one.
        assertEquals(jsk3 - 1, seconds(home, R.id.tv_time8));

        // hot games: xylhc and the four card games dropped, the last four of the rest kept
        RecyclerView list = home.findViewById(R.id.lrv_home);
        // More than two items means rows beyond the list's leading entries have arrived.
        await(() -> list.getAdapter().getItemCount() > 2);
        assertEquals(HOT, hotGames(list));
    }

    /**
     * Four hot games, each as a name text followed by a per-day count text, in shown order.
     */
    private static final List<String> HOT = List.of("幸运蛋蛋", "每天20期", "天津时时彩", "每天12期", "秒速飞艇", "每天12期", "秒速飞艇", "每天144期");

    private static List<String> hotGames(View list) {
        List<String> shown = texts(list);
        // Everything after the look-more label belongs to the hot-games rows. Without that label
        // indexOf gives -1, and the whole text list is returned.
        return shown.subList(shown.indexOf("查看更多") + 1, shown.size());
    }

    @Test
    public void pullReloadsHotGamesAfterAFailedLoad() {
        String server = System.getProperty(RequestQueue.SERVER_PROPERTY);
        // Points requests at a port with no listener, so the first load of the hot games fails.
        System.setProperty(RequestQueue.SERVER_PROPERTY, "http://127.0.0.1:1");
        RecyclerView list = home(main()).findViewById(R.id.lrv_home);
        // A failed load changes nothing on screen, so settle() is used instead of await().
        settle();
        assertEquals(List.of(), hotGames(list));
        // The saved address must be restored before pull(), or the reload would fail too.
        System.setProperty(RequestQueue.SERVER_PROPERTY, server);
        pull(list);
        // Six laid-out children is the count once the hot games are back.
        await(() -> list.getChildCount() == 6);
        assertEquals(HOT, hotGames(list));
    }

    @Test
    public void countdownAtZeroShowsDrawingAndAsksAgain() {
        View home = home(main());
        await(() -> counting(home, R.id.tv_time8));
        // Steps one second at a time, up to 700 s, until the drawing label shows; 700 is more than
        // the first countdown, which is at most 600 s.
        for (int i = 0; i < 700 && !"开奖中".equals(text(home, R.id.tv_time8)); i++) advance(1000);
        assertEquals("开奖中", text(home, R.id.tv_time8));
        // A card with a later draw keeps counting while this one shows the drawing label.
        assertTrue(counting(home, R.id.tv_time1));
        // drops the backlog of ten minutes of polls, squeezed into a few seconds, for the cards
        // whose games the test data lacks; the next tick asks again
        HttpUtil.getInstance().stop();
        // After the drawing label, a fresh answer from the server brings the next draw ten minutes
        // away.
        await(() -> "10:00".equals(text(home, R.id.tv_time8)));
    }

    @Test
    public void hotGameOpensItsPagedHistoryAskingXyftAsJsft() {
        MainActivity a = main();
        RecyclerView list = home(a).findViewById(R.id.lrv_home);
        await(() -> list.getChildCount() == 6);
        // Adapter position 2 + 2 is the hot game at index 2, counting two items before the hot
        // games.
        row(list, 2 + 2).performClick();
        Intent intent = nextStarted(a);
        assertEquals(KaiJiangDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("秒速飞艇", intent.getStringExtra("title"));
        assertEquals("xyft", intent.getStringExtra("name"));

        KaiJiangDetailActivity detail = launch(KaiJiangDetailActivity.class, intent);
        assertEquals("秒速飞艇", text(detail.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView rv = detail.findViewById(R.id.rv_data);
        // refresh header + rows + load-more footer
        await(() -> rv.getAdapter().getItemCount() == 22);
        assertEquals("20261214013期", text(row(rv, 1), R.id.tv_qi));
        // The first page holds twenty draws between the refresh header and the load-more footer.
        // Scrolling far past the end triggers the footer's load.
        rv.scrollBy(0, 100000);
        idle();
        // Twenty-seven items means five more draws were appended as a second page.
        await(() -> rv.getAdapter().getItemCount() == 27);
        rv.scrollBy(0, 100000);
        idle();
        // Position 25 is the last row of the second page.
        assertEquals("20261213001期", text(row(rv, 25), R.id.tv_qi));
        rv.scrollToPosition(0);
        idle();
        // Pulling from the top replaces both pages with the first page again, so the count returns
        // to 22.
        pull(rv);
        await(() -> rv.getAdapter().getItemCount() == 22);
        assertEquals("20261214013期", text(row(rv, 1), R.id.tv_qi));
    }

    @Test
    public void cardButtonOpensHotWarmColdUnderBallHeaders() {
        MainActivity a = main();
        home(a).findViewById(R.id.btn_touzhu1).performClick();
        Intent intent = nextStarted(a);
        assertEquals(LRFXActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(10001, intent.getIntExtra("type", 0));
        assertEquals("gd11x5", intent.getStringExtra("gameCode"));

        LRFXActivity lrfx = launch(LRFXActivity.class, intent);
        RecyclerView rv = lrfx.findViewById(R.id.lrv);
        await(() -> rv.getChildCount() > 2);
        // Row 1 shows the hot, warm and cold labels, each followed by its ball numbers.
        assertEquals(List.of("热", "3", "8", "温", "10", "冷", "11"), texts(row(rv, 1)));
        // drawn() also records texts painted outside the rows, here the ball headers.
        Map<String, Float> drawn = drawn(rv);
        assertTrue(drawn.toString(), drawn.keySet().containsAll(List.of("第1球", "第2球", "第3球")));
        // the first row's header stays on top while the row scrolls under it
        rv.scrollBy(0, row(rv, 1).getHeight() / 2);
        idle();
        // The first ball header's baseline is the same before and after half a row of scrolling,
        // so the header is pinned.
        assertEquals(drawn.get("第1球"), drawn(rv).get("第1球"));

        // every card opens the game it shows
        await(() -> counting(home(a), R.id.tv_time5, R.id.tv_time7, R.id.tv_time8));
        // The card titles are read from screen, so the countdown cards must have arrived before
        // this loop.
        int[] cards = {R.id.btn_touzhu2, R.id.btn_touzhu3, R.id.btn_touzhu4, R.id.btn_touzhu5, R.id.btn_touzhu6, R.id.btn_touzhu7, R.id.btn_touzhu8};
        int[] titles = {R.id.tv_title2, R.id.tv_title3, R.id.tv_title4, R.id.tv_title5, R.id.tv_title6, R.id.tv_title7, R.id.tv_title8};
        for (int i = 0; i < cards.length; i++) {
            home(a).findViewById(cards[i]).performClick();
            Intent card = nextStarted(a);
            // The cards after the first pass consecutive type values, and each passes a game code
            // whose name matches the card's title.
            assertEquals(10002 + i, card.getIntExtra("type", 0));
            assertEquals(text(home(a), titles[i]), LotteryUtil.getNameByCode(card.getStringExtra("gameCode")));
        }

        // An unknown game code makes the activity show a no-data toast.
        launch(LRFXActivity.class, new Intent().putExtra("gameCode", "nope"));
        assertEquals("没有数据", toast());
    }

    @Test
    public void countdownsStopWhenTheirTabsClose() {
        // Built here instead of through launch(), so the test destroys it itself; it is not in the
        // teardown list.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        ViewGroup bar = (ViewGroup) c.get().mTabView.getChildAt(c.get().mTabView.getChildCount() - 1);
        bar.getChildAt(1).performClick();
        idle();
        View home = home(c.get());
        View cz = c.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CaiZhongFragment).findFirst().get().getView();
        // Waits until both the home card and the second tab's minutes show a running countdown.
        await(() -> counting(home, R.id.tv_time1) && !"00".equals(text(cz, R.id.tv_fen)));
        // The activity is taken through pause, stop and destroy before the texts are read.
        c.pause().stop().destroy();
        List<String> shown = List.of(text(home, R.id.tv_time1), text(cz, R.id.tv_miao));
        // Three seconds of looper time after destroy must leave both texts unchanged, so no timer
        // still updates them.
        advance(3000);
        assertEquals(shown, List.of(text(home, R.id.tv_time1), text(cz, R.id.tv_miao)));
    }

    @Test
    public void qqButtonOpensChatWhenQQCanTakeItElseInstallHint() {
        MainActivity a = main();
        View qq = home(a).findViewById(R.id.tv_qq);
        // Each run taps the button, checks the confirm dialog's message and accepts it.
        Runnable confirm = () -> {
            qq.performClick();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("是否进入QQ热线", shadowOf(dialog).getMessage().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        };
        confirm.run();
        // With the chat app's package absent, accepting the dialog only shows an install hint
        // toast.
        assertEquals("检查到您未安装qq，请先到appstore搜索下载？", toast());

        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mobileqq";
        shadowOf(a.getPackageManager()).installPackage(info);
        confirm.run();
        // The package is installed but no activity handles the chat scheme, so nothing is started.
        assertNull(nextStarted(a));

        // Registering an activity with a VIEW filter on the chat scheme lets the intent resolve.
        ComponentName chat = new ComponentName(info.packageName, "Chat");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(chat);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mqqwpa");
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(chat, filter);
        confirm.run();
        Intent started = nextStarted(a);
        assertNotNull(started);
        // The uin in the data URI is one of the six values the pattern accepts.
        assertTrue(started.getDataString(), started.getDataString().matches("mqqwpa://im/chat\\?chat_type=wpa&uin=1000[1-6]"));
        // A follow-up toast appears one second after the chat intent is started.
        advance(1000);
        assertEquals("您需要添加对方为好友，才能给对方发送会话消息。", toast());
    }
}
