/*
 * Ties a YuceActivity to its layout: the constructor looks up twenty-one views by id, stores them
 * type-checked in the activity's fields, and attaches debounced listeners. The back button calls
 * setBtnBack(), while twelve option buttons all call onViewClicked(View) with the tapped view.
 * Each clicked view is also kept in a field here, and unbind uses those to detach the thirteen
 * listeners after clearing the activity's fields; a second unbind throws.
 */
package com.allavia.iudvbz.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allavia.iudvbz.R;
import org.angmarch.views.NiceSpinner;

public class YuceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private YuceActivity target;

  /**
   * Each View field below mirrors one clicked view so unbind can clear its listener; all are set
   * in the constructor and must be non-null when unbind runs.
   */
  private View btnBackView;

  private View btnGuanjunView;

  private View btnYajunView;

  private View btnShiweiView;

  private View btnQianweiView;

  private View btnBaiweiView;

  private View btnWanweiView;

  private View btnHezhiDdView;

  private View btnDanshuangView;

  private View btnDaxiaoView;

  private View btnLonghuView;

  private View btnHezhiView;

  private View btnGeweiView;

  @UiThread
  public YuceActivity_ViewBinding(YuceActivity target) {
    // Searches the window's decor view, so call this only after the content view is set; otherwise
    // the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuceActivity_ViewBinding(final YuceActivity target, View source) {
    // The listeners capture the final parameter, not this field, which is why unbind must also
    // remove them.
    this.target = target;

    // One local reused for every view that is both an activity field and a click source.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'setBtnBack'");
    // castView checks that the found view is an ImageView and throws IllegalStateException naming
    // btnBack if not.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed; setBtnBack takes no arguments.
        target.setBtnBack();
      }
    });
    // These five are typed lookups with no listener; a missing id or wrong class throws, so the
    // layout must hold a NiceSpinner at nice_spinner and a support RecyclerView at rv.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'niceSpinner'", NiceSpinner.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Each option button repeats the same steps: find the view, cast it to TextView into the
    // activity's field, keep it for unbind, then attach a listener.
    view = Utils.findRequiredView(source, R.id.btn_guanjun, "field 'btnGuanjun' and method 'onViewClicked'");
    target.btnGuanjun = Utils.castView(view, R.id.btn_guanjun, "field 'btnGuanjun'", TextView.class);
    btnGuanjunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve option listeners call the same onViewClicked, so p0 is the only thing
        // identifying which option was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yajun, "field 'btnYajun' and method 'onViewClicked'");
    target.btnYajun = Utils.castView(view, R.id.btn_yajun, "field 'btnYajun'", TextView.class);
    btnYajunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shiwei, "field 'btnShiwei' and method 'onViewClicked'");
    target.btnShiwei = Utils.castView(view, R.id.btn_shiwei, "field 'btnShiwei'", TextView.class);
    btnShiweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qianwei, "field 'btnQianwei' and method 'onViewClicked'");
    target.btnQianwei = Utils.castView(view, R.id.btn_qianwei, "field 'btnQianwei'", TextView.class);
    btnQianweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_baiwei, "field 'btnBaiwei' and method 'onViewClicked'");
    target.btnBaiwei = Utils.castView(view, R.id.btn_baiwei, "field 'btnBaiwei'", TextView.class);
    btnBaiweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wanwei, "field 'btnWanwei' and method 'onViewClicked'");
    target.btnWanwei = Utils.castView(view, R.id.btn_wanwei, "field 'btnWanwei'", TextView.class);
    btnWanweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_hezhi_dd and btn_hezhi below are separate ids, each with its own field and listener.
    view = Utils.findRequiredView(source, R.id.btn_hezhi_dd, "field 'btnHezhiDd' and method 'onViewClicked'");
    target.btnHezhiDd = Utils.castView(view, R.id.btn_hezhi_dd, "field 'btnHezhiDd'", TextView.class);
    btnHezhiDdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_danshuang, "field 'btnDanshuang' and method 'onViewClicked'");
    target.btnDanshuang = Utils.castView(view, R.id.btn_danshuang, "field 'btnDanshuang'", TextView.class);
    btnDanshuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_daxiao, "field 'btnDaxiao' and method 'onViewClicked'");
    target.btnDaxiao = Utils.castView(view, R.id.btn_daxiao, "field 'btnDaxiao'", TextView.class);
    btnDaxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_longhu, "field 'btnLonghu' and method 'onViewClicked'");
    target.btnLonghu = Utils.castView(view, R.id.btn_longhu, "field 'btnLonghu'", TextView.class);
    btnLonghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // btn_longhu ends the first run of ten option buttons; the last two are bound after the
        // containers.
        target.onViewClicked(p0);
      }
    });
    // Three containers with no listeners; llDingweidan is a HorizontalScrollView, while the other
    // two are LinearLayouts.
    target.llGuanya = Utils.findRequiredViewAsType(source, R.id.ll_guanya, "field 'llGuanya'", LinearLayout.class);
    target.llDingweidan = Utils.findRequiredViewAsType(source, R.id.ll_dingweidan, "field 'llDingweidan'", HorizontalScrollView.class);
    target.llDandan = Utils.findRequiredViewAsType(source, R.id.ll_dandan, "field 'llDandan'", LinearLayout.class);
    // Bound after the containers, but wired the same way as the earlier option buttons.
    view = Utils.findRequiredView(source, R.id.btn_hezhi, "field 'btnHezhi' and method 'onViewClicked'");
    target.btnHezhi = Utils.castView(view, R.id.btn_hezhi, "field 'btnHezhi'", TextView.class);
    btnHezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup; if it throws, the earlier listeners are already attached.
    view = Utils.findRequiredView(source, R.id.btn_gewei, "field 'btnGewei' and method 'onViewClicked'");
    target.btnGewei = Utils.castView(view, R.id.btn_gewei, "field 'btnGewei'", TextView.class);
    btnGeweiView = view;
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
    // Reading target into a local and nulling the field before clearing makes a second call throw
    // rather than touch an already cleared activity.
    YuceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-one activity fields are nulled, including the containers and the spinner, which
    // never had listeners.
    target.btnBack = null;
    target.tvTitle = null;
    target.niceSpinner = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.rv = null;
    target.btnGuanjun = null;
    target.btnYajun = null;
    target.btnShiwei = null;
    target.btnQianwei = null;
    target.btnBaiwei = null;
    target.btnWanwei = null;
    target.btnHezhiDd = null;
    target.btnDanshuang = null;
    target.btnDaxiao = null;
    target.btnLonghu = null;
    target.llGuanya = null;
    target.llDingweidan = null;
    target.llDandan = null;
    target.btnHezhi = null;
    target.btnGewei = null;

    // Each view field is nulled right after its listener is removed, in binding order, so unbind
    // leaves no view reference in this object.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnGuanjunView.setOnClickListener(null);
    btnGuanjunView = null;
    btnYajunView.setOnClickListener(null);
    btnYajunView = null;
    btnShiweiView.setOnClickListener(null);
    btnShiweiView = null;
    btnQianweiView.setOnClickListener(null);
    btnQianweiView = null;
    btnBaiweiView.setOnClickListener(null);
    btnBaiweiView = null;
    btnWanweiView.setOnClickListener(null);
    btnWanweiView = null;
    btnHezhiDdView.setOnClickListener(null);
    btnHezhiDdView = null;
    btnDanshuangView.setOnClickListener(null);
    btnDanshuangView = null;
    btnDaxiaoView.setOnClickListener(null);
    btnDaxiaoView = null;
    btnLonghuView.setOnClickListener(null);
    btnLonghuView = null;
    btnHezhiView.setOnClickListener(null);
    btnHezhiView = null;
    // Cleared last, matching its place as the final binding in the constructor.
    btnGeweiView.setOnClickListener(null);
    btnGeweiView = null;
  }
}
