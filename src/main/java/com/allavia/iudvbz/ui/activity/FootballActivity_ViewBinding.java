/*
 * Binds FootballActivity's view fields. The one-argument constructor uses the window's decor view
 * as the search root. Each field is looked up by id and type, and the lookup fails if a view is
 * missing or of another type. unbind nulls those fields and the stored target, and a second call
 * to unbind throws.
 */
package com.allavia.iudvbz.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allavia.iudvbz.R;

public class FootballActivity_ViewBinding implements Unbinder {
  private FootballActivity target;

  @UiThread
  public FootballActivity_ViewBinding(FootballActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootballActivity_ViewBinding(FootballActivity target, View source) {
    this.target = target;

    target.mWebRacing = Utils.findRequiredViewAsType(source, R.id.web_racing, "field 'mWebRacing'", WebView.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballActivity target = this.target;
    // The stored target doubles as the bound flag, so unbinding twice is rejected instead of being
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebRacing = null;
    target.mBtnBack = null;
    target.mBtnLogin = null;
    target.mTvTitle = null;
    target.mBtnRegister = null;
  }
}
