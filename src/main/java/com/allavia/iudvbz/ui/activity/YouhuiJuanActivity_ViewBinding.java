/*
 * Wires YouhuiJuanActivity's four views and its back button click by hand. The constructor looks
 * up each required view and stores it in the activity's fields. A debounced listener routes back
 * button clicks to btnBack, passing the clicked view. unbind() nulls the fields, removes the
 * listener and detaches the target, so it works only once.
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

public class YouhuiJuanActivity_ViewBinding implements Unbinder {
  private YouhuiJuanActivity target;

  private View btnBackView;

  @UiThread
  public YouhuiJuanActivity_ViewBinding(YouhuiJuanActivity target) {
    // Binds against the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouhuiJuanActivity_ViewBinding(final YouhuiJuanActivity target, View source) {
    this.target = target;

    View view;
    // btnBack is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'btnBack'");
    target.btnBack = view;
    // Kept so unbind can remove the listener it set.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack(p0);
      }
    });
    // Each of these lookups throws if its id is absent or the view is not a TextView.
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouhuiJuanActivity target = this.target;
    // Calling unbind twice throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnLogin = null;
    target.tvTitle = null;
    target.btnRegister = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
