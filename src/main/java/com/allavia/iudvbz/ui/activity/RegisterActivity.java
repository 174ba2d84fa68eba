/*
 * Runs the account registration screen. It shows a picture code and reads the number, password,
 * confirmation and typed code from the form. When the code matches and the fields pass their
 * checks, it adds a UserBean through LoginUtil after a delay and then closes. Clicks go through a
 * single onViewClicked switch, while helper methods copy input text into fields and set the
 * validity flags that register reads. For that reason the input helpers must run before register
 * on each submit. The iv_code image is refreshed at start and whenever it is tapped.
 */
package com.allavia.iudvbz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseActivity;
import com.allavia.iudvbz.model.UserBean;
import com.allavia.iudvbz.util.CodeUtils;
import com.allavia.iudvbz.util.LoginUtil;
import com.allavia.iudvbz.util.PasswordUtil;
import com.allavia.iudvbz.util.ProgressDialogUtil;
import com.allavia.iudvbz.util.ToastUtil;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    View btnBack;
    @BindView(R.id.btn_register)
    View btn_register;
    @BindView(R.id.btn_login)
    View btn_login;
    @BindView(R.id.et_register_number)
    EditText mEtRegisterNumber;
    @BindView(R.id.et_register_password)
    EditText mEtRegisterPassword;
    @BindView(R.id.et_register_code)
    EditText mEtRegisterCode;
    @BindView(R.id.iv_code)
    ImageView mIvCode;
    @BindView(R.id.traceroute_rootview)
    LinearLayout mTracerouteRootview;
    @BindView(R.id.tv_login)
    TextView mTvLogin;

    @BindView(R.id.et_register_affirmpassword)
    EditText mEtregisterAffirmPassword;

    /**
     * These fields hold snapshots of the form taken on a submit; they keep the previous submit's
     * values until read again.
     */
    private String mCode;
    private String mEt_code;
    private String mEt_affirmpassword;
    private String mEt_number;
    private String mEt_password;

    /**
     * Both flags start false, so register rejects the form until inputpassword and inputnumber
     * have run and passed PasswordUtil's checks.
     */
    private boolean mPassword = false;
    private boolean mNumber = false;

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int layoutInit() {
        return R.layout.activity_register;
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        btnBack.setVisibility(View.VISIBLE);
        // The shared header's login and register buttons are hidden; submission goes through
        // btn_register2 instead.
        btn_login.setVisibility(View.INVISIBLE);
        btn_register.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void bindEvent() {
        //验证码
        picturecode();

    }

    /**
     * Dispatches on view id; btn_register is not in this list, only btn_register2.
     */
    @OnClick({R.id.btn_back, R.id.traceroute_rootview, R.id.tv_login, R.id.iv_code, R.id.btn_register2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.traceroute_rootview:
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                // The root view's window token is used to hide the soft keyboard when the
                // background is tapped.
                imm.hideSoftInputFromWindow(mTracerouteRootview.getWindowToken(), 0);
                break;
            case R.id.tv_login:
                Intent intent2 = new Intent(RegisterActivity.this, LoginActivity.class);
                startActivity(intent2);
                // Finishing after starting LoginActivity takes this screen off the back stack, so
                // pressing back from login does not return here.
                finish();
                break;
            case R.id.iv_code:
                picturecode();
                break;
            case R.id.btn_register2:
                inputcode();
                // The expected code is read from CodeUtils at submit time, not stored when the
                // bitmap is made.
                mCode = CodeUtils.getInstance().getCode();
                // An empty typed code is rejected before equals runs; the other fields are not
                // read when the code fails.
                if (TextUtils.isEmpty(mEt_code) || !mEt_code.equals(mCode)) {
                    //验证码错误
                    ToastUtil.show("验证码错误");
                } else {
                    // These must run before register, which reads the fields and flags they set.
                    inputnumber();
                    inputpassword();
                    inputaffirmpassword();
                    register();
                }


                break;
        }
    }


    //生成验证码
    private void picturecode() {
        CodeUtils mInstance = CodeUtils.getInstance();
        Bitmap bitmap = mInstance.createBitmap();
        mIvCode.setImageBitmap(bitmap);
    }

    //注册账号
    private void register() {
        // Example: with number and password both standard, password "abc123" and confirmation
        // "abc123" pass, while "abc123" against "abc124" falls to the error toast.
        if (mNumber && mPassword && mEt_password.equals(mEt_affirmpassword)) {
            ProgressDialogUtil.showLoading();  //显示Progress
            // The account is saved 2000 ms later on the UI thread via mTvLogin's handler, and the
            // activity then finishes.
            mTvLogin.postDelayed(() -> {
                ToastUtil.show("注册成功");
                UserBean userBean = new UserBean(mEt_number, mEt_password);
                //加入注册表
                LoginUtil.register(userBean);
                finish();
            }, 2000);
        } else {
            //账号或密码不符合规则
            ToastUtil.show("账号或密码不符合规则");
        }

    }

    private void inputcode() {
        // The typed code is trimmed and lower-cased, so " Ab3 " becomes "ab3" before the
        // comparison.
        mEt_code = mEtRegisterCode.getText().toString().trim().toLowerCase();
    }

    private void inputaffirmpassword() {
        mEt_affirmpassword = mEtregisterAffirmPassword.getText().toString().trim();
    }

    private void inputpassword() {
        mEt_password = mEtRegisterPassword.getText().toString().trim();
        // mPassword records whether the trimmed password passes PasswordUtil.isPasswordStandard.
        mPassword = PasswordUtil.isPasswordStandard(mEt_password);
    }

    private void inputnumber() {
        mEt_number = mEtRegisterNumber.getText().toString().trim();
        mNumber = PasswordUtil.isAccountStandard(mEt_number);

    }

}
