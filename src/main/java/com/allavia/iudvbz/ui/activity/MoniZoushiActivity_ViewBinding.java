/*
 * Binds btnLogin, btnRegister and tvTitle on MoniZoushiActivity from its view tree, and routes
 * btn_register clicks to introduce(). unbind clears the fields and the listener, and it may run
 * only once.
 */
package com.allavia.iudvbz.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allavia.iudvbz.R;

public class MoniZoushiActivity_ViewBinding implements Unbinder {
  private MoniZoushiActivity target;

  private View viewBtnRegister;

  @UiThread
  public MoniZoushiActivity_ViewBinding(MoniZoushiActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoniZoushiActivity_ViewBinding(final MoniZoushiActivity target, View source) {
    this.target = target;

    View view;
    target.btnLogin = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    // findRequiredView throws if the id is absent, with a message naming the field and method.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'introduce'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    viewBtnRegister = view;
    // DebouncingOnClickListener drops a click that arrives in quick succession after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.introduce();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoniZoushiActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.btnRegister = null;
    target.tvTitle = null;

    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
  }
}
