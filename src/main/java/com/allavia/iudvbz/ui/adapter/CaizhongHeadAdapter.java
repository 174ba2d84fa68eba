/*
 * Binds each DataListBean to a header tile that shows the game's image and name, both looked up
 * from its game code through LotteryUtil. The adapter keeps no state of its own; rows come from
 * the list held by ListBaseAdapter.
 */
package com.allavia.iudvbz.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.ListBaseAdapter;
import com.allavia.iudvbz.base.SuperViewHolder;
import com.allavia.iudvbz.model.DataListBean;
import com.allavia.iudvbz.util.LotteryUtil;

public class CaizhongHeadAdapter extends ListBaseAdapter<DataListBean> {

    public CaizhongHeadAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_caizhong_head;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ImageView iv = holder.getView(R.id.iv_kaijiang_head);
        TextView tv = holder.getView(R.id.tv_kaijiang_head);
        iv.setBackgroundResource(LotteryUtil.getImageResourceByCode(mDataList.get(position).getGameCode()));
        tv.setText(LotteryUtil.getNameByCode(mDataList.get(position).getGameCode()));
    }
}
