/*
 * Shows the episodes of one serial, each with its homework, in a paged list driven by the base
 * fragment and AudioViewModel. init subscribes to the episode list and to errors tagged
 * "episodeList", then creates the adapter that initView wires up, so init must come first. Text
 * homework is submitted from the adapter callback, and the result observer marks the row written.
 * Bus events for added practices, comment counts, finished audio and play state either reload the
 * list or patch single rows. requestData pages from an anchor episode id taken from either end of
 * the list.
 */
package com.evdetix.book.intensive.audio;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.evdetix.book.bean.EpisodeHomeworkWarp;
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

/**
 * <pre>
 * desc   : 精读 有声
 * </pre>
 */
public class AudioFragment extends BaseAudioFragment<EpisodeHomeworkWarp, AudioAdapter, AudioViewModel> {

    /**
     * Created and registered once, on the first homework report; later reports reuse it.
     */
    private Observer<CommentBean> commentBeanObserver;
    /**
     * File and row of the latest submission, read when a submit result arrives. A new report
     * overwrites them, so the result updates the most recently reported row.
     */
    private String pendingFileTemp;
    private int pendingPosition;

    /**
     * The detail goes into the arguments under "data", so it survives fragment recreation.
     */
    public static AudioFragment newInstance(SerialDetailResp serialDetailResp) {
        Bundle args = new Bundle();
        args.putSerializable("data", serialDetailResp);
        AudioFragment fragment = new AudioFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        super.init(savedInstanceState, contentView);

        bookViewModel.getIntensiveEpisodeListLiveData().observe(this, this::setData);
        // Only errors tagged "episodeList" are shown here; errors from other requests on the same
        // view model are ignored.
        bookViewModel.getApiErrorLiveData().observe(this, apiErrorModel -> {
            if ("episodeList".equals(apiErrorModel.getTag())) {
                onLoadError(apiErrorModel.getMessage());
            }
        });

        // The adapter starts with no data; mSerialDetail must be non-null here, since its id and
        // name are read for the analytics events.
        mAdapter = new AudioAdapter(null, mSerialDetail.getSerialId(), mSerialDetail.getName());
    }

    @Override
    public void setLastListen(String episodeId) {
        mAdapter.setLastListen(episodeId);
    }

    @Override
    protected void initView() {
        setRecyclerViewHeadColor(Color.GRAY);
        super.initView();

        mAdapter.setOnItemChildClickListener(new AudioAdapter.OnItemChildClickListener() {
            @Override
            public void showBuyDialog() {
                showAudioBuyDialog();
            }

            @Override
            public void reportHomeworkResults(HomeworkResp bean, String episodeId, int adapterPosition) {
                // The local text file is named after the episode, so episode "e12" gives
                // APP_SAVE_PATH + "e12.txt". The result observer later deletes that same path.
                String fileTemp = CommonConstant.APP_SAVE_PATH + episodeId + ".txt";
                pendingFileTemp = fileTemp;
                pendingPosition = adapterPosition;
                if (commentBeanObserver == null) {
                    commentBeanObserver = new Observer<CommentBean>() {
                        @Override
                        public void onChanged(CommentBean commentBean) {
                            //删除本地文件
                            FileUtils.deleteFile(pendingFileTemp);
                            // On a result, the row's homework is marked written with "1", the list
                            // is rebound, and an update_progress event is posted.
                            mAdapter.getData().get(pendingPosition).getHomework().setWritten("1");
                            mAdapter.notifyDataSetChanged();
                            LiveEventBus.get("update_progress", Boolean.class).post(true);
                        }
                    };
                    bookViewModel.getSubmitHomeworkLiveData().observe(AudioFragment.this, commentBeanObserver);
                }
                // The request carries empty content and images; the homework, serial and episode
                // ids go in as JSON, with the text file attached as a form-data part.
                SubmitHomeworkRes submitHomeworkRes = new SubmitHomeworkRes();
                submitHomeworkRes.setContent("");
                submitHomeworkRes.setHomeworkId(bean.getHomeworkId());
                submitHomeworkRes.setSerialId(mSerialId);
                submitHomeworkRes.setEpisodeId(episodeId);
                submitHomeworkRes.setImages("");
                bookViewModel.submitHomework(null, FileUtils.getFormDataPart(new Gson().toJson(submitHomeworkRes), fileTemp));
            }
        });
        setAdapter(mAdapter);

        //添加作业
        LiveEventBus.get("add_practice", CommentBean.class).observe(this, commentBean -> {
            // Only events for this serial trigger a full reset and reload; events for other
            // serials are ignored.
            if (mSerialDetail.getSerialId().equals(commentBean.getSerialId())) {
                resetAndRequest();
            }
        });
        //作业全部发布更新作业数量
        LiveEventBus.get("comment_number", CommentBean.class).observe(this, commentBean -> {
            if (mSerialDetail.getSerialId().equals(commentBean.getSerialId())) {
                resetAndRequest();
            }
        });

        // Sticky observation also delivers the last completion posted before subscribing. For this
        // serial and a non-empty list, the first row with the completed episode id is marked
        // completed "1" and rebound, and the loop stops there.
        LiveEventBus.get("audio_complete", EpisodeResp.class).observeSticky(this, response -> {
            if (response != null && mSerialId.equals(response.getSerialId())) {
                if (mAdapter.getData().size() == 0) {
                    return;
                }
                Log.d("devlog","===AudioFragment====124=======AudioExtraInterface.COMPLETE===");
                for (EpisodeHomeworkWarp responseWarp : mAdapter.getData()) {
                    if (responseWarp.getEpisode().getEpisodeId().equals(response.getEpisodeId())) {
                        responseWarp.getEpisode().setCompleted("1");
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });

        LiveEventBus.get("playing_pause", String.class).observeSticky(this, aBoolean -> {
            // Both "playing" and "loading" count as playing for the rows; any other value clears
            // the flag.
            boolean isPlaying = aBoolean.equals("playing") || aBoolean.equals("loading");
            mAdapter.setPlaying(isPlaying);
        });
    }

    @Override
    public void scrollToPosition() {
        // Scrolls so the last-listened row keeps a neighbour in view. The first and last rows
        // scroll to themselves, the second-to-last scrolls to the last row, and any other row
        // scrolls to the row above it. With 10 rows, index 4 scrolls to 3 and index 8 to 9. The
        // loop does not stop at a match, so the last matching row wins.
        for (int i = 0; i < mEpisodeHomeworkList.size(); i++) {
            if (mEpisodeHomeworkList.get(i).getEpisode().getEpisodeId().equals(lastListenId)) {
                if (i == 0 || i == mEpisodeHomeworkList.size() - 1) {
                    (getRecyclerView()).scrollToPosition(i);
                } else if (i == mEpisodeHomeworkList.size() - 2) {
                    (getRecyclerView()).scrollToPosition(i + 1);
                } else {
                    (getRecyclerView()).scrollToPosition(i - 1);
                }
            }
        }
        // Set even when no row matched lastListenId.
        isShowLastListen = true;
    }


    @Override
    protected Class<AudioViewModel> getViewModelClass() {
        return AudioViewModel.class;
    }

    @Override
    public void requestData(int page) {
        // After the first load, page 1 sets queryType "-1" anchored on the first row's episode id,
        // and any other page sets "1" anchored on the last row's. With rows A to J, page 2 sends
        // queryType "1" and lastListenId J. On the first load, or with an empty list, the anchor
        // and query type keep their current values.
        if (!isFirst) {
            queryType = page == 1 ? "-1" : "1";
            if (mAdapter.getData().size() > 0) {
                if ("-1".equals(queryType)) {
                    lastListenId = mAdapter.getData().get(0).getEpisode().getEpisodeId();
                } else {
                    lastListenId = mAdapter.getData().get(mAdapter.getData().size() - 1).getEpisode().getEpisodeId();
                }
            }
        }
        bookViewModel.getIntensiveEpisodeList(lastListenId, isListen, queryType, mSerialId, sortType,tagId);
    }

    @Override
    public void onItemClick(View view, EpisodeHomeworkWarp bean, int position) {

    }

    public String getFirstIndexEpisodeId() {
        // Returns an empty string when the list is null or empty, otherwise the first row's
        // episode id.
        if (mEpisodeHomeworkList != null && mEpisodeHomeworkList.size() != 0) {
            return mEpisodeHomeworkList.get(0).getEpisode().getEpisodeId();
        }
        return "";
    }
}
