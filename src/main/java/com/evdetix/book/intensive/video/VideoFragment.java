/*
 * Lists the video episodes of one serial, pages them through OtherAudioViewModel, and lets each
 * row submit homework for its episode. A submission queues the row's local file path and list
 * position. The single submit-result observer then takes the oldest queued pair, deletes that
 * file, marks the row's homework written and posts an "update_progress" event. Untagged API errors
 * also remove the oldest pair, so each outcome consumes one entry in submission order. Paging
 * keeps lastListenId as the anchor episode, and scrollToPosition uses the same value to bring the
 * last listened episode into view.
 */
package com.evdetix.book.intensive.video;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.evdetix.book.adapter.VideoAdapter;
import com.evdetix.book.bean.SubmitHomeworkRes;
import com.evdetix.book.intensive.BaseAudioFragment;
import com.evdetix.book.intensive.other.OtherAudioViewModel;
import com.evdetix.lib_base.PlayState;
import com.evdetix.lib_common.CommonConstant;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.HomeworkResp;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.utils.FileUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayDeque;

public class VideoFragment extends BaseAudioFragment<EpisodeResp,VideoAdapter,OtherAudioViewModel> {
    /**
     * Created on the first submission and kept afterwards. Registering a second observer would
     * make every result be applied twice.
     */
    private Observer<CommentBean> commentBeanObserver;
    // Path and list position of the homework whose result was delivered most recently
    private String submittingHomeworkPath;
    private int submittingHomeworkPosition;
    // Paths and list positions of submissions still waiting for a result, in submission order
    private final ArrayDeque<String> pendingHomeworkPaths = new ArrayDeque<>();
    private final ArrayDeque<Integer> pendingHomeworkPositions = new ArrayDeque<>();
    /**
     * The serial detail is stored under the "data" key that init reads back. Creating the fragment
     * any other way leaves getArguments() null.
     */
    public static VideoFragment newInstance(SerialDetailResp serialDetailResp) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",serialDetailResp);
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    private SerialDetailResp serialDetailResp = null;
    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Set before super.init, so the base initialization already runs in video mode.
        isVideo = true;
        super.init(savedInstanceState, contentView);
        serialDetailResp = (SerialDetailResp) getArguments().getSerializable("data");
        bookViewModel.getEpisodeListLiveData().observe(this, this::setData);
        bookViewModel.getApiErrorLiveData().observe(this,model -> {
            // Only errors tagged "audioList" belong to episode-list loading and are shown as a
            // load error on the list.
            if ("audioList".equals(model.getTag())){
                onLoadError(model.getMessage());
            } else if (model.getTag().isEmpty() && !pendingHomeworkPaths.isEmpty()) {
                // A failed homework submit (untagged) answers the oldest pending entry.
                pendingHomeworkPaths.poll();
                pendingHomeworkPositions.poll();
            }
        });

        // This is the instance that initView attaches and that the play-state and submit observers
        // update.
        mAdapter = new VideoAdapter(productType, null);

        // observeSticky delivers the last posted play state as soon as the observer registers. A
        // video that was already playing shows as playing straight away.
        LiveEventBus.get("video_playing_pause", PlayState.class).observeSticky(this,(playState) ->
                mAdapter.setPlaying(playState == PlayState.PLAYING));
    }

    @Override
    protected void initView() {
        super.initView();
        setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new VideoAdapter.OnItemChildClickListener() {
            @Override
            public void showBuyDialog() {
                showAudioBuyDialog();
            }

            @Override
            public void reportHomeworkResults(HomeworkResp homeworkResp, String episodeId,int position) {
                // The homework file is named after the episode id. The same path is uploaded below
                // and deleted once the result arrives.
                String path = CommonConstant.APP_SAVE_PATH + episodeId + ".txt";
                // The observer takes the oldest pending entry when a result is delivered, so each
                // result applies to the path and row of the submission it answers.
                pendingHomeworkPaths.add(path);
                pendingHomeworkPositions.add(position);
                // The observer is registered only once per fragment. Later submissions reuse it
                // and only queue the entries above.
                if(commentBeanObserver == null){
                    // When the queue is empty, the fields still hold the previous pair. The delete
                    // and the "written" mark are then applied to that same row again.
                    commentBeanObserver = commentBean -> {
                        if (!pendingHomeworkPaths.isEmpty()) {
                            submittingHomeworkPath = pendingHomeworkPaths.poll();
                            submittingHomeworkPosition = pendingHomeworkPositions.poll();
                        }
                        FileUtils.deleteFile(submittingHomeworkPath);
                        // The row at the stored position is updated in place. notifyDataSetChanged
                        // then redraws the whole list.
                        mAdapter.getData().get(submittingHomeworkPosition).getHomework().setWritten("1");
                        mAdapter.notifyDataSetChanged();
                        LiveEventBus.get("update_progress", Boolean.class).post(true);
                    };
                    // The fragment is the lifecycle owner, so the observer is removed
                    // automatically when the fragment is destroyed.
                    bookViewModel.getSubmitHomeworkLiveData().observe(VideoFragment.this, commentBeanObserver);

                }
                // The request carries empty content and images. The homework, serial and episode
                // ids identify the submission, and the file is attached as a form part.
                SubmitHomeworkRes submitHomeworkRes = new SubmitHomeworkRes();
                submitHomeworkRes.setContent("");
                submitHomeworkRes.setHomeworkId(homeworkResp.getHomeworkId());
                submitHomeworkRes.setSerialId(mSerialId);
                submitHomeworkRes.setEpisodeId(episodeId);
                submitHomeworkRes.setImages("");
                bookViewModel.submitHomework(null, FileUtils.getFormDataPart(new Gson().toJson(submitHomeworkRes),path));
            }
        });
    }

    @Override
    protected Class<OtherAudioViewModel> getViewModelClass() {
        return OtherAudioViewModel.class;
    }

    /**
     * Row taps do nothing here; every row action goes through the child-click listener set in
     * initView.
     */
    @Override
    public void onItemClick(View view, EpisodeResp data, int position) {

    }


    @Override
    public void requestData(int pager) {
        // Runs only while isFirst is false. Page 1 sets queryType to "" and isFirst to true, and
        // any later page sets queryType to "1". Example: pager 2 with 20 rows loaded gives
        // queryType "1" and lastListenId set to row 19's episode id. Once isFirst is true, the
        // previous queryType and lastListenId are sent again.
        if (!isFirst){
            queryType = pager == 1 ? "" : "1";
            if (queryType.isEmpty()){
                isFirst = true;
            }
            if (mAdapter.getData().size()>0){
                if ("-1".equals(queryType)){
                    lastListenId =mAdapter.getData().get(0).getEpisodeId();

                }else {
                    lastListenId =mAdapter.getData().get(mAdapter.getData().size()-1).getEpisodeId();

                }

            }
        }
        Log.d("zdl","======lastListenId========="+lastListenId);
        bookViewModel.getEpisodeList(lastListenId,isListen,queryType,mSerialId,sortType,tagId);
    }

    /**
     * Returns "" when the homework list is null or empty, otherwise the first episode's id.
     */
    public String getFirstIndexEpisodeId() {
        if ((mEpisodeHomeworkList == null) || (mEpisodeHomeworkList.size()==0)){
            return "";
        }
        return mEpisodeHomeworkList.get(0).getEpisodeId();
    }

    @Override
    public void setLastListen(String lastListenId) {
        mAdapter.setLastListen(lastListenId);
    }

    @Override
    public void scrollToPosition() {
        // Matches on lastListenId. The first and last rows scroll exactly, the second-to-last
        // scrolls one row further and any other row scrolls one row earlier. Example: with 10
        // rows, a match at 8 scrolls to 9 and a match at 4 scrolls to 3.
        for (int i=0;i<mEpisodeHomeworkList.size();i++){
            if (mEpisodeHomeworkList.get(i).getEpisodeId().equals(lastListenId)){
                if (i == 0 || i == mEpisodeHomeworkList.size() -1){
                    getRecyclerView().scrollToPosition(i);
                }else if (i == mEpisodeHomeworkList.size() -2){
                    getRecyclerView().scrollToPosition(i + 1);
                }else {
                    getRecyclerView().scrollToPosition(i - 1);
                }
            }
        }
        isShowLastListen = true;
    }
}
