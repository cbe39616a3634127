/*
 * Lists the current user's downloaded audio episodes, either every episode or just those of one
 * album, as chosen by the "type" and "serialId" extras, and lets the user play, reorder and delete
 * them one at a time or in a batch. Loading zips a greenDAO episode query with a play-statistics
 * query, appends the episodes to one shared list that also backs the adapter, and then copies
 * matching play times into it on the main thread. Each delete removes the file and the database
 * row and updates the album's download count on an io thread. It then trims the shared list on the
 * main thread and posts EventBus events so other screens can refresh. Selection mode keeps a
 * per-bean isChoose flag plus a running counter that is compared with the list size, and onDestroy
 * nulls the list so that late async callbacks can tell the screen is gone.
 */
package com.evdetix.app.activity.player;

import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.app.R;
import com.evdetix.app.adapter.player.LocalAudioListAdapter;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.bean.fragment.LocalAlbumInfoBean;
import com.evdetix.app.bean.fragment.LocalEpisodesInfoBean;
import com.evdetix.app.bean.player.AudioPlayStatisticalBean;
import com.evdetix.app.event.CurrentAlreadyDownAudio;
import com.evdetix.app.event.DownloadStateEvent;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.dialog.TwoDialog;
import com.evdetix.app.utils.DatabaseHelper;
import com.evdetix.app.utils.FileUtils;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.utils.XmlManager;
import com.evdetix.app.view.MultiStateLayout;
import com.greendao.gen.LocalAlbumInfoBeanDao;
import com.greendao.gen.LocalEpisodesInfoBeanDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class LocalAudioListActivity extends BaseActivity {
    private static final String TAG = LocalAudioListActivity.class.getSimpleName();

    @BindView(R.id.audiolist_msl_view)
    MultiStateLayout audiolistMslView;
    @BindView(R.id.audiolist_tv_cancel)
    TextView audiolistTvCancel;
    @BindView(R.id.audiolist_tv_delete)
    TextView audiolistTvDelete;
    @BindView(R.id.audiolist_tv_choose_all)
    TextView audiolistTvChooseAll;
    @BindView(R.id.audiolist_ll_button_view)
    LinearLayout audiolistLlButtonView;
    @BindView(R.id.audiolist_rv_list)
    RecyclerView audiolist_rv_list;
    @BindView(R.id.audiolist_tv_batch_delete)
    TextView audiolist_tv_batch_delete;
    @BindView(R.id.audiolist_tv_no_data)
    TextView audiolist_tv_no_data;
    @BindView(R.id.audiolist_ll_top_view)
    LinearLayout audiolist_ll_top_view;
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.audiolist_tv_sort)
    TextView audiolistTvSort;

    /**
     * One list is shared by the adapter, the loader, the sort toggle and every delete path.
     * Adapter positions index straight into it, so any reorder or removal must be followed by an
     * adapter refresh.
     */
    private List<LocalEpisodesInfoBean> mLocalEpisodesInfos =new ArrayList<>();
    private Context mContext;
    private LocalAudioListAdapter mAdapter;
    /**
     * type picks the query in findLocalAudioList ("episode" or "serial"; any other value gives a
     * null list), and serialId filters the album query and the play statistics.
     */
    private String type,serialId;
    /**
     * Holds the number of rows currently listed. It is reset after each load and each delete, and
     * compared with chooseSize to pick the choose-all icon and to decide whether a batch delete
     * empties the screen.
     */
    private int size;
    /**
     * issort only decides which sort label the next tap shows. isChooseAll says what the next
     * choose-all tap does (true selects all, false clears all). chooseAll records, when a batch
     * delete starts, whether every row was selected.
     */
    private boolean issort = true ,isChooseAll=true,chooseAll;
    /**
     * Counts the rows whose isChoose flag is set, kept in step by item taps, choose-all and
     * cancel. The batch delete loop counts it down on the io thread and stops scanning once it
     * reaches zero.
     */
    private int chooseSize=0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_local_audio_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("已下载音频", true, 1, R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();
        mContext = this;
        // The state layout's retry callback reruns the full load through requestData.
        audiolistMslView.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                LocalAudioListActivity.this.requestData();
            }
        });
        // Both extras must be read before requestData, because the query callbacks in
        // findLocalAudioList read these fields.
        type = getIntent().getStringExtra("type");
        serialId = getIntent().getStringExtra("serialId");

        initView();
        requestData();
    }

    private void initView() {
        audiolist_rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        audiolist_rv_list.setItemAnimator(new DefaultItemAnimator());
        audiolist_rv_list.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(mContext, R.color.grayline)));
        mAdapter = new LocalAudioListAdapter(R.layout.item_local_audio_list_layout,mLocalEpisodesInfos);
        // Only the row's delete icon is handled. It opens a confirmation for that single row.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()){
                    case R.id.item_local_iv_audio_delete:
                        deleteAudio(position);
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // In selection mode a tap flips the row's flag and moves chooseSize by one in the
                // matching direction instead of opening the player.
                if(mAdapter.isChoose()){
                    boolean isChoose = mLocalEpisodesInfos.get(i).getIsChoose();
                    mLocalEpisodesInfos.get(i).setIsChoose(!isChoose);
                    mAdapter.notifyItemChanged(i);
                    if(isChoose){
                        --chooseSize;
                    }else{
                        ++chooseSize;
                    }
                    // For example, with size 3 and two rows chosen, tapping the third makes
                    // chooseSize 3 and shows the filled icon. Tapping a chosen row then drops it
                    // back to 2 and shows the empty icon.
                    setChooseAllImage(chooseSize==size);
                }else{
                    intentAudioPlayer(i);
                }
            }
        });
        audiolist_rv_list.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    private void intentAudioPlayer(int i){
        // The list is null once onDestroy has run, so the guard stops a late tap from reading a
        // released list.
        if(mLocalEpisodesInfos!=null){
            LocalEpisodesInfoBean infoBean = mLocalEpisodesInfos.get(i);
            Intent intent = new Intent(mContext, TestAudioPlayActivity.class);
            intent.putExtra("class_id", infoBean.getClass_id());
            // The index is the row's place in the current list, which the sort toggle may have
            // reversed relative to the query order.
            intent.putExtra("index", i);
            intent.putExtra("class_name", infoBean.getClass_name());
            intent.putExtra("album_id", infoBean.getSerialId());
            // An empty play time is sent as 0, and any other value is parsed, so "125" becomes
            // 125. The value was copied in by integrationData.
            intent.putExtra("time", Integer.parseInt(TextUtils.isEmpty(infoBean.getPlayTime())?"0":infoBean.getPlayTime()));
            intent.putExtra("album_imageurl", infoBean.getAudioCoverPath());
            intent.putExtra("before_activity","bookdetail");
            startActivity(intent);
        }
    }

    /**
     * 删除音频
     * @param i position
     */
    private void deleteAudio(final int i) {
        // The left button only dismisses the dialog. The right one dismisses it and deletes the
        // row at the position captured when the icon was tapped.
        final TwoDialog  twoDialog = new TwoDialog(getString(R.string.Warm_tips),getString(R.string.sure_to_delete),getString(R.string.cancel),getString(R.string.ok));
        twoDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
            @Override
            public void oneDialog() {
                twoDialog.dismiss();
            }
        });

        twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
            @Override
            public void twoDialog() {
                twoDialog.dismiss();
                deleteSingleAudio(BaseApplication.getDaoSession().getLocalEpisodesInfoBeanDao(),i);
            }
        });
        showDialog(twoDialog, "twoDialog");
    }

    private void deleteSingleAudio(final LocalEpisodesInfoBeanDao infoBeanDao,final int position) {
        // The bean is fetched here on the main thread, before the hop to io, so the background
        // step works on the tapped object and not on whatever sits at that index later.
        if(mLocalEpisodesInfos!=null&&position<mLocalEpisodesInfos.size()){
            final LocalEpisodesInfoBean chosenBean = mLocalEpisodesInfos.get(position);
            // The dao is emitted on the main thread, the map body runs on an io thread, and the
            // result comes back to the main thread.
            Observable.just(infoBeanDao)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())
                    .map(new Func1<LocalEpisodesInfoBeanDao, Integer>() {
                        @Override
                        public Integer call(LocalEpisodesInfoBeanDao infoBeanDao) {
                            LogUtils.d(TAG,"Func1 = " + Thread.currentThread().getName());
                            LocalEpisodesInfoBean infoBean = chosenBean;
                            // The file goes first, then the row, then the "delete" event, and last
                            // the album's download count through deleteOrUpdateAlbum.
                            FileUtils.deleteFile(infoBean.getSdcard_url());
                            infoBeanDao.delete(infoBean);
                            EventBus.getDefault().post(new DownloadStateEvent("delete", infoBean.getClass_id(), infoBean.getSerialId()));
                            deleteOrUpdateAlbum(infoBean.getSerialId(),infoBean.getClass_id());
                            // The position is handed back, not the bean, so the main-thread step
                            // removes whichever row is at that index when it runs.
                            return position;
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Integer>() {
                        @Override
                        public void call(Integer integer) {
                            LogUtils.d(TAG,"Func1 = " + Thread.currentThread().getName());
                            notifyDataSetChanged(integer);
                        }
                    });
        }
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The loading state stays until showLocalAudioList switches the layout to content.
        audiolistMslView.setViewState(MultiStateLayout.STATE_LOADING);
        findLocalAudioList(BaseApplication.getDaoSession().getLocalEpisodesInfoBeanDao());
    }


    @OnClick({R.id.audiolist_tv_batch_delete, R.id.audiolist_tv_cancel, R.id.audiolist_tv_delete,R.id.audiolist_tv_sort,
            R.id.audiolist_tv_choose_all})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.audiolist_tv_batch_delete:    // 批量删除
                batchDelete();
                break;
            case R.id.audiolist_tv_choose_all:     // 全选
                // The first tap (isChooseAll true) selects every row and sets chooseSize to size,
                // and the next tap clears them and sets it to 0. The flag is flipped last so that
                // the icon matches the action just taken.
                if(isChooseAll){
                    chooseSize = size;
                }else{
                    chooseSize = 0;
                }
                updateChooseState(isChooseAll);
                mAdapter.notifyDataSetChanged();
                setChooseAllImage(isChooseAll);
                isChooseAll = !isChooseAll;
                break;

            case R.id.audiolist_tv_sort:  // 排序
                // The first tap switches the label to the ascending text with the up icon, and
                // later taps alternate. The list itself is reversed in place every time, so two
                // taps restore the query order.
                if(issort){
                    audiolistTvSort.setText(getString(R.string.positiv_sequenc));
                    XmlManager.setTextViewDrawable(mContext, audiolistTvSort, R.mipmap.icon_local_audio_up, 1);
                }else{
                    audiolistTvSort.setText(getString(R.string.inverted_order));
                    XmlManager.setTextViewDrawable(mContext, audiolistTvSort, R.mipmap.icon_local_audio_down, 1);
                }
                issort = !issort;
                Collections.reverse(mLocalEpisodesInfos);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.audiolist_tv_cancel:      // 批量选中后的取消
                cancelChoose();
                break;
            case R.id.audiolist_tv_delete:      // 删除
                deleteAllAudio();
                break;
        }
    }

    private void deleteAllAudio() {
        // Deletion only proceeds once at least one row has been selected.
        if(chooseSize==0){
            ToastUtil.makeShortText(mContext,"您还未选择任何删除音频");
        }else{
            final TwoDialog  twoDialog = new TwoDialog(getString(R.string.Warm_tips),getString(R.string.sure_to_delete),getString(R.string.cancel),getString(R.string.ok));
            twoDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
                @Override
                public void oneDialog() {
                    twoDialog.dismiss();
                }
            });

            twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
                @Override
                public void twoDialog() {
                    twoDialog.dismiss();
                    startDeleteBatchAudio();
                }
            });
            showDialog(twoDialog, "twoDialog");
        }
    }

    private void startDeleteBatchAudio() {
        // This must be recorded before the delete starts, because the delete loop counts
        // chooseSize down to zero on the io thread.
        chooseAll = chooseSize==size;
        showLoadingDialog();
        deleteAllAudio(BaseApplication.getDaoSession().getLocalEpisodesInfoBeanDao());
    }

    /**
     * 删除成功回调
     * @param deleteLocalEpisodes
     */
    private void deleteSuccess(ArrayList<LocalEpisodesInfoBean> deleteLocalEpisodes) {
        if (mLocalEpisodesInfos == null) {
            // The screen is gone, but the rows are deleted all the same, so the lists are told.
            EventBus.getDefault().post(new CurrentAlreadyDownAudio("deleteAll"));
            return;
        }
        dismissLoadingDialog();
        ToastUtil.makeShortText(mContext, R.string.delete_the_success);
        // When everything was deleted, the list is cleared and the screen finishes. Otherwise the
        // deleted beans are removed by removeAll. They match because the batch worked on a shallow
        // copy holding the same object references.
        if (chooseAll) {
            mLocalEpisodesInfos.clear();
            finish();
        } else {
            mLocalEpisodesInfos.removeAll(deleteLocalEpisodes);
            size = mLocalEpisodesInfos.size();
        }
        mAdapter.notifyDataSetChanged();
        // 通知专辑列表或者专辑详情刷新
        EventBus.getDefault().post(new CurrentAlreadyDownAudio("deleteAll"));
    }

    private void setChooseAllImage(boolean isChooseAll) {
        XmlManager.setTextViewDrawable(mContext, audiolistTvChooseAll, isChooseAll ? R.mipmap.icon_local_choose_all_top_ok : R.mipmap.icon_local_choose_all_top_empty, 1);
    }

    private void cancelChoose() {
        // Leaving the mode hides the action row. Clearing the flags and the counter, with
        // isChooseAll reset to true, makes the next choose-all tap select every row again.
        setOperationState(false);
        updateChooseState(false);
        setChooseAllImage(false);
        chooseSize=0;
        isChooseAll=true;
    }

    private void batchDelete() {
        setOperationState(true);
    }

    private void setOperationState(boolean operationState) {
        // In selection mode the cancel/delete row and the choose-all control appear, and the
        // batch-delete entry is hidden. Cancel reverses all three.
        audiolistLlButtonView.setVisibility(operationState?View.VISIBLE:View.GONE);
        audiolistTvChooseAll.setVisibility(operationState?View.VISIBLE:View.GONE);
        audiolist_tv_batch_delete.setVisibility(operationState?View.GONE:View.VISIBLE);
        mAdapter.setChoose(operationState);
        mAdapter.notifyDataSetChanged();
    }

    private void showLocalAudioList(List<LocalEpisodesInfoBean> list,List<AudioPlayStatisticalBean> statisticalList) {
        // An empty or null result still moves the layout to content, but shows the no-data text
        // and hides the top bar with the sort and batch controls.
        if(list == null||list.size()==0){
            audiolistMslView.setViewState(MultiStateLayout.STATE_CONTENT);
            audiolist_tv_no_data.setVisibility(View.VISIBLE);
            audiolist_ll_top_view.setVisibility(View.GONE);
        }else{
            audiolist_ll_top_view.setVisibility(View.VISIBLE);

            // Play times are merged only when statistics exist. Otherwise each bean keeps the play
            // time it was stored with.
            if(statisticalList!=null&&statisticalList.size()>0){
               integrationData(statisticalList);
            }
            audiolistMslView.setViewState(MultiStateLayout.STATE_CONTENT);
            // size is taken from the shared list, which the zip step has already filled, and not
            // from the list argument.
            size = mLocalEpisodesInfos.size();
            mAdapter.setNewData(mLocalEpisodesInfos);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void integrationData(List<AudioPlayStatisticalBean> statisticalList) {
        // For each episode, the first statistic with the same serialId and an episodeId equal to
        // its class_id wins, because of the break. For example, stats for episodes "a" and "b"
        // update only those two rows and leave every other row unchanged.
        for (LocalEpisodesInfoBean episodesInfo:mLocalEpisodesInfos){
            for (AudioPlayStatisticalBean bean:statisticalList){
                if(episodesInfo.getSerialId().equals(bean.getSerialId())&&episodesInfo.getClass_id().equals(bean.getEpisodeId())){
                    episodesInfo.setPlayTime(bean.getPlayTime());
                    break;
                }
            }
        }
    }

    private void notifyDataSetChanged(int position) {
       // The guard covers a destroyed screen, where the list is null, and a position that is no
       // longer in range.
       if(mLocalEpisodesInfos!=null&&mLocalEpisodesInfos.size()>position){
           mLocalEpisodesInfos.remove(position);
           mAdapter.notifyDataSetChanged();
           size = mLocalEpisodesInfos.size();
           ToastUtil.makeShortText(mContext, R.string.delete_the_success);
           // Removing the last row closes the screen, since nothing is left to show.
           if(size==0){
               finish();
           }
       }
    }

    private void updateChooseState(boolean choose) {
       if(mLocalEpisodesInfos!=null){
           for (LocalEpisodesInfoBean mLocalEpisodesInfo : mLocalEpisodesInfos) {
               mLocalEpisodesInfo.setIsChoose(choose);
           }
       }
    }


    @Override
    protected void onDestroy() {
        // Nulling the list here is the signal that deleteSuccess, intentAudioPlayer and
        // notifyDataSetChanged check when a callback arrives after the screen is gone.
        if(mLocalEpisodesInfos!=null){
            mLocalEpisodesInfos.clear();
            mLocalEpisodesInfos=null;
        }
        super.onDestroy();
    }

    private void deleteAllAudio(final LocalEpisodesInfoBeanDao infoBeanDao) {
       // The copy is taken on the main thread, so the io loop iterates a separate list that holds
       // the same bean objects.
       final List<LocalEpisodesInfoBean> episodes = new ArrayList<>(mLocalEpisodesInfos);
       Observable.just(infoBeanDao)
               .subscribeOn(AndroidSchedulers.mainThread())
               .observeOn(Schedulers.io())
               .map(new Func1<LocalEpisodesInfoBeanDao, ArrayList<LocalEpisodesInfoBean>>() {
                   @Override
                   public ArrayList<LocalEpisodesInfoBean> call(LocalEpisodesInfoBeanDao infoBeanDao) {
                       ArrayList<LocalEpisodesInfoBean> deleteLocalEpisodes = new ArrayList<>();
                       StringBuilder sb = new StringBuilder();
                       // Builds one statement that deletes every chosen row by id, in the form
                       // "DELETE FROM table WHERE id in(...)".
                       sb.append("DELETE FROM ").append(infoBeanDao.getTablename()).append(" WHERE ").append("id").append(" in(");
                       for (LocalEpisodesInfoBean mLocalEpisodesInfo : episodes) {
                           // Unselected rows are skipped, and for each selected row the file is
                           // deleted and the album count decremented before its id is collected.
                           if (!mLocalEpisodesInfo.getIsChoose()) {
                               continue;
                           }
                           FileUtils.deleteFile(mLocalEpisodesInfo.getSdcard_url());
                           deleteOrUpdateAlbum(mLocalEpisodesInfo.getSerialId(),mLocalEpisodesInfo.getClass_id());
                           deleteLocalEpisodes.add(mLocalEpisodesInfo);
                           chooseSize--;
                           // Once as many rows as were counted have been found, the scan stops
                           // early instead of walking the rest of the list.
                           if(chooseSize==0){
                               break;
                           }
                       }
                       int size = deleteLocalEpisodes.size();
                       // Ids are joined with commas and no trailing comma, so ids 7 and 9 give
                       // "in(7,9)".
                       for(int i=0;i<size;i++){
                           LocalEpisodesInfoBean episodesInfoBean =  deleteLocalEpisodes.get(i);
                           sb.append(episodesInfoBean.getId());
                           if(i<size-1){
                               sb.append(",");
                           }
                       }
                       sb.append(")");
                       // If the bulk statement raises an SQLException, each collected row is
                       // deleted by key through the dao instead.
                       try {
                           infoBeanDao.getDatabase().execSQL(sb.toString());
                       } catch (SQLException e) {
                           for (LocalEpisodesInfoBean episodesInfo:deleteLocalEpisodes){
                               infoBeanDao.deleteByKey(episodesInfo.getId());
                           }
                       }
                       // The collected beans go back to the main thread, where deleteSuccess
                       // removes them from the shared list.
                       return deleteLocalEpisodes;
                   }
               }).observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Action1<ArrayList<LocalEpisodesInfoBean>>() {
                   @Override
                   public void call(ArrayList<LocalEpisodesInfoBean> deleteLocalEpisodes) {
                       deleteSuccess(deleteLocalEpisodes);
                   }
               });
    }

    private void deleteOrUpdateAlbum(String serialId,String classId) {
        // Runs on the io thread, once per deleted episode, from both delete paths, so deleting
        // three episodes of one album decrements its count three times.
        LocalAlbumInfoBeanDao albumInfoBeanDao = BaseApplication.getDaoSession().getLocalAlbumInfoBeanDao();
        LocalAlbumInfoBean localAlbumInfo = albumInfoBeanDao.queryBuilder()
                .where(LocalAlbumInfoBeanDao.Properties.UserId.eq(UserUtils.getUserId(mContext)), LocalAlbumInfoBeanDao.Properties.SerialId.eq(serialId))
                .build().unique();
        // The "deleteList" event is posted even when no album row matches the user and serialId.
        EventBus.getDefault().post(new DownloadStateEvent("deleteList", classId, serialId));
        if (localAlbumInfo != null) {
            // A download count of 3 becomes 2 and the row is updated. A count of 1 becomes 0 and
            // the album row is deleted.
            int downNum = localAlbumInfo.getDownloadNum() - 1;
            if (downNum == 0) {
                albumInfoBeanDao.delete(localAlbumInfo);
            } else {
                localAlbumInfo.setDownloadNum(downNum);
                albumInfoBeanDao.update(localAlbumInfo);
            }
        }
    }

    private void findLocalAudioList(final LocalEpisodesInfoBeanDao infoBeanDao) {
        final String userId = UserUtils.getUserId(mContext);
        // The play statistics for this user and serialId are read on an io thread.
        Observable<List<AudioPlayStatisticalBean>> mStatisticalObservable=Observable.create(new Observable.OnSubscribe<List<AudioPlayStatisticalBean>>() {
            @Override
            public void call(Subscriber<? super List<AudioPlayStatisticalBean>> subscriber) {
                List<AudioPlayStatisticalBean> statisticalList = DatabaseHelper.getInstance(mContext).getAudioPlayStatisticalList(userId, serialId);
                subscriber.onNext(statisticalList);
            }
        }).subscribeOn(Schedulers.io());

        Observable<List<LocalEpisodesInfoBean>> mLocalEpisodesObservable = Observable.create(new Observable.OnSubscribe<List<LocalEpisodesInfoBean>>() {
            @Override
            public void call(Subscriber<? super List<LocalEpisodesInfoBean>> subscriber) {
                List<LocalEpisodesInfoBean> list = null;
                // "episode" lists every user row with download state 4, newest DownloadTime first.
                // "serial" limits the rows to serialId, ordered by Index ascending.
                if ("episode".equals(type)) {
                    list = infoBeanDao.queryBuilder()
                            .where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(userId), LocalEpisodesInfoBeanDao.Properties.Downloadstate.eq(4))
                            .orderDesc(LocalEpisodesInfoBeanDao.Properties.DownloadTime).build().list();
                } else if ("serial".equals(type)) {
                    list = infoBeanDao.queryBuilder()
                            .where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(userId), LocalEpisodesInfoBeanDao.Properties.SerialId.eq(serialId), LocalEpisodesInfoBeanDao.Properties.Downloadstate.eq(4))
                            .orderAsc(LocalEpisodesInfoBeanDao.Properties.Index).build().list();
                }
                // Neither source signals completion, so zip fires once, pairing the first value
                // from each.
                subscriber.onNext(list);
            }
        }).observeOn(Schedulers.newThread());

        // The combiner appends the episodes to the shared list without clearing it first, so each
        // load adds to whatever rows are already there. It hands on only the statistics.
        Observable.zip(mLocalEpisodesObservable, mStatisticalObservable, new Func2<List<LocalEpisodesInfoBean>, List<AudioPlayStatisticalBean>, List<AudioPlayStatisticalBean>>() {
            @Override
            public List<AudioPlayStatisticalBean> call(List<LocalEpisodesInfoBean> localEpisodesInfoBeans, List<AudioPlayStatisticalBean> audioPlayStatisticalBeans) {
                mLocalEpisodesInfos.addAll(localEpisodesInfoBeans);
                return audioPlayStatisticalBeans;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<List<AudioPlayStatisticalBean>>() {
              @Override
              public void call(List<AudioPlayStatisticalBean> audioPlayStatisticalBeans) {
                  // The shared list, already filled by the combiner, is what gets displayed,
                  // together with the statistics.
                  showLocalAudioList(mLocalEpisodesInfos,audioPlayStatisticalBeans);
              }
          });
    }
}
