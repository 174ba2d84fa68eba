// Stand-in for LRecyclerViewAdapter (com.github.jdsjlzx), which no registry serves: wraps an adapter in refresh-header, header-view and load-more rows.
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions: 0 the refresh header (zero height unless refreshing), then the added header views,
 * then the inner items, then the load-more footer (zero height unless loading) while load-more is
 * enabled.
 */
@SuppressWarnings("unchecked")
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_REFRESH = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 2;

    private final RecyclerView.Adapter inner;
    private final List<View> headers = new ArrayList<>();
    private OnItemClickListener listener;
    private boolean refreshing;
    private boolean loading;
    boolean footerShown = true;

    public LRecyclerViewAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + offset(), count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + offset(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + offset(), count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyItemMoved(from + offset(), to + offset());
            }
        });
    }

    public void addHeaderView(View view) {
        headers.add(view);
        notifyItemInserted(headers.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    void setState(boolean refreshing, boolean loading) {
        if (this.refreshing != refreshing) notifyItemChanged(0);
        if (this.loading != loading && footerShown) notifyItemChanged(getItemCount() - 1);
        this.refreshing = refreshing;
        this.loading = loading;
    }

    private int offset() {
        return 1 + headers.size();
    }

    private boolean isInner(int position) {
        return position >= offset() && position < offset() + inner.getItemCount();
    }

    @Override
    public int getItemCount() {
        return offset() + inner.getItemCount() + (footerShown ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_REFRESH;
        if (position < offset()) return TYPE_HEADER + position - 1;
        return isInner(position) ? inner.getItemViewType(position - offset()) : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_REFRESH || viewType == TYPE_FOOTER) {
            TextView text = new TextView(parent.getContext());
            text.setGravity(Gravity.CENTER);
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            text.setPadding(0, padding, 0, padding);
            // These rows are a fixed caption, shown only while a refresh or load runs and kept at
            // zero height otherwise. The library's refresh header instead follows the pull with an
            // arrow and progress, and its footer also shows end-of-list and error states.
            text.setText(viewType == TYPE_REFRESH ? "正在刷新" : "正在加载");
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            view = text;
        } else if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headers.size()) {
            view = headers.get(viewType - TYPE_HEADER);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else {
            return inner.onCreateViewHolder(parent, viewType);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_REFRESH || type == TYPE_FOOTER) {
            boolean shown = type == TYPE_REFRESH ? refreshing : loading;
            holder.itemView.getLayoutParams().height = shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        } else if (isInner(position)) {
            inner.onBindViewHolder(holder, position - offset());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int inPosition = holder.getAdapterPosition() - offset();
                    if (listener != null && inPosition >= 0) listener.onItemClick(v, inPosition);
                }
            });
        }
    }

    /** Header and footer rows take the whole width of a grid. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isInner(position) ? 1 : grid.getSpanCount();
                }
            });
        }
    }
}
