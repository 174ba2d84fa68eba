/*
 * Holds a row view and caches each child view found by id, so repeated binds of a recycled row
 * skip the tree search.
 */
package com.allavia.iudvbz.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * ViewHolder that looks each child view up once and keeps it.
 */
public class SuperViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public SuperViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // A SparseArray keyed by view id. A missing id gives null from findViewById, and that null
        // is looked up again on the next call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException at
        // the caller's assignment.
        return (T) view;
    }
}
