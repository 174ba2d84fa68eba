/*
 * Shows a short toast using the application context, so no Activity is needed.
 */
package com.allavia.iudvbz.util;

import android.widget.Toast;

import com.allavia.iudvbz.App;

public class ToastUtil {
    public static void show(String text) {
        Toast.makeText(App.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
