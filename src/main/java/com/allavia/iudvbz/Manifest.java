/*
 * Exposes the app's custom permission name as one compile-time String constant.
 */
package com.allavia.iudvbz;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.allavia.iudvbz.permission.JPUSH_MESSAGE";
    }
}
