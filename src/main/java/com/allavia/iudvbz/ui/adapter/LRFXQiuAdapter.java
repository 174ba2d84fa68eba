/*
 * Draws a row of balls from a list of integers, and type picks the look. Type 0 gives numbered
 * blue balls, 1 gives images f1 to f10, 2 gives images s1 to s6, and 3 gives numbered balls that
 * are all blue except the last, which is red. setData replaces the list and refreshes the view,
 * while setType only stores the value, so the type should be set before the data.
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

public class LRFXQiuAdapter extends RecyclerView.Adapter<LRFXQiuAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    List<Integer> data = new ArrayList<>();
    int type = 0;
    private Context context;//建立一个全局的上下文对象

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
     * Keeps the caller's list itself rather than a copy, then calls notifyDataSetChanged so every
     * ball is rebound.
     */
    public void setData(List<Integer> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_circle2, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Type 0 puts the number as text over a blue ball.
        if (type == 0) {
            holder.iv.setBackgroundResource(R.drawable.blue_style);
            holder.tv.setText(String.valueOf(data.get(position)));
        }


        // For type 1 the text is hidden and only the image shows. Values outside 1 to 10 match no
        // case and leave whatever background the recycled holder had.
        if (type == 1) {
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

            // Only the final item is red. With 7 numbers, positions 0 to 5 are blue and position 6
            // is red.
            if (position == data.size() - 1) {
                holder.iv.setBackgroundResource(R.drawable.red_style);
            } else {
                holder.iv.setBackgroundResource(R.drawable.blue_style);

            }
            holder.tv.setText(String.valueOf(data.get(position)));
        }
    }


    /**
     * Holds the number text and the ball image of one item.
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

    @Override
    public int getItemCount() {
        return data.size();
    }
}
