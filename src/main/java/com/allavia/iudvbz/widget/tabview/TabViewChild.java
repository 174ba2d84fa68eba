/*
 * Holds the data of one bottom tab; the fields are package-private so TabView can read them
 * directly, and they are fixed at construction.
 */
package com.allavia.iudvbz.widget.tabview;

import android.support.v4.app.Fragment;

/**
 * One bottom tab: icons for the selected and the normal state, its label and its fragment.
 */
public class TabViewChild {
    final int selectedIcon;
    final int icon;
    final String text;
    final Fragment fragment;

    public TabViewChild(int selectedIcon, int icon, String text, Fragment fragment) {
        this.selectedIcon = selectedIcon;
        this.icon = icon;
        this.text = text;
        this.fragment = fragment;
    }
}
