/*
 * Shows the current user's unfinished downloads in a list and lets the user pause, resume, retry
 * or delete them one at a time or all together. Missions come from RxDownload, and each one
 * carries a JSON copy of a CustomMission in its img field. Rows parse that copy for the name,
 * size, cover and ids, while the raw mission is what gets passed back to RxDownload. Rows
 * subscribe to a mission's status stream when attached and release it when detached, redrawing
 * progress and labels and mirroring state into the greenDAO episode and album tables. Finished
 * downloads drop out of the list, and sizeL tracks the row count shown in the title posted over
 * EventBus.
 */
package com.evdetix.app.fragment.mydownload;

import android.annotation.SuppressLint;
import android.database.SQLException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.mycenter.download.MyDownloadActivity;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.base.BaseFragment;
import com.evdetix.app.bean.fragment.LocalAlbumInfoBean;
import com.evdetix.app.bean.fragment.LocalEpisodesInfoBean;
import com.evdetix.app.bean.player.EpisodesBeanResp;
import com.evdetix.app.constant.ConstantCode;
import com.evdetix.app.event.AudioPlayEvent;
import com.evdetix.app.event.CurrentAlreadyDownAudio;
import com.evdetix.app.event.DownloadStateEvent;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.dialog.TwoDialog;
import com.evdetix.app.utils.DialogHelper;
import com.evdetix.app.utils.DownloadHelper;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ThreadPoolProxy;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.utils.XmlManager;
import com.evdetix.app.view.MultiStateLayout;
import com.google.gson.Gson;
import com.greendao.gen.LocalAlbumInfoBeanDao;
import com.greendao.gen.LocalEpisodesInfoBeanDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zlc.season.rxdownload3.RxDownload;
import zlc.season.rxdownload3.core.Downloading;
import zlc.season.rxdownload3.core.Failed;
import zlc.season.rxdownload3.core.Mission;
import zlc.season.rxdownload3.core.Normal;
import zlc.season.rxdownload3.core.Status;
import zlc.season.rxdownload3.core.Succeed;
import zlc.season.rxdownload3.core.Suspend;
import zlc.season.rxdownload3.core.Waiting;
import zlc.season.rxdownload3.extension.ApkInstallExtension;
import zlc.season.rxdownload3.extension.ApkOpenExtension;
import zlc.season.rxdownload3.helper.UtilsKt;

public class DownloadFragment extends BaseFragment {
    private static final String TAG = "DownloadFragment";

    /**
     * Taken from the application's DaoSession when the fragment is constructed. The single-item
     * and pause/resume paths use this field, while the bulk delete uses infoBeanDao below.
     */
    LocalEpisodesInfoBeanDao localEpisodesInfoBeanDao = BaseApplication.getDaoSession().getLocalEpisodesInfoBeanDao();
    /**
     * Keeps album rows' download counts in step when a single episode is deleted. Its key is
     * userId followed by the serial id.
     */
    LocalAlbumInfoBeanDao localAlbumInfoBeanDao = BaseApplication.getDaoSession().getLocalAlbumInfoBeanDao();

    @BindView(R.id.multiStateLayout)
    MultiStateLayout multiStateLayout;
    @BindView(R.id.underway_rv_list)
    RecyclerView underway_rv_list;
    @BindView(R.id.underway_tv_nodata)
    TextView underway_tv_nodata;
    @BindView(R.id.underway_ll_bootom)
    LinearLayout underway_ll_bootom;
    @BindView(R.id.underway_ll_pause)
    LinearLayout underway_ll_pause;
    @BindView(R.id.underway_ll_cleanall)
    LinearLayout underway_ll_cleanall;
    @BindView(R.id.underway_tv_pause)
    TextView underway_tv_pause;
    @BindView(R.id.underway_tv_start)
    TextView underway_tv_start;

    private Adapter adapter;
    /**
     * Number of rows from the last loadData. It is lowered as rows are deleted or finish, and it
     * feeds the "下载中(n)" title posted over EventBus.
     */
    private int sizeL;
    /**
     * Starts from the two global download flags in init. stopAllDownload clears it and
     * startAllDownload sets it, and it decides which of the pause/start labels is visible.
     */
    private boolean isdownload = true;// 判断点击false为全部暂停，true为全部开始
    /**
     * Set on the first pause/start press while ConstantCode.isDownloadAudio is false. It lets
     * onViewAttachedToWindow subscribe rows even when both global flags are off.
     */
    private boolean isStartDownload = false;
    /**
     * Episode records in state 6 for this user, refreshed by each loadData. The Failed branch of
     * setActionText scans it to resume such tasks on a mobile network.
     */
    private List<LocalEpisodesInfoBean> noNetPauseList;
    private DownloadingHandler mHandler;
    private String userId;
    LocalEpisodesInfoBeanDao infoBeanDao = BaseApplication.getDaoSession()
            .getLocalEpisodesInfoBeanDao();
    /**
     * Replaced by a sticky AudioPlayEvent with message "refresh2". The bulk delete resets the
     * download state of entries whose id equals a deleted mission's class id.
     */
    private List<EpisodesBeanResp> mEpisodesBeanResps = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_mydownload_underway;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Unregistered in onDestroy. Because of the sticky subscriber, the last AudioPlayEvent can
        // be delivered straight away here.
        EventBus.getDefault().register(this);
        userId = UserUtils.getUserId(mActivity);
        // When either global flag is set, downloads count as running: the start label shows, and
        // the next button press pauses everything.
        isdownload = ConstantCode.isDownloadAudio || ConstantCode.isOpenDownloadingActivity;
        underway_tv_pause.setVisibility(isdownload ? View.GONE : View.VISIBLE);
        underway_tv_start.setVisibility(isdownload ? View.VISIBLE : View.GONE);
        adapter = new Adapter();
        mHandler = new DownloadingHandler(this);

        // 添加分割线
        underway_rv_list.addItemDecoration(new RecycleViewDivider(getActivity(),
                LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(getActivity(), R.color.grayline)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        underway_rv_list.setLayoutManager(linearLayoutManager);
        underway_rv_list.setItemAnimator(new DefaultItemAnimator());
        underway_rv_list.setAdapter(adapter);
        // true keeps the missions that pass the filters in loadData; false would leave the list
        // empty.
        loadData(true);
    }

    /**
     * Reads every RxDownload mission and filters them on the main thread, since the result touches
     * the adapter and views. Only with reload true are missions kept; with false nothing is added,
     * so the adapter is emptied and the empty state shows. When no rows remain, the activity is
     * told to switch page: 0 with true after a reload, 1 with false otherwise.
     */
    @SuppressLint("CheckResult")
    private void loadData(boolean reload) {
        String userId = UserUtils.getUserId(mActivity);

        // 查询网络不可用时进入暂停状态数据
        noNetPauseList = localEpisodesInfoBeanDao.queryBuilder()
                .where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(userId),
                        LocalEpisodesInfoBeanDao.Properties.Downloadstate.eq(6))
                .build().list();
        // The userId used inside the consumer is the local one read at the top of this method.
        RxDownload.INSTANCE.getAllMission()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Mission>>() {
                    @Override
                    public void accept(List<Mission> missions) throws Exception {
                        // A fresh list is built for each load, and addData copies it into the
                        // adapter's own list.
                        CopyOnWriteArrayList<Mission> list = new CopyOnWriteArrayList<Mission>();

                        if (reload) {
                            LogUtils.i("下载测试", "b为true");
                            boolean state = true;
                            for (Mission bean : missions) {
                                // Missions marked "no img" carry no metadata and are skipped.
                                // Otherwise img is parsed as JSON of a CustomMission, and a parse
                                // failure skips just that mission.
                                if (!"no img".equals(((CustomMission) bean).getImg())) {
                                    if (state) {
                                        CustomMission customMission = null;
                                        try {
                                            customMission = new Gson().fromJson(((CustomMission) bean).getImg(), CustomMission.class);
                                        } catch (Exception e) {
                                            continue;
                                        }
                                        // A matching record in state 4, the value the Succeed
                                        // handler writes, means the episode already finished, so
                                        // the mission is not listed again.
                                        LocalEpisodesInfoBean unique = localEpisodesInfoBeanDao.queryBuilder()
                                                .where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(userId),
                                                        LocalEpisodesInfoBeanDao.Properties.SerialId.eq(customMission.getSerialId()),
                                                        LocalEpisodesInfoBeanDao.Properties.Class_id.eq(customMission.getClassId()),
                                                        LocalEpisodesInfoBeanDao.Properties.Downloadstate.eq(4)).build().unique();
                                        if (unique == null) {
                                            LogUtils.i("下载测试", "unique不为null");
                                            // The tag must contain "@" and the current user id,
                                            // which keeps other users' missions out of this list.
                                            if (bean.getTag().contains("@")) {
                                                if (bean.getTag().contains(userId)) {
                                                    list.add(bean);
                                                }
                                            }
                                        }
                                    } else {
                                        LogUtils.i("下载测试", "state进去了else");
                                        if (bean.getTag().contains("@")) {
                                            if (bean.getTag().contains(userId)) {
                                                list.add(bean);
                                            }
                                        }
                                    }

                                }
                            }
                        }

                        // addData clears and refills the adapter, so rows from an earlier load
                        // never pile up.
                        adapter.addData(list);
                        sizeL = list.size();

                        if (sizeL > 0) {
                            multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                            underway_ll_bootom.setVisibility(View.VISIBLE);
                            // With three missions kept, the posted title is "下载中(3)".
                            EventBus.getDefault().post(new DownloadStateEvent("setTitle", "下载中(" + sizeL + ")"));
                        } else {
                            setEmptyState();
                            if (reload) {
                                ((MyDownloadActivity) getActivity()).setCurrentPage(0, true);
                            } else {
                                ((MyDownloadActivity) getActivity()).setCurrentPage(1, false);
                            }
                        }
                    }
                });

    }

    /**
     * 空状态提示
     */
    private void setEmptyState() {
        // Any exception is swallowed, so callers from loadData, a single delete or a finished
        // download never see a failure here.
        try {
            underway_ll_bootom.setVisibility(View.GONE);
            multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
            multiStateLayout.setLoadEmptyTest(R.mipmap.ic_download_empty, R.string.downloading_empty);
            // Once the list is empty, the title drops the count.
            EventBus.getDefault().post(new DownloadStateEvent("setTitle", "下载中"));
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Pending messages are dropped so the delayed button re-enable and the dialog-closing
        // message cannot run after destruction. The null field also makes the bulk delete skip its
        // final message.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Holds the missions shown as rows in a CopyOnWriteArrayList. The holders remove entries from
     * it directly when a row is deleted or its download completes.
     */
    class Adapter extends RecyclerView.Adapter<ViewHolder> {
        public CopyOnWriteArrayList<Mission> data = new CopyOnWriteArrayList<>();

        /**
         * Replaces the contents; a null argument leaves the list empty.
         */
        public void addData(CopyOnWriteArrayList<Mission> data) {
            this.data.clear();
            if (data != null) {
                this.data.addAll(data);
            }
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_holder_download_item_new, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The stored mission is cast to CustomMission, so every mission given to the adapter
            // must be one.
            holder.setData((CustomMission) data.get(position), holder);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // Rows subscribe to status updates only when downloading is globally on or the
            // pause/start button has been used. Otherwise they keep the paused label set by
            // setData.
            if (ConstantCode.isDownloadAudio || isStartDownload || ConstantCode.isOpenDownloadingActivity) {
                holder.onAttach();
            }
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // Detach always disposes, so rows that are off screen stop receiving status updates.
            holder.onDetach();
        }

    }

    /**
     * One row per mission. customMission is the metadata parsed from the mission's img JSON and
     * supplies the ids, name, size and cover. customMissionRW is the mission itself and is what
     * every RxDownload call receives. currentStatus is the last status seen and decides what a tap
     * does.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_download_ing_tv_statue)
        TextView item_download_ing_tv_statue;
        @BindView(R.id.item_download_ing_tv_class_name)
        TextView item_download_ing_tv_class_name;
        @BindView(R.id.item_download_ing_tv_size)
        TextView item_download_ing_tv_size;
        @BindView(R.id.item_download_ing_ll_bg)
        RelativeLayout item_download_ing_ll_bg;
        @BindView(R.id.item_download_ing_view_bg)
        View item_download_ing_view_bg;
        @BindView(R.id.item_download_ing_iv_pil)
        ImageView item_download_ing_iv_pil;
        @BindView(R.id.item_download_ing_iv_delete)
        ImageView item_download_ing_iv_delete;

        private Disposable disposable;
        private Status currentStatus;
        private CustomMission customMission;
        private CustomMission customMissionRW;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Taps on the row body go to dispatchClick with the row's current adapter position.
            item_download_ing_ll_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dispatchClick(getAdapterPosition());
                }
            });
            item_download_ing_iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting asks for confirmation first; the cancel button only closes the
                    // dialog.
                    final TwoDialog twoDialog = new TwoDialog(getString(R.string.Warm_tips), "您确定要删除？", getString(R.string.cancel), getString(R.string.ok));
                    mActivity.showDialog(twoDialog, "twoDialog");
                    twoDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
                        @Override
                        public void oneDialog() {
                            twoDialog.dismiss();

                        }
                    });
                    twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void twoDialog() {
                            // A position of -1 means the row is no longer bound; the dialog then
                            // stays open and nothing is deleted.
                            if (getAdapterPosition() != -1) {
                                // The mission is deleted with the same true flag that deleteAll
                                // gets in the bulk delete, and then its RxDownload record is
                                // cleared. Neither result is waited for.
                                RxDownload.INSTANCE.delete(customMissionRW, true)
                                        .subscribe(new Consumer<Object>() {
                                            @Override
                                            public void accept(Object o) throws Exception {
                                            }
                                        });
                                RxDownload.INSTANCE.clear(customMissionRW).subscribe();
                                // The row is removed by its current position before listeners are
                                // told which class and serial id went away.
                                adapter.data.remove(getAdapterPosition());
                                adapter.notifyDataSetChanged();
                                EventBus.getDefault().post(
                                        new CurrentAlreadyDownAudio("deleteItem", customMission.getClassId(), customMission.getSerialId()));
                                EventBus.getDefault()
                                        .post(new DownloadStateEvent("delete", customMission.getClassId(), customMission.getSerialId()));
                                // Episode rows are keyed by userId, serialId and classId joined
                                // together; for example, user "u1", serial "s9" and class "c3"
                                // give "u1s9c3".
                                localEpisodesInfoBeanDao.deleteByKey(userId + customMission.getSerialId() + customMission.getClassId());
                                // The album row is keyed by userId plus serialId. Its download
                                // count is lowered by one, and the row is deleted once the count
                                // reaches 0.
                                LocalAlbumInfoBean localAlbumInfoBean = localAlbumInfoBeanDao.queryBuilder().where(LocalAlbumInfoBeanDao.Properties.Id.eq(userId + customMission.getSerialId())).build().unique();
                                if (localAlbumInfoBean != null) {
                                    localAlbumInfoBean.setDownloadNum(localAlbumInfoBean.getDownloadNum() - 1);
                                    if (localAlbumInfoBean.getDownloadNum() == 0) {
                                        localAlbumInfoBeanDao.deleteByKey(userId + customMission.getSerialId());
                                    }
                                }
                                // sizeL follows the row count; at 0 the empty state replaces the
                                // counted title.
                                sizeL--;
                                if (sizeL > 0) {
                                    EventBus.getDefault().post(new DownloadStateEvent("setTitle", "下载中(" + sizeL + ")"));
                                } else {
                                    setEmptyState();
                                }

                                twoDialog.dismiss();
                            }
                        }
                    });
                }
            });
        }

        /**
         * Picks the tap action from the last status. With no status yet, the row parses its
         * metadata and subscribes, so the first tap only starts watching. Normal starts the
         * download; Suspend and Failed write state 2 to the episode record and start; Waiting and
         * Downloading write state 5 and stop; Succeed runs the install extension; Installed runs
         * the open extension.
         */
        private void dispatchClick(int position) {
            if (currentStatus == null) {
                CustomMission mission = (CustomMission) adapter.data.get(position);
                customMission = new Gson().fromJson(mission.getImg(), CustomMission.class);
                onAttach();
            } else if (currentStatus instanceof Normal) {
                start();
            } else if (currentStatus instanceof Suspend) {
                // The record is found by user, serial and class id, and unique() expects at most
                // one match. The new state is written before the download is restarted.
                LocalEpisodesInfoBean localEpisodesInfoBean = localEpisodesInfoBeanDao.queryBuilder()
                        .where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(userId),
                                LocalEpisodesInfoBeanDao.Properties.SerialId.eq(customMission.getSerialId()),
                                LocalEpisodesInfoBeanDao.Properties.Class_id.eq(customMission.getClassId()))
                        .build().unique();
                localEpisodesInfoBean.setDownloadstate(2);
                localEpisodesInfoBeanDao.update(localEpisodesInfoBean);
                start();
            } else if (currentStatus instanceof Failed) {
                LocalEpisodesInfoBean localEpisodesInfoBean = localEpisodesInfoBeanDao.queryBuilder()
                        .where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(userId),
                                LocalEpisodesInfoBeanDao.Properties.SerialId.eq(customMission.getSerialId()),
                                LocalEpisodesInfoBeanDao.Properties.Class_id.eq(customMission.getClassId()))
                        .build().unique();
                localEpisodesInfoBean.setDownloadstate(2);
                localEpisodesInfoBeanDao.update(localEpisodesInfoBean);
                start();
            } else if (currentStatus instanceof Waiting) {
                LocalEpisodesInfoBean localEpisodesInfoBean = localEpisodesInfoBeanDao.queryBuilder()
                        .where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(userId),
                                LocalEpisodesInfoBeanDao.Properties.SerialId.eq(customMission.getSerialId()),
                                LocalEpisodesInfoBeanDao.Properties.Class_id.eq(customMission.getClassId()))
                        .build().unique();
                // Pausing writes 5, the same value dealLoadData uses when pausing everything.
                localEpisodesInfoBean.setDownloadstate(5);
                localEpisodesInfoBeanDao.update(localEpisodesInfoBean);
                stop();
            } else if (currentStatus instanceof Downloading) {
                LocalEpisodesInfoBean localEpisodesInfoBean = localEpisodesInfoBeanDao.queryBuilder()
                        .where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(userId),
                                LocalEpisodesInfoBeanDao.Properties.SerialId.eq(customMission.getSerialId()),
                                LocalEpisodesInfoBeanDao.Properties.Class_id.eq(customMission.getClassId()))
                        .build().unique();
                localEpisodesInfoBean.setDownloadstate(5);
                localEpisodesInfoBeanDao.update(localEpisodesInfoBean);
                stop();
            } else if (currentStatus instanceof Succeed) {
                install();
            } else if (currentStatus instanceof ApkInstallExtension.Installed) {
                open();
            }
        }

        /**
         * Parses the metadata from the mission's img JSON on each bind and keeps the raw mission.
         * The size shows as the stored value plus "M", so "12.5" becomes "12.5M", and it is empty
         * when no size is stored.
         */
        public void setData(CustomMission customMission, ViewHolder holder) {
            this.customMission = new Gson().fromJson(customMission.getImg(), CustomMission.class);
            customMissionRW = customMission;
            item_download_ing_tv_class_name.setText(this.customMission.getClassName());
            if (StringUtil.isEmpty(this.customMission.getAllSize())) {
                item_download_ing_tv_size.setText("");
            } else {
                item_download_ing_tv_size.setText(this.customMission.getAllSize() + "M");
            }
            ImageLoader.load(getActivity(), this.customMission.getBookCoverPath(),
                    holder.item_download_ing_iv_pil, R.mipmap.default_square);
            // With both global flags off, the row will not subscribe when it attaches, so it is
            // shown as paused from the start.
            if (!ConstantCode.isDownloadAudio && !ConstantCode.isOpenDownloadingActivity) {
                XmlManager.setTextViewDrawable(mActivity, item_download_ing_tv_statue, R.drawable.item_download_stop, 1);
                item_download_ing_tv_statue.setText("已暂停");
            }
        }

        /**
         * Subscribes to the mission's status stream on the main thread. Each status is stored for
         * dispatchClick and then redrawn, and the disposable is released in onDetach.
         */
        public void onAttach() {
            disposable = RxDownload.INSTANCE.create(customMissionRW)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Status>() {
                        @Override
                        public void accept(Status status) throws Exception {
                            currentStatus = status;
                            setProgress(status);
                            setActionText(status);
                        }
                    });
        }

        /**
         * Turns the status percent string into a width for the progress view. "42.50%" becomes
         * 42.5, and with a 600 px background the view is set to 600 × 42.5 × 0.01 = 255 px. Before
         * layout, the background width is 0, so the bar stays 0 wide.
         */
        private void setProgress(Status status) {
            item_download_ing_tv_size.setText(status.formatString());
            double doPercent = Double.parseDouble(status.percent().replace("%", ""));
            ViewGroup.LayoutParams layoutParams = item_download_ing_view_bg.getLayoutParams();
            layoutParams.width = (int) (item_download_ing_ll_bg.getWidth() * doPercent * 0.01);
            item_download_ing_view_bg.setLayoutParams(layoutParams);
        }

        /**
         * Sets the status label, its icon and the size text for each status type. A Succeed status
         * also removes the row and records the finished download.
         */
        @SuppressLint("CheckResult")
        private void setActionText(Status status) {
            String text = "";
            if (status instanceof Normal) {
                text = "下载中";
                item_download_ing_tv_size.setText(status.formatString());
                XmlManager.setTextViewDrawable(mActivity, item_download_ing_tv_statue, R.drawable.item_download_down, 1);
            } else if (status instanceof Suspend) {
                text = "已暂停,点击继续下载";
                item_download_ing_tv_size.setText(customMission.getAllSize() + "M");
                XmlManager.setTextViewDrawable(mActivity, item_download_ing_tv_statue, R.drawable.item_download_stop, 1);
            } else if (status instanceof Waiting) {
                text = "等待中...";
                item_download_ing_tv_size.setText(customMission.getAllSize() + "M");
                XmlManager.setTextViewDrawable(mActivity, item_download_ing_tv_statue, R.drawable.item_download_wait, 1);
            } else if (status instanceof Downloading) {
                text = "正在下载";
                item_download_ing_tv_size.setText(status.formatString());
                XmlManager.setTextViewDrawable(mActivity, item_download_ing_tv_statue, R.drawable.item_download_down, 1);
            } else if (status instanceof Failed) {
                // Handling depends on the current network. On Wi-Fi nothing is restarted and the
                // label ends empty. On a mobile network the label also ends empty, and a task
                // paused by a lost connection may be restarted. With any other network state, the
                // retry text and error icon show.
                NetWorkUtil.NetState netState = NetWorkUtil.getNetStateCode();
                switch (netState) {
                    case NET_WIFI:
                        break;
                    case NET_4G:
                    case NET_3G:
                    case NET_2G:
                        // 移动网络下若已允许流量下载，自动恢复因断网暂停的任务
                        for (int i = 0; i < noNetPauseList.size(); i++) {
                            // The match needs both class id and serial id. Only the in-memory
                            // entry is set to 2, and the search stops at the first match whether
                            // or not the task was restarted.
                            if (noNetPauseList.get(i).getClass_id().equals(customMission.getClassId()) && noNetPauseList.get(i).getSerialId().equals(customMission.getSerialId())) {
                                if (UserUtils.isSetNetDowNoLongerTips(BaseApplication.getApplication())) {
                                    start();
                                    noNetPauseList.get(i).setDownloadstate(2);
                                }
                                break;
                            }
                        }
                        break;
                    default:
                        text = "无法下载，点击重试";
                        item_download_ing_tv_size.setText(customMission.getAllSize() + "M");
                        XmlManager.setTextViewDrawable(mActivity, item_download_ing_tv_statue, R.drawable.item_download_error, 1);
                        break;
                }

            } else if (status instanceof Succeed) {
                // The check on 4 makes this block run once per parsed metadata object: the state
                // is set to 4 further down, so later Succeed statuses on the same bind skip it.
                if (customMission.getDownloadState() != 4) {

                    // The mission record is deleted with false. If that fails, the record is
                    // cleared instead, and any error from the clear is only logged.
                    RxDownload.INSTANCE.delete(customMissionRW, false).subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LogUtils.i("ceshidelete", throwable.toString());
                            RxDownload.INSTANCE.clear(customMissionRW).subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    LogUtils.i("ceshiclear", throwable.toString());
                                }
                            });
                        }
                    });
                    // The row is removed by object, not by position, because a status can arrive
                    // after the list has changed.
                    adapter.data.remove(customMissionRW);
                    adapter.notifyDataSetChanged();
                    // sizeL is only lowered while it is positive, so it cannot go below 0. On
                    // reaching 0, the activity is sent to page 0.
                    if (sizeL > 0) {
                        sizeL--;
                        EventBus.getDefault().post(new DownloadStateEvent("setTitle", "下载中(" + sizeL + ")"));
                    }
                    if (sizeL == 0) {
                        setEmptyState();
                        ((MyDownloadActivity) getActivity()).setCurrentPage(0, false);
                    }


                    LogUtils.i(TAG, "setActionText: 下载完成");
                    customMission.setDownloadState(4);

                    // When ConstantCode.isDownloadAudio is false, the finished episode is saved
                    // through a DownloadHelper, which is created on first use and kept in
                    // mDownloadHelper.
                    if (!ConstantCode.isDownloadAudio) {
                        if (mDownloadHelper == null) {
                            mDownloadHelper = new DownloadHelper();
                            LogUtils.i("iskill", "被杀了！");
                        }
                        mDownloadHelper.saveAlreadyDao(customMission, 4);
                    }
                }
                text = "完成";
            } else if (status instanceof ApkInstallExtension.Installing) {
                text = "完成";
            } else if (status instanceof ApkInstallExtension.Installed) {
                text = "完成";
            }
            // Statuses outside the listed types, and the Wi-Fi or mobile Failed cases, end with an
            // empty label.
            item_download_ing_tv_statue.setText(text);
        }

        public void onDetach() {
            // Releases the status subscription made in onAttach.
            UtilsKt.dispose(disposable);
        }

        /**
         * start, stop, install and open each fire their RxDownload call for the raw mission and
         * ignore the result; the one-argument start takes any mission instead.
         */
        private void start() {
            RxDownload.INSTANCE.start(customMissionRW).subscribe();
        }

        private void start(Mission mission) {
            RxDownload.INSTANCE.start(mission).subscribe();
        }

        private void stop() {
            RxDownload.INSTANCE.stop(customMissionRW).subscribe();
        }

        private void install() {
            RxDownload.INSTANCE.extension(customMissionRW, ApkInstallExtension.class).subscribe();
        }

        private void open() {
            RxDownload.INSTANCE.extension(customMissionRW, ApkOpenExtension.class).subscribe();
        }

    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static Fragment newInstance() {
        Bundle arguments = new Bundle();
        DownloadFragment fragment = new DownloadFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The pause/start button pauses everything when downloads are running and otherwise resumes
     * after a network check. The clear-all button deletes every unfinished download after the user
     * confirms.
     */
    @OnClick({R.id.underway_ll_pause, R.id.underway_ll_cleanall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.underway_ll_pause:
                UMengUtils.eventBuriedPoint("v1_my_download_running_allpause");
                underway_ll_pause.setClickable(false);
                if (isdownload) {
                    stopAllDownload();
                    dealLoadData(1);
                } else {
                    checkNetworkState();
                }

                if (!ConstantCode.isDownloadAudio) {
                    // The first press with ConstantCode.isDownloadAudio off sets isStartDownload
                    // and refreshes the list, so from then on rows subscribe whenever they attach.
                    if (!isStartDownload && adapter != null) {
                        isStartDownload = true;
                        adapter.notifyDataSetChanged();
                    }
                }
                // Handler message 2 makes the button clickable again 1500 ms later, which blocks
                // repeated taps in between.
                mHandler.sendEmptyMessageDelayed(2, 1500);
                break;
            case R.id.underway_ll_cleanall:
                UMengUtils.eventBuriedPoint("v1_my_download_running_alldetele");
                final TwoDialog twoDialog = new TwoDialog(getString(R.string.Warm_tips), "您确定要删除？", getString(R.string.cancel), getString(R.string.ok));
                mActivity.showDialog(twoDialog, "twoDialog");
                twoDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
                    @Override
                    public void oneDialog() {
                        twoDialog.dismiss();
                    }
                });
                twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void twoDialog() {
                        twoDialog.dismiss();
                        // Forcing isdownload to true makes the simulated tap take the
                        // pause-everything branch, so all tasks are stopped before they are
                        // deleted.
                        isdownload = true;
                        underway_ll_pause.performClick();
                        ((MyDownloadActivity) getActivity()).showLoadingDialog();
                        UMengUtils.eventBuriedPoint("v1_my_download_running_alldetele_ok");
                        twoDialog.dismiss();
                        deleteAllDownloadingAudio();
                    }
                });
                break;
        }
    }

    /**
     * 处理全部暂停、继续的时候本地数据库的状态
     *
     * @param type 1为全部暂停，其他为全部继续
     */
    @SuppressLint("CheckResult")
    private void dealLoadData(final int type) {
        // The records are rewritten on a new thread. Pausing moves this user's state-2 records to
        // 5, and resuming moves state-5 records back to 2. Nothing is emitted, so the main-thread
        // consumer never runs.
        Observable.create(new ObservableOnSubscribe<List<LocalEpisodesInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter observableEmitter) throws Exception {
                if (type == 1) {
                    List<LocalEpisodesInfoBean> localEpisodesInfoBeans = localEpisodesInfoBeanDao
                            .queryBuilder().where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(userId),
                                    LocalEpisodesInfoBeanDao.Properties.Downloadstate.eq(2)).build().list();
                    for (int i = 0; i < localEpisodesInfoBeans.size(); i++) {
                        localEpisodesInfoBeans.get(i).setDownloadstate(5);
                        localEpisodesInfoBeanDao.update(localEpisodesInfoBeans.get(i));
                    }
                } else {
                    List<LocalEpisodesInfoBean> localEpisodesInfoBeans = localEpisodesInfoBeanDao
                            .queryBuilder().where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(userId),
                                    LocalEpisodesInfoBeanDao.Properties.Downloadstate.eq(5)).build().list();
                    for (int i = 0; i < localEpisodesInfoBeans.size(); i++) {
                        localEpisodesInfoBeans.get(i).setDownloadstate(2);
                        localEpisodesInfoBeanDao.update(localEpisodesInfoBeans.get(i));
                    }
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LocalEpisodesInfoBean>>() {
                    @Override
                    public void accept(List<LocalEpisodesInfoBean> localEpisodesInfoBeans) throws Exception {
                    }
                });
    }

    // 暂停所有的下载任务
    public void stopAllDownload() {
        // Errors are only logged; if the RxDownload call throws, the flags and labels stay as they
        // were.
        try {
            RxDownload.INSTANCE.stopAll().subscribe();
            isdownload = false;
            underway_tv_pause.setVisibility(View.VISIBLE);
            underway_tv_start.setVisibility(View.GONE);
            // Clearing the global flag means rows bound later show as paused and do not subscribe,
            // unless isStartDownload is set.
            ConstantCode.isOpenDownloadingActivity = false;
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    // 开始所有的下载任务
    public void startAllDownload() {
        try {
            RxDownload.INSTANCE.startAll().subscribe();
            // Unlike stopAllDownload, this method moves the state-5 records back to 2 itself. The
            // pause path calls dealLoadData(1) from onViewClicked instead.
            dealLoadData(2);
            isdownload = true;
            ConstantCode.isOpenDownloadingActivity = true;
            underway_tv_pause.setVisibility(View.GONE);
            underway_tv_start.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * Without a connection, only a toast shows. On a non-Wi-Fi network, a confirmation dialog
     * appears unless UserUtils.isSetNetDowNoLongerTips is true; continuing starts everything and
     * cancelling does nothing. On Wi-Fi, downloads start at once.
     */
    private void checkNetworkState() {
        if (NetWorkUtil.isNetworkAvailable(mActivity)) {
            if (!"wifi".equals(NetWorkUtil.isNetworkStatus(mActivity))) {
                if (!UserUtils.isSetNetDowNoLongerTips(mActivity)) {
                    DialogHelper dialogHelper = new DialogHelper();
                    dialogHelper.setOnDialogListener(new DialogHelper.OnDialogListener() {
                        @Override
                        public void onContinue() {
                            startAllDownload();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    mActivity.showDialog(dialogHelper.showNetDownloadDialog(mActivity), "showDialog");
                } else {
                    startAllDownload();
                }
            } else {
                startAllDownload();
            }
        } else {
            ToastUtil.makeShortText(mActivity, R.string.please_connect_to_the_internet_and_try_again);
        }
    }

    /**
     * Holds the fragment through a SoftReference, so pending messages do not keep it strongly
     * reachable. Message 1 closes the loading dialog and posts "deleteAll"; message 2 re-enables
     * the pause button.
     */
    private static class DownloadingHandler extends Handler {
        private SoftReference<DownloadFragment> softReference;

        public DownloadingHandler(DownloadFragment fragment) {
            softReference = new SoftReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The dialog is only closed while the fragment is still reachable, but
                    // "deleteAll" is posted either way.
                    if (softReference != null && softReference.get() != null) {
                        ((MyDownloadActivity) softReference.get().getActivity()).dismissLoadingDialog();
                    }
                    EventBus.getDefault().post(new CurrentAlreadyDownAudio("deleteAll"));
                    break;
                case 2:
                    softReference.get().underway_ll_pause.setClickable(true);
                    break;
            }
        }
    }

    /**
     * Created on first use by the Succeed handler in setActionText.
     */
    private DownloadHelper mDownloadHelper;

    /**
     * Deletes every unfinished download. It resets matching entries in mEpisodesBeanResps, removes
     * this user's episode records in states 2, 5 and 6, and then deletes all RxDownload missions
     * and records, reloading the list empty on success.
     */
    @SuppressLint("CheckResult")
    private void deleteAllDownloadingAudio() {
        // The task starts on a one-thread pool, but the mission list is observed on the main
        // thread, so the database work below runs there.
        new ThreadPoolProxy(1, 1, 5000).executeTask(new Runnable() {
            @SuppressLint("CheckResult")
            @Override
            public void run() {
                RxDownload.INSTANCE.getAllMission()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<Mission>>() {
                            @Override
                            public void accept(List<Mission> missions) throws Exception {
                                for (int i = 0; i < missions.size(); i++) {
                                    CustomMission customMission = (CustomMission) missions.get(i);
                                    String img = customMission.getImg();
                                    // Missions without metadata, either the "no img" marker or an
                                    // empty img, cannot be matched and are skipped. Bad JSON is
                                    // logged and skipped too.
                                    if ("no img".equals(img) || TextUtils.isEmpty(img)) {
                                        continue;
                                    }
                                    try {
                                        CustomMission customMission2 = new Gson().fromJson(img, CustomMission.class);
                                        if (mEpisodesBeanResps != null) {
                                            for (int j = 0; j < mEpisodesBeanResps.size(); j++) {
                                                if (mEpisodesBeanResps.get(j).getId()
                                                        .equals(customMission2.getClassId())) {
                                                    mEpisodesBeanResps.get(j).setDownloadState(0);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        LogUtils.d(TAG, e.getMessage());
                                    }
                                }

                                String userId = UserUtils.getUserId(mActivity);
                                List<LocalEpisodesInfoBean> episodesInfoBeans = infoBeanDao
                                        .queryBuilder().where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(userId),
                                                LocalEpisodesInfoBeanDao.Properties.Downloadstate.in(2, 5, 6))
                                        .build().list();
                                // Builds a single parameterised delete with one ? per record:
                                // three records give "DELETE FROM <table> WHERE id in(?,?,?)",
                                // with their ids bound in order.
                                StringBuilder sb = new StringBuilder();
                                sb.append("DELETE FROM ");
                                sb.append(infoBeanDao.getTablename());
                                sb.append(" WHERE id in(");
                                int size = episodesInfoBeans.size();
                                Object[] ids = new Object[size];
                                for (int i = 0; i < size; i++) {
                                    LocalEpisodesInfoBean episodesInfoBean = episodesInfoBeans.get(i);
                                    sb.append("?");
                                    ids[i] = episodesInfoBean.getId();
                                    if (i < size - 1) {
                                        sb.append(",");
                                    }
                                }
                                sb.append(")");
                                // If the bulk statement throws SQLException, each record is
                                // deleted by key instead.
                                try {
                                    infoBeanDao.getDatabase().execSQL(sb.toString(), ids);
                                } catch (SQLException e) {
                                    for (LocalEpisodesInfoBean episodesInfo : episodesInfoBeans) {
                                        infoBeanDao.deleteByKey(episodesInfo.getId());
                                    }
                                }
                                episodesInfoBeans.clear();

                                // true also removes the files. Only after that succeeds are the
                                // list reloaded empty, the records cleared and message 1 sent to
                                // close the loading dialog. On failure, a toast is shown and the
                                // loading dialog is closed.
                                RxDownload.INSTANCE.deleteAll(true).subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        loadData(false);
                                        RxDownload.INSTANCE.clearAll().subscribe(new Consumer<Object>() {
                                            @Override
                                            public void accept(Object o) throws Exception {
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                ToastUtil.makeShortText(getActivity(), "清除" + throwable.toString());
                                                LogUtils.i("ceshiclearAll", throwable.toString());
                                            }
                                        });
                                        if (mHandler != null) {
                                            mHandler.sendEmptyMessage(1);
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        if (getActivity() != null) {
                                            ((MyDownloadActivity) getActivity()).dismissLoadingDialog();
                                        }
                                        ToastUtil.makeShortText(getActivity(), "删除" + throwable.toString());
                                        LogUtils.i("ceshideleteall", throwable.toString());
                                    }
                                });
                            }
                        });
            }
        });
    }

    /**
     * Being sticky, this also receives the last AudioPlayEvent posted before registration. Only
     * "refresh2" replaces mEpisodesBeanResps, and a null message becomes "null" through the string
     * concatenation.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AudioPlayEvent event) {
        String msg = "" + event.getmMsg();
        if ("refresh2".equals(msg)) {
            mEpisodesBeanResps = event.getList();
        }
    }
}
