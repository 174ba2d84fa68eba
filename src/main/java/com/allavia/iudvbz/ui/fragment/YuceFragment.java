/*
 * Shows a list of prediction records for one of five games chosen in a spinner, refined by a row
 * of tab buttons. The spinner position is kept in name and the button-selected code in type; every
 * spinner change or button click passes both to getData. getData builds a URL with
 * Constants.getPlan, requests it, shows a loading dialog during the call, and passes a non-empty
 * parsed list to the adapter. The spinner also switches which of three button panels is visible.
 */
package com.allavia.iudvbz.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseFragment;
import com.allavia.iudvbz.model.YuCeBean;
import com.allavia.iudvbz.net.HttpUtil;
import com.allavia.iudvbz.ui.adapter.YuCeAdapter;
import com.allavia.iudvbz.util.Constants;
import com.allavia.iudvbz.util.GsonUtil;
import com.allavia.iudvbz.util.ProgressDialogUtil;
import com.allavia.iudvbz.util.ToastUtil;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 *
 * 预测数据列表 填写页面
 */

public class YuceFragment extends BaseFragment {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.nice_spinner)
    NiceSpinner niceSpinner;
    @BindView(R.id.btn_guanjun)
    TextView btnGuanjun;
    @BindView(R.id.btn_yajun)
    TextView btnYajun;
    @BindView(R.id.btn_longhu)
    TextView btnLonghu;
    @BindView(R.id.btn_hezhi_dd)
    TextView btnHezhiDd;
    @BindView(R.id.btn_wanwei)
    TextView btnWanwei;
    @BindView(R.id.btn_qianwei)
    TextView btnQianwei;
    @BindView(R.id.btn_baiwei)
    TextView btnBaiwei;
    @BindView(R.id.btn_shiwei)
    TextView btnShiwei;
    @BindView(R.id.btn_gewei)
    TextView btnGewei;
    @BindView(R.id.btn_daxiao)
    TextView btnDaxiao;
    @BindView(R.id.btn_danshuang)
    TextView btnDanshuang;
    @BindView(R.id.btn_hezhi)
    TextView btnHezhi;
    @BindView(R.id.ll_dingweidan)
    HorizontalScrollView llDingweidan;
    @BindView(R.id.ll_guanya)
    LinearLayout llGuanya;
    @BindView(R.id.ll_dandan)
    LinearLayout llDandan;
    /**
     * Created in viewInit and filled by getData's success callback whenever a request returns at
     * least one record.
     */
    YuCeAdapter adapter;
    /**
     * The order of this list fixes the spinner positions, and those positions are sent as the name
     * argument of Constants.getPlan.
     */
    List<String> names = new ArrayList<>();//游戏名称
    /**
     * Spinner index from 0 to 4. It starts at 0, matching the spinner's first entry.
     */
    int name = 0;
    /**
     * Code from 0 to 5 set by the tab buttons. It is reset to 0 whenever the spinner selection
     * changes.
     */
    int type = 0;

    @Override
    protected int layoutInit() {
        return R.layout.fragment_yuce;
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        btnBack.setVisibility(View.GONE);
        btnRegister.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        tvTitle.setText("冠亚和");
        names.add("天津时时彩");
        names.add("幸运飞艇");
        names.add("秒速飞艇");
        names.add("云南时时彩");
        names.add("PC蛋蛋");
        niceSpinner.attachDataSource(names);

        niceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // Example: picking the fifth entry gives position 4, so name = 4 and type = 0,
                // only llDandan is shown, and getPlan(4, 0) is requested.
                name = position;
                // Resetting type stops a button code chosen for the previous game from being
                // carried into the new one.
                type = 0;
                // Positions 0 and 3 share one panel and positions 1 and 2 share another. Any
                // position outside 0 to 4 leaves visibility unchanged but still fetches data.
                switch (position) {
                    case 0:
                    case 3://时时彩
                        llGuanya.setVisibility(View.GONE);
                        llDingweidan.setVisibility(View.VISIBLE);
                        llDandan.setVisibility(View.GONE);
                        break;
                    case 1:
                    case 2://飞艇
                        llDingweidan.setVisibility(View.GONE);
                        llGuanya.setVisibility(View.VISIBLE);
                        llDandan.setVisibility(View.GONE);
                        break;
                    case 4://蛋蛋
                        llDandan.setVisibility(View.VISIBLE);
                        llGuanya.setVisibility(View.GONE);
                        llDingweidan.setVisibility(View.GONE);
                        break;
                }
                getData(name, type);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // This initial visibility matches case 0, the entry the spinner starts on.
        llGuanya.setVisibility(View.GONE);
        llDingweidan.setVisibility(View.VISIBLE);
        llDandan.setVisibility(View.GONE);
        adapter = new YuCeAdapter(getContext());
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);

    }

    @Override
    protected void bindEvent() {
        // The first load uses the initial name 0 and type 0.
        getData(name, type);
    }

    private void getData(int name, int type) {
        String url = Constants.getPlan(name, type);
        // Each call starts a new request with what = 0. The listener callbacks below drive the
        // loading dialog and the list.
        HttpUtil.getInstance().request(0, new StringRequest(url, RequestMethod.GET),
                new SimpleResponseListener<String>() {

                    @Override
                    public void onStart(int what) {
                        super.onStart(what);
                        ProgressDialogUtil.showLoading();
                    }

                    @Override
                    public void onSucceed(int what, Response<String> response) {
                        super.onSucceed(what, response);
                        // jsonToArrayList returns null on any parse failure, so a malformed body
                        // and an empty array both end in the toast. In either case the adapter
                        // keeps the rows it already had.
                        ArrayList<YuCeBean> yuCeBeans = GsonUtil.jsonToArrayList(response.get(), YuCeBean.class);
                        if (yuCeBeans == null || yuCeBeans.size() == 0) {
                            ToastUtil.show("没有数据");
                        } else {
                            adapter.setDataList(yuCeBeans);
                        }
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        super.onFailed(what, response);
                        // A failed request shows the same toast as an empty result and also leaves
                        // the current list as it was.
                        ToastUtil.show("没有数据");
                    }

                    @Override
                    public void onFinish(int what) {
                        super.onFinish(what);
                        // Closes the loading dialog opened in onStart.
                        ProgressDialogUtil.dismiss();
                    }
                });
    }

    @OnClick({R.id.btn_guanjun, R.id.btn_hezhi_dd, R.id.btn_qianwei, R.id.btn_shiwei, R.id.btn_gewei, R.id.btn_hezhi,
            R.id.btn_daxiao, R.id.btn_danshuang, R.id.btn_yajun, R.id.btn_longhu, R.id.btn_wanwei, R.id.btn_baiwei})
    public void onViewClicked(View view) {
        // Several buttons share a code: btn_shiwei, btn_yajun and btn_daxiao all give 1, and
        // btn_guanjun, btn_hezhi_dd and btn_gewei all give 0. name is left untouched, so the
        // selected game stays the same.
        switch (view.getId()) {
            case R.id.btn_guanjun://判断填充数据
            case R.id.btn_hezhi_dd:
                type = 0;
                break;
            case R.id.btn_qianwei:
                type = 3;
                break;
            case R.id.btn_shiwei:
            case R.id.btn_yajun:
            case R.id.btn_daxiao:
                type = 1;
                break;
            case R.id.btn_gewei:
                type = 0;
                break;
            case R.id.btn_baiwei:
            case R.id.btn_hezhi:
            case R.id.btn_danshuang:
                type = 2;
                break;
            case R.id.btn_wanwei:
                type = 4;
                break;
            case R.id.btn_longhu:
                type = 5;
                break;
        }
        getData(name, type);
    }
}
