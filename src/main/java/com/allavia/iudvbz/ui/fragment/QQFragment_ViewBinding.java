/*
 * Butter Knife binding for QQFragment. The constructor finds tv_delay in the source view and
 * stores it in mTvDelay, and it fails if the view is missing or is not a TextView. unbind clears
 * that field and the target reference once.
 */
package com.allavia.iudvbz.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allavia.iudvbz.R;

public class QQFragment_ViewBinding implements Unbinder {
  private QQFragment target;

  @UiThread
  public QQFragment_ViewBinding(QQFragment target, View source) {
    this.target = target;

    target.mTvDelay = Utils.findRequiredViewAsType(source, R.id.tv_delay, "field 'mTvDelay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QQFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDelay = null;
  }
}
