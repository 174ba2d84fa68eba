/*
 * Shows each column string built by LuZhuAdapter as one text cell, with adjacent columns in
 * different colours.
 */
package com.allavia.iudvbz.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.ListBaseAdapter;
import com.allavia.iudvbz.base.SuperViewHolder;

public class LuZhuContentAdapter extends ListBaseAdapter<String> {

    int type;

    public LuZhuContentAdapter(Context mContext, int type) {
        super(mContext);
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_luzhu_content;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {


        TextView tv = holder.getView(R.id.tv_text);

        // Alternate the column colours
        if (position % 2 == 0) {
            // Even positions use gray on white and odd ones red on the line colour. Both branches
            // set text and background, so recycled cells never keep the other scheme.
            tv.setTextColor(Color.GRAY);
            tv.setBackgroundColor(Color.WHITE);
        } else {
            tv.setTextColor(Color.RED);
            tv.setBackgroundResource(R.color.line);
        }

        tv.setText(mDataList.get(position));


    }

}
