/*
 * Gives each fragment a fixed view set-up: inflate layoutInit, bind the views, call viewInit, and
 * call bindEvent once the view is created. Showing the fragment again after it was hidden calls
 * onTransformResume. It also has two package-manager checks, one for installed apps and one for
 * whether an intent can be handled.
 */
package com.allavia.iudvbz.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment template: onCreateView inflates layoutInit, binds the views and runs viewInit;
 * bindEvent runs once the view exists. onTransformResume runs when a hidden tab is shown again.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Written only in onHiddenChanged, so it stays false until the fragment is first hidden or
     * shown.
     */
    protected boolean isVisible;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(layoutInit(), container, false);
        ButterKnife.bind(this, view);
        viewInit();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindEvent runs after onCreateView has returned, so the bound fields and viewInit's
        // set-up are already in place.
        bindEvent();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden;
        if (!hidden) {
            // Only the hidden-to-shown change calls the hook. Hiding does nothing more than update
            // isVisible.
            onTransformResume();
        }
    }

    protected abstract int layoutInit();

    protected void viewInit() {
    }

    protected abstract void bindEvent();

    protected void onTransformResume() {
    }

    /**
     * True when QQ (or TIM / QQ Lite) is installed.
     */
    public boolean isQQClientAvailable(Context context) {
        // Goes through every installed package and returns on the first one that matches any of
        // the three listed names.
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            String name = info.packageName;
            if (name.equals("com.tencent.mobileqq") || name.equals("com.tencent.tim") || name.equals("com.tencent.qqlite")) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when some activity can handle the intent.
     */
    public boolean isValidIntent(Context context, Intent intent) {
        // True when at least one activity matches the intent. An empty query result means nothing
        // can open it.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
