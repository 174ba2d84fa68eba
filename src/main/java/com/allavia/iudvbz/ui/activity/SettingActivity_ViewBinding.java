/*
 * Wires a SettingActivity to its views: the constructor stores five of them in the activity and
 * attaches debounced listeners to btn_back and btn_exit_login that both call onViewClicked(View).
 * unbind clears the fields and those two listeners, and throws if called again.
 */
package com.allavia.iudvbz.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allavia.iudvbz.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View btnBackView;

  /**
   * Like btnBackView, kept only to remove its listener in unbind.
   */
  private View btnExitLoginView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // btnBack is stored as a plain View, so any widget type works for btn_back.
    target.btnBack = view;
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_exit_login, "field 'btnExitLogin' and method 'onViewClicked'");
    // The exit button must be a Button; castView throws IllegalStateException otherwise.
    target.btnExitLogin = Utils.castView(view, R.id.btn_exit_login, "field 'btnExitLogin'", Button.class);
    btnExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares onViewClicked with the back button; only the passed view differs.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnLogin = null;
    target.tvTitle = null;
    target.btnRegister = null;
    target.btnExitLogin = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnExitLoginView.setOnClickListener(null);
    btnExitLoginView = null;
  }
}
