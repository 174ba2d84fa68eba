/*
 * Shows each integer in a row as text, shading the cells in alternating blocks of four.
 */
package com.allavia.iudvbz.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.ListBaseAdapter;
import com.allavia.iudvbz.base.SuperViewHolder;

public class DanShuangDaXiaoHistoryContentAdapter extends ListBaseAdapter<Integer> {
    public DanShuangDaXiaoHistoryContentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_danshuangdaxiao_history_content;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView tv_number = holder.getView(R.id.tv_number);
        tv_number.setText(mDataList.get(position) + "");
        // Integer division groups positions by four, and parity then picks the shade. Positions
        // 0–3 give 0 and are shaded, 4–7 give 1 and are white, and 8–11 are shaded again.
        int i = (position / 4) % 2;
        if (i == 0) {
            tv_number.setBackgroundResource(R.color.bg_item_guanyahe_history);
        } else {
            tv_number.setBackgroundColor(Color.WHITE);
        }
    }
}
