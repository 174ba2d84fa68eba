/*
 * Binds a SkillDetailActivity's header views and WebView to its fields through ButterKnife's
 * Unbinder contract. It also routes taps on the back button to onViewClicked. The constructor
 * looks up each required view under the source view, and unbind clears the fields and the back
 * button's listener, and may run only once.
 */
package com.allavia.iudvbz.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allavia.iudvbz.R;

public class SkillDetailActivity_ViewBinding implements Unbinder {
  private SkillDetailActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's mBtnBack has been nulled.
   */
  private View btnBackView;

  @UiThread
  public SkillDetailActivity_ViewBinding(SkillDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillDetailActivity_ViewBinding(final SkillDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    // The back view is found first and then checked as an ImageView, matching the type of the
    // activity's field.
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments here, so the view passed to doClick is not forwarded.
        target.onViewClicked();
      }
    });
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", TextView.class);
    target.mDetailWebview = Utils.findRequiredViewAsType(source, R.id.detail_webview, "field 'mDetailWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillDetailActivity target = this.target;
    // Throws on a second call, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mBtnLogin = null;
    target.mTvTitle = null;
    target.mBtnRegister = null;
    target.mDetailWebview = null;

    // Removing the listener drops the closure that holds the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
