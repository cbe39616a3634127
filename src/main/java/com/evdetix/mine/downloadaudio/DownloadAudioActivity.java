/*
 * Shows the downloaded episodes of one album, passed in the intent as "album_bean", with the
 * episode list read from GreenDao, and lets the user play them, open the album page, or
 * batch-delete them. Selection lives on the AudioBean objects themselves: the visible flag shows
 * row checkboxes and the checked flag marks an item for deletion. The adapter calls back into
 * onChangeListener after each row checkbox change, so the header checkbox and count text stay in
 * sync. Deletion removes the local files, stops the player if it holds a deleted item, updates the
 * database, and closes the screen once the album is empty.
 */
package com.evdetix.mine.downloadaudio;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norlavio.edu.player.VideoManager;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.lifecycle.CommonLifecycle;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_base.view.BottomAudioViewManager;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.lib_common.bean.AlbumBean;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.dialog.TopConfirmBottomCancelDialog;
import com.evdetix.lib_common.download.OkDownloadUtil;
import com.evdetix.lib_common.utils.FileUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;
import com.evdetix.mine.databinding.ActivityDownloadAudioBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.List;

public class DownloadAudioActivity extends BaseActivity<ActivityDownloadAudioBinding> implements DownloadAudioListAdapter.CheckBoxOnChangeListener  {
    private List<AudioBean> audioBeanList;
    private DownloadAudioListAdapter mAdapter;
    private AlbumBean albumBean;
    /**
     * Label word chosen in initData from the album subType and reused in the dialog, title and
     * count texts; empty until initData runs.
     */
    String mediaTypeStr = "";

    private void findViews() {
        getBinding().tvDownloadAudioBatchDeletion.setOnClickListener(this::onClick);
        getBinding().tvDownloadAudioCancel.setOnClickListener(this::onClick);
        getBinding().tvDownloadAudioDelete.setOnClickListener(this::onClick);
        getBinding().clDownloadAudioHead.setOnClickListener(this::onClick);
    }

    /**
     * Rebinds every row, so the play icon, which the adapter reads from AudioHelper during
     * binding, follows playback that changed while this screen was in the background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles the four header and footer views wired in findViews; every branch except the
     * empty-selection early return reaches the shared tracking call at the end.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.tv_download_audio_batch_deletion) {
            setDeleteState();
        } else if (v.getId() == R.id.tv_download_audio_cancel) {
            // Cancel leaves edit mode first and then clears every checked flag, so no selection
            // survives into the next batch-delete session.
            recoverSate();
            setAllChecked(false);
        } else if (v.getId() == R.id.tv_download_audio_delete) {
            // With nothing checked, a toast is shown and the method returns early, so it tracks
            // the click itself before leaving.
            if (getDeleteAudioNum() == 0) {
                ToastUtils.makeShortText("暂无选中内容");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            TopConfirmBottomCancelDialog dialog = new TopConfirmBottomCancelDialog("是否删除" + getDeleteAudioNum() + "个" + mediaTypeStr+"？" , "删除");
            dialog.setOnPositiveListener(this::deleteAudio);
            showMultiButtonDialog(dialog, "DownloadAudioActivity");
        } else if (v.getId() == R.id.cl_download_audio_head) {
            // subType "1" is the same value that sends playback and deletion down the video path,
            // so those albums open the video course route.
            if ("1".equals(albumBean.getSubType())) {
                ARouter.getInstance().build("/book/video_course_activity")
                        .withString("serialId", StringUtils.interceptSerialId(albumBean.getAlbumId()))
                        .withString("productType", albumBean.getProductType())
                        .withString("sourcePage", getString(R.string.public_download_center_code))
                        .navigation(mContext);
            } else {
                // Product type "5" normally routes to the course screen, but the one serial id
                // "1499" is sent to album details instead; every other product type also goes to
                // album details.
                if ("5".equals(albumBean.getProductType()) && "1499".equals(StringUtils.interceptSerialId(albumBean.getAlbumId()))) {
                    ARouter.getInstance().build("/book/album_details_activity")
                            .withString("serialId", StringUtils.interceptSerialId(albumBean.getAlbumId()))
                            .withString("productType", albumBean.getProductType())
                            .withString("sourcePage", getString(R.string.public_download_center_code))
                            .navigation(mContext);
                } else {
                    ARouter.getInstance().build("5".equals(albumBean.getProductType()) ? "/book/course_activity" : "/book/album_details_activity")
                            .withString("serialId", StringUtils.interceptSerialId(albumBean.getAlbumId()))
                            .withString("productType", albumBean.getProductType())
                            .withString("sourcePage", getString(R.string.public_download_center_code))
                            .navigation(mContext);
                }
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Leaves edit mode: hides the selection header and bottom bar, hides every row checkbox
     * through the beans' visible flag, and sets the bottom spacing of this activity's lifecycle
     * entry back to 0.
     */
    private void recoverSate() {
        getBinding().tvDownloadAudioDescription.setVisibility(View.GONE);
        getBinding().tvDownloadAudioBatchDeletion.setVisibility(View.VISIBLE);
        getBinding().cbDownloadCheckbox.setVisibility(View.GONE);
        getBinding().cbDownloadCheckbox.setChecked(false);
        getBinding().llDownloadAudioBottomLayout.setVisibility(View.GONE);
        for (AudioBean audio : audioBeanList) {
            audio.setVisible(false);
        }
        mAdapter.notifyDataSetChanged();
        // Assumes the app's lifecycle map already holds an entry for this activity; a missing
        // entry would throw here.
        CommonLifecycle lifecycle = CommonApp.Companion.getLifecycleMap().get(DownloadAudioActivity.this);
        lifecycle.setBottomSpace(this, 0);
    }

    /**
     * Enters edit mode, the reverse of recoverSate, and reserves 58 units of bottom space while
     * the delete bar is showing.
     */
    private void setDeleteState() {
        getBinding().tvDownloadAudioBatchDeletion.setVisibility(View.GONE);
        getBinding().cbDownloadCheckbox.setVisibility(View.VISIBLE);
        getBinding().llDownloadAudioBottomLayout.setVisibility(View.VISIBLE);
        for (AudioBean audio : audioBeanList) {
            audio.setVisible(true);
        }
        mAdapter.notifyDataSetChanged();
        CommonLifecycle lifecycle = CommonApp.Companion.getLifecycleMap().get(DownloadAudioActivity.this);
        lifecycle.setBottomSpace(this, 58);
    }

    private void setAllChecked(boolean audioState) {
        for (AudioBean audio : audioBeanList) {
            audio.setChecked(audioState);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Walks the list by index and removes checked beans in place; the i-- after each remove keeps
     * the next element, which has shifted into slot i, from being skipped.
     */
    private void deleteAudio() {
        for (int i = 0; i < audioBeanList.size(); i++) {
            if (audioBeanList.get(i).isChecked()) {
                AudioBean audioBean = audioBeanList.get(i);
                // The bean's download fields are reset before updateAudio writes it, so the stored
                // record no longer counts as downloaded once it leaves the list.
                audioBean.setDownloadState("0");
                audioBean.setLoading("3");
                if ("1".equals(audioBean.getSubType())) {
                    // If the deleted video is the one VideoManager currently holds, the player is
                    // reset before its files are removed.
                    if (StringUtils.interceptAudioBeanId(audioBean.getAudioId()).equals(VideoManager.Companion.getInstance().getCurrentVideoId())){
                        deleteVideoSet();
                    }
                    // The folder name is the first segment of the m3u8 URI path; for a path
                    // "/abc/index.m3u8", split gives ["", "abc", "index.m3u8"] and index 1 is
                    // "abc", so filesDir/videoFile/abc is deleted as a whole.
                    String videoFile = Uri.parse(audioBeanList.get(i).getM3u8()).getPath().split("/")[1];
                    FileUtils.deleteDirectory(new File(getFilesDir(),"videoFile/"+videoFile).getAbsolutePath());
                } else {
                    // Audio playback is torn down only when the current track matches and
                    // AudioHelper is playing from downloads; a streamed copy of the same track
                    // keeps playing.
                    if (StringUtils.interceptAudioBeanId(audioBean.getAudioId()).equals(AudioHelper.getInstance(mContext).getCurrentAudioId()) && AudioHelper.getInstance(mContext).getIsDownloadStatus()) {
                        deleteAudioSet();
                    }
                    OkDownloadUtil.deleteFile(mContext,audioBeanList.get(i).getAudioId() + ".mp3");
                }
                GreenDaoManager.getInstance(mContext).updateAudio(audioBean);
                audioBeanList.remove(audioBeanList.get(i));
                i--;
            }
        }
        mAdapter.notifyDataSetChanged();
        recoverSate();
        // Once the last episode is deleted, the album record itself is removed and the screen
        // closes, since there is nothing left to show.
        if (audioBeanList.size() == 0) {
            GreenDaoManager.getInstance(mContext).deleteAlbum(albumBean);
            finish();
        }
    }

    private int getDeleteAudioNum() {
        int deleteAudio = 0;
        for (AudioBean audio : audioBeanList) {
            if (audio.isChecked()) {
                deleteAudio++;
            }
        }
        return deleteAudio;
    }

    /**
     * Called by the adapter after any row checkbox change; the header checkbox turns on only when
     * every item is checked, and the count text hides when none are.
     */
    @Override
    public void onChangeListener() {
        if (getDeleteAudioNum() == 0) {
            getBinding().cbDownloadCheckbox.setChecked(false);
            getBinding().tvDownloadAudioDescription.setVisibility(View.GONE);
        } else {
            if (getDeleteAudioNum() != audioBeanList.size()) {
                getBinding().cbDownloadCheckbox.setChecked(false);
            } else {
                getBinding().cbDownloadCheckbox.setChecked(true);
            }
            getBinding().tvDownloadAudioDescription.setVisibility(View.VISIBLE);
            getBinding().tvDownloadAudioDescription.setText("已选择" + getDeleteAudioNum() + "个"+ mediaTypeStr + "/总" + audioBeanList.size() + "个");
        }
    }

    /**
     * Clears the selection and visible flags on the beans, so they do not leave this screen still
     * in edit mode.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        setAllChecked(false);
        for (AudioBean audio : audioBeanList) {
            audio.setVisible(false);
        }
    }

    /**
     * Stops audio that is playing, broadcasts "notifyClose" on the "notifyAction" channel, closes
     * the bottom player bar, and resets AudioHelper; it is used only when the deleted item is the
     * one playing.
     */
    private void deleteAudioSet() {
        if (AudioHelper.getInstance(mContext).isPlaying()) {
            AudioHelper.getInstance(mContext).pause();
            AudioHelper.getInstance(mContext).releaseAudioFocus();
        }
        Intent intent = new Intent("notifyAction");
        intent.putExtra("notifyExtra", "notifyClose");
        sendBroadcast(intent);
        BottomAudioViewManager.getInstance(mContext).close();
        AudioHelper.getInstance(mContext).reset();
    }

    /**
     * Video counterpart of deleteAudioSet: resets VideoManager, then sends the same close
     * broadcast and closes the bottom bar.
     */
    private void deleteVideoSet() {
        VideoManager.Companion.getInstance().reset();
        Intent intent = new Intent("notifyAction");
        intent.putExtra("notifyExtra", "notifyClose");
        sendBroadcast(intent);
        BottomAudioViewManager.getInstance(mContext).close();
    }

    @Override
    public ActivityDownloadAudioBinding getViewBinding() {
        return ActivityDownloadAudioBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        setStatusBar();
        getBinding().titleView.setOnViewClickListener(new TitleView.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        findViews();
        // Marks AudioHelper as in download mode before anything is played from this screen; the
        // click handlers set it again before each playback.
        AudioHelper.getInstance(mContext).setDownloadState(true);
        albumBean = (AlbumBean) getIntent().getSerializableExtra("album_bean");
        // albumBean and its subType must be non-null here; subType "0" builds the adapter with the
        // audio layout and play icon, and any other value builds it with the video layout.
        mAdapter = new DownloadAudioListAdapter(albumBean.getSubType().equals("0"));
        mediaTypeStr = albumBean.getSubType().equals("0") ? "音频" : "视频";
        getBinding().titleView.setTitle("已下载" + mediaTypeStr + "列表");
        getBinding().titleView.setTitleLayoutBackground(R.color.public_white);
        audioBeanList = GreenDaoManager.getInstance(this).albumIdQueryAudioDownLoadedList(albumBean.getAlbumId());

        getBinding().tvDownloadAudioSubtitle.setText(albumBean.getSubTitle());

        // The isPressed check makes this react only to a user tap, so setChecked calls from
        // onChangeListener do not trigger select-all or clear-all.
        getBinding().cbDownloadCheckbox.setOnCheckedChangeListener( (button, isChecked) -> {
            if (button.isPressed()) {
                if (isChecked) {
                    setAllChecked(true);
                    getBinding().tvDownloadAudioDescription.setVisibility(View.VISIBLE);
                    getBinding().tvDownloadAudioDescription.setText("已选择" + getDeleteAudioNum() + "个"+ mediaTypeStr + "/总" + audioBeanList.size() + "个");
                } else {
                    // Unchecking clears the rows only when all of them were selected.
                    if (getDeleteAudioNum() == audioBeanList.size()) {
                        setAllChecked(false);
                    }
                    getBinding().tvDownloadAudioDescription.setVisibility(View.GONE);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(button);
        });

        // The adapter is given the same list that deleteAudio edits, so the removals there show up
        // after notifyDataSetChanged.
        mAdapter.setNewData(audioBeanList);
        mAdapter.setCheckBoxOnChangeListener(this);

        // Tapping a row opens the full player screen, audio or video by subType, with ids cut from
        // the bean through StringUtils and a flag marking the jump as coming from downloads.
        mAdapter.setOnItemClickListener((adapter, view, pos) -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
            AudioHelper.getInstance(mContext).audioStopBuriedPoint();
            AudioHelper.getInstance(mContext).setDownloadState(true);
            ARouter.getInstance().build(!"1".equals(albumBean.getSubType()) ? "/app/audio_play_activity" : "/app/video_activity")
                    .withString("source_module", "下载中心")
                    .withString("kid", StringUtils.interceptSerialId(mAdapter.getData().get(pos).getAudioId()))
                    .withString("serialId", StringUtils.interceptSerialId(mAdapter.getData().get(pos).getAlbumId()))
                    .withString("sourcePage",getString(R.string.public_download_center_code))
                    .withString("special_id", StringUtils.interceptSerialId(mAdapter.getData().get(pos).getAlbumId()))
                    .withString("audio_id", StringUtils.interceptAudioBeanId(mAdapter.getData().get(pos).getAudioId()))
                    .withBoolean("is_download_jump", true)
                    .navigation(mContext);
        });
        // Only the play icon is registered as a child click view; it starts local playback for
        // non-video items without leaving this screen, and rebinds all rows so the icons update.
        mAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
            if (view.getId() == R.id.tv_download_audio_play) {
                AudioBean dataBean = audioBeanList.get(pos);
                if (!"1".equals(dataBean.getSubType())) {
                    AudioHelper.getInstance(mContext).audioStopBuriedPoint();
                    AudioHelper.getInstance(mContext).setDownloadState(true);
                    AudioHelper.getInstance(mContext).setSourceModule("下载中心");
                    AudioHelper.getInstance(mContext).playLocation(dataBean.getAlbumId(), StringUtils.interceptAudioBeanId(dataBean.getAudioId()), false);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        getBinding().rcDownloadAudioList.setLayoutManager(manager);
        getBinding().rcDownloadAudioList. addItemDecoration(new SpacesItemDecoration(mContext, 1));
        getBinding().rcDownloadAudioList.setAdapter(mAdapter);
        CornerMarkImageEntity itemBean = new CornerMarkImageEntity();
        itemBean.setPicUrl(albumBean.getCoverUrl());
        itemBean.setProductType(albumBean.getProductType());
        itemBean.setSubType(albumBean.getSubType());
        getBinding().ivDownloadAudioCover.setData(itemBean);
        getBinding().tvDownloadAudioAlbumName.setText(albumBean.getAlbumName());
        // The sticky observer also receives the last posted value when it is registered, so the
        // rows refresh once on open and again on every later play or pause event.
        LiveEventBus.get("playing_pause", String.class).observeSticky(DownloadAudioActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String type) {
                // The refresh is skipped when there is no album id or no data, so an empty adapter
                // is not rebound.
                if (albumBean != null && !TextUtils.isEmpty(albumBean.getAlbumId()) && mAdapter.getData().size() != 0) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
