/*
 * Connects a RegisterActivity to its layout: the constructor finds views by id for ten activity
 * fields and sends clicks from five views, debounced, to the single onViewClicked(View). Those
 * five views are kept here so unbind can detach their listeners after nulling the fields; unbind
 * runs only once.
 */
package com.allavia.iudvbz.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allavia.iudvbz.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * These five fields exist only for unbind; btnRegister2View is the sole reference this binding
   * keeps to btn_register2, which has no activity field.
   */
  private View btnBackView;

  private View ivCodeView;

  private View tracerouteRootviewView;

  private View tvLoginView;

  private View btnRegister2View;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Source is the window's decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Stored untyped as View, so any widget with id btn_back is accepted.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = view;
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler in this class passes the tapped view to onViewClicked; that view is the
        // only input telling back, code image, layout, login text and the second register button
        // apart.
        target.onViewClicked(p0);
      }
    });
    // btn_register and btn_register2 are different ids: this one is only stored, the other only
    // gets a listener.
    target.btn_register = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register'");
    target.btn_login = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login'");
    target.mEtRegisterNumber = Utils.findRequiredViewAsType(source, R.id.et_register_number, "field 'mEtRegisterNumber'", EditText.class);
    target.mEtRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'mEtRegisterPassword'", EditText.class);
    target.mEtRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'mEtRegisterCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'mIvCode' and method 'onViewClicked'");
    // Throws IllegalStateException if iv_code is not an ImageView.
    target.mIvCode = Utils.castView(view, R.id.iv_code, "field 'mIvCode'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.traceroute_rootview, "field 'mTracerouteRootview' and method 'onViewClicked'");
    target.mTracerouteRootview = Utils.castView(view, R.id.traceroute_rootview, "field 'mTracerouteRootview'", LinearLayout.class);
    tracerouteRootviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtregisterAffirmPassword = Utils.findRequiredViewAsType(source, R.id.et_register_affirmpassword, "field 'mEtregisterAffirmPassword'", EditText.class);
    // The description names no field, so a missing btn_register2 is reported only by its method.
    view = Utils.findRequiredView(source, R.id.btn_register2, "method 'onViewClicked'");
    btnRegister2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind throws instead of repeating the work.
    this.target = null;

    target.btnBack = null;
    target.btn_register = null;
    target.btn_login = null;
    target.mEtRegisterNumber = null;
    target.mEtRegisterPassword = null;
    target.mEtRegisterCode = null;
    target.mIvCode = null;
    target.mTracerouteRootview = null;
    target.mTvLogin = null;
    target.mEtregisterAffirmPassword = null;

    // Removing each listener frees the anonymous instance that holds the final target captured in
    // the constructor.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    tracerouteRootviewView.setOnClickListener(null);
    tracerouteRootviewView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    btnRegister2View.setOnClickListener(null);
    btnRegister2View = null;
  }
}
