/*
 * Shows a pull-to-refresh list of games fetched from a fixed hot-games endpoint, with the game
 * codes "xylhc", "cqssc" and "bjpk10" filtered out and the rest put in a repeatable shuffled
 * order. bindEvent sets up the adapter, divider and refresh listener, then starts the first fetch
 * and shows the loading dialog. onTransformResume fetches again. Each response dismisses the
 * dialog, parses the JSON into a list, drops the filtered codes, shuffles the rest and replaces
 * the adapter's data.
 */
package com.allavia.iudvbz.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseFragment;
import com.allavia.iudvbz.model.DataListBean;
import com.allavia.iudvbz.net.HttpUtil;
import com.allavia.iudvbz.ui.adapter.KaiJiang2Adapter;
import com.allavia.iudvbz.util.GsonUtil;
import com.allavia.iudvbz.util.ProgressDialogUtil;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class KaiJiang2Fragment extends BaseFragment {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.rv_data)
    LRecyclerView rvData;

    KaiJiang2Adapter adapter;
    boolean isShuffle = true;

    @Override
    protected int layoutInit() {
        return R.layout.fragment_kaijiang;
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        // Only the title is left visible in the shared header; the back, login and register
        // controls are hidden.
        btnLogin.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        btnRegister.setVisibility(View.GONE);
        tvTitle.setText("数据统计");
    }

    @Override
    protected void bindEvent() {
        adapter = new KaiJiang2Adapter(getContext());
        LRecyclerViewAdapter lr_adapter = new LRecyclerViewAdapter(adapter);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        rvData.setAdapter(lr_adapter);
        rvData.setPullRefreshEnabled(true);
        rvData.setLoadMoreEnabled(false);
        DividerDecoration divider = new DividerDecoration.Builder(getContext())
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.line)
                .build();
        rvData.addItemDecoration(divider);

        rvData.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
              // A pull ends the indicator at once without fetching, so new data arrives only
              // through the initial load and onTransformResume.
              rvData.refreshComplete(10);
            }
        });

        // The loading dialog is dismissed inside the response callback, so it stays up until a
        // response arrives.
        getData();
        ProgressDialogUtil.showLoading();
    }

    @Override
    protected void onTransformResume() {
        super.onTransformResume();
        getData();
    }

    private void getData(){
        String url = "https://www.games-host.example/game/hotGames.do";

        HttpUtil.getInstance().request(0, new StringRequest(url, RequestMethod.GET), new HttpUtil.OnResultListener<String>() {
            @Override
            public void onResult(int what, String result) {
                ProgressDialogUtil.dismiss();
                ArrayList<DataListBean> dataListBeans = GsonUtil.jsonToArrayList(result, DataListBean.class);

                int size = dataListBeans.size();
                // After remove(i) the next entry shifts into index i, so i-- re-checks that index
                // and size-- keeps the bound equal to the list length; e.g. [a, cqssc, bjpk10, b]
                // drops cqssc at i=1, re-checks i=1 and drops bjpk10, then keeps b, leaving [a,
                // b].
                for (int i = 0; i < size; i++) {
                    if (dataListBeans.get(i).getGameCode().equals("xylhc")
                            || dataListBeans.get(i).getGameCode().equals("cqssc")
                            || dataListBeans.get(i).getGameCode().equals("bjpk10")) {
                        dataListBeans.remove(i);
                        i--;
                        size--;
                    }
                }
                // A fixed seed of 0 gives the same permutation for the same input order and
                // length, so the list keeps a stable order across reloads.
                Collections.shuffle(dataListBeans, new Random(0));
                isShuffle = false;
                adapter.setDataList(dataListBeans);
            }
        });
    }

}
