/*
 * Fetches a game's draw history over HTTP and lays it out as a scrollable trend table: issue
 * numbers in a left list, a header row of candidate numbers and a TrendView grid of drawn numbers.
 * bindEvent picks the URL from a gameCode extra or a numeric type extra. getData sets the number
 * range through judgeInitData before sending the request. On the response, the callback parses
 * records into the shared TrendBean and then binds the list, the chart and the header in that
 * order. The three scroll views report through ScrollChangeCallback, and changeXScroll and
 * changeYScoll copy offsets across so the header, left column and content stay aligned.
 */
package com.allavia.iudvbz.ui.activity;

import android.text.TextUtils;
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
import com.allavia.iudvbz.model.HistoryDataBean;
import com.allavia.iudvbz.model.TrendBean;
import com.allavia.iudvbz.net.HttpUtil;
import com.allavia.iudvbz.util.Constants;
import com.allavia.iudvbz.util.GsonUtil;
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

public class TrendActivity extends BaseActivity implements ScrollChangeCallback {

    @BindView(R.id.btn_login)
    View btnLogin;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private LeftNumberCustomListView mListView;
    private DataAdapter adapter;
    private HeaderHorizontalScrollView mHeadScroll;
    private GridView mHeadGridView;
    private LeftNumberSynchScrollView mLeftScroll;
    private TrendScrollViewWidget mContentScroll;
    private TrendView mTrendView;
    private List mList = null;
    private List mHeadData = null;
    /**
     * Replaced by the real densityDpi in viewInit.
     */
    private int mDenisty = DisplayMetrics.DENSITY_DEFAULT;
    /**
     * Size of the number range for each drawn position; judgeInitData resets it from the URL.
     */
    private int mCount = 11;
    /**
     * Numbers per draw; replaced by the record size once data arrives.
     */
    private int mNum = 5;
    /**
     * Row count; replaced by the number of records received.
     */
    private int cycle = 50;
    private int initStart = 0;// 初始值，0或者1
    /**
     * One row of drawn numbers per issue, in the same order as the issue list; the item click
     * toast reads it.
     */
    private String[][] numbers;
    private HashMap<Object, Integer> mContainer = new HashMap<Object, Integer>();

    /**
     * One instance for the activity's life: getData's callback fills it, and the bind methods read
     * from it.
     */
    private TrendBean tb = new TrendBean();

    private int type;
    private String gameCode = "";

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
        // 获取手机屏幕像素密度
        mDenisty = getScreenDenisty();
        // The item click listener below reads adapter and numbers, which are only set once data
        // has loaded.
        mListView = findViewById(R.id.lv_number);
        mHeadGridView = findViewById(R.id.grid_trend_header);
        mLeftScroll = findViewById(R.id.scroll_left);
        mContentScroll = findViewById(R.id.scroll_content);
        mHeadScroll = findViewById(R.id.trend_header_scroll);
        mTrendView = findViewById(R.id.trendView);
        // 点击事件
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // position indexes both the issue list and the numbers rows, because both are
                // built from the same record order.
                ToastUtil.show("第" + adapter.getListData().get(position) + "期号码：" + Arrays.toString(numbers[position]));
            }
        });
        // All three scroll views report here, and each callback re-scrolls the others.
        mLeftScroll.setScrollViewListener(this);
        mContentScroll.setScrollViewListener(this);
        mHeadScroll.setScrollViewListener(this);
        // The login button is hidden, and the register button becomes a help button that calls
        // introduce.
        btnLogin.setVisibility(View.INVISIBLE);
        tvTitle.setText(getString(R.string.base_trend));
        btnRegister.setText(getString(R.string.introduce));
    }

    @Override
    protected void bindEvent() {
    	ProgressDialogUtil.showLoading();
        type = getIntent().getIntExtra("type", 0);
        gameCode = getIntent().getStringExtra("gameCode");
        String url = "";
        // A non-empty gameCode takes precedence over type.
        if (!TextUtils.isEmpty(gameCode)) {
        	url = Constants.getHistroy(gameCode, 0);
        	getData(url);
        } else {
        	// type 0 is also the default when the extra is missing; the activity then shows a
        	// toast, finishes, and returns before any request.
        	if (type == 0) {
                ToastUtil.show("参数不正确");
                finish();
                return;
            } else {
            	// Each listed type maps to the same host plus a path constant from Constants.
            	switch (type) {
				case 10001:
					url = "https://www.history-feed.example" + Constants.history_xydd;
					break;
				case 10002:
					url = "https://www.history-feed.example" + Constants.history_cqssc;
					break;
				case 10003:
					url = "https://www.history-feed.example" + Constants.history_tjssc;
					break;
				case 10004:
					url = "https://www.history-feed.example" + Constants.history_xjssc;
					break;
				case 10005:
					url = "https://www.history-feed.example" + Constants.history_gdkl10;
					break;
				case 10006:
					url = "https://www.history-feed.example" + Constants.history_jsssc;
					break;
				case 10007:
					url = "https://www.history-feed.example" + Constants.history_gd11x5;
					break;
				case 10008:
					url = "https://www.history-feed.example" + Constants.history_jsk3;
					break;
				default:
					break;
				}
            }
            getData(url);
        }
    }
    
    /**
     * The substrings are checked in order, and the first match wins. A URL containing jsk3 gives
     * initStart 1 and mCount 7, so header labels run 1 to 7. A URL matching none gives initStart 0
     * and mCount 10, so labels run 0 to 9.
     */
    private void judgeInitData(String url) {
    	if (url.contains("bjpk10") || url.contains("jspk10") || url.contains("jsft")) {
    		initStart = 1;
    		mCount = 10;
    	} else if (url.contains("jsk3")) {
    		initStart = 1;
    		mCount = 7;
    	} else {
    		initStart = 0;
    		mCount = 10;
    	}
    }
    
    private void getData(String url) {
    	ProgressDialogUtil.showLoading();
    	// This must run before the request, so mCount and initStart are already set when the
    	// response code reads them.
    	judgeInitData(url);
		StringRequest request = new StringRequest(url, RequestMethod.GET);
		request(0, request, new HttpUtil.OnResultListener<String>() {
			@Override
			public void onResult(int what, String result) {
				ProgressDialogUtil.dismiss();
				// resetNewData must run first, since every bind step reads the TrendBean or the
				// fields it updates.
				resetNewData(result);
				bindData(tb);
				bindContentData(tb);
		        bindHeaderData();
			}
			
			// Appends to the shared tb, so issues are added to whatever the list already holds.
			// mNum is taken from the first record's openNum size, 0 without records.
			private void resetNewData(String result) {
				ArrayList<HistoryDataBean> data = GsonUtil.jsonToArrayList(result, HistoryDataBean.class);
				for (HistoryDataBean hdBean : data) {
					tb.getmList().add("" + hdBean.getIssue());
				}
				tb.setmNum(data.isEmpty() ? 0 : data.get(0).getOpenNum().size());
				tb.setmCount(mCount);
				// cycle is the number of records, so each record becomes one row.
				tb.setCycle(data.size());
				cycle = tb.getCycle();
				mNum = tb.getmNum();
				// This local array shadows the field; the field is only updated later, in
				// bindContentData, through tb.
				String[][] numbers = new String[cycle][mNum];
				for (int i = 0; i < cycle; i++) {
					for (int j = 0; j < mNum; j++) {
						// Each record must hold at least mNum numbers.
						int number = data.get(i).getOpenNum().get(j);
						numbers[i][j] = "" + number;
					}
				}
				tb.setNumbers(numbers);
			}
		});
    }

    /**
     * 同步横向滚动
     */
    @Override
    public void changeXScroll(int x) {
        // The content keeps its own vertical offset, and the header moves only horizontally; the
        // left column ignores horizontal scrolling.
        mContentScroll.scrollTo(x, mContentScroll.getScrollY());
        mHeadScroll.scrollTo(x, 0);

    }

    @Override
    public void changeYScoll(int y) {
        // The header is re-pinned at y 0 to the content's current x, so a vertical scroll cannot
        // shift it.
        mLeftScroll.scrollTo(0, y);
        mContentScroll.scrollTo(mContentScroll.getScrollX(), y);
        mHeadScroll.scrollTo(mContentScroll.getScrollX(), 0);
    }

    /**
     * 绑定数据
     */
    private void bindContentData(TrendBean tb) {
        // Copies the bean into fields and then into TrendView; requestLayout and invalidate make
        // the view re-measure and redraw with the new values.
        cycle = tb.getCycle();
        mCount = tb.getmCount();
        mNum = tb.getmNum();
        numbers = tb.getNumbers();
        mTrendView.setmCount(mCount);
        mTrendView.setmNum(mNum);
        mTrendView.setmCycle(cycle);
        mTrendView.setmBallNumber(numbers);
        mTrendView.setInitStart(initStart);
        mTrendView.requestLayout();
        mTrendView.invalidate();
        ProgressDialogUtil.dismiss();
    }

    private void bindData(TrendBean tb) {
        // A new adapter over tb's issue list replaces any earlier one on every response.
        adapter = new DataAdapter(R.layout.items);
        adapter.bindData(tb.getmList(), false);
        mListView.setAdapter(adapter);
    }

    /**
     * 绑定顶部数据
     */
    private void bindHeaderData() {
        // Builds mCount times mNum labels, one block of the range per drawn position. With
        // initStart 0, mCount 10 and mNum 5, that is 50 cells reading 0 to 9 five times. With
        // initStart 1 and mCount 10, i runs 1 to 50, and i % 10 gives 1 to 9 and then 0, which
        // becomes 10.
        mHeadData = new ArrayList();
        for (int i = initStart; i < mCount * mNum + initStart; i++) {
        	int num = i % mCount;
            if (initStart != 0 && num == 0) {
                num = mCount;
            }
            mHeadData.add(num);
        }
        // 只加载数字
        DataAdapter adapter = new DataAdapter(R.layout.gridview_item);
        adapter.bindData(mHeadData, false);
        int items_wh = getResources().getDimensionPixelSize(R.dimen.item_wh);
        // The grid is exactly count times item_wh wide; with NO_STRETCH and one column per label,
        // it stays a single row inside the horizontal scroll.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(adapter.getCount() * items_wh, LinearLayout.LayoutParams.WRAP_CONTENT);
        mHeadGridView.setLayoutParams(params);
        // 每一列的宽度
        mHeadGridView.setColumnWidth(items_wh);
        mHeadGridView.setStretchMode(GridView.NO_STRETCH);
        // 总列数
        mHeadGridView.setNumColumns(adapter.getCount());
        mHeadGridView.setAdapter(adapter);
    }

    /**
     * Serves both the left issue list (layout items) and the header grid (gridview_item); layoutId
     * decides whether the dividers are sized vertically or horizontally.
     */
    private class DataAdapter extends BaseAdapter {

        private List listData = null;
        private int layoutId;
        private boolean isFooter = false;// 标记是否颜色球的底部
        /**
         * The item_wh cell size in pixels, shared by both layouts.
         */
        private int mLeftItemH;

        public DataAdapter(int layoutID) {
            this.layoutId = layoutID;
            mLeftItemH = getResources().getDimensionPixelSize(R.dimen.item_wh);
        }

        /**
         * 填充数据
         */
        protected void bindData(List data, boolean footer) {
            // bindData must be called before the adapter is attached, since listData starts null
            // and getCount reads its size.
            this.listData = data;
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Sizes are recomputed on every call, so a recycled view gets the same sizes as a
            // newly inflated one.
            if (convertView == null) {
                convertView = LayoutInflater.from(TrendActivity.this).inflate(layoutId, parent, false);
            }
            TextView tv_content = convertView.findViewById(R.id.tv_content);
            if (layoutId == R.layout.items) {
                // 分隔线按屏幕密度取高度，剩余高度留给内容
                View v_line1 = convertView.findViewById(R.id.v_line1);
                View v_line2 = convertView.findViewById(R.id.v_line2);
                ViewGroup.LayoutParams vP1 = v_line1.getLayoutParams();
                // The divider is 0.6dp truncated to whole pixels, at least 1. For example, 480 dpi
                // gives 1.8, so 1 px; 160 dpi gives 0.6, so 1 px. Both lines share the same params
                // object.
                vP1.height = Math.max(1, (int) (getScreenDenisty() * 0.6f / DisplayMetrics.DENSITY_DEFAULT));
                v_line1.setLayoutParams(vP1);
                v_line2.setLayoutParams(vP1);
                // Content height is the cell minus two dividers; for example, a 120 px cell with 1
                // px dividers leaves 118 px.
                int diff = mLeftItemH - vP1.height * 2;
                ViewGroup.LayoutParams contentparams = tv_content.getLayoutParams();
                contentparams.height = diff;
                tv_content.setLayoutParams(contentparams);

            } else {
                View v_line3 = convertView.findViewById(R.id.v_line3);
                View v_line4 = convertView.findViewById(R.id.v_line4);
                ViewGroup.LayoutParams vP3 = v_line3.getLayoutParams();
                // Same rule as the list row, but applied to divider widths, so the inner layout
                // width shrinks by two dividers.
                vP3.width = Math.max(1, (int) (getScreenDenisty() * 0.6f / DisplayMetrics.DENSITY_DEFAULT));
                v_line3.setLayoutParams(vP3);
                v_line4.setLayoutParams(vP3);
                int diff = mLeftItemH - vP3.width * 2;
                RelativeLayout relativeLayout = convertView.findViewById(R.id.relative_layout);
                ViewGroup.LayoutParams relParams = relativeLayout.getLayoutParams();
                relParams.width = diff;
                relativeLayout.setLayoutParams(relParams);
            }
            // 彩球底部
            if (isFooter) {
                ViewGroup.LayoutParams contentparams = tv_content.getLayoutParams();
                contentparams.width = getResources().getDimensionPixelSize(R.dimen.footer_itemwh);
                contentparams.height = getResources().getDimensionPixelSize(R.dimen.footer_itemwh);
                tv_content.setLayoutParams(contentparams);

                // Positions 0 to 32 get the red drawable, and 33 and above get the blue one.
                if (position < 33) {
                    changeSelectColorNumber(tv_content, R.drawable.trend_red_up);
                } else {
                	changeSelectColorNumber(tv_content, R.drawable.trend_blue_up);
                }
                mContainer.put(tv_content.hashCode(), -1);
            }
            // toString lets the same adapter show Integer header labels and String issue numbers.
            tv_content.setText(listData.get(position).toString());
            return convertView;
        }
    }

    /**
     * 切换号码背景
     */
    private void changeSelectColorNumber(TextView mTvNumber, int resId) {
    	mTvNumber.setBackgroundDrawable(getResources().getDrawable(resId));
    }

    private int getScreenDenisty() {
        DisplayMetrics dm = getResources().getDisplayMetrics();// 获取当前屏幕
        // densityDpi is dots per inch; 160 equals DisplayMetrics.DENSITY_DEFAULT, the baseline for
        // the divider maths.
        return dm.densityDpi;
    }

    @OnClick(R.id.btn_register)
    public void introduce() {
    	// Shows a hint that tapping an issue shows its numbers.
    	ToastUtil.show("点击期号查看号码");
    }

}
