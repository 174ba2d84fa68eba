/*
 * Connects DanShuangDaXiaoHistoryActivity's layout to its fields. It finds each required view by
 * id, casts it, and stores it in the activity. The back button also gets a click listener that
 * calls onViewClicked. unbind sets the fields back to null and removes that listener, and it may
 * run only once.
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

import com.allavia.iudvbz.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class DanShuangDaXiaoHistoryActivity_ViewBinding implements Unbinder {
  private DanShuangDaXiaoHistoryActivity target;

  private View btnBackView;

  @UiThread
  public DanShuangDaXiaoHistoryActivity_ViewBinding(DanShuangDaXiaoHistoryActivity target) {
    // With no source view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DanShuangDaXiaoHistoryActivity_ViewBinding(final DanShuangDaXiaoHistoryActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with a message naming the field and method, before any later field is
    // set.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // The view is kept so unbind can detach its listener.
    btnBackView = view;
    // The debouncing listener drops clicks that follow too quickly after one already being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", TextView.class);
    // lrv is an LRecyclerView, not a plain RecyclerView as in the GuanYaHe binding.
    target.lrv = Utils.findRequiredViewAsType(source, R.id.lrv, "field 'lrv'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DanShuangDaXiaoHistoryActivity target = this.target;
    // A second unbind throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnLogin = null;
    target.tvTitle = null;
    target.btnRegister = null;
    target.lrv = null;

    // Detaching the listener drops its reference to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
