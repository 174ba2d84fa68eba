/*
 * Binds MineFragment's text fields and routes taps on eight views to its handlers. Each clickable
 * view gets a debouncing listener that passes the tapped view to onServiceClick, onViewClicked,
 * btnSetting, btnClearCache or btnUpdate, and it is also kept in a private field here. unbind
 * nulls the fragment's fields, then detaches every listener through those private fields, and it
 * can run only once.
 */
package com.allavia.iudvbz.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allavia.iudvbz.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Most clickable views have no field on the fragment, so without these private references unbind
   * could not reach them to remove their listeners.
   */
  private View tvTitleView;

  private View btnGuanzhuView;

  private View btnFensiView;

  private View btnYouhuijuanView;

  private View rvSettingView;

  private View rvClearcacheView;

  private View rvUpdateView;

  private View tvFxzbServiceView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
    // btnService is looked up under R.id.btn_register, so the layout's register id is what fills
    // it.
    target.btnService = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnService'", TextView.class);
    // tv_title is both a field and a click target, so it is found once without a type and then
    // cast, which lets one lookup serve both uses.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onServiceClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // DebouncingOnClickListener drops a tap that arrives before its re-enable post has run on the
    // main thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClick(p0);
      }
    });
    target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    // btn_guanzhu, btn_fensi and btn_youhuijuan all call onViewClicked with the tapped view, so
    // that handler must tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.btn_guanzhu, "method 'onViewClicked'");
    btnGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fensi, "method 'onViewClicked'");
    btnFensiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_youhuijuan, "method 'onViewClicked'");
    btnYouhuijuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_setting, "method 'btnSetting'");
    rvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_clearcache, "method 'btnClearCache'");
    rvClearcacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearCache(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_update, "method 'btnUpdate'");
    rvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnUpdate(p0);
      }
    });
    // tv_fxzb_service shares onServiceClick with the title, so both views call the same handler,
    // each passing itself.
    view = Utils.findRequiredView(source, R.id.tv_fxzb_service, "method 'onServiceClick'");
    tvFxzbServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields go first, and the listeners are removed separately below because they
    // sit on views that only this class still references.
    target.btnLogin = null;
    target.btnService = null;
    target.tvTitle = null;
    target.tvShoucang = null;
    target.tvUsername = null;

    // Each anonymous listener captures target, so clearing it stops the view from keeping the
    // fragment reachable or calling into it after release.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    btnGuanzhuView.setOnClickListener(null);
    btnGuanzhuView = null;
    btnFensiView.setOnClickListener(null);
    btnFensiView = null;
    btnYouhuijuanView.setOnClickListener(null);
    btnYouhuijuanView = null;
    rvSettingView.setOnClickListener(null);
    rvSettingView = null;
    rvClearcacheView.setOnClickListener(null);
    rvClearcacheView = null;
    rvUpdateView.setOnClickListener(null);
    rvUpdateView = null;
    tvFxzbServiceView.setOnClickListener(null);
    tvFxzbServiceView = null;
  }
}
