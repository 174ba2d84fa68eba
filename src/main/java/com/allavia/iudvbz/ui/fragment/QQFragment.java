/*
 * Holds a fragment with one delay text view and goToQQ, which opens a chat with the given number
 * through an mqqwpa URI when isQQClientAvailable reports the client. In that case it shows a
 * friend-request notice one second later. Otherwise it shows a toast. Both branches then post
 * Message(0) on EventBus.
 */
package com.allavia.iudvbz.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import butterknife.BindView;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseFragment;
import com.allavia.iudvbz.model.Message;
import com.allavia.iudvbz.util.ToastQq;
import com.allavia.iudvbz.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class QQFragment extends BaseFragment {

    @BindView(R.id.tv_delay)
    TextView mTvDelay;

    @Override
    protected int layoutInit() {
        return R.layout.fragment_qq;
    }

    @Override
    protected void bindEvent() {

    }

    @Override
    protected void onTransformResume() {
        super.onTransformResume();
    }

    private void goToQQ(String qq) {
        if (isQQClientAvailable(getContext())) {
            // The number is appended to the URI unencoded, so it must already be URI-safe digits.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The chat starts only if isValidIntent accepts the intent, but the delayed notice
            // below is scheduled either way.
            if (isValidIntent(getContext(), intent)) {
                startActivity(intent);
            }
            // Posting through mTvDelay runs the notice on the main thread 1000 ms later, after the
            // chat screen has had time to open.
            mTvDelay.postDelayed(() -> {
                ToastQq.getToastQq().ToastShow(getActivity(), null, "您需要添加对方为好友，才能给对方发送会话消息。");
            }, 1000);
        } else {
            ToastUtil.show("检查到您未安装qq，请先到appstore搜索下载？");
        }
        // This runs on both branches, so listeners get Message(0) whether or not QQ was found.
        EventBus.getDefault().post(new Message(0));
    }

}
