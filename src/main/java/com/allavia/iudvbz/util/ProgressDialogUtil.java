/*
 * Keeps at most one progress dialog in a static field: showProgress first dismisses any current
 * one, then shows a new one on the activity App reports as current.
 */
package com.allavia.iudvbz.util;

import android.app.Activity;
import android.app.ProgressDialog;

import com.allavia.iudvbz.App;

/**
 * One loading dialog at a time, on the activity in front.
 */
public class ProgressDialogUtil {
    private static ProgressDialog dialog;

    public static void showLoading() {
        showProgress("加载中...");
    }

    public static void showProgress(String text) {
        dismiss();
        Activity activity = App.getCurrentActivity();
        // With no current activity nothing is shown, and the field stays null after the dismiss
        // above.
        if (activity == null) return;
        dialog = new ProgressDialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.setMessage(text);
        dialog.show();
    }

    public static void dismiss() {
        // A dialog whose activity is gone went with its window.
        if (dialog != null && !dialog.getOwnerActivity().isDestroyed()) {
            dialog.dismiss();
        }
        // Cleared in both cases, so a later dismiss does nothing.
        dialog = null;
    }
}
