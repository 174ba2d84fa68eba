/*
 * Connects two views in a ChatAdapter item to its fields and clears them again. The constructor
 * finds imageLeft and left_msg in source and fails if either is missing or of the wrong type.
 * unbind nulls those fields and the stored target, so a second call throws IllegalStateException.
 */
package com.allavia.iudvbz.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allavia.iudvbz.R;

public class ChatAdapter_ViewBinding implements Unbinder {
  private ChatAdapter target;

  @UiThread
  public ChatAdapter_ViewBinding(ChatAdapter target, View source) {
    this.target = target;

    target.mImageLeft = Utils.findRequiredViewAsType(source, R.id.imageLeft, "field 'mImageLeft'", ImageView.class);
    target.mLeftMsg = Utils.findRequiredViewAsType(source, R.id.left_msg, "field 'mLeftMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageLeft = null;
    target.mLeftMsg = null;
  }
}
