/*
 * Paints group headers over a RecyclerView: getItemOffsets reserves space above each row that
 * starts a group, and onDrawOver draws the headers into it, pinning the first visible row's header
 * to the top. getHeader supplies header views cached per header id.
 */
package com.allavia.iudvbz.ui.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a header above every row whose header id differs from the previous row's; the header of
 * the first visible row sticks to the top. Positions are the RecyclerView's adapter positions.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeaderAdapter mAdapter;
    /**
     * One header holder per distinct header id, created and bound once when that id is first met
     * and never evicted.
     */
    private final Map<Long, RecyclerView.ViewHolder> mHeaders = new HashMap<>();

    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && hasHeader(position)) {
            // A row with NO_POSITION gets no extra space.
            outRect.top = headerHeight(getHeader(parent, position));
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Only the first visible child draws a header without starting a group; that header is
            // the sticky one.
            if (position == RecyclerView.NO_POSITION || (i > 0 && !hasHeader(position))) {
                continue;
            }
            View header = getHeader(parent, position);
            int height = headerHeight(header);
            // A GONE header reports height 0 and is skipped.
            if (height == 0) {
                continue;
            }
            int top = child.getTop() - height;
            if (i == 0) {
                top = Math.max(0, top);
                if (count > 1) {
                    View next = parent.getChildAt(1);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && hasHeader(nextPosition)) {
                        // Pushes the sticky header up as the next group's header arrives: with
                        // height 40, next.getTop() 60 and a 40-high next header, top becomes
                        // min(0, 60 - 40 - 40) = -20.
                        top = Math.min(top, next.getTop() - headerHeight(getHeader(parent, nextPosition)) - height);
                    }
                }
            }
            c.save();
            // Shifted by the left padding, because headers are laid out at x 0 but measured to the
            // padded width.
            c.translate(parent.getPaddingLeft(), top);
            header.draw(c);
            c.restore();
        }
    }

    private boolean hasHeader(int position) {
        // Header ids [1, 1, 2] give headers at positions 0 and 2.
        return position == 0 || mAdapter.getHeaderId(position) != mAdapter.getHeaderId(position - 1);
    }

    private int headerHeight(View header) {
        return header.getVisibility() == View.GONE ? 0 : header.getHeight();
    }

    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position) {
        long id = mAdapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = mHeaders.get(id);
        if (holder == null) {
            holder = mAdapter.onCreateHeaderViewHolder(parent);
            mAdapter.onBindHeaderViewHolder(holder, position);
            mHeaders.put(id, holder);
        }
        View header = holder.itemView;
        // Remeasured on every call at the inner width with unbounded height, then laid out at the
        // origin, so getHeight is valid before drawing.
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }
}
