/*
 * Binds one latest-draw row per game, showing title, date, time, issue and the drawn numbers in a
 * nested RecyclerView. The game code picks a display name and a ball-style type, and a new
 * CaiZhongQiuAdapter receives that type along with the open numbers. Each bind also stores the
 * row's name in nameMap under its position, and callers can read it through getNameMap.
 */
package com.allavia.iudvbz.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.ListBaseAdapter;
import com.allavia.iudvbz.base.SuperViewHolder;
import com.allavia.iudvbz.model.DataListBean;
import com.allavia.iudvbz.util.DateUtil;
import com.allavia.iudvbz.widget.AutoTransferManager;

import java.util.HashMap;
import java.util.Map;

public class KaiJiangAdapter extends ListBaseAdapter<DataListBean> {
    public KaiJiangAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Holds only positions that have been bound so far. After setNameMap, later binds write into
     * the map that was passed in.
     */
    Map<Integer, String> nameMap = new HashMap<>();

    public Map<Integer, String> getNameMap() {
        return nameMap;
    }

    public void setNameMap(Map<Integer, String> nameMap) {
        this.nameMap = nameMap;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kaijiang;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {

        TextView tvTitle = holder.getView(R.id.tv_title);

        TextView tv_date = holder.getView(R.id.tv_date);

        TextView tv_qi = holder.getView(R.id.tv_qi);

        TextView tv_time = holder.getView(R.id.tv_time);

        RecyclerView lrv = holder.getView(R.id.rv_qiu);

        DataListBean dataListBean = mDataList.get(position);
        String gameCode = dataListBean.getGameCode();

        // An unlisted code leaves the name empty and type 0. The type is passed on to
        // CaiZhongQiuAdapter along with the numbers.
        String name = "";
        int type = 0;
        // Codes group by type: bjpk10, xyft, jspk10 and jsft give 1, jsk3 gives 2, xylhc gives 3,
        // and the rest give 0. xyft and jsft show the same name.
        if (gameCode.equals("bjpk10")) {
            type = 1;
            name = "北京PK10";
        } else if (gameCode.equals("xyft")) {
            type = 1;
            name = "秒速飞艇";

        } else if (gameCode.equals("cqssc")) {
            type = 0;
            name = "重庆时时彩";
        } else if (gameCode.equals("cqxync")) {
            type = 0;
            name = "幸运农场";
        } else if (gameCode.equals("gd11x5")) {
            type = 0;
            name = "广东11选5";
        } else if (gameCode.equals("jsk3")) {
            type = 2;
            name = "江苏快3";
        } else if (gameCode.equals("gdkl10")) {
            type = 0;
            name = "广东快乐十分";
        } else if (gameCode.equals("jspk10")) {
            type = 1;
            name = "江苏PK10";
        } else if (gameCode.equals("xjssc")) {
            type = 0;
            name = "新疆时时彩";
        } else if (gameCode.equals("jsssc")) {
            type = 0;
            name = "江苏时时彩";
        } else if (gameCode.equals("tjssc")) {
            type = 0;
            name = "天津时时彩";
        } else if (gameCode.equals("jsft")) {
            type = 1;
            name = "秒速飞艇";
        } else if (gameCode.equals("xykl8")) {
            type = 0;
            name = "幸运快乐8";
        } else if (gameCode.equals("fc3d")) {
            type = 0;
            name = "福彩3D";
        } else if (gameCode.equals("xydd")) {
            type = 0;
            name = "幸运蛋蛋";
        } else if (gameCode.equals("xylhc")) {
            type = 3;
            name = "幸运六合彩";
        }


        // A new nested adapter and layout manager are built on every bind, so a recycled row never
        // carries the inner list of the item it showed before.
        CaiZhongQiuAdapter adapter = new CaiZhongQiuAdapter();
        AutoTransferManager autoTransferManager = new AutoTransferManager();
        // Auto-measure lets the nested list take the height of its content inside the row.
        autoTransferManager.setAutoMeasureEnabled(true);
        lrv.setLayoutManager(autoTransferManager);

        adapter.setData(dataListBean.getOpenNum());
        adapter.setType(type);
        lrv.setAdapter(adapter);

        // Keyed by adapter position, so binding the same position again replaces the earlier name.
        nameMap.put(position, name);

        tvTitle.setText(name);

        // The value is turned into a String before stampToDate converts it into a formatted date.
        String dates = "" + dataListBean.getOpenDateTime();

        // The formatted text is split on spaces, with ds[0] shown as the date and ds[1] as the
        // time. Text with no space leaves no ds[1], and the line after next would throw
        // ArrayIndexOutOfBoundsException.
        String[] ds = DateUtil.stampToDate(dates).split(" ");
        tv_date.setText(ds[0]);
        tv_time.setText(ds[1] + " 开奖");

        tv_qi.setText(dataListBean.getIssue() + "期");
    }

}
