/*
 * Hosts the collection screen around a single CollectFragment. Every time the screen resumes it
 * checks the login state; without a login it stores the launching intent's data string, opens
 * login and closes itself. With a login, the title bar's left tap closes the screen and its right
 * tap routes to the collection search screen.
 */
package com.evdetix.mine.collection;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;
import com.evdetix.mine.databinding.ActivityCollectBinding;

/**
 * 说明:收藏
 */
public class CollectActivity extends BaseActivity<ActivityCollectBinding> {

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs in onResume rather than once in initData, so it repeats whenever the user
        // comes back to this screen.
        loginAndJump();
    }

    @Override
    public ActivityCollectBinding getViewBinding() {
        return ActivityCollectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        setStatusBar();

        // 视图初始化
        getBinding().titleView.setOnViewClickListener(new TitleView.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                ARouter.getInstance().build("/mine/collect_search_activity").navigation();
            }
        });
        getBinding().titleView.setTitle(getString(R.string.public_collect), 1, R.mipmap.public_icon_search_black);
        getBinding().titleView.setTitleLayoutBackground(R.color.public_white);

        //显示fragment
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) == null) {
            // The null check above lets a fragment that the system restored after recreation stay
            // in place, so it is not added a second time on top of it.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.frame_layout, CollectFragment.newInstance())
                    .commit();
        }
    }

    /**
     * 检测登录状态并处理跳转
     */
    public void loginAndJump() {
        if (!UserManager.newInstance().isLogin()) {
            // The data string is kept in a static field before jumping, so the login flow can read
            // it later; it is null when the activity was opened without a data URI.
            JumpToLogin.login_jump_scheme = getIntent().getDataString();
            JumpToLogin.jumpToLogin();
            // Finishing here means the screen is not left behind the login page without a
            // logged-in user.
            finish();
        }
    }
}
