/*
 * Shows the current user's finished downloads as a header list of the three newest episodes plus
 * album groups keyed by channel id, each group capped at three albums. findData runs greenDAO
 * queries on a one-thread pool. It checks album download counts against the episode table, sorts
 * albums into per-channel lists, and posts them to the main thread. There the fields are swapped
 * and both adapters are rebuilt through setAdapterData and setView. "delete", "success" and
 * "deleteAll" events reload the page, and so does deleting a header episode whose album row is
 * found. Albums whose count is zero have their rows deleted after the results are posted.
 */
package com.evdetix.app.fragment.mydownload;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.app.R;
import com.evdetix.app.activity.mycenter.download.MyDownloadActivity;
import com.evdetix.app.activity.player.LocalAlbumListActivity;
import com.evdetix.app.activity.player.LocalAudioListActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.adapter.fragment.TestAlreadyAdapter;
import com.evdetix.app.adapter.player.LocalAudioListAdapter;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.base.BaseFragment;
import com.evdetix.app.bean.fragment.AlreadyLocalAlbumBean;
import com.evdetix.app.bean.fragment.LocalAlbumInfoBean;
import com.evdetix.app.bean.fragment.LocalEpisodesInfoBean;
import com.evdetix.app.bean.player.AudioPlayStatisticalBean;
import com.evdetix.app.event.CurrentAlreadyDownAudio;
import com.evdetix.app.event.DownloadStateEvent;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.dialog.TwoDialog;
import com.evdetix.app.utils.DatabaseHelper;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.ShotImageUtils;
import com.evdetix.app.utils.ThreadPoolProxy;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.utils.XmlManager;
import com.evdetix.app.view.MultiStateLayout;
import com.greendao.gen.LocalAlbumInfoBeanDao;
import com.greendao.gen.LocalEpisodesInfoBeanDao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlreadyFragment extends BaseFragment{
    @BindView(R.id.fragment_already_download_rv)
    RecyclerView fragmentAlreadyDownloadRv;
    @BindView(R.id.multiStateLayout)
    MultiStateLayout multiStateLayout;
    private TestAlreadyAdapter adapter;
    /**
     * Rows of the album section, rebuilt by setAdapterData from the five channel lists; setView
     * hands this same list object to each new album adapter.
     */
    List<AlreadyLocalAlbumBean> lists;
    /**
     * This value is the message code that handler handles on the main thread once findData's
     * worker has handed its results over.
     */
    private static final int FINDOK = 1;
    /**
     * Albums grouped by channel id "20", "24", "1", "15" and any other id. The main thread
     * replaces each whole list after a load while the worker fills its own fresh copies.
     */
    private ArrayList<LocalAlbumInfoBean> jingList, bookList, oneList, tongList, otherList;
    /**
     * Up to three newest finished episodes shown in the header; startDeleteBatchAudio removes
     * entries from it in place.
     */
    private List<LocalEpisodesInfoBean> episodesList;
    private LocalAudioListAdapter alreadyHeadAdapter;
    /**
     * Number of the user's state-4 episodes; it drives the "view all" label and chooses between
     * content and empty state in setHeadData.
     */
    private long count;
    // Every list load runs on this one worker, one after another.
    private final ThreadPoolProxy mPoolProxy = new ThreadPoolProxy(1, 1, 3000L);
    LocalAlbumInfoBeanDao localAlbumInfoBeanDao = BaseApplication.getDaoSession().getLocalAlbumInfoBeanDao();
    LocalEpisodesInfoBeanDao localEpisodesInfoBeanDao = BaseApplication.getDaoSession().getLocalEpisodesInfoBeanDao();
    /**
     * Albums found with a zero count during a load; the worker deletes their rows after posting
     * results, then clears this list.
     */
    private ArrayList<LocalAlbumInfoBean> emptyNumList;
    /**
     * Sum of the stored album counts, compared with the episode count to decide whether each album
     * must be recounted.
     */
    private int mTotalNumber = 0;

    /**
     * Creates the fragment with an empty arguments bundle; nothing here reads arguments.
     */
    public static Fragment newInstance() {
        Bundle args = new Bundle();
        AlreadyFragment fragment = new AlreadyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_mydownload_already_test;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        EventBus.getDefault().register(this);
        jingList = new ArrayList<>();
        bookList = new ArrayList<>();
        oneList = new ArrayList<>();
        tongList = new ArrayList<>();
        lists = new ArrayList<>();
        otherList = new ArrayList<>();
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        findData();
    }

    /**
     * Each call builds a new album adapter and a fresh header view, so every load replaces both
     * rather than updating them. setAdapterData must have filled lists first.
     */
    private void setView() {
        adapter = new TestAlreadyAdapter(R.layout.item_fragment_download_already, lists);
        fragmentAlreadyDownloadRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentAlreadyDownloadRv.setAdapter(adapter);
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.item_fragment_download_already_head, null);
        setHeadData(headView);
        adapter.addHeaderView(headView);
        setAdapterClick();
        adapter.notifyDataSetChanged();
    }


    /**
     * An album group row opens LocalAlbumListActivity with the full channel list, not the
     * three-album slice, chosen by the row's channel id. A row with any other id, including the
     * empty id from setAdapterData, gets otherList and no channelId extra.
     */
    private void setAdapterClick() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), LocalAlbumListActivity.class);
                if ("20".equals(lists.get(position).getChannelId())) {
                    intent.putExtra("list", jingList);
                    intent.putExtra("name", "精读班");
                    intent.putExtra("channelId", "20");
                } else if ("15".equals(lists.get(position).getChannelId())) {
                    intent.putExtra("list", tongList);
                    intent.putExtra("name", "通识课");
                    intent.putExtra("channelId", "15");
                } else if ("24".equals(lists.get(position).getChannelId())) {
                    intent.putExtra("list", bookList);
                    intent.putExtra("name", "有声书");
                    intent.putExtra("channelId", "24");
                } else if ("1".equals(lists.get(position).getChannelId())) {
                    intent.putExtra("list", oneList);
                    intent.putExtra("name", "一书一课");
                    intent.putExtra("channelId", "1");
                } else {
                    intent.putExtra("list", otherList);
                    intent.putExtra("name", "其他");
                }
                startActivity(intent);
            }
        });

    }

    /**
     * Chooses page state from count. For 1 to 3 it shows content and hides "view all"; for 4 or
     * more it shows the link; for 0 it shows the empty view. The header lists at most three
     * episodes, so the link appears only when more exist: count 5 shows three rows and a label
     * ending "（5）".
     */
    private void setHeadData(View headView) {
        RecyclerView headRv = headView.findViewById(R.id.item_fragment_download_already_head_rv);
        TextView lookall = headView.findViewById(R.id.item_fragment_download_already_head_lookall);
        //当前下载数量
        if (count < 4 && count > 0) {
            multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
            lookall.setVisibility(View.GONE);
        } else if (count >= 4) {
            multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
            lookall.setVisibility(View.VISIBLE);
        } else {
            lookall.setVisibility(View.GONE);
            setEmptyView();
        }

        Drawable drawable = mActivity.getResources().getDrawable(R.drawable.ico_right_arrow);
        // Tints the arrow drawable with the super_vip_bg color before XmlManager places it on the
        // label.
        drawable = ShotImageUtils.setViewBackgroundColor(drawable, mActivity.getResources().getColor(R.color.super_vip_bg));
        XmlManager.setTextViewDrawable(mActivity, lookall, drawable, 3);
        lookall.setText("查看全部音频（" + count + "）");
        lookall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full episode list with type "episode" and an empty album id.
                jumpLocalAudioActivity("episode", "");
            }
        });
        headRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        headRv.setItemAnimator(new DefaultItemAnimator());
        headRv.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(getContext(), R.color.grayline)));
        // The header adapter holds episodesList itself, so a removal from that list shows after
        // notifyDataSetChanged.
        alreadyHeadAdapter = new LocalAudioListAdapter(R.layout.item_local_audio_list_layout, episodesList);
        headRv.setAdapter(alreadyHeadAdapter);
        alreadyHeadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final TwoDialog twoDialog = new TwoDialog(getString(R.string.Warm_tips), getString(R.string.sure_to_delete), getString(R.string.cancel), getString(R.string.ok));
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
                        startDeleteBatchAudio(position);
                    }
                });
                ((MyDownloadActivity) getActivity()).showDialog(twoDialog, "twoDialog");
            }
        });
        alreadyHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 跳转到播放界面
                Intent toPlayerIntent = new Intent(getActivity(), TestAudioPlayActivity.class);
                toPlayerIntent.putExtra("class_id", episodesList.get(position).getClass_id());
                toPlayerIntent.putExtra("class_name", episodesList.get(position).getClass_name());
                toPlayerIntent.putExtra("album_id", episodesList.get(position).getSerialId());
                getActivity().startActivity(toPlayerIntent);
            }
        });

    }


    /**
     * Adds one row per non-empty group in the order 20, 24, 1, 15, other. Each row holds at most
     * the first three albums, plus a flag that is true when more exist. For example, five albums
     * in jingList give a subList view of albums 0–2 with true; three give the whole list with
     * false.
     */
    private void setAdapterData() {
        lists.clear();
        if (jingList.size() != 0) {
            if (jingList.size() > 3) {
                lists.add(new AlreadyLocalAlbumBean(jingList.subList(0, 3), "20", true));
            } else {
                lists.add(new AlreadyLocalAlbumBean(jingList, "20",false));
            }
        }
        if (bookList.size() != 0) {
            if (bookList.size() > 3) {
                lists.add(new AlreadyLocalAlbumBean(bookList.subList(0, 3), "24", true));
            } else {
                lists.add(new AlreadyLocalAlbumBean(bookList, "24", false));
            }
        }
        if (oneList.size() != 0) {
            if (oneList.size() > 3) {
                lists.add(new AlreadyLocalAlbumBean(oneList.subList(0, 3), "1", true));
            } else {
                lists.add(new AlreadyLocalAlbumBean(oneList, "1", false));
            }
        }
        if (tongList.size() != 0) {
            if (tongList.size() > 3) {
                lists.add(new AlreadyLocalAlbumBean(tongList.subList(0, 3), "15", true));
            } else {
                lists.add(new AlreadyLocalAlbumBean(tongList, "15", false));
            }
        }
        if (otherList.size() > 0) {
            if (otherList.size() > 3) {
                // The other group's row carries an empty channel id, which sends its clicks to the
                // else branch of setAdapterClick.
                lists.add(new AlreadyLocalAlbumBean(otherList.subList(0, 3), "", true));
            } else {
                lists.add(new AlreadyLocalAlbumBean(otherList, "", false));
            }
        }
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case FINDOK:
                    // A load that ends after the fragment's views are unbound has nothing to show.
                    if (multiStateLayout == null) {
                        break;
                    }
                    // Leaves the current state only when the layout reports state 3; setHeadData
                    // later picks content or empty from count.
                    if (multiStateLayout.getViewState() == 3) {
                        multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                    }
                    // setAdapterData must run before setView, because the new adapter is built
                    // over lists as it stands.
                    setAdapterData();
                    setView();
                    break;
            }
        }
    };


    /**
     * The queries run on a single-thread pool into lists of their own. The main thread takes them
     * over in place of the shown ones and handles FINDOK in the same step.
     */
    private void findData() {
        // Everything in this runnable runs on the pool's single worker, so loads triggered in
        // quick succession run one after another rather than together.
        mPoolProxy.executeTask(new Runnable() {
            @Override
            public void run() {
                // These locals shadow the fields, so the adapters keep showing the old lists until
                // the main thread swaps them in.
                final ArrayList<LocalAlbumInfoBean> jingList = new ArrayList<>(), bookList = new ArrayList<>(),
                        oneList = new ArrayList<>(), tongList = new ArrayList<>(), otherList = new ArrayList<>();
                String userId = UserUtils.getUserId(BaseApplication.getContext());
                // Album rows for this user with DownloadNum above 0, newest LastDownloadTime
                // first; that order carries into each channel list.
                List<LocalAlbumInfoBean> allListOwn = localAlbumInfoBeanDao.queryBuilder()
                        .where(LocalAlbumInfoBeanDao.Properties.UserId.eq(userId),
                                LocalAlbumInfoBeanDao.Properties.DownloadNum.gt(0))
                        .orderDesc(LocalAlbumInfoBeanDao.Properties.LastDownloadTime)
                        .build().list();
                CopyOnWriteArrayList<LocalAlbumInfoBean> allList = new CopyOnWriteArrayList<>();
                allList.addAll(allListOwn);
                // 4：下载完成
                final long count = localEpisodesInfoBeanDao.queryBuilder()
                        .where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(userId),
                                LocalEpisodesInfoBeanDao.Properties.Downloadstate.eq(4))
                        .count();
                // For example, albums with counts 2 and 3 sum to 5. If the episode table holds a
                // different number of state-4 rows, every album's count is recomputed from that
                // table.
                mTotalNumber = 0;
                for (LocalAlbumInfoBean localAlbumInfoBean : allList) {
                    mTotalNumber = mTotalNumber + localAlbumInfoBean.getDownloadNum();
                }

                if (mTotalNumber != count) {
                    for (LocalAlbumInfoBean localAlbumInfoBean : allList) {
                        long number = localEpisodesInfoBeanDao.queryBuilder()
                                .where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(userId),
                                        LocalEpisodesInfoBeanDao.Properties.SerialId.eq(localAlbumInfoBean.getSerialId()),
                                        LocalEpisodesInfoBeanDao.Properties.Downloadstate.eq(4))
                                .count();
                        // The recount is set on the in-memory bean; an album recounted to 0 goes
                        // to emptyNumList below and its row is deleted.
                        localAlbumInfoBean.setDownloadNum((int) number);
                    }
                }

                //对数据进行赛选
                if (allList.size() > 0) {
                    // Albums with count 0 are set aside. Each other album goes to the list for its
                    // channel id, and checkIsRepeated keeps only the first, newest, album per
                    // serial id within a list.
                    for (int i = 0; i < allList.size(); i++) {
                        LocalAlbumInfoBean localAlbumInfoBean = allList.get(i);
                        if (localAlbumInfoBean.getDownloadNum() == 0) {
                            if (emptyNumList == null) {
                                emptyNumList = new ArrayList<>();
                            }
                            emptyNumList.add(localAlbumInfoBean);
                        } else if ("20".equals(localAlbumInfoBean.getChannelId()) && checkIsRepeated(jingList, localAlbumInfoBean.getSerialId())) {
                            jingList.add(localAlbumInfoBean);
                        } else if ("24".equals(localAlbumInfoBean.getChannelId()) && checkIsRepeated(bookList, localAlbumInfoBean.getSerialId())) {
                            bookList.add(localAlbumInfoBean);
                        } else if ("1".equals(localAlbumInfoBean.getChannelId()) && checkIsRepeated(oneList, localAlbumInfoBean.getSerialId())) {
                            oneList.add(localAlbumInfoBean);
                        } else if ("15".equals(localAlbumInfoBean.getChannelId()) && checkIsRepeated(tongList, localAlbumInfoBean.getSerialId())) {
                            tongList.add(localAlbumInfoBean);
                        } else if (checkIsRepeated(otherList, localAlbumInfoBean.getSerialId())) {
                            otherList.add(localAlbumInfoBean);
                        }
                    }
                    allList.clear();
                }

                // Header episodes are the user's three newest state-4 rows by DownloadTime.
                final List<LocalEpisodesInfoBean> episodesList = localEpisodesInfoBeanDao.queryBuilder()
                        .where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(userId),
                                LocalEpisodesInfoBeanDao.Properties.Downloadstate.eq(4))
                        .orderDesc(LocalEpisodesInfoBeanDao.Properties.DownloadTime)
                        .limit(3)
                        .build().list();

                List<AudioPlayStatisticalBean> statisticalList = DatabaseHelper.getInstance(BaseApplication.getContext()).getAudioPlayStatisticalList(userId, "");
                if (statisticalList != null && statisticalList.size() > 0) {
                    // Copies play times from the statistics onto the header episodes before they
                    // are handed to the main thread.
                    integrationData(episodesList, statisticalList);
                }
                // One runnable swaps every field and draws, so the adapters never mix results of
                // two loads. handleMessage is called directly, so FINDOK is handled inside this
                // same runnable.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        AlreadyFragment.this.jingList = jingList;
                        AlreadyFragment.this.bookList = bookList;
                        AlreadyFragment.this.oneList = oneList;
                        AlreadyFragment.this.tongList = tongList;
                        AlreadyFragment.this.otherList = otherList;
                        AlreadyFragment.this.count = count;
                        AlreadyFragment.this.episodesList = episodesList;
                        handler.handleMessage(handler.obtainMessage(FINDOK));
                    }
                });
                // Runs on the worker after posting, so the display does not wait for it. For
                // example, ids 7 and 9 build "DELETE FROM <table> WHERE id in(7,9)". The list is
                // non-empty here, so the parentheses are never empty; an SQLException is only
                // logged.
                if (emptyNumList != null && emptyNumList.size() > 0) {
                    int length = emptyNumList.size();
                    StringBuilder newIds = new StringBuilder();
                    newIds.append("DELETE FROM ");
                    newIds.append(localAlbumInfoBeanDao.getTablename());
                    newIds.append(" WHERE id in(");
                    for (int i = 0; i < length; i++) {
                        newIds.append(emptyNumList.get(i).getId());
                        if (i < length - 1) {
                            newIds.append(",");
                        }
                    }
                    newIds.append(")");
                    try {
                        localAlbumInfoBeanDao.getDatabase().execSQL(newIds.toString());
                    } catch (SQLException e) {
                        LogUtils.d(e.getLocalizedMessage());
                    }
                    emptyNumList.clear();
                }
            }
        });
    }


    /**
     * Returns true when no album in the list has this serial id, meaning it may be added, and
     * false on the first match. An empty list yields true.
     */
    private boolean checkIsRepeated(List<LocalAlbumInfoBean> list, String id) {
        for (LocalAlbumInfoBean localAlbumInfoBean : list) {
            if (id.equals(localAlbumInfoBean.getSerialId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * For each episode, copies the play time of the first statistic whose serial id and episode id
     * match the episode's serial id and class_id. Episodes without a match keep their current
     * value.
     */
    private void integrationData(List<LocalEpisodesInfoBean> episodesList, List<AudioPlayStatisticalBean> statisticalList) {
        for (LocalEpisodesInfoBean episodesInfo : episodesList) {
            for (AudioPlayStatisticalBean bean : statisticalList) {
                if (episodesInfo.getSerialId().equals(bean.getSerialId()) && episodesInfo.getClass_id().equals(bean.getEpisodeId())) {
                    episodesInfo.setPlayTime(bean.getPlayTime());
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadStateEvent event) {
        if ("delete".equals(event.getTag())) {
            findData();
        } else if ("success".equals(event.getTag())) {
            findData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CurrentAlreadyDownAudio event) {
        String msg = event.getMsg();
        if ("deleteAll".equals(msg)) {
            findData();
            ((MyDownloadActivity) getActivity()).setCurrentPage(0, false);
        }
    }

    /**
     * 跳转到localAudioListActivity
     *
     * @param type    跳转类型
     * @param albunId 专辑id
     */
    private void jumpLocalAudioActivity(String type, String albunId) {
        Intent intent = new Intent(mActivity, LocalAudioListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("serialId", albunId);
        startActivity(intent);
    }


    /**
     * 删除单个音频
     */
    private void startDeleteBatchAudio(int position) {
        // Deletes the file at sdcard_url if it is an existing regular file. It then removes the
        // episode row keyed by userId + serialId + class_id: user "u1", serial "s2" and class "c3"
        // give "u1s2c3". Next it adjusts the album count on a worker, posts "deleteItem" with the
        // class and serial ids, and only then removes the entry. Every read of position must come
        // before remove.
        File file;
        if (episodesList.get(position).getClass_name().contains(".mp3")) {
            file = new File(episodesList.get(position).getSdcard_url());
        } else {
            file = new File(episodesList.get(position).getSdcard_url());
        }
        if (file.exists() && file.isFile()) {
            file.delete();
        }
        localEpisodesInfoBeanDao.deleteByKey(UserUtils.getUserId(BaseApplication.getContext()) + episodesList.get(position).getSerialId() + episodesList.get(position).getClass_id());
        checkAlbumDao(episodesList.get(position));

        EventBus.getDefault().post(new CurrentAlreadyDownAudio("deleteItem", episodesList.get(position).getClass_id(), episodesList.get(position).getSerialId()));

        episodesList.remove(position);
        alreadyHeadAdapter.notifyDataSetChanged();
    }

    private void setEmptyView() {
        // Shows the empty state with the download-empty icon and text.
        multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
        multiStateLayout.setLoadEmptyTest(R.mipmap.ic_download_empty, R.string.already_download_empty);

    }

    private void checkAlbumDao(final LocalEpisodesInfoBean bean) {
        // Runs on a new one-thread pool, not mPoolProxy. It finds the user's album row by serial
        // id and lowers its count by one. At 0 it deletes the row by key userId + serialId,
        // otherwise it saves the count, and then reloads the page; count 1 becomes 0 and the row
        // goes. If no row is found, nothing changes and no reload happens.
        new ThreadPoolProxy(1, 1, 3000L).executeTask(new Runnable() {
            @Override
            public void run() {
                LocalAlbumInfoBean newBean = localAlbumInfoBeanDao.queryBuilder()
                        .where(LocalAlbumInfoBeanDao.Properties.UserId.eq(UserUtils.getUserId(BaseApplication.getContext())),
                                LocalAlbumInfoBeanDao.Properties.SerialId.eq(bean.getSerialId()))
                        .build().unique();
                if (newBean != null) {
                    newBean.setDownloadNum(newBean.getDownloadNum() - 1);
                    if (newBean.getDownloadNum() == 0) {
                        //删除数据库
                        LogUtils.i("zhujian", UserUtils.getUserId(BaseApplication.getContext()) + newBean.getSerialId());
                        localAlbumInfoBeanDao.deleteByKey(UserUtils.getUserId(BaseApplication.getContext()) + newBean.getSerialId());
                    } else {
                        //更新数据库
                        localAlbumInfoBeanDao.update(newBean);
                    }
                    findData();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so a destroyed fragment receives no more events.
        EventBus.getDefault().unregister(this);
    }

}
