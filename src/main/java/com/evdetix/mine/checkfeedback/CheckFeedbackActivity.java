/*
 * A paged list of the user's submitted feedback, with pull-to-refresh and load-more. Page requests
 * go to ktViewModel, and the screen registers observers on ktViewModel's success and error
 * LiveData. Those observers hand the page list, the total page count, or an error message to the
 * base list logic. Tapping an item opens the feedback detail screen and sets a flag. When the
 * screen resumes with that flag set, it reloads from page 1 so read counts and status are fresh.
 */
package com.evdetix.mine.checkfeedback;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.evdetix.mine.R;

/**
 * 查看反馈
 */
public class CheckFeedbackActivity extends BaseListActivity<CheckFeedbackBean.CheckFeedbackListData,
        CheckFeedbackAdapter, CheckFeedbackViewModel> {

    /*************************** Variable,PS:变量设置在此下方 *************************************/


    private MineKtViewModel ktViewModel;
    /**
     * Set on item tap and cleared in onResume, so the reload happens once per return from the
     * detail screen. Ordinary resumes, such as from the background, do not reload.
     */
    private boolean itemClick = false;


    /*************************** Life Cycle, PS:常用系统回调方法重写 ********************************/

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_list_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // ktViewModel must be created here, because initView registers its observers right away.
        ktViewModel = new MineViewModelFactory().create(MineKtViewModel.class);
        setTitleInfo(getResources().getString(R.string.view_feedback));
        setTitleViewBackgroundColor(R.color.public_white);
    }

    @Override
    public void initView() {
        super.initView();
        setAdapter(new CheckFeedbackAdapter(R.layout.check_feedback_list_item));
        // Each emission passes the page's items and the total page count. The base class uses the
        // count to decide whether more pages exist. The string resource is the empty-state text.
        ktViewModel.getMCheckFeedbackLiveData().observe(this, checkFeedbackBean -> {
            onLoadSuccess(checkFeedbackBean.getList(),checkFeedbackBean.getTotalPage(),R.string.public_no_data);
        });
        ktViewModel.getMCheckFeedbackErrorLiveData().observe(this, errorInfoBean -> {
            onLoadError(errorInfoBean.getMessage());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the reload, so a second resume without another tap will not
        // request again.
        if (itemClick) {
            itemClick = false;
            setCurPage();
            // Always restarts at page 1, whichever page was loaded before.
            requestData(1);
        }
    }

    /*************************** You can override the method below *********************************/

    @Override
    protected Class<CheckFeedbackViewModel> getViewModelClass() {
        return CheckFeedbackViewModel.class;
    }

    //item点击
    @Override
    public void onItemClick(View view, CheckFeedbackBean.CheckFeedbackListData checkFeedbackListData, int position) {
        // The feedback id is passed to the detail screen under the key "feedback_id".
        ARouter.getInstance().build("/mine/feedback_detail_activity")
                .withString("feedback_id", checkFeedbackListData.getFeedbackId()).navigation(mContext);
        itemClick = true;
        SensorsManager.newInstance().messageCenterClickBuriedPoint(getResources().getString(R.string.public_feed_back),
                false, getResources().getString(R.string.public_message_feedback_detail));
    }

    @Override
    public void requestData(int pager) {

        // The base class supplies the page number as an int. The API takes it as a string, so 2
        // becomes "2".
        ktViewModel.getCheckFeedbackData(pager + "");
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        return new SpacesItemDecoration(this, 14, 10);
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean getIsLoadMore() {
        return true;
    }

    @Override
    public boolean getIsRefresh() {
        return true;
    }

}
