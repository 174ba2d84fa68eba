/*
 * Turns each LuZhuBean into a row with a totals line, a type label, and a horizontal list of
 * columns. Each column is one run of identical results. getLuZhuData converts the item's
 * roadBeanArr codes into strings of characters, and LuZhuContentAdapter then shows each string as
 * one column.
 */
package com.allavia.iudvbz.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.ListBaseAdapter;
import com.allavia.iudvbz.base.SuperViewHolder;
import com.allavia.iudvbz.model.LuZhuBean;

import java.util.ArrayList;
import java.util.List;

public class LuZhuAdapter extends ListBaseAdapter<LuZhuBean> {

    public LuZhuAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_luzhu;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {


        TextView tv_leiji = holder.getView(R.id.tv_leiji);

        TextView tv_type = holder.getView(R.id.tv_type);

        RecyclerView rv = holder.getView(R.id.rv);

        LuZhuBean luZhuBean = mDataList.get(position);

        // totalArr index 0 is shown as the 单 count and index 1 as the 双 count, so the list needs
        // at least two entries.
        tv_leiji.setText("今天 " + "累计：" + "单(" + String.valueOf(luZhuBean.getTotalArr().get(0)) + ")  双(" + String.valueOf(luZhuBean.getTotalArr().get(1)) + ") ");
        int type = luZhuBean.getType();

        List<Integer> roadBeanArr = mDataList.get(position).getRoadBeanArr();

        // Types 1, 2 and 3 select 单双, 大小 or 龙虎. Any other type sets no text, so a recycled row
        // keeps its old label.
        switch (type) {
            case 1:
                tv_type.setText("冠军" + " 单双 " + "最新" + " ↓");
                break;
            case 2:
                tv_type.setText("冠军" + " 大小 " + "最新" + " ↓");
                break;
            case 3:
                tv_type.setText("冠军" + " 龙虎 " + "最新" + " ↓");
                break;
        }
        List<String> datas = getLuZhuData(type, roadBeanArr);
        // A new content adapter per bind, built with the same type, so the columns always match
        // this row's item.
        LuZhuContentAdapter adapter = new LuZhuContentAdapter(mContext, type);

        adapter.setDataList(datas);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);

        rv.setAdapter(adapter);


    }

    // Groups consecutive equal results into one column string each
    private List<String> getLuZhuData(int type, List<Integer> roadBeanArr) {
        List<String> datas = new ArrayList<>();

        // temp starts at 0, so a first value that is not 0 opens a new column. With type 1 and
        // [1,1,2,1] the result is "单单", "双", "单". An empty list returns an empty result because sb
        // stays null.
        int temp = 0;

        StringBuffer sb = null;

        for (Integer road : roadBeanArr) {
            if (temp != road) {
                if (sb != null) {
                    datas.add(sb.toString());
                }
                sb = new StringBuffer();
            }

            String name = "";
            // Only 1 maps to the first label; every other value maps to 双, 小 or 虎.
            if (road == 1) {
                if (type == 1) {
                    name = "单";
                }
                if (type == 2) {
                    name = "大";
                }
                if (type == 3) {
                    name = "龙";
                }
            } else {
                if (type == 1) {
                    name = "双";
                }
                if (type == 2) {
                    name = "小";
                }
                if (type == 3) {
                    name = "虎";
                }

            }

            // Appends to the open column; the closing check after the loop adds the last column,
            // which no later change would flush.
            sb.append(name);
            temp = road;
        }

        if (sb != null) {
            datas.add(sb.toString());
        }

        return datas;
    }


}
