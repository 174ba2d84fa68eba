// Stand-in for LRecyclerView's OnLoadMoreListener (com.github.jdsjlzx), which no registry serves.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
