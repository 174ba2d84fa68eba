/*
 * Shows a bundled football HTML page in a WebView under the shared title bar. Login and register
 * are hidden, back is shown, and the back button closes the screen.
 */
package com.allavia.iudvbz.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseActivity;

/**
 * Web page screen for football: the local football page. Its binding sets no
 * click listener, so the back button gets one here.
 */
public class FootballActivity extends BaseActivity {

    @BindView(R.id.web_racing)
    WebView mWebRacing;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.btn_login)
    TextView mBtnLogin;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_register)
    TextView mBtnRegister;

    @Override
    protected int setStatusBarColor() {
        // Returning 0 tells BaseActivity to keep the theme's status bar colour.
        return 0;
    }

    @Override
    protected int layoutInit() {
        return R.layout.activity_football;
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        mBtnLogin.setVisibility(View.GONE);
        // INVISIBLE keeps the register button's space in the bar, while GONE removes the login
        // button's space.
        mBtnRegister.setVisibility(View.INVISIBLE);
        mBtnBack.setVisibility(View.VISIBLE);
        mBtnBack.setOnClickListener(v -> finish());
        mTvTitle.setText("足球");
    }

    @Override
    protected void bindEvent() {
        // With a WebViewClient set, pages the asset page links to load inside this WebView rather
        // than being handed to another app.
        mWebRacing.setWebViewClient(new WebViewClient());
        mWebRacing.loadUrl("file:///android_asset/football.html");
    }
}
