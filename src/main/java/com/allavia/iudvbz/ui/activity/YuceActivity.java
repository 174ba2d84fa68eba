/*
 * Shows a list of YuCeBean plan entries fetched over HTTP, with one of three button panels chosen
 * by the launching intent. bindEvent reads the "name" extra and folds it into 0–5. It then shows
 * the matching panel and requests data with type 0. Each panel button sets type and requests again
 * with the same name. getData builds the URL from name and type through Constants.getPlan, shows a
 * loading dialog while the request runs, and hands a non-empty parsed list to the YuCeAdapter
 * built in viewInit.
 */
package com.allavia.iudvbz.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseActivity;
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

import org.angmarch.views.NiceSpinner;

public class YuceActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.nice_spinner)
    NiceSpinner niceSpinner;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_guanjun)
    TextView btnGuanjun;
    @BindView(R.id.btn_yajun)
    TextView btnYajun;
    @BindView(R.id.btn_shiwei)
    TextView btnShiwei;
    @BindView(R.id.btn_qianwei)
    TextView btnQianwei;
    @BindView(R.id.btn_baiwei)
    TextView btnBaiwei;
    @BindView(R.id.btn_wanwei)
    TextView btnWanwei;
    @BindView(R.id.btn_hezhi_dd)
    TextView btnHezhiDd;
    @BindView(R.id.btn_danshuang)
    TextView btnDanshuang;
    @BindView(R.id.btn_daxiao)
    TextView btnDaxiao;
    @BindView(R.id.btn_longhu)
    TextView btnLonghu;
    @BindView(R.id.ll_guanya)
    LinearLayout llGuanya;
    @BindView(R.id.ll_dingweidan)
    HorizontalScrollView llDingweidan;
    @BindView(R.id.ll_dandan)
    LinearLayout llDandan;
    @BindView(R.id.btn_hezhi)
    TextView btnHezhi;
    @BindView(R.id.btn_gewei)
    TextView btnGewei;
    YuCeAdapter adapter;
    /**
     * Panel selector read from the intent and kept in 0–5 by bindEvent for non-negative extras;
     * every later request reuses it, so button clicks only change type.
     */
    int name = 0;
    /**
     * Sub-selection sent along with name; bindEvent resets it to 0, and onViewClicked overwrites
     * it before each refetch.
     */
    int type = 0;

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int layoutInit() {
        return R.layout.fragment_yuce;
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        // Only the back button and the title of the header are used on this screen; login,
        // register and the spinner are hidden.
        btnBack.setVisibility(View.VISIBLE);
        btnRegister.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        tvTitle.setText("冠亚分析");
        niceSpinner.setVisibility(View.GONE);
        // The success callback in getData writes to this adapter, so it has to exist before any
        // response arrives.
        adapter = new YuCeAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        // The modulo folds any non-negative extra into 0–5, e.g. 8 becomes 2 and selects the
        // llGuanya panel; a missing extra defaults to 0. A negative extra leaves a negative
        // remainder, which matches no case, so panel visibility stays as the layout sets it.
        name = getIntent().getIntExtra("name", 0) % 6;
        type = 0;

        // Exactly one of the three panels is made visible (0–2 llGuanya, 3–4 llDingweidan, 5
        // llDandan) and the other two are GONE, so buttons on a hidden panel take no taps.
        switch (name) {
            case 0:
            case 1:
            case 2:
                llGuanya.setVisibility(View.VISIBLE);
                llDingweidan.setVisibility(View.GONE);
                llDandan.setVisibility(View.GONE);
                break;
            case 3:
            case 4:
                llDingweidan.setVisibility(View.VISIBLE);
                llGuanya.setVisibility(View.GONE);
                llDandan.setVisibility(View.GONE);
                break;
            case 5:
                llDandan.setVisibility(View.VISIBLE);
                llGuanya.setVisibility(View.GONE);
                llDingweidan.setVisibility(View.GONE);
                break;
        }
        getData(name, type);
    }

    private void getData(int name, int type) {
        String url = Constants.getPlan(name, type);
        // Request code 0 comes back as what in each callback. The dialog shown in onStart is
        // closed in onFinish, which follows both onSucceed and onFailed.
        HttpUtil.getInstance().request(0, new StringRequest(url, RequestMethod.GET), new SimpleResponseListener<String>() {

            @Override
            public void onStart(int what) {
                super.onStart(what);
                ProgressDialogUtil.showLoading();
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                super.onSucceed(what, response);
                ArrayList<YuCeBean> yuCeBeans = GsonUtil.jsonToArrayList(response.get(), YuCeBean.class);
                // A null or empty parse result shows the no-data toast and leaves the adapter's
                // current list as it was, so rows from an earlier type stay on screen.
                if (yuCeBeans == null || yuCeBeans.size() == 0) {
                    ToastUtil.show("没有数据");
                } else {
                    adapter.setDataList(yuCeBeans);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                // A failure shows the same toast as an empty result and also keeps the current
                // list.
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
    public void setBtnBack() {
        finish();
    }

    /**
     * Each button only changes type and then reloads with the current name. Several buttons share
     * a value: btn_hezhi, btn_danshuang and btn_baiwei all send 2, so for a given name they fetch
     * the same plan.
     */
    @OnClick({R.id.btn_hezhi, R.id.btn_longhu, R.id.btn_yajun, R.id.btn_wanwei, R.id.btn_qianwei, R.id.btn_danshuang, R.id.btn_daxiao, R.id.btn_baiwei, R.id.btn_guanjun, R.id.btn_gewei, R.id.btn_shiwei, R.id.btn_hezhi_dd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_hezhi:
                type = 2;
                break;
            case R.id.btn_danshuang:
                type = 2;
                break;
            case R.id.btn_daxiao:
                type = 1;
                break;
            case R.id.btn_gewei:
                type = 0;
                break;
            case R.id.btn_wanwei:
                type = 4;
                break;
            case R.id.btn_hezhi_dd:
                type = 0;
                break;
            case R.id.btn_baiwei:
                type = 2;
                break;
            case R.id.btn_guanjun:
                type = 0;
                break;
            case R.id.btn_longhu:
                type = 5;
                break;
            case R.id.btn_qianwei:
                type = 3;
                break;
            case R.id.btn_shiwei:
                type = 1;
                break;
            case R.id.btn_yajun:
                type = 1;
                break;
        }
        getData(name, type);
    }
}
