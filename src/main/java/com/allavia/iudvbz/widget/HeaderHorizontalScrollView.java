/*
 * Passes each new horizontal scroll offset to an optional ScrollChangeCallback, so another view
 * can follow it.
 */
package com.allavia.iudvbz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.allavia.iudvbz.listener.ScrollChangeCallback;

/**
 * Horizontal scroll view that reports its horizontal offset.
 */
public class HeaderHorizontalScrollView extends HorizontalScrollView {
    private ScrollChangeCallback mListener;

    public HeaderHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollChangeCallback listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, the scroll still happens and only the report is skipped; the
        // vertical offset is never passed on.
        if (mListener != null) {
            mListener.changeXScroll(l);
        }
    }
}
