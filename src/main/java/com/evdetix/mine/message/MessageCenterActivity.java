package com.evdetix.mine.message;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.NotificationsHelper;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.RecycleViewDivider;
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.evdetix.mine.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.Collections;

/**
 * 消息中心
 */
public class MessageCenterActivity extends BaseListActivity<MessageCenterResp, MessageCenterAdapter, MessageCenterViewModel> {
    private MessageCenterAdapter mAdapter;
    /**
     * Index of the row whose deletion was last confirmed. The delete observer removes this row, so
     * it must be set before deleteMessage is sent.
     */
    private int mCurPosition = -1;
    private MineKtViewModel ktViewModel;
    private int mMsgTotalNum = 0;
    private View mTopView;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The list, delete and error data for this screen all come from this view model, not from
        // the one given by getViewModelClass.
        ktViewModel = new MineViewModelFactory().create(MineKtViewModel.class);
        findViewById(R.id.iv_title_left).setOnClickListener(this::onViewClicked);
        initLiveData();
    }

    private void initLiveData() {
        //删除消息成功
        ktViewModel.getMDeleteMessageLiveData().observe(this, s -> {
            if (mAdapter == null) return;
            // With more than one row, only the confirmed row is removed. Deleting the last row
            // goes through onLoadSuccess with an empty list instead, so the no_data empty state is
            // shown.
            if (mAdapter.getData().size() > 1) {
                mAdapter.remove(mCurPosition);
            } else {
                onLoadSuccess(Collections.emptyList(), 1, R.string.no_data);
            }
        });
        ktViewModel.getMMessageListLiveData().observe(this, new Observer<ListRespWarp<MessageCenterResp>>() {
            @Override
            public void onChanged(ListRespWarp<MessageCenterResp> warp) {
                // Reset before summing, because every resume reloads the list and the total would
                // otherwise grow on each reload.
                mMsgTotalNum = 0;
                onLoadSuccess(warp.getList(), 1, R.string.no_data);
                // Counts of 3, 0 and 120 give a total of 123, so true is posted.
                for (MessageCenterResp resp : warp.getList()) {
                    mMsgTotalNum = mMsgTotalNum + resp.getMsgNum();
                }
                // Only a boolean leaves this screen: true while any row has a positive count.
                LiveEventBus.get("news", Boolean.class).post(mMsgTotalNum > 0);
            }
        });
        ktViewModel.getMMessageListErrorLiveData().observe(this, new Observer<ApiErrorModel>() {
            @Override
            public void onChanged(ApiErrorModel apiErrorModel) {
                onLoadError(apiErrorModel.getMessage());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list_layout;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new MessageCenterAdapter(null);
        setAdapter(mAdapter);
        // The top bar layout is shown when areNotificationsOff returns true. Otherwise a head line
        // view of 14 is added.
        if (NotificationsHelper.areNotificationsOff()) {
            showParentTopView(R.layout.message_center_top_notify_layout);
        } else {
            addHeadLineView(14);
        }
    }

    @Override
    public boolean getIsRefresh() {
        return true;
    }

    @Override
    public boolean getIsLoadMore() {
        return false;
    }

    @Override
    public void requestData(int pager) {
        // The page number is ignored. The whole list comes in one request because load-more is
        // off.
        ktViewModel.getMessageList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loginAndJump();
        // Hides the top bar once areNotificationsOff returns false, for example when the user
        // comes back to this screen.
        if (!NotificationsHelper.areNotificationsOff() && mTopView != null) {
            mTopView.setVisibility(View.GONE);
        }
        // Resets the page and reloads on every resume, so the rows and the unread total are
        // fetched again each time the screen returns.
        setCurPage();
        requestData(1);
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        return new RecycleViewDivider(mContext, 1, 1, R.color.public_color_0xfff3f3f3);
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    protected Class<MessageCenterViewModel> getViewModelClass() {
        return MessageCenterViewModel.class;
    }

    @Override
    public void onItemClick(View view, MessageCenterResp data, int position) {
        IntentManager.schemeJump(mContext, data.getJumpTo());
        //神策统计
        SensorsManager.newInstance().messageCenterClickBuriedPoint(data.getTypeTitle(), false, "");
    }

    @Override
    public void onItemLongClick(View view, MessageCenterResp data, int position) {
        showDelMessageDialog(data, position);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    private void showDelMessageDialog(MessageCenterResp data, int position) {
        CommonDialogManager dialogManager = new CommonDialogManager();
        dialogManager.setOnPositiveListener(() -> {
            // Stored only when the user confirms, and before the request, because the success
            // observer reads it.
            mCurPosition = position;
            // Deletion goes by type, so the whole row for that type is removed.
            ktViewModel.deleteMessage(data.getType());
            SensorsManager.newInstance().messageCenterClickBuriedPoint(data.getTypeTitle(), true, "");
        });
        // A SoftReference is passed, so the dialog manager does not hold the activity strongly.
        dialogManager.createBottomVerticalButtonDialog(new SoftReference<>(this), mContext.getString(R.string.public_delete), true);
    }

    @Override
    protected void dealParentTopView(View rootView) {
        super.dealParentTopView(rootView);
        // Kept so that onResume can hide it later.
        mTopView = rootView;
        rootView.findViewById(R.id.iv_top_close).setOnClickListener(v -> {
            rootView.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rootView.setOnClickListener(view -> {
            SensorsManager.newInstance().messageCenterClickBuriedPoint(getResources().getString(R.string.public_open_notification), false, "");
            showMultiButtonDialog(NotificationsHelper.showOpenNotificationDialog(R.string.msg_center_notification_msg,
                    mContext.getString(R.string.public_message_center)), "notification");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * 点击事件
     */
    public void onViewClicked(View view) {
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
        if (view.getId() == R.id.iv_title_left) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
