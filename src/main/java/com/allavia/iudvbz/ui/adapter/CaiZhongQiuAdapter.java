/*
 * Renders a list of integers as balls in a RecyclerView, in one of four styles picked by type.
 * Callers pass the list to setData, which refreshes the view, and set type before binding. Type 0
 * shows numbers on blue, 1 maps 1–10 to the f drawables, 2 maps 1–6 to the s drawables, and 3
 * shows numbers on blue with the last ball red.
 */
package com.allavia.iudvbz.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allavia.iudvbz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 开奖界面号码适配器
 */
public class CaiZhongQiuAdapter extends RecyclerView.Adapter<CaiZhongQiuAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount works before setData. setData stores the caller's list itself,
     * so later changes to that list appear on the next bind.
     */
    List<Integer> data = new ArrayList<>();
    /**
     * The style selector read in onBindViewHolder. setType triggers no refresh, so it must be set
     * before the first bind or be followed by one.
     */
    int type = 0;
    private Context context;

    public List<Integer> getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The list must not be null, because getItemCount calls size on it.
     */
    public void setData(List<Integer> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_circle_3, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Type 0 is tested by its own if, apart from the else-if chain below; the values are
        // distinct, so at most one branch runs.
        if (type == 0) {
            holder.iv.setBackgroundResource(R.drawable.blue_style);
            holder.tv.setText(String.valueOf(data.get(position)));
        }
        if (type == 1) {
            // Image-only styles hide the number text, and values outside 1–10 set no background.
            holder.tv.setVisibility(View.GONE);
            switch (data.get(position)) {
                case 1:
                    holder.iv.setBackgroundResource(R.drawable.f1);
                    break;
                case 2:
                    holder.iv.setBackgroundResource(R.drawable.f2);
                    break;
                case 3:
                    holder.iv.setBackgroundResource(R.drawable.f3);
                    break;
                case 4:
                    holder.iv.setBackgroundResource(R.drawable.f4);
                    break;
                case 5:
                    holder.iv.setBackgroundResource(R.drawable.f5);
                    break;
                case 6:
                    holder.iv.setBackgroundResource(R.drawable.f6);
                    break;
                case 7:
                    holder.iv.setBackgroundResource(R.drawable.f7);
                    break;
                case 8:
                    holder.iv.setBackgroundResource(R.drawable.f8);
                    break;
                case 9:
                    holder.iv.setBackgroundResource(R.drawable.f9);
                    break;
                case 10:
                    holder.iv.setBackgroundResource(R.drawable.f10);
                    break;
            }
        } else if (type == 2) {
            // Works like type 1, but covers 1–6 with the s drawables.
            holder.tv.setVisibility(View.GONE);
            switch (data.get(position)) {
                case 1:
                    holder.iv.setBackgroundResource(R.drawable.s1);
                    break;
                case 2:
                    holder.iv.setBackgroundResource(R.drawable.s2);
                    break;
                case 3:
                    holder.iv.setBackgroundResource(R.drawable.s3);
                    break;
                case 4:
                    holder.iv.setBackgroundResource(R.drawable.s4);
                    break;
                case 5:
                    holder.iv.setBackgroundResource(R.drawable.s5);
                    break;
                case 6:
                    holder.iv.setBackgroundResource(R.drawable.s6);
                    break;
            }
        } else if (type == 3) {
            //最后一个红色
            if (position == data.size() - 1) {
                // With seven numbers, only index 6 gets red_style and indexes 0–5 get blue_style;
                // a one-number list shows red.
                holder.iv.setBackgroundResource(R.drawable.red_style);
            } else {
                holder.iv.setBackgroundResource(R.drawable.blue_style);
            }
            holder.tv.setText(String.valueOf(data.get(position)));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the number text and the background image from item_circle_3, so a bind needs no
     * further lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv;
        public final ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_qiu);
            iv = itemView.findViewById(R.id.iv_qiu);
        }
    }
}
