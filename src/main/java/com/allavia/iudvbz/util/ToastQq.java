/*
 * Shows hint text as a long toast through one shared instance, created on the first getToastQq
 * call.
 */
package com.allavia.iudvbz.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * The long hint shown after opening a QQ chat.
 */
public class ToastQq {
    private static ToastQq toastQq;

    public static ToastQq getToastQq() {
        if (toastQq == null) {
            toastQq = new ToastQq();
        }
        return toastQq;
    }

    public void ToastShow(Context context, ViewGroup root, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
