/*
 * Loads a list for the "gameCode" extra and shows it in an LRecyclerView with sticky headers.
 * getData shows the loading dialog and asks Constants for a URL. If none comes back, it dismisses
 * the dialog and shows the no-data toast without sending a request. On a parsed result it builds
 * the adapter, sets its type from LotteryUtil.getQiuType, and attaches the adapter, layout manager
 * and StickyHeaderDecoration. Refresh and load more are disabled, so only the request from
 * bindEvent fills the screen.
 */
package com.allavia.iudvbz.ui.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseActivity;
import com.allavia.iudvbz.model.LRFXBean;
import com.allavia.iudvbz.net.HttpUtil;
import com.allavia.iudvbz.ui.adapter.LRFXAdapter;
import com.allavia.iudvbz.ui.adapter.StickyHeaderDecoration;
import com.allavia.iudvbz.util.Constants;
import com.allavia.iudvbz.util.GsonUtil;
import com.allavia.iudvbz.util.LotteryUtil;
import com.allavia.iudvbz.util.ProgressDialogUtil;
import com.allavia.iudvbz.util.ToastUtil;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class LRFXActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    View btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_login)
    View btnLogin;
    @BindView(R.id.btn_register)
    View btnRegister;
    @BindView(R.id.lrv)
    LRecyclerView lrv;

    /**
     * Null until the first parsed response, because it is created in the request callback rather
     * than in viewInit.
     */
    LRFXAdapter adapter;

    private StickyHeaderDecoration decor;
    private Context mContext;

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int layoutInit() {
        return R.layout.activity_lrfx;
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        btnBack.setVisibility(View.VISIBLE);
        btnLogin.setVisibility(View.INVISIBLE);
        btnRegister.setVisibility(View.INVISIBLE);
        tvTitle.setText(getText(R.string.lengre_analysis));
        // Replaces the empty default. getData reads it both to build the URL and to pick the
        // adapter type.
        gameCode = getIntent().getStringExtra("gameCode");
        mContext = this;
    }

    String gameCode = "";

    @Override
    protected void bindEvent() {
        getData();
    }

    private void getData() {
        ProgressDialogUtil.showLoading();
        String url = Constants.getLRFX(gameCode);
        // An empty or null URL skips the request. The dialog opened above is closed here because
        // no callback will run to close it.
        if (TextUtils.isEmpty(url)) {
            ProgressDialogUtil.dismiss();
            ToastUtil.show("没有数据");
        } else {
            StringRequest request = new StringRequest(url, RequestMethod.GET);
            request(0, request, new HttpUtil.OnResultListener<String>() {
                @Override
                public void onResult(int what, String result) {
                    // The dialog is dismissed first, so it closes whether or not the result
                    // parses.
                    ProgressDialogUtil.dismiss();
                    ArrayList<LRFXBean> lrfxBeans = GsonUtil.jsonToArrayList(result, LRFXBean.class);
                    if (lrfxBeans == null) {
                        ToastUtil.show("没有数据");
                    } else {
                        adapter = new LRFXAdapter(mContext);
                        adapter.setType(LotteryUtil.getQiuType(gameCode));
                        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                        lrv.setLayoutManager(new LinearLayoutManager(mContext));
                        lrv.setAdapter(lRecyclerViewAdapter);
                        // The data is set after the wrapper is attached. StickyHeaderDecoration is
                        // then built on the same adapter that now holds the list.
                        adapter.setDataList(lrfxBeans);
                        decor = new StickyHeaderDecoration(adapter);
                        // Index 0 puts this decoration first among the list's item decorations.
                        lrv.addItemDecoration(decor, 0);
                        lrv.setPullRefreshEnabled(false);
                        lrv.setLoadMoreEnabled(false);
                    }
                }
            });
        }
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
