/*
 * Binds one row per game, showing its icon, name, draw summary, draws opened and left today, and
 * four buttons that each open a history screen for that game. The game code read from each
 * DataListBean drives the LotteryUtil lookups for image, name and draw text. The same code is also
 * put as the "gameCode" extra into every Intent the buttons start. nameMap is only stored and
 * returned here, and binding never reads or writes it.
 */
package com.allavia.iudvbz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.ListBaseAdapter;
import com.allavia.iudvbz.base.SuperViewHolder;
import com.allavia.iudvbz.model.DataListBean;
import com.allavia.iudvbz.ui.activity.DanShuangDaXiaoHistoryActivity;
import com.allavia.iudvbz.ui.activity.GuanYaHeHistroyActivity;
import com.allavia.iudvbz.ui.activity.LRFXActivity;
import com.allavia.iudvbz.ui.activity.LuZhuActivity;
import com.allavia.iudvbz.util.LotteryUtil;
import com.allavia.iudvbz.util.image.ImageUtil;

import java.util.HashMap;
import java.util.Map;

public class KaiJiang2Adapter extends ListBaseAdapter<DataListBean> {
    public KaiJiang2Adapter(Context mContext) {
        super(mContext);
    }

    Map<Integer, String> nameMap = new HashMap<>();

    public Map<Integer, String> getNameMap() {
        return nameMap;
    }

    public void setNameMap(Map<Integer, String> nameMap) {
        this.nameMap = nameMap;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kaijiang2;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        ImageView iv_head = holder.getView(R.id.iv_head);

        TextView tv_name = holder.getView(R.id.tv_name);

        TextView tv_qi_info = holder.getView(R.id.tv_qi_info);

        TextView tv_current_qi = holder.getView(R.id.tv_current_qi);

        // Final so the four click lambdas below can capture it; each row's buttons keep the code
        // of the item bound at that moment.
        final String gameCode = mDataList.get(position).getGameCode();
        ImageUtil.load(mContext, LotteryUtil.getImageResourceByCode(gameCode), iv_head);

        tv_name.setText(LotteryUtil.getNameByCode(gameCode));


        int current = mDataList.get(position).getDailyTotal();

        tv_qi_info.setText(LotteryUtil.getQI(gameCode, current));

        int count = mDataList.get(position).getOpenedCount();

        // Remaining draws are dailyTotal minus openedCount, so a total of 120 with 45 opened gives
        // "当前45期，剩余75期".
        tv_current_qi.setText("当前" + count + "期，剩余" + (current - count) + "期");


        holder.getView(R.id.btn_danshuang).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, DanShuangDaXiaoHistoryActivity.class);

            intent.putExtra("gameCode", gameCode);
            mContext.startActivity(intent);

        });

        // The 冠亚和 button appears only for bjpk10, jspk10, xyft and jsft. Both branches set
        // visibility because a recycled holder would otherwise keep the previous row's state.
        if (gameCode.equals("bjpk10") || gameCode.equals("jspk10") || gameCode.equals("xyft") || gameCode.equals("jsft")) {
            holder.getView(R.id.btn_guanyalianghe).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.btn_guanyalianghe).setVisibility(View.GONE);
        }

        // The listener is attached even when the button is GONE; a GONE view takes no clicks, so
        // only the four codes above can reach it.
        holder.getView(R.id.btn_guanyalianghe).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, GuanYaHeHistroyActivity.class);

            intent.putExtra("gameCode", gameCode);
            mContext.startActivity(intent);

        });

        holder.getView(R.id.btn_luzhu).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, LuZhuActivity.class);

            intent.putExtra("gameCode", gameCode);
            mContext.startActivity(intent);

        });

        holder.getView(R.id.btn_lengre).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, LRFXActivity.class);

            intent.putExtra("gameCode", gameCode);
            mContext.startActivity(intent);

        });
    }

}
