/*
 * Sends error-level messages to Android's log under one fixed tag.
 */
package com.allavia.iudvbz.util;

import android.util.Log;

/**
 * Log shortcut.
 */
public class L {
    private static final String TAG = "iudvbz";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
