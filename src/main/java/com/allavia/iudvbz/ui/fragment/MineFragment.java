/*
 * Runs the profile tab: it shows a masked username and a count of saved flags, and opens the
 * settings, service and list screens. Login is checked on the first onResume and on every
 * onTransformResume. With no stored user it shows a toast, switches the main activity's tab bar to
 * tab 0 and opens the login screen. A LoginSuccessEvent on EventBus stores the user, fills in the
 * masked name and switches to tab 3. The EventBus registration made in bindEvent is undone in
 * onDestroy.
 */
package com.allavia.iudvbz.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseFragment;
import com.allavia.iudvbz.model.LoginSuccessEvent;
import com.allavia.iudvbz.model.UserBean;
import com.allavia.iudvbz.ui.activity.LoginActivity;
import com.allavia.iudvbz.ui.activity.MainActivity;
import com.allavia.iudvbz.ui.activity.OnlineServiceActivity;
import com.allavia.iudvbz.ui.activity.SettingActivity;
import com.allavia.iudvbz.ui.activity.YouhuiJuanActivity;
import com.allavia.iudvbz.util.LoginUtil;
import com.allavia.iudvbz.util.ProgressDialogUtil;
import com.allavia.iudvbz.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {

    @BindView(R.id.btn_login)
    TextView btnLogin;
    /**
     * Bound to the btn_register view; viewInit relabels it as the service entry.
     */
    @BindView(R.id.btn_register)
    TextView btnService;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.tv_username)
    TextView tvUsername;

    /**
     * Set in bindEvent, and read by judgeLogin and getLoginInfo to reach mTabView, so those need
     * bindEvent to have run first.
     */
    MainActivity activity;
    /**
     * Limits the onResume login check to the first resume; later checks come from
     * onTransformResume.
     */
    boolean isFirst = true;

    @Override
    protected int layoutInit() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        btnLogin.setVisibility(View.INVISIBLE);
        btnService.setText("客服");
        tvTitle.setText(getString(R.string.mine));
    }

    @Override
    protected void bindEvent() {
        this.activity = (MainActivity) getActivity();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst){
            judgeLogin();
            isFirst = false;
        }
    }

    @Override
    protected void onTransformResume() {
        super.onTransformResume();
        judgeLogin();

        // Counts the flags stored under keys "0" to "7" in the "home_guanzhu" preferences; missing
        // keys count as false. For example, with keys 0, 3 and 5 set true, the text shows 3.
        SharedPreferences shoucang = getActivity().getSharedPreferences("home_guanzhu", Context.MODE_PRIVATE);
        int number = 0;
        for (int i = 0; i < 8; i++) {
            boolean isClick = shoucang.getBoolean(""+i,false);
            if (isClick){
                number++;
            }
        }
        tvShoucang.setText(""+number);
    }

    private void judgeLogin(){
        UserBean login = LoginUtil.getLogin();
        if (login == null){
            ToastUtil.show("请先登录");
            // The tab is switched back to 0 before the login screen opens, so leaving login
            // without success returns to that tab.
            activity.mTabView.changeTab(0);

            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        }else {
            setLoginData(login);
        }
    }

    @OnClick({R.id.btn_guanzhu, R.id.btn_fensi, R.id.btn_youhuijuan})
    public void onViewClicked(View view) {
        // All three buttons open the same activity and differ only in the title extra; an
        // unmatched id starts nothing.
        Intent intent = new Intent(getContext(), YouhuiJuanActivity.class);
        switch (view.getId()) {
            //关注
            case R.id.btn_guanzhu:
                intent.putExtra("title", "关注");
                startActivity(intent);
                break;
            //粉丝
            case R.id.btn_fensi:
                intent.putExtra("title", "粉丝");
                startActivity(intent);
                break;
            //优惠券
            case R.id.btn_youhuijuan:
                intent.putExtra("title", "优惠券");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.rv_setting)
    public void btnSetting(View v){
        Intent intent = new Intent(getContext(), SettingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rv_clearcache)
    public void btnClearCache(View v){
        ProgressDialogUtil.showProgress("正在清理");
        // Posting on tvTitle runs the callback on the main thread after 2000 ms. The shown size is
        // (int)(random·20 + 5), an integer from 5 to 24; e.g. a random value of 0.5 gives 15 MB.
        tvTitle.postDelayed(() -> {
            int number = (int) (Math.random() * 20 + 5);
            ToastUtil.show("成功清除缓存" + number + "MB");
            ProgressDialogUtil.dismiss();
        }, 2000);
    }

    @OnClick(R.id.rv_update)
    public void btnUpdate(View v){
        ProgressDialogUtil.showProgress("加载中");
        // After a 2000 ms delay on the main thread, it always shows the same up-to-date message
        // and closes the dialog.
        tvTitle.postDelayed(() -> {
            ToastUtil.show("已经是最新了");
            ProgressDialogUtil.dismiss();
        }, 2000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLoginInfo(LoginSuccessEvent event) {
        UserBean userBean = event.getUserBean();
        LoginUtil.setLogin(userBean);
        setLoginData(userBean);
        activity.mTabView.changeTab(3);
    }

    /**
     * Keeps the first and last characters and replaces each middle one with "*"; e.g. "alice"
     * becomes "usr_a***e". With a single character x_length is -1, so the loop is skipped and "a"
     * becomes "usr_aa". An empty name throws StringIndexOutOfBoundsException at charAt(0).
     */
    private void setLoginData(UserBean userBean){
        String username = userBean.getUsername();
        char first = username.charAt(0);
        char last = username.charAt(username.length()-1);
        int x_length = username.length()-2;
        StringBuffer x = new StringBuffer();
        for (int i = 0; i < x_length; i++) {
            x.append("*");
        }
        String name = first + x.toString() + last;
        tvUsername.setText("usr_" + name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both the service text and the header title open the online service screen.
     */
    @OnClick({R.id.tv_fxzb_service, R.id.tv_title})
    public void onServiceClick(View view){
        Intent intent = new Intent(getContext(), OnlineServiceActivity.class);
        startActivity(intent);
    }

}
