/*
 * Gives each screen a fixed start-up order: set the layout, bind the annotated views, apply an
 * optional status bar colour, then call viewInit and bindEvent. It also passes requests to the
 * shared HttpUtil queue.
 */
package com.allavia.iudvbz.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.allavia.iudvbz.net.HttpUtil;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

/**
 * Screen template: onCreate sets the layout, binds the views, then runs viewInit and bindEvent.
 */
public abstract class BaseActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutInit());
        // Binding must follow setContentView, because the views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);
        // 0 keeps the theme's status bar colour; anything else is a colour resource.
        if (setStatusBarColor() != 0) {
            // setStatusBarColor is called a second time here. Its result is a colour resource id,
            // which is resolved to a colour value.
            getWindow().setStatusBarColor(getResources().getColor(setStatusBarColor()));
        }
        // viewInit runs before bindEvent, so listeners are attached to views that are already set
        // up.
        viewInit();
        bindEvent();
    }

    protected abstract int setStatusBarColor();

    protected abstract int layoutInit();

    protected void viewInit() {
    }

    protected abstract void bindEvent();

    /**
     * Both overloads use the one app-wide queue. This one delivers only the response body on
     * success.
     */
    protected void request(int what, Request<String> request, HttpUtil.OnResultListener<String> listener) {
        HttpUtil.getInstance().request(what, request, listener);
    }

    protected void request(int what, Request<String> request, SimpleResponseListener<String> listener) {
        HttpUtil.getInstance().request(what, request, listener);
    }
}
