/*
 * Binds one GuanYaHeHistoryBean per row: its date, plus four counts from getBodyArr placed in the
 * 单, 双, 大 and 小 cells. Row backgrounds alternate.
 */
package com.allavia.iudvbz.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.ListBaseAdapter;
import com.allavia.iudvbz.base.SuperViewHolder;
import com.allavia.iudvbz.model.GuanYaHeHistoryBean;

import java.util.List;

public class GuanYaHeHistoryAdapter extends ListBaseAdapter<GuanYaHeHistoryBean> {
    public GuanYaHeHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_guanyahe_history;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        LinearLayout ll = holder.getView(R.id.ll);
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_dan = holder.getView(R.id.tv_dan);
        TextView tv_shuang = holder.getView(R.id.tv_shuang);
        TextView tv_da = holder.getView(R.id.tv_da);
        TextView tv_xiao = holder.getView(R.id.tv_xiao);
        tv_date.setText(mDataList.get(position).getStatisDate());
        // bodyArr is read at indexes 0–3 in this fixed order, so each bean needs at least four
        // entries.
        List<Integer> bodyArr = mDataList.get(position).getBodyArr();
        tv_dan.setText(bodyArr.get(0)+"");
        tv_shuang.setText(bodyArr.get(1)+"");
        tv_da.setText(bodyArr.get(2)+"");
        tv_xiao.setText(bodyArr.get(3)+"");

        // Both branches set a background, so a recycled row never keeps its old shade: even
        // positions are shaded and odd ones white.
        if (position % 2 == 0) {
            ll.setBackgroundResource(R.color.bg_item_guanyahe_history);
        } else {
            ll.setBackgroundResource(R.color.white);
        }
    }
}
