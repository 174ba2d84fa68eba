/*
 * Runs a simulated lottery-pick screen. The intent extra "type" selects a preset and writes it
 * into RandomUtils' static fields, which then set how many of the ten red RecyclerView rows and
 * how many blue balls are filled. Tapping the view ttt runs eight draws 100 ms apart. Each draw
 * asks RandomUtils for numbers, marks matching balls by clearing Info.color, refreshes the
 * adapters and rebuilds the shared StringBuffer sb. The confirm button reads sb, so it reports a
 * pick only after at least one draw. initView must run before initData, because initData indexes
 * redList and uses bule.
 */
package com.allavia.iudvbz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseActivity;
import com.allavia.iudvbz.model.Info;
import com.allavia.iudvbz.util.LoginUtil;
import com.allavia.iudvbz.util.MathC;
import com.allavia.iudvbz.util.RandomUtils;
import com.allavia.iudvbz.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TouZhuActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.btn_login)
    View btnLogin;
    @BindView(R.id.red1)
    RecyclerView red1;
    @BindView(R.id.red2)
    RecyclerView red2;
    @BindView(R.id.red3)
    RecyclerView red3;
    @BindView(R.id.red4)
    RecyclerView red4;
    @BindView(R.id.red5)
    RecyclerView red5;
    @BindView(R.id.red6)
    RecyclerView red6;
    @BindView(R.id.red7)
    RecyclerView red7;
    @BindView(R.id.red8)
    RecyclerView red8;
    @BindView(R.id.red9)
    RecyclerView red9;
    @BindView(R.id.red10)
    RecyclerView red10;
    private RecyclerView bule;
    private BlueBallAdapter blueBallAdapter;
    private Info info;
    private StringBuffer sb;
    /**
     * Only type 10005 sets this; each draw then shows one randomly chosen red row with the blue
     * style instead of red.
     */
    boolean randomBlue = false;//whether one red row is shown in blue
    /**
     * One list of Info per filled red row, index-aligned with adapters and redList; each adapter
     * holds the same list object, so changing an Info's color changes what that row shows after a
     * refresh.
     */
    private List<ArrayList<Info>> buttons = new ArrayList<>();//red ball data
    private List<RedBallAdapter> adapters = new ArrayList<>();//adapters of the red rows
    private List<RecyclerView> redList = new ArrayList<>();//all red rows
    private ArrayList<Info> bule2 = new ArrayList<>();//blue ball data
    /**
     * Both counters are overwritten with fixed values on every draw just before they are passed to
     * MathC.number.
     */
    private int conut = 0;//number of red columns
    private int conut2 = 0;//number of blue columns
    private int type = 0;//lottery type
    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int layoutInit() {
        return R.layout.activity_touzhu;
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        // The register slot is reused as the confirm button bound to btnConfirm; the login slot is
        // hidden with INVISIBLE, so it keeps its space in the layout.
        btnLogin.setVisibility(View.INVISIBLE);
        btnRegister.setVisibility(View.VISIBLE);
        btnRegister.setText("\u786e\u5b9a");
        tvTitle.setText(R.string.moni_touzhu);
    }

    @Override
    protected void bindEvent() {
        initView();

        // A missing extra yields 0, which closes the screen; finish() does not return from this
        // method, so the lines after the if block still run.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            ToastUtil.show("\u7c7b\u578b\u53c2\u6570\u9519\u8bef");
            finish();
        } else {
            this.type = type;
            // Each case writes its preset into RandomUtils' static fields, which every other user
            // of that class shares; a type outside these cases leaves whatever values they already
            // hold. For example, 10001 gives 3 red rows of balls 1 to 10 and no blue balls.
            // redCount must not exceed the ten rows in redList.
            switch (type) {
                case 10001:
                    RandomUtils.redAll = 10;
                    RandomUtils.blueAll = 0;
                    RandomUtils.redCount = 3;
                    RandomUtils.redNumber = 1;
                    RandomUtils.blueNumber = 0;
                    break;
                case 10002:
                case 10003:
                case 10004:
                    RandomUtils.redAll = 9;
                    RandomUtils.blueAll = 0;
                    RandomUtils.redCount = 5;
                    RandomUtils.redNumber = 1;
                    RandomUtils.blueNumber = 0;
                    break;
                case 10005:
                    RandomUtils.redAll = 20;
                    RandomUtils.blueAll = 0;
                    RandomUtils.redCount = 7;
                    RandomUtils.redNumber = 1;
                    RandomUtils.blueNumber = 0;
                    randomBlue = true;
                    break;
                case 10007:
                case 10008:
                    RandomUtils.redAll = 11;
                    RandomUtils.blueAll = 0;
                    RandomUtils.redCount = 5;
                    RandomUtils.redNumber = 1;
                    RandomUtils.blueNumber = 0;
                    break;
            }

        }

        // Every listed preset sets blueAll to 0, so for those types the blue row is always hidden.
        if (RandomUtils.blueNumber == 0 || RandomUtils.blueAll == 0) {
            bule.setVisibility(View.GONE);
        }

        // Rows are hidden only when no red balls are configured; otherwise rows past redCount stay
        // visible but never get an adapter.
        if (RandomUtils.redAll == 0 || RandomUtils.redNumber == 0) {
            red1.setVisibility(View.GONE);
            red2.setVisibility(View.GONE);
            red3.setVisibility(View.GONE);
            red4.setVisibility(View.GONE);
            red5.setVisibility(View.GONE);
            red6.setVisibility(View.GONE);
            red7.setVisibility(View.GONE);
            red8.setVisibility(View.GONE);
            red9.setVisibility(View.GONE);
            red10.setVisibility(View.GONE);
        }
        initData();
    }

    private void initData() {

        //red ball adapters
        for (int i = 0; i < RandomUtils.redCount; i++) {
            ArrayList<Info> button = new ArrayList<>();
            setButtons(button);
            final RedBallAdapter adapter = new RedBallAdapter(button);
            adapters.add(adapter);
            buttons.add(button);
            redList.get(i).setAdapter(adapter);
        }

        //blue ball adapter
        for (int i = 0; i < RandomUtils.blueAll; i++) {
            info = new Info();
            info.text = (i + 1) + "";
            info.color = true;
            bule2.add(info);
        }
        blueBallAdapter = new BlueBallAdapter(this, bule2);
        bule.setAdapter(blueBallAdapter);

        findViewById(R.id.ttt).setOnClickListener(new View.OnClickListener() {//simulated random pick
            @Override
            public void onClick(View v) {
                moni_ramdom(8);

            }

            // Each call posts a task to run 100 ms later, which draws, starts the next call with
            // number minus one, then writes the result. So moni_ramdom(8) gives eight draws about
            // 100 ms apart. Each task replaces sb, so select and btnConfirm end up with the last
            // draw only.
            private void moni_ramdom(int number) {
                tvTitle.postDelayed(() -> {
                    sb = new StringBuffer();
                    getRandomNumbers();
                    int c = number - 1;
                    if (c > 0) {
                        moni_ramdom(c);
                    }

                    // Drops the trailing comma that setRedRandom appends after every number, so
                    // "2,7," becomes "2,7".
                    sb.deleteCharAt(sb.length() - 1);
                    select.setText("\u5df2\u7ecf\u9009\u597d1\u6ce8\uff1a" + sb.toString());
                }, 100);
            }

            private void getRandomNumbers() {
                // Draws each row on its own and first clears every row's blue flag, so the row
                // picked in the previous draw does not stay blue.
                for (int i = 0; i < buttons.size(); i++) {
                    setRedRandom(RandomUtils.creatRandomRed(), buttons.get(i));
                    adapters.get(i).randomBlue = false;
                }
                if (randomBlue) {//pick one row to show in blue
                    // Math.random() is in [0,1), so with 3 rows the index is 0, 1 or 2.
                    int row = (int) (Math.random() * buttons.size());
                    adapters.get(row).setRandomBlue(true);
                }
                //generate random blue balls
                ArrayList<String> list_blue = RandomUtils.creatRandomBlue();

                // Resets every blue ball to not drawn, then clears color on each ball whose text
                // equals one of the drawn strings.
                for (int i = 0; i < bule2.size(); i++) {
                    Info info = bule2.get(i);
                    info.color = true;
                    for (int j = 0; j < list_blue.size(); j++) {
                        String s = info.text;
                        String s1 = list_blue.get(j);
                        if (s.equals(s1)) {
                            info.color = false;
                        }
                    }
                }

                //apply color data to all red lists
                for (int i = 0; i < RandomUtils.redCount; i++) {
                    adapters.get(i).setNewData(buttons.get(i));
                }
                //apply color data to the blue list
                blueBallAdapter.setNewData(bule2);

                // The inputs are fixed, so c is the same on every draw; the text set below is
                // replaced by the posted task in moni_ramdom as soon as this method returns.
                conut =6;
                conut2 = 1;
                int c = MathC.number(conut, conut2);

                select.setText("\u5df2\u7ecf\u9009\u597d" + c + "\u6ce8\uff1a");

            }

            /**
             * Marks the drawn red numbers and appends them to sb.
             */
            private void setRedRandom(ArrayList<String> list_data, ArrayList<Info> buttons1) {
                // Numbers go into sb in ball order, not draw order: with balls 1 to 10 and a draw
                // of ["7","2"], this appends "2,7,". Every ball is reset to color true first, so
                // marks from the previous draw are cleared.
                for (int i = 0; i < buttons1.size(); i++) {
                    Info info = buttons1.get(i);
                    info.color = true;
                    for (int j = 0; j < list_data.size(); j++) {
                        String s = info.text;
                        String s1 = list_data.get(j);
                        if (s.equals(s1)) {
                            sb.append(s1 + ",");
                            info.color = false;
                        }
                    }
                }

            }
        });

    }


    /**
     * Fills the list with numbered balls.
     */
    private void setButtons(ArrayList<Info> buttons) {
        // Texts are the decimal strings 1 to redAll; setRedRandom compares them with equals
        // against the strings from creatRandomRed, so both sides must use the same form.
        for (int j = 0; j < RandomUtils.redAll; j++) {
            info = new Info();
            info.text = (j + 1) + "";
            info.color = true;
            buttons.add(info);
        }

    }


    /**
     * Shows the blue ball row; color true uses the plain style and false the blue style.
     */
    class BlueBallAdapter extends BaseQuickAdapter<Info, BaseViewHolder> {

        public BlueBallAdapter(Activity contex, ArrayList<Info> buttonName) {
            super(R.layout.adapter2_layout, buttonName);
        }

        @Override
        protected void convert(BaseViewHolder helper, Info item) {
            TextView textView = helper.getView(R.id.tt);
            helper.setText(R.id.tt, item.text);
            if (item.color) {
                textView.setBackgroundResource(R.drawable.textview_style);
            } else {
                textView.setBackgroundResource(R.drawable.blue_style);
            }

        }
    }

    private TextView select;

    private void initView() {
        // bule and select carry no binding annotation, so they are looked up here and the
        // ViewBinding never sets them.
        bule = findViewById(R.id.bule);
        select = findViewById(R.id.select);
        // Each RecyclerView needs its own layout manager instance; every one lays out ten columns
        // vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(10, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(10, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager staggeredGridLayoutManager3 = new StaggeredGridLayoutManager(10, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager staggeredGridLayoutManager4 = new StaggeredGridLayoutManager(10, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager staggeredGridLayoutManager5 = new StaggeredGridLayoutManager(10, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager staggeredGridLayoutManager6 = new StaggeredGridLayoutManager(10, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager staggeredGridLayoutManager7 = new StaggeredGridLayoutManager(10, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager staggeredGridLayoutManager8 = new StaggeredGridLayoutManager(10, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager staggeredGridLayoutManager9 = new StaggeredGridLayoutManager(10, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager staggeredGridLayoutManager10 = new StaggeredGridLayoutManager(10, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager staggeredGridLayou = new StaggeredGridLayoutManager(10, StaggeredGridLayoutManager.VERTICAL);

        red1.setLayoutManager(staggeredGridLayoutManager1);
        red2.setLayoutManager(staggeredGridLayoutManager2);
        red3.setLayoutManager(staggeredGridLayoutManager3);
        red4.setLayoutManager(staggeredGridLayoutManager4);
        red5.setLayoutManager(staggeredGridLayoutManager5);
        red6.setLayoutManager(staggeredGridLayoutManager6);
        red7.setLayoutManager(staggeredGridLayoutManager7);
        red8.setLayoutManager(staggeredGridLayoutManager8);
        red9.setLayoutManager(staggeredGridLayoutManager9);
        red10.setLayoutManager(staggeredGridLayoutManager10);

        // This order decides which row index i refers to in initData and getRandomNumbers.
        redList.add(red1);
        redList.add(red2);
        redList.add(red3);
        redList.add(red4);
        redList.add(red5);
        redList.add(red6);
        redList.add(red7);
        redList.add(red8);
        redList.add(red9);
        redList.add(red10);

        bule.setLayoutManager(staggeredGridLayou);

    }

    @OnClick(R.id.btn_register)
    public void btnConfirm() {
        // sb is non-null only after the first draw task has run; a logged-in user with no draw
        // gets a message and the screen stays open.
        if (!LoginUtil.isLogin()) {   //not logged in: open login
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else if (sb != null) {
            ToastUtil.show("\u6295\u6ce8\u7ed3\u679c\u4e3a:" + sb.toString());
            finish();
        } else {
            ToastUtil.show("\u8fd8\u672a\u9009\u6ce8");
        }

    }

    /**
     * Adapter for a red ball row.
     */
    class RedBallAdapter extends BaseQuickAdapter<Info, BaseViewHolder> {
        /**
         * Shares its name with the activity field but is a separate per-row flag; getRandomNumbers
         * resets it on every row and then sets it on one.
         */
        boolean randomBlue = false;//red by default

        public RedBallAdapter(ArrayList<Info> buttonName) {
            super(R.layout.adapter_layout, buttonName);
        }

        public boolean isRandomBlue() {
            return randomBlue;
        }

        public void setRandomBlue(boolean randomBlue) {
            this.randomBlue = randomBlue;
        }

        @Override
        protected void convert(BaseViewHolder helper, Info item) {
            TextView textView = helper.getView(R.id.t);
            helper.setText(R.id.t, item.text);
            // color true means not drawn; a drawn ball uses red_style unless this row was picked
            // for blue.
            if (item.color) {
                textView.setBackgroundResource(R.drawable.textview_style);
            } else {
                if (randomBlue) {//false: red ball, true: blue ball
                    textView.setBackgroundResource(R.drawable.blue_style);
                } else {
                    textView.setBackgroundResource(R.drawable.red_style);
                }
            }
        }
    }

}
