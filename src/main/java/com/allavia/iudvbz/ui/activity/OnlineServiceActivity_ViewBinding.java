/*
 * Connects an OnlineServiceActivity to the views in its layout and wires its click handlers
 * through ButterKnife's Unbinder contract. The constructor looks up every required view under a
 * source view and stores it in the activity's fields. It installs debouncing click listeners that
 * forward to the activity's methods, and keeps its own references to the three clickable views.
 * unbind reverses this once: it clears the activity fields and detaches those listeners, so the
 * views stop holding the activity through the listener closures.
 */
package com.allavia.iudvbz.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.allavia.iudvbz.R;

public class OnlineServiceActivity_ViewBinding implements Unbinder {
  private OnlineServiceActivity target;

  /**
   * Clickable views are kept here because unbind removes their listeners after the activity fields
   * are already nulled; traceroute_rootview has no activity field at all.
   */
  private View btnBackView;

  private View sendView;

  private View tracerouteView;

  @UiThread
  public OnlineServiceActivity_ViewBinding(OnlineServiceActivity target) {
    // With no explicit source, lookup starts at the window's decor view, so the activity's content
    // must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineServiceActivity_ViewBinding(final OnlineServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent, so a layout
    // missing any of these ids stops binding at that point.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnLogin = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnRegister = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister'");
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'btnBack'");
    target.btnBack = view;
    btnBackView = view;
    // DebouncingOnClickListener drops clicks that arrive right after a previous one, so a quick
    // double tap calls btnBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", LRecyclerView.class);
    target.mInputText = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'mInputText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'mSend' and method 'onViewClicked'");
    // castView checks that the found view is a Button and names mSend in the error if it is not.
    target.mSend = Utils.castView(view, R.id.send, "field 'mSend'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // send and traceroute_rootview both call onViewClicked, which has to tell them apart by view id.
    target.mTraceroute = Utils.findRequiredViewAsType(source, R.id.traceroute, "field 'mTraceroute'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.traceroute_rootview, "method 'onViewClicked'");
    tracerouteView = view;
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
    OnlineServiceActivity target = this.target;
    // A second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.btnBack = null;
    target.mRecyclerview = null;
    target.mInputText = null;
    target.mSend = null;
    target.mTraceroute = null;

    // Detaching the listeners releases the anonymous classes, which capture the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    tracerouteView.setOnClickListener(null);
    tracerouteView = null;
  }
}
