/*
 * Shows a pull-to-refresh list of games fetched from a fixed hot-games endpoint, with only the
 * game code "xylhc" removed and the rest in a seeded shuffled order. bindEvent builds the list,
 * links item clicks to a detail screen, runs the first fetch and shows the loading dialog. The
 * first fetch, each pull and each onTransformResume all call getData, and every response replaces
 * the adapter's data. The response callback is what dismisses the dialog.
 */
package com.allavia.iudvbz.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseFragment;
import com.allavia.iudvbz.model.DataListBean;
import com.allavia.iudvbz.net.HttpUtil;
import com.allavia.iudvbz.ui.activity.KaiJiangDetailActivity;
import com.allavia.iudvbz.ui.adapter.KaiJiangAdapter;
import com.allavia.iudvbz.util.GsonUtil;
import com.allavia.iudvbz.util.ProgressDialogUtil;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class KaiJiangFragment extends BaseFragment {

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

    KaiJiangAdapter adapter;
    boolean isShuffle = true;

    @Override
    protected int layoutInit() {
        return R.layout.fragment_kaijiang;
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        btnLogin.setVisibility(View.GONE);
        btnRegister.setVisibility(View.GONE);
        // Unlike the login and register controls, the back control is left in its default
        // visibility here.
        tvTitle.setText("开奖");
    }

    @Override
    protected void bindEvent() {
        adapter = new KaiJiangAdapter(getContext());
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

        // The title extra comes from the adapter's name map looked up by the same position as the
        // clicked row, and the "name" extra is that row's game code. As a result, both depend on
        // the adapter's list and name map staying aligned by index.
        lr_adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), KaiJiangDetailActivity.class);
                intent.putExtra("title", adapter.getNameMap().get(position));
                intent.putExtra("name", adapter.getDataList().get(position).getGameCode());
                startActivity(intent);
            }
        });
        rvData.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request is only started here and the indicator ends right away; the list
                // changes later, when the callback replaces the data.
                getData();
                rvData.refreshComplete(10);
            }
        });

        getData();
        ProgressDialogUtil.showLoading();
    }

    @Override
    protected void onTransformResume() {
        super.onTransformResume();
        // Each return to this fragment fetches again, so the list reflects the latest server order
        // after filtering and shuffling.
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
                // Removing at i shifts the next entry into i, so i-- and size-- make that entry be
                // checked next; e.g. [xylhc, xylhc, a] removes both at i=0 and then keeps a.
                for (int i = 0; i < size; i++) {
                    if (dataListBeans.get(i).getGameCode().equals("xylhc")) {
                        dataListBeans.remove(i);
                        i--;
                        size--;
                    }
                }
                // Seed 0 makes the shuffle deterministic, so the same response always yields the
                // same row order and the same positions for the click handler.
                Collections.shuffle(dataListBeans, new Random(0));
                isShuffle = false;
                adapter.setDataList(dataListBeans);
            }
        });
    }

}
