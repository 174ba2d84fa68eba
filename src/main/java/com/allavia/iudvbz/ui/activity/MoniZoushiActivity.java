/*
 * Shows a trend chart of past draw results for the draw type passed in the "type" intent extra. It
 * lays out the chart content, a left column of issue numbers and a header row of column labels.
 * bindEvent picks an endpoint from the type and getData sends a GET request. Its callback parses
 * the JSON into the shared TrendBean tb with one of three parsers, then binds the list, the chart
 * and the header in that order. The parsers set cycle, mCount and mNum, which bindHeaderData later
 * reads. The three scroll views report to changeXScroll and changeYScoll, which keep header, left
 * column and content aligned.
 */
package com.allavia.iudvbz.ui.activity;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseActivity;
import com.allavia.iudvbz.listener.ScrollChangeCallback;
import com.allavia.iudvbz.model.TrendBean;
import com.allavia.iudvbz.model.TrendBean1;
import com.allavia.iudvbz.model.TrendBean2;
import com.allavia.iudvbz.model.TrendBean3;
import com.allavia.iudvbz.net.HttpUtil;
import com.allavia.iudvbz.util.GsonUtil;
import com.allavia.iudvbz.util.L;
import com.allavia.iudvbz.util.ProgressDialogUtil;
import com.allavia.iudvbz.util.ToastUtil;
import com.allavia.iudvbz.widget.HeadCustomGridView;
import com.allavia.iudvbz.widget.HeaderHorizontalScrollView;
import com.allavia.iudvbz.widget.LeftNumberCustomListView;
import com.allavia.iudvbz.widget.LeftNumberSynchScrollView;
import com.allavia.iudvbz.widget.TrendScrollViewWidget;
import com.allavia.iudvbz.widget.TrendView;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MoniZoushiActivity extends BaseActivity implements ScrollChangeCallback {
    @BindView(R.id.btn_login)
    View btnLogin;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private GridView mHeadGridView;
    private LeftNumberCustomListView mListView;
    private TrendScrollViewWidget mContentScroll;
    private LeftNumberSynchScrollView mLeftScroll;
    private HeaderHorizontalScrollView mHeadScroll;
    /**
     * Left-column adapter, replaced on every bindData call. Item clicks read the issue label from
     * its list by row index.
     */
    private DataAdapter adapter = null;
    private TrendView mTrendView;
    /**
     * Filled only by bindData2. mHeadData holds the header labels built in bindHeaderData.
     */
    private List mList = null;
    private List mHeadData = null;

    /**
     * Starts at 160 dpi and is set in viewInit from the display's densityDpi.
     */
    private int mDenisty = DisplayMetrics.DENSITY_DEFAULT;
    /**
     * mCount is the number of label columns per drawn position in the header, mNum the numbers per
     * draw, and cycle the number of draws (chart rows). The parsers overwrite these starting
     * values.
     */
    private int mCount = 11;
    private int mNum = 5;
    private int cycle = 50;
    /**
     * One row per draw and one column per position, taken from tb in bindContentData. The item
     * click toast prints numbers[i] for the tapped row.
     */
    private String[][] numbers;

    /**
     * Written only in the footer branch of getView, mapping a cell's hashCode to -1.
     */
    private HashMap<Object, Integer> mContainer = new HashMap<>();
    /**
     * Read from the intent in bindEvent, and read again in the request callback to choose the
     * parser.
     */
    private int type;
    /**
     * Accumulates the parsed data. The parsers append issue labels to its list rather than
     * replacing it.
     */
    private TrendBean tb = new TrendBean();

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int layoutInit() {
        return R.layout.activity_trend;
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        mDenisty = getScreenDenisty();
        mListView = findViewById(R.id.lv_number);
        mHeadGridView = findViewById(R.id.grid_trend_header);
        mLeftScroll = findViewById(R.id.scroll_left);
        mContentScroll = findViewById(R.id.scroll_content);
        mHeadScroll = findViewById(R.id.trend_header_scroll);
        mTrendView = findViewById(R.id.trendView);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row i indexes both the adapter's issue list and numbers. These match because
                // both are built from the same records in the same order.
                ToastUtil.show("第" + adapter.getListData().get(i) + "期号码：" + Arrays.toString(numbers[i]));
            }
        });

        // All three scroll views report to this activity, so scrolling any one of them moves the
        // others.
        mLeftScroll.setScrollViewListener(this);
        mContentScroll.setScrollViewListener(this);
        mHeadScroll.setScrollViewListener(this);

        // The login button is hidden. The register button is relabelled and, through introduce,
        // shows a usage hint.
        btnLogin.setVisibility(View.INVISIBLE);
        tvTitle.setText(getString(R.string.base_trend));
        btnRegister.setText(getString(R.string.introduce));
    }

    @Override
    protected void bindEvent() {
        // The loading dialog stays up until bindContentData dismisses it after the response has
        // been parsed.
        ProgressDialogUtil.showLoading();
        type = getIntent().getIntExtra("type", 0);
        String url = "";
        // 0 is getIntExtra's default, so a missing extra shows an error toast and finishes the
        // activity.
        if (type == 0) {
            ToastUtil.show("参数不正确");
            finish();
        } else {
            // Maps each type to an endpoint, and several types share one. A type not listed leaves
            // url empty.
            switch (type) {
                case 10001:
                    url = "http://api.api68.com/pks/queryDrawCodeTrend.do?date=&periods=30&lotCode=10001";
                    break;
                case 10002:
                    url = "http://api.api68.com/CQShiCai/getBaseCQShiCaiList.do?lotCode=10002";

                    break;
                case 10003:
                    url = "http://api.api68.com/CQShiCai/getBaseCQShiCaiList.do?lotCode=10003";

                    break;
                case 10004:
                    url = "http://api.api68.com/CQShiCai/getBaseCQShiCaiList.do?lotCode=10004";
                    break;
                case 10005:
                    url = "http://api.api68.com/CQShiCai/getBaseCQShiCaiList.do?lotCode=10003";
                    break;
                case 10006:
                    url = "http://api.api68.com/lotteryJSFastThree/getJSFastThreeList.do?date=&lotCode=10007";
                    break;
                case 10007:
                    url = "http://api.api68.com/CQShiCai/getBaseCQShiCaiList.do?lotCode=10004";

                    break;
                case 10008:

                    url = "http://api.api68.com/CQShiCai/getBaseCQShiCaiList.do?lotCode=10003";

                    break;

            }
        }
        getData(url);
    }

    /**
     * 获取数据
     *
     * @param url
     */
    private void getData(String url) {
        StringRequest request = new StringRequest(url, RequestMethod.GET);
        request(0, request, new HttpUtil.OnResultListener<String>() {
            @Override
            public void onResult(int what, String result) {
                // Matches the types handled in bindEvent. 10001 reads integer code lists, 10006
                // reads comma-separated codes with 6 label columns, and the rest read
                // comma-separated codes with 10.
                switch (type) {
                    case 10001:
                        getData1(result);
                        break;
                    case 10002:
                    case 10003:
                    case 10004:
                    case 10005:
                    case 10007:
                    case 10008:
                        getData2(result);
                        break;
                    case 10006:
                        getData3(result);
                        break;
                }

                // bindHeaderData must run after a parser, since it reads the mCount and mNum
                // fields the parser has just set.
                bindData(tb);
                bindContentData(tb);
                bindHeaderData();

            }

            /**
             * 设置 bean 不同的
             * @param result
             */
            private void getData1(String result) {
                // The first record fixes mNum (0 without records). Every record needs at least that
                // many codes, otherwise get(j) throws. Example: 30 records of 10 codes give cycle
                // 30, mNum 10 and a 30×10 grid.
                TrendBean1 trendBean = GsonUtil.fromJson(result, TrendBean1.class);

                List<TrendBean1.ResultBean.DataBean.BodyListBean> datas = trendBean.getResult().getData().getBodyList();
                //期号
                for (TrendBean1.ResultBean.DataBean.BodyListBean data : datas) {
                    // Each record's issue is appended as a string. These strings become the
                    // left-column labels and the prefix of the click toast.
                    tb.getmList().add(data.getPreIssue() + "");
                }
                tb.setmNum(datas.isEmpty() ? 0 : datas.get(0).getPreDrawCode().size());
                //10个小球颜色表
                tb.setmCount(10);
                //周期
                tb.setCycle(datas.size());

                cycle = tb.getCycle();
                mCount = tb.getmCount();
                mNum = tb.getmNum();
                L.e(mNum + "");

                //走势图 默认数组
                String[][] mNumbers = new String[cycle][mNum];

                for (int i = 0; i < cycle; i++) {
                    for (int j = 0; j < mNum; j++) {
                        int number = datas.get(i).getPreDrawCode().get(j);
                        mNumbers[i][j] = number + "";
                    }
                }
                tb.setNumbers(mNumbers);
            }

            /**
             * 设置 bean 不同的
             * @param result
             */
            private void getData2(String result) {
                TrendBean2 trendBean = GsonUtil.fromJson(result, TrendBean2.class);

                List<TrendBean2.ResultBean.DataBean> datas = trendBean.getResult().getData();
                // 期号
                for (TrendBean2.ResultBean.DataBean data : datas) {
                    tb.getmList().add(data.getPreDrawIssue() + "");
                }

                // The position count comes from the first record's codes. For example, "3,7,1,9,2"
                // gives mNum 5, and no records give 0.
                String numbers[] = datas.isEmpty() ? new String[0] : datas.get(0).getPreDrawCode().split(",");
                tb.setmNum(numbers.length);
                //10个小球颜色表
                tb.setmCount(10);

                // One chart row per record returned.
                tb.setCycle(datas.size());

                cycle = tb.getCycle();
                mCount = tb.getmCount();
                mNum = tb.getmNum();
                //走势图 默认数组
                String[][] mNumbers = new String[cycle][mNum];

                for (int i = 0; i < cycle; i++) {
                    // Every record is split again. A record with fewer parts than mNum throws an
                    // index error, and non-numeric parts make parseInt throw. Re-formatting
                    // through int drops leading zeros, so "03" is stored as "3".
                    String[] split = datas.get(i).getPreDrawCode().split(",");
                    for (int j = 0; j < mNum; j++) {

                        int number = Integer.parseInt(split[j]);
                        mNumbers[i][j] = number + "";
                    }
                }
                tb.setNumbers(mNumbers);
            }

            /**
             * 设置 bean 不同的
             * @param result
             */
            private void getData3(String result) {
                TrendBean3 trendBean = GsonUtil.fromJson(result, TrendBean3.class);

                List<TrendBean3.ResultBean.DataBean> datas = trendBean.getResult().getData();
                //期号
                for (TrendBean3.ResultBean.DataBean data : datas) {
                    tb.getmList().add(data.getPreDrawIssue() + "");
                }

                // Same steps as getData2, but with 6 label columns per position instead of 10.
                String numbers[] = datas.isEmpty() ? new String[0] : datas.get(0).getPreDrawCode().split(",");
                tb.setmNum(numbers.length);
                //6个小球颜色表
                tb.setmCount(6);

                tb.setCycle(datas.size());

                cycle = tb.getCycle();
                mCount = tb.getmCount();
                mNum = tb.getmNum();
                //走势图 默认数组
                String[][] mNumbers = new String[cycle][mNum];

                for (int i = 0; i < cycle; i++) {
                    // As in getData2, each record must have at least mNum numeric comma-separated
                    // parts.
                    String[] split = datas.get(i).getPreDrawCode().split(",");
                    for (int j = 0; j < mNum; j++) {

                        int number = Integer.parseInt(split[j]);
                        mNumbers[i][j] = number + "";
                    }
                }
                tb.setNumbers(mNumbers);
            }
        });
    }

    //滚动监听1
    @Override
    public void changeXScroll(int left) {
        // The horizontal offset moves the content, keeping its vertical position, and the header.
        // The left column only scrolls vertically.
        mContentScroll.scrollTo(left, mContentScroll.getScrollY());
        mHeadScroll.scrollTo(left, 0);
    }

    //滚动监听2
    @Override
    public void changeYScoll(int top) {
        // The vertical offset moves the left column and the content. The header is re-aligned to
        // the content's current horizontal offset.
        mLeftScroll.scrollTo(0, top);
        mContentScroll.scrollTo(mContentScroll.getScrollX(), top);
        mHeadScroll.scrollTo(mContentScroll.getScrollX(), 0);
    }

    /**
     * 设置走势图内容
     */
    private void bindContentData(TrendBean tb) {
        cycle = tb.getCycle();
        mCount = tb.getmCount();
        mNum = tb.getmNum();
        numbers = tb.getNumbers();
        //开始设置View的Data值
        mTrendView.setmCount(mCount);
        mTrendView.setmNum(mNum);
        mTrendView.setmCycle(cycle);
        // requestLayout asks for a new measure and layout pass for the changed grid size, and
        // invalidate asks for a redraw.
        mTrendView.setmBallNumber(numbers);
        mTrendView.requestLayout();
        mTrendView.invalidate();
        ProgressDialogUtil.dismiss();
    }


    /**
     * 设置listview
     */
    private void bindData(TrendBean tb) {
        // A fresh adapter with the row layout and no footer is created on every call.
        adapter = new DataAdapter(R.layout.items);
        adapter.bindData(tb.getmList(), false);
        mListView.setAdapter(adapter);
    }


    private void bindData2(List<TrendBean1.ResultBean.DataBean.BodyListBean> datas) {
        // 设置listview数据
        mList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {

            // Integer.valueOf needs a numeric issue and throws NumberFormatException otherwise.
            mList.add(Integer.valueOf(datas.get(i).getPreIssue()));
        }
        adapter = new DataAdapter(R.layout.items);
        adapter.bindData(mList, false);
        mListView.setAdapter(adapter);
    }

    /**
     * 设置GrideView的标题--不变
     */
    private void bindHeaderData() {
        mHeadData = new ArrayList<>();
        // Produces mNum runs of labels 1..mCount. With mCount 10 and mNum 5 that is 50 labels,
        // 1..10 five times. i % mCount is 0 at multiples, which are relabelled mCount so no label
        // reads 0.
        for (int i = 1; i <= mCount * mNum; i++) {
            int num = i % mCount;
            if (num == 0) num = mCount;
            mHeadData.add(num);
        }
        DataAdapter adapter = new DataAdapter(R.layout.gridview_item);
        adapter.bindData(mHeadData, false);
        // Width = label count × item_wh pixels. With NO_STRETCH and one column per label, the grid
        // is a single row that can exceed the screen and scrolls inside the header scroll view.
        int deltaDp = getResources().getDimensionPixelSize(R.dimen.item_wh);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(adapter.getCount() * deltaDp, LinearLayout.LayoutParams.WRAP_CONTENT);
        mHeadGridView.setLayoutParams(params);
        mHeadGridView.setColumnWidth(deltaDp);
        mHeadGridView.setStretchMode(GridView.NO_STRETCH);
        mHeadGridView.setNumColumns(adapter.getCount());
        mHeadGridView.setAdapter(adapter);
    }

    private void changeSelectColorNumber(TextView tv, int redId) {
        tv.setBackgroundDrawable(getResources().getDrawable(redId));
    }

    /**
     * Serves both the left-column rows (R.layout.items) and the header cells. layoutId decides
     * whether the dividers are sized as heights or widths.
     */
    private class DataAdapter extends BaseAdapter {

        private List listData = null;
        private boolean isFooter = false;
        private int layoutId;
        private int mLeftItemH;

        public DataAdapter(int layoutID) {
            layoutId = layoutID;
            // item_wh in pixels, the same dimension bindHeaderData uses as the header column
            // width.
            mLeftItemH = getResources().getDimensionPixelSize(R.dimen.item_wh);
        }

        /**
         * Does not notify observers, so callers set the data before setAdapter.
         */
        protected void bindData(List data, boolean footer) {
            listData = data;
            isFooter = footer;
        }

        public List getListData() {
            return listData;
        }

        public void setListData(List listData) {
            this.listData = listData;
        }

        @Override
        public int getCount() {
            // listData starts null, so bindData must run before the adapter is attached.
            return listData.size();
        }

        @Override
        public Object getItem(int position) {
            return listData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are recycled, so every size below is reapplied on each call to give reused
            // views the same layout.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            }
            TextView tv_content = convertView.findViewById(R.id.tv_content);
            if (layoutId == R.layout.items) {
                //listview
                View line1 = convertView.findViewById(R.id.v_line1);
                View line2 = convertView.findViewById(R.id.v_line2);
                ViewGroup.LayoutParams vP1 = line1.getLayoutParams();
                // A 0.6 dp divider converted to pixels as 0.6·dpi/160, at least 1. At 480 dpi that
                // is 1.8, cast to 1 px; at 160 dpi it is 0.6, so 1 px.
                vP1.height = Math.max(1, (int) (0.6f * getScreenDenisty() / DisplayMetrics.DENSITY_DEFAULT));
                line1.setLayoutParams(vP1);
                line2.setLayoutParams(vP1);
                // The text height is the item size minus two dividers. If item_wh is 120 px at 480
                // dpi, the divider is 1 px and the text gets 118 px.
                int diff = mLeftItemH - vP1.height * 2;
                ViewGroup.LayoutParams contentParams = tv_content.getLayoutParams();
                contentParams.height = diff;
                tv_content.setLayoutParams(contentParams);
            } else {
                View line3 = convertView.findViewById(R.id.v_line3);
                View line4 = convertView.findViewById(R.id.v_line4);
                ViewGroup.LayoutParams vP3 = line3.getLayoutParams();
                // The same 0.6 dp rule is applied to vertical dividers. The content width is the
                // item size minus two of them.
                vP3.width = Math.max(1, (int) (0.6f * getScreenDenisty() / DisplayMetrics.DENSITY_DEFAULT));
                line3.setLayoutParams(vP3);
                line4.setLayoutParams(vP3);
                int diff = mLeftItemH - vP3.width * 2;
                //RelativeLayout
                RelativeLayout rlContent = convertView.findViewById(R.id.relative_layout);
                ViewGroup.LayoutParams contentParams1 = rlContent.getLayoutParams();
                contentParams1.width = diff;
                rlContent.setLayoutParams(contentParams1);
            }


            if (isFooter) {
                ViewGroup.LayoutParams contentParams = tv_content.getLayoutParams();
                contentParams.width = getResources().getDimensionPixelSize(R.dimen.footer_itemwh);
                contentParams.height = getResources().getDimensionPixelSize(R.dimen.footer_itemwh);
                tv_content.setLayoutParams(contentParams);
                if (position < 33) {//前33个号码用红色背景，其余用蓝色
                    changeSelectColorNumber(tv_content, R.drawable.trend_red_up);
                } else {
                    changeSelectColorNumber(tv_content, R.drawable.trend_blue_up);
                }
                mContainer.put(tv_content.hashCode(), -1);
            }
            // Shows each entry's toString: issue strings in the left column, Integer labels in the
            // header.
            tv_content.setText(listData.get(position).toString());
            return convertView;
        }
    }

    /**
     * 得到当前手机的密度
     */
    private int getScreenDenisty() {
        // Returns the display density in dots per inch, such as 160 or 480.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.densityDpi;

    }

    @OnClick(R.id.btn_register)
    public void introduce() {
        // Bound to the relabelled register button. It tells the user to tap an issue number to see
        // that draw's numbers.
        ToastUtil.show("点击期号查看号码");
    }
}
