/*
 * Lists downloaded albums from the local database and handles batch deletion of them. The list is
 * reloaded on every resume. Delete mode shows row checkboxes by setting each AlbumBean's visible
 * flag, adds a select-all box and a bottom bar, and tells DownloadActivity to reserve bottom
 * space. Row checkbox changes arrive through onChangeListener, which recounts the selection to
 * keep the select-all box and summary text in step. Confirming deletion resets each checked
 * album's audio records, removes its files and database rows, drops it from albumBeanList and then
 * leaves delete mode.
 */
package com.evdetix.mine.download.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.ebook.data.AppDatabaseKt;
import com.evdetix.app.ebook.help.BookHelp;
import com.evdetix.app.ebook.state.BoughtViewModelKt;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_base.fragment.BaseFragment;
import com.evdetix.lib_base.view.BottomAudioViewManager;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.lib_common.bean.AlbumBean;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.dialog.TopConfirmBottomCancelDialog;
import com.evdetix.lib_common.download.OkDownloadUtil;
import com.evdetix.lib_common.utils.FileUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.mine.R;
import com.evdetix.mine.download.DownloadActivity;
import com.evdetix.mine.download.DownloadFinishedAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 已下载
 */
public class DownloadFinishedFragment extends BaseFragment implements DownloadFinishedAdapter.CheckBoxOnChangeListener, View.OnClickListener {

    TextView tvDownloadBatchDeletion;
    RecyclerView rvDownloadList;
    LinearLayout llDownloadLayout;
    TextView tvDownloadCancel;
    TextView tvDownloadDelete;
    /**
     * Select-all box, visible only in delete mode. Its change listener is set in initView.
     */
    CheckBox tvDownloadCheckbox;
    TextView tvDownloadDescription;
    LinearLayout llDownloadTopLayout;
    MultiStateLayout multiStateLayout;
    private DownloadFinishedAdapter mAdapter;
    /**
     * Null until the first onResume. setAllChecked and resetStatus guard against that, while the
     * delete-mode methods and counters assume it is loaded. Item click positions index into it, so
     * it must stay the list last given to the adapter.
     */
    private List<AlbumBean> albumBeanList;

    public static DownloadFinishedFragment newInstance() {
        return new DownloadFinishedFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finished;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_download_batch_deletion) {
            setDeleteState();
        } else if (v.getId() == R.id.tv_download_cancel) {
            // Leaving delete mode unticks the select-all box. setAllChecked then clears every
            // album's check, whatever that box's listener did.
            recoverSate();
            setAllChecked(false);
        } else if (v.getId() == R.id.tv_download_delete) {
            // The album count in the prompt is taken when the dialog is built. deleteAlbum runs
            // only on the positive button.
            TopConfirmBottomCancelDialog cancelDialog = new TopConfirmBottomCancelDialog("是否删除"+getDeleteAlbumNum()+"个专辑？","删除");
            cancelDialog.setOnPositiveListener(this::deleteAlbum);
            showMultiButtonDialog(cancelDialog,"DownloadFinishedFragment");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void initView() {
        tvDownloadBatchDeletion = mContentView.findViewById(R.id.tv_download_batch_deletion);
        tvDownloadBatchDeletion.setOnClickListener(this);
        rvDownloadList = mContentView.findViewById(R.id.rv_download_list);
        tvDownloadCancel = mContentView.findViewById(R.id.tv_download_cancel);
        tvDownloadCancel.setOnClickListener(this);
        tvDownloadDelete = mContentView.findViewById(R.id.tv_download_delete);
        tvDownloadDelete.setOnClickListener(this);
        llDownloadLayout = mContentView.findViewById(R.id.ll_download_layout);
        tvDownloadCheckbox = mContentView.findViewById(R.id.tv_download_checkbox);
        tvDownloadDescription = mContentView.findViewById(R.id.tv_download_description);
        llDownloadTopLayout = mContentView.findViewById(R.id.ll_download_top_layout);
        multiStateLayout = mContentView.findViewById(R.id.multiStateLayout);

        mAdapter = new DownloadFinishedAdapter();
        mAdapter.setCheckBoxOnChangeListener(this);
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<View>(itemView));
            AlbumBean albumBean = albumBeanList.get(position);
            // Product type "6" opens the reader with the serial id cut from the album id, plus the
            // epub URL. Any other type routes to the downloaded-audio page with the whole bean.
            if(albumBean.getProductType().equals("6")){
                String id = StringUtils.interceptSerialId(albumBean.getAlbumId());
                BoughtViewModelKt model = new BoughtViewModelKt(getLifecycleActivity().getApplication());
                model.openReadBookActivity(getLifecycleActivity(),id,true,albumBean.getCoverUrl(),
                        albumBean.getAlbumName(),albumBean.getEpubUrl());
            }else {
                ARouter.getInstance().build("/mine/download_audio_activity").withSerializable("album_bean",albumBean).navigation();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDownloadList.setLayoutManager(linearLayoutManager);
        rvDownloadList.addItemDecoration(new SpacesItemDecoration(mContext,1));
        rvDownloadList.setAdapter(mAdapter);
        // Ticking selects every album and shows the summary, for example "已选择5个专辑/总5个". Unticking
        // clears the selection only when every album is checked, because onChangeListener also
        // unticks this box after one row is deselected. With 5 albums all checked and one row
        // unticked, the count is 4, so the other four stay selected.
        tvDownloadCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                setAllChecked(true);
                tvDownloadDescription.setVisibility(View.VISIBLE);
                tvDownloadDescription.setText("已选择" + getDeleteAlbumNum() + "个专辑/总" + albumBeanList.size() + "个");
            }else {
                if (getDeleteAlbumNum() == albumBeanList.size()){
                    setAllChecked(false);
                }
                tvDownloadDescription.setVisibility(View.GONE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each resume so albums deleted or finished elsewhere show on return.
        albumBeanList = GreenDaoManager.getInstance(mContext).queryAllAlbum();
        if (albumBeanList.size() != 0){
            multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
            mAdapter.setNewData(albumBeanList);
            llDownloadTopLayout.setVisibility(View.VISIBLE);
        }else {
            // With no albums the top bar is hidden and the empty state shown. The adapter is not
            // given new data in this branch.
            llDownloadTopLayout.setVisibility(View.GONE);
            multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
        }
    }

    private void setAllChecked(boolean isChecked) {
        if(albumBeanList == null){
            return;
        }
        for (AlbumBean albumBean : albumBeanList){
            albumBean.setChecked(isChecked);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves delete mode: hides the bar, summary and select-all box, hides every row checkbox
     * through the visible flag, and releases the activity's bottom space. It does not itself clear
     * the albums' checked flags.
     */
    private void recoverSate() {
        tvDownloadDescription.setVisibility(View.GONE);
        tvDownloadBatchDeletion.setVisibility(View.VISIBLE);
        tvDownloadCheckbox.setVisibility(View.GONE);
        tvDownloadCheckbox.setChecked(false);
        llDownloadLayout.setVisibility(View.GONE);
        for (AlbumBean albumBean : albumBeanList) {
            albumBean.setVisible(false);
        }
        mAdapter.notifyDataSetChanged();
        // The hosting activity must be a DownloadActivity for this cast.
        if (getLifecycleActivity() != null){
            ((DownloadActivity)getLifecycleActivity()).setBottomSpace(0);
        }
    }

    /**
     * Runs from onDestroy. It clears both flags on the loaded beans without redrawing the list.
     */
    private void resetStatus(){
        if (albumBeanList == null){
            return;
        }
        for (AlbumBean albumBean : albumBeanList) {
            albumBean.setChecked(false);
            albumBean.setVisible(false);
        }
    }

    /**
     * Enters delete mode. 58 is the same bottom space DownloadActivity applies when it sees this
     * bar open.
     */
    private void setDeleteState() {
        tvDownloadBatchDeletion.setVisibility(View.GONE);
        tvDownloadCheckbox.setVisibility(View.VISIBLE);
        llDownloadLayout.setVisibility(View.VISIBLE);
        for (AlbumBean albumBean : albumBeanList) {
            albumBean.setVisible(true);
        }
        mAdapter.notifyDataSetChanged();
        if (getLifecycleActivity() != null){
            ((DownloadActivity)getLifecycleActivity()).setBottomSpace(58);
        }
    }

    /**
     * Delete mode is read from the bottom bar's visibility. DownloadActivity calls this on page
     * changes.
     */
    public boolean getDownloadStatus(){
        return llDownloadLayout.getVisibility() == View.VISIBLE;
    }

    private void deleteAlbum() {
        // Removing an album shifts later ones down, so i-- revisits the same index. With A, B and
        // C where A and B are checked: A goes at index 0, B then sits at 0 and goes too, and C at
        // 0 is kept.
        for (int i = 0; i < albumBeanList.size(); i++) {
            if (albumBeanList.get(i).isChecked()) {
                // Every downloaded entry of a checked album is reset to download state "0" and
                // loading "0" and saved before its files are removed.
                List<AudioBean> list = GreenDaoManager.getInstance(mContext).albumIdQueryAudioDownLoadedList(albumBeanList.get(i).getAlbumId());
                for (AudioBean audioBean : list) {
                    audioBean.setDownloadState("0");
                    audioBean.setLoading("0");
                    String currentAudioId = StringUtils.interceptAudioBeanId(audioBean.getAudioId());
                    // If this entry is the one loaded in the player and it plays from the
                    // download, the player is shut down before its file goes.
                    if (currentAudioId.equals(AudioHelper.getInstance(mContext).getCurrentAudioId()) && AudioHelper.getInstance(mContext).getIsDownloadStatus()){
                        deleteAudioSet();
                    }
                    GreenDaoManager.getInstance(mContext).updateAudio(audioBean);
                    // Files are removed by sub type. "0" deletes the audioId.mp3 file, and "1"
                    // deletes nothing. "2" removes the book's chapter and book rows keyed by the
                    // serial id, plus the e-book and epub files for both url and bookUrl. Any
                    // other value deletes nothing.
                    switch (audioBean.getSubType()) {
                        case "0":   //音频
                            OkDownloadUtil.deleteFile(mContext, audioBean.getAudioId() + ".mp3");
                            break;
                        case "1":   //视频
                            break;
                        case "2":   //电子书
                            AppDatabaseKt.getAppDb().getBookChapterDao().delByBook(StringUtils.interceptSerialId(audioBean.getAlbumId()));
                            AppDatabaseKt.getAppDb().getBookDao().deleteById(StringUtils.interceptSerialId(audioBean.getAlbumId()));
                            String defaultPath = FileUtils.getFileCacheEBookDirPath(getLifecycleActivity());
                            String urlName = FileUtils.getEBookName(audioBean.getUrl());
                            String bookUrlName = FileUtils.getEBookName(audioBean.getBookUrl());
                            OkDownloadUtil.deleteEBookFile(defaultPath,urlName);
                            OkDownloadUtil.deleteEBookFile(defaultPath,bookUrlName);
                            OkDownloadUtil.deleteEpub(audioBean.getUrl());
                            BookHelp.INSTANCE.deleteEpubFile(audioBean.getAudioName(),audioBean.getUrl());
                            BookHelp.INSTANCE.deleteEpubFile(audioBean.getAudioName(),audioBean.getBookUrl());
                            break;
                    }
                }
                // The album row is removed only after all its entries were handled.
                GreenDaoManager.getInstance(mContext).deleteAlbum(albumBeanList.get(i));
                albumBeanList.remove(albumBeanList.get(i));
                i--;
            }
        }
        // recoverSate also leaves delete mode, so the screen returns to the plain list after
        // deletion.
        mAdapter.notifyDataSetChanged();
        recoverSate();
    }

    private int getDeleteAlbumNum() {
        int deleteNum = 0;
        for (AlbumBean albumBean : albumBeanList) {
            if (albumBean.isChecked()) {
                ++deleteNum;
            }
        }
        return deleteNum;
    }

    /**
     * Called by the adapter on a row checkbox change. For example, 3 of 5 checked unticks
     * select-all and shows "已选择3个专辑/总5个". 5 of 5 ticks it, and 0 unticks it and hides the summary.
     */
    @Override
    public void onChangeListener() {
        if (getDeleteAlbumNum() == 0){
            tvDownloadCheckbox.setChecked(false);
            tvDownloadDescription.setVisibility(View.GONE);
        }else {
            if (getDeleteAlbumNum() != albumBeanList.size()){
                tvDownloadCheckbox.setChecked(false);
            }else {
                tvDownloadCheckbox.setChecked(true);
            }
            tvDownloadDescription.setVisibility(View.VISIBLE);
            tvDownloadDescription.setText("已选择" + getDeleteAlbumNum() + "个专辑/总" +albumBeanList.size() + "个");
        }
    }

    /**
     * Shuts the player down before its current file is deleted. Pausing first and resetting last
     * keeps playback stopped while the broadcast goes out and the bottom bar closes.
     */
    private void deleteAudioSet(){
        if (AudioHelper.getInstance(mContext).isPlaying()){
            AudioHelper.getInstance(mContext).pause();
        }
        Intent intent = new Intent("notifyAction");
        intent.putExtra("notifyExtra", "notifyClose");
        getLifecycleActivity().sendBroadcast(intent);
        BottomAudioViewManager.getInstance(mContext).close();
        AudioHelper.getInstance(mContext).reset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetStatus();
    }
}
