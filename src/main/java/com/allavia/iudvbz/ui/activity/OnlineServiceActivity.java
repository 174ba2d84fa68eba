/*
 * A chat screen that opens with a fixed greeting from support and appends each message the user
 * sends to a ChatAdapter list. viewInit configures the title bar, and bindEvent wires the list,
 * its layout manager and the keyboard's send action before adding the greeting. The send button
 * and the keyboard send action go through onViewClicked, and tapping the root area hides the
 * keyboard.
 */
package com.allavia.iudvbz.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseActivity;
import com.allavia.iudvbz.model.OnlinesServiceBean;
import com.allavia.iudvbz.ui.adapter.ChatAdapter;
import com.allavia.iudvbz.util.SoftHideKeyBoardUtil;

/**
 * 在线客服
 */

public class OnlineServiceActivity extends BaseActivity {
    @BindView(R.id.btn_login)
    View btnLogin;
    @BindView(R.id.btn_register)
    View btnRegister;
    @BindView(R.id.btn_back)
    View btnBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerview;
    @BindView(R.id.input_text)
    EditText mInputText;
    @BindView(R.id.send)
    Button mSend;
    @BindView(R.id.traceroute)
    LinearLayout mTraceroute;

    /**
     * Holds the messages. It is shown through an LRecyclerViewAdapter wrapper, which adds a header
     * row.
     */
    private ChatAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int layoutInit() {
        return R.layout.activity_onlineservice;
    }

    @Override
    protected void viewInit() {
        super.viewInit();


        btnLogin.setVisibility(View.GONE);
        btnRegister.setVisibility(View.GONE);
        btnBack.setVisibility(View.VISIBLE);

        tvTitle.setText(R.string.online_service);

    }

    @Override
    protected void bindEvent() {
        SoftHideKeyBoardUtil.assistActivity(this);
        mAdapter = new ChatAdapter(this);

        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerview.setAdapter(lRecyclerViewAdapter);
        // Pull-to-refresh and load-more are off, so the list only grows through addMsg.
        mRecyclerview.setPullRefreshEnabled(false);
        mRecyclerview.setLoadMoreEnabled(false);

        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerview.setLayoutManager(mLinearLayoutManager);

        mInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The keyboard's send action goes through the same path as tapping send. Returning
                // false leaves the editor's default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    mSend.callOnClick();
                }
                return false;
            }});

        initMessage();
    }

    private void initMessage() {
        int imageId = R.drawable.chatmm;
        // The greeting uses type value 0 and the support avatar, while user messages use 1 and
        // their own avatar.
        OnlinesServiceBean msg1 = new OnlinesServiceBean("客服小梦:小梦为您服务,有什么可以帮您的", 0, imageId);
        mAdapter.addMsg(msg1);

    }

    @OnClick({R.id.traceroute_rootview, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.traceroute_rootview:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hides the soft keyboard using the window token of the traceroute layout.
                imm.hideSoftInputFromWindow(mTraceroute.getWindowToken(), 0);
                break;

            case R.id.send:
                // Trimmed input is added as is, so empty or whitespace-only input becomes an empty
                // message.
                String content = mInputText.getText().toString().trim();
                int imageId = R.drawable.chattouxiang;
                OnlinesServiceBean message = new OnlinesServiceBean(content, 1, imageId);

                mAdapter.addMsg(message);
                mInputText.setText("");
                // Scrolls to the message just appended: index count − 1, one more in the
                // LRecyclerViewAdapter, whose refresh header row comes first.
                mRecyclerview.smoothScrollToPosition(mAdapter.getItemCount());
                break;
        }
    }

    @OnClick(R.id.btn_back)
    public void btnBack(View v) {
        // Back only closes this screen; the messages are not kept anywhere beyond the adapter.
        finish();
    }
}
