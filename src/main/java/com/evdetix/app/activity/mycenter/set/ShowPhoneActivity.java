/*
 * Shows the phone number stored under the "phone" preference key, grouped for reading. The
 * screen's one action opens AlterPhoneActivity to change the number.
 */
package com.evdetix.app.activity.mycenter.set;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.UMengUtils;

/**
 * Description: 显示绑定的手机号码
 */
public class ShowPhoneActivity extends BaseActivity {

	@BindView(R.id.showphone_tv_phonenum)
	TextView showphone_tv_phonenum;
	@BindView(R.id.showphone_tv_alterphone)
	TextView showphone_tv_alterphone;
	@BindView(R.id.iv_title_audio)
	ImageView iv_title_audio;

	@Override
	protected int getLayoutID() {
		return R.layout.activity_set_showphone;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		setTitle(getString(R.string.Bind_phone_number),true, 1,R.drawable.ico_back,false,0,"",false);
		registerBack();
		audioListener();
		// A missing key yields the empty default. That skips the block below and leaves the text
		// view with whatever text the layout gives it.
		String phoneNum = (String) SharedPreferencesUtils.get(mContext, "phone", "");
		if (!TextUtils.isEmpty(phoneNum)){
			// Numbers shorter than 11 digits can't be split 3-4-4, so they are shown as stored
			if (phoneNum.length() < 11) {
				showphone_tv_phonenum.setText(phoneNum);
			} else {
				// Splits the first 11 characters 3-4-4 with two spaces between groups, so
				// 12345678901 becomes "123  4567  8901". Any characters past the eleventh are
				// dropped.
				String phone = phoneNum.substring(0, 3) + "  " + phoneNum.substring(3, 7) + "  " + phoneNum.substring(7, 11);
				showphone_tv_phonenum.setText(phone);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@OnClick(R.id.showphone_tv_alterphone)
	public void onViewClicked(View view) {
		Intent intent;
		switch (view.getId()) {
			case R.id.showphone_tv_alterphone:
				UMengUtils.eventBuriedPoint(R.string.v1_my_set_bindphone_alterbindphone);
				intent = new Intent(mContext, AlterPhoneActivity.class);
				startActivity(intent);
				break;
		}
	}
}
