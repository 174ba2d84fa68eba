/*
 * Wires TrendActivity's views and click handling by hand. The constructor looks up three required
 * views, stores them in the activity's fields, and routes debounced clicks on the register button
 * to introduce(). unbind() clears those fields and the listener and detaches the target.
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

public class TrendActivity_ViewBinding implements Unbinder {
  private TrendActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View btnRegisterView;

  @UiThread
  public TrendActivity_ViewBinding(TrendActivity target) {
    // The window's decor view is the lookup root, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrendActivity_ViewBinding(final TrendActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing, so a layout without these views fails at bind
    // time.
    target.btnLogin = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'introduce'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    btnRegisterView = view;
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
    TrendActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.btnRegister = null;
    target.tvTitle = null;

    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
