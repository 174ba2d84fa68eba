/*
 * Shows the settings screen with a back button and a logout button. Logging out passes null to
 * LoginUtil.setLogin and then closes the screen, while back simply closes it. The shared header is
 * set to show only the back button and the settings title.
 */
package com.allavia.iudvbz.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseActivity;
import com.allavia.iudvbz.util.LoginUtil;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    View btnBack;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.btn_exit_login)
    Button btnExitLogin;

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int layoutInit() {
        return R.layout.activity_setting;
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        btnBack.setVisibility(View.VISIBLE);
        // GONE, unlike INVISIBLE, takes these header buttons out of the layout entirely, so they
        // leave no empty space.
        btnLogin.setVisibility(View.GONE);
        btnRegister.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.setting));
    }

    @Override
    protected void bindEvent() {

    }


    @OnClick({R.id.btn_back, R.id.btn_exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_exit_login:
                // The login is cleared before finish, so it is already null by the time this
                // screen closes.
                LoginUtil.setLogin(null);
                finish();
                break;
        }
    }

}
