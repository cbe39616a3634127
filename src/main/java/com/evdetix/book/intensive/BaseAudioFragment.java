/*
 * Shows an album's episode list with a set of header views, and keeps the list in step with
 * playback, payment and reminder state. init reads the album detail from the fragment arguments,
 * and initView wires LiveEventBus and LiveData observers. Page 1 is requested through requestData,
 * and each response comes back through setData. setData merges the page into mEpisodeHomeworkList,
 * re-adds the headers to the adapter and picks the empty or content state. Each header built in
 * code has a copy from the layout that floats over the list. The scroll listener toggles these
 * copies, and both copies are restyled together. Tag, sort and not-listened changes all restart
 * loading through resetAndRequest.
 */
package com.evdetix.book.intensive;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.data.viewmodel.CommonViewModelFactory;
import com.evdetix.book.R;
import com.evdetix.book.base.BaseAlbumDetailsActivity;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModelFactory;
import com.evdetix.book.intensive.practice.PublishViewModel;
import com.evdetix.book.view.AudioHeadContinuePlayView;
import com.evdetix.book.view.AudioHeadScheduleView;
import com.evdetix.book.view.AudioHeadSelectView;
import com.evdetix.book.view.ExperienceCardView;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.bean.AudioSelectBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.PaySuccessEvent;
import com.evdetix.lib_common.bean.PurchaseDetailsBean;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.NotificationsHelper;
import com.evdetix.lib_common.utils.PurchaseDetails;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import com.evdetix.lib_common.view.MultiStateLayout;

/**
 * Adapter-backed episode list whose concrete subclasses implement scrollToPosition and
 * setLastListen. D is the row item type, A the BaseQuickAdapter for those rows, and VM the list's
 * view model.
 */
public abstract class BaseAudioFragment<D, A extends BaseQuickAdapter<D, BaseViewHolder>, VM extends BaseViewModel>
        extends BaseListFragment<D, A, VM> {

    /**
     * Album detail deserialized from the "data" argument in init; most header state is read from
     * it rather than cached separately.
     */
    protected SerialDetailResp mSerialDetail;
    protected String mSerialId, productType, sortType;
    protected String tagId;
    /**
     * Not-listened filter flag, "1" when the filter is on and "0" when it is off; it is passed to
     * the player when a purchase refreshes its list.
     */
    protected String isListen = "0";
    protected A mAdapter;
    /**
     * Backing list handed to the adapter on every setData; it is created in initView, so setData
     * must not run before initView.
     */
    protected List<D> mEpisodeHomeworkList;

    /**
     * mHeadView sits inside the list as an adapter header, while mStickerHeadView is the fixed
     * layout copy shown once the list scrolls. Both get the same listeners and are kept in sync by
     * onSelectClick and setRemindStyle.
     */
    private AudioHeadSelectView mHeadView, mStickerHeadView;
    private View mHeadViewBg;
    private RelativeLayout book_audio_head_layout;
    private View viewLine;
    private AudioHeadContinuePlayView mHeadContinuePlayView, mStickerHeadContinuePlayView;
    private AudioHeadScheduleView mHeadScheduleView;
    protected BookViewModel bookViewModel;
    private CommonViewModel commonViewModel;
    protected PublishViewModel mPublishViewModel;
    /**
     * Episode id used to mark the last listened row; it is resolved in initView and cleared by
     * resetAndRequest.
     */
    protected String lastListenId;
    private List<AudioBean> latestList;
    /**
     * When true, setData skips scrollToPosition.
     */
    protected boolean isShowLastListen = false;
    /**
     * True until the next response arrives; that response replaces the list instead of merging
     * into it.
     */
    protected boolean isFirst = true;
    protected boolean isVideo = false;
    /**
     * Set by resetAndRequest so the next setData scrolls back to the top once.
     */
    private boolean isClickTab = false;
    protected String queryType = null;//查询类型：1上拉加载、-1下拉刷新
    /**
     * Written by showContinuePlay; showHead adds the continue-play header only while this is true.
     */
    private boolean isCanShowContinuePlayView = false;
    /**
     * Two-step flag for returning from the notification settings screen. onActivityResult sets
     * isStartToSet, the first onVisible afterwards only sets isStartToSetFirstVisible, and the
     * second one acts on the new system setting.
     */
    private boolean isStartToSet = false;
    private boolean isStartToSetFirstVisible = false;
    private boolean isClickSet = false;//当点击没开启通知的去设置时

    /**
     * Whether system notifications are enabled for the app, re-read before every remind decision.
     */
    private boolean isLocalOpenRemind = false;
    /**
     * Combined state of the system setting and the album subscription; it decides whether a remind
     * tap offers to close or to open reminders.
     */
    private boolean isOpenRemind = false;

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        // Both view models are built here, before the observers below subscribe to them.
        bookViewModel = new BookViewModelFactory().create(BookViewModel.class);
        commonViewModel = new CommonViewModelFactory().create(CommonViewModel.class);
        // The "data" argument must hold a SerialDetailResp; the calls that follow dereference it
        // without a null check.
        mSerialDetail = (SerialDetailResp) getArguments().getSerializable("data");
        isLocalOpenRemind = !NotificationsHelper.areNotificationsOff();
        mSerialId = mSerialDetail.getSerialId();
        productType = mSerialDetail.getProductType();
        // A per-album sort saved in the local database wins over the album's default sort, but
        // only when the saved value is non-empty.
        AudioSelectBean audioSelectBean = GreenDaoManager.getInstance(mContext).queryUserAudioSelectBean(mSerialDetail.getSerialId());
        if (audioSelectBean != null && !TextUtils.isEmpty(audioSelectBean.getSort())) {
            sortType = audioSelectBean.getSort();
        } else {
            sortType = mSerialDetail.getSortType();
        }

        // Layout views must be looked up before initHeadView runs, because setStage receives
        // book_audio_head_layout.
        book_audio_head_layout = view.findViewById(R.id.book_audio_head_layout);
        viewLine = view.findViewById(R.id.viewLine1);
        bookExperienceCard = view.findViewById(R.id.bookExperienceCard);
        bookExperienceCard.setProductType("5");
        mStickerHeadView = view.findViewById(R.id.book_audio_head);
        mStickerHeadContinuePlayView = view.findViewById(R.id.book_audio_continue_play);
        mHeadViewBg = view.findViewById(R.id.book_audio_head_bg);

        // These instances are added to the adapter as list headers in showHead; the ones found
        // above are their fixed copies.
        mHeadView = new AudioHeadSelectView(getLifecycleActivity());
        mExperienceCardView = new ExperienceCardView(getLifecycleActivity());
        mExperienceCardView.setProductType("5");
        mHeadScheduleView = new AudioHeadScheduleView(getLifecycleActivity());
        mHeadContinuePlayView = new AudioHeadContinuePlayView(getLifecycleActivity());
        initHeadView(mHeadView);
        initHeadView(mStickerHeadView);
        // Answer to downloadAllAudio. The value "1" opens the batch download screen with the
        // album; any other value only shows a toast.
        commonViewModel.getMCanDownloadLiveData().observe(this, isBuy -> {
            if ("1".equals(isBuy)) {
                ARouter.getInstance()
                        .build("/mine/batch_download_activity")
                        .withString("sourcePage", mContext.getString(R.string.public_serial_details_page))
                        .withSerializable("album_bean", mSerialDetail)
                        .navigation(mContext);
            } else {
                ToastUtils.makeShortText("抱歉，您未购买此书，暂不支持下载到本地");
            }
        });
        // Answer to changeRemindState. It re-reads the system setting, stores the returned status
        // on the album detail and restyles both select heads, so the bell reflects the server
        // result.
        bookViewModel.getRemindStateLiveData().observe(this, audioReminderInfo -> {
            isLocalOpenRemind = !NotificationsHelper.areNotificationsOff();
            if ("1".equals(audioReminderInfo.getStatus())) {
                ToastUtils.makeShortText(R.string.msg_remind_opened);
            } else {
                ToastUtils.makeShortText(R.string.msg_remind_no_open);
            }
            if (mSerialDetail != null) {
                mSerialDetail.setOpenNotice(audioReminderInfo.getStatus());
            }
            if (mHeadView != null) {
                changeRemindStyle(mHeadView);
            }
            if (mStickerHeadView != null) {
                changeRemindStyle(mStickerHeadView);
            }
        });
        initHeadScheduleView();
        initHeadContinuePlayView(mHeadContinuePlayView);
        initHeadContinuePlayView(mStickerHeadContinuePlayView);
    }

    /**
     * Merges one page response into the list and refreshes the header and state views. queryType
     * picks where the rows go: "1" appends and "-1" prepends.
     */
    public void setData(ListRespWarp<D> listRespWarp) {

        // An empty page during a load-more means the end has been reached.
        if (listRespWarp.getList().size() == 0 && "1".equals(queryType)) {
            Log.d("audio_list", "====BaseAudioFragment=======216==true=");
            setNoMoreData();
        }
        hideRefreshView();

        // On the first response the list is replaced. A page of exactly 40 rows leaves load-more
        // enabled; 12 rows, for example, give size != 40 = true, so no more data is flagged.
        if (isFirst) {
            isFirst = false;
            mEpisodeHomeworkList.clear();
            mEpisodeHomeworkList.addAll(listRespWarp.getList());
            setNoMoreData(listRespWarp.getList().size() != 40);
        } else {
            // A pull-down page goes in front of the existing rows. For example, [5,6] plus a "-1"
            // page [3,4] becomes [3,4,5,6].
            if ("-1".equals(queryType)) {
                mEpisodeHomeworkList.addAll(0, listRespWarp.getList());
            } else {
                mEpisodeHomeworkList.addAll(listRespWarp.getList());
            }
        }

        // Headers are re-added before the data is set, so their order is fixed on every response.
        showHead();
        mAdapter.setNewData(mEpisodeHomeworkList);
        // After a tag, sort or filter change, the list scrolls to the top once, and only when
        // there are rows to show.
        if (isClickTab) {
            isClickTab = false;
            if (mEpisodeHomeworkList.size() > 0) {
                getRecyclerView().scrollToPosition(0);
            }
        }
        // Both experience card views, the in-list one and the fixed one, get the same card info.
        if (!TextUtils.isEmpty(mSerialDetail.getExperienceCardInfo())) {
            bookExperienceCard.setData(mSerialDetail.getExperienceCardInfo());
            mExperienceCardView.setData(mSerialDetail.getExperienceCardInfo());
        }
        //没有更新课程时：显示空状态并隐藏头部
        if ((!TextUtils.isEmpty(mSerialDetail.getEpisodeNumReal()) && Integer.parseInt(mSerialDetail.getEpisodeNumReal()) == 0)) {
            getMultiStateLayout().setViewState(MultiStateLayout.STATE_EMPTY);
            mStickerHeadContinuePlayView.setVisibility(View.GONE);
            mStickerHeadView.setVisibility(View.GONE);
        } else if (mEpisodeHomeworkList.size() == 0) {
            setEmptyView(0, R.string.no_data_and_reselect);
        } else {
            getMultiStateLayout().setViewState(MultiStateLayout.STATE_CONTENT);
        }

        //当前无上次收听或已收听结束
        if (!isShowLastListen) {
            scrollToPosition();
        }
    }

    //滚动到上次播放的位置
    public abstract void scrollToPosition();

    /**
     * Marks the given episode as last listened; it is called with ids from the local record, the
     * album detail, the player or a video event.
     */
    public abstract void setLastListen(String lastListenId);


    /**
     * Restarts loading from page 1 after a filter or sort change. The loading state is shown
     * first, paging is reset, and isFirst and isClickTab make the next setData replace the list
     * and scroll to the top. The last-listened id is cleared before the request.
     */
    public void resetAndRequest() {
        getMultiStateLayout().setViewState(MultiStateLayout.STATE_LOADING);
        initPager();
        isClickTab = true;
        isFirst = true;
        queryType = null;
        lastListenId = null;
        requestData(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_audio_list_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // Created before any request can return, since setData writes into it.
        mEpisodeHomeworkList = new ArrayList<>();
        if (ProductManager.newInstance().checkIntensiveReading(productType)) {
            getMultiStateLayout().setLoadBackgroundColor(mContext.getResources().getColor(R.color.public_color_0xff161616));
        }

        // Video albums follow sticky "video_object" events and audio albums follow
        // "playing_pause". Sticky delivery means the last posted event is replayed on subscribe.
        // Events for another serial are ignored.
        if (isVideo) {
            LiveEventBus.get("video_object", EpisodeResp.class).observeSticky(this, episodeResp -> {
                if (!mSerialId.equals(episodeResp.getSerialId())) {
                    return;
                }
                showContinuePlay(View.GONE, null);
                setLastListen(episodeResp.getEpisodeId());
                mAdapter.notifyDataSetChanged();
            });
        } else {
            // The posted episode id is not used; the current bean from AudioHelper decides whether
            // this album is playing. Product type "3" skips the last-listened marker.
            LiveEventBus.get("playing_pause", String.class).observeSticky(this, episodeId -> {
                //adapter还没有数据时直接返回
                if (mAdapter.getData().size() == 0) return;
                //判断当前播放状态
                if (AudioHelper.getInstance(mContext).getCurrentBean() != null
                        && mSerialId.equals(AudioHelper.getInstance(mContext).getCurrentBean().getSerialId())) {
                    showContinuePlay(View.GONE, null);
                    if (!"3".equals(productType)) {
                        setLastListen(AudioHelper.getInstance(mContext).getCurrentBean().getEpisodeId());
                    }
                }
                mAdapter.notifyDataSetChanged();
            });
        }
        // Registered with observeForever, so it outlives the view lifecycle; onDestroy removes it.
        paySuccessObserver = new Observer<PaySuccessEvent>() {
            @Override
            public void onChanged(PaySuccessEvent paySuccessEvent) {
                if (isVideo) {
                    requestData(1);
                } else {
                    // If the player is on this album, the player's list is updated with the
                    // current filters first and the page reloads in its success callback.
                    // Otherwise the page reloads at once.
                    if (AudioHelper.getInstance(mContext).getCurrentSpecialId().equals(mSerialId)) {
                        AudioHelper.getInstance(mContext).setDownloadState(false);
                        AudioHelper.getInstance(mContext).buySucceedUpdate(isListen, mSerialId, sortType, tagId, new AudioHelper.OnRequestResultCallback() {
                            @Override
                            public void resultCallback(EpisodeResp episodeResp) {
                                requestData(1);
                            }

                            @Override
                            public void noNetWorkCallback() {

                            }

                            @Override
                            public void onErrorCallback(String errorMsg) {

                            }
                        });
                    } else {
                        requestData(1);
                    }
                }
            }
        };
        LiveEventBus.get("pay_success", PaySuccessEvent.class).observeForever(paySuccessObserver);

        // The last-listened episode comes from the newest local play record if one exists,
        // otherwise from the album detail. When the user is logged in and the player is on this
        // album but on a different episode, the player's current episode wins.
        if (!"3".equals(productType)) {
            latestList = GreenDaoManager.getInstance(mContext).albumIdQueryLatestAudio(StringUtils.saveSerialId(mSerialId));
            if (latestList.size() > 0) {
                lastListenId = StringUtils.interceptAudioBeanId(latestList.get(0).getAudioId());
                showContinuePlay(View.VISIBLE, latestList.get(0).getAudioName());
            } else {
                lastListenId = mSerialDetail.getLastEpisodeId();
                // The continue-play bar is requested only when the album detail names a last
                // episode.
                showContinuePlay(TextUtils.isEmpty(mSerialDetail.getLastEpisodeName()) ? View.GONE : View.VISIBLE, mSerialDetail.getLastEpisodeName());
            }
            if (UserManager.newInstance().isLogin() && !TextUtils.isEmpty(lastListenId)) {//如果是当前音频的专辑，而且，当前音频和本地记录的音频不一样
                if (AudioHelper.getInstance(mContext).isCurrentAlbum(mSerialDetail.getSerialId())) {
                    if (!AudioHelper.getInstance(mContext).isCurrentAudio(mSerialDetail.getSerialId(), lastListenId)) {
                        lastListenId = AudioHelper.getInstance(mContext).getCurrentBean().getEpisodeId();
                    }
                }
                setLastListen(lastListenId);
            }
        }

        // Shows the fixed head copies once the in-list originals scroll out. The select head and
        // the experience card appear as soon as the list is scrolled at all. The continue-play bar
        // appears only past the schedule view's height.
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //列表滚动时显示粘性头部
                int scroll = getScrollY();
                if (scroll > 0 && mHeadView.getVisibility() == View.VISIBLE) {
                    if (mStickerHeadView.getVisibility() == View.GONE) {
                        mStickerHeadView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mStickerHeadView.getVisibility() == View.VISIBLE) {
                        mStickerHeadView.setVisibility(View.GONE);
                    }
                }

                if (scroll > 0 && mExperienceCardView.getVisibility() == View.VISIBLE) {
                    if (bookExperienceCard.getVisibility() == View.GONE) {
                        bookExperienceCard.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (bookExperienceCard.getVisibility() == View.VISIBLE) {
                        bookExperienceCard.setVisibility(View.GONE);
                    }
                }

                if (scroll > mHeadScheduleView.getHeight() && mHeadContinuePlayView.getVisibility() == View.VISIBLE) {
                    if (mStickerHeadContinuePlayView.getVisibility() == View.GONE) {
                        mStickerHeadContinuePlayView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mStickerHeadContinuePlayView.getVisibility() == View.VISIBLE) {
                        mStickerHeadContinuePlayView.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        Log.e("BaseAudioFragment", "onVisible");
        //从通知设置页返回后的第一次可见不处理
        if (isStartToSet && !isStartToSetFirstVisible) {
            isStartToSetFirstVisible = true;
            return;
        }
        isLocalOpenRemind = !NotificationsHelper.areNotificationsOff();
        if (isStartToSet && isStartToSetFirstVisible) {
            isStartToSet = false;
            isStartToSetFirstVisible = false;
            if (isLocalOpenRemind) {//本地开启通知
                if (!mSerialDetail.isOpenNotice()) {
                    changeRemindState("1");
                } else {
                    ToastUtils.makeShortText(getResources().getString(R.string.msg_remind_opened));
                }
            } else {
                ToastUtils.makeShortText(getResources().getString(R.string.msg_remind_no_open));
            }
            setRemindStyle();
            return;
        }

        setRemindStyle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("BaseAudio111", "onActivityResult   requestCode:" + requestCode + "   resultCode:" + resultCode);
        // Request code 1001 marks a return from the notification settings screen; onVisible reads
        // the flag set here.
        if (requestCode == 1001) {
            Log.e("BaseAudio", "NOTIFICATION_REQUEST_CODE");
            isStartToSet = true;
        }
    }

    /**
     * True only when the album is free or bought, it is not a video album, the user is logged in
     * and the player is idle or on another serial. These match the conditions showContinuePlay
     * uses.
     */
    private boolean isShowContinuePlayView() {
        if (!ProductManager.newInstance().checkFreeOrBought(mSerialDetail.getBought(), mSerialDetail.getFree())) {
            return false;
        }
        if (isVideo) {
            return false;
        }
        return UserManager.newInstance().isLogin() && (AudioHelper.getInstance(mContext).getCurrentBean() == null ||
                !AudioHelper.getInstance(mContext).getCurrentBean().getSerialId().equals(mSerialDetail.getSerialId()));
    }

    /**
     * Estimates the list's scroll offset from the first visible row and assumes rows of equal
     * height. At position 0 the offset is minus that view's top, so a top of -120 gives 120. Past
     * position 0 it adds the combined header height: position 3, height 200, top -50 and headers
     * 500 give 600 + 50 + 500 = 1150.
     */
    private int getScrollY() {
        int headerHeight = mHeadView.getHeight() + mHeadScheduleView.getHeight() + mHeadContinuePlayView.getHeight();
        LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (findFirstVisibleItemPosition == 0) headerHeight = layoutManager.findViewByPosition(0).getHeight();
        View view = layoutManager.findViewByPosition(findFirstVisibleItemPosition);
        int height = view.getHeight();
        int scrollY;
        if (findFirstVisibleItemPosition == 0)
            scrollY = findFirstVisibleItemPosition * height - view.getTop();
        else
            scrollY = findFirstVisibleItemPosition * height - view.getTop() + headerHeight;
        return scrollY;
    }

    /**
     * Each header is removed before it is added, so a repeat call neither duplicates it nor
     * changes the order. The select head goes at index 0. The schedule view goes at 1 when
     * isDisplay is "1", which pushes continue-play from 1 to 2. The experience card is inserted at
     * 0 last, so it ends up topmost.
     */
    private void showHead() {
        Log.e("BaseAudioFragment", "showHead");
        if (!TextUtils.isEmpty(mSerialDetail.getEpisodeNumReal())) {
            if (mHeadView != null) {
                mAdapter.removeHeaderView(mHeadView);
                mAdapter.addHeaderView(mHeadView, 0);
            }
            if (mHeadScheduleView != null
                    && "1".equals(mSerialDetail.getIsDisplay())) {
                mAdapter.removeHeaderView(mHeadScheduleView);
                mAdapter.addHeaderView(mHeadScheduleView, 1);
            }
            if (isCanShowContinuePlayView && mHeadContinuePlayView != null) {
                mAdapter.removeHeaderView(mHeadContinuePlayView);
                if ("1".equals(mSerialDetail.getIsDisplay())) {
                    mAdapter.addHeaderView(mHeadContinuePlayView, 2);
                } else {
                    mAdapter.addHeaderView(mHeadContinuePlayView, 1);
                }
            }
            if (mExperienceCardView != null) {
                mAdapter.removeHeaderView(mExperienceCardView);
                mAdapter.addHeaderView(mExperienceCardView, 0);
            }
            mHeadViewBg.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        } else {
            if (!ProductManager.newInstance().checkIntensiveReading(productType)) {
                mHeadViewBg.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Login is required. The server's answer arrives through the download observer registered in
     * init.
     */
    private void downloadAllAudio() {
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }
        commonViewModel.getCanDownload(mSerialDetail.getSerialId(), null);
    }

    /**
     * Logs a purchase pop-up event, then shows the buy dialog. The negative button calls
     * switchBuy(2) for VIP users ("1") and switchBuy(1) otherwise, and the neutral button calls
     * switchBuy(0). Both buttons do nothing if the activity is gone or is not a
     * BaseAlbumDetailsActivity.
     */
    protected void showAudioBuyDialog() {
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }
        CommonDialogManager manager = new CommonDialogManager();
        PurchaseDetailsBean purchaseDetailsBean = PurchaseDetails.INSTANCE.getPurchaseDetailsBean();
        SensorsManager.newInstance().PurchasePopShow(mSerialId, mSerialDetail.getName(),
                PurchaseDetails.INSTANCE.getBizName(), mSerialDetail.getProductType(),
                PurchaseDetails.INSTANCE.getBizName(), mContext.getString(R.string.public_source_detail_good),
                purchaseDetailsBean.isVip());
        manager.setOnNegativeListener(() -> {
            FragmentActivity lifecycleActivity = getLifecycleActivity();
            if (lifecycleActivity == null) return;
            if (lifecycleActivity instanceof BaseAlbumDetailsActivity) {
                if (purchaseDetailsBean.isVip().equals("1"))
                    ((BaseAlbumDetailsActivity) lifecycleActivity).switchBuy(2);
                else
                    ((BaseAlbumDetailsActivity) lifecycleActivity).switchBuy(1);
            }
        });
        manager.setOnNeutralListener(() -> {
            FragmentActivity lifecycleActivity = getLifecycleActivity();
            if (lifecycleActivity == null) return;
            if (lifecycleActivity instanceof BaseAlbumDetailsActivity) {
                 ((BaseAlbumDetailsActivity) lifecycleActivity).switchBuy(0);
            }
        });
        manager.createAudioBuyDialog(new SoftReference<>(getLifecycleActivity()), "buy");
    }

    private boolean checkShowHedView() {
        return mSerialDetail.isFree() || mSerialDetail.isBought();
    }

    private ExperienceCardView bookExperienceCard;
    private ExperienceCardView mExperienceCardView;
    private Observer<PaySuccessEvent> paySuccessObserver;

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        requestData(1);
    }

    /**
     * Sends the album subscription status; the result comes back through the remind LiveData
     * observer in init.
     */
    private void changeRemindState(String status) {
        bookViewModel.updateRemindState(mSerialId, status);
    }

    /**
     * 显示上次播放的话题并判断是否显示
     * @param visible 是否显示view
     */
    private void showContinuePlay(int visible, String audioName) {

        if (!ProductManager.newInstance().checkFreeOrBought(mSerialDetail.getBought(), mSerialDetail.getFree())
                || isVideo) {
            isCanShowContinuePlayView = false;
            mHeadContinuePlayView.setVisibility(View.GONE);
            return;
        }
        // In this branch the flag only turns true, and only when visible is VISIBLE; a GONE
        // request leaves its earlier value unchanged.
        if (UserManager.newInstance().isLogin() && (AudioHelper.getInstance(mContext).getCurrentBean() == null ||
                !AudioHelper.getInstance(mContext).getCurrentBean().getSerialId().equals(mSerialDetail.getSerialId()))) {//当前没有在播放，或者播放专辑并不是当前专辑
            if (mHeadContinuePlayView != null) {
                mHeadContinuePlayView.showContinuePlay(audioName);
                if (visible == View.VISIBLE) {
                    isCanShowContinuePlayView = true;
                }
            }
            if (mStickerHeadContinuePlayView != null) {
                mStickerHeadContinuePlayView.showContinuePlay(audioName);
                if (visible == View.VISIBLE) {
                    isCanShowContinuePlayView = true;
                }
            }
        } else {//当前正在播放，或者播放专辑是当前专辑
            if (mHeadContinuePlayView != null) {
                mHeadContinuePlayView.showContinuePlay(audioName);
                mHeadContinuePlayView.setVisibility(View.GONE);
                mAdapter.removeHeaderView(mHeadContinuePlayView);
            }
            if (mStickerHeadContinuePlayView != null) {
                mStickerHeadContinuePlayView.showContinuePlay(audioName);
                isCanShowContinuePlayView = false;
                mStickerHeadContinuePlayView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Null-safe getters for the filter state; they fall back to "0", "1" and "" respectively.
     */
    public String getIsListen() {
        return isListen == null ? "0" : isListen;
    }

    public String getSortType() {
        return sortType == null ? "1" : sortType;
    }

    public String getTagId() {
        return tagId == null ? "" : tagId;
    }

    /**
     * Forwards the analytics event only when the context is the album details activity; otherwise
     * it is dropped.
     */
    public void contentDetailOperateBuriedPoint(String collect) {
        if (mContext instanceof BaseAlbumDetailsActivity)
            ((BaseAlbumDetailsActivity) mContext).contentDetailOperateBuriedPoint(collect);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the forever observer registered in initView; without this it would keep running
        // after the fragment is destroyed.
        if (paySuccessObserver != null) {
            LiveEventBus.get("pay_success", PaySuccessEvent.class).removeObserver(paySuccessObserver);
        }
    }

    @Override
    public boolean getIsRefresh() {
        return true;
    }

    @Override
    public boolean getIsLoadMore() {
        return true;
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    /**
     * 初始化头部筛选视图，以及设置
     */
    private void initHeadView(AudioHeadSelectView headView) {
        headView.setVideo(isVideo);
        headView.setStage(book_audio_head_layout, mSerialDetail.getIsShow(),
                mSerialDetail.getTagTypeList(), mSerialDetail.isOpenNotice(),
                mSerialDetail.getStageInt(), mSerialDetail.getEpisodeNumReal(),
                mSerialDetail.getEpisodeNum(), mSerialDetail.getProductType(),
                mSerialDetail.getUpdateTip(), mSerialDetail.isIsmorningListeningProduct());
        headView.setSort(sortType);
        // The sort icon changes style whenever the chosen sort differs from the album's default.
        headView.updateSortTypeIconByProductTypeStatus(!sortType.equals(mSerialDetail.getSortType()));
        headView.showSelect(mSerialDetail.getIsShow(), mSerialDetail.getTagTypeList());
        headView.setOnChildClickListener(new AudioHeadSelectView.OnChildClickListener() {
            @Override
            public void onRemindClickListener() {
                // With reminders on, a tap offers to close them, and the dialog's negative button
                // unsubscribes with "0". Otherwise the system setting is re-read. If it is off, a
                // dialog offers to open settings. If it is on, the bell is only restyled when the
                // album is already subscribed, and a subscribe is sent when it is not.
                if (isOpenRemind) {/*关闭通知*/
                    showMultiButtonDialog(NotificationsHelper.showCloseNotificationDialog(R.string.msg_remind_close_notification_msg, "保持打开", new NotificationsHelper.OnListener() {
                        @Override
                        public void OnPositiveListener() {

                        }

                        @Override
                        public void onNegativeListener() {
                            changeRemindState("0");
                        }
                    }), "notification");
                } else {
                    isLocalOpenRemind = !NotificationsHelper.areNotificationsOff();
                    if (mSerialDetail.isOpenNotice()) {
                        if (!isLocalOpenRemind) {
                            showMultiButtonDialog(NotificationsHelper.showOpenSerialsNotificationDialog(R.string.msg_remind_open_notification_msg, "去设置", new NotificationsHelper.OnListener() {
                                @Override
                                public void OnPositiveListener() {
                                    isClickSet = true;
                                }

                                @Override
                                public void onNegativeListener() {

                                }

                            }), "notification");
                        } else {
                            setRemindStyle();
                        }
                    } else {
                        if (!isLocalOpenRemind) {
                            showMultiButtonDialog(NotificationsHelper.showOpenSerialsNotificationDialog(R.string.msg_remind_open_notification_msg, "去设置", new NotificationsHelper.OnListener() {
                                @Override
                                public void OnPositiveListener() {
                                    isClickSet = true;
                                }

                                @Override
                                public void onNegativeListener() {

                                }
                            }), "notification");
                        } else {
                            changeRemindState("1");
                        }

                    }
                }
            }

            @Override
            public void onSelectClick(int position, String classify) {
                mHeadView.setSelectContent(classify);
                mStickerHeadView.setSelectContent(classify);
                mHeadView.changeSelect(position);
                mStickerHeadView.changeSelect(position);
            }
        });
        headView.setOnDownloadListener(() -> {
            ((BaseAlbumDetailsActivity) requireActivity()).contentDetailOperateBuriedPoint(getResources().getString(R.string.public_download));
            downloadAllAudio();
        });
        headView.setOnClickClassifyListener(tagId -> {
            this.tagId = tagId;
            resetAndRequest();
            contentDetailOperateBuriedPoint(getResources().getString(R.string.public_the_label));
        });
        // "1" means ascending and "2" descending. For logged-in users the choice is saved per user
        // and album, and init reads it back on the next open.
        headView.setOnSortListener(isAsc -> {
            sortType = isAsc ? "1" : "2";
            resetAndRequest();
            contentDetailOperateBuriedPoint(getResources().getString(isAsc ? R.string.book_ascending_order : R.string.book_descending_order));
            if (UserManager.newInstance().isLogin()) {
                AudioSelectBean audioSelectBean = GreenDaoManager.getInstance(mContext).queryUserAudioSelectBean(mSerialDetail.getSerialId());
                if (audioSelectBean == null) {
                    audioSelectBean = new AudioSelectBean();
                }
                audioSelectBean.setUserId(UserManager.newInstance().getUserId());
                audioSelectBean.setAlbumId(mSerialDetail.getSerialId());
                audioSelectBean.setSort(sortType);
                GreenDaoManager.getInstance(mContext).insertAudioSelectBean(audioSelectBean);
            }
            headView.updateSortTypeIconByProductTypeStatus(!sortType.equals(mSerialDetail.getSortType()));
        });
        headView.setOnNotListenListener(listen -> {
            isListen = listen ? "1" : "0";
            resetAndRequest();
            contentDetailOperateBuriedPoint(getResources().getString(R.string.book_only_show_not_listen));
        });
        // The remind bell appears only on paid albums for logged-in users, lit only when both the
        // system setting and the album subscription are on.
        if (!mSerialDetail.isFree() && UserManager.newInstance().isLogin()) {
            headView.setRemindVisibility(View.VISIBLE);
            if (isLocalOpenRemind && mSerialDetail.isOpenNotice()) {
                isOpenRemind = true;
                headView.setRemindStyle(true);
            } else {
                isOpenRemind = false;
                headView.setRemindStyle(false);
            }
        } else {
            headView.setRemindVisibility(View.GONE);
        }
    }

    /**
     * Uses the same rule as the bell setup in initHeadView, but for one head; the observer in init
     * calls it for each head.
     */
    private void changeRemindStyle(AudioHeadSelectView headView) {
        if (isLocalOpenRemind && mSerialDetail.isOpenNotice()) {
            isOpenRemind = true;
            headView.setRemindStyle(true);
        } else {
            isOpenRemind = false;
            headView.setRemindStyle(false);
        }
    }

    /**
     * 初始化头部阶段显示进度及进度提醒
     */
    private void initHeadScheduleView() {
        mHeadScheduleView.setStage(mSerialDetail.getProductType(), mSerialDetail.getStudyProgress(),
                mSerialDetail.getProgressRemind());
    }

    /**
     * 初始化头部继续播放
     */
    private void initHeadContinuePlayView(AudioHeadContinuePlayView headContinuePlayView) {
        headContinuePlayView.setOnContinuePlayListener(() -> {
            ((BaseAlbumDetailsActivity) getLifecycleActivity()).playCurrent();
            if (mHeadContinuePlayView != null) {
                mHeadContinuePlayView.setVisibility(View.GONE);
            }
            if (mStickerHeadContinuePlayView != null) {
                mStickerHeadContinuePlayView.setVisibility(View.GONE);
            }

        });
        headContinuePlayView.setStage(mSerialDetail.getProductType());
    }

    /**
     * Recomputes isOpenRemind from the system setting and the album subscription, and restyles
     * both heads with the result.
     */
    public void setRemindStyle() {
        boolean localStatus = false;
        if (isLocalOpenRemind && mSerialDetail.isOpenNotice()) {
            localStatus = true;
        }
        isOpenRemind = localStatus;
        mHeadView.setRemindStyle(localStatus);
        mStickerHeadView.setRemindStyle(localStatus);
    }
}
