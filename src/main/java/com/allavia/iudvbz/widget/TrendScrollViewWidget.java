/*
 * Drags one oversized child in both directions, clamps the position to the child's edges and
 * reports each changed axis to the listener.
 */
package com.allavia.iudvbz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.allavia.iudvbz.listener.ScrollChangeCallback;

/**
 * Holds one child larger than itself and scrolls it both ways by dragging; reports the offsets.
 */
public class TrendScrollViewWidget extends FrameLayout {
    private ScrollChangeCallback mListener;
    private float mLastX;
    private float mLastY;

    public TrendScrollViewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollChangeCallback listener) {
        mListener = listener;
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        // Measuring with UNSPECIFIED ignores the parent's limits, so the child keeps its full
        // natural width and height to scroll across.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(unspecified, unspecified);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollBy((int) (mLastX - event.getX()), (int) (mLastY - event.getY()));
        }
        mLastX = event.getX();
        mLastY = event.getY();
        // Consuming every event, the down included, is what makes the later move events arrive
        // here; the last position is stored on each event, so each move scrolls by the finger's
        // step.
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        View child = getChildAt(0);
        if (child != null) {
            // View.scrollBy also goes through here, so drags are clamped too. A child 1000 px wide
            // in a 400 px view holds x to 0..600; a child smaller than the view gives a negative
            // bound, which max turns into 0.
            x = Math.max(0, Math.min(x, child.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, child.getHeight() - getHeight()));
        }
        super.scrollTo(x, y);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            if (l != oldl) {
                mListener.changeXScroll(l);
            }
            if (t != oldt) {
                mListener.changeYScoll(t);
            }
        }
    }
}
