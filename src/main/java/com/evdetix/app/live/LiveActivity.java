/*
 * Runs the live-stream screen. A video area filled by LivePlayFragment sits above a three-tab
 * pager of detail, discussion and document fragments. On top of the window content sit an overlay
 * container for pop-up fragments, a draggable shop pendant and a chat input bar. Each live-data
 * response from LiveViewModel reaches getLiveDataSucceed, which starts or replays playback,
 * refreshes the audience labels, and builds the pendant, input bar and pager. Event-bus channels
 * re-fetch data, open previews, web pages or scheme jumps in the overlay, and log tracking events.
 * changeOrientation switches between portrait and fullscreen landscape, and the visibility of the
 * input bar and pendant is recomputed from orientation, current tab, live status and overlay
 * state.
 */
package com.evdetix.app.live;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.evdetix.app.R;
import com.evdetix.app.live.fragment.LiveDetailFragment;
import com.evdetix.app.live.fragment.LiveDocumentFragment;
import com.evdetix.app.live.fragment.LivePlayFragment;
import com.evdetix.app.live.fragment.LiveShopFragment;
import com.evdetix.app.view.LivePendantView;
import com.evdetix.lib_base.MediaPlayStart;
import com.evdetix.lib_base.activity.BasePagerActivity;
import com.evdetix.lib_base.view.BottomAudioViewManager;
import com.evdetix.lib_base.view.LiveManager;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.bean.LiveDataBean;
import com.evdetix.lib_common.bean.LiveImgBean;
import com.evdetix.lib_common.bean.LiveShopBean;
import com.evdetix.lib_common.fragment.ImagePreviewFragment;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_live.bean.LiveChatResp;
import com.evdetix.lib_live.im.DiscussFragment;
import com.evdetix.lib_live.im.ViewModelManager;
import com.evdetix.lib_live.view.IMInputView;
import com.evdetix.lib_live.view.KeyBoardDetector;
import com.evdetix.lib_webview.fragment.WebViewFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.pelvador.uilibs.util.ActivityUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class LiveActivity extends BasePagerActivity<LiveViewModel> {

    private static final int SEND_NAVIGATION_MSG = 1;//定时隐藏导航栏
    /**
     * Status value that inputViewShow compares with the parsed live status; the input bar can only
     * appear when the status parses to this value.
     */
    private static final int LIVE_BEGIN_STATUS = 1;
    /**
     * Delay in milliseconds before InnerHandler asks the play fragment to hide its navigation bar.
     */
    private static final int DEFAULT_SHOW_TIME = 3000;
    /**
     * Pager index of the document tab, the third entry of getTitles and getFragments; the pendant
     * is hidden on this tab and shown on the tabs below it.
     */
    private static final int DOCUMENT_POSITION = 2;
    IMInputView im_input_view;
    RelativeLayout video_layout;
    FrameLayout mAddFragmentLayout;
    View ll_dis_input_view;
    TextView tvLivePeopleNum, tvLivePeopleState;
    private KeyBoardDetector mKeyBoardDetector;
    private View mPendantView;
    private LivePendantView livePendantView;
    /**
     * Set when an overlay fragment hides a visible pendant, so closeFragment knows to bring it
     * back; cleared once it is restored.
     */
    private boolean openPendant = false;
    /**
     * Pendant margins in pixels, filled in addPendantView from 78, 68 and 16 dp and applied by
     * orientation in changeOrientation.
     */
    private int mLandscapeBottomMargin;
    private int mPortraitBottomMargin;
    private int mEndMargin;
    private LivePlayFragment mLivePlayFragment;
    private LiveDetailFragment mDetailFragment;
    private DiscussFragment mDiscussFragment;
    private LiveDocumentFragment mDocFragment;
    CheersTabLayout tabLayout;
    ViewPager viewPager;
    private LiveDataBean mLiveDataBean;
    private String liveId;
    /**
     * Last pager index recorded in portrait; onPageSelected leaves it unchanged while in
     * landscape. Index 1 is the discussion tab, the only one where the input bar can show.
     */
    private int mCurPosition = 0;
    /**
     * Last height reported by KeyBoardDetector; a value above 0 means the soft keyboard is open.
     */
    private int mKeyBoardHeight = 0;
    private InnerHandler mHandler;
    /**
     * Portrait video height, computed as screen width / 1.78 and truncated; for example a width of
     * 1080 px gives 606 px.
     */
    private int height;
    /**
     * Read only from a data URI; it stays null when the screen is launched with a plain "kid"
     * extra.
     */
    private String source_page;

    private void findViews() {
        tabLayout = findViewById(R.id.watch_tl_view);
        viewPager = findViewById(R.id.watch_pager);
        video_layout = findViewById(R.id.video_layout);
        mAddFragmentLayout = findViewById(R.id.add_fragment);
        tvLivePeopleNum = findViewById(R.id.tv_live_people_num);
        tvLivePeopleState = findViewById(R.id.tv_live_people_state);

        // Pads the root by the status-bar height and uses a black bar with light mode off;
        // changeOrientation restores these same values when it returns to portrait.
        findViewById(R.id.root_layout).setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        BarUtils.setStatusBarLightMode(LiveActivity.this, false);
        BarUtils.setStatusBarColor(LiveActivity.this, Color.BLACK);


    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Views must be bound first, because every later step here reads these fields.
        findViews();

        // Marks a live screen as present in LiveManager; onDestroy clears the flag.
        LiveManager.getInstance(this).setHasLiveActivity(true);
        hiddenAudioFloatWindow();
        registerHeadsetPlugReceiver();
        setKeyboardObserve();
        // Link launches carry kid and sourcePage as URI query parameters, while other launches
        // pass kid as an intent extra.
        if (getIntent().getData() != null) {
            liveId = getIntent().getData().getQueryParameter("kid");
            source_page = getIntent().getData().getQueryParameter("sourcePage");
        } else {
            liveId = getIntent().getStringExtra("kid");
        }
        initViews();
        initLiveData();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void initView() {
        super.initView();

        // The observer is attached before the request so that the response reaches
        // getLiveDataSucceed.
        mViewModel.getLiveData().observe(this, this::getLiveDataSucceed);
        mViewModel.getLiveData(liveId);
        LiveManager.getInstance(mContext).setSource_page(source_page);
        // When LiveManager already holds this same live with a play URL, playback starts at once
        // from the cached bean. The fresh response later goes to play(bean) on the fragment
        // created here.
        if (LiveManager.getInstance(mContext).getLiveId().equals(liveId) && !TextUtils.isEmpty(LiveManager.getInstance(mContext).getLiveDataBean().getPalyUrl())) {
            mLiveDataBean = LiveManager.getInstance(mContext).getLiveDataBean();

            initPlayBackFragment(mLiveDataBean);

        }
    }

    /**
     * Scrolls the input-bar layer up by the keyboard height so the bar sits above the keyboard,
     * and back to 0 when it closes. Repeated equal heights are skipped, and it does nothing until
     * addMsgInputView has created the layer.
     */
    private Observer<Integer> mObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer keyboardHeight) {
            if (ll_dis_input_view != null) {
                if (mKeyBoardHeight != keyboardHeight) {
                    ll_dis_input_view.scrollTo(0, keyboardHeight);
                    mKeyBoardHeight = keyboardHeight;
                }
            }
        }
    };

    private void setKeyboardObserve() {
        mKeyBoardDetector = new KeyBoardDetector(this);
        mKeyBoardDetector.getKeyboardLiveData().observe(this, mObserver);
    }

    /**
     * Builds the pendant layer once; later calls return at once. A click first rotates back to
     * portrait when landscape, then opens the shop list in the overlay, hides the pendant and sets
     * openPendant.
     */
    private void addPendantView(String imgUrl) {
        if (mPendantView != null) {
            return;
        }

        mLandscapeBottomMargin = ScreenUtils.dp2px(mContext, 78);
        mPortraitBottomMargin = ScreenUtils.dp2px(mContext, 68);
        mEndMargin = ScreenUtils.dp2px(mContext, 16);

        mPendantView = LayoutInflater.from(mContext).inflate(R.layout.view_live_pendant_layout, null, false);
        livePendantView = mPendantView.findViewById(R.id.iv_live_pendant);
        livePendantView.setOnClickListener(v -> {
            LiveManager.getInstance(this).liveDetailOperateBuriedPoint(mContext.getString(R.string.public_live_pendant));
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                int orientationState = changeOrientation();
                mLivePlayFragment.changScreenState(orientationState);
            }
            addFragment(LiveShopFragment.newInstance(mLiveDataBean.getLiveId(), (ArrayList<LiveShopBean>) mLiveDataBean.getShopList()));
            livePendantView.setVisibility(View.GONE);
            openPendant = true;
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ImageLoaderManager.getInstance().loadRoundedCorner(imgUrl, livePendantView,
                ScreenUtils.dp2px(mContext, 4), R.mipmap.public_default_vertical);

        // The layer fills the whole window on top of android.R.id.content, so it can be dragged
        // anywhere over the screen.
        ViewGroup content = findViewById(android.R.id.content);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.BOTTOM | Gravity.RIGHT);
        content.addView(mPendantView, layoutParams);

        LiveManager liveManager = LiveManager.getInstance(mContext);
        // LiveManager keeps the last position saved in onStop across instances. (0, 0) means
        // nothing was saved, so default portrait margins apply; otherwise the restore is posted to
        // run after layout.
        if (liveManager.getPendantLastX() == 0 && liveManager.getPendantLastY() == 0) {
            livePendantView.setPendantViewParams(mEndMargin, mPortraitBottomMargin);
        } else {
            mPendantView.post(() -> livePendantView.reserveLocation(liveManager.getPendantLastX(), liveManager.getPendantLastY()));
        }
    }

    /**
     * The layer is inflated and added only once, but every call re-evaluates its visibility
     * through inputViewShow.
     */
    private void addMsgInputView() {
        if (ll_dis_input_view == null) {
            ViewGroup content = findViewById(android.R.id.content);

            ll_dis_input_view = LayoutInflater.from(mContext).inflate(R.layout.view_live_input_msg_layout, null, false);
            im_input_view = ll_dis_input_view.findViewById(R.id.im_input_view);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, Gravity.BOTTOM | Gravity.RIGHT);
            content.addView(ll_dis_input_view, layoutParams);
        }

        inputViewShow();
    }


    private void initLiveData() {
        // Status "2" clears the IM view model in ViewModelManager. Every status is stored in
        // LiveManager and data is re-fetched, which runs getLiveDataSucceed again.
        LiveEventBus.get("live_status", String.class).observe(this, status -> {
            if ("2".equals(status)) {
                ViewModelManager.newInstance().setImViewModel(null);
            }
            LiveManager.getInstance(mContext).setStatus(status);
            mViewModel.getLiveData(liveId);
        });

        LiveEventBus.get("RC:ImgMsg", LiveImgBean.class).observe(this, liveImgBean -> {

            // A single URL takes precedence; only when it is empty is the whole image list shown,
            // opened at the bean's position.
            ArrayList<String> picList = new ArrayList<>();
            if (!TextUtils.isEmpty(liveImgBean.getUrl())) {
                picList.add(liveImgBean.getUrl());
            } else {
                picList.addAll(liveImgBean.getImgList());
            }
            addFragment(ImagePreviewFragment.newInstance(picList, liveImgBean.getPosition(), liveImgBean.isShowTitle(),
                    false, "LiveActivity", liveImgBean.getSourceType()));
        });

        LiveEventBus.get("CHEERS:LinkMsg", String.class).observe(this, link -> {
            if (TextUtils.isEmpty(link)) {
                return;
            }
            // Links with this scheme prefix go to IntentManager.schemeJump, and any other
            // non-empty link opens in a WebViewFragment inside the overlay.
            if (link.startsWith("cheers://")) {
                IntentManager.schemeJump(mContext, link);
            } else {
                addFragment(WebViewFragment.newInstance(link, true));
            }
        });

        // Any value on this channel closes the overlay.
        LiveEventBus.get("screen_activity", Boolean.class).observe(this, integer -> closeFragment());

        // Fills the input view with the sender of the tapped chat message and the message's kid,
        // passing whether LiveManager reports the stream as live.
        LiveEventBus.get("live_at_user_event", LiveChatResp.class).observe(this, liveChatResp ->
                im_input_view.eit(LiveManager.getInstance(BaseApplication.sContext).isLive(),
                        liveChatResp.getContent().getSenderUserInfo(), liveChatResp.getContent().getExtra().getKid()));

        // Stores the pushed count and redraws the label in the same format as getLiveDataSucceed.
        LiveEventBus.get("live_refresh_people", String.class).observe(this, peopleNum -> {
            mLiveDataBean.setPeopleNum(peopleNum);
            tvLivePeopleNum.setText(mLiveDataBean.getPeopleNum() + "人 ");
        });

        LiveEventBus.get("live_make_an_appointment", Boolean.class).observe(this, o ->
                LiveManager.getInstance(this).liveDetailOperateBuriedPoint(mContext.getString(R.string.main_make_an_appointment),
                mContext.getString(o ? R.string.main_add_calendar : R.string.main_no_add_calendar)));

        // Type 2 tracks a document picture save and type 1 a chat image save, each under its own
        // labels; other values are ignored.
        LiveEventBus.get("live_save_doc_pic", Integer.class).observe(this, type -> {
            if (type == 2) {
                LiveManager.getInstance(this).liveDetailOperateBuriedPoint(mContext.getString(R.string.main_doc),
                        mContext.getString(R.string.main_save_doc_pic));
            } else if (type == 1) {
                LiveManager.getInstance(this).liveDetailOperateBuriedPoint(mContext.getString(R.string.live_discuss_the_box),
                        mContext.getString(R.string.live_save_the_chat_image));
            }
        });

        LiveEventBus.get("login_success", Boolean.class).observe(this, aBoolean -> mViewModel.getLiveData(liveId));

        // Registered with observeForever so it fires even while the screen is in the background. A
        // player start other than LIVE tears down LiveManager and closes this screen. onDestroy
        // removes it because it is not bound to the lifecycle.
        observer = mediaPlayStart -> {
            if (mediaPlayStart != MediaPlayStart.LIVE) {
                LiveManager.getInstance(this).destroy();
                finish();
            }
        };
        LiveEventBus.get("media_player_start", MediaPlayStart.class).observeForever(observer);
    }

    private void closeFragment() {
        mAddFragmentLayout.setVisibility(View.GONE);
        // The input bar comes back only on the discussion tab and only when StringUtils.isTrue
        // accepts the live status.
        if (mCurPosition == 1 && StringUtils.isTrue(mLiveDataBean.getStatus())) {
            ll_dis_input_view.setVisibility(View.VISIBLE);
        }

        // The pendant hidden by addFragment is restored only off the document tab; on that tab
        // openPendant stays set.
        if (openPendant && mCurPosition != DOCUMENT_POSITION) {
            livePendantView.setVisibility(View.VISIBLE);
            livePendantView.reserveLocation();
            openPendant = false;
        }
    }

    /**
     * Runs for every response, including re-fetches after status or login events. addPendantView
     * and addMsgInputView are idempotent, while initViewPager creates new tab fragments each time.
     * A status of "0" shows the reservation label; any other status shows the watching label.
     */
    private void getLiveDataSucceed(LiveDataBean bean) {
        mLiveDataBean = bean;

        initPlayBackFragment(bean);
        tvLivePeopleNum.setText(mLiveDataBean.getPeopleNum() + "人 ");
        tvLivePeopleState.setText(mLiveDataBean.getStatus().equals("0") ? "预约" : "观看");
        if (!TextUtils.isEmpty(bean.getShopPic())) {
            addPendantView(bean.getShopPic());
        }
        addMsgInputView();
        initViewPager();
    }

    private void initViewPager() {
        // Fills the base-class pager field, which countDownFinish later uses to switch tabs.
        mViewPager = viewPager;

        mDocFragment = LiveDocumentFragment.newInstance(liveId);
        // The discussion fragment receives false when the status is "2" and true otherwise.
        mDiscussFragment = DiscussFragment.newInstance(liveId, !"2".equals(mLiveDataBean.getStatus()));
        mDetailFragment = LiveDetailFragment.newInstance();
        // getFragments returns the three fields set just above, so the adapter must be set only
        // after they exist.
        setViewPagerAdapter();

        // Opens on the discussion tab unless StringUtils.isFalse accepts the status; in that case
        // it stays on the detail tab.
        if (!StringUtils.isFalse(mLiveDataBean.getStatus())) {
            viewPager.setCurrentItem(1);
        }
    }

    private void initViews() {
        height = (int) (ScreenUtils.getScreenWidth(this) / 1.78);
        video_layout.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        setTabLayout(tabLayout);
    }


    @Override
    protected Class<LiveViewModel> getViewModelClass() {
        return LiveViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        // Keeps the screen on for as long as this window exists.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_live;
    }

    @Override
    protected List<String> getTitles() {
        // The order must match getFragments: index 0 is detail, 1 is discussion and 2 is document,
        // which equals DOCUMENT_POSITION.
        List<String> titles = new ArrayList<>(3);
        titles.add("详情");
        titles.add("讨论");
        titles.add("文档");
        return titles;
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>(3);
        list.add(mDetailFragment);
        list.add(mDiscussFragment);
        list.add(mDocFragment);
        return list;
    }

    @Override
    protected void onPageSelected(int position) {
        super.onPageSelected(position);
        // Closes an open keyboard on every page change. In landscape the method then stops,
        // leaving mCurPosition at the last portrait tab.
        if (mKeyBoardHeight > 0) {
            im_input_view.hideKeyBoard();
        }

        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            return;
        }

        mCurPosition = position;
        if (mLiveDataBean == null) {
            return;
        }
        long start_time = StringUtils.parseLong(mLiveDataBean.getStartTime());
        // A positive parsed start time hides the bar; otherwise inputViewShow decides its
        // visibility.
        if (start_time > 0) {
            ll_dis_input_view.setVisibility(View.GONE);//未开播隐藏评论区
        } else {
            inputViewShow();
        }
        if (mPendantView == null) {
            return;
        }

        // A pendant that is already visible while moving between tabs 0 and 1 is left as it is.
        // Otherwise it is shown again and its location restored below the document tab, and hidden
        // on that tab.
        if (livePendantView.getVisibility() == View.VISIBLE && position < DOCUMENT_POSITION) {
            return;
        }

        livePendantView.setVisibility(position < DOCUMENT_POSITION ? View.VISIBLE : View.GONE);
        if (position < DOCUMENT_POSITION) {//0、1 显示
            livePendantView.reserveLocation();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open overlay. In portrait it leaves the screen and marks the float
        // dialog as shown; in landscape it only rotates back to portrait.
        if (mAddFragmentLayout != null && mAddFragmentLayout.isShown()) {
            closeFragment();
            return;
        }

        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            super.onBackPressed();
            LiveManager.getInstance(mContext).setHasShowFloatDialog(true);
        } else if (mLivePlayFragment != null) {
            mLivePlayFragment.changScreenState(changeOrientation());
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public int changeOrientation() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (mKeyBoardHeight > 0) {
                im_input_view.hideKeyBoard();
                im_input_view.clearFocus();
            }
            // Going to landscape closes the keyboard, the overlay and the input bar, and removes
            // the status-bar padding so the video can fill the screen.
            if (mAddFragmentLayout.getVisibility() == View.VISIBLE) {
                mAddFragmentLayout.setVisibility(View.GONE);
            }
            if (ll_dis_input_view != null) {
                ll_dis_input_view.setVisibility(View.GONE);
            }

            findViewById(R.id.root_layout).setPadding(0, 0, 0, 0);
            BarUtils.setStatusBarColor(LiveActivity.this, Color.TRANSPARENT);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            video_layout.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // In landscape the pendant cannot be dragged, is forced visible and takes the
            // landscape margins.
            if (livePendantView != null) {
                livePendantView.setBanDrag(true);
                if (livePendantView.getVisibility() == View.GONE) {
                    livePendantView.setVisibility(View.VISIBLE);
                }
                livePendantView.setPendantViewParams(mEndMargin, mLandscapeBottomMargin);
            }
        } else {

            findViewById(R.id.root_layout).setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
            BarUtils.setStatusBarColor(LiveActivity.this, Color.BLACK);

            video_layout.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            if (livePendantView != null) {
                livePendantView.setBanDrag(false);
                // Back in portrait the pendant stays hidden on the document tab. A pendant that
                // was dragged returns to its dragged spot with zero margins; otherwise it takes
                // the default portrait margins.
                if (mCurPosition == DOCUMENT_POSITION) {
                    livePendantView.setVisibility(View.GONE);
                }

                if (livePendantView.hasDragged()) {
                    livePendantView.setPendantViewParams(0, 0);
                    livePendantView.reserveLocation();
                } else {
                    livePendantView.setPendantViewParams(mEndMargin, mPortraitBottomMargin);
                }
            }

            if (ll_dis_input_view != null) {
                inputViewShow();
            }
        }

        return getRequestedOrientation();
    }


    /**
     * Only one overlay fragment exists at a time, because each call replaces the content of
     * add_fragment. A visible pendant is hidden and remembered in openPendant so closeFragment can
     * restore it.
     */
    public void addFragment(Fragment tagFragment) {
        mAddFragmentLayout.setVisibility(View.VISIBLE);
        ll_dis_input_view.setVisibility(View.GONE);
        if (livePendantView != null && livePendantView.getVisibility() == View.VISIBLE) {
            livePendantView.setVisibility(View.GONE);
            openPendant = true;
        }

        getSupportFragmentManager().beginTransaction().replace(R.id.add_fragment, tagFragment).commit();
    }

    /**
     * Holds the activity through a SoftReference so that pending delayed messages do not keep a
     * strong reference to it. Only SEND_NAVIGATION_MSG is handled.
     */
    private static class InnerHandler extends Handler {

        private SoftReference<LiveActivity> softReference;

        private InnerHandler(SoftReference<LiveActivity> softReference) {
            this.softReference = softReference;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (softReference == null) {
                return;
            }

            if (msg.what == SEND_NAVIGATION_MSG) {
                softReference.get().hideNavigationBar();
            }
        }
    }

    /**
     * The handler is created lazily. Removing the pending message before sending means repeated
     * calls restart the 3000 ms countdown instead of queuing several.
     */
    public void sendHidNavigationBarMsg() {
        if (mHandler == null) {
            mHandler = new InnerHandler(new SoftReference<>(this));
        }
        mHandler.removeMessages(SEND_NAVIGATION_MSG);
        mHandler.sendEmptyMessageDelayed(SEND_NAVIGATION_MSG, DEFAULT_SHOW_TIME);
    }

    private void hideNavigationBar() {
        if (mLivePlayFragment != null) {
            mLivePlayFragment.hideNavigationBar();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears LiveManager's jump-login flag, switches the bottom audio view to style 1, and
        // closes any open keyboard on return.
        LiveManager.getInstance(this).setJumpLogin(false);
        BottomAudioViewManager.getInstance(mContext).changeViewStyle(1);

        if (im_input_view != null) {
            im_input_view.hideKeyBoard();
            im_input_view.clearFocus();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saves the pendant position so that addPendantView in a later instance can restore it.
        if (livePendantView != null) {
            LiveManager.getInstance(mContext).setPendantLastX(livePendantView.getLastX());
            LiveManager.getInstance(mContext).setPendantLastY(livePendantView.getLastY());
        }
    }

    public void destroyHandler() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what init and initLiveData set up: the pending handler messages, the receiver,
        // the keyboard observer and the forever event-bus observer. It also clears the live-screen
        // flag.
        destroyHandler();
        if (headsetPlugReceiver != null) {
            unregisterReceiver(headsetPlugReceiver);
        }
        mKeyBoardDetector.getKeyboardLiveData().removeObserver(mObserver);
        LiveManager.getInstance(this).setHasLiveActivity(false);
        LiveManager.getInstance(mContext).setHasShowFloatDialog(true);
        if (observer != null) {
            LiveEventBus.get("media_player_start", MediaPlayStart.class).removeObserver(observer);
        }
    }

    /**
     * A new intent starts a fresh instance carrying the new data URI and the "kid" extra,
     * clears the IM view models and closes this one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            Intent intent1 = new Intent(mContext, LiveActivity.class);
            intent1.setData(intent.getData());
            intent1.putExtra("kid", intent.getStringExtra("kid"));
            startActivity(intent1);
            ViewModelManager.newInstance().clear();
            finish();
        }
    }

    /**
     * Toggles the whole pendant layer rather than the image view, so openPendant and the saved
     * position are left untouched.
     */
    public void showPendantView(boolean isShow) {
        if (mPendantView != null) {
            if (isShow) {
                mPendantView.setVisibility(View.VISIBLE);
            } else {
                mPendantView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The first call creates the play fragment in contentVideo; later calls reuse it and only pass
     * the new bean to play.
     */
    private void initPlayBackFragment(LiveDataBean bean) {
        if (mLivePlayFragment == null) {
            mLivePlayFragment = LivePlayFragment.newInstance(bean);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mLivePlayFragment, R.id.contentVideo);
        } else {
            mLivePlayFragment.play(bean);
        }
    }


    /**
     * Opens the invite screen only when the live id, the bean and its title are all present;
     * otherwise it does nothing.
     */
    public void share() {
        if (TextUtils.isEmpty(liveId) || mLiveDataBean == null || TextUtils.isEmpty(mLiveDataBean.getTitle())) {
            return;
        }
        Intent intent = new Intent(this, LiveInviteActivity.class);
        intent.putExtra("live_id", liveId);
        intent.putExtra("live_title", mLiveDataBean.getTitle());
        startActivity(intent);
    }

    private void setViewPagerBottomMargin(int margin) {
        // Re-applying the layout params is what makes the new bottom margin, in pixels, take
        // effect.
        ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) viewPager.getLayoutParams();
        constraintLayoutParams.bottomMargin = margin;
        viewPager.setLayoutParams(constraintLayoutParams);
    }

    private void inputViewShow() {

        // All four conditions must hold for the bar to show: portrait, status parsing to 1, no
        // overlay shown, and the discussion tab. For example, status "1" on tab 1 in portrait
        // shows the bar, while status "2" hides it.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                && LIVE_BEGIN_STATUS == StringUtils.parseInt(mLiveDataBean.getStatus())
                && (mAddFragmentLayout == null || !mAddFragmentLayout.isShown())
                && mCurPosition == 1) {
            ll_dis_input_view.setVisibility(View.VISIBLE);
        } else {
            ll_dis_input_view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onTabSelected(int position) {
        super.onTabSelected(position);
        // Maps the tab index to a tracking label; an unknown index still sends the event, with an
        // empty label.
        String labelId = "";
        switch (position) {
            case 0:
                labelId = getString(R.string.main_tab_click_info);
                break;
            case 1:
                labelId = getString(R.string.main_tab_click_discuss);
                break;
            case 2:
                labelId = getString(R.string.main_tab_click_doc);
                break;
            default:
                break;
        }
        LiveManager.getInstance(this).liveDetailOperateBuriedPoint(mContext.getString(R.string.main_tab_click), labelId);
    }

    private BroadcastReceiver headsetPlugReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // ACTION_AUDIO_BECOMING_NOISY is sent when audio is about to leave headphones for the
            // speaker, and playback is paused then. Other registered actions only reach the
            // tracking helper.
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                if (mLivePlayFragment != null) {
                    mLivePlayFragment.pauseLive();
                }
            }
        }
    };

    /**
     * Registered in init and unregistered in onDestroy.
     */
    private void registerHeadsetPlugReceiver() {
        IntentFilter headsetPlugFilter = new IntentFilter();
        headsetPlugFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        headsetPlugFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        registerReceiver(headsetPlugReceiver, headsetPlugFilter);
    }

    /**
     * The next pendant click opens the shop list with this updated list; the call is ignored
     * before any live data has arrived.
     */
    public void updateShopData(List<LiveShopBean> shopList) {
        if (mLiveDataBean != null) {
            mLiveDataBean.setShopList(shopList);
        }
    }

    /**
     * Kept in a field so that onDestroy can remove exactly this forever-registered observer.
     */
    private Observer<MediaPlayStart> observer;

    public void countDownFinish() {
        // When the countdown ends the screen moves to the discussion tab, or re-evaluates the bar
        // if it is already there. It then enables sending, switches the label to watching and
        // restarts playback with the current bean.
        if (mCurPosition == 1) {
            inputViewShow();
        } else {
            mViewPager.setCurrentItem(1);
        }
        mDiscussFragment.setSendViewVisibility(true);
        tvLivePeopleState.setText("观看");
        initPlayBackFragment(mLiveDataBean);
    }
}
