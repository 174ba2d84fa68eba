/*
 * Lists LuZhuBean entries for the game code passed in the launching Intent's "gameCode" extra.
 * viewInit stores that code and sets up an LRecyclerView whose LuZhuAdapter is wrapped in an
 * LRecyclerViewAdapter. bindEvent then builds the URL with Constants.getLuZhu, issues a GET
 * through the base class's request, parses the JSON reply with GsonUtil and hands the adapter at
 * most three items. bindEvent reads the gameCode that viewInit stores, so if it ran first it would
 * see the empty default.
 */
package com.allavia.iudvbz.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseActivity;
import com.allavia.iudvbz.model.LuZhuBean;
import com.allavia.iudvbz.net.HttpUtil;
import com.allavia.iudvbz.ui.adapter.LuZhuAdapter;
import com.allavia.iudvbz.util.Constants;
import com.allavia.iudvbz.util.GsonUtil;
import com.allavia.iudvbz.util.ProgressDialogUtil;
import com.allavia.iudvbz.util.ToastUtil;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;

public class LuZhuActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_luzhu)
    LRecyclerView rvLuzhu;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    LuZhuAdapter adapter;
    String gameCode = "";

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int layoutInit() {
        return R.layout.activity_luzhu;
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        btnBack.setVisibility(View.VISIBLE);
        btnLogin.setVisibility(View.INVISIBLE);
        btnRegister.setVisibility(View.INVISIBLE);
        tvTitle.setText(R.string.luzhufenxi);
        // getStringExtra yields null when the extra is absent, so gameCode can end up null here
        // rather than keeping the empty default.
        gameCode = getIntent().getStringExtra("gameCode");

        adapter = new LuZhuAdapter(this);
        LRecyclerViewAdapter ladapter = new LRecyclerViewAdapter(adapter);
        rvLuzhu.setLayoutManager(new LinearLayoutManager(this));
        rvLuzhu.setAdapter(ladapter);
        // Pull-to-refresh does not reload anything; it only ends the refresh state, passing 10 to
        // refreshComplete.
        rvLuzhu.setOnRefreshListener(() -> {
            rvLuzhu.refreshComplete(10);
        });

    }

    @Override
    protected void bindEvent() {

        String url = Constants.getLuZhu(gameCode);
        // With an empty URL no request is made: the loading dialog is dismissed, a toast is shown
        // and the method returns.
        if (TextUtils.isEmpty(url)) {
            ProgressDialogUtil.dismiss();
            ToastUtil.show("没有数据");
            return;
        }

        request(0, new StringRequest(url, RequestMethod.GET), new HttpUtil.OnResultListener<String>() {
            @Override
            public void onResult(int what, String result) {

                ArrayList<LuZhuBean> luZhuBeans = GsonUtil.jsonToArrayList(result, LuZhuBean.class);
                // A null list and an empty list both take the toast branch. Otherwise the list is
                // cut down: with five parsed items, min(3, 5) = 3 keeps indices 0 to 2; with two
                // items, min gives 2 and both stay.
                if (luZhuBeans != null && luZhuBeans.size() != 0) {
                    // show at most the first three entries
                    adapter.setDataList(luZhuBeans.subList(0, Math.min(3, luZhuBeans.size())));
                } else {
                    ToastUtil.show("没有数据");
                }

            }
        });
    }


    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
