/*
 * Shows a history table for the game code passed in the "gameCode" extra. bindEvent makes one GET
 * request to the URL built by Constants and shows a loading dialog while the request runs. On a
 * non-empty result it builds a header row and hands the list to DanShuangDaXiaoHistoryAdapter,
 * wrapped in an LRecyclerViewAdapter. The adapter is created in viewInit, and the response
 * callback relies on it already existing. An empty list, a null parse or a failed request only
 * shows the "没有数据" toast and leaves the list without an adapter.
 */
package com.allavia.iudvbz.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseActivity;
import com.allavia.iudvbz.model.DanShuangDaXiaoHistoryBean;
import com.allavia.iudvbz.ui.adapter.DanShuangDaXiaoHistoryAdapter;
import com.allavia.iudvbz.util.Constants;
import com.allavia.iudvbz.util.GsonUtil;
import com.allavia.iudvbz.util.ProgressDialogUtil;
import com.allavia.iudvbz.util.ToastUtil;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;

public class DanShuangDaXiaoHistoryActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.lrv)
    LRecyclerView lrv;

    /**
     * Created in viewInit but attached to the list only after data arrives, through the
     * LRecyclerViewAdapter built in onSucceed.
     */
    DanShuangDaXiaoHistoryAdapter adapter;
    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int layoutInit() {
        return R.layout.activity_danshuangdaxiao_history;
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        btnBack.setVisibility(View.VISIBLE);
        btnLogin.setVisibility(View.GONE);
        btnRegister.setVisibility(View.GONE);
        tvTitle.setText(R.string.danshuangdaxiaolishi);
        adapter = new DanShuangDaXiaoHistoryAdapter(this);

    }

    @Override
    protected void bindEvent() {
        Intent intent = getIntent();
        String gameCode = intent.getStringExtra("gameCode");
        String url = Constants.getDanShuangDaXiaoHistory(gameCode);
        StringRequest request = new StringRequest(url, RequestMethod.GET);
        // The what value 0 is handed back to each callback. onStart and onFinish pair the loading
        // dialog's show and dismiss around both success and failure.
        request(0, request, new SimpleResponseListener<String>() {
            @Override
            public void onStart(int what) {
                super.onStart(what);
                ProgressDialogUtil.showLoading();
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                super.onSucceed(what, response);
                // A null result from the parser and an empty list are treated alike, as no data.
                ArrayList<DanShuangDaXiaoHistoryBean> danShuangDaXiaoHistoryBeans = GsonUtil.jsonToArrayList(response.get(), DanShuangDaXiaoHistoryBean.class);
                if (danShuangDaXiaoHistoryBeans == null || danShuangDaXiaoHistoryBeans.size() == 0) {
                    ToastUtil.show("没有数据");
                } else {

                    // The header is sized from the first row only. A body of 40 values gives 40 /
                    // 4 = 10 columns, and integer division drops any remainder, so 42 values also
                    // give 10.
                    int size = danShuangDaXiaoHistoryBeans.get(0).getBodyArr().size();
                    //创建表头
                    LinearLayout layout_header = (LinearLayout) LayoutInflater.from(DanShuangDaXiaoHistoryActivity.this)
                            .inflate(R.layout.item_danshuangdaxiao_history_header, null);
                    // one header column per rank, each rank spans four body values
                    for (int i = 0; i < size/4; i++) {
                        LinearLayout layout_header_item = (LinearLayout) LayoutInflater.from(DanShuangDaXiaoHistoryActivity.this)
                                .inflate(R.layout.item_danshuangdaxiao_history_header_item, null);
                        TextView tv_title = layout_header_item.findViewById(R.id.tv_title);
                        // Columns 0 and 1 get fixed labels. From index 2 on, the label is built
                        // from i + 1, so i = 2 gives "第3名".
                        if (i == 0) {
                            tv_title.setText("冠军");
                        } else if (i == 1) {
                            tv_title.setText("亚军");
                        } else {
                            tv_title.setText("第" + (i + 1) + "名");
                        }
                        layout_header.addView(layout_header_item);
                    }
                    adapter.setDataList(danShuangDaXiaoHistoryBeans);
                    // Wrapping the adapter lets LRecyclerView put the header row above the
                    // adapter's rows. The header is added to this same wrapper right after the
                    // data is set.
                    LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                    lRecyclerViewAdapter.addHeaderView(layout_header);
                    // Horizontal scrolling is turned off on the layout manager, so the table rows
                    // only move vertically.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DanShuangDaXiaoHistoryActivity.this) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
                    lrv.setLayoutManager(linearLayoutManager);
                    lrv.setAdapter(lRecyclerViewAdapter);
                    // Load more and pull refresh are disabled because the screen makes a single
                    // request and has no listener to reload or page.
                    lrv.setLoadMoreEnabled(false);
                    lrv.setPullRefreshEnabled(false);
                    lrv.setNestedScrollingEnabled(false);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                // A failed request shows the same toast as an empty result, and the list is never
                // given an adapter.
                ToastUtil.show("没有数据");
            }

            @Override
            public void onFinish(int what) {
                super.onFinish(what);
                ProgressDialogUtil.dismiss();
            }
        });
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
