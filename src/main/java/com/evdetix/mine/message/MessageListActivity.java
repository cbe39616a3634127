/*
 * Shows a paged, pull-to-refresh list of messages for one category, read from the "type" query
 * parameter of the launching intent's data URI. Page requests, read marks and deletes all go
 * through MineKtViewModel, and the activity observes four of its LiveData streams to feed pages
 * and errors into the base list and to update single rows. mCurPosition links an action to its
 * later LiveData result: it is set just before readMessage or deleteMessage is called, and the
 * matching observer then clears the dot on, or removes, the adapter row at that index.
 */
package com.evdetix.mine.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.evdetix.mine.R;

import java.lang.ref.SoftReference;

public class MessageListActivity extends BaseListActivity<MessageListResp, MessageListAdapter, MessageCenterViewModel> {
    /**
     * Adapter kept so the delete and read observers can update one row without asking the base
     * class for it.
     */
    private MessageListAdapter mAdapter;
    /**
     * Category code such as "200", "300", "500" or "600", taken from the intent URI; it picks the
     * title, the request filter and the row spacing.
     */
    private String type;
    /**
     * Index of the row last tapped or confirmed for deletion; -1 until the user acts on a row.
     */
    private int mCurPosition = -1;
    private MineKtViewModel ktViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_list_layout;
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean getIsRefresh() {
        return true;
    }

    @Override
    public boolean getIsLoadMore() {
        return true;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Every request in this activity goes through this view model rather than the
        // MessageCenterViewModel class returned by getViewModelClass.
        ktViewModel = new MineViewModelFactory().create(MineKtViewModel.class);
        Intent intent = getIntent();
        if(intent.getData() != null) {
            type = intent.getData().getQueryParameter("type");
        }
        String title = "";
        // Maps the category code to the screen title; any other code leaves the title empty.
        switch (type) {
            case "200":
                title = "青禾通知";
                break;
            case "300":
                title = "优惠券";
                break;
            case "500":
                title = "回复消息";
                break;
            case "600":
                title = "点赞消息";
                break;
        }
        setTitleInfo(title);
        setTitleViewBackgroundColor(R.color.public_white);
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new MessageListAdapter(null);
        setAdapter(mAdapter);
        // Each emitted page goes to the base list together with its total page count, so the base
        // class can decide whether more pages exist; the no_data string resource is passed along
        // with it.
        ktViewModel.getMMessageListTypeLiveData().observe(this, messageListRespListRespWarp -> {
            onLoadSuccess(messageListRespListRespWarp.getList(), messageListRespListRespWarp.getTotalPage(), R.string.no_data);
        });
        ktViewModel.getMMessageErrorLiveData().observe(this, apiErrorModel -> {
            onLoadError(apiErrorModel.getMessage());
        });
        ktViewModel.getMDeleteMessageLiveData().observe(this, s -> {
            if(mAdapter != null) {
                // Removes the row that the delete dialog stored in mCurPosition before it called
                // deleteMessage.
                mAdapter.remove(mCurPosition);
            }
        });
        ktViewModel.getMReadMessageLiveData().observe(this, s -> {
            if(mAdapter != null) {
                // Clears the unread dot only on the row recorded when readMessage was called.
                mAdapter.clearDot(mCurPosition);
            }
        });
    }

    @Override
    public void requestData(int page) {
        // Page size is fixed at 10; the base class supplies the page number, which is sent as a
        // string.
        ktViewModel.getMessageListType(type, String.valueOf(page), "10");
    }

    @Override
    protected Class<MessageCenterViewModel> getViewModelClass() {
        return MessageCenterViewModel.class;
    }

    @Override
    public void onItemClick(View view, MessageListResp bean, int realPosition) {
        if (TextUtils.isEmpty(bean.getJumpTo())) {
            return;
        }
        LogUtils.dTag("msglist", "jumpto: " + bean.jumpTo);
        IntentManager.schemeJump(mContext, bean.getJumpTo());
        // For coupons every dot in the list is cleared at once and the read call is always sent;
        // for other categories the read call is sent only when the row still has unread messages
        // ("0" means none).
        if ("300".equals(bean.getType())) {
            //优惠券点击之后需要清空小红点
            mAdapter.clearDot();
            mCurPosition = realPosition;
            ktViewModel.readMessage(bean.getType(), bean.getKid());
        } else {
            if (!"0".equals(bean.getMessageNum())) {
                mCurPosition = realPosition;
                ktViewModel.readMessage(bean.getType(), bean.getKid());
            }
        }
        // The false flag marks this tracking event as a click; the delete path sends true.
        SensorsManager.newInstance().messageCenterClickBuriedPoint(bean.getTypeTitle(), false, bean.getSecondaryType(this));
    }

    @Override
    public void onItemLongClick(View view, MessageListResp bean, int realPosition) {
        // Rows whose messageType is "206" get no delete dialog on long press.
        if (!"206".equals(bean.getMessageType())) {
            showDelMessageDialog(bean, realPosition);
        }
    }

    /**
     * 显示删除消息的对话框
     */
    private void showDelMessageDialog(final MessageListResp bean, int realPosition) {
        CommonDialogManager mCommonDialogManager = new CommonDialogManager();
        mCommonDialogManager.setOnPositiveListener(() -> {
            // The position is stored only when the user confirms, so a cancelled dialog leaves
            // mCurPosition unchanged.
            mCurPosition = realPosition;
            ktViewModel.deleteMessage(bean.getType(), bean.getKid());
            SensorsManager.newInstance().messageCenterClickBuriedPoint(bean.getTypeTitle(), true, bean.getSecondaryType(this));
        });
        mCommonDialogManager.createBottomVerticalButtonDialog(new SoftReference<FragmentActivity>(this), mContext.getString(R.string.public_delete), true);
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        // Reply and like lists use a spacing of 1 between rows, and the other categories use 10;
        // 14 is passed in both cases.
        if ("500".equals(type) || "600".equals(type)) {
            return new SpacesItemDecoration(this, 14, 1);
        }
        return new SpacesItemDecoration(this, 14, 10);
    }
}
