/*
 * Shows a paged list of articles from a fixed endpoint. A pull reloads page 1 and replaces the
 * list; load-more asks for the next page and appends it. The page field is state shared by the
 * listeners and the callback. getData's page parameter shadows it, so the callback reaches the
 * field through SkillFragment.this. Each callback dismisses the loading dialog and ends the active
 * refresh or load-more indicator. An item click opens the detail screen with the item's url in the
 * "id" extra.
 */
package com.allavia.iudvbz.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseFragment;
import com.allavia.iudvbz.model.SkillBean;
import com.allavia.iudvbz.net.HttpUtil;
import com.allavia.iudvbz.ui.activity.SkillDetailActivity;
import com.allavia.iudvbz.ui.adapter.SkillAdapter;
import com.allavia.iudvbz.util.GsonUtil;
import com.allavia.iudvbz.util.ProgressDialogUtil;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.List;

public class SkillFragment extends BaseFragment {

    @BindView(R.id.btn_back)
    View btn_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerView;

    SkillAdapter adapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * 1-based number of the last page requested. The initial load and each pull reset it to 1,
     * load-more raises it, and a failed load-more lowers it back.
     */
    int page = 1;
    /**
     * Sent as the URL's pageSize and passed to refreshComplete.
     */
    int pageSize = 20;

    @Override
    protected int layoutInit() {
        return R.layout.fragment_skill;
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        btnLogin.setVisibility(View.INVISIBLE);
        btn_back.setVisibility(View.INVISIBLE);
        btnRegister.setVisibility(View.INVISIBLE);

        tvTitle.setText(R.string.skill);

        // The adapters created here are the ones that getData's callback fills and notifies.
        recyclerviewInit();
    }

    @Override
    protected void bindEvent() {

        // This dialog is dismissed in getData's callback, on both the parsed and unparsed paths.
        ProgressDialogUtil.showLoading();
        page = 1;
        getData(page, false);
    }

    private void recyclerviewInit(){
        adapter = new SkillAdapter(getContext());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerDecoration divider = new DividerDecoration.Builder(getContext())
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.line)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData(page, false);
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The field is raised before the request, so from page 1 this requests page 2. If
                // that response cannot be parsed, page drops back to 1 and the next load-more
                // again requests 2.
                page++;
                getData(page, true);
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), SkillDetailActivity.class);
                intent.putExtra("id", adapter.getDataList().get(position).getUrl());
                startActivity(intent);
            }
        });
    }

    private void getData(int page, boolean isShowMore){
        String url = "http://m.zhcw.com/clienth5.do?transactionType=8021&pageNo="+page+"&pageSize="+pageSize+"&busiCode=300203&src=0000100001%7C6000003060";
        StringRequest request = new StringRequest(url, RequestMethod.GET);
        HttpUtil.getInstance().request(0, request, new HttpUtil.OnResultListener<String>() {
            @Override
            public void onResult(int what, String response) {
                ProgressDialogUtil.dismiss();
                SkillBean skillBean = GsonUtil.fromJson(response, SkillBean.class);
                if (skillBean != null) {
                    List<SkillBean.DataListBean> mDataList = skillBean.getDataList();
                    // Load-more appends to the current rows; the initial load and a pull replace
                    // them.
                    if (isShowMore){
                        adapter.addAll(mDataList);
                    }else {
                        adapter.setDataList(mDataList);
                    }
                    // Ends whichever indicator started this request.
                    mRecyclerView.refreshComplete(pageSize);
                    // The wrapper adapter is notified so its rows and the header and footer views
                    // redraw after the inner adapter changes.
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    // An unreadable page ends the indicator too; load-more asks for it again.
                    if (isShowMore) {
                        // Uses the qualified field, because the local page parameter would change
                        // only the copy in this call.
                        SkillFragment.this.page--;
                    }
                    mRecyclerView.refreshComplete(pageSize);
                }
            }
        });
    }

}
