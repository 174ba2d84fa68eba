/*
 * Binds HomeFragment's views: the constructor looks up seven views in source by id and stores them
 * on the fragment's fields, and unbind nulls those fields again. Each binding can be unbound only
 * once.
 */
package com.allavia.iudvbz.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.allavia.iudvbz.R;
import com.yyydjk.library.BannerLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is absent from source, and the quoted field
    // name goes into that message; the AsType calls also cast the view to the given class.
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerLayout'", BannerLayout.class);
    target.btn_back = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lrvHome = Utils.findRequiredViewAsType(source, R.id.lrv_home, "field 'lrvHome'", LRecyclerView.class);
    target.btnLogin = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnRegister = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister'");
    target.mWebHome = Utils.findRequiredViewAsType(source, R.id.web_home, "field 'mWebHome'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerLayout = null;
    target.btn_back = null;
    target.tv_title = null;
    target.lrvHome = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.mWebHome = null;
  }
}
