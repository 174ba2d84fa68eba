/*
 * Passes each new vertical scroll offset to an optional ScrollChangeCallback, the counterpart of
 * the horizontal header scroll view.
 */
package com.allavia.iudvbz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.allavia.iudvbz.listener.ScrollChangeCallback;

/**
 * Vertical scroll view that reports its vertical offset.
 */
public class LeftNumberSynchScrollView extends ScrollView {
    private ScrollChangeCallback mListener;

    public LeftNumberSynchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollChangeCallback listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only t goes through changeYScoll; horizontal offsets are not reported, and nothing is
        // sent when no listener is set.
        if (mListener != null) {
            mListener.changeYScoll(t);
        }
    }
}
