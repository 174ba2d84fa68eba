/*
 * Returning false from both touch methods means the list never intercepts or consumes a touch:
 * children still get events, unhandled ones go back to the parent, and the list never scrolls by
 * dragging.
 */
package com.allavia.iudvbz.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A RecyclerView that leaves every touch to the view under it, so tapping it taps its row.
 */
public class InterruptRecyclerView extends RecyclerView {
    public InterruptRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
