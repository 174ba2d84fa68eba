/*
 * Measures with an AT_MOST height of Integer.MAX_VALUE >> 2, the largest size a measure spec can
 * hold, so the grid reports the full height of all its rows instead of scrolling.
 */
package com.allavia.iudvbz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid that takes the height of all its rows, for use inside a scroll view.
 */
public class HeadCustomGridView extends GridView {
    public HeadCustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
