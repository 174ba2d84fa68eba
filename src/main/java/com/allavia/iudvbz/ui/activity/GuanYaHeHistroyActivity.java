/*
 * Lists history rows for the game code from the "gameCode" extra. viewInit sets up the title bar
 * and attaches GuanYaHeHistoryAdapter to a plain RecyclerView with a vertical linear layout.
 * bindEvent then makes one GET request, parses the JSON array into GuanYaHeHistoryBean items and
 * hands them to the adapter. A loading dialog is shown in onStart and dismissed in onFinish.
 */
package com.allavia.iudvbz.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseActivity;
import com.allavia.iudvbz.model.GuanYaHeHistoryBean;
import com.allavia.iudvbz.ui.adapter.GuanYaHeHistoryAdapter;
import com.allavia.iudvbz.util.Constants;
import com.allavia.iudvbz.util.GsonUtil;
import com.allavia.iudvbz.util.ProgressDialogUtil;
import com.allavia.iudvbz.util.ToastUtil;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;

public class GuanYaHeHistroyActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.rv)
    RecyclerView rv;

    GuanYaHeHistoryAdapter adapter;
    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int layoutInit() {
        return R.layout.activity_guanyahe_history;
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        btnBack.setVisibility(View.VISIBLE);
        btnLogin.setVisibility(View.GONE);
        btnRegister.setVisibility(View.GONE);
        tvTitle.setText(R.string.guanyaheliangmianlishi);
        adapter = new GuanYaHeHistoryAdapter(this);
        // The adapter is attached here, before any data exists, so onSucceed only has to replace
        // its list.
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {

        Intent intent = getIntent();
        String gameCode = intent.getStringExtra("gameCode");
        String url = Constants.getGuanYaHeHistory(gameCode);
        StringRequest request = new StringRequest(url, RequestMethod.GET);
        // The what value 0 comes back in each callback. onFinish dismisses the dialog after both
        // success and failure.
        request(0, request, new SimpleResponseListener<String>() {
            @Override
            public void onStart(int what) {
                super.onStart(what);
                ProgressDialogUtil.showLoading();
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                super.onSucceed(what, response);
                ArrayList<GuanYaHeHistoryBean> guanYaHeHistoryBeans = GsonUtil.jsonToArrayList(response.get(), GuanYaHeHistoryBean.class);
                // A null parse and an empty array both count as no data, and the adapter keeps
                // whatever list it already had.
                if (guanYaHeHistoryBeans == null || guanYaHeHistoryBeans.size() == 0) {
                    ToastUtil.show("没有数据");
                } else {
                    adapter.setDataList(guanYaHeHistoryBeans);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                // A failed request shows the same no-data toast as an empty result.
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
