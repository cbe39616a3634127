/*
 * Shows a serial's episode list in an audio fragment, loading pages through the inherited
 * bookViewModel and reacting to app-wide LiveEventBus events. newInstance puts the serial details
 * in the fragment arguments, and init reads them back. requestData picks the episode id that
 * anchors each page request. When an item reports homework, the fragment submits the saved file;
 * once the submit result arrives, it marks that item written and broadcasts a progress update.
 * scrollToPosition brings the target episode into view, and a one-shot timer triggers its
 * highlight animation 300 ms later.
 */
package com.evdetix.book.intensive.other;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.evdetix.book.adapter.SerialEpisodeAdapter;
import com.evdetix.book.bean.SubmitHomeworkRes;
import com.evdetix.book.intensive.BaseAudioFragment;
import com.evdetix.lib_common.CommonConstant;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.HomeworkResp;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.utils.FileUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Timer;
import java.util.TimerTask;

public class OtherAudioFragment extends BaseAudioFragment<EpisodeResp, SerialEpisodeAdapter, OtherAudioViewModel> {
    private SerialDetailResp serialDetailResp = null;
    private Observer<CommentBean> commentBeanObserver;
    /**
     * Set on each homework report and read by the single shared observer when a result arrives, so
     * the result is applied to the latest report.
     */
    private String mHomeworkPath;
    private int mHomeworkPosition;
    /**
     * Adapter position of the episode to animate, header rows included.
     */
    private int mSelectIndex = 0;
    /**
     * Non-null only while a highlight animation is pending; startTimer and cancelTimer use it as
     * their guard.
     */
    private Timer timer = null;
    private TimerTask timerTask = null;

    public static OtherAudioFragment newInstance(SerialDetailResp serialDetailResp) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", serialDetailResp);
        OtherAudioFragment fragment = new OtherAudioFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        super.init(savedInstanceState, contentView);
        // Expects the fragment to have been built with newInstance; without arguments
        // getArguments() returns null.
        serialDetailResp = (SerialDetailResp) getArguments().getSerializable("data");
        bookViewModel.getEpisodeListLiveData().observe(this, this::setData);
        bookViewModel.getApiErrorLiveData().observe(this, model -> {
            // The error stream is shared, so only failures tagged "audioList" end the load with a
            // message.
            if ("audioList".equals(model.getTag())) {
                onLoadError(model.getMessage());
            }
        });
        mAdapter = new SerialEpisodeAdapter(productType, null);
    }

    @Override
    protected void initView() {
        super.initView();
        setAdapter(mAdapter);
        LiveEventBus.get("add_practice", CommentBean.class).observe(this, bean -> {
            // Practice added to another serial is ignored; a match reloads the list from scratch.
            if (mSerialDetail.getSerialId().equals(bean.getSerialId())){
                resetAndRequest();
            }
        });
        mAdapter.setOnItemChildClickListener(new SerialEpisodeAdapter.OnItemChildClickListener() {

            @Override
            public void showBuyDialog() {
                showAudioBuyDialog();
            }

            @Override
            public void reportHomeworkResults(HomeworkResp homeworkResp, String episodeId, int position) {
                String path = CommonConstant.APP_SAVE_PATH + episodeId + ".txt";
                mHomeworkPath = path;
                mHomeworkPosition = position;
                // Registered once and then reused, so repeated reports don't stack observers.
                if (commentBeanObserver == null) {
                    commentBeanObserver = bean -> {
                        // On a submit result: delete the local file, mark the item written with
                        // "1", redraw the list, and tell listeners that progress changed.
                        FileUtils.deleteFile(mHomeworkPath);
                        mAdapter.getData().get(mHomeworkPosition).getHomework().setWritten("1");
                        mAdapter.notifyDataSetChanged();
                        LiveEventBus.get("update_progress", Boolean.class).post(true);
                    };
                    bookViewModel.getSubmitHomeworkLiveData().observe(OtherAudioFragment.this, commentBeanObserver);
                }
                SubmitHomeworkRes submitHomeworkRes = new SubmitHomeworkRes();
                // Text and images stay empty because the homework content is sent as the file at
                // path, inside the form-data part.
                submitHomeworkRes.setContent("");
                submitHomeworkRes.setHomeworkId(homeworkResp.getHomeworkId());
                submitHomeworkRes.setSerialId(mSerialId);
                submitHomeworkRes.setEpisodeId(episodeId);
                submitHomeworkRes.setImages("");
                bookViewModel.submitHomework(null, FileUtils.getFormDataPart(new Gson().toJson(submitHomeworkRes), path));
            }
        });
        LiveEventBus.get("playing_pause", String.class).observeSticky(this, s -> {
            // Sticky observation replays the last posted state immediately, and "loading" counts
            // as playing.
            mAdapter.setPlaying(s.equals("playing") || s.equals("loading"));
        });
    }

    @Override
    protected Class<OtherAudioViewModel> getViewModelClass() {
        return OtherAudioViewModel.class;
    }

    @Override
    public void onItemClick(View view, EpisodeResp data, int position) {

    }

    @Override
    public void requestData(int pager) {
        if (!isFirst) {
            // Page 1 asks for episodes before the list ("-1") anchored on the first item; any
            // other page asks for episodes after it ("1") anchored on the last. With items A..C,
            // pager 1 sends A with "-1" and pager 2 sends C with "1". On an empty list,
            // lastListenId keeps its earlier value.
            queryType = pager == 1 ? "-1" : "1";
            if (mAdapter.getData().size() > 0) {
                if ("-1".equals(queryType)) {
                    lastListenId = mAdapter.getData().get(0).getEpisodeId();
                } else {
                    lastListenId = mAdapter.getData().get(mAdapter.getData().size() - 1).getEpisodeId();
                }
            }
            bookViewModel.getEpisodeList(lastListenId, isListen, queryType, mSerialId, sortType, tagId);
        } else {
            // The first load anchors on the episode from the arguments when it has one and leaves
            // queryType unchanged.
            if (serialDetailResp.getEpisodeId() != null) {
                bookViewModel.getEpisodeList(serialDetailResp.getEpisodeId(), isListen, queryType, mSerialId, sortType, tagId);
            } else {
                bookViewModel.getEpisodeList(lastListenId, isListen, queryType, mSerialId, sortType, tagId);
            }
        }
    }

    public String getFirstIndexEpisodeId(){
        // Returns "" when the list is null or empty.
        if (mEpisodeHomeworkList == null || mEpisodeHomeworkList.size() == 0){
            return "";
        }
        return mEpisodeHomeworkList.get(0).getEpisodeId();
    }

    @Override
    public void setLastListen(String id) {
        mAdapter.setLastListen(id);
    }

    @Override
    public void scrollToPosition() {
        // The serial detail's episode takes precedence over the last-listened one.
        String episodeId = mSerialDetail.getEpisodeId() != null ? mSerialDetail.getEpisodeId() : lastListenId;
        for (int i = 0; i < mEpisodeHomeworkList.size(); i++) {
            if (mEpisodeHomeworkList.get(i).getEpisodeId().equals(episodeId)) {
                // Adds the header rows to turn the list index into an adapter position (index 2
                // with one header gives 3), then scrolls to the row just before it. The loop
                // doesn't stop at a match; startTimer ignores calls while a timer is pending.
                mSelectIndex = i + mAdapter.getHeaderLayoutCount();
                getRecyclerView().scrollToPosition(mSelectIndex - 1);
                startTimer();
            }
        }
        isShowLastListen = true;
    }

    @Override
    public void onDestroy() {
        // Cancelled first so a pending task can't update the adapter after the fragment is
        // destroyed.
        cancelTimer();
        super.onDestroy();
    }

    private synchronized void startTimer() {
        if (timer == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's background thread, so the adapter update is
                    // moved to the UI thread.
                    getLifecycleActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.notifyItemChanged(mSelectIndex, "startAnimation");
                        }
                    });
                    // Clears the fields after the single run so a later startTimer can schedule
                    // again.
                    cancelTimer();
                }
            };
            timer.schedule(timerTask, 300);
        }
    }

    /**
     * Synchronized because it is called from both the main thread and the timer thread.
     */
    private synchronized void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timerTask = null;
            timer = null;
        }
    }
}
