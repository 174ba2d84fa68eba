/*
 * Binds SkillFragment's back control, title, login and register texts and its list from an
 * inflated layout, and unbind nulls them. Lookups run top to bottom, and the first missing or
 * wrongly typed view throws.
 */
package com.allavia.iudvbz.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allavia.iudvbz.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class SkillFragment_ViewBinding implements Unbinder {
  private SkillFragment target;

  @UiThread
  public SkillFragment_ViewBinding(SkillFragment target, View source) {
    this.target = target;

    // findRequiredView checks only that the id exists, so any view class is accepted for btn_back.
    target.btn_back = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", TextView.class);
    // This list sits under R.id.recyclerview, not R.id.rv_data as in the KaiJiang bindings.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.tvTitle = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.mRecyclerView = null;
  }
}
