/*
 * Binds rows of skill entries: each row shows the entry's title and summary and, when the entry
 * has a logo URL, loads that logo into the row's image view through ImageUtil at 100 by 100.
 */
package com.allavia.iudvbz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.ListBaseAdapter;
import com.allavia.iudvbz.base.SuperViewHolder;
import com.allavia.iudvbz.model.SkillBean;
import com.allavia.iudvbz.util.image.ImageUtil;
import com.bumptech.glide.Glide;

public class SkillAdapter extends ListBaseAdapter<SkillBean.DataListBean> {

    public SkillAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_skill;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ImageView iv = holder.getView(R.id.iv);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvInformation = holder.getView(R.id.tv_information);

        // position indexes mDataList from ListBaseAdapter directly, so it has to lie within that
        // list's size.
        SkillBean.DataListBean dataListBean = mDataList.get(position);
        tvTitle.setText(dataListBean.getTitle());
        tvInformation.setText(dataListBean.getSummary());

        String imgUrl = dataListBean.getLogoFile();

        // With a null or empty logo URL no image request is made and the ImageView is cleared,
        // so a recycled row shows no other row's logo.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageUtil.load(mContext, imgUrl, 100, 100, iv);
        } else {
            Glide.clear(iv);
        }
    }
}
