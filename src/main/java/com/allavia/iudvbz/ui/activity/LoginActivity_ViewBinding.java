/*
 * Wires a LoginActivity to its layout: the constructor stores typed views in the activity's fields
 * and attaches debounced click listeners that forward to its handler methods. Five clicked views
 * are also kept here so unbind can detach their listeners after clearing the fields. A second
 * unbind throws.
 */
package com.allavia.iudvbz.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allavia.iudvbz.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These five fields exist only for unbind; btn_register and btn_forgetpassword have no activity
   * field, so these are the only references this binding keeps to them.
   */
  private View btnBackView;

  private View btnLogin_View;

  private View tracerouteRootviewView;

  private View btnRegisterView;

  private View btnForgetpasswordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // btn_login and btn_login_ are separate ids: this one is stored untyped with no listener,
    // while btn_login_ below becomes mBtnLogin with a click handler.
    target.btnLogin = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'btnBack'");
    target.btnBack = view;
    btnBackView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a re-enable posted to
    // the main thread runs, so a quick double tap reaches btnBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack(p0);
      }
    });
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccount'", ImageView.class);
    target.mEtLoginNumber = Utils.findRequiredViewAsType(source, R.id.et_login_number, "field 'mEtLoginNumber'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", ImageView.class);
    target.mEtLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtLoginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login_, "field 'mBtnLogin' and method 'onViewClicked'");
    // castView throws IllegalStateException naming mBtnLogin if the view is not a Button.
    target.mBtnLogin = Utils.castView(view, R.id.btn_login_, "field 'mBtnLogin'", Button.class);
    btnLogin_View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mBtnLogin, this layout and btn_forgetpassword all call onViewClicked with the tapped view,
    // which is the only input that differs between them.
    view = Utils.findRequiredView(source, R.id.traceroute_rootview, "field 'mTracerouteRootview' and method 'onViewClicked'");
    target.mTracerouteRootview = Utils.castView(view, R.id.traceroute_rootview, "field 'mTracerouteRootview'", LinearLayout.class);
    tracerouteRootviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'btnRegister'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRegister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgetpassword, "method 'onViewClicked' and method 'btnForget'");
    btnForgetpasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // One click runs onViewClicked first and btnForget second, both with the same view.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.btnForget(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is nulled before anything else, so a second unbind finds null and throws instead
    // of clearing twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnLogin = null;
    target.btnBack = null;
    target.mAccount = null;
    target.mEtLoginNumber = null;
    target.mPassword = null;
    target.mEtLoginPassword = null;
    target.mBtnLogin = null;
    target.mTracerouteRootview = null;

    // Removing each listener drops the anonymous instance that captured the final target
    // parameter, so the views no longer reach the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnLogin_View.setOnClickListener(null);
    btnLogin_View = null;
    tracerouteRootviewView.setOnClickListener(null);
    tracerouteRootviewView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnForgetpasswordView.setOnClickListener(null);
    btnForgetpasswordView = null;
  }
}
