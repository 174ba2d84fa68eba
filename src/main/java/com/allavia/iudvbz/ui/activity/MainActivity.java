/*
 * Hosts the app's bottom tab bar. Fragments are obtained from getFragmentInstance when the
 * activity object is constructed. bindEvent wraps four of them in TabViewChild entries, hands that
 * list together with the support FragmentManager to TabView, and then registers for EventBus. Any
 * posted Message switches the tab through switchTab on the main thread, using the index it
 * carries. onDestroy stops the shared HttpUtil and unregisters from EventBus, pairing the
 * registration made in bindEvent.
 */
package com.allavia.iudvbz.ui.activity;

import android.Manifest;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseFragmentActivity;
import com.allavia.iudvbz.model.Message;
import com.allavia.iudvbz.net.HttpUtil;
import com.allavia.iudvbz.ui.fragment.CaiZhongFragment;
import com.allavia.iudvbz.ui.fragment.HomeFragment;
import com.allavia.iudvbz.ui.fragment.KaiJiang2Fragment;
import com.allavia.iudvbz.ui.fragment.MineFragment;
import com.allavia.iudvbz.ui.fragment.QQFragment;
import com.allavia.iudvbz.ui.fragment.SkillFragment;
import com.allavia.iudvbz.ui.fragment.YuceFragment;
import com.allavia.iudvbz.widget.tabview.TabView;
import com.allavia.iudvbz.widget.tabview.TabViewChild;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseFragmentActivity {

    @BindView(R.id.mTabView)
    public TabView mTabView;

    /**
     * These initializers run when the activity instance is created, before any lifecycle callback,
     * so every fragment exists by the time bindEvent builds the tabs.
     */
    Fragment homeFragment = getFragmentInstance(HomeFragment.class);//首页
    Fragment kaijiangFragment = getFragmentInstance(KaiJiang2Fragment.class);//开奖
    Fragment skillFragment = getFragmentInstance(SkillFragment.class);//技巧
    Fragment mineFragment = getFragmentInstance(MineFragment.class);//个人中心
    Fragment caizhongFragment = getFragmentInstance(CaiZhongFragment.class);//彩种
    Fragment yuceFragment = getFragmentInstance(YuceFragment.class);//冠亚和
    Fragment qQFragment = getFragmentInstance(QQFragment.class);//QQ群


    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int layoutInit() {
        return R.layout.activity_main;
    }

    @Override
    protected void viewInit() {
        super.viewInit();
    }

    @Override
    protected void bindEvent() {
        List<TabViewChild> tabViewChildList = new ArrayList<>();
        // 设置底部标签页内容
        TabViewChild tab1 = new TabViewChild(R.drawable.shopui_tab_home_pressed, R.drawable.shopui_tab_home_default, "首页", homeFragment);
        TabViewChild tab2 = new TabViewChild(R.drawable.shopui_tab_discover_pressed, R.drawable.shopui_tab_discover_default, "彩种", caizhongFragment);
        TabViewChild tab3 = new TabViewChild(R.drawable.shopui_tab_announced_pressed, R.drawable.shopui_tab_announced_default, "冠亚和", yuceFragment);
        TabViewChild tab4 = new TabViewChild(R.drawable.home_img1_h, R.drawable.home_img1, "数据统计", kaijiangFragment);
        // The order of the add() calls fixes each tab's position in the list given to
        // setTabViewChild, and a Message's index is passed to changeTab against that arrangement.
        tabViewChildList.add(tab1);
        tabViewChildList.add(tab2);
        tabViewChildList.add(tab3);
        tabViewChildList.add(tab4);

        mTabView.setTabViewChild(tabViewChildList, getSupportFragmentManager());

        // Registration comes after the tabs are set, so a Message can only reach switchTab once
        // mTabView has its children. EventBus throws if the same subscriber registers twice, and
        // onDestroy undoes this registration.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchTab(Message msg) {
        // The index is passed on as received, with no range check here.
        int i = msg.getI();
        mTabView.changeTab(i);
    }



    /**
     * EasyPermissions.hasPermissions returns true only when every entry in this array is granted,
     * so both location and contacts are needed.
     */
    private final static String[] LOCATION_AND_CONTACTS =
            {Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_CONTACTS};
    private static final int RC_CAMERA_PERM = 123;




    private boolean hasLocationAndContactsPermissions() {
        return EasyPermissions.hasPermissions(this, LOCATION_AND_CONTACTS);
    }
    private static final int RC_LOCATION_CONTACTS_PERM = 124;

    //是否有读取存储空间的权限
    private boolean hasStoragePermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the shared HttpUtil instance before unregistering, so no further result callbacks
        // are started for this screen after it is destroyed.
        HttpUtil.getInstance().stop();
        EventBus.getDefault().unregister(this);
    }
}
