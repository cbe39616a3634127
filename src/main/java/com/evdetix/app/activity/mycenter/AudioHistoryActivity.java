/*
 * Shows the user's listening history as a paged list with pull-to-refresh and load-more. Every
 * load goes through the presenter's history call with the shared page counter and a page size of
 * 15. The answer arrives in onSuccess or one of the onError overloads, which update the list, the
 * multi-state view and the refresh widget. An AudioPlayEvent subscription, registered in init and
 * removed in onDestroy, reloads page 1 when listening statistics change. Leaving the screen can
 * reopen the player, depending on how the screen was started.
 */
package com.evdetix.app.activity.mycenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.adapter.mycenter.AudioHistoryAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.AudioHistoryBeanResp;
import com.evdetix.app.event.AudioPlayEvent;
import com.evdetix.app.presenter.mycenter.AudioHistoryPresenter;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.utils.DatabaseHelper;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的-收听历史
 */
public class AudioHistoryActivity extends BaseMvpActivity<ViewImpl, AudioHistoryPresenter> implements ViewImpl<List<AudioHistoryBeanResp>> {

    private static final String TAG = AudioHistoryActivity.class.getSimpleName();

    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.audiohistory_rv_list)
    MyRecyclerView audiohistory_rv_list;
    @BindView(R.id.audiohistory_srl_list)
    CheersSwipeRefreshLayout audiohistory_srl_list;
    @BindView(R.id.multiStateLayout)
    MultiStateLayout multiStateLayout;

    /**
     * The adapter holds this same list, so it is changed in place and then notifyDataSetChanged is
     * called, never replaced.
     */
    private List<AudioHistoryBeanResp> audioHistoryBeanList;
    private AudioHistoryAdapter audioHistoryAdapter;

    /**
     * Counts from 1. Refresh resets it to 1, load-more increments it, and an empty reply for a
     * later page steps it back.
     */
    private int page = 1;
    /**
     * Stays true after the first "statistical" event, so later ones on this screen are ignored.
     */
    private boolean isRefresh = false; // 刷新一次

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_audiohistory;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The refresh and load-more callbacks are attached before the first request is made.
        initListener();
        setTitle(R.string.Play_the_recording, true, 1, R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();

        // Needed for refresh to receive AudioPlayEvent. It is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        DatabaseHelper.getInstance(mContext).loadAudioPlayStatistical(AudioHistoryActivity.class.getSimpleName());

        audioHistoryBeanList = new ArrayList<>();
        audioHistoryAdapter = new AudioHistoryAdapter(mContext, audioHistoryBeanList);
        audiohistory_rv_list.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(mContext, R.color.grayline)));
        audiohistory_rv_list.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        audiohistory_rv_list.setLayoutManager(linearLayoutManager);
        audiohistory_rv_list.setItemAnimator(new DefaultItemAnimator());
        audiohistory_rv_list.setAdapter(audioHistoryAdapter);

        multiStateLayout.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                AudioHistoryActivity.this.requestData();
            }
        });

        // Initial load of page 1.
        this.requestData();

        //条目点击事件
        audioHistoryAdapter.setOnItemClickListener(new AudioHistoryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes audioHistoryBeanList directly, which is valid because the
                // adapter shows that same list. serial_id is passed as "album_id".
                Intent intent = new Intent(mContext, TestAudioPlayActivity.class);
                intent.putExtra("class_id", audioHistoryBeanList.get(position).getId());
                intent.putExtra("class_name", audioHistoryBeanList.get(position).getName());
                intent.putExtra("album_id", audioHistoryBeanList.get(position).getSerial_id());
                intent.putExtra("time", audioHistoryBeanList.get(position).getTime());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The loading state is shown for every request, including refresh and load-more.
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        // Page size is fixed at 15 here and in refresh.
        mPresenter.history(mContext, page, 15);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    private void initListener() {
        audiohistory_srl_list.setRequestDataListener(new CheersSwipeRefreshLayout.RequestDataListener() {
            @Override
            public void onRefresh() {
                // A pull-down always restarts from the first page. The first page's reply then
                // replaces the list instead of appending to it.
                page = 1;
                requestData();
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page. If it comes back empty, onSuccess undoes this increment.
                page++;
                requestData();
            }
        });
        audiohistory_srl_list.init(mContext);
    }

    /**
     * 隐藏下拉刷新进度布局
     */
    private void hideRefreshView() {
        audiohistory_srl_list.setRefreshing(false);
        audiohistory_srl_list.hideProgressView();
    }

    /**
     * Shared cleanup for all failures: stops the pull spinner and closes the load-more footer. The
     * current list stays as it is.
     */
    private void loadDataError() {
        hideRefreshView();
        audiohistory_srl_list.setLoadMore(false);
    }

    @Override
    public void onError() {
        loadDataError();
        // Only this overload switches to the error view. onError(String) only runs the cleanup.
        multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
    }

    @Override
    public void onError(String code) {
        loadDataError();
    }

    @Override
    public void onError(String tag, String msg) {
        loadDataError();
        // The net-error view appears only for a failed "history" request whose message contains
        // "504". Other messages keep the current view.
        if (tag.equals("history") && msg.contains("504")) {
            multiStateLayout.setViewState(MultiStateLayout.STATE_NET_ERROR);
        }
    }

    @Override
    protected void onAudioClick() {
        super.onAudioClick();
        // Tapping the title audio icon closes this screen after the base handling.
        finish();
    }

    @Override
    public void onSuccess(String resultCode, List<AudioHistoryBeanResp> beanList) {
        // Replies for other result codes are ignored.
        if (resultCode.equals("history")) {
            hideRefreshView();
            if (beanList.size() > 0) {
                multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);

                // Page 1 replaces the list and re-enables pull-to-refresh. Later pages are
                // appended and close the load-more footer.
                if (page == 1) {
                    audioHistoryBeanList.clear();
                    audioHistoryBeanList.addAll(beanList);
                    audioHistoryAdapter.notifyDataSetChanged();
                    audiohistory_srl_list.setEnabled(true);
                } else {
                    audioHistoryBeanList.addAll(beanList);
                    audioHistoryAdapter.notifyDataSetChanged();
                    audiohistory_srl_list.setLoadMore(false);
                }
            } else {
                // Example: load-more raises page from 2 to 3, and page 3 comes back empty. page
                // drops back to 2, so the next load-more asks for 3 again, and the existing rows
                // stay visible.
                if (page != 1) {
                    page--;
                    multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                    //没有更多了
                    ToastUtil.makeShortText(mContext, R.string.no_more);
                    //隐藏上拉刷新
                    audiohistory_srl_list.setLoadMore(false);
                } else {
                    // An empty first page shows the empty view with its own icon and text.
                    multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
                    multiStateLayout.setLoadEmptyTest(R.mipmap.ic_audio_history_empty, R.string.audio_history_empty);
                }
            }
        }
    }

    @Override
    protected AudioHistoryPresenter initPresenter() {
        return new AudioHistoryPresenter();
    }

    @Override
    protected void fetchData() {
        // fetchData only closes the refresh UI and requests nothing.
        loadDataError();
    }

    @Override
    protected void leftDoWhat() {
        finishActivity();
    }

    private void finishActivity() {
        // When the screen was opened with flag "audioplay", leaving it reopens the player with
        // noArguments before finishing.
        if ("audioplay".equals(getIntent().getStringExtra("flag"))) {
            Intent intent = new Intent(mContext, TestAudioPlayActivity.class);
            intent.putExtra("noArguments", true);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key, on its press-down, goes through finishActivity. super.onKeyDown is still
        // called afterwards.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 收听统计更新后重新加载列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(AudioPlayEvent event) {
        // "statistical" reloads at most once and then posts a sticky "clearStatistical".
        // "updateStatistical" reloads on every event. Both reload from page 1.
        if (!isRefresh) { //同一页面，只重新加载一次
            if ("statistical".equals(event.getmMsg())) {
                page = 1;
                // These reloads call the presenter directly, not requestData, so no loading state
                // is shown.
                mPresenter.history(mContext, page, 15);
                isRefresh = true;
                // Being sticky, this event is kept by EventBus and also delivered to subscribers
                // that register later.
                EventBus.getDefault().postSticky(new AudioPlayEvent("clearStatistical"));
            }
        }
        if ("updateStatistical".equals(event.getmMsg())) {
            page = 1;
            mPresenter.history(mContext, page, 15);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches an activity being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
