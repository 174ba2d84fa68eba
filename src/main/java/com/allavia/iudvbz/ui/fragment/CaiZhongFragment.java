/*
 * Shows a grid of hot games on top and, below it, the selected game's header and draw history.
 * bindEvent fetches the hot-games list; setHeadData trims it into the grid, and then the selected
 * game's history is fetched. Tapping a grid cell changes needGameCode and reloads both the header
 * (image, title, balls, countdown, longhu and guanyahe figures) and the history. Each response
 * callback compares its game code with needGameCode, so answers for a game no longer shown are
 * ignored. A Handler ticks the countdown from timeStamp once a second while the view exists.
 */
package com.allavia.iudvbz.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseFragment;
import com.allavia.iudvbz.model.DataListBean;
import com.allavia.iudvbz.model.HistoryBean;
import com.allavia.iudvbz.model.LotteryBaseBean;
import com.allavia.iudvbz.net.HttpUtil;
import com.allavia.iudvbz.ui.activity.YuceActivity;
import com.allavia.iudvbz.ui.adapter.CaiZhongContentAdapter;
import com.allavia.iudvbz.ui.adapter.CaiZhongQiuAdapter;
import com.allavia.iudvbz.ui.adapter.CaizhongHeadAdapter;
import com.allavia.iudvbz.util.Constants;
import com.allavia.iudvbz.util.DateUtil;
import com.allavia.iudvbz.util.GsonUtil;
import com.allavia.iudvbz.util.LotteryUtil;
import com.allavia.iudvbz.util.ProgressDialogUtil;
import com.allavia.iudvbz.util.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CaiZhongFragment extends BaseFragment {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_kaijiang_head)
    LRecyclerView rvKaiJiangHead;
    @BindView(R.id.rv_kaijiang_content)
    LRecyclerView rvKaiJiangContent;
    /**
     * headAdapter feeds the top grid; contentAdapter holds the history rows that sit under the
     * static header view.
     */
    CaizhongHeadAdapter headAdapter;
    CaiZhongContentAdapter contentAdapter;

    TextView tvGuanYaHe;
    TextView tvLongHu;
    /**
     * Game code currently shown. It starts as "gd11x5", is replaced on each grid tap, and is what
     * the request callbacks check to drop stale answers.
     */
    private String needGameCode = "gd11x5";
    LRecyclerViewAdapter lContentAdapter;
    ImageView iv_head_img;
    TextView tv_head_title;
    TextView tv_head_qi;
    TextView tv_longhu_title;
    TextView tv_longhu_data;
    TextView tv_guanyahe_title;
    TextView tv_guanyahe_data;
    RecyclerView rv_head_qiu;
    TextView tv_qi_remain;
    TextView tv_fen;
    TextView tv_miao;
    TextView tv_qi_info;
    TextView btn_result_yuce;

    View view_content_header; // 本地静态Header。
    /**
     * Milliseconds left until the next draw. setContentHeaderView sets it from server values and
     * the handler decreases it.
     */
    long timeStamp = 0;
    /**
     * Index of the last tapped grid cell, sent to YuceActivity; it is 0 until a cell is tapped.
     */
    int mPosition = 0;

    @Override
    protected int layoutInit() {
        return R.layout.fragment_caizhong;
    }

    /**
     * Countdown ticker. It redraws minutes and seconds once a second and reschedules itself on
     * every tick, so it keeps running until the view is destroyed.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // timeStamp is turned into a string and handed to DateUtil; the code expects at least
            // two ':'-separated parts, minutes first and seconds second.
            String[] split = DateUtil.stampToTime("" + timeStamp).split(":");
            tv_fen.setText(split[0]);
            tv_miao.setText(split[1]);
            // Counts down one second per tick only while positive; e.g. from 3000 the ticks show
            // 3000, 2000, 1000 and then 0 from then on, until a new server answer sets it again.
            if (timeStamp > 0)
                timeStamp -= 1000;
            // Rescheduling happens even at zero, so the ticker keeps running; only onDestroyView
            // removes the pending message.
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    };


    @Override
    protected void viewInit() {
        super.viewInit();
        //设置头部样式
        btnBack.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        btnRegister.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.caizhong));

        headAdapter = new CaizhongHeadAdapter(getContext());
        LRecyclerViewAdapter lHeadAdapter = new LRecyclerViewAdapter(headAdapter);

        // Three columns; setHeadData caps the list at 9 entries, so the grid has at most three
        // rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rvKaiJiangHead.setLayoutManager(gridLayoutManager);
        rvKaiJiangHead.setAdapter(lHeadAdapter);
        rvKaiJiangHead.setPullRefreshEnabled(false);
        rvKaiJiangHead.setLoadMoreEnabled(false);

        lHeadAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // needGameCode changes before either request starts, so late answers for the
                // previous game fail the equality check in their callbacks. E.g. tapping A then B:
                // A's answers arrive while needGameCode is B and are dropped.
                mPosition = position;
                needGameCode = headAdapter.getDataList().get(position).getGameCode();
                setContentHeaderView(needGameCode);
                getContentData(needGameCode);
            }
        });

        contentAdapter = new CaiZhongContentAdapter(getContext());
        lContentAdapter = new LRecyclerViewAdapter(contentAdapter);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvKaiJiangContent.setLayoutManager(linearLayoutManager);
        rvKaiJiangContent.setAdapter(lContentAdapter);

        rvKaiJiangContent.setLoadMoreEnabled(false);
        rvKaiJiangContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh only ends the refresh state at once; no data is fetched again.
                rvKaiJiangContent.refreshComplete(10);
            }
        });
        // Inflated with no parent and then added as the history list's header view, so it scrolls
        // together with the history rows.
        view_content_header = LayoutInflater.from(getContext()).inflate(R.layout.item_caizhong_content_header, null);
        tvGuanYaHe = view_content_header.findViewById(R.id.tv_guanyahe);
        tvLongHu = view_content_header.findViewById(R.id.tv_longhu);
        iv_head_img = ButterKnife.findById(view_content_header, R.id.iv_head_img);
        tv_head_title = ButterKnife.findById(view_content_header, R.id.tv_head_title);
        tv_head_qi = ButterKnife.findById(view_content_header, R.id.tv_head_qi);
        tv_longhu_title = ButterKnife.findById(view_content_header, R.id.tv_longhu_title);
        tv_longhu_data = ButterKnife.findById(view_content_header, R.id.tv_longhu_data);
        tv_guanyahe_title = ButterKnife.findById(view_content_header, R.id.tv_guanyahe_title);
        tv_guanyahe_data = ButterKnife.findById(view_content_header, R.id.tv_guanyahe_data);
        rv_head_qiu = ButterKnife.findById(view_content_header, R.id.rv_head_qiu);
        tv_qi_remain = ButterKnife.findById(view_content_header, R.id.tv_qi_remain);
        tv_fen = ButterKnife.findById(view_content_header, R.id.tv_fen);
        tv_miao = ButterKnife.findById(view_content_header, R.id.tv_miao);
        tv_qi_info = ButterKnife.findById(view_content_header, R.id.tv_qi_info);
        btn_result_yuce = ButterKnife.findById(view_content_header, R.id.btn_result_yuce);
        btn_result_yuce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), YuceActivity.class);
                // The tapped grid index, not the game code, is sent under the key "name".
                intent.putExtra("name", mPosition);
                startActivity(intent);
            }
        });
        // The ticker starts before any server time has arrived, so its first tick shows the value
        // for a timeStamp of 0.
        handler.sendEmptyMessage(0);
        lContentAdapter.addHeaderView(view_content_header);
        // Has to come after the header views are found above, since it writes into them; it shows
        // the default game until the hot list arrives.
        setContentHeaderView(needGameCode);
    }


    @Override
    protected void bindEvent() {
        // Loads the grid first; the history load follows from getHeadData's callback, and
        // setHeadData uses headAdapter from viewInit.
        getHeadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // viewInit starts the countdown again with a new view.
        handler.removeCallbacksAndMessages(null);
    }

    private void getHeadData() {
        String url = "https://www.lottery-data.example/game/hotGames.do";
        HttpUtil.getInstance().get(url, new HttpUtil.OnResultListener<String>() {
            @Override
            public void onResult(int what, String result) {
                // setHeadData returns null when parsing fails. Otherwise the current game's history
                // is loaded.
                ArrayList<DataListBean> dataListBeans = setHeadData(result);
                if (dataListBeans != null)
                    getContentData(needGameCode);
            }
        });
    }

    private void getContentData(final String gameCode) {
        // Old rows are cleared before the request, so a failed or dropped answer leaves the list
        // empty instead of showing another game's history.
        ProgressDialogUtil.showLoading();
        contentAdapter.clear();
        String url = Constants.getHistroy(gameCode, 0);
        HttpUtil.getInstance().get(url, new HttpUtil.OnResultListener<String>() {
            @Override
            public void onResult(int what, String result) {
                // The loading dialog is dismissed for every answer, including the ones dropped
                // below.
                ProgressDialogUtil.dismiss();
                // An answer for a game that is no longer shown is dropped.
                if (gameCode.equals(needGameCode)) {
                    setContentData(result, gameCode);
                }
            }
        });
    }

    /**
     * Updates image, title and ball type at once from lookups by game code, then fills the
     * server-driven parts when the base data arrives. Called on first view setup and on each grid
     * tap.
     */
    private void setContentHeaderView(String gameCode) {
        // 切换头图
        int imageResourceByCode = LotteryUtil.getImageResourceByCode(gameCode);
        iv_head_img.setBackgroundResource(imageResourceByCode);
        // 切换彩种标题
        tv_head_title.setText(LotteryUtil.getNameByCode(gameCode));

        // 显示开奖球
        CaiZhongQiuAdapter adapter = new CaiZhongQiuAdapter();
        adapter.setType(LotteryUtil.getQiuType(gameCode));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_head_qiu.setLayoutManager(linearLayoutManager);
        rv_head_qiu.setAdapter(adapter);

        String url = "https://www.lottery-data.example/getLotteryBases.do?gameCodes=" + gameCode;
        HttpUtil.getInstance().get(url, new HttpUtil.OnResultListener<String>() {
            @Override
            public void onResult(int what, String result) {
                // An answer for a game that is no longer shown is dropped.
                if (!gameCode.equals(needGameCode)) {
                    return;
                }
                ArrayList<LotteryBaseBean> lotteryBaseBeans = GsonUtil.jsonToArrayList(result, LotteryBaseBean.class);
                if (lotteryBaseBeans == null) {
                    ToastUtil.show("没有数据");
                } else {
                    // Only the first parsed entry is read; the request names a single game code.
                    LotteryBaseBean lotteryBaseBean = lotteryBaseBeans.get(0);
                    // 当前第几期
                    long currentQi = Long.parseLong(lotteryBaseBean.getIssue());
                    // The next issue is the current one plus one; e.g. an issue of "1234" shows
                    // 1235. getIssue has to be a decimal long, or parseLong throws.
                    tv_qi_remain.setText("距离" + (currentQi + 1) + "期剩余：");
                    // 下一期开奖剩余时间
                    timeStamp = lotteryBaseBean.getOpenDateTime() - lotteryBaseBean.getServerTime();
                    tv_qi_info.setText("全天" + lotteryBaseBean.getDailyTotal() + "期，当前" + lotteryBaseBean.getOpenedCount() + "期");
                    tv_head_qi.setText(lotteryBaseBean.getPreIssue());
                    // 龙虎
                    String longHuName = LotteryUtil.getLongHuName(gameCode);
                    if (TextUtils.isEmpty(longHuName)) {
                        tv_longhu_title.setVisibility(View.GONE);
                        tv_longhu_data.setVisibility(View.GONE);
                    } else {
                        tv_longhu_data.setVisibility(View.VISIBLE);
                        tv_longhu_title.setVisibility(View.VISIBLE);
                        tv_longhu_title.setText(LotteryUtil.getLongHuName(gameCode) + " : ");
                        // Type 3, which setContentData labels "鱼 虾 蟹", reads getMimcryArr; every
                        // other type reads getDragonTigerArr.
                        if (LotteryUtil.getLongHuType(gameCode) == 3) {
                            tv_longhu_data.setText(LotteryUtil.getLongHuData(gameCode, lotteryBaseBean.getMimcryArr()));
                        } else {
                            tv_longhu_data.setText(LotteryUtil.getLongHuData(gameCode, lotteryBaseBean.getDragonTigerArr()));
                        }
                    }
                    // 冠亚和
                    tv_guanyahe_title.setText(LotteryUtil.getGuanYaHeName(gameCode) + " : ");
                    tv_guanyahe_data.setText(LotteryUtil.getGuanYaHeData(lotteryBaseBean.getSumArr()));
                    List<Integer> openNum = lotteryBaseBean.getOpenNum();
                    adapter.setData(openNum);
                }
            }
        });
    }

    /**
     * Sets the history column labels for the game's longhu type, then shows the parsed history
     * rows.
     */
    private void setContentData(String result, String gameCode) {
        // 龙虎
        int longHuType = LotteryUtil.getLongHuType(gameCode);
        // Types 0, 1 and 3 show the longhu column with their own label and type 2 hides it; any
        // other value leaves the labels from the previous game as they were.
        switch (longHuType) {
            case 0: // 有
                tvGuanYaHe.setText("冠 亚 和");
                tvLongHu.setText("1-5龙虎");
                tvLongHu.setVisibility(View.VISIBLE);
                break;
            case 1: // 有
                tvGuanYaHe.setText("总和");
                tvLongHu.setText("1号龙虎");
                tvLongHu.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvGuanYaHe.setText("总和");
                tvLongHu.setVisibility(View.GONE);
                break;
            case 3:
                tvGuanYaHe.setText("总和");
                tvLongHu.setText("鱼 虾 蟹");
                tvLongHu.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // 历史开奖
        ArrayList<HistoryBean> historyBean = GsonUtil.jsonToArrayList(result, HistoryBean.class);
        // On a parse failure the list stays empty, since getContentData cleared it before the
        // request.
        if(historyBean == null){
            ToastUtil.show("没有数据");
        }else {
            // The game code is handed over before the rows, so it is already set when they are
            // bound.
            contentAdapter.setGameCode(gameCode);
            contentAdapter.setDataList(historyBean);
        }
    }

    /**
     * Parses the hot-games list and drops "xylhc". It moves the current game's entry, when listed,
     * to slot 0 and keeps at most 9 entries. Returns null after a toast when parsing yields null.
     */
    @Nullable
    private ArrayList<DataListBean> setHeadData(String result) {
        ArrayList<DataListBean> dataListBeans = GsonUtil.jsonToArrayList(result, DataListBean.class);
        if(dataListBeans == null){
            ToastUtil.show("没有数据");
            return null;
        }else {
            DataListBean needData = null;
            Iterator<DataListBean> iterator = dataListBeans.iterator();
            while (iterator.hasNext()) {
                DataListBean data = iterator.next();
                // Every "xylhc" entry is dropped; the current game is pulled out here so the
                // trimming below cannot remove it.
                if (data.getGameCode().equals("xylhc")) {
                    iterator.remove();
                } else if (data.getGameCode().equals(needGameCode)) {
                    needData = data;
                    iterator.remove();
                }
            }
            // Entries are removed from the front, so the last ones are kept; e.g. 12 entries lose
            // the first 3. One slot is left for the current game, so the grid stays at most 9 cells.
            while (dataListBeans.size() > (needData == null ? 9 : 8)) {
                dataListBeans.remove(0);
            }
            // needData was taken out before trimming, so the current game still shows first.
            if (needData != null) {
                dataListBeans.add(0, needData);
            }
            // The caller only checks the returned list for null before it loads the history.
            headAdapter.setDataList(dataListBeans);
            return dataListBeans;
        }
    }
}
