/*
 * Shows one row per DanShuangDaXiaoHistoryBean: its date, and a horizontal strip of the integers
 * from getBodyArr drawn by DanShuangDaXiaoHistoryContentAdapter. Each bind builds a new inner
 * adapter and layout manager for the row's RecyclerView.
 */
package com.allavia.iudvbz.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.ListBaseAdapter;
import com.allavia.iudvbz.base.SuperViewHolder;
import com.allavia.iudvbz.model.DanShuangDaXiaoHistoryBean;

public class DanShuangDaXiaoHistoryAdapter extends ListBaseAdapter<DanShuangDaXiaoHistoryBean> {
    public DanShuangDaXiaoHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_danshuangdaxiao_history;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView tv_date = holder.getView(R.id.tv_date);
        RecyclerView rv = holder.getView(R.id.rv);
        tv_date.setText(mDataList.get(position).getStatisDate());
        DanShuangDaXiaoHistoryContentAdapter adapter = new DanShuangDaXiaoHistoryContentAdapter(mContext);
        adapter.setDataList(mDataList.get(position).getBodyArr());
        // Vertical scrolling is turned off both in this layout manager and, through nested
        // scrolling, on the view. Vertical drags on a row therefore go to the outer list, while
        // the strip still scrolls sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv.setNestedScrollingEnabled(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
    }
}
