/*
 * Connects TouZhuActivity's annotated fields to views found by id in a source view, and routes
 * clicks on btn_register to btnConfirm; unbind undoes both.
 */
package com.allavia.iudvbz.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allavia.iudvbz.R;

public class TouZhuActivity_ViewBinding implements Unbinder {
    private TouZhuActivity target;

    private View btnRegisterView;

    @UiThread
    public TouZhuActivity_ViewBinding(TouZhuActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TouZhuActivity_ViewBinding(final TouZhuActivity target, View source) {
        this.target = target;

        target.btnLogin = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
        // btn_register is stored both as a field and as a click target, so the raw view is also
        // kept here for unbind to clear its listener.
        View view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'btnConfirm'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
        btnRegisterView = view;
        // DebouncingOnClickListener ignores clicks that come too close together, so a quick burst
        // of taps calls btnConfirm only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnConfirm();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.red1 = Utils.findRequiredViewAsType(source, R.id.red1, "field 'red1'", RecyclerView.class);
        target.red2 = Utils.findRequiredViewAsType(source, R.id.red2, "field 'red2'", RecyclerView.class);
        target.red3 = Utils.findRequiredViewAsType(source, R.id.red3, "field 'red3'", RecyclerView.class);
        target.red4 = Utils.findRequiredViewAsType(source, R.id.red4, "field 'red4'", RecyclerView.class);
        target.red5 = Utils.findRequiredViewAsType(source, R.id.red5, "field 'red5'", RecyclerView.class);
        target.red6 = Utils.findRequiredViewAsType(source, R.id.red6, "field 'red6'", RecyclerView.class);
        target.red7 = Utils.findRequiredViewAsType(source, R.id.red7, "field 'red7'", RecyclerView.class);
        target.red8 = Utils.findRequiredViewAsType(source, R.id.red8, "field 'red8'", RecyclerView.class);
        target.red9 = Utils.findRequiredViewAsType(source, R.id.red9, "field 'red9'", RecyclerView.class);
        target.red10 = Utils.findRequiredViewAsType(source, R.id.red10, "field 'red10'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TouZhuActivity target = this.target;
        // Calling unbind a second time throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnLogin = null;
        target.btnRegister = null;
        target.tvTitle = null;
        target.red1 = null;
        target.red2 = null;
        target.red3 = null;
        target.red4 = null;
        target.red5 = null;
        target.red6 = null;
        target.red7 = null;
        target.red8 = null;
        target.red9 = null;
        target.red10 = null;

        // Removes the listener so the button no longer holds a reference back to the activity.
        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;
    }
}
