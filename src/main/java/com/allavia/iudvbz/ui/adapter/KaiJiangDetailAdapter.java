/*
 * Binds one past draw per row for a single game, showing the date text, the issue and the drawn
 * numbers in a nested RecyclerView. The game code is set once on the adapter through setGameCode,
 * not read from each item, and it should be set before rows are bound. It maps to the same
 * ball-style type values as KaiJiangAdapter, and that type goes to CaiZhongQiuAdapter with the
 * numbers.
 */
package com.allavia.iudvbz.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.ListBaseAdapter;
import com.allavia.iudvbz.base.SuperViewHolder;
import com.allavia.iudvbz.model.HistoryBean;
import com.allavia.iudvbz.widget.AutoTransferManager;

public class KaiJiangDetailAdapter extends ListBaseAdapter<HistoryBean> {
    public KaiJiangDetailAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * The empty default matches no branch below, so the type stays 0 until a code is set.
     */
    String gameCode = "";

    public String getGameCode() {
        return gameCode;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kaijiang_detail;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {

        TextView tv_date = holder.getView(R.id.tv_date);

        TextView tv_qi = holder.getView(R.id.tv_qi);

        RecyclerView lrv = holder.getView(R.id.rv_qiu);

        // The shared row layout carries an arrow, which is hidden on every row here.
        holder.getView(R.id.iv_arrow).setVisibility(View.GONE);
        HistoryBean dataListBean = mDataList.get(position);

        // Same mapping as KaiJiangAdapter with no names: PK10 and 飞艇 codes give 1, jsk3 gives 2,
        // xylhc gives 3, and every other code gives 0.
        int type = 0;
        if (gameCode.equals("bjpk10")) {
            type = 1;
        } else if (gameCode.equals("xyft")) {
            type = 1;
        } else if (gameCode.equals("cqssc")) {
            type = 0;
        } else if (gameCode.equals("cqxync")) {
            type = 0;
        } else if (gameCode.equals("gd11x5")) {
            type = 0;
        } else if (gameCode.equals("jsk3")) {
            type = 2;
        } else if (gameCode.equals("gdkl10")) {
            type = 0;
        } else if (gameCode.equals("jspk10")) {
            type = 1;
        } else if (gameCode.equals("xjssc")) {
            type = 0;
        } else if (gameCode.equals("jsssc")) {
            type = 0;
        } else if (gameCode.equals("tjssc")) {
            type = 0;
        } else if (gameCode.equals("jsft")) {
            type = 1;
        } else if (gameCode.equals("xykl8")) {
            type = 0;
        } else if (gameCode.equals("fc3d")) {
            type = 0;
        } else if (gameCode.equals("xydd")) {
            type = 0;
        } else if (gameCode.equals("xylhc")) {
            type = 3;
        }


        // Fresh adapter and layout manager per bind, so recycled rows start with no inner state.
        CaiZhongQiuAdapter adapter = new CaiZhongQiuAdapter();
        AutoTransferManager autoTransferManager = new AutoTransferManager();
        autoTransferManager.setAutoMeasureEnabled(true);
        lrv.setLayoutManager(autoTransferManager);

        adapter.setData(dataListBean.getOpenNum());
        adapter.setType(type);
        lrv.setAdapter(adapter);

        // Shown as delivered, with no timestamp conversion as in KaiJiangAdapter.
        String dates = dataListBean.getOpenDateTime();

        tv_date.setText(dates);

        tv_qi.setText(dataListBean.getIssue() + "期");
    }
}
