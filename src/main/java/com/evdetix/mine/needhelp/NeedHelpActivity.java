/*
 * Shows a help screen: a list of help questions loaded through a MineKtViewModel, plus rows for
 * writing and viewing feedback and a bottom customer-service link. initData wires the views,
 * creates the view model and adapter, and registers an observer that swaps the adapter's data.
 * Only after that does it request the questions. Tapping an item whose type is "2" opens a details
 * page with that item's title and content; tapping any other item does nothing.
 */
package com.evdetix.mine.needhelp;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.evdetix.mine.R;
import com.evdetix.mine.databinding.ActivityNeedHelpBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class NeedHelpActivity extends BaseActivity<ActivityNeedHelpBinding> implements View.OnClickListener {

    private NeedHelpAdapter mNeedHelpAdapter;
    private List<NeedHelpBean.QuestionContent> list;
    private MineKtViewModel mViewModel;

    /**
     * Registers this activity as the click handler for the two feedback rows; the customer-service
     * row gets its own listener.
     */
    private void findViews() {
        getBinding().llHelpWantFeedback.setOnClickListener(this);
        getBinding().llHelpViewFeedback.setOnClickListener(this);
        //底部客服
        getBinding().flBottomCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The jump target is read at click time from shared preferences under
                // "customerServiceJumpTo", so a value stored after the screen opened is still
                // used.
                String serviceJumpTo = SPUtils.getInstance().getString("customerServiceJumpTo");
                IntentManager.schemeJump(NeedHelpActivity.this,serviceJumpTo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Routes by view id to one of the two feedback pages; the tracking call below runs for
        // either.
        if (v.getId() == R.id.ll_help_want_feedback) {
            ARouter.getInstance().build("/mine/feedback_activity").navigation();
        } else if (v.getId() == R.id.ll_help_view_feedback) {
            ARouter.getInstance().build("/mine/check_feedback_activity").navigation();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public ActivityNeedHelpBinding getViewBinding() {
        return ActivityNeedHelpBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        StatusBarUtils.transparencyBar(this);
        findViews();
        mViewModel = new MineViewModelFactory().create(MineKtViewModel.class);
        // Starts empty; the adapter is built on this list, and the observer later replaces both.
        list = new ArrayList<>();
        // The header background is the user's avatar loaded blurred, with the default vertical
        // image passed for both fallback slots.
        ImageLoaderManager.getInstance().loadHttpBlur(UserManager.newInstance().getUserAvatar(),
                getBinding().ivHelpBackground, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        mNeedHelpAdapter = new NeedHelpAdapter(list);
        getBinding().rvMineList.setLayoutManager(new LinearLayoutManager(mContext));
        getBinding().rvMineList.setAdapter(mNeedHelpAdapter);

        getBinding().titleView.setOnViewClickListener(new TitleView.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onAddCard() {

            }

            @Override
            public void onRightClick() {

            }
        });

        getBinding().titleView.setTitle(getString(R.string.need_help));

        // Registered before the request below so that the first result reaches the adapter. The
        // list field is reassigned along with the adapter data because the item click listener
        // reads positions from that field.
        mViewModel.getMQuestionLiveData().observe(this, new Observer<NeedHelpBean>() {
            @Override
            public void onChanged(NeedHelpBean needHelpBean) {
                list = needHelpBean.getList();
                mNeedHelpAdapter.setNewData(list);
            }
        });

        mViewModel.getQuestionData();

        mNeedHelpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only items whose type is the string "2" open details; their title and content
                // travel as string extras.
                if (list.get(position).getType().equals("2"))
                    ARouter.getInstance().build("/mine/help_center_details_activity")
                            .withString("title", list.get(position).getTitle())
                            .withString("content", list.get(position).getContent()).navigation();
            }
        });
    }


}
