/*
 * Adds reflective fragment creation to BaseActivity, for screens that build their fragments from a
 * class.
 */
package com.allavia.iudvbz.base;

import android.support.v4.app.Fragment;

/**
 * BaseActivity for screens that host fragments.
 */
public abstract class BaseFragmentActivity extends BaseActivity {

    /**
     * Creates the fragment with its no-argument constructor; safe in field initialisers, before
     * onCreate.
     */
    protected <T extends Fragment> T getFragmentInstance(Class<T> clazz) {
        try {
            return clazz.newInstance();
        } catch (Exception e) {
            // Any reflection failure, such as an abstract class or a missing or non-public
            // no-argument constructor, is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
