/*
 * Shows a list of subscriptions in a recycler view inside a multi-state layout, which switches
 * between loading, content, empty and error states as presenter results arrive. The presenter
 * reports back through onSuccess and the onError overloads, keyed by a result code, and only the
 * "subscriptions" code changes the list. Tapping a row opens one of two detail screens and tells
 * the presenter which entry was read. The activity registers with the default EventBus in init and
 * unregisters in onDestroy, so a "refresh" event reloads the list while the screen is alive.
 */
package com.evdetix.app.activity.mycenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.adapter.mycenter.MySubscriptionAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.common.SubscriptionsBeanReq;
import com.evdetix.app.bean.mycenter.MySubscriotionBeanResp;
import com.evdetix.app.event.SubscriptionEvent;
import com.evdetix.app.presenter.mycenter.MySubscibePresenter;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订阅
 */

public class MySubscibeActivity extends BaseMvpActivity<ViewImpl, MySubscibePresenter> implements ViewImpl<Object> {

    @BindView(R.id.mysubscription_rv_list)
    MyRecyclerView mysubscription_rv_list;

    /**
     * The adapter holds this same list object, so results are copied into it with clear and addAll
     * rather than by assigning a new list; a new list would leave the adapter showing stale rows.
     */
    private List<MySubscriotionBeanResp> mySubscriotionbeanList;
    private MySubscriptionAdapter mySubscriptionAdapter;
    @BindView(R.id.multiStateLayout)
    MultiStateLayout multiStateLayout;
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_mysubscibe;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // This is paired with the unregister in onDestroy; without it onMessageEvent never
        // receives refresh events.
        EventBus.getDefault().register(this);
        setTitle(getString(R.string.My_subscription), true,
                1, Integer.valueOf(R.drawable.ico_back), false,
                0, "", true);
        registerBack();
        audioListener();

        // The layout's retry action calls requestData, so a retry shows the loading state again
        // before it reloads.
        multiStateLayout.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                MySubscibeActivity.this.requestData();
            }
        });

        mySubscriotionbeanList = new ArrayList<>();
        // The adapter is built over the still-empty list, and it fills when onSuccess copies rows
        // into it.
        mySubscriptionAdapter = new MySubscriptionAdapter(mContext, mySubscriotionbeanList);

        mysubscription_rv_list.addItemDecoration(new RecycleViewDivider(mContext,
                LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(mContext, R.color.grayline)));

        //禁止滚动--顺滑
        mysubscription_rv_list.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mysubscription_rv_list.setLayoutManager(linearLayoutManager);
        mysubscription_rv_list.setItemAnimator(new DefaultItemAnimator());
        mysubscription_rv_list.setAdapter(mySubscriptionAdapter);

        // This is the first load; the result reaches onSuccess or onError, which replace the
        // loading state.
        requestData();

        mySubscriptionAdapter.setOnItemClickListener(new MySubscriptionAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row whose name contains the marker string opens NewAlbumActivity, and any
                // other row opens BookDetailActivity. Both receive the id under "serials_id" as a
                // string, built by concatenating with "", so an id of 42 arrives as "42".
                if (mySubscriotionbeanList.get(position).getName().contains("精读班")) {
                    //精读班
                    Intent intent = new Intent(mContext, NewAlbumActivity.class);
                    intent.putExtra("serials_id", "" + mySubscriotionbeanList.get(position).getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, BookDetailActivity.class);
                    intent.putExtra("serials_id", "" + mySubscriotionbeanList.get(position).getId());
                    startActivity(intent);
                }

                // After the detail screen is started, the presenter is told that the entry with
                // the same id was read.
                SubscriptionsBeanReq subscriptionsBeanReq = new SubscriptionsBeanReq();
                subscriptionsBeanReq.setSerials_id(mySubscriotionbeanList.get(position).getId());
                mPresenter.readsubscriptions(mContext, subscriptionsBeanReq);
            }

        });
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The loading state is set first so that the first load and retries look the same until a
        // callback replaces it.
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        mPresenter.subscriptions(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新title试听状态
        setright(iv_title_audio);
    }

    @Override
    protected void fetchData() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String resultCode) {
        multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
    }

    @Override
    public void onError(String resultCode, String msg) {
        // Only a failed "subscriptions" request can show the network-error state, and only when
        // its message contains "504". Any other message, or a failure under any other code, shows
        // the general error state.
        if ("subscriptions".equals(resultCode)) {
            if (msg.contains("504")) {
                multiStateLayout.setViewState(MultiStateLayout.STATE_NET_ERROR);
            } else {
                multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
            }
        } else {
            multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
        }
    }

    @Override
    public void onSuccess(String resultCode, Object object) {
        // Other result codes leave the list and the layout state unchanged.
        if (resultCode.equals("subscriptions")) {
            List<MySubscriotionBeanResp> mySubscriotion = (List<MySubscriotionBeanResp>) object;
            // A non-empty result replaces the rows and shows the content. An empty result only
            // switches to the empty state with its own image and text, and it does not clear the
            // list.
            if (mySubscriotion.size() > 0) {
                mySubscriotionbeanList.clear();
                mySubscriotionbeanList.addAll(mySubscriotion);
                mySubscriptionAdapter.notifyDataSetChanged();
                multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
            } else {
                multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
                multiStateLayout.setLoadEmptyTest(R.mipmap.ic_subscibe_empty,R.string.my_subscibe_empty);
            }
        }
    }

    @Override
    protected MySubscibePresenter initPresenter() {
        return new MySubscibePresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubscriptionEvent event) {
        // Concatenating with "" turns a null message into "null", so a null never throws and
        // simply does not match. Unlike requestData, this reload does not show the loading state
        // first.
        if (((""+event.getmMsg()).equals("refresh"))) {
            //刷新
            mPresenter.subscriptions(mContext);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery to this finished activity and matches the
        // registration in init.
        EventBus.getDefault().unregister(this);
    }

}
