/*
 * Shows an album's episodes for batch download. The album list comes from the presenter and the
 * local download rows come from GetLocalAudioListTask; once both have arrived, integrationData
 * merges them and setIsLock builds the list. Each episode holds isChoose (0 unselected, 1
 * selected, 2 downloading, 3 unselectable) and downloadState (0 none, 1 downloading, 2 done), and
 * setData recounts these for the select-all header and the download button. The download button
 * gathers the selected episodes and asks for storage permission and, on mobile data, possibly a
 * confirmation. downloadWhile then starts missions and saves rows, while EventBus events from
 * other screens later reset or advance the flags.
 */
package com.evdetix.app.activity.player;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.mycenter.download.MyDownloadActivity;
import com.evdetix.app.adapter.player.AudioDownloadListAdapter;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.fragment.LocalEpisodesInfoBean;
import com.evdetix.app.bean.player.AudioPlayListBeanResp;
import com.evdetix.app.bean.player.EpisodesBeanResp;
import com.evdetix.app.event.AudioDownloadListActivityEvent;
import com.evdetix.app.event.CurrentAlreadyDownAudio;
import com.evdetix.app.event.DownloadStateEvent;
import com.evdetix.app.fragment.mydownload.CustomMission;
import com.evdetix.app.presenter.player.AudioPlayerPresenter;
import com.evdetix.app.task.GetLocalAudioListTask;
import com.evdetix.app.uiview.dialog.ThreeDialog;
import com.evdetix.app.utils.DialogHelper;
import com.evdetix.app.utils.DownloadHelper;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.ThreadPoolProxy;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;
import com.greendao.gen.LocalEpisodesInfoBeanDao;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the ViewImpl for its own AudioPlayerPresenter, so list results arrive through
 * onSuccess and failures through onError, keyed by a result code string.
 */
public class AudioDownloadListActivity extends BaseMvpActivity<ViewImpl, AudioPlayerPresenter> implements ViewImpl<Object> {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.ll_title_left)
    LinearLayout ll_title_left;
    @BindView(R.id.iv_title_download_center)
    ImageView iv_title_download_center;
    @BindView(R.id.audiolistdownload_rv_list)
    RecyclerView audiolistdownload_rv_list;
    @BindView(R.id.audiolistdownload_tv_title)
    TextView audiolistdownload_tv_title;
    @BindView(R.id.audiolistdownload_iv_select)
    ImageView audiolistdownload_iv_select;
    @BindView(R.id.audiolistdownload_tv_number)
    TextView audiolistdownload_tv_number;
    @BindView(R.id.audiolistdownload_ll_title)
    LinearLayout audiolistdownload_ll_title;
    @BindView(R.id.audiolistdownload_msl_view)
    MultiStateLayout audiolistdownload_msl_view;
    @BindView(R.id.audiolistdownload_bt_download)
    Button audiolistdownload_bt_download;

    /**
     * Null until setIsLock runs after the merge, and replaced by a new adapter each time setIsLock
     * runs.
     */
    private AudioDownloadListAdapter audioDownloadListAdapter;
    /**
     * Album episodes from the presenter. This is the one list the selection and download flags
     * live on, shared by the adapter, setData and every event handler, and it is null until the
     * first audioListData result.
     */
    private List<EpisodesBeanResp> episodesBeanResps;
    /**
     * Scratch list for the download click: it is refilled from the episodes with isChoose 1 on
     * each click and emptied at the end of downloadWhile.
     */
    private List<EpisodesBeanResp> downloadlist;
    /**
     * True when the header shows every selectable episode as selected; the header click reads it
     * to decide between selecting all and clearing all.
     */
    private boolean isAllDownload = false;
    /**
     * Local rows from GetLocalAudioListTask, kept only until integrationData copies them onto the
     * episodes and clears them.
     */
    private List<LocalEpisodesInfoBean> mLocalEpisodesInfos;
    /**
     * Fetched lazily on the first deleteAll notice in notifyData.
     */
    private LocalEpisodesInfoBeanDao localEpisodesInfoBeanDao;
    private String albumId;    //专辑id
    /**
     * Counts how many of the two loads started by requestData have finished, and whichever
     * finishes second sees 2 and runs integrationData. For example, the network result brings it
     * to 1 and the local task to 2, which triggers the merge.
     */
    private int curSteps;   //当前执行步骤、线程同步作用
    private static final String TAG = AudioDownloadListActivity.class.getSimpleName();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_player_audiodownloadlist;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("批量下载", true, 1, R.mipmap.icon_down_list_close, false, 1,
                R.mipmap.icon_down_list__center, true);
        audioListener();


        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        albumId = getIntent().getStringExtra("album_id");
        initView();
        requestData();
    }

    private void initView() {
        // The error view's retry runs the same requestData as the first load.
        audiolistdownload_msl_view.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                AudioDownloadListActivity.this.requestData();
            }
        });
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Reset so that a retry again waits for both loads. Without it, a retry would count on
        // from 2 to 3 and 4 and never reach 2 again.
        curSteps = 0;
        audiolistdownload_msl_view.setViewState(MultiStateLayout.STATE_LOADING);
        mPresenter.audiolist(mContext, albumId);
        // Reads the rows saved locally for this album. Its callback bumps the same counter as
        // onSuccess, so the two results may arrive in either order.
        new GetLocalAudioListTask()
                .setOnResultListener(new GetLocalAudioListTask.OnResultListener() {
                    @Override
                    public void onResult(List<LocalEpisodesInfoBean> localEpisodesInfo) {
                        curSteps++;
                        mLocalEpisodesInfos = localEpisodesInfo;
                        if (curSteps == 2) {
                            integrationData();
                        }
                    }
                }).execute(albumId);

    }


    /**
     * 网络请求数据和本地数据的整合
     */
    private void integrationData() {
        // Runs only after onSuccess has counted, so episodesBeanResps is already set even on this
        // early return.
        if (mLocalEpisodesInfos == null || mLocalEpisodesInfos.size() == 0) {//如果本地数据有问题，则显示没有本地数据
            audiolistdownload_msl_view.setViewState(MultiStateLayout.STATE_CONTENT);
            setIsLock();
            return;
        }

        // Every local row is checked against every episode by class id. Local state 2 becomes
        // downloading (downloadState 1, isChoose 2), local state 4 becomes done (2, 3), and any
        // other local state leaves the episode as onSuccess set it.
        for (LocalEpisodesInfoBean mLocalEpisodesInfo : mLocalEpisodesInfos) {
            for (EpisodesBeanResp episodesBeanResp : episodesBeanResps) {
                if (mLocalEpisodesInfo.getClass_id().equals(episodesBeanResp.getId())) { //找到本地已有记录的音频
                    if (mLocalEpisodesInfo.getDownloadstate() == 2) {  //设置为正在下载
                        episodesBeanResp.setDownloadState(1);
                        episodesBeanResp.setIsChoose(2);
                    } else if (mLocalEpisodesInfo.getDownloadstate() == 4) {
                        episodesBeanResp.setDownloadState(2);
                        episodesBeanResp.setIsChoose(3);
                    }
                }
            }
        }
        // The rows are no longer needed once their state has been copied onto the episodes.
        mLocalEpisodesInfos.clear();
        audiolistdownload_msl_view.setViewState(MultiStateLayout.STATE_CONTENT);
        setIsLock();

    }

    /**
     * Recounts the flags and sets the header icon and button states. Each episode falls into at
     * most one bucket, tested in order: selected (isChoose 1), then downloading, then done, locked
     * or unselectable. For example, 10 episodes with 3 locked, 2 downloading and 5 selected give 5
     * == 10 - 3 - 2, so the all-selected icon shows and isAllDownload becomes true.
     */
    private void setData() {
        int allDownload = 0, allLock = 0, allSelect = 0;
        for (EpisodesBeanResp episodesBeanResp : episodesBeanResps) {
            if (episodesBeanResp.getIsChoose() == 1) {  // 被选择的
                allSelect++;
            } else if (episodesBeanResp.getDownloadState() == 1 || episodesBeanResp.getIsChoose() == 2) { // 正在下载的
                allDownload++;
            } else if (episodesBeanResp.getDownloadState() == 2 || episodesBeanResp.isLocked() || episodesBeanResp.getIsChoose() == 3) { // 已经下载好的和 没有购买的
                allLock++;
            }
        }
        // 判断所有已选择的
        if (allSelect == episodesBeanResps.size() - allLock - allDownload && allSelect != 0) {
            isAllDownload = true;
            //全选中了
            audiolistdownload_iv_select.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.batch_download_all_choose));
        } else if (allDownload == episodesBeanResps.size() - allLock) {
            audiolistdownload_iv_select.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_download_already));
            audiolistdownload_ll_title.setEnabled(false);
            audiolistdownload_bt_download.setEnabled(false);
        } else {
            //已选择为空
            isAllDownload = false;
            audiolistdownload_iv_select.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.batch_download_all_empty));
        }

        // 判断所有已锁住的
        if (allLock == episodesBeanResps.size()) {
            isAllDownload = true;
            audiolistdownload_iv_select.setClickable(false);
            audiolistdownload_ll_title.setClickable(false);
            audiolistdownload_bt_download.setClickable(false);
            audiolistdownload_iv_select.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_download_already));
            audiolistdownload_ll_title.setEnabled(false);
            audiolistdownload_bt_download.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_title_left, R.id.iv_title_download_center, R.id.audiolistdownload_ll_title, R.id.audiolistdownload_bt_download, R.id.ll_title_left})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            // Both back controls check the flag extra: "audioplay" returns to the player, and any
            // other value just finishes.
            case R.id.iv_title_left:
                if ("audioplay".equals(getIntent().getStringExtra("flag"))) {
                    backPlayActivity();
                } else {
                    finish();
                }
                break;
            case R.id.ll_title_left:
                if ("audioplay".equals(getIntent().getStringExtra("flag"))) {
                    backPlayActivity();
                } else {
                    finish();
                }
                break;
            case R.id.iv_title_download_center:
                // Opens the download center only after the album list has loaded.
                if (episodesBeanResps != null) {
                    Intent intent = new Intent(this, MyDownloadActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.audiolistdownload_ll_title:
                // Toggles by isAllDownload rather than by counting. Both branches skip locked
                // episodes and those with isChoose 2 or 3, so only 0 and 1 flip.
                if (isAllDownload) {
                    isAllDownload = false;
                    //全部设置为空
                    for (EpisodesBeanResp episodesBeanResp : episodesBeanResps) {
                        if (!episodesBeanResp.isLocked() && episodesBeanResp.getIsChoose() != 2&&episodesBeanResp.getIsChoose()!=3) {
                            episodesBeanResp.setIsChoose(0);
                        }
                    }
                    audiolistdownload_iv_select.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.batch_download_all_empty));
                } else {
                    //全部选中
                    for (EpisodesBeanResp episodesBeanResp : episodesBeanResps) {
                        if (!episodesBeanResp.isLocked() && episodesBeanResp.getIsChoose() != 2&&episodesBeanResp.getIsChoose()!=3) {
                            episodesBeanResp.setIsChoose(1);
                        }
                    }
                    isAllDownload = true;
                    audiolistdownload_iv_select.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.batch_download_all_choose));
                }
                // The adapter is null until both loads finish, so a click before then changes only
                // the flags.
                if (audioDownloadListAdapter != null) {
                    audioDownloadListAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.audiolistdownload_bt_download:
                if (downloadlist == null) {
                    downloadlist = new ArrayList<>();
                }
                // Cleared so that episodes from an earlier, cancelled attempt are not collected
                // twice.
                downloadlist.clear();
                for (EpisodesBeanResp episodesBeanResp : episodesBeanResps) {
                    // Selected episodes are collected here and marked as downloading in
                    // downloadWhile, once the download actually starts.
                    if (episodesBeanResp.getIsChoose() == 1) {
                        downloadlist.add(episodesBeanResp);
                    }
                }
                // An empty selection stops here, which lets downloadWhile read element 0 without a
                // check.
                if (downloadlist.size() == 0) {
                    ToastUtil.makeShortText(mContext, "您还未选择下载音频， 请选择音频");
                    return;
                }
                UMengUtils.eventBuriedPoint("v1_audio_list_download_ok");
                // Downloading continues in onPermissionGranted once storage access is granted.
                getPermission(Permission.Group.STORAGE,"");
                break;
        }
    }

    @Override
    protected void onPermissionGranted() {
        super.onPermissionGranted();
        // Without a network a toast is shown and the selection stays as it is.
        if (NetWorkUtil.isNetworkAvailable(mContext)) {
            // On a non-wifi network, the user is asked first unless they turned that prompt off.
            // Cancelling leaves downloadlist filled; it is refilled on the next click.
            if (!"wifi".equals(NetWorkUtil.isNetworkStatus(mContext)) && !UserUtils.isSetNetDowNoLongerTips(mContext)) {
                DialogHelper dialogHelper = new DialogHelper();
                dialogHelper.setOnDialogListener(new DialogHelper.OnDialogListener() {
                    @Override
                    public void onContinue() {
                        downloadWhile();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                ThreeDialog netDialog = dialogHelper.showNetDownloadDialog(mContext);
                // Continuing in the dialog runs the same downloadWhile as the direct path.
                showDialog(netDialog, "downloadWhile");
            } else {
                downloadWhile();
            }
        } else {
            ToastUtil.makeShortText(mContext, R.string.please_connect_to_the_internet_and_try_again);
        }
    }

    /**
     * Stores the rows with greenDAO's insertOrReplaceInTx, which writes them in one transaction
     * and replaces rows that have the same key. The write runs as a task on a new ThreadPoolProxy
     * made for each call, so the caller does not wait on the database.
     */
    private void saveAllDownloadingAudio(final ArrayList<LocalEpisodesInfoBean> localEpisodesInfoBeans) {
        new ThreadPoolProxy(1, 1, 1000L).executeTask(new Runnable() {
            @Override
            public void run() {
                BaseApplication.getDaoSession().getLocalEpisodesInfoBeanDao().insertOrReplaceInTx(localEpisodesInfoBeans);
            }
        });
    }

    /**
     * Marks the selection as downloading, then tells other screens through a DownloadStateEvent
     * tagged "downloading" that carries the first episode's serial id, which every episode shares
     * from onSuccess. It then creates, starts and records one mission per episode, storing each
     * with local state 2, the value integrationData reads back as downloading.
     */
    private void downloadWhile() {
        for (EpisodesBeanResp episodesBeanResp : downloadlist) {
            episodesBeanResp.setIsChoose(2);
            episodesBeanResp.setDownloadState(1);
        }
        DownloadStateEvent downloadStateEvent = new DownloadStateEvent("downloading", "", downloadlist.get(0).getSerialId());
        downloadStateEvent.setEpisodesBeanResps(downloadlist);
        EventBus.getDefault().post(downloadStateEvent);
        //根据当前电台创建任务
        DownloadHelper helper = new DownloadHelper();
        ArrayList<LocalEpisodesInfoBean> localEpisodesInfoBeans = new ArrayList<>();//保存到数据库当中

        for (EpisodesBeanResp mEpisodesBeanResp : downloadlist) {
            // Episodes without an mp3 link get no mission and no database row.
            if (TextUtils.isEmpty(mEpisodesBeanResp.getMp3())) {
                continue;
            }
            CustomMission mission = helper.createMission(mContext, "", "", "", "", mEpisodesBeanResp, 0);
            // A null mission from createMission is skipped in the same way.
            if (null != mission) {
                localEpisodesInfoBeans.add(DownloadHelper.missionToLocalEpisodesInfo(mission, 2));
                helper.downLoadAllAudio(mContext, mission);
            }
        }

        //保存到数据库当中
        saveAllDownloadingAudio(localEpisodesInfoBeans);
        ToastUtil.makeShortText(mContext, R.string.download_has_been_added_to_the_queue);
        // This sticky notify reaches setNotify in this activity, which recounts the header and
        // redraws the rows; because it is sticky, subscribers that register later also receive it.
        EventBus.getDefault().postSticky(new AudioDownloadListActivityEvent("notify"));

        downloadlist.clear();
    }


    @Override
    protected void leftDoWhat() {
        boolean isPlayerActivity = getIntent().getBooleanExtra("from", false);
        if (isPlayerActivity) {
            finish();
        } else {
            backPlayActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through leftDoWhat and is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leftDoWhat();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backPlayActivity() {
        // Starts the player with noArguments set to true and closes this screen.
        Intent intent = new Intent(mContext, TestAudioPlayActivity.class);
        intent.putExtra("noArguments", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String code) {
        // Only the album list is requested here; its failure shows the error view, whose retry
        // runs requestData again.
        audiolistdownload_msl_view.setViewState(MultiStateLayout.STATE_ERROR);
    }

    @Override
    public void onError(String tag, String msg) {

    }

    @Override
    public void onSuccess(String resultCode, Object o) {
        // Only the audioListData code is handled here; any other code is ignored.
        switch (resultCode) {
            case "audioListData":
                if (o != null) {
                    AudioPlayListBeanResp audioPlayListBeanResp = (AudioPlayListBeanResp) o;
                    episodesBeanResps = audioPlayListBeanResp.getEpisodes();
                    // Copies album-level data onto every episode so each one can later build its
                    // own mission and local row; allSize is the album's episode count.
                    for (EpisodesBeanResp episodesBean : episodesBeanResps) {
                        episodesBean.setSerialId(albumId);
                        episodesBean.setAllSize(episodesBeanResps.size());
                        episodesBean.setChannelId(audioPlayListBeanResp.getChannelId());
                        episodesBean.setAuthor(audioPlayListBeanResp.getAuthor());
                        String piiic = audioPlayListBeanResp.getPiiic();
                        episodesBean.setBookCoverPath(piiic);
                        episodesBean.setPiiic(piiic);
                        episodesBean.setBookName(audioPlayListBeanResp.getName());
                        episodesBean.setAuthorType(audioPlayListBeanResp.getAuthorTitle());

                        //判断是否加锁
                        if (!episodesBean.isOwned() && !episodesBean.isFree()) {
                            episodesBean.setDownloadState(0);//0未下载，  1正在下载  2已下载
                            episodesBean.setIsChoose(3);//3不可选
                        } else {
                            episodesBean.setDownloadState(0);//0未下载，  1正在下载  2已下载
                            episodesBean.setIsChoose(0);//0未选中
                        }

                    }

                    // A null payload is not counted toward the two loads.
                    curSteps++;
                    if (curSteps == 2) {
                        integrationData();
                    }
                }
                break;
        }
    }

    private void setIsLock() {
        // Builds a new adapter over the shared episode list, passing the title extra, and replaces
        // any earlier one.
        audioDownloadListAdapter = new AudioDownloadListAdapter(mContext, episodesBeanResps,getIntent().getStringExtra("title"));
        audiolistdownload_rv_list.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        audiolistdownload_rv_list.setLayoutManager(linearLayoutManager);
        audiolistdownload_rv_list.setItemAnimator(new DefaultItemAnimator());
        audiolistdownload_rv_list.setAdapter(audioDownloadListAdapter);
        // The header state is computed once the list is attached.
        setData();
        audioDownloadListAdapter.setOnItemClickListener(new AudioDownloadListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ImageView iv_select) {


                // Only episodes that are not done, not locked and whose isChoose is neither 2 nor
                // 3 toggle between 0 and 1. The tapped row's icon is changed directly instead of
                // notifying the adapter, and setData then recounts for the header.
                if (episodesBeanResps.get(position).getDownloadState() != 2 && !episodesBeanResps.get(position).isLocked() && episodesBeanResps.get(position).getIsChoose() != 2&&episodesBeanResps.get(position).getIsChoose()!=3) {
                    if (episodesBeanResps.get(position).getIsChoose() == 0) {
                        iv_select.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.batch_download_item_choose));
                        //设置选中
                        episodesBeanResps.get(position).setIsChoose(1);
                    } else {
                        iv_select.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.batch_download_item_empty));
                        //设置为空
                        episodesBeanResps.get(position).setIsChoose(0);
                    }
                    setData();
                }

            }
        });
    }

    @Override
    protected AudioPlayerPresenter initPresenter() {
        return new AudioPlayerPresenter();
    }


    @Override
    protected void fetchData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setNotify(AudioDownloadListActivityEvent audioDownloadListActivityEvent) {
        if ("notify".equals(audioDownloadListActivityEvent.getMsg())) {
            setData();
            audioDownloadListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 下载状态改变
     *
     * @param downloadStateEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadStateEvent downloadStateEvent) {
        // Tags for one album act only when the event's serial id matches the first episode's,
        // which all episodes share. A deleteAll for another album still goes to
        // notifyDownloadingState, which matches only episodes with both the same id and the same
        // serial id.
        if (episodesBeanResps != null && episodesBeanResps.get(0).getSerialId().equals(downloadStateEvent.getSerialId())) {
            switch (downloadStateEvent.getTag()) {
                case "delete":
                    int size = episodesBeanResps.size();
                    for (int i = 0; i < size; i++) {
                        EpisodesBeanResp episodesBeanResp = episodesBeanResps.get(i);
                        // A "delete" resets the one episode with the matching class id to not
                        // downloaded and unselected, refreshing only that row.
                        if (episodesBeanResp.getId().equals(downloadStateEvent.getClassId())) {
                            episodesBeanResp.setDownloadState(0);
                            episodesBeanResp.setIsChoose(0);
                            audioDownloadListAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                    setChooseState();
                    break;
                case "deleteAll":
                    notifyDownloadingState(downloadStateEvent.getEpisodesBeanResps(), 0);
                    setChooseState();
                    break;
            }
        } else if (episodesBeanResps != null && "deleteAll".equals(downloadStateEvent.getTag())) {
            notifyDownloadingState(downloadStateEvent.getEpisodesBeanResps(), 0);
        }
        // The header icon is re-enabled after every download event, whether it matched this album
        // or not.
        if (audiolistdownload_iv_select != null) {
            audiolistdownload_iv_select.setEnabled(true);
        }
    }

    /**
     * Each listed episode is found here by id and serial id and reset to unselected and not
     * downloaded; listed entries with no match are ignored. The whole list is redrawn once at the
     * end.
     */
    private void notifyDownloadingState(List<EpisodesBeanResp> eventlist, int states) {
        for (int i = 0; i < eventlist.size(); i++) {
            EpisodesBeanResp beanResp = eventlist.get(i);
            for (int j = 0; j < episodesBeanResps.size(); j++) {
                if (episodesBeanResps.get(j).getId().equals(beanResp.getId()) && episodesBeanResps.get(j).getSerialId().equals(beanResp.getSerialId())) {
                    episodesBeanResps.get(j).setIsChoose(0);
                    episodesBeanResps.get(j).setDownloadState(0);
                    break;
                }
            }
        }
        audioDownloadListAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyData(CurrentAlreadyDownAudio currentAlreadyDownAudio) {
        // Events that arrive before the merge are dropped; the next load reads the state back from
        // the database.
        if (episodesBeanResps == null || audioDownloadListAdapter == null) {
            return;
        }
        // "success" marks one episode as done and unselectable (downloadState 2, isChoose 3) and
        // refreshes only its row.
        if ("success".equals(currentAlreadyDownAudio.getMsg())) {
            for (int i = 0; i < episodesBeanResps.size(); i++) {
                if (episodesBeanResps.get(i).getId().equals(currentAlreadyDownAudio.getClass_id())) {
                    episodesBeanResps.get(i).setDownloadState(2);
                    episodesBeanResps.get(i).setIsChoose(3);
                    audioDownloadListAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
        // Resets every episode from ownership and price. Episodes that are neither owned nor
        // free become unselectable, and the others become selectable.
        if ("deleteAll".equals(currentAlreadyDownAudio.getMsg())) {
            for (int i = 0; i < episodesBeanResps.size(); i++) {
                if (!episodesBeanResps.get(i).isOwned() && !episodesBeanResps.get(i).isFree()) {
                    episodesBeanResps.get(i).setDownloadState(0);
                    episodesBeanResps.get(i).setIsChoose(3);
                } else {
                    episodesBeanResps.get(i).setDownloadState(0);
                    episodesBeanResps.get(i).setIsChoose(0);
                }
            }


            if (localEpisodesInfoBeanDao == null) {
                localEpisodesInfoBeanDao = BaseApplication.getDaoSession().getLocalEpisodesInfoBeanDao();
            }
            // Runs on the main thread, since ThreadMode.MAIN delivers this event there. It reads
            // this user's rows for the album and reapplies them with the same mapping as
            // integrationData: local 2 means downloading and local 4 means done.
            List<LocalEpisodesInfoBean> local = localEpisodesInfoBeanDao.queryBuilder()
                    .where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(UserUtils.getUserId(mContext)),
                            LocalEpisodesInfoBeanDao.Properties.SerialId.eq(episodesBeanResps.get(0).getSerialId())).build()
                    .list();
            for (LocalEpisodesInfoBean localEpisodesInfoBean : local) {   //  遍历本地保存的音频list

                for (EpisodesBeanResp episodesBeanResp : episodesBeanResps) {
                    if (localEpisodesInfoBean.getClass_id().equals(episodesBeanResp.getId()) && localEpisodesInfoBean.getDownloadstate() == 2) { //找到正在下载的音频
                        episodesBeanResp.setDownloadState(1);
                        episodesBeanResp.setIsChoose(2);
                    } else if (localEpisodesInfoBean.getClass_id().equals(episodesBeanResp.getId()) && localEpisodesInfoBean.getDownloadstate() == 4) {
                        episodesBeanResp.setDownloadState(2);
                        episodesBeanResp.setIsChoose(3);
                    }
                }
            }

            audioDownloadListAdapter.notifyDataSetChanged();
            setChooseState();
        }
    }

    /**
     * Re-enables the header and the download button after a delete and shows the empty select-all
     * icon; isAllDownload keeps its value.
     */
    private void setChooseState() {
        if(audiolistdownload_ll_title!=null){
            audiolistdownload_ll_title.setEnabled(true);
        }
        if(audiolistdownload_bt_download!=null){
            audiolistdownload_bt_download.setEnabled(true);
        }
        if(audiolistdownload_iv_select!=null){
            audiolistdownload_iv_select.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.batch_download_all_empty));
        }
    }

    @Override
    protected void onDestroy() {
        // Both lists are emptied and dropped before the base class teardown runs.
        if (downloadlist != null) {
            downloadlist.clear();
            downloadlist = null;
        }
        if (episodesBeanResps != null) {
            episodesBeanResps.clear();
            episodesBeanResps = null;
        }
        super.onDestroy();
    }
}
