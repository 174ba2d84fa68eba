/*
 * Fills KaiJiang2Fragment's back button, title, login and register texts and its data list from
 * views found by id in source, and unbind clears those five fields again. Every id is required, so
 * construction must come after the layout is inflated, and unbind works only once.
 */
package com.allavia.iudvbz.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allavia.iudvbz.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class KaiJiang2Fragment_ViewBinding implements Unbinder {
  private KaiJiang2Fragment target;

  @UiThread
  public KaiJiang2Fragment_ViewBinding(KaiJiang2Fragment target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", TextView.class);
    // Any view at R.id.rv_data that is not an LRecyclerView fails the type check and throws.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KaiJiang2Fragment target = this.target;
    // A second unbind fails here instead of nulling fields that a newer binding may have filled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.rvData = null;
  }
}
