/*
 * Shows one help-center entry. The title bar offers back and a feedback action. The heading and
 * body text come from the launching Intent's "title" and "content" string extras.
 */
package com.evdetix.mine.helpcenter;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;
import com.evdetix.mine.databinding.ActivityHelpCenterDetailsBinding;

/**
 * 帮助中心详情页
 */

public class HelpCenterDetailsActivity extends BaseActivity<ActivityHelpCenterDetailsBinding> {

    @Override
    public ActivityHelpCenterDetailsBinding getViewBinding() {
        return ActivityHelpCenterDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        setStatusBar();
        // The bar title is the mine_help string, and the right-hand text is the public_feed_back
        // string drawn in public black.
        getBinding().titleView.setTitle(getString(R.string.mine_help), 1,
                "", true, 0, getString(R.string.public_feed_back), true);
        getBinding().titleView.setRightColor(R.color.public_black);
        getBinding().titleView.setOnViewClickListener(new TitleView.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                // Opens the feedback screen by its route path rather than by class, with the
                // current context as the origin.
                ARouter.getInstance().build("/mine/feedback_activity").navigation(mContext);
            }
        });

        Intent intent = getIntent();
        // If either extra is absent, getStringExtra yields null for that view.
        if (intent != null) {
            getBinding().tvHelpTitle.setText(intent.getStringExtra("title"));
            getBinding().tvHelpContent.setText(intent.getStringExtra("content"));
        }
    }
}
