/*
 * Binds one row per HistoryBean draw: the issue, a horizontal strip of drawn numbers, a sum line,
 * and a second line whose content depends on gameCode. gameCode should be set through setGameCode
 * before rows bind. LotteryUtil maps it both to the second-line style and to the ball style passed
 * to CaiZhongQiuAdapter. Each bind builds a new nested adapter and layout manager for the ball
 * strip.
 */
package com.allavia.iudvbz.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.ListBaseAdapter;
import com.allavia.iudvbz.base.SuperViewHolder;
import com.allavia.iudvbz.model.HistoryBean;
import com.allavia.iudvbz.util.LotteryUtil;

import java.util.List;

public class CaiZhongContentAdapter extends ListBaseAdapter<HistoryBean> {

    /**
     * Holds the empty string until setGameCode is called. It is read only in onBindItemHolder, so
     * rows already on screen change only when they are bound again.
     */
    String gameCode="";
    public CaiZhongContentAdapter(Context context) {
        super(context);
    }

    public String getGameCode() {
        return gameCode;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_caizhong_content;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView tvQi = holder.getView(R.id.tv_qi);
        RecyclerView rvQiu = holder.getView(R.id.rv_qiu);
        TextView tvGuanYaHe = holder.getView(R.id.tv_guanyahe);
        TextView tvLongHu = holder.getView(R.id.tv_longhu);
        tvQi.setText(mDataList.get(position).getIssue());
        int longHuType = LotteryUtil.getLongHuType(gameCode);
        // Types 0 and 1 show the sum and the 龙/虎 line, 2 hides the second line, and 3 fills it
        // with symbol names. Any other value leaves both text views as the recycled row had them.
        switch (longHuType) {
            case 0:
                setGuanYaHe(position, tvGuanYaHe);
                setLongHu(position, tvLongHu);
                break;
            case 1:
                setGuanYaHe(position, tvGuanYaHe);
                setLongHu(position, tvLongHu);
                break;
            case 2:
                setGuanYaHe(position, tvGuanYaHe);
                tvLongHu.setVisibility(View.GONE);
                break;
            case 3:
                setGuanYaHe(position, tvGuanYaHe);
                setYuXiaXie(position, tvLongHu);
                break;
        }
        List<Integer> openNum = mDataList.get(position).getOpenNum();
        // setData already refreshes the nested adapter, but the strip is attached only after
        // setType, so its first bind sees the final type.
        CaiZhongQiuAdapter adapter = new CaiZhongQiuAdapter();
        adapter.setData(openNum);
        adapter.setType(LotteryUtil.getQiuType(gameCode));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvQiu.setLayoutManager(linearLayoutManager);
        rvQiu.setAdapter(adapter);
    }

    private void setYuXiaXie(int position, TextView tvLongHu) {
        StringBuffer sb = new StringBuffer();
        List<Integer> mimcryArr = mDataList.get(position).getMimcryArr();
        // Codes 1–6 each add one symbol followed by a space, and other codes add nothing. Unlike
        // setLongHu, the trailing space is kept, e.g. [1,5] gives "鱼 蟹 ".
        for (Integer yuxiaxie : mimcryArr) {
            switch (yuxiaxie) {
                case 1:
                    sb.append("鱼 ");
                    break;
                case 2:
                    sb.append("虾 ");
                    break;
                case 3:
                    sb.append("葫芦 ");
                    break;
                case 4:
                    sb.append("金钱 ");
                    break;
                case 5:
                    sb.append("蟹 ");
                    break;
                case 6:
                    sb.append("鸡 ");
                    break;
            }
        }
        tvLongHu.setVisibility(View.VISIBLE);
        tvLongHu.setText(sb.toString());
    }

    private void setLongHu(int position, TextView tvLongHu) {
        List<Integer> dtArr = mDataList.get(position).getDtArr();
        StringBuffer sb_longhu = new StringBuffer();
        // Only 1 counts as 龙; every other code, including 0, gives 虎. For example, [1,2,1] builds
        // "龙 虎 龙 ", which is shown as "龙 虎 龙".
        for (Integer lh : dtArr) {
            if (lh == 1) {
                sb_longhu.append("龙 ");
            } else {
                sb_longhu.append("虎 ");
            }
        }
        tvLongHu.setVisibility(View.VISIBLE);
        // drop the trailing space, if any
        String longHu = sb_longhu.toString();
        tvLongHu.setText(longHu.isEmpty() ? longHu : longHu.substring(0, longHu.length() - 1));
    }

    private void setGuanYaHe(int position, TextView tvGuanYaHe) {
        List<Integer> sumArr = mDataList.get(position).getSumArr();
        // An empty list leaves the text as it last was. A non-empty list is read at indexes 0–2:
        // the sum, then 1 for 单 else 双, then 1 for 大 else 小. For example, [11,1,0] shows "11 单 小".
        if (sumArr.size() != 0) {
            StringBuffer sb_guanyahe = new StringBuffer();
            Integer i = sumArr.get(0);
            sb_guanyahe.append(i + " ");
            String DanShuang = sumArr.get(1) == 1 ? "单" : "双";
            String s = sumArr.get(2) == 1 ? "大" : "小";
            sb_guanyahe.append(DanShuang + " ").append(s);
            tvGuanYaHe.setText(sb_guanyahe.toString());
        }
    }
}
