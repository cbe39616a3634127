/*
 * Runs a video episode screen: a player fragment at the top, a three-page tab pager below it, a
 * comment input bar, and buttons to collect, take notes, share, buy and download. initData reads
 * the serial and episode ids from a deep-link query or from intent extras, binds the views,
 * registers the observers in initLiveData and only then calls getVideoData, so every reply finds a
 * listener. The serial-detail reply starts playback through VideoManager. Each episode that
 * arrives on the "video_object" bus event is stored in mEpisodeResp, triggers a comment reload,
 * and creates or refreshes the player fragment. Most purchase, comment, download and share paths
 * read mEpisodeResp and either act or post a "show_dialog" pay event when the episode is not
 * bought.
 */
package com.evdetix.app.readvideo;

import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.norlavio.edu.player.VideoManager;
import com.norlavio.edu.player.listener.VideoSpeedListener;
import com.evdetix.app.MainKtViewModel;
import com.evdetix.app.MainViewModelFactory;
import com.evdetix.app.R;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.common.data.entity.AllShareEntity;
import com.evdetix.app.common.data.manager.SensorsSourcePageManager;
import com.evdetix.app.common.data.repository.CommonRepositoryImpl;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.ui.dialog.ShareDialog;
import com.evdetix.app.common.ui.weigets.BottomCommentView;
import com.evdetix.app.common.ui.weigets.TabDescriptionView;
import com.evdetix.app.common.ui.weigets.VCollectView;
import com.evdetix.app.common.ui.weigets.poster.VideoCheckShareView;
import com.evdetix.app.common.utils.share.UMShareParams;
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy;
import com.evdetix.app.databinding.ActivityReadVideo2Binding;
import com.evdetix.app.ebook.ui.view.BaseSelectionPopup2;
import com.evdetix.app.ebook.ui.view.IdeaListPopupNew2;
import com.evdetix.app.readtogether.ReadTogetherViewModel;
import com.evdetix.app.video.VideoCollectionActivity;
import com.evdetix.app.video.fragment.VideoFragmentNew;
import com.evdetix.book.adapter.CommentAdapter;
import com.evdetix.book.bean.CommentReq;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModelFactory;
import com.evdetix.book.view.SerialGuessLikeView;
import com.evdetix.lib_base.BaseFragmentPagerAdapter;
import com.evdetix.lib_base.MediaPlayStart;
import com.evdetix.lib_base.PlayState;
import com.evdetix.lib_base.help.AppManager;
import com.evdetix.lib_base.ui.activity.Base4Activity;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.DownloadHelper;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.bean.BookClubDetailBean;
import com.evdetix.lib_common.bean.CollectionBean;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.PayDialogEvent;
import com.evdetix.lib_common.bean.PaySuccessEvent;
import com.evdetix.lib_common.bean.PurchaseDetailsBean;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.bean.TextBean;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.dialog.ListTextDialog;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.PurchaseDetails;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.lanvetix.GreenDao.EbookLine;
import com.pelvador.uilibs.util.ActivityUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Besides click handling, this activity answers callbacks from the share dialog (share parameters,
 * poster, speed, download), from the player (speed) and from the text-selection popup (line
 * creation, deletion, sharing).
 */
public class ReadVideo2Activity extends Base4Activity<ActivityReadVideo2Binding> implements View.OnClickListener, ShareDialog.Callback, VideoSpeedListener, BaseSelectionPopup2.CallBack {

    /**
     * Message code that InnerHandler turns into a hideNavigationBar call; sendHidNavigationBarMsg
     * removes and re-queues it so that only one is pending at a time.
     */
    private static final int SEND_NAVIGATION_MSG = 1;
    /**
     * Delay in milliseconds before the queued navigation-bar message is delivered.
     */
    private static final int DEFAULT_SHOW_TIME = 3000;
    private ShareDialog shareDialog;
    private CommonDialogManager mDialogManager;
    /**
     * Serial id from the intent; used as the product id for the detail request, for comment
     * loading, for local playback and for the pay route.
     */
    private String mSerialId;
    private InnerHandler mHandler;

    /**
     * Portrait height of the video area, computed once in initData and reused when
     * changeOrientation returns to portrait.
     */
    private int height;
     /**
      * Current episode, assigned only by the "video_object" observer and null until the first one
      * arrives; the methods that check it for null do nothing before then.
      */
     private EpisodeResp mEpisodeResp;
    private String videoId;
    private VideoFragmentNew mLivePlayFragment;
    private String source_page;
    private String mProductType;
    private boolean isAutoPlay;
    private SerialGuessLikeView serialGuessLikeView;
    private String inviter_id;
   private MainKtViewModel ktViewModel;
    private CommentAdapter mAdapter;
    /**
     * Time in milliseconds of the last completion report that was accepted; used to drop repeated
     * "video_pay_end_string" events.
     */
    private long lastTriggerTime = 0;
    /**
     * Set from an extra; when true and the network is down, the detail observer plays the
     * downloaded copy instead of fetching the video.
     */
    private boolean isDownloadJump;
    private BookViewModel bookViewModel;
    /**
     * Last comment page passed to setCommentInfo; after a successful submit the new comment is
     * added to this list locally instead of reloading it.
     */
    private ListRespWarp<CommentBean> commentInfoList;
    public ReadTogetherViewModel readTogetherViewModel;
    private IdeaListPopupNew2 ideaListPopupNew;
    private VideoCatalogueBottomDialog videoCatalogueBottomDialog;
    BottomCommentView inputView;
    /**
     * The two observers below are registered with observeForever, so they are not tied to this
     * activity's lifecycle and are removed by hand in onDestroy.
     */
    private Observer<MediaPlayStart> observer;
    private Observer<String> finishObserver;
    /*视频播放器*/
    RelativeLayout video_layout;
     RelativeLayout rl_view;
    ViewPager reda_view_pager;
    CheersTabLayout read_tab_layout;
    TabDescriptionView tdvReading;
   MultiStateLayout multiStateLayout;
   /**
    * Comes only from the extras path and is passed to the player fragment when it is created.
    */
   boolean isFloatingWindowJump = false;
    private boolean isFromFloating;
    VCollectView vcvCollect;
    VCollectView vcv_biji;
    AppCompatTextView tvVideoName;
    AppCompatImageView ivAvatar;
    AppCompatTextView tvName;
    BaseFragmentPagerAdapter mPagerAdapter;
    List<Fragment> fragments = new ArrayList<>();
    List<String> mTitles = new ArrayList<>();
    List<String> mSubTitles = new ArrayList<>();
    LinearLayout ll_bottom_view;
    ConstraintLayout llInputView;
    ManuscriptLectureNotesFragment manuscriptLectureNotesFragment;
    /**
     * Static, and holding the activity through a SoftReference, so a queued message does not keep
     * the activity strongly reachable after it is gone.
     */
    private static class InnerHandler extends Handler {
        private SoftReference<ReadVideo2Activity> softReference;
        private InnerHandler(SoftReference<ReadVideo2Activity> sf) {
            softReference = sf;
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The referent can be cleared once the activity is collected; in that case the message
            // is dropped.
            if (softReference == null || softReference.get() == null) {
                return;
            }
            switch (msg.what) {
                case SEND_NAVIGATION_MSG:
                        softReference.get().hideNavigationBar();
                    break;
            }
        }
    }

    @Override
    public ActivityReadVideo2Binding getViewBinding() {
        return ActivityReadVideo2Binding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

        // Created before findViews, because findViews calls setPanelInfo on it.
        ideaListPopupNew = new IdeaListPopupNew2(this);
        // Obtained through ViewModelProvider, so it is scoped to this activity; the next two are
        // built by calling their factories' create directly.
        readTogetherViewModel = new ViewModelProvider(this).get(ReadTogetherViewModel.class);
        bookViewModel = new BookViewModelFactory().create(BookViewModel.class);
        ktViewModel = new MainViewModelFactory().create(MainKtViewModel.class);
        // Closes any earlier instance of this screen and the collection screen before registering
        // this one, so the lookup by class happens before this instance is added.
        if (AppManager.Companion.instance().hasActivity(ReadVideo2Activity.class)) {
            AppManager.Companion.instance().finishActivity(ReadVideo2Activity.class);
        }
        if (AppManager.Companion.instance().hasActivity(VideoCollectionActivity.class)) {
            AppManager.Companion.instance().finishActivity(VideoCollectionActivity.class);
        }
        AppManager.Companion.instance().addActivity(this);
        // Paired with unregisterReceiver in onDestroy.
        registerHeadsetPlugReceiver();
        // A deep link carries the ids and the inviter as URI query parameters; a plain launch uses
        // extras, which are the only source of the download and floating-window flags.
        if (getIntent().getData() != null) {
            videoId = getIntent().getData().getQueryParameter("kid");
            mSerialId = getIntent().getData().getQueryParameter("serialId");
            inviter_id=getIntent().getData().getQueryParameter("inviter_id");
            source_page = getIntent().getData().getQueryParameter("sourcePage");
        } else {
            videoId = getIntent().getStringExtra("kid");
            mSerialId = getIntent().getStringExtra("serialId");
            source_page = getIntent().getStringExtra("sourcePage");
            isDownloadJump = getIntent().getBooleanExtra("is_download_jump",false);
            /*从悬浮进来的点击*/
            isFloatingWindowJump = getIntent().getBooleanExtra("is_floating_window_jump", false);
        }
        findViews();
        //初始化播放器
        height = (int) (ScreenUtils.getScreenWidth(this) / 1.78);
        video_layout.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height));
        // Initial share dialog; share, share2 and clickMore each replace it, and the "finish"
        // observer updates whichever instance is current.
        shareDialog = ShareDialog.Companion.newInstance(7);
        // Observers must exist before getVideoData fires the detail request; both of these steps
        // touch views, so findViews has to run first.
        initLiveData();
        getVideoData();

    }

    private void findViews() {
        rl_view = findViewById(R.id.rl_view);
        reda_view_pager = findViewById(R.id.reda_view_pager);
        read_tab_layout = findViewById(R.id.read_tab_layout);
        tdvReading = findViewById(R.id.tdvReading);
        multiStateLayout = findViewById(R.id.multiStateLayout);
        //全部顶到状态栏
        multiStateLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, Color.BLACK);
        // Stays in loading until "video_object" switches it to content or "video_empty_object"
        // switches it to empty.
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        video_layout = findViewById(R.id.video_layout);
        ll_bottom_view = findViewById(R.id.ll_bottom_view);
        llInputView = findViewById(R.id.llInputView);
        inputView = findViewById(R.id.inputView);
        vcvCollect = findViewById(R.id.vcvCollect);
        vcv_biji = findViewById(R.id.vcv_biji);
        vcv_biji.setVisibility(View.VISIBLE);
        tvVideoName = findViewById(R.id.tvVideoName);
        ivAvatar = findViewById(R.id.ivAvatar);
        tvName = findViewById(R.id.tvName);
        tdvReading.setOnClickListener(this);
        tvName.setOnClickListener(this);
        // When the popup panel asks for it, the audio view registered for this activity in the
        // lifecycle map is shown again, if one exists.
        ideaListPopupNew.setPanelInfo(rl_view,()->{
            if (CommonApp.Companion.getLifecycleMap().get(ReadVideo2Activity.this) != null){
                CommonApp.Companion.getLifecycleMap().get(ReadVideo2Activity.this).showAudioView();
            }
        });
        // Titles, subtitles and fragments are index-aligned lists of three; the tab layout and the
        // pager adapter both rely on the same order.
        mTitles.add("文稿讲义");
        mTitles.add("思维导图");
        mTitles.add("知识卡片");
        mSubTitles.add("");
        mSubTitles.add("");
        mSubTitles.add("");
        // Kept in a field because createOrUpLine delegates to this fragment.
        manuscriptLectureNotesFragment = ManuscriptLectureNotesFragment.newInstance("");
        fragments.add(manuscriptLectureNotesFragment);
        fragments.add(MindMapFragment.newInstance());
        fragments.add(CardOfKnowledgeFragment.newInstance());
        mPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mPagerAdapter.setTitleList(mTitles);
        reda_view_pager.setAdapter(mPagerAdapter);
        reda_view_pager.setCurrentItem(0);
        // A limit of 4 is above the three pages, so every page stays alive and switching tabs
        // never rebuilds one.
        reda_view_pager.setOffscreenPageLimit(4);

        // Returning false cancels the collect action: always false before an episode exists; false
        // together with a pay-dialog event when the episode still needs to be bought.
        vcvCollect.setMBeforeClickCallBack(() -> {
            if (mEpisodeResp == null) return false;
            Log.i("zdl","=========mVipPrdouctFreeJumpTo====178======"+mEpisodeResp.getSalesMethods());
            boolean flag = !mEpisodeResp.isNeedBought();
            if (!flag){
                LiveEventBus.get("show_dialog").postAcrossProcess(new PayDialogEvent("4",
                        mEpisodeResp.getSerialId(), "VideoActivity", mEpisodeResp.getSalesMethods(),
                        getVipJump(mEpisodeResp.getVipPrdouctFreeJumpTo()), "VideoActivity188"));
            }
            return flag;
        });
        // Opens note detail for the product id that getVideoData stored in readTogetherViewModel.
        vcv_biji.setOnClickListener(v->{
            //笔记入口 笔记跳转
            ARouter.getInstance().build("/ebook/note/detail").withString("productId", readTogetherViewModel.getMProductId()).withString("searchWord", null)
                    .withSerializable("readerInfo", null).navigation(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Builds a fresh request from the view's kid and collected flag, with product type "170",
        // and hands it to ktViewModel; the returned null satisfies the Kotlin Unit callback.
        vcvCollect.setMClickCallBack((collectionBean)->{
            CollectionBean bean = new CollectionBean();
            bean.setCollected(collectionBean.getCollected());
            bean.setKid(collectionBean.getKid());
            bean.setProductType("170");
            ktViewModel.getCollectionLiveData(bean);
            return null;
        });

        // Login comes first; a logged-in user with a bought episode, or with attr "1", gets the
        // input dialog, anyone else gets the pay event, and nothing happens before an episode
        // exists.
        inputView.setShowCommentListener(() -> {
            if (UserManager.newInstance().isLogin()) {
                if (mEpisodeResp != null) {
                    if (mEpisodeResp.isBought() || "1".equals(mEpisodeResp.getAttr())) {
                        showCommentDialog();
                    } else {
                        LiveEventBus.get("show_dialog").postAcrossProcess(new PayDialogEvent("4", mEpisodeResp.getSerialId(), "VideoActivity",
                                mEpisodeResp.getSalesMethods(), getVipJump(mEpisodeResp.getVipPrdouctFreeJumpTo()), "VideoActivity208"));

                    }
                }
            } else {
                JumpToLogin.jumpToLogin();
            }
            return null;
        });

        inputView.setClickCommentListener(() -> {
            gotoCommentList();
            return null;
        });
        // The tab listener and the page listener below both show the input bar only on page 0, so
        // it follows both tab taps and swipes.
        if (read_tab_layout != null) {
            read_tab_layout.setViewPager(reda_view_pager, mTitles,mSubTitles);
            read_tab_layout.notifyDataSetChanged();
            read_tab_layout.updateTabSelection(0);
            read_tab_layout.setOnTabSelectListener(new CheersTabLayout.OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    llInputView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        }
        reda_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                llInputView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The manager is created lazily and kept until a submission succeeds; its listener submits the
     * first string of the returned data.
     */
    private void showCommentDialog() {
        if (mDialogManager == null) {
            mDialogManager = new CommonDialogManager();
            mDialogManager.setOnItemClickListener(data ->{
                submitComment(data[0]);
            });
        }
        if (mEpisodeResp != null) {
            // The dialog needs the episode's product type, so no dialog opens before the first
            // episode arrives.
            mDialogManager.createCommentInputDialog(new SoftReference<FragmentActivity>(this), mEpisodeResp.getProductType());
        }
    }

    /**
     * Sends the text against the current serial and episode ids; the result arrives through
     * getMSubmitCommentLiveDataNew in initLiveData.
     */
    private void submitComment(String comment) {
        CommentReq commentReq = new CommentReq();
        commentReq.setSerialId(mEpisodeResp.getSerialId());
        commentReq.setEpisodeId(mEpisodeResp.getEpisodeId());
        commentReq.setContent(comment);
        ktViewModel.add(commentReq);
    }

    /**
     * Stores the serial as the product id used by the note button and requests the detail, whose
     * observer then starts playback; login and payment events call this again to refresh the
     * bought state.
     */
    private void getVideoData() {
        readTogetherViewModel.setMProductId(mSerialId);
        readTogetherViewModel.getBookClubDetail(mSerialId);
    }

    /**
     * A null page is ignored; otherwise it is cached and its total count becomes the badge number
     * on the input bar.
     */
    private void setCommentInfo(ListRespWarp<CommentBean> commentInfoList) {
        if (commentInfoList == null) {
            return;
        }
        this.commentInfoList = commentInfoList;
        inputView.setDotNum(commentInfoList.getTotalElement());
        Log.d("评论num", "===ReadVideoActivity====448======================" + commentInfoList.getTotalElement());
    }

    /**
     * Episodes flagged as listened open the comment list route with serial, episode and product
     * type; the rest get the pay dialog event.
     */
    private void gotoCommentList() {
        if (mEpisodeResp == null) {
            return;
        }
        if (mEpisodeResp.isListened()) {
            ARouter.getInstance().build("/book/comment_list_activity")
                    .withString("kid", mEpisodeResp.getSerialId())
                    .withString("episodeId", mEpisodeResp.getEpisodeId())
                    .withString("productType", mEpisodeResp.getProductType())
                    .navigation();
        } else {
            LiveEventBus.get("show_dialog").postAcrossProcess(new PayDialogEvent(
                    "4", mEpisodeResp.getSerialId(), "VideoActivity", mEpisodeResp.getSalesMethods()
                    , getVipJump(mEpisodeResp.getVipPrdouctFreeJumpTo()), "VideoActivity423"));
        }
    }

    private void initLiveData() {
        // The comment total from the view model drives the badge independently of setCommentInfo.
        readTogetherViewModel.getTotalElementLiveData().observe(this, integer -> {
            Log.d("评论num", "===ReadVideoActivity====448======================" + integer);
            inputView.setDotNum(integer);
        });
        // Points the collect view at the current episode and product type; the icon is shown as
        // collected only when isCollect is exactly "1".
        readTogetherViewModel.getBookClubDetailLiveData().observe(this, details -> {
            vcvCollect.setMKid(details.episodeId);
            vcvCollect.setCollectImg(details.productType);
            vcvCollect.setCollectProductType(details.productType);
            vcvCollect.updateCollectStatus(details.isCollect.equals("1"));
        });
        // The serial detail sets the header name, the avatar of the first person when the list is
        // not empty, and mProductType, which the remote video request needs.
        readTogetherViewModel.getBookClubDetail().observe(this, serialDetailResp -> {
            Log.d("zdl", "=====ReadVideoActivity====512===serialDetailResp==========" + serialDetailResp.getName());
            List<SerialDetailResp.Person> personList = serialDetailResp.getPersonList();
            tvName.setText(serialDetailResp.productName);
            if (personList.size() > 0) {
                ImageLoaderManager.getInstance().loadHttpCircle(personList.get(0).getAvatar(), ivAvatar, R.mipmap.public_icon_defult_circle, R.mipmap.public_icon_defult_circle);// 头像
            }
            mProductType = serialDetailResp.getProductType();
            // Offline after a download jump plays the stored file; every other case clears the
            // manager's video list before asking for the video again.
            if (isDownloadJump && !NetWorkUtils.isNetworkAvailable(ReadVideo2Activity.this)) {
                VideoManager.Companion.getInstance().playLocal(mSerialId,videoId);
            } else {
                VideoManager.Companion.getInstance().getMVideoList().clear();
                VideoManager.Companion.getInstance().getVideo(mSerialId, videoId, true, mProductType, null, null);
            }
        });
        // After a successful submit the toast is shown and the dialog manager is dismissed and
        // dropped; without a cached page the list is fetched, otherwise the comment is built
        // locally from the reply and the user profile.
        ktViewModel.getMSubmitCommentLiveDataNew().observe(this, commentBean -> {
            ToastUtils.makeLongText(R.string.public_submit_success);
            if (mDialogManager != null) {
                mDialogManager.dismiss();
                mDialogManager = null;
            }
            if (commentInfoList == null){
                getCommentListData(mSerialId,mEpisodeResp.getEpisodeId());
            }else {
                CommentBean bean0 = new CommentBean();
                bean0.setCreatedAt(commentBean.getCreatedAt());
                bean0.setContent(commentBean.getContent());
                bean0.setAvatar(UserManager.newInstance().getUserAvatar());
                bean0.setUserId(UserManager.newInstance().getUserId());
                bean0.setNickname(UserManager.newInstance().getNickname());
                bean0.setProductType("5");
                bean0.setKid(commentBean.getKid());
                // Prepends the new comment and keeps at most five entries: five shown items with a
                // total of 12 become six items with a total of 13, then the last item is removed.
                commentInfoList.getList().add(0, bean0);
                commentInfoList.setTotalElement(commentInfoList.getTotalElement() + 1);
                if (commentInfoList.getList().size() > 5) {
                    commentInfoList.getList().remove(commentInfoList.getList().size() - 1);
                }
                setCommentInfo(commentInfoList);
            }

        });

        // After a delete, the list is reloaded only when mAdapter has been set.
        ktViewModel.getMDeleteCommentLiveData().observe(this, s -> {
            ToastUtils.makeShortText(R.string.public_delete_success);
            if (mAdapter == null) return;
            getCommentListData(mSerialId,mEpisodeResp.getEpisodeId());
        });
        LiveEventBus.get("video_playing_pause", PlayState.class).observeSticky(this, playState -> {
        });
        //划词直接弹出想法
        LiveEventBus.get("showIdealList", IdealListLiveEvent.class).observe(this, idealListLiveEvent -> {
            Log.d("xiangfa", "====ReadVideoActivity===idealListLiveEvent==590======");
            Intent intent = new Intent();
            if (idealListLiveEvent.line_id != null) {
                intent.putExtra("line_id", idealListLiveEvent.line_id);
            }
            intent.putExtra("id", idealListLiveEvent.idea_id);
            intent.putExtra("ids", idealListLiveEvent.lindIdeaId);
            intent.putExtra("data", idealListLiveEvent.book_content);//文本
            intent.putExtra("is_whole_page", 1);
            intent.putExtra("bookId", idealListLiveEvent.book_id);
            ideaListPopupNew.initBundle(intent.getExtras());
            ideaListPopupNew.show_();
            ideaListPopupNew.setBook(idealListLiveEvent.book);
            ideaListPopupNew.setChapterName(idealListLiveEvent.chapterName);
        });
        // Both login and payment set the flag that makes the next initPlayBackFragment call pass a
        // bought-state change to the fragment, then request the detail again.
        LiveEventBus.get("login_success", Boolean.class).observe(this, isVip -> {
            this.loginBuyStatusChanged = true;
            //需要刷新购买状态
            getVideoData();
        });
        LiveEventBus.get("pay_success", PaySuccessEvent.class).observe(this, paySuccessEvent -> {
            Log.d("zdl","==========ReadVideoActivity======PAY_SUCCESS====开始刷新页面===");
            this.loginBuyStatusChanged = true;
            getVideoData();
        });
        // Only a true value switches to the empty state, with a white status bar and dark status
        // icons.
        LiveEventBus.get("video_empty_object", Boolean.class).observe(this, videoProgress -> {
            Log.d("zdl", "===ReadVideoActivity==========VIDEO_EMPTY_OBJECT======597====");
            if (videoProgress) {
                BarUtils.setStatusBarLightMode(this, true);
                BarUtils.setStatusBarColor(this, Color.WHITE);
                multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
            }
        });
        LiveEventBus.get("video_pay_end_string", String.class).observe(this, videoProgress -> {

            Log.d("完课上报","======VideoActivity=======624=====");
            // Drops events that come less than 1500 ms after the last accepted one: accepted at
            // 10000, ignored at 10800, accepted at 11600, because the timestamp moves only on
            // acceptance.
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastTriggerTime < 1500L) {
                return;
            }
            lastTriggerTime = currentTimeMillis;
            // The completion report is sent only for a logged-in user.
            if (UserManager.newInstance().isLogin()) {
                ktViewModel.bookClubStudyReport(mEpisodeResp.getEpisodeId(), mSerialId);
            }

        });
        // Main entry point for each episode: it stores the episode, reports the play, shows the
        // title, loads comments, reveals the catalogue button, loads the player and leaves the
        // loading state.
        LiveEventBus.get("video_object", EpisodeResp.class).observe(this, episodeResp -> {
            ReadVideo2Activity.this.mEpisodeResp = episodeResp;
            Log.d("zdl", "===VideoActivity=======episodeResp==552===" + episodeResp.toString());
            Log.d("zdl", "===VideoExtraInterface.VIDEO_OBJECT====刷新了==");
            readTogetherViewModel.bookClubEpisodePlay(episodeResp.getEpisodeId());
            tvVideoName.setText(episodeResp.getName());
            getCommentListData(episodeResp.getSerialId(), episodeResp.getEpisodeId());
            tdvReading.setVisibility(View.VISIBLE);
            Log.d("zdl", "===VideoExtraInterface.VIDEO_OBJECT====刷新了==");
            loadVideo(mEpisodeResp);
            multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
        });

        // Closes this screen when the payload equals the localized close string.
        LiveEventBus.get("video_float_buriedpoint").observe(this, o -> {
            if (getString(R.string.public_close).equals(o)) finish();
        });
        // Updates the icon only for a collect change on the episode being shown.
        LiveEventBus.get("collect_product", CollectionBean.class).observe(this, collectionBean -> {
            if (mEpisodeResp != null && collectionBean.getKid().equals(mEpisodeResp.getEpisodeId())) {
                vcvCollect.updateCollectStatus(collectionBean.isCollected());
            }
        });
        LiveEventBus.get("video_float_play").observe(this, o -> {
        });
        // Any media start other than VIDEO finishes this screen.
        observer = mediaPlayStart -> {
            if (mediaPlayStart != MediaPlayStart.VIDEO){
                finish();
            }
        } ;
        LiveEventBus.get("media_player_start", MediaPlayStart.class).observeForever(observer);

        // Any "finish" message sets download status "2" on the share dialog held at that moment.
        LiveEventBus.get("finish",String.class).observeForever(finishObserver = new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                shareDialog.setDownloadStatus("2");
            }
        });
    }
    /**
     * Skips the request entirely when offline; otherwise it asks ktViewModel.listSimple for the
     * serial and episode with fixed paging arguments.
     */
    private void getCommentListData(String mKid,String episodeId) {
        if (!NetWorkUtils.isNetworkAvailable(this)) return;
        ktViewModel.listSimple(mKid, episodeId, "1", "5", 1);
    }
    private void loadVideo(EpisodeResp episodeResp) {
        initPlayBackFragment(episodeResp);
    }

    /**
     * Set by the login and pay observers, then read and reset to false the next time an existing
     * fragment is updated.
     */
    boolean loginBuyStatusChanged = false;

    /**
     * The first episode creates the fragment, puts it in contentVideo and hides the floating audio
     * window; later episodes reuse the same fragment and only swap its data source.
     */
    private void initPlayBackFragment(EpisodeResp episodeResp) {
        if (mLivePlayFragment == null) {
            mLivePlayFragment = VideoFragmentNew.Companion.newInstance(episodeResp,isAutoPlay,isFloatingWindowJump,true,true,true, true);
            Log.d("setVideoToAudio","====第一层===ReadVideoActivity setJianqie:========");
            mLivePlayFragment.setJianqie(true);
            mLivePlayFragment.setVideoToAudio(true);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mLivePlayFragment, R.id.contentVideo);
            hiddenAudioFloatWindow();
        } else {
            mLivePlayFragment.updateDataSourceAndPlay(episodeResp,loginBuyStatusChanged);
            loginBuyStatusChanged = false;
        }
    }

    /**
     * In landscape, back returns to portrait through the fragment instead of leaving; in any other
     * orientation it closes the screen with a slide-out animation.
     */
    @Override
    public void onBackPressed() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            super.onBackPressed();
            overridePendingTransition(0,R.anim.bottom_out);
        }else {
            if (mLivePlayFragment != null) {
                mLivePlayFragment.changScreenState(changeOrientation());
            }
        }
    }

    /**
     * Toggles between the two layouts and returns the newly requested orientation for the
     * fragment; any orientation other than portrait, such as unspecified, takes the portrait
     * branch. It expects mLivePlayFragment to exist.
     */
    public int changeOrientation() {
        //竖着的
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            multiStateLayout.setPadding(0,0,0,0);
            BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
            llInputView.setVisibility(View.GONE);
            ll_bottom_view.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // Fullscreen makes the video box fill the parent and hides the input bar and the
            // bottom bar; the portrait branch restores the computed height and shows both bars
            // again.
            video_layout.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mLivePlayFragment.changeFullscreen(true);
            mLivePlayFragment.setJianqie(false);
            mLivePlayFragment.setVideoToAudio(false);
        } else {
            multiStateLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
            BarUtils.setStatusBarColor(this, Color.BLACK);
            video_layout.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            llInputView.setVisibility(View.VISIBLE);
            ll_bottom_view.setVisibility(View.VISIBLE);
            mLivePlayFragment.changeFullscreen(false);
            mLivePlayFragment.setJianqie(true);
            mLivePlayFragment.setVideoToAudio(true);
        }
        return getRequestedOrientation();
    }

    /**
     * Restarts the timer: calls at 0 ms and 2000 ms leave a single message due at 5000 ms.
     */
    public void sendHidNavigationBarMsg() {
        if (mHandler == null) {
            mHandler = new InnerHandler(new SoftReference<ReadVideo2Activity>(this));
        }
        mHandler.removeMessages(SEND_NAVIGATION_MSG);
        mHandler.sendEmptyMessageDelayed(SEND_NAVIGATION_MSG, DEFAULT_SHOW_TIME);
    }

    private void hideNavigationBar() {
    }

    @Override
    public void onClick(View v) {
        // Offline taps show a toast and are still tracked, but do nothing else.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            ToastUtils.makeShortText(R.string.public_not_net_tips);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id = v.getId();
        if (id == R.id.tdvReading) {
            // Picking an item in the catalogue asks VideoManager to play that episode; the new
            // episode then arrives through "video_object".
            videoCatalogueBottomDialog = VideoCatalogueBottomDialog.Companion.newInstance();
            videoCatalogueBottomDialog.setCallBack(episodeResp -> {
                VideoManager.Companion.getInstance().playVideo(episodeResp.getSerialId(), episodeResp.getEpisodeId(), false);
            });
            videoCatalogueBottomDialog.show(getSupportFragmentManager(),"ReadVideoActivity");
        } else if (id == R.id.tvName) {
            // Uses productJumpTo from the latest book-club detail held in the live data.
            IntentManager.schemeJump(this,((BookClubDetailBean)readTogetherViewModel.getBookClubDetailLiveData().getValue()).productJumpTo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void getUMParam(int type, Function1<? super UMShareParams, Unit> success) {
        // Share parameters are built from the book-club detail's URL, title and description, but
        // only after an episode exists; otherwise the callback is never invoked.
        if (mEpisodeResp != null) {
            UMShareParams shareParams = new UMShareParams();
            UrlStrategy strategy = new UrlStrategy();
            strategy.setUrl(((BookClubDetailBean)readTogetherViewModel.getBookClubDetailLiveData().getValue()).shareUrl);
            shareParams.setTitle(((BookClubDetailBean)readTogetherViewModel.getBookClubDetailLiveData().getValue()).shareTitle);
            shareParams.setDescription(((BookClubDetailBean)readTogetherViewModel.getBookClubDetailLiveData().getValue()).shareDesc);
            shareParams.setStrategy(strategy);
            success.invoke(shareParams);
        }

    }

    @Override
    public void clickSpeed() {
        // The speed list marks the option saved in preferences; the chosen value goes through
        // setSpeedStatus.
        ListTextDialog listTextDialog = new ListTextDialog(this, initSpeedData());
        listTextDialog.setItemClickCallback(s -> {
            setSpeedStatus(s);
        });
        listTextDialog.show(getSupportFragmentManager(), "ReadVideoActivity");

    }

    @Override
    public void clickDownload() {
        downloadVideo();
    }

    private void setSpeedStatus(String value) {
        float speed;
        // Maps the option strings to floats, and any unknown string falls back to normal speed
        // 1.0.
        switch (value) {

            case "0.7":
                speed = 0.7f;
                break;
            case "1.0":
                speed = 1.0f;
                break;
            case "1.25":
                speed = 1.25f;
                break;
            case "1.5":
                speed = 1.5f;
                break;
            case "2.0":
                speed = 2.0f;
                break;
            default:
                speed = 1.0f;
        }
        setSpeed(speed);
    }

    /**
     * Five speed options, from 0.7 to 2.0.
     */
    private List<TextBean> initSpeedData() {
        List<TextBean> list = new ArrayList<>();
        TextBean bean = new TextBean();
        bean.setText("0.7 x");
        bean.setValue("0.7");
        list.add(bean);
        bean = new TextBean();
        bean.setText("正常倍速");
        bean.setValue("1.0");
        bean.setClick(true);
        list.add(bean);
        bean = new TextBean();
        bean.setText("1.25 x");
        bean.setValue("1.25");
        list.add(bean);
        bean = new TextBean();
        bean.setText("1.5 x");
        bean.setValue("1.5");
        list.add(bean);
        bean = new TextBean();
        bean.setText("2.0 x");
        bean.setValue("2.0");
        list.add(bean);
        // The loop sets every click flag again, so only the option equal to the saved speed is
        // marked: a saved 1.25 marks "1.25" and clears the default mark on "1.0"; a saved value
        // matching no option leaves all five unmarked.
        for (TextBean textBean : list) {
            if (Float.parseFloat(textBean.getValue()) == ((float) SharedPreferencesUtils.get(this, "video_play_speed", 1.0f))) {
                textBean.setClick(true);
            } else {
                textBean.setClick(false);
            }
        }
        return list;
    }

    /**
     * Removes the forever observers, clears the handler queue and unregisters the headset receiver
     * registered in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != observer) {
            LiveEventBus.get("media_player_start", MediaPlayStart.class).removeObserver(observer);
        }
        if (null != finishObserver) {
            LiveEventBus.get("finish", String.class).removeObserver(finishObserver);
        }
        destroyHandler();
        if (headsetPlugReceiver != null) {
            unregisterReceiver(headsetPlugReceiver);
        }

    }


    /**
     * Drops every pending message and the handler itself, so a later sendHidNavigationBarMsg
     * builds a new one.
     */
    public void destroyHandler() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Opens a new type-7 share dialog with speed and download hidden and reports the share for the
     * serial; offline it only shows a toast.
     */
    public void share() {
        Log.d("zdl", "=============VideoActivity=====分享=======");
        if (NetWorkUtils.isNetworkAvailable(this)) {
            shareDialog = ShareDialog.Companion.newInstance(7);
            shareDialog.changeShowSpeedAndDownload(false);
            shareDialog.show(getSupportFragmentManager(), "videoshare");
            CommonRepositoryImpl commonRepository = new CommonRepositoryImpl();
            CommonViewModel commonViewModel = new CommonViewModel(commonRepository);
            commonViewModel.shareReport(mEpisodeResp.getSerialId(), 1);
        } else {
            ToastUtils.makeShortText(R.string.public_not_net_tips);
        }
    }

    public void share2() {
        Boolean usePoster = false;// 是否显示生成海报
        // A non-empty complete-share picture turns on poster mode, and the screen first goes back
        // to portrait if it is not there already.
        if (!mEpisodeResp.getCompleteSharePic().isEmpty()) {
            usePoster = true;
            if (mLivePlayFragment != null && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mLivePlayFragment.changScreenState(changeOrientation());
            }
        }
        Log.d("zdl", "=============VideoActivity=====分享=======");
        if (NetWorkUtils.isNetworkAvailable(this)) {
            // Poster mode uses type 135, an empty title, appointment mode and this activity as
            // callback, so the dialog can call generatorBill and getUMParam.
            shareDialog = ShareDialog.Companion.newInstance(usePoster ? 135 : 7);
            shareDialog.changeShowSpeedAndDownload(false);
            if (usePoster) {
                shareDialog.setShareTitle("", false);
                shareDialog.setAppointment(true);
                shareDialog.setMCallback(this);
            }
            shareDialog.show(getSupportFragmentManager(), "videoshare");
            CommonRepositoryImpl commonRepository = new CommonRepositoryImpl();
            CommonViewModel commonViewModel = new CommonViewModel(commonRepository);
            commonViewModel.shareReport(mEpisodeResp.getSerialId(), 1);
        } else {
            ToastUtils.makeShortText(R.string.public_not_net_tips);
        }
    }

    /**
     * Opens the player's more menu with the saved speed and the given download state; the download
     * entry is hidden.
     */
    public void clickMore(String value) {
        //播放器上的更多
        float speed = (float) SharedPreferencesUtils.get(this, "video_play_speed", 1.0f);
        shareDialog = ShareDialog.Companion.newInstance(7);
        shareDialog.setSpeedAndDownload(true, value, speed);
        shareDialog.setTitleVisible(true);
        shareDialog.setDownloadVisible(false);
        shareDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Starts a fresh instance and finishes this one; only the data URI is copied, so extras such
     * as the download or floating flags do not carry over.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            Intent intent1 = new Intent(this, ReadVideo2Activity.class);
            intent1.setData(intent.getData());
            startActivity(intent1);
            finish();
        }
    }
    /**
     * Pauses the player when audio output becomes noisy, for example when headphones are
     * unplugged; other actions in the filter reach this receiver but change nothing.
     */
    private BroadcastReceiver headsetPlugReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)) {
                if (mLivePlayFragment != null) {
                    mLivePlayFragment.pause();
                }
            }
        }
    };
    private void registerHeadsetPlugReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        registerReceiver(headsetPlugReceiver, intentFilter);
    }
    /**
     * Logged-in users on sales methods "2" or "3" follow the VIP jump; other methods open the pay
     * route with serial, inviter and source page; logged-out users are sent to login.
     */
    public void loginAndBuy() {
        Log.i("zdl","====VideoActivity====loginAndBuy=====mSalesMethods====="+mEpisodeResp.getSalesMethods());
        if (UserManager.newInstance().isLogin()) {
            if (mEpisodeResp.getSalesMethods().equals("2") || mEpisodeResp.getSalesMethods().equals("3")){
                IntentManager.schemeJump(this, getVipJump(mEpisodeResp.getVipPrdouctFreeJumpTo()));
            }else {
                ARouter.getInstance().build("/app/pay_activity")
                        .withString("kid", mSerialId)
                        .withString("inviter_id",inviter_id)
                        .withString("sourcePage", getString(R.string.public_audio_play_activity_code))
                        .navigation(this);
            }
        } else {
            JumpToLogin.jumpToLogin();
        }
    }

    /**
     * Looks up the downloaded record by the id composed from serial and video id; with no record
     * the menu gets state "0".
     */
    public void showDownloadDialog() {
        AudioBean audioBean = GreenDaoManager.getInstance(this).queryIdAudio(StringUtils.saveAudioId(mSerialId, videoId));
        clickMore(audioBean != null ? audioBean.getDownloadState() : "0");
    }

    /**
     * Draws the poster from the episode's share picture and share URL, and returns the view
     * through success.
     */
    @Override
    public void generatorBill(Function1<? super ViewGroup, Unit> success) {

        VideoCheckShareView videoCheckShareView = new VideoCheckShareView(this);
        videoCheckShareView.showGoldDetails(mEpisodeResp.getCompleteSharePic(), mEpisodeResp.getShareUrl(), success);
    }

    /**
     * The negative button buys as VIP choice 1 when the stored purchase details say isVip "0",
     * otherwise as 2; the neutral button buys with 0.
     */
    protected void showAudioBuyDialog() {
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }
        CommonDialogManager dialogManager = new CommonDialogManager();
        PurchaseDetailsBean purchaseDetailsBean = PurchaseDetails.INSTANCE.getPurchaseDetailsBean();
        dialogManager.setOnNegativeListener(()->{
            buy(purchaseDetailsBean.isVip().equals("0") ? 1:2);
        });
        dialogManager.setOnNeutralListener(()->{
            buy(0);
        });
        // The popup-show event is tracked only when purchase details are cached.
        if (purchaseDetailsBean != null) {
            Log.d("zdl", "====MainActivity==视频播放器=============");
            SensorsManager.newInstance().PurchasePopShow(purchaseDetailsBean.getSerialId(),purchaseDetailsBean.getName(),
                    PurchaseDetails.INSTANCE.getProductType(),PurchaseDetails.INSTANCE.getProductType(),PurchaseDetails.INSTANCE.getBizName(),
                    "视频播放器",purchaseDetailsBean.isVip());
        }
        dialogManager.createAudioBuyDialog(new SoftReference<>(this), "buy");
    }
    /**
     * Choice 1 follows the VIP jump only when sales method is "2", and otherwise opens nothing;
     * choices 0 and 2 open the pay route. The click is tracked afterwards whenever an episode
     * exists.
     */
    public void buy(int isVip){
        if (UserManager.newInstance().isLogin()) {
            if (isVip == 1){
                if (mEpisodeResp.getSalesMethods().equals("2")){
                    IntentManager.schemeJump(this, getVipJump(mEpisodeResp.getVipPrdouctFreeJumpTo()));
                }
            }else {
                ARouter.getInstance().build("/app/pay_activity")
                        .withString("kid", mSerialId)
                        .withString("inviter_id",inviter_id)
                        .withString("sourcePage", getString(R.string.public_audio_play_activity_code))
                        .navigation(this);

            }
        } else {
            JumpToLogin.jumpToLogin();
        }
        if (mEpisodeResp == null) {
            return;
        }
        SensorsManager.newInstance().buyClickBuriedPoint(mSerialId, mEpisodeResp.getName(), getString(R.string.public_serial)
                , mEpisodeResp.getProductType(), getString(ProductManager.newInstance().getProductNameResId(mEpisodeResp.getProductType())), getString(R.string.public_source_detail_good));

        PurchaseDetailsBean purchaseDetailsBean = PurchaseDetails.INSTANCE.getPurchaseDetailsBean();
        SensorsManager.newInstance().PurchasePopClick(purchaseDetailsBean.getSerialId(),purchaseDetailsBean.getName(),
                PurchaseDetails.INSTANCE.getProductType(),PurchaseDetails.INSTANCE.getProductType(),PurchaseDetails.INSTANCE.getBizName(),
                "视频播放器",purchaseDetailsBean.isVip(),PurchaseDetails.INSTANCE.getClickType(isVip));
    }
    @Override
    public void downloadVideo() {
        // Requires an episode and a login; only a bought serial or attr "1" can download, and
        // anything else opens the buy dialog.
        if (mEpisodeResp == null) return;
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }
        if ("1".equals(mEpisodeResp.getSerialBought()) || "1".equals(mEpisodeResp.getAttr())) {
            AudioBean audioBean = GreenDaoManager.getInstance(this).queryIdAudio(StringUtils.saveAudioId(mEpisodeResp.getSerialId(), mEpisodeResp.getEpisodeId()));
            // Stored states "2" and "1" both count as already downloaded and stop here with the
            // same toast.
            if (audioBean != null && audioBean.getDownloadState().equals("2")) {
                ToastUtils.makeShortText("已下载，请勿重复下载");
                return;
            }
            if (audioBean != null && audioBean.getDownloadState().equals("1")) {
                ToastUtils.makeShortText("已下载，请勿重复下载");
                return;
            }
            // The episode is saved with subtype "1" and state "0" before DownloadHelper starts, so
            // the saved record exists when the download begins.
            mEpisodeResp.setSubType("1");
            ToastUtils.checkDownloadNetType();
            GreenDaoManager.getInstance(BaseApplication.sContext).addOrUpdateEpisode(mEpisodeResp, "0");
            SensorsSourcePageManager.Companion.audioDownBuriedPoint(mEpisodeResp.getSerialId(), mEpisodeResp.getName(), mEpisodeResp.getProductType()
                    , getString(ProductManager.newInstance().getProductNameResId(mEpisodeResp.getProductType())), source_page, mEpisodeResp.isBought(), mEpisodeResp.getEpisodeId(), mEpisodeResp.getName());
            DownloadHelper.download();
        } else {
            showAudioBuyDialog();
            return;
        }

    }

    @Override
    public void setSpeed(float speed) {
        // Ignored until the player fragment exists.
        if (mLivePlayFragment != null){
            mLivePlayFragment.setSpeed(speed);
        }
    }

    public void playNext(){
        Log.d("zdl","=====VideoActivity==playNext==播放下一条==1108====VideoManager.isVideoPlayer="+VideoManager.Companion.isVideoPlayer());
        VideoManager.Companion.getInstance().playNext();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches purchase popup info again when none is cached or the cached details belong to
        // another serial.
        if (PurchaseDetails.INSTANCE.getPurchaseDetailsBean() == null || !PurchaseDetails.INSTANCE.getPurchaseDetailsBean().getSerialId().equals(mSerialId)){
            bookViewModel.getSerialPopInfo(mSerialId);
        }

    }
    public String getVipJump(String vipJump){
        // Adds the source page only when missing: a jump string "x" becomes "x?sourcePage=23",
        // while one that already contains sourcePage is returned unchanged.
        return vipJump.contains("sourcePage") ? vipJump : vipJump + "?sourcePage=23";
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Log.d("计算","=====Activity========dispatchTouchEvent==getY==="+event.getY());
        // Every touch is re-broadcast with truncated integer coordinates, 120.7 becoming 120,
        // before normal dispatch continues.
        MotionEventLIveEvent motionEventLIveEvent = new MotionEventLIveEvent((int)event.getX(),(int)event.getY());
        LiveEventBus.get("dispatchTouchEvent", MotionEventLIveEvent.class).post(motionEventLIveEvent);
        return super.dispatchTouchEvent(event);
    }


    @Override
    public String createOrUpLine(String line_id, String idea_id, String content, int styleId, int color) {
        Log.d("分享","==ReadVideoActivity=====1380====createOrUpLine======");
        // Line creation is handled by the manuscript page fragment held since findViews.
        return manuscriptLectureNotesFragment.getCreaeOrUpLine(line_id,idea_id,content,styleId,color);
    }

    @Override
    public void showShareDialog(String text) {

        // Requests share data of type "15" for the current episode and reports the share; when the
        // share URL arrives, a type-0 share-line event with the selected text is posted.
        CommonViewModel commonViewModel = new CommonViewModel(new CommonRepositoryImpl());
        commonViewModel.allShare("15", mEpisodeResp.getSerialId(), mEpisodeResp.getEpisodeId(), "");
        commonViewModel.shareReport(mEpisodeResp.getSerialId(),1);
        commonViewModel.getMAllShareLiveData().observe(this, allShareEntity -> {
            Log.d("分享", "=======1291=========text=" + text);
                LiveEventBus.get("liveEventShareLine").post(new LiveEventShareLine(0, text, ((AllShareEntity) allShareEntity).getShareUrl()));
        });
    }

    @Override
    public void showShare2Dialog(String text,String strMaidian) {

        // Same flow as showShareDialog.
        CommonViewModel commonViewModel = new CommonViewModel(new CommonRepositoryImpl());
        commonViewModel.allShare("15", mEpisodeResp.getSerialId(), mEpisodeResp.getEpisodeId(), "");
        commonViewModel.shareReport(mEpisodeResp.getSerialId(),1);
        commonViewModel.getMAllShareLiveData().observe(this, allShareEntity -> {
            Log.d("分享", "=======1291=========text=" + text);
            LiveEventBus.get("liveEventShareLine").post(new LiveEventShareLine(0, text, ((AllShareEntity) allShareEntity).getShareUrl()));
        });
    }

    @Override
    public String getSelectedText() {
        return null;
    }

    @Override
    public void deleteLine(EbookLine ebookLine) {
        // Posts a type-1 share-line event carrying the line to delete.
        LiveEventBus.get("liveEventShareLine").post(new LiveEventShareLine(1,ebookLine));
    }

    /**
     * 隐藏音频播放器
     */
    private void hiddenAudioFloatWindow() {
        // Marks the audio view of this activity as not allowed to float and hides it, only when
        // the lifecycle map has an entry for this activity.
        if (null != CommonApp.Companion.getLifecycleMap().get(this)) {
            Log.d("zdl","====隐藏组件==========hiddenAudioFloatWindow======");
            CommonApp.Companion.getLifecycleMap().get(this).setMIsFloatCanShow(false);
            CommonApp.Companion.getLifecycleMap().get(this).hideAudioView();
        }
    }
}
