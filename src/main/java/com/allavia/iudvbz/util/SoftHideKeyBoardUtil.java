/*
 * Resizes the activity's root content view so it ends at the bottom of the visible window, so a
 * shown soft keyboard shrinks the screen instead of covering it; call it after setContentView,
 * since it reads the content's first child.
 */
package com.allavia.iudvbz.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Keeps the screen's content above the soft keyboard by fitting it to the visible part of the
 * window on every layout.
 */
public class SoftHideKeyBoardUtil {
    public static void assistActivity(Activity activity) {
        final FrameLayout content = activity.findViewById(android.R.id.content);
        final View child = content.getChildAt(0);
        child.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            child.getWindowVisibleDisplayFrame(visible);
            int[] location = new int[2];
            content.getLocationOnScreen(location);
            int height = visible.bottom - location[1];
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // Setting the height only when it changed stops each requestLayout from firing another
            // global layout callback in an endless loop.
            if (params.height != height) {
                params.height = height;
                child.requestLayout();
            }
        });
    }
}
