/*
 * Binds rows of YuCeBean items. Range, numbers and open state are shown as given, while issue,
 * number and result fall back to "---" when empty, and each of those three gets a fixed color from
 * resources.
 */
package com.allavia.iudvbz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.ListBaseAdapter;
import com.allavia.iudvbz.base.SuperViewHolder;
import com.allavia.iudvbz.model.YuCeBean;

public class YuCeAdapter extends ListBaseAdapter<YuCeBean> {

    public YuCeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_yuce;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView tv_issueRange = holder.getView(R.id.tv_issueRange);
        TextView tv_nums = holder.getView(R.id.tv_nums);
        TextView tv_isOpen = holder.getView(R.id.tv_isOpen);
        TextView tv_issue = holder.getView(R.id.tv_issue);
        TextView tv_num = holder.getView(R.id.tv_num);
        TextView tv_resultDetail = holder.getView(R.id.tv_resultDetail);

        YuCeBean data = mDataList.get(position);

        tv_issueRange.setText(data.getIssueRange());
        tv_nums.setText(data.getNums());
        tv_isOpen.setText(data.getIsOpen());

        String qi = data.getIssue();
        if (TextUtils.isEmpty(qi))
            qi = "---";
        tv_issue.setText(qi);
        // Colors are set on every bind, so a recycled row ends up with these colors whatever it
        // showed before.
        tv_issue.setTextColor(mContext.getResources().getColor(R.color.accent));

        String num = data.getNum();
        if (TextUtils.isEmpty(num))
            num = "---";
        tv_num.setText(num);
        tv_num.setTextColor(mContext.getResources().getColor(R.color.light_blue));

        // A non-empty result wins; otherwise the detail is shown, and "---" only when both are
        // empty. E.g. an empty result and a detail of "abc" shows "abc".
        String result = data.getResult();
        if (TextUtils.isEmpty(result)) {
            String resultDetail = data.getResultDetail();
            if (TextUtils.isEmpty(resultDetail)) {
                resultDetail = "---";
            }
            tv_resultDetail.setText(resultDetail);
        } else {
            tv_resultDetail.setText(result);
        }
        tv_resultDetail.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
    }
}
