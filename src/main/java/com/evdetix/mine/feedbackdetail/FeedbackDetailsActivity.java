/*
 * Shows one feedback thread as a non-paging list with a bottom bar for adding more feedback. The
 * id comes from a deep link's kid parameter or from an intent extra. Each onResume asks
 * MineKtViewModel for the thread, and the LiveData observer set up in initView then fills the list
 * and scrolls to the last message. When the thread's status is "1", the observer also greys the
 * bar and removes its click handler. Long-pressing a message offers to copy its text to the
 * clipboard.
 */
package com.evdetix.mine.feedbackdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.view.AtAndCopyDialog;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.evdetix.mine.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

 public class FeedbackDetailsActivity extends BaseListActivity<FeedbackDetailBean.FeedbackDetailListData,
        FeedbackDetailAdapter, FeedbackDetailViewModel> {
    private TextView continueFeedback;
    private View mParentBottomView;
    private MineKtViewModel ktViewModel;
    private FeedbackDetailAdapter feedbackDetailAdapter;
    private String feedback_id;
    private List<FeedbackDetailBean.FeedbackDetailListData> mList;
    /**
     * Top and spacing values handed to SpacesItemDecoration for the message list.
     */
    private final int TOP = 30;
    private final int SPACE = 20;


    @Override
    protected void init(Bundle savedInstanceState) {
        setBottomSpace(58);
        initTitle();
        ktViewModel = new MineViewModelFactory().create(MineKtViewModel.class);
        mList = new ArrayList<>();

        Intent intent = getIntent();
        // A deep link carries the id as the kid query parameter and takes precedence; otherwise
        // the feedback_id extra is read, and either source may yield null.
        if (intent.getData() != null) {
            feedback_id = intent.getData().getQueryParameter("kid");
        } else {
            feedback_id = intent.getStringExtra("feedback_id");
        }
    }

    @Override
    public void initView() {
        super.initView();
        ktViewModel.getMQuestionDetailLiveData().observe(this, new Observer<FeedbackDetailBean>() {
            @Override
            public void onChanged(FeedbackDetailBean feedbackDetailBean) {
                // Runs on every emission, so each reload started in onResume passes the whole
                // thread again as page 1.
                onLoadSuccess(feedbackDetailBean.getList(), 1, R.string.public_no_data);
                // Scrolls to the newest message at the end of the list; an empty list passes -1
                // here.
                setVisiblePosition(feedbackDetailBean.getList().size() - 1);
                // A closed thread removes the click listener set in dealParentBottomView; this
                // relies on continueFeedback and mParentBottomView having been assigned before a
                // closed status arrives.
                if ("1".equals(feedbackDetailBean.getStatus())) { //问题已关闭
                    continueFeedback.setBackgroundResource(R.color.public_color_0xff666666);
                    mParentBottomView.setOnClickListener(null);
                }
            }
        });
        feedbackDetailAdapter = new FeedbackDetailAdapter(mList);
        setAdapter(feedbackDetailAdapter);
        showParentBottomView(R.layout.check_feedback_bottom_view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches every time the screen comes back to the foreground, including on return from
        // the feedback screen opened by the bottom bar.
        ktViewModel.getQuestionDetailData(feedback_id);
    }

    @Override
    protected Class getViewModelClass() {
        return FeedbackDetailViewModel.class;
    }

    @Override
    protected void dealParentBottomView(View parentBottomView) {
        super.dealParentBottomView(parentBottomView);
        mParentBottomView = parentBottomView;
        continueFeedback = parentBottomView.findViewById(R.id.continue_feedback);
        // Passes this thread's id on to the feedback screen; the listener stays active until a
        // closed status removes it.
        parentBottomView.setOnClickListener(view -> {
            ARouter.getInstance()
                    .build("/mine/feedback_activity")
                    .withString("feedback_id", feedback_id)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onItemLongClick(View view, FeedbackDetailBean.FeedbackDetailListData data, int position) {
        AtAndCopyDialog dialog = new AtAndCopyDialog(mContext);
        dialog.setOnCopyListener(() -> {
            //复制内容到粘贴板
            StringUtils.copyContentToClipboard(data.getContent());
        });
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The popup's x is half the pressed view's width minus 20 dp, and its y is the view's top
        // edge on screen; for a row 600 px wide, x is 300 px minus 20 dp converted to pixels.
        dialog.showAtLocation(
                view,
                Gravity.NO_GRAVITY,
                view.getWidth() / 2 - ScreenUtils.dp2px(mContext, 20),
                location[1],
                false
        );
    }

    @Override
    public void onItemClick(View view, FeedbackDetailBean.FeedbackDetailListData data, int position) {

    }

    @Override
    public void requestData(int page) {

    }

    @Override
    public boolean getIsLoadMore() {
        return false;
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean getIsRefresh() {
        return false;
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        return new SpacesItemDecoration(this, TOP, SPACE);
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    private void initTitle() {
        setTitleInfo(getString(R.string.feefback_detail));
        setTitleViewBackgroundColor(R.color.public_white);
    }
}
