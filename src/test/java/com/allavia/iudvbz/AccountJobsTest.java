/*
 * Drives the account screens through Robolectric. Each test launches real activities, taps views
 * by id, lets the main looper run, and checks toasts, started intents, dialogs and bus events.
 * Delayed results are reached by advancing the clock, so the two-second waits are checked exactly.
 * Tests that need a user set it through LoginUtil before launching. The small helpers wrap clicks,
 * typing and lookups.
 */
package com.allavia.iudvbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.allavia.iudvbz.model.LoginSuccessEvent;
import com.allavia.iudvbz.model.UserBean;
import com.allavia.iudvbz.ui.activity.LoginActivity;
import com.allavia.iudvbz.ui.activity.MainActivity;
import com.allavia.iudvbz.ui.activity.OnlineServiceActivity;
import com.allavia.iudvbz.ui.activity.RegisterActivity;
import com.allavia.iudvbz.ui.activity.SettingActivity;
import com.allavia.iudvbz.ui.activity.YouhuiJuanActivity;
import com.allavia.iudvbz.ui.fragment.MineFragment;
import com.allavia.iudvbz.util.CodeUtils;
import com.allavia.iudvbz.util.LoginUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Profile, login, register, settings, coupons and online service. */
public class AccountJobsTest extends JobTest {

    private static void tap(Activity a, int id) {
        // Searching the decor view finds ids anywhere in the window, not only in the content.
        tap(a.getWindow().getDecorView(), id);
    }

    private static void tap(View root, int id) {
        // idle() after the click runs the work that the click posted before the test asserts.
        root.findViewById(id).performClick();
        idle();
    }

    /**
     * The text is set directly, with no focus or keyboard involved.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String started(Activity a) {
        return nextStarted(a).getComponent().getClassName();
    }

    private static Dialog dialog() {
        // Only a dialog that is still showing counts, so assertNull(dialog()) checks that the
        // latest dialog was closed.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private static int items(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    /** The tab whose fragment MainActivity shows. */
    private static int tab(MainActivity main) {
        List<Fragment> f = main.getSupportFragmentManager().getFragments();
        // The loop stops at four, so a MineFragment added later by mine() is never counted; -1
        // means all four tab fragments are hidden.
        for (int i = 0; i < 4; i++) if (!f.get(i).isHidden()) return i;
        return -1;
    }

    private MineFragment mine(MainActivity main) {
        MineFragment mine = new MineFragment();
        // commitNow adds the fragment at once, so its view exists when the test taps into it.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        idle();
        return mine;
    }

    private static void showAgain(MainActivity main, Fragment mine) {
        // Hiding and showing in separate commits makes the fragment see both changes, as when its
        // tab is left and then chosen again.
        main.getSupportFragmentManager().beginTransaction().hide(mine).commitNow();
        main.getSupportFragmentManager().beginTransaction().show(mine).commitNow();
        idle();
    }

    @Test
    public void mineSendsGuestsToLoginThenShowsTheUserAndFollowedCount() {
        MainActivity main = launch(MainActivity.class, new Intent());
        main.mTabView.changeTab(2);
        MineFragment mine = mine(main);
        // A guest reaching the profile gets the log-in-first toast, the main screen returns to tab
        // 0, and LoginActivity is started.
        assertEquals("请先登录", toast());
        assertEquals(0, tab(main));
        assertEquals(LoginActivity.class.getName(), started(main));

        // The login event logs the user in: the profile shows the name masked behind a prefix,
        // with only its first and last letters kept, and the main screen moves to tab 3.
        EventBus.getDefault().post(new LoginSuccessEvent(new UserBean("alice", "secret1")));
        idle();
        assertEquals("usr_a***e", text(mine.getView(), R.id.tv_username));
        assertEquals(3, tab(main));

        // Followed items are boolean entries in this preference file; the count is read when the
        // profile is shown again, and the false entry must not be counted.
        main.getSharedPreferences("home_guanzhu", Context.MODE_PRIVATE).edit()
                .putBoolean("1", true).putBoolean("3", true).putBoolean("4", true).putBoolean("2", false).putBoolean("8", true).commit();
        // Clearing the toasts first lets assertNull(toast()) prove that a logged-in user is not
        // sent to log in again.
        ShadowToast.reset();
        showAgain(main, mine);
        assertEquals("3", text(mine.getView(), R.id.tv_shoucang));
        assertNull(toast());
        assertNull(nextStarted(main));
    }

    @Test
    public void mineMenuOpensScreensAndRunsItsTasks() {
        // Logging in before launch keeps the profile from redirecting to login.
        LoginUtil.setLogin(new UserBean("bob1", "secret1"));
        MainActivity main = launch(MainActivity.class, new Intent());
        // the tabs' first answers close their loading dialog, which would close the menu's too
        await(() -> items(main, R.id.rv_kaijiang_content) > 2 && items(main, R.id.rv_data) > 1
                && items(main, R.id.rv) > 0 && dialog() == null);
        View mine = mine(main).getView();
        // Each profile button is checked by the title extra of the intent it starts; the fans
        // button is also shown to open YouhuiJuanActivity.
        tap(mine, R.id.btn_guanzhu);
        assertEquals("关注", nextStarted(main).getStringExtra("title"));
        tap(mine, R.id.btn_fensi);
        Intent i = nextStarted(main);
        assertEquals(YouhuiJuanActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("粉丝", i.getStringExtra("title"));
        tap(mine, R.id.btn_youhuijuan);
        assertEquals("优惠券", nextStarted(main).getStringExtra("title"));
        tap(mine, R.id.rv_setting);
        assertEquals(SettingActivity.class.getName(), started(main));
        tap(mine, R.id.tv_fxzb_service);
        assertEquals(OnlineServiceActivity.class.getName(), started(main));
        // The title view is a second way into the online service.
        tap(mine, R.id.tv_title);
        assertEquals(OnlineServiceActivity.class.getName(), started(main));

        // the answers to the home cards' polls (games the test data lacks) close any loading dialog
        settle();
        // Clearing the cache shows a progress dialog; after 2000 ms a toast reports the freed size
        // as a whole number of MB, and the dialog is gone.
        tap(mine, R.id.rv_clearcache);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("正在清理"));
        advance(2000);
        assertTrue(toast(), toast().matches("成功清除缓存\\d+MB"));
        assertNull(dialog());
        settle();
        // The update check works the same way: a loading dialog, then, after 2000 ms, an
        // up-to-date toast.
        tap(mine, R.id.rv_update);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("加载中"));
        advance(2000);
        assertEquals("已经是最新了", toast());
        assertNull(dialog());
    }

    /** Empty fields, a wrong password, then the right one: result only after 2 s. */
    @Test
    public void loginChecksFieldsAndAccountsAfterTwoSeconds() {
        // The account is stored before login is tried, and the subscriber collects every
        // LoginSuccessEvent the screen posts.
        LoginUtil.register(new UserBean("alice", "secret1"));
        LoginEvents subscriber = new LoginEvents();
        EventBus.getDefault().register(subscriber);
        List<LoginSuccessEvent> events = subscriber.events;
        LoginActivity login = launch(LoginActivity.class, new Intent());
        // An empty account and an empty password are refused at once, with no dialog and no delay.
        tap(login, R.id.btn_login_);
        assertEquals("账号为空", toast());
        type(login, R.id.et_login_number, "alice");
        tap(login, R.id.btn_login_);
        assertEquals("密码为空", toast());
        type(login, R.id.et_login_password, "secret2");
        tap(login, R.id.btn_login_);
        // A wrong password is refused only after the 2000 ms wait; the screen stays open and no
        // dialog is left.
        advance(2000);
        assertEquals("您输入的账号或者密码不正确", toast());
        assertFalse(login.isFinishing());
        assertNull(dialog());

        type(login, R.id.et_login_password, "secret1");
        tap(login, R.id.btn_login_);
        // The right password shows a dialog. At 1900 ms there is still no event; at 2000 ms the
        // event carries the account, the success toast shows and the screen finishes.
        assertNotNull(dialog());
        advance(1900);
        assertTrue(events.isEmpty());
        advance(100);
        assertEquals("登录成功", toast());
        assertEquals("alice", events.get(0).getUserBean().getUsername());
        assertTrue(login.isFinishing());
    }

    /** The bus calls public methods of public classes only. */
    public static class LoginEvents {
        /**
         * Holds the events in the order the bus delivered them.
         */
        final List<LoginSuccessEvent> events = new ArrayList<>();

        /**
         * ThreadMode.MAIN delivers on the main looper, which the test runs through idle and
         * advance.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(LoginSuccessEvent e) {
            events.add(e);
        }
    }

    @Test
    public void loginLinksToRegisterAndForgottenPassword() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        tap(login, R.id.btn_register);
        assertEquals(RegisterActivity.class.getName(), started(login));
        // Forgot-password shows two toasts in turn: showedToast finds the first among all toasts
        // shown, and toast() returns the last.
        tap(login, R.id.btn_forgetpassword);
        assertTrue(ShadowToast.showedToast("忘记密码"));
        assertEquals("请联系客服修改密码", toast());
    }

    @Test
    public void registerStoresTheUserForLogin() {
        RegisterActivity reg = launch(RegisterActivity.class, new Intent());
        ImageView code = reg.findViewById(R.id.iv_code);
        Object first = code.getDrawable();
        String firstCode = CodeUtils.getInstance().getCode();
        // Tapping the code image sets a new drawable and makes a new code.
        tap(reg, R.id.iv_code);
        assertNotSame(first, code.getDrawable());
        assertFalse(firstCode.equals(CodeUtils.getInstance().getCode()));

        type(reg, R.id.et_register_number, "alice_1");
        // The spaces around the password and the upper-cased code are still accepted, so the
        // password is trimmed before the comparison and the code match ignores case.
        type(reg, R.id.et_register_password, " secret1 ");
        type(reg, R.id.et_register_affirmpassword, "secret1");
        type(reg, R.id.et_register_code, CodeUtils.getInstance().getCode().toUpperCase());
        tap(reg, R.id.btn_register2);
        advance(2000);
        assertEquals("注册成功", toast());
        assertTrue(reg.isFinishing());

        // The new account then logs in with the trimmed password.
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.et_login_number, "alice_1");
        type(login, R.id.et_login_password, "secret1");
        tap(login, R.id.btn_login_);
        advance(2000);
        assertEquals("登录成功", toast());

        RegisterActivity again = launch(RegisterActivity.class, new Intent());
        // The login link opens LoginActivity and closes the register screen.
        tap(again, R.id.tv_login);
        assertEquals(LoginActivity.class.getName(), started(again));
        assertTrue(again.isFinishing());
    }

    /** Code, account rule, password rule and confirmation each refuse on their own. */
    @Test
    public void registerRefusesWrongCodeAndBrokenRules() {
        RegisterActivity reg = launch(RegisterActivity.class, new Intent());
        String code = CodeUtils.getInstance().getCode();
        type(reg, R.id.et_register_number, "alice_1");
        type(reg, R.id.et_register_password, "secret1");
        type(reg, R.id.et_register_affirmpassword, "secret1");
        // With every other field valid, a code with one extra character gets the wrong-code toast.
        type(reg, R.id.et_register_code, code + "x");
        tap(reg, R.id.btn_register2);
        assertEquals("验证码错误", toast());
        type(reg, R.id.et_register_code, code);
        // Each row breaks one rule: a three-letter account, a password with an underscore, or a
        // confirmation that differs; all three get the same toast.
        String[][] bad = {{"ali", "secret1", "secret1"}, {"alice_1", "secr_t1", "secr_t1"}, {"alice_1", "secret1", "secret2"}};
        for (String[] b : bad) {
            ShadowToast.reset();
            type(reg, R.id.et_register_number, b[0]);
            type(reg, R.id.et_register_password, b[1]);
            type(reg, R.id.et_register_affirmpassword, b[2]);
            tap(reg, R.id.btn_register2);
            // The joined row is the assertion message, so a failure names its case.
            assertEquals(String.join(",", b), "账号或密码不符合规则", toast());
        }
        // Waiting the full 2000 ms proves that no refused attempt later finishes the screen or
        // reports success.
        advance(2000);
        assertFalse(reg.isFinishing());
        assertFalse(ShadowToast.showedToast("注册成功"));
    }

    @Test
    public void settingLogsOut() {
        LoginUtil.setLogin(new UserBean("alice", "secret1"));
        MainActivity main = launch(MainActivity.class, new Intent());
        MineFragment mine = mine(main);
        tap(mine.getView(), R.id.rv_setting);
        // SettingActivity is launched from the intent the profile tap started.
        SettingActivity setting = launch(SettingActivity.class, nextStarted(main));
        tap(setting, R.id.btn_exit_login);
        assertTrue(setting.isFinishing());
        // After logout, showing the profile again sends the user to login as a guest.
        showAgain(main, mine);
        assertEquals("请先登录", toast());
        assertEquals(LoginActivity.class.getName(), started(main));
    }

    @Test
    public void youhuiJuanShowsTitleAndLoadsForTwoSeconds() {
        YouhuiJuanActivity page = launch(YouhuiJuanActivity.class, new Intent().putExtra("title", "优惠券"));
        // The title comes from the intent extra; the loading dialog closes after 2000 ms, and back
        // finishes the page.
        assertEquals("优惠券", text(page.getWindow().getDecorView(), R.id.tv_title));
        assertNotNull(dialog());
        advance(2000);
        assertNull(dialog());
        tap(page, R.id.btn_back);
        assertTrue(page.isFinishing());
    }

    /** The newest row is in sight once the list overflows; a tap on the page hides the keyboard. */
    @Test
    public void onlineServiceAddsTypedRowsAndHidesTheKeyboard() {
        OnlineServiceActivity chat = launch(OnlineServiceActivity.class, new Intent());
        RecyclerView list = chat.findViewById(R.id.recyclerview);
        EditText input = chat.findViewById(R.id.input_text);
        // The page opens with a greeting row from the service.
        assertTrue(texts(list).contains("客服小梦:小梦为您服务,有什么可以帮您的"));
        for (int n = 1; n <= 12; n++) {
            input.setText(" hello " + n + " ");
            // Even rounds send with the button and odd rounds with the keyboard's send action, so
            // both paths are checked.
            if (n % 2 == 0) tap(chat, R.id.send);
            else input.onEditorAction(EditorInfo.IME_ACTION_SEND);
            idle();
            // advance(1000) lets the delayed work after a send run before the rows are read.
            advance(1000);
            // Each send clears the field and adds the trimmed text as the last row in sight, even
            // after 12 rows overflow the list.
            assertEquals("", input.getText().toString());
            List<String> rows = texts(list);
            assertEquals(rows.toString(), "hello " + n, rows.get(rows.size() - 1));
        }

        InputMethodManager imm = (InputMethodManager) chat.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first, so the tap on the root view has something to hide.
        imm.showSoftInput(input, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        tap(chat, R.id.traceroute_rootview);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
