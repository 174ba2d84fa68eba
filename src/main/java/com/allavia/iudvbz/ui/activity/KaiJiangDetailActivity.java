/*
 * Shows paged history for a game. viewInit reads "title" and "name" from the intent and stores the
 * name in Constants.NAME. It maps "xyft" to "jsft" for both requests and the adapter, and wires
 * pull refresh and load more to getData. The shared page field decides what getData asks for: page
 * 0 replaces the adapter's list, and any higher page appends to it. bindEvent shows the loading
 * dialog and loads page 0.
 */
package com.allavia.iudvbz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseActivity;
import com.allavia.iudvbz.model.HistoryBean;
import com.allavia.iudvbz.net.HttpUtil;
import com.allavia.iudvbz.ui.adapter.KaiJiangDetailAdapter;
import com.allavia.iudvbz.util.Constants;
import com.allavia.iudvbz.util.GsonUtil;
import com.allavia.iudvbz.util.ProgressDialogUtil;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class KaiJiangDetailActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.rv_data)
    LRecyclerView rvData;

    private Context context;

    /**
     * Code used for both the request URLs and the adapter. After viewInit it can differ from
     * Constants.NAME, which keeps the unmapped value.
     */
    String gameCode = "";

    KaiJiangDetailAdapter adapter;

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int layoutInit() {
        return R.layout.activity_kaijiang_detail;
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        {
            context = this;
            btnLogin.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);
            btnRegister.setVisibility(View.INVISIBLE);

            Intent intent = getIntent();
            tvTitle.setText(intent.getStringExtra("title"));
            gameCode = intent.getStringExtra("name");
            // Constants.NAME is set before the "xyft" mapping, so code reading it sees the name as
            // passed in the intent.
            Constants.NAME = gameCode;
            if (gameCode.equals("xyft")) {
                gameCode = "jsft";
            }

            adapter = new KaiJiangDetailAdapter(this);
            // The adapter gets the mapped code, the same one getData passes to
            // Constants.getHistroy.
            adapter.setGameCode(gameCode);
            LRecyclerViewAdapter lr_adapter = new LRecyclerViewAdapter(adapter);
            rvData.setLayoutManager(new LinearLayoutManager(this));
            rvData.setAdapter(lr_adapter);

            DividerDecoration divider = new DividerDecoration.Builder(this)
                    .setHeight(R.dimen.default_divider_height)//分割线高度
                    .setPadding(R.dimen.default_divider_padding)//分割线内边距
                    .setColorResource(R.color.line)//分割线颜色
                    .build();
            rvData.addItemDecoration(divider);

            // Refresh resets to page 0, so the response replaces the list instead of being
            // appended.
            rvData.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    page = 0;
                    getData();
                }
            });
            rvData.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Each load more advances page before the request. With page at 2, the next
                    // call asks for page 3 and the result is appended.
                    page++;
                    getData();
                }
            });

            lr_adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                }
            });
        }
    }

    @Override
    protected void bindEvent() {
        ProgressDialogUtil.showLoading();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shared by the refresh and load-more listeners and read by getData and its callback. Page 0
     * means replace; any other value means append.
     */
    int page = 0;

    private void getData() {
        String url = Constants.getHistroy(gameCode, page);
        HttpUtil.getInstance().request(0, new StringRequest(url, RequestMethod.GET), new HttpUtil.OnResultListener<String>() {
            @Override
            public void onResult(int what, String result) {
                ProgressDialogUtil.dismiss();
                // The refresh or load-more indicator is ended before parsing, so it stops even
                // when the result cannot be parsed.
                rvData.refreshComplete(10);
                //歷史開獎
                ArrayList<HistoryBean> okCaiBeans = GsonUtil.jsonToArrayList(result, HistoryBean.class);
                // A null parse leaves the current list as it is.
                if (okCaiBeans == null) return;
                // page is read when the response arrives, not when the request was sent.
                if (page == 0) {
                    adapter.setDataList(okCaiBeans);
                } else {
                    adapter.addAll(okCaiBeans);
                }
            }
        });
    }

    @OnClick(R.id.btn_back)
    public void setBtnBack(View v) {
        finish();
    }
}
