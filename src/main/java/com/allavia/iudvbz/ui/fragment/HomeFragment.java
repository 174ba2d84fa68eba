/*
 * Builds a home screen that combines a local HTML page in a WebView, a banner, and a list that
 * does not scroll on its own, whose header holds eight fixed lottery slots with countdowns.
 * bindEvent fills timeList with eight zeros, requests the hot-games list and each slot's latest
 * record, then starts a handler that ticks every second. Each slot response stores the
 * milliseconds left until its next draw in timeList at index slot-1. Every tick shows and
 * decrements those values and refetches any slot whose value has reached zero or below. The same
 * tick injects scripts that hide parts of the page the WebView shows, and the page-start and
 * page-finish callbacks hide the banner and list whenever that page is not the local one.
 */
package com.allavia.iudvbz.ui.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseFragment;
import com.allavia.iudvbz.model.DataListBean;
import com.allavia.iudvbz.net.HttpUtil;
import com.allavia.iudvbz.ui.activity.KaiJiangDetailActivity;
import com.allavia.iudvbz.ui.activity.LRFXActivity;
import com.allavia.iudvbz.ui.adapter.GlideImageLoader;
import com.allavia.iudvbz.ui.adapter.HomeAdapter;
import com.allavia.iudvbz.util.DateUtil;
import com.allavia.iudvbz.util.GsonUtil;
import com.allavia.iudvbz.util.L;
import com.allavia.iudvbz.util.LotteryUtil;
import com.allavia.iudvbz.util.ProgressDialogUtil;
import com.allavia.iudvbz.util.ToastQq;
import com.allavia.iudvbz.util.ToastUtil;
import com.allavia.iudvbz.util.image.ImageUtil;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;
import com.yanzhenjie.nohttp.rest.StringRequest;
import com.yyydjk.library.BannerLayout;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

  /**
   * Each of these opens LRFXActivity with the same game code that getData requests for that slot
   * number, so slot n's button and slot n's countdown always refer to one game.
   */
  LinearLayout btnTouzhu1,btnTouzhu2,btnTouzhu3,btnTouzhu4,
      btnTouzhu5,btnTouzhu6,btnTouzhu7,btnTouzhu8;
  /**
   * Filled from the game code in each slot's response through LotteryUtil, not from fixed
   * resources.
   */
  ImageView ivLottery1,ivLottery2,ivLottery3,ivLottery4,
      ivLottery5,ivLottery6,ivLottery7,ivLottery8;
  @BindView(R.id.lrv_home)
  LRecyclerView lrvHome;

  LinearLayout btnShoucang1;
  LinearLayout btnZoushi1;
  LinearLayout btnShoucang2;
  LinearLayout btnZoushi2;
  LinearLayout btnShoucang3;
  LinearLayout btnZoushi3;
  LinearLayout btnShoucang4;
  LinearLayout btnZoushi4;
  LinearLayout btnShoucang5;
  LinearLayout btnZoushi5;
  LinearLayout btnShoucang6;
  LinearLayout btnZoushi6;
  LinearLayout btnShoucang7;
  LinearLayout btnZoushi7;
  LinearLayout btnShoucang8;
  LinearLayout btnZoushi8;
  ImageView ivGuanzhu1;
  ImageView ivGuanzhu2;
  ImageView ivGuanzhu3;
  ImageView ivGuanzhu4;
  ImageView ivGuanzhu5;
  ImageView ivGuanzhu6;
  ImageView ivGuanzhu7;
  ImageView ivGuanzhu8;
  @BindView(R.id.btn_back)
  View btn_back;
  @BindView(R.id.btn_login)
  View btnLogin;
  @BindView(R.id.btn_register)
  View btnRegister;
  @BindView(R.id.tv_title)
  TextView tv_title;
  @BindView(R.id.banner)
  BannerLayout mBannerLayout;

  HomeAdapter homeAdapter;

  /**
   * None of these slot views is bound by annotation; viewInit looks each one up in the inflated
   * header view, and the tick handler writes the tvTime labels, so they must be assigned before
   * the first tick.
   */
  TextView tvTitle1,tvDate1,tvTime1;
  TextView tvTitle2,tvDate2,tvTime2;
  TextView tvTitle3,tvDate3,tvTime3;
  TextView tvTitle4,tvDate4,tvTime4;
  TextView tvTitle5,tvDate5,tvTime5;
  TextView tvTitle6,tvDate6,tvTime6;
  TextView tvTitle7,tvDate7,tvTime7;
  TextView tvTitle8,tvDate8,tvTime8;
  @BindView(R.id.web_home)
  WebView mWebHome;
  private WebSettings mSettings;
  /**
   * Page URLs are compared against this value to decide whether the local page is showing; any
   * other URL counts as a page opened from it.
   */
  private String mUrl = "file:///android_asset/ssc.html";
  Unbinder unbinder;
  /**
   * getHomeData drops these codes, plus xylhc, from the hot-games list before it reaches the
   * adapter.
   */
  String[] headLottery = {"gd11x5", "gdkl10", "cqxync", "jsk3"}; //这四个彩种去除
  /**
   * Overwritten by every slot response and read only inside that response's onSucceed, so one
   * response's data is never needed after the next one arrives.
   */
  ArrayList<DataListBean> dataListBeans;
  /**
   * While false, every tick re-runs removeBtnBack on the WebView.
   */
  boolean isfinish = false;

  /**
   * Appends one zero per slot. The handler reads indices 0 to 7 and setDownTime writes index
   * what-1, so this has to run before the first tick and before any slot response; bindEvent calls
   * it first for that reason.
   */
  private void initTimeData() {
    for (int i = 0; i < 8; i++) {
      timeList.add(0l);
    }
  }

  /**
   * Milliseconds left until each slot's next draw, indexed by slot number minus one. A starting
   * value of 0 means a slot whose first response has not arrived yet shows 开奖中 and is requested
   * again on the next tick.
   */
  private ArrayList<Long> timeList = new ArrayList<>();
  /**
   * Ticks once a second and reschedules itself until the view is destroyed.
   */
  @SuppressLint("HandlerLeak") private Handler mHandler = new Handler() {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // Slots are numbered 1 to 8 to match getData's type and the response's what, hence the i - 1
      // when indexing timeList.
      for (int i = 1; i < 9; i++) {
        Long timeStamp = timeList.get(i - 1);
        // Formatted before the sign check, but only used when the value is positive.
        String s = DateUtil.stampToTime(timeStamp + "");
        switch (i) {
          case 1:
            // Zero or below means the draw time has passed or no data has arrived; the label shows
            // 开奖中 and the slot is requested again. This repeats every second until a response
            // stores a positive remaining time.
            if (timeStamp > 0) {
              tvTime1.setText(s);
            } else {
              tvTime1.setText("开奖中");
              getData(1);
            }
            break;
          case 2:
            if (timeStamp > 0) {
              tvTime2.setText(s);
            } else {
              tvTime2.setText("开奖中");
              getData(2);
            }

            break;
          case 3:
            if (timeStamp > 0) {
              tvTime3.setText(s);
            } else {
              tvTime3.setText("开奖中");
              getData(3);
            }
            break;
          case 4:
            if (timeStamp > 0) {
              tvTime4.setText(s);
            } else {
              tvTime4.setText("开奖中");
              getData(4);
            }
            break;
          case 5:
            if (timeStamp > 0) {
              tvTime5.setText(s);
            } else {
              tvTime5.setText("开奖中");
              getData(5);
            }
            break;
          case 6:
            if (timeStamp > 0) {
              tvTime6.setText(s);
            } else {
              tvTime6.setText("开奖中");
              getData(6);
            }
            break;
          case 7:
            if (timeStamp > 0) {
              tvTime7.setText(s);
            } else {
              tvTime7.setText("开奖中");
              getData(7);
            }
            break;
          case 8:
            if (timeStamp > 0) {
              tvTime8.setText(s);
            } else {
              tvTime8.setText("开奖中");
              getData(8);
            }
            break;
        }
        // The decrement also runs for non-positive values, so a slot whose refetch fails or
        // returns an empty list keeps going further below zero and keeps being refetched each
        // tick.
        timeStamp = timeStamp - 1000;
        timeList.set(i - 1, timeStamp);
      }
      // Runs every second rather than once, so elements of a page opened later are hidden within
      // about a second of appearing.
      if (!isfinish) {
        removeBtnBack(mWebHome);
      }
      // Reschedules itself; only onDestroyView removes the pending message, which ends the loop.
      mHandler.sendEmptyMessageDelayed(0, 1000);
    }
  };

  @Override protected int layoutInit() {
    return R.layout.fragment_home;
  }

  @Override protected void viewInit() {
    super.viewInit();
    // The shared title bar keeps only its title on this screen.
    btn_back.setVisibility(View.GONE);
    btnLogin.setVisibility(View.GONE);
    btnRegister.setVisibility(View.GONE);
    tv_title.setText("时时彩");

    // Inflated without a parent because the recycler adapter attaches it as a header view below.
    View content = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_data_content,
        null);
    ButterKnife.findById(content, R.id.tv_lookmore).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Posted as sticky, so a subscriber that registers after the click still receives this
        // message.
        EventBus.getDefault().postSticky(new com.allavia.iudvbz.model.Message(1));
      }
    });
    ButterKnife.findById(content, R.id.tv_qq).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Six QQ numbers read from string resources; one is picked at random per click.
        final String [] qq = {getString(R.string.qq0),getString(R.string.qq1),getString(R.string.qq2),
            getString(R.string.qq3),getString(R.string.qq4),getString(R.string.qq5)};
        // Math.random() is below 1, so the product is below 6 and the cast truncates to 0 to 5;
        // for example 0.99 × 6 = 5.94 gives index 5, always inside the array.
        int random = (int)(Math.random() * 6);
        new AlertDialog.Builder(getContext()).setTitle("QQ客服").setMessage("是否进入QQ热线")
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int whichButton) {
                goQQ(qq[random]);
              }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int whichButton) {

          }
        }).show();
      }
    });
    //第一个彩种
    ivLottery1 = ButterKnife.findById(content, R.id.iv_lottery1);
    tvTitle1 = ButterKnife.findById(content, R.id.tv_title1);
    tvDate1 = ButterKnife.findById(content, R.id.tv_date1);
    tvTime1 = ButterKnife.findById(content, R.id.tv_time1);
    btnTouzhu1 = ButterKnife.findById(content, R.id.btn_touzhu1);
    //第二个彩种
    ivLottery2 = ButterKnife.findById(content, R.id.iv_lottery2);
    tvTitle2 = ButterKnife.findById(content, R.id.tv_title2);
    tvDate2 = ButterKnife.findById(content, R.id.tv_date2);
    tvTime2 = ButterKnife.findById(content, R.id.tv_time2);
    btnTouzhu2 = ButterKnife.findById(content, R.id.btn_touzhu2);
    //第三个彩种
    ivLottery3 = ButterKnife.findById(content, R.id.iv_lottery3);
    tvTitle3 = ButterKnife.findById(content, R.id.tv_title3);
    tvDate3 = ButterKnife.findById(content, R.id.tv_date3);
    tvTime3 = ButterKnife.findById(content, R.id.tv_time3);
    btnTouzhu3 = ButterKnife.findById(content, R.id.btn_touzhu3);
    //第四个彩种
    ivLottery4 = ButterKnife.findById(content, R.id.iv_lottery4);
    tvTitle4 = ButterKnife.findById(content, R.id.tv_title4);
    tvDate4 = ButterKnife.findById(content, R.id.tv_date4);
    tvTime4 = ButterKnife.findById(content, R.id.tv_time4);
    btnTouzhu4 = ButterKnife.findById(content, R.id.btn_touzhu4);
    //第五个彩种
    ivLottery5 = ButterKnife.findById(content, R.id.iv_lottery5);
    tvTitle5 = ButterKnife.findById(content, R.id.tv_title5);
    tvDate5 = ButterKnife.findById(content, R.id.tv_date5);
    tvTime5 = ButterKnife.findById(content, R.id.tv_time5);
    btnTouzhu5 = ButterKnife.findById(content, R.id.btn_touzhu5);
    //第六个彩种
    ivLottery6 = ButterKnife.findById(content, R.id.iv_lottery6);
    tvTitle6 = ButterKnife.findById(content, R.id.tv_title6);
    tvDate6 = ButterKnife.findById(content, R.id.tv_date6);
    tvTime6 = ButterKnife.findById(content, R.id.tv_time6);
    btnTouzhu6 = ButterKnife.findById(content, R.id.btn_touzhu6);
    //第七个彩种
    ivLottery7 = ButterKnife.findById(content, R.id.iv_lottery7);
    tvTitle7 = ButterKnife.findById(content, R.id.tv_title7);
    tvDate7 = ButterKnife.findById(content, R.id.tv_date7);
    tvTime7 = ButterKnife.findById(content, R.id.tv_time7);
    btnTouzhu7 = ButterKnife.findById(content, R.id.btn_touzhu7);
    //第八个彩种
    ivLottery8 = ButterKnife.findById(content, R.id.iv_lottery8);
    tvTitle8 = ButterKnife.findById(content, R.id.tv_title8);
    tvDate8 = ButterKnife.findById(content, R.id.tv_date8);
    tvTime8 = ButterKnife.findById(content, R.id.tv_time8);
    btnTouzhu8 = ButterKnife.findById(content, R.id.btn_touzhu8);

    //设置点击事件
    btnTouzhu1.setOnClickListener(this);
    btnTouzhu2.setOnClickListener(this);
    btnTouzhu3.setOnClickListener(this);
    btnTouzhu4.setOnClickListener(this);
    btnTouzhu5.setOnClickListener(this);
    btnTouzhu6.setOnClickListener(this);
    btnTouzhu7.setOnClickListener(this);
    btnTouzhu8.setOnClickListener(this);

    // The slot header sits above the hot-games rows in a single LRecyclerViewAdapter, so the slots
    // scroll with the list.
    homeAdapter = new HomeAdapter(getContext());
    LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(homeAdapter);
    adapter.addHeaderView(content);

    // One column, and vertical scrolling is turned off, so the list lays out its rows in place
    // instead of scrolling them.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1) {
      @Override public boolean canScrollVertically() {
        return false;
      }
    };
    lrvHome.setLayoutManager(gridLayoutManager);
    lrvHome.setAdapter(adapter);
    // Only pull-to-refresh is active; it reloads the hot-games rows, while the eight slots refresh
    // themselves through the countdown.
    lrvHome.setLoadMoreEnabled(false);
    GridItemDecoration divider = new GridItemDecoration.Builder(getContext()).
        setHorizontal(R.dimen.default_divider_padding).setVertical(R.dimen.default_divider_padding)
        .setColorResource(R.color.line).build();
    lrvHome.addItemDecoration(divider);
    lrvHome.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh() {
        getHomeData();
      }
    });

    adapter.setOnItemClickListener(new OnItemClickListener() {
      // Opens the draw detail screen for the clicked row, passing the display name from
      // LotteryUtil as title and the raw game code as name.
      @Override public void onItemClick(View view, int position) {
        Intent intent = new Intent(getContext(), KaiJiangDetailActivity.class);
        String gameCode = homeAdapter.getDataList().get(position).getGameCode();
        intent.putExtra("title", LotteryUtil.getNameByCode(gameCode));
        intent.putExtra("name", gameCode);
        startActivity(intent);
      }
    });
  }

  @Override protected void bindEvent() {
    bannerInit();
    mSettings = mWebHome.getSettings();
    // JavaScript must be enabled because removeBtnBack works by loading javascript: URLs into this
    // WebView.
    mSettings.setJavaScriptEnabled(true);
    mSettings.setSupportZoom(false);
    mSettings.setBuiltInZoomControls(false);
    mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    mSettings.setLoadWithOverviewMode(true);
    mWebHome.loadUrl(mUrl);
    mWebHome.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
      }

      @Override public void onPageFinished(WebView view, String url) {
        // A page other than the local one takes over the screen: it is scrolled to the top and the
        // banner and list are hidden. Returning to the local page shows them again.
        if (!url.equals(mUrl)) {
          mWebHome.scrollTo(0, 0);
          mBannerLayout.setVisibility(View.GONE);
          lrvHome.setVisibility(View.GONE);
        } else {
          mBannerLayout.setVisibility(View.VISIBLE);
          lrvHome.setVisibility(View.VISIBLE);
        }
        super.onPageFinished(view, url);
        // The loading dialog opened in onPageStarted is closed two seconds after the page finishes
        // rather than at once.
        mWebHome.postDelayed(new Runnable() {

          @Override public void run() {
            ProgressDialogUtil.dismiss();
          }
        }, 2000);
      }

      @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The same visibility rule as onPageFinished is applied here so the layout switches as
        // soon as navigation starts, not only once the page is done.
        ProgressDialogUtil.showLoading();

        if (!url.equals(mUrl)) {
          mWebHome.scrollTo(0, 0);
          mBannerLayout.setVisibility(View.GONE);
          lrvHome.setVisibility(View.GONE);
        } else {
          mBannerLayout.setVisibility(View.VISIBLE);
          lrvHome.setVisibility(View.VISIBLE);
        }
      }

      @Override public void onReceivedError(WebView view, int errorCode, String description,
          String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // The WebView is hidden on any load error; this class never sets it visible again, so the
        // page area stays gone until the fragment is recreated.
        mWebHome.setVisibility(View.GONE);
        ToastUtil.show("数据错误，请检查网络连接！！！");
      }
    });
    mWebHome.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
      }
    });
    mWebHome.setOnKeyListener(new View.OnKeyListener() {
      @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Back is handled only on key down and only while the WebView has history; otherwise false
        // lets the key reach the activity.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
          if (keyCode == KeyEvent.KEYCODE_BACK && mWebHome.canGoBack()) {
            mWebHome.goBack();
            return true;
          }
        }
        return false;
      }
    });
    // Order matters: timeList must hold eight entries before the requests can answer and before
    // the first tick reads it one second later.
    initTimeData();
    getDataList();
    mHandler.sendEmptyMessageDelayed(0, 1000);
  }



  /**
   * Each step defines a global function named hideOther and then calls it; every definition
   * replaces the previous one, so each call must follow its own definition directly. The steps
   * hide or restyle elements by tag, class or id on the current page.
   */
  private void removeBtnBack(WebView webView) {
    String className =
        "javascript:function hideOther() {document.getElementsByClassName('')[0].style.display='none';}";
    webView.loadUrl(className);
    webView.loadUrl("javascript:hideOther();");

    className =
        "javascript:function hideOther() {document.getElementsByTagName('header')[0].style.display='none';}";
    webView.loadUrl(className);
    webView.loadUrl("javascript:hideOther();");

    className =
        "javascript:function hideOther() {document.getElementById('article_content').style.marginTop=-56+'px';}";
    webView.loadUrl(className);
    webView.loadUrl("javascript:hideOther();");

    className =
        "javascript:function hideOther() {document.getElementById('sscxz1').style.display='none';}";
    webView.loadUrl(className);
    webView.loadUrl("javascript:hideOther();");

    className =
        "javascript:function hideOther() {document.getElementsByTagName('footer')[0].style.display='none';}";
    webView.loadUrl(className);
    webView.loadUrl("javascript:hideOther();");

    className =
        "javascript:function hideOther() {document.getElementsByTagName('footer')[1].style.display='none';}";
    webView.loadUrl(className);
    webView.loadUrl("javascript:hideOther();");

    className =
        "javascript:function hideOther() {document.getElementsByClassName('zst_cs')[0].style.display='none';}";
    webView.loadUrl(className);
    webView.loadUrl("javascript:hideOther();");

    className =
        "javascript:function hideOther() {document.getElementsByTagName('img')[0].style.display='none';}";
    webView.loadUrl(className);
    webView.loadUrl("javascript:hideOther();");

    className =
        "javascript:function hideOther() {document.getElementsByClassName('wrap')[0].getElementsByTagName('div')[0].style.display='none';}";
    webView.loadUrl(className);
    webView.loadUrl("javascript:hideOther();");


    // These last steps loop over every element with the class, not just the first match like the
    // steps above.
    className =
        "javascript:function hideOther() {var a = document.getElementsByClassName('ssc_type');\n"
            + "        for(var i = 0; i < a.length; i++) {\n"
            + "                a[i].style.display=\"none\";\n"
            + "        }}";
    webView.loadUrl(className);
    webView.loadUrl("javascript:hideOther();");

    className =
        "javascript:function hideOther() {var a = document.getElementsByClassName('ssc_tools');\n"
            + "        for(var i = 0; i < a.length; i++) {\n"
            + "                a[i].style.display='none';\n"
            + "        }}";
    webView.loadUrl(className);
    webView.loadUrl("javascript:hideOther();");

    // Instead of hiding, these two steps set background colors on every matching element.
    className =
        "javascript:function hideOther() {var a = document.getElementsByClassName('ssc_cont');\n"
            + "        for(var i = 0; i < a.length; i++) {\n"
            + "                a[i].style.background='#FFFFFF';\n"
            + "        }}";
    webView.loadUrl(className);
    webView.loadUrl("javascript:hideOther();");

    className =
        "javascript:function hideOther() {var a = document.getElementsByClassName('ssc_kj');\n"
            + "        for(var i = 0; i < a.length; i++) {\n"
            + "                a[i].style.background='#57D6B8';\n"
            + "        }}";
    webView.loadUrl(className);
    webView.loadUrl("javascript:hideOther();");
  }

  boolean isFirst = true;

  @Override public void onResume() {
    super.onResume();

    if (isFirst || isVisible) {
      isFirst = false;

    }
  }

  /**
   * The type values run from 10001 to 10008 in slot order, and each game code matches the one
   * getData uses for that slot.
   */
  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_touzhu1:
        Intent intent1 = new Intent(getActivity(), LRFXActivity.class);
        intent1.putExtra("type", 10001);
        intent1.putExtra("gameCode", "gd11x5");
        startActivity(intent1);
        break;
      case R.id.btn_touzhu2:
        Intent intent2 = new Intent(getActivity(), LRFXActivity.class);
        intent2.putExtra("type", 10002);
        intent2.putExtra("gameCode", "cqssc");
        startActivity(intent2);
        break;
      case R.id.btn_touzhu3:
        Intent intent3 = new Intent(getActivity(), LRFXActivity.class);
        intent3.putExtra("type", 10003);
        intent3.putExtra("gameCode", "tjssc");
        startActivity(intent3);
        break;
      case R.id.btn_touzhu4:
        Intent intent4 = new Intent(getActivity(), LRFXActivity.class);
        intent4.putExtra("type", 10004);
        intent4.putExtra("gameCode", "xjssc");
        startActivity(intent4);
        break;
      case R.id.btn_touzhu5:
        Intent intent5 = new Intent(getActivity(), LRFXActivity.class);
        intent5.putExtra("type", 10005);
        intent5.putExtra("gameCode", "gdkl10");
        startActivity(intent5);
        break;
      case R.id.btn_touzhu6:
        Intent intent6 = new Intent(getActivity(), LRFXActivity.class);
        intent6.putExtra("type", 10006);
        intent6.putExtra("gameCode", "jsssc");
        startActivity(intent6);
        break;
      case R.id.btn_touzhu7:
        Intent intent7 = new Intent(getActivity(), LRFXActivity.class);
        intent7.putExtra("type", 10007);
        intent7.putExtra("gameCode", "xydd");
        startActivity(intent7);
        break;
      case R.id.btn_touzhu8:
        Intent intent8 = new Intent(getActivity(), LRFXActivity.class);
        intent8.putExtra("type", 10008);
        intent8.putExtra("gameCode", "jsk3");
        startActivity(intent8);
        break;
      default:
        break;
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // bindEvent starts the loop again with a new view.
    mHandler.removeCallbacksAndMessages(null);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Stops the once-a-second script injection.
    isfinish = true;
  }

  private void getDataList() {
    // One initial load of the hot-games rows and all eight slots; afterwards slots reload only
    // when their countdown runs out, and rows reload only on pull-to-refresh.
    getHomeData();
    getData(1);
    getData(2);
    getData(3);
    getData(4);
    getData(5);
    getData(6);
    getData(7);
    getData(8);
  }

  /**
   * type is sent as the request's what, so the response is dispatched on the same number.
   */
  private void getData(int type) {
    // Stays empty for any type outside 1 to 8.
    String s = "";
    switch (type) {
      case 1:
        s = "https://www.lottery-api.example/getLotteryBases.do?gameCodes=gd11x5";
        break;
      case 2:
        s = "https://www.lottery-api.example/getLotteryBases.do?gameCodes=cqssc";
        break;
      case 3:
        s = "https://www.lottery-api.example/getLotteryBases.do?gameCodes=tjssc";
        break;
      case 4:
        s = "https://www.lottery-api.example/getLotteryBases.do?gameCodes=xjssc";
        break;
      case 5:
        s = "https://www.lottery-api.example/getLotteryBases.do?gameCodes=gdkl10";
        break;
      case 6:
        s = "https://www.lottery-api.example/getLotteryBases.do?gameCodes=jsssc";
        break;
      case 7:
        s = "https://www.lottery-api.example/getLotteryBases.do?gameCodes=xydd";
        break;
      case 8:
        s = "https://www.lottery-api.example/getLotteryBases.do?gameCodes=jsk3";
        break;
      default:
        break;
    }
    StringRequest request = new StringRequest(s, RequestMethod.GET);
    // The type is passed as the request's what, and onSucceed dispatches on that value to decide
    // which slot's views and timeList entry to fill.
    HttpUtil.getInstance().request(type, request, new SimpleResponseListener<String>() {
      @Override public void onSucceed(int what, Response<String> response) {
        super.onSucceed(what, response);
        String result = response.get();
        // Dismissed on each slot response, whichever request shows the loading dialog.
        ProgressDialogUtil.dismiss();
        dataListBeans = GsonUtil.jsonToArrayList(result, DataListBean.class);
        // A null or empty answer changes nothing, so that slot's countdown stays at or below zero
        // and it is requested again on the next tick.
        if (dataListBeans == null || dataListBeans.size() == 0) {
          return;
        }
        // Only the first record of the answer is used for the slot.
        DataListBean data = dataListBeans.get(0);
        switch (what) {

          case 1:
            getData1(data, what);
            break;
          case 2:
            getData2(data, what);
            break;
          case 3:
            getData3(data, what);
            break;
          case 4:
            getData4(data, what);
            break;
          case 5:
            getData5(data, what);
            break;
          case 6:
            getData6(data, what);
            break;
          case 7:
            getData7(data, what);
            break;
          case 8:
            getData8(data, what);
            break;
          default:
            break;
        }
      }

      // Each getDataN fills slot N's title, issue label and icon and then sets its countdown; they
      // differ only in which views they write.
      private void getData1(DataListBean data, int what) {
        tvTitle1.setText(LotteryUtil.getNameByCode(data.getGameCode()));
        tvDate1.setText(data.getIssue() + "期");
        ImageUtil.load(getContext(), LotteryUtil.getImageResourceByCode(data.getGameCode()),
            ivLottery1);
        setDownTime(data, what);
      }

      private void getData2(DataListBean data, int what) {
        tvTitle2.setText(LotteryUtil.getNameByCode(data.getGameCode()));
        tvDate2.setText(data.getIssue() + "期");
        ImageUtil.load(getContext(), LotteryUtil.getImageResourceByCode(data.getGameCode()),
            ivLottery2);
        setDownTime(data, what);
      }

      private void getData3(DataListBean data, int what) {
        tvDate3.setText(data.getIssue() + "期");
        tvTitle3.setText(LotteryUtil.getNameByCode(data.getGameCode()));
        ImageUtil.load(getContext(), LotteryUtil.getImageResourceByCode(data.getGameCode()),
            ivLottery3);
        setDownTime(data, what);
      }

      private void getData4(DataListBean data, int what) {
        tvDate4.setText(data.getIssue() + "期");
        tvTitle4.setText(LotteryUtil.getNameByCode(data.getGameCode()));
        ImageUtil.load(getContext(), LotteryUtil.getImageResourceByCode(data.getGameCode()),
            ivLottery4);
        setDownTime(data, what);
      }

      private void getData5(DataListBean data, int what) {
        tvDate5.setText(data.getIssue() + "期");
        tvTitle5.setText(LotteryUtil.getNameByCode(data.getGameCode()));
        ImageUtil.load(getContext(), LotteryUtil.getImageResourceByCode(data.getGameCode()),
            ivLottery5);
        setDownTime(data, what);
      }

      private void getData6(DataListBean data, int what) {
        tvDate6.setText(data.getIssue() + "期");
        tvTitle6.setText(LotteryUtil.getNameByCode(data.getGameCode()));
        ImageUtil.load(getContext(), LotteryUtil.getImageResourceByCode(data.getGameCode()),
            ivLottery6);
        setDownTime(data, what);
      }

      private void getData7(DataListBean data, int what) {
        tvDate7.setText(data.getIssue() + "期");
        tvTitle7.setText(LotteryUtil.getNameByCode(data.getGameCode()));
        setDownTime(data, what);
        ImageUtil.load(getContext(), LotteryUtil.getImageResourceByCode(data.getGameCode()),
            ivLottery7);
      }

      private void getData8(DataListBean data, int what) {
        tvDate8.setText(data.getIssue() + "期");
        tvTitle8.setText(LotteryUtil.getNameByCode(data.getGameCode()));
        ImageUtil.load(getContext(), LotteryUtil.getImageResourceByCode(data.getGameCode()),
            ivLottery8);
        setDownTime(data, what);
      }

      // 剩余开奖时间 = 开奖时间 - 服务器时间
      private void setDownTime(DataListBean data, int what) {
        Long openTime = data.getOpenDateTime();
        Long serverTime = data.getServerTime();
        Long remainTime = openTime - serverTime;
        timeList.set(what - 1, remainTime);
      }
    });
  }

  /**
   * The banner gets a single entry: the drawable's resource id converted to a string, which
   * GlideImageLoader receives as its URL.
   */
  private void bannerInit() {
    List<String> urls = new ArrayList<>();
    urls.add(String.valueOf(R.drawable.banner));
    mBannerLayout.setImageLoader(new GlideImageLoader());
    mBannerLayout.setViewUrls(urls);
  }

  /**
   * Opens a QQ chat with the given number only when isQQClientAvailable reports QQ as installed,
   * and starts the activity only when isValidIntent accepts the intent; otherwise a toast asks the
   * user to install QQ.
   */
  private void goQQ(String qq) {
    boolean qqAvilible = isQQClientAvailable(getContext());
    if (qqAvilible) {
      String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      if (isValidIntent(getContext(), intent)) {
        startActivity(intent);
      }
      // The follow-up toast is posted through tvDate1 one second later whether or not the chat
      // activity actually started.
      tvDate1.postDelayed(new Runnable() {
        @Override public void run() {
          ToastQq.getToastQq()
              .ToastShow(getActivity(), null, "您需要添加对方为好友，才能给对方发送会话消息。");
        }
      }, 1000);
    } else {
      ToastUtil.show("检查到您未安装qq，请先到appstore搜索下载？");
    }
  }
  // 获取当前时间 MM-dd HH:mm

  private String getTime() {
    SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
    Date currentTime = new Date(System.currentTimeMillis());
    String dateString = formatter.format(currentTime);
    return dateString;
  }

  /**
   * Loads the hot-games rows shown below the slot header; what is fixed at 200, which keeps it
   * apart from the slot requests numbered 1 to 8.
   */
  private void getHomeData() {
    String url = "https://www.lottery-api.example/game/hotGames.do";
    HttpUtil.getInstance()
        .request(200, new StringRequest(url, RequestMethod.GET), new HttpUtil.OnResultListener<String>() {
          @Override public void onResult(int what, String result) {
            ArrayList<DataListBean> dataListBeans =
                GsonUtil.jsonToArrayList(result, DataListBean.class);
            if (dataListBeans != null) {
              int size = dataListBeans.size();
              // Removing at i shifts the next entry into i, so size and i are both decremented to
              // check that entry again. For example, with [a, xylhc, jsk3, b], i = 1 removes
              // xylhc, then i = 1 again removes jsk3, and b is checked last, leaving [a, b].
              for (int i = 0; i < size; i++) {
                if (dataListBeans.get(i).getGameCode().equals("xylhc")) { //去掉
                  dataListBeans.remove(i);
                  size--;
                  i--;
                } else {
                  for (String existLottery : headLottery) {
                    if (dataListBeans.get(i).getGameCode().equals(existLottery)) {
                      dataListBeans.remove(i);
                      size--;
                      i--;
                      break;
                    }
                  }
                }
              }
              // Removes from the front, so the last four remaining entries are kept; with six left
              // after filtering, the first two are dropped.
              while (dataListBeans.size() > 4) {
                dataListBeans.remove(0);
              }
              L.e("---------------------------" + dataListBeans);
              homeAdapter.setDataList(dataListBeans);
            }
            // Ends the pull-to-refresh indicator, also when the answer could not be read.
            lrvHome.refreshComplete(100);
            ProgressDialogUtil.dismiss();
          }
        });
  }
}
