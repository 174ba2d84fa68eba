/*
 * Login screen that checks the typed account and password against the user list from
 * LoginUtil.getUserModel(). On a match it broadcasts a LoginSuccessEvent over EventBus and closes
 * itself. ButterKnife binds the views and click handlers: bindEvent adjusts the shared title bar,
 * the login button runs login(), the register button opens RegisterActivity, and tapping the root
 * layout hides the soft keyboard. Validation and the lookup happen at once, after the loading
 * dialog is shown, while the outcome is reported from a delayed callback.
 */
package com.allavia.iudvbz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseActivity;
import com.allavia.iudvbz.model.LoginSuccessEvent;
import com.allavia.iudvbz.model.UserBean;
import com.allavia.iudvbz.model.UserModel;
import com.allavia.iudvbz.util.LoginUtil;
import com.allavia.iudvbz.util.ProgressDialogUtil;
import com.allavia.iudvbz.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_login)
    View btnLogin;
    @BindView(R.id.btn_back)
    View btnBack;
    @BindView(R.id.account)
    ImageView mAccount;
    @BindView(R.id.et_login_number)
    EditText mEtLoginNumber;
    @BindView(R.id.password)
    ImageView mPassword;
    @BindView(R.id.et_login_password)
    EditText mEtLoginPassword;
    @BindView(R.id.btn_login_)
    Button mBtnLogin;
    @BindView(R.id.traceroute_rootview)
    LinearLayout mTracerouteRootview;

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int layoutInit() {
        return R.layout.activity_login;
    }


    @Override
    protected void bindEvent() {
        // On the login screen itself the title bar's login entry is hidden and the back button is
        // shown, which btnBack handles with finish().
        btnLogin.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.login));
        btnBack.setVisibility(View.VISIBLE);

    }


    @OnClick(R.id.btn_register)
    public void btnRegister(View view) {
        register();
    }

    @OnClick(R.id.btn_back)
    public void btnBack(View view) {
        finish();
    }

    @OnClick({R.id.traceroute_rootview, R.id.btn_forgetpassword, R.id.btn_login_})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_forgetpassword:
                ToastUtil.show("忘记密码");
                break;
            case R.id.btn_login_:
                login();
                break;
            case R.id.traceroute_rootview:
                // A tap on the root layout dismisses the keyboard using the root view's window
                // token; flag 0 asks for no special hide behaviour.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTracerouteRootview.getWindowToken(), 0);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btn_forgetpassword)
    public void btnForget(View view) {
        ToastUtil.show("请联系客服修改密码");
    }

    private void login() {
        // Text is compared exactly as typed, with no trimming and with case mattering, so "Bob "
        // never matches a stored "Bob".
        String tvUsername = mEtLoginNumber.getText().toString();
        String tvPassword = mEtLoginPassword.getText().toString();
        // The username is checked before the password, so when both are empty only the outer else
        // branch's toast appears.
        if (!TextUtils.isEmpty(tvUsername)) {
            if (!TextUtils.isEmpty(tvPassword)) {
                ProgressDialogUtil.showLoading();
                boolean isSucceed = false;
                UserModel userModel = LoginUtil.getUserModel();
                UserBean userBean = null;
                // The loop stops at the first entry whose username and password both match. An
                // entry with the right name but a wrong password does not stop it, so a later
                // duplicate name with the right password still succeeds.
                for (UserBean user : userModel.getUserModel()) {
                    String username = user.getUsername();
                    if (username.equals(tvUsername)) {
                        if (user.getPassword().equals(tvPassword)) {
                            isSucceed = true;
                            userBean = user;
                            break;
                        }
                    }
                }

                // isSucceed and userBean are reassigned above, so the lambda cannot capture them;
                // these effectively final copies carry the result into the delayed callback.
                final boolean finalIsSucceed = isSucceed;
                final UserBean finalUserBean = userBean;
                // The result is shown only after a 2000 ms delay, when the loading dialog closes.
                // Posting through tvTitle runs it on the main thread, so the toast and finish() are
                // safe to call there.
                tvTitle.postDelayed(() -> {
                    ProgressDialogUtil.dismiss();
                    if (finalIsSucceed) {
                        ToastUtil.show("登录成功");
                        // Subscribers receive the matched UserBean before this screen finishes; on
                        // failure nothing is posted and the screen stays open for another try.
                        EventBus.getDefault().post(new LoginSuccessEvent(finalUserBean));
                        finish();
                    } else {
                        ToastUtil.show("您输入的账号或者密码不正确");
                    }
                }, 2000);
            } else {
                ToastUtil.show("密码为空");
            }
        } else {
            ToastUtil.show("账号为空");
        }


    }


    private void register() {
        // Registration is a separate screen started on top of this one, so returning from it lands
        // back on the login form.
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }


}
