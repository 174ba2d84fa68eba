/*
 * Connects an LRFXActivity to its layout: the constructor stores five views found by id in the
 * activity's fields and gives the back button a debounced listener that calls onViewClicked().
 * unbind clears those fields and the listener, and may run only once.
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
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class LRFXActivity_ViewBinding implements Unbinder {
  private LRFXActivity target;

  /**
   * Kept only so unbind can remove the listener set in the constructor.
   */
  private View btnBackView;

  @UiThread
  public LRFXActivity_ViewBinding(LRFXActivity target) {
    // The window's decor view is the search root, so the content view must already be set or the
    // first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LRFXActivity_ViewBinding(final LRFXActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, quoting this description, if btn_back is absent from source.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = view;
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnLogin = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnRegister = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister'");
    target.lrv = Utils.findRequiredViewAsType(source, R.id.lrv, "field 'lrv'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LRFXActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.lrv = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
