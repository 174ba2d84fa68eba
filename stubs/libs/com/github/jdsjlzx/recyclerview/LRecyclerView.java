// Stand-in for LRecyclerView (com.github.jdsjlzx), which no registry serves: a RecyclerView with pull-to-refresh and load-more.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * Refresh: at the top, a MOVE more than 60dp below the DOWN (e.g. dispatchTouchEvent of DOWN at y,
 * MOVE at y + 300dp, UP) calls OnRefreshListener. Load-more: a scroll down that shows the last
 * inner row (e.g. scrollBy(0, 100000) on a laid-out list) calls OnLoadMoreListener. Both are
 * posted: let the main looper idle. Neither fires again until refreshComplete.
 */
public class LRecyclerView extends RecyclerView {
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean busy;
    private float downY;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private LRecyclerViewAdapter wrapper;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapper = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        if (wrapper != null) wrapper.footerShown = loadMoreEnabled;
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (wrapper != null && wrapper.footerShown != enabled) {
            wrapper.footerShown = enabled;
            wrapper.notifyDataSetChanged();
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Ends a refresh or a load-more; the page size is not needed here. */
    public void refreshComplete(int pageSize) {
        busy = false;
        if (wrapper != null) wrapper.setState(false, false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        // The pull is measured from where the list was last seen at its top.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE && !atTop()) {
            downY = e.getY();
        } else if (action == MotionEvent.ACTION_MOVE && pullRefreshEnabled
                && e.getY() - downY > 60 * getResources().getDisplayMetrics().density) {
            start(true);
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        if (dy > 0) checkLoadMore();
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == SCROLL_STATE_IDLE) checkLoadMore();
    }

    /** The last row before the footer, which has no height while idle, is in sight. */
    private void checkLoadMore() {
        if (loadMoreEnabled && !atTop() && getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() >= getAdapter().getItemCount() - 2) {
            start(false);
        }
    }

    /** canScrollVertically(-1) would not do: it skips the zero-height refresh header. */
    private boolean atTop() {
        View first = getChildAt(0);
        return first == null || getChildAdapterPosition(first) == 0 && first.getTop() >= getPaddingTop();
    }

    private void start(final boolean refresh) {
        if (busy || (refresh ? refreshListener == null : loadMoreListener == null)) return;
        busy = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (wrapper != null) wrapper.setState(refresh, !refresh);
                if (refresh) refreshListener.onRefresh();
                else loadMoreListener.onLoadMore();
            }
        });
    }
}
