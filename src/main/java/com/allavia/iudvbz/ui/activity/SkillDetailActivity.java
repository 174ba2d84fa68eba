/*
 * Shows one detail page in a WebView, loading the string passed as the "id" intent extra with
 * loadUrl. A loading dialog appears first and stays up until the page finishes. A missing or empty
 * extra shows a toast and closes the screen instead.
 */
package com.allavia.iudvbz.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseActivity;
import com.allavia.iudvbz.util.ProgressDialogUtil;
import com.allavia.iudvbz.util.ToastUtil;

public class SkillDetailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.btn_login)
    TextView mBtnLogin;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_register)
    TextView mBtnRegister;
    @BindView(R.id.detail_webview)
    WebView mDetailWebview;
    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int layoutInit() {
        return R.layout.activity_skill_detail;
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        mBtnLogin.setVisibility(View.GONE);
        // Register is INVISIBLE rather than GONE, so it still takes its space in the header.
        mBtnRegister.setVisibility(View.INVISIBLE);
        mBtnBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindEvent() {
        String id = getIntent().getStringExtra("id");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.show("没有该信息");
            finish();
        }else{
            ProgressDialogUtil.showLoading();
            mDetailWebview.loadUrl(id);
            // The client dismisses the progress dialog from onPageFinished, the only place in this
            // class where the dialog shown above is closed.
            mDetailWebview.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    ProgressDialogUtil.dismiss();
                }
            });
        }

    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
