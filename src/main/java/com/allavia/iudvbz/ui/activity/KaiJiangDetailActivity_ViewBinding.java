/*
 * Wires KaiJiangDetailActivity's fields to views found under the source view, which by default is
 * the window's decor view. It also connects the back button to setBtnBack through a debouncing
 * click listener. The back view is kept in btnBackView so unbind can remove its listener after
 * nulling the activity's fields. unbind may run only once and throws on a second call.
 */
package com.allavia.iudvbz.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.allavia.iudvbz.R;

@SuppressWarnings("ALL")
public class KaiJiangDetailActivity_ViewBinding implements Unbinder {
  private KaiJiangDetailActivity target;

  private View btnBackView;

  @UiThread
  public KaiJiangDetailActivity_ViewBinding(KaiJiangDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaiJiangDetailActivity_ViewBinding(final KaiJiangDetailActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the btnBack field and the click handler, so the view is found once
    // and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'setBtnBack'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnBack(p0);
      }
    });
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KaiJiangDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnLogin = null;
    target.tvTitle = null;
    target.btnRegister = null;
    target.rvData = null;

    // Clearing the listener drops its reference to the activity captured as target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
