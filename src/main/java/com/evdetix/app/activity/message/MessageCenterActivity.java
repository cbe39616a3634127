/*
 * Shows a list of message categories in a RecyclerView inside a multi-state layout, fetched
 * through the presenter, and opens a different screen for each tapped entry. init sets up the
 * title and views, then requests the list. onSuccess handles both the list result and the result
 * of marking a category read, and the error callbacks with a code switch the layout to its error
 * state. curPosition is set when an entry is tapped. Later success callbacks and onActivityResult
 * use it to reset that row's counts and redraw only that row. The interactive-message screen is
 * started for result with request code 100 so that its returned state can adjust the counts.
 */
package com.evdetix.app.activity.message;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.adapter.message.MessageCenterAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.message.MessageCenterResBean;
import com.evdetix.app.presenter.mycenter.FeedBackPresenter;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

@SuppressLint("Registered")
public class MessageCenterActivity extends BaseMvpActivity<ViewImpl, FeedBackPresenter> implements ViewImpl<Object> {

    private static final String TAG = MessageCenterActivity.class.getCanonicalName();

    /**
     * Holds the last list delivered by getMessageList. It stays null until that request first
     * succeeds, and both the read callback and onActivityResult index into it with curPosition.
     */
    private List<MessageCenterResBean> messageCenters;
    private MessageCenterAdapter mAdapter;
    /**
     * Adapter position of the most recently tapped entry. It is set before any request or
     * navigation so later callbacks know which row to update.
     */
    private int curPosition;
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;

    @BindView(R.id.message_center_rv_view)
    RecyclerView message_center_rv_view;

    @BindView(R.id.message_center_mls_view)
    MultiStateLayout message_center_mls_view;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.Info_Center),true,1,R.drawable.ico_back,false,0, "",true);
        registerBack();
        audioListener();
        initView();
        requestData();

    }

    private void initView() {
        // Starts in the loading state. The layout's retry callback re-runs requestData, so the
        // error state can reload the list.
        message_center_mls_view.setViewState(MultiStateLayout.STATE_LOADING);
        message_center_mls_view.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                MessageCenterActivity.this.requestData();
            }
        });

        message_center_rv_view.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created while messageCenters is still null. Content reaches it later
        // through setMessageCenters in onSuccess.
        mAdapter = new MessageCenterAdapter(mContext, messageCenters);
        mAdapter.setonReadMessageListener(new MessageCenterAdapter.onReadMessageListener() {
            @Override
            public void onReadMessage(int position, MessageCenterResBean messageCenterRes) {
                curPosition = position;
                Intent intent = new Intent();
                // Dispatches on the entry's big type. Types 1 and 2 mark that category read
                // through the presenter before navigating, while 3 does not and relies on
                // onActivityResult to adjust counts. Any other value does nothing.
                switch (messageCenterRes.getBigType()) {
                    //反馈
                    case 1:
                        mPresenter.readMessage(mContext, 1);
                        intent.setClass(mContext, CustomerFeedbackActivity.class);
                        startActivity(intent);
                        UMengUtils.eventBuriedPoint(R.string.v1_my_infocenter_feedback);
                        break;
                    //信息内容
                    case 2:
                        mPresenter.readMessage(mContext, 2);
                        // Product type 1 opens the album screen and any other value opens the book
                        // detail screen. Both receive the serial id as a string.
                        if (messageCenterRes.getProductType() == 1) {
                            intent.setClass(mContext, NewAlbumActivity.class);
                        } else {
                            intent.setClass(mContext, BookDetailActivity.class);
                        }
                        intent.putExtra("serials_id", "" + messageCenterRes.getSerialId());
                        startActivity(intent);
                        UMengUtils.eventBuriedPoint(R.string.v1_my_infocenter_update);
                        break;
                    //点赞评论回复
                    case 3:
                        intent.setClass(mContext, InteractiveMessageActivity.class);
                        intent.putExtra("serialId", "" + messageCenterRes.getSerialId());
                        intent.putExtra("zanCount", messageCenterRes.getZanCount());
                        // The reply count passed on is the total count minus the like count; for
                        // example, count 7 with 3 likes sends replyCount 4.
                        intent.putExtra("replyCount", messageCenterRes.getCount() - messageCenterRes.getZanCount());
                        // Request code 100 is the value onActivityResult checks before applying
                        // the returned state.
                        startActivityForResult(intent, 100);
                        UMengUtils.eventBuriedPoint(R.string.v1_my_infocenter_interactive);
                        break;
                }
            }
        });
        message_center_rv_view.setAdapter(mAdapter);
    }

    /**
     * 请求数据
     */
    @Override
    protected void requestData() {
        super.requestData();
        // The list arrives asynchronously as onSuccess with code "getMessageList".
        mPresenter.getMessageList(mContext);
    }

    @Override
    protected FeedBackPresenter initPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    @Override
    public void onSuccess(String resultCode, Object object) {
        switch (resultCode) {
            case "getMessageList":
                // A null result leaves the view in whatever state it had. An empty list shows the
                // empty state with the no-data text.
                if (object != null) {
                    messageCenters = (List<MessageCenterResBean>) object;
                    if (messageCenters.size() > 0) {
                        message_center_mls_view.setViewState(MultiStateLayout.STATE_CONTENT);
                        mAdapter.setMessageCenters(messageCenters);
                    }
                    else {
                        message_center_mls_view.setViewState(MultiStateLayout.STATE_EMPTY);
                        message_center_mls_view.setLoadEmptyTest(0, getString(R.string.no_data));
                    }
                }
                break;
            // Result of readMessage: zeroes the count of the row at curPosition and redraws only
            // that row.
            case "readedMessage":
                messageCenters.get(curPosition).setCount(0);
                mAdapter.notifyItemChanged(curPosition);
                break;
        }

    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String code) {
        // Any error here shows the error state, from which the retry callback set in initView can
        // reload.
        message_center_mls_view.setViewState(MultiStateLayout.STATE_ERROR);
    }

    @Override
    public void onError(String tag, String msg) {
        message_center_mls_view.setViewState(MultiStateLayout.STATE_ERROR);
    }

    //互动消息页返回后更新消息数
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // state defaults to 0 when the extra is absent. State 0 sets the count to the
                    // like count, 1 clears both counts, and any other value changes nothing,
                    // though the row is still redrawn.
                    int state = data.getIntExtra("state", 0);
                    // The list can still be null here if getMessageList has not yet succeeded.
                    if (messageCenters != null) {
                        MessageCenterResBean messageCenter = messageCenters.get(curPosition);
                        switch (state) {
                            case 0:
                                //点赞
                                messageCenter.setCount(messageCenter.getZanCount());
                                break;
                            case 1:
                                //清空消息
                                messageCenter.setCount(0);
                                messageCenter.setZanCount(0);
                                break;
                        }
                        mAdapter.notifyItemChanged(curPosition);
                    }
                }
            }
        }
    }

}
