/*
 * Shows a page whose title comes from the intent's title extra. viewInit hides login and register
 * and shows back; bindEvent shows a loading dialog for two seconds; the back button finishes the
 * activity.
 */
package com.allavia.iudvbz.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.base.BaseActivity;
import com.allavia.iudvbz.util.ProgressDialogUtil;

public class YouhuiJuanActivity extends BaseActivity {
	@BindView(R.id.btn_back)
	View btnBack;
	@BindView(R.id.btn_login)
	TextView btnLogin;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.btn_register)
	TextView btnRegister;

	@Override
	protected int setStatusBarColor() {
		return 0;
	}

	@Override
	protected int layoutInit() {
		return R.layout.activity_youhuijuan;
	}

	@Override
	protected void viewInit() {
		super.viewInit();
		btnLogin.setVisibility(View.GONE);
		btnRegister.setVisibility(View.GONE);
		btnBack.setVisibility(View.VISIBLE);
		tvTitle.setText(getString(R.string.mine));
		String title = getIntent().getStringExtra("title");
		// This replaces the string set on the line above as soon as it runs.
		tvTitle.setText(title);
	}
	
	@Override
	protected void bindEvent() {
		ProgressDialogUtil.showLoading();
		// The delayed task runs on the UI thread after 2000 ms and only closes the dialog.
		tvTitle.postDelayed(()-> {
			ProgressDialogUtil.dismiss();
		}, 2 * 1000L);
	}
	
	@OnClick(R.id.btn_back)
	public void btnBack(View v) {
		finish();
	}
}
