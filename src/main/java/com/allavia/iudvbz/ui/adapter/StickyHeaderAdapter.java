/*
 * Contract for adapters that give each list position a header id, plus a header holder to create
 * and bind.
 */
package com.allavia.iudvbz.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T holder, int position);
}
