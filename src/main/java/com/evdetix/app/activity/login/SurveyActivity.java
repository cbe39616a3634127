/*
 * Shows the questionnaire screen, whose top bar drives navigation: the left button closes the
 * screen and the right button opens MainActivity. The top bar field is filled by the generated
 * ButterKnife binding.
 */
package com.evdetix.app.activity.login;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.uiview.Topbar;

//调查问卷
public class SurveyActivity extends BaseActivity implements Topbar.TopbarClickListener {
    @BindView(R.id.personaldata_topbar)
    Topbar personaldata_topbar;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_login_survey;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initListener();
    }

    /**
     * 初始化头布局点击事件
     */
    private void initListener() {
        // Registers this activity for the top bar clicks, so leftClick and rightClick are invoked.
        personaldata_topbar.setListener(this);
    }


    @Override
    public void leftClick() {
        finish();
    }

    @Override
    public void rightClick() {
        // Finishing after opening the main screen removes the questionnaire from the back stack.
        Intent intent = new Intent(mContext, MainActivity.class);
        startActivity(intent);
        finish();
    }

}
