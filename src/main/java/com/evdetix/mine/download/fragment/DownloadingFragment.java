/*
 * Shows the list of unfinished downloads that GreenDao returns, together with a cancel-all button
 * and a start-all/pause-all button. visibilityOrGoneData is the central reload step: it queries
 * the list, attaches each live video task by audio id, switches between content and empty state,
 * and posts the row count. LiveEventBus events ("dataUpdate", "progress", "finish", "error",
 * "cancel" and VideoTaskItem updates) redraw rows or rerun that reload. Row clicks delete an item,
 * toggle it between waiting and paused, or start it when nothing is running. The text of the
 * control button is the state that decides whether a tap starts or pauses everything, and
 * allStart/allPause are the only methods that set it.
 */
package com.evdetix.mine.download.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norlavio.edu.m3u8cache.DownloadTestJava;
import com.norlavio.edu.m3u8cache.mediaproxy.model.VideoTaskItem;
import com.evdetix.lib_base.fragment.BaseFragment;
import com.evdetix.lib_common.DownloadHelper;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.dialog.OnDialogClickListener;
import com.evdetix.lib_common.dialog.TopConfirmBottomCancelDialog;
import com.evdetix.lib_common.download.OkDownloadUtil;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.evdetix.mine.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class DownloadingFragment extends BaseFragment implements View.OnClickListener {

    RecyclerView rvDownloadingList;
    TextView tvDownloadingAllCancel;
    TextView tvDownloadingControl;
    /**
     * Assigned only in visibilityOrGoneData and searched by the VideoTaskItem observer, so it is
     * null until the first reload runs.
     */
    private List<AudioBean> list;
    private DownloadingAdapter downloadingAdapter;
    MultiStateLayout multiStateLayout;

    public static DownloadingFragment newInstance() {
        return new DownloadingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_downloading;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        tvDownloadingAllCancel = mContentView.findViewById(R.id.tv_downloading_all_cancel);
        tvDownloadingAllCancel.setOnClickListener(this);
        tvDownloadingControl = mContentView.findViewById(R.id.tv_downloading_control);
        tvDownloadingControl.setOnClickListener(this);
        rvDownloadingList = mContentView.findViewById(R.id.rv_downloading_list);
        multiStateLayout =  mContentView.findViewById(R.id.multiStateLayout);
        // The adapter starts empty; rows arrive from visibilityOrGoneData or setNewData.
        downloadingAdapter = new DownloadingAdapter(new ArrayList<AudioBean>());
        LiveEventBus.get("dataUpdate", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value triggers a reload; false is ignored.
                if(aBoolean){
                    visibilityOrGoneData();
                }
            }
        });
        LiveEventBus.get(VideoTaskItem.class).observe(this, new Observer<VideoTaskItem>() {
            @Override
            public void onChanged(VideoTaskItem taskItem) {
                // Attaches the update to the first row whose m3u8 URL equals the task URL, then
                // stops; when no row matches, nothing is redrawn.
                for (int i = 0; i < list.size(); i++) {
                    if(list.get(i).getM3u8().equals(taskItem.getUrl())){
                        list.get(i).setVideoTaskItem(taskItem);
                       if(downloadingAdapter!=null){
                           downloadingAdapter.notifyDataSetChanged();
                       }
                        break;
                    }

                }
            }
        });
        // This "finish" observer and the one in initView both run on each event; this one also
        // reloads the list and resets the control label.
        LiveEventBus.get("finish", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setControlStatus();
                visibilityOrGoneData();
                if(downloadingAdapter!=null){
                    downloadingAdapter.notifyDataSetChanged();
                }
            }
        });

        downloadingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops clicks whose position is past the current data, which can happen after
                // rows were removed.
                if (downloadingAdapter.getData().size() <= position) {
                    return;
                }
                AudioBean audioBean = (AudioBean) adapter.getData().get(position);
                if (view.getId() == R.id.iv_downloading_delete) {
                    TopConfirmBottomCancelDialog dialog = new TopConfirmBottomCancelDialog("你确定要删除？", "删除");
                    dialog.setOnPositiveListener(new OnDialogClickListener.OnPositiveButtonListener() {
                        @Override
                        public void onPositiveButtonClick() {
                            // Video rows are cancelled through "download_cancel" only while
                            // running; audio rows are cancelled only when OkDownload status is 3,
                            // but their .mp3 file is deleted in every case.
                            if("1".equals(audioBean.getSubType())){
                                VideoTaskItem videoTaskItem = audioBean.getVideoTaskItem();
                                if(videoTaskItem!=null&&videoTaskItem.isRunningTask()){
                                    LiveEventBus.get("download_cancel", VideoTaskItem.class).post(videoTaskItem);
                                }
                            }else{
                                if (OkDownloadUtil.getStatus(mContext, audioBean.getUrl(), audioBean.getAudioId() + ".mp3") == 3) {
                                    DownloadHelper.downloadCancel();
                                }
                                OkDownloadUtil.deleteFile(mContext, audioBean.getAudioId() + ".mp3");
                            }
                            // Setting downloadState to "0" and saving it takes the row out of
                            // later queryAudioDownLoadingList results, which the empty check below
                            // relies on.
                            audioBean.setDownloadState("0");
                            GreenDaoManager.getInstance(mContext).updateAudio(audioBean);
                            downloadingAdapter.getData().remove(audioBean);
                            downloadingAdapter.notifyDataSetChanged();
                            setControlStatus();
                            visibilityOrGoneData();
                            if (GreenDaoManager.getInstance(mContext).queryAudioDownLoadingList().size() == 0) {
                                hideOperationButton();
                            }
                        }

                    });
                    showMultiButtonDialog(dialog, "DownloadingFragment");
                } else if (view.getId() == R.id.tv_downloading_state) {
                    // While any download runs, tapping the state text only swaps the row between
                    // waiting ("2") and paused ("3"); a row at "1" is saved unchanged.
                    if (GreenDaoManager.getInstance(mContext).getRunningList().size() > 0) {
                        TextView view1 = (TextView) view;
                        if (audioBean.getLoading().equals("2")) {
                            audioBean.setLoading("3");
                            view1.setText("暂停中");

                        } else if (audioBean.getLoading().equals("3")) {
                            view1.setText("等待中");
                            audioBean.setLoading("2");
                        }
                        GreenDaoManager.getInstance(mContext).updateAudio(audioBean);//更新状态
                        downloadingAdapter.notifyDataSetChanged();
                    } else {
                        // With no network the tap is dropped after a toast; otherwise a
                        // network-type toast appears before the download starts.
                        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                            ToastUtils.makeLongText(R.string.network_no_network);
                            return;
                        } else {
                            ToastUtils.checkNetType(mContext, R.string.public_downloading_with_net);
                        }
                        // Nothing is running, so this row becomes the active download and the
                        // control label switches to pause-all.
                        audioBean.setLoading("1");
                        DownloadHelper.download();
                        allPause();
                        GreenDaoManager.getInstance(mContext).updateAudio(audioBean);//更新状态
                        downloadingAdapter.notifyDataSetChanged();
                    }
                }

            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvDownloadingList.setLayoutManager(manager);
        rvDownloadingList.addItemDecoration(new SpacesItemDecoration(mContext, 1));
        rvDownloadingList.setAdapter(downloadingAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Chooses the control label from the running list. If the first item is a video, the label
        // is start-all unless any item has loading "1" or "2". If it is audio, OkDownload status 0
        // gives start-all and any other status gives pause-all.
        List<AudioBean> runningList = GreenDaoManager.getInstance(mContext).getRunningList();

        if (runningList.size() > 0) {
            AudioBean audioBean = runningList.get(0);
            if("1".equals(audioBean.getSubType())){//如果第一个是视频的话
                allStart();
                for (int i = 0; i < runningList.size(); i++) {
                    if(runningList.get(i).getLoading().equals("1")||runningList.get(i).getLoading().equals("2")){
                        allPause();
                        break;
                    }

                }
            }else{//如果第一个是音频的话
                if (OkDownloadUtil.getStatus(mContext, audioBean.getUrl(), audioBean.getAudioId() + ".mp3") == 0) {
                    allStart();
                } else {
                    allPause();
                }

            }


        }
        // Reloads on every resume, which also fills list for the observers.
        visibilityOrGoneData();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_downloading_all_cancel){
            TopConfirmBottomCancelDialog dialog = new TopConfirmBottomCancelDialog("你确定要删除？", "删除");
            dialog.setOnPositiveListener(new OnDialogClickListener.OnPositiveButtonListener() {
                @Override
                public void onPositiveButtonClick() {
                    // Cancels every download and then resets each unfinished bean and deletes its
                    // audioId + ".mp3" file, whether the row is audio or video.
                    DownloadHelper.downloadCancelAll();
                    List<AudioBean> audioBeans = GreenDaoManager.getInstance(mContext).queryAudioDownLoadingList();
                    for (AudioBean bean : audioBeans) {
                        bean.setDownloadState("0");
                        GreenDaoManager.getInstance(mContext).updateAudio(bean);
                        OkDownloadUtil.deleteFile(mContext, bean.getAudioId() + ".mp3");
                    }
                    // Reloads from the database, so the adapter shows whatever rows are still
                    // unfinished after the reset.
                    downloadingAdapter.setNewData(GreenDaoManager.getInstance(mContext).queryAudioDownLoadingList());
                    setControlStatus();
                    visibilityOrGoneData();
                    if (GreenDaoManager.getInstance(mContext).queryAudioDownLoadingList().size() == 0) {
                        hideOperationButton();
                    }
                }
            });
            showMultiButtonDialog(dialog, "DownloadingFragment");
        }else if(v.getId()==R.id.tv_downloading_control){
            // The button's current text alone decides the action, so allStart and allPause must
            // keep setting exactly these strings.
            if (tvDownloadingControl.getText().toString().equals("全部开始"))  {
                Log.e("Download","点击全部开始");
                if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                    ToastUtils.makeLongText(R.string.network_no_network);
                    // The click is still tracked before the early return.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else {
                    ToastUtils.checkNetType(mContext, R.string.public_downloading_with_net);
                }
                // Starts everything, then shows pause-all so the next tap takes the other branch.
                DownloadHelper.allDownload();
                allPause();
            } else {
                // Pauses everything, then shows start-all.
                DownloadHelper.downloadPauseAll();
                allStart();
            }
            downloadingAdapter.notifyDataSetChanged();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @Override
    protected void initView() {
        LiveEventBus.get("progress", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                // Each progress event redraws every row so the percentages update.
                downloadingAdapter.notifyDataSetChanged();
            }
        });
        LiveEventBus.get("finish", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Replaces the adapter data with a fresh query, so finished rows drop out of the
                // list.
                downloadingAdapter.setNewData(GreenDaoManager.getInstance(mContext).queryAudioDownLoadingList());
                setControlStatus();
                visibilityOrGoneData();
            }
        });
        LiveEventBus.get("error", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                downloadingAdapter.notifyDataSetChanged();
                // After an error, the label goes back to start-all if nothing is still running.
                if (GreenDaoManager.getInstance(mContext).getRunningList().size() == 0) {
                    allStart();
                }
            }
        });
        LiveEventBus.get("cancel", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setControlStatus();
                visibilityOrGoneData();
                downloadingAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * A non-empty running list shows pause-all; an empty one shows start-all.
     */
    private void setControlStatus() {
        if (GreenDaoManager.getInstance(mContext).getRunningList().size() > 0) {
            allPause();
        } else {
            allStart();
        }
    }

    private void allStart() {
        tvDownloadingControl.setText("全部开始");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_mine_play);
        // setCompoundDrawables draws nothing for a drawable with empty bounds, so the bounds are
        // set to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
        tvDownloadingControl.setCompoundDrawables(drawable, null, null, null);
    }

    private void allPause() {
        tvDownloadingControl.setText("全部暂停");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_mine_puase);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
        tvDownloadingControl.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 隐藏操作按钮并显示空状态
     */
    private void hideOperationButton() {
        tvDownloadingAllCancel.setVisibility(View.GONE);
        tvDownloadingControl.setVisibility(View.GONE);
        multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
    }

    /**
     * 显示操作按钮并显示内容
     */
    private void visibleOperationButton() {
        tvDownloadingAllCancel.setVisibility(View.VISIBLE);
        tvDownloadingControl.setVisibility(View.VISIBLE);
        multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
    }


    /**
     * Rebuilds list from the database and attaches each video task found by audio id. A row with
     * no task whose loading is "1" calls DownloadHelper.download(), once for each such row.
     */
    private void visibilityOrGoneData() {
        list = GreenDaoManager.getInstance(mContext).queryAudioDownLoadingList();
        for (int i = 0; i < list.size(); i++) {
            VideoTaskItem videoTaskById = DownloadTestJava.getInstance(mContext).getVideoTaskById(list.get(i).getAudioId());
            if(videoTaskById!=null){
                Log.e("Download", "设置下载信息:"+list.get(i).getAudioName()+"   "+videoTaskById.getTaskState());
                list.get(i).setVideoTaskItem(videoTaskById);
            }else{
                Log.e("Download", "下载信息为空:"+list.get(i).getAudioName());
                if("1".equals(list.get(i).getLoading())){
                    DownloadHelper.download();
                }
            }
        }
        // On an empty result the adapter keeps its previous data, and only the empty state and
        // hidden buttons change.
        if (list.size() != 0) {
            downloadingAdapter.setNewData(list);
            visibleOperationButton();
        } else {
            hideOperationButton();
        }
        // Posts the row count, for example 3 for three unfinished rows, and 0 when the list is
        // empty.
        LiveEventBus.get("download_refresh",Integer.class).post(list.size());
    }
}
