/*
 * Shows hot, warm and cold number lists for each item, each in its own horizontal nested
 * RecyclerView. It also supplies one sticky header per position through StickyHeaderAdapter. A
 * single type set on this adapter is copied into all three LRFXQiuAdapter instances and decides
 * how their balls are drawn. Each item's HotBean, WarmBean and ColdBean lists are turned into
 * Integer lists in order before being handed to those adapters.
 */
package com.allavia.iudvbz.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.ListBaseAdapter;
import com.allavia.iudvbz.base.SuperViewHolder;
import com.allavia.iudvbz.model.LRFXBean;
import com.allavia.iudvbz.widget.InterruptRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LRFXAdapter extends ListBaseAdapter<LRFXBean> implements StickyHeaderAdapter<LRFXAdapter.HeaderHolder> {
    public LRFXAdapter(Context mContext) {
        super(mContext);
        // Created once here and reused by onCreateHeaderViewHolder for every header.
        mInflater = LayoutInflater.from(mContext);
    }

    private LayoutInflater mInflater;
    /**
     * setType neither notifies nor rebinds, so rows already on screen keep the old style until
     * they are bound again.
     */
    private int type = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void setDataList(Collection<LRFXBean> list) {
        super.setDataList(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lrfx_content;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {

        InterruptRecyclerView rv_re = holder.getView(R.id.rv_qiu_re);
        InterruptRecyclerView rv_wen = holder.getView(R.id.rv_qiu_wen);
        InterruptRecyclerView rv_leng = holder.getView(R.id.rv_qiu_leng);


        // Three new adapters and layout managers per bind; nothing is reused across recycled rows.
        LRFXQiuAdapter adapter_re = new LRFXQiuAdapter();
        LRFXQiuAdapter adapter_wen = new LRFXQiuAdapter();
        LRFXQiuAdapter adapter_leng = new LRFXQiuAdapter();

        adapter_re.setType(type);
        adapter_wen.setType(type);
        adapter_leng.setType(type);

        LinearLayoutManager llm_re = new LinearLayoutManager(mContext);
        llm_re.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager llm_wen = new LinearLayoutManager(mContext);
        llm_wen.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager llm_leng = new LinearLayoutManager(mContext);
        llm_leng.setOrientation(LinearLayoutManager.HORIZONTAL);

        rv_re.setLayoutManager(llm_re);
        rv_wen.setLayoutManager(llm_wen);
        rv_leng.setLayoutManager(llm_leng);

        List<Integer> qiuData = new ArrayList<>();
        List<LRFXBean.HotBean> hot = mDataList.get(position).getHot();
        // One counter is shared by all three loops, and each later loop resets it to 0.
        int i = 0;
        for (; i < hot.size(); i++) {
            // Each num goes through Integer.valueOf into qiuData in the same order as the hot
            // list.
            qiuData.add(Integer.valueOf(hot.get(i).getNum()));
        }

        adapter_re.setData(qiuData);
        rv_re.setAdapter(adapter_re);

        List<Integer> qiuData1 = new ArrayList<>();
        List<LRFXBean.WarmBean> warm = mDataList.get(position).getWarm();
        for (i = 0; i < warm.size(); i++) {
            qiuData1.add(Integer.valueOf(warm.get(i).getNum()));
        }

        adapter_wen.setData(qiuData1);
        rv_wen.setAdapter(adapter_wen);

        List<Integer> qiuData2 = new ArrayList<>();
        List<LRFXBean.ColdBean> cold = mDataList.get(position).getCold();
        for (i = 0; i < cold.size(); i++) {
            qiuData2.add(Integer.valueOf(cold.get(i).getNum()));
        }

        adapter_leng.setData(qiuData2);
        rv_leng.setAdapter(adapter_leng);

    }


    @Override
    public long getHeaderId(int position) {

        // The header id equals the position, so every item gets its own separate header.
        return position;
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_lrfx_head_number, parent,
                false);
        return new HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder viewholder, int position) {

        // Position 0 hides the label. Other positions read "第n球", so position 3 shows "第3球".
        if (getHeaderId(position) == 0) {
            viewholder.tvHeadNumber.setVisibility(View.GONE);
        }
        viewholder.tvHeadNumber.setText("第" + getHeaderId(position) + "球");

    }


    /**
     * Caches the tv_head_number view so binding does not look it up again.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView tvHeadNumber;

        public HeaderHolder(View itemView) {
            super(itemView);
            tvHeadNumber = itemView.findViewById(R.id.tv_head_number);

        }
    }
}
