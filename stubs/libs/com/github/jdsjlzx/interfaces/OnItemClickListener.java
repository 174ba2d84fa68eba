// Stand-in for LRecyclerView's OnItemClickListener (com.github.jdsjlzx), which no registry serves.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    /** position is the inner adapter's position. */
    void onItemClick(View view, int position);
}
