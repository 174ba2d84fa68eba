/*
 * Uses LotteryUtil to map each DataListBean's game code to an image and a display name; ImageUtil
 * loads the image. A third line comes from LotteryUtil.getQI, given the code and the bean's daily
 * total.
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
import com.allavia.iudvbz.util.image.ImageUtil;

/**
 * 首页的适配器
 */
public class HomeAdapter extends ListBaseAdapter<DataListBean> {

    public HomeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ImageView iv_img = holder.getView(R.id.iv_img);
        TextView tv_lottery_title = holder.getView(R.id.tv_lottery_title);
        TextView tv_lottery_info = holder.getView(R.id.tv_lottery_info);
        // Only the game code and the daily total are read; every text and image in the row is
        // derived from these two values.
        String gameCode = getDataList().get(position).getGameCode();
        int total = getDataList().get(position).getDailyTotal();
        ImageUtil.load(mContext, LotteryUtil.getImageResourceByCode(gameCode), iv_img);
        tv_lottery_title.setText(LotteryUtil.getNameByCode(gameCode));
        tv_lottery_info.setText(LotteryUtil.getQI(gameCode, total));
    }
}
