/*
 * Builds its own layout in code: a weighted content frame above a bar of equal-width tabs.
 * setTabViewChild must run once before changeTab. It adds every fragment in one transaction and
 * builds one tab per child, and both methods end in select, which recolors the bar to match the
 * shown fragment.
 */
package com.allavia.iudvbz.widget.tabview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A fragment container above a bottom bar of tabs. Only the fragment of the current tab is shown;
 * the others are hidden, so a tab shown again gets onHiddenChanged(false).
 */
public class TabView extends LinearLayout {
    private static final int COLOR_SELECTED = 0xFFE53935;
    private static final int COLOR_NORMAL = 0xFF9E9E9E;

    private final FrameLayout mContent;
    private final LinearLayout mBar;
    private List<TabViewChild> mChildren;
    private FragmentManager mManager;

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContent = new FrameLayout(context);
        // Fragment transactions name their container by id, so the frame needs a generated one.
        mContent.setId(generateViewId());
        // A height of 0 with weight 1 lets the frame take all the space that the wrapped bar
        // leaves.
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mBar = new LinearLayout(context);
        mBar.setBackgroundColor(Color.WHITE);
        addView(mBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabViewChild(List<TabViewChild> list, FragmentManager fragmentManager) {
        mChildren = list;
        mManager = fragmentManager;
        // This is 4 dp in pixels; the icon is 6 × pad, so it is 24 dp square.
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        FragmentTransaction transaction = mManager.beginTransaction();
        for (int i = 0; i < list.size(); i++) {
            TabViewChild child = list.get(i);
            transaction.add(mContent.getId(), child.fragment);
            // Only the first fragment stays visible; the others are added hidden, so every
            // fragment is created once and kept.
            if (i > 0) {
                transaction.hide(child.fragment);
            }
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            tab.addView(new ImageView(getContext()), new LayoutParams(pad * 6, pad * 6));
            TextView text = new TextView(getContext());
            text.setText(child.text);
            text.setTextSize(12);
            tab.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int index = i;
            tab.setOnClickListener(v -> changeTab(index));
            mBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // commit runs later, so select(0) recolors the bar right away without waiting for it.
        transaction.commit();
        select(0);
    }

    public void changeTab(int index) {
        FragmentTransaction transaction = mManager.beginTransaction();
        for (int i = 0; i < mChildren.size(); i++) {
            if (i == index) {
                transaction.show(mChildren.get(i).fragment);
            } else {
                transaction.hide(mChildren.get(i).fragment);
            }
        }
        // commitAllowingStateLoss lets a tab change run even after the activity has saved its
        // state, at the cost of the change being lost if that state is restored.
        transaction.commitAllowingStateLoss();
        select(index);
    }

    private void select(int index) {
        // Relies on the bar's children being in list order, each with the icon at index 0 and the
        // label at index 1, as setTabViewChild builds them.
        for (int i = 0; i < mChildren.size(); i++) {
            ViewGroup tab = (ViewGroup) mBar.getChildAt(i);
            TabViewChild child = mChildren.get(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(i == index ? child.selectedIcon : child.icon);
            ((TextView) tab.getChildAt(1)).setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }
}
