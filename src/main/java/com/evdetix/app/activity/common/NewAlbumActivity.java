/*
 * Displays one serial's detail screen and lets the user read its pages, buy or gift it, comment on
 * it and see course progress. Loading starts in requestData, which takes the serial id from a deep
 * link or an intent extra and asks the presenter for the detail. Every presenter result returns
 * through onSuccess or onError with a string tag, and the loaded bean drives the header, the buy
 * or gift bar and the three ViewPager fragments. For owned serials it also fetches progress, and
 * at 100% it opens a certificate screen once per serial, remembered in SharedPreferences under the
 * serial id. When the user leaves, certificate images are written to the cache directory and
 * uploaded. EventBus events from other screens trigger reloads, progress reports and comment
 * refreshes, and the shared comment bar keeps its reply context in fields between showKeyborad and
 * the send tap.
 */
package com.evdetix.app.activity.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.mycenter.CertificateDetailsActivity;
import com.evdetix.app.activity.mycenter.CertificateDetailsImageActivity;
import com.evdetix.app.activity.mycenter.vip.BuyToFriendActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.adapter.common.ViewPagerAdapter;
import com.evdetix.app.animation.ShareAnimationInfo;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.common.ShareClickbeanReq;
import com.evdetix.app.bean.common.comment.CommentsReq;
import com.evdetix.app.bean.common.newablum.CertificateFodderResp;
import com.evdetix.app.bean.common.newablum.NewAlbumBeanResp;
import com.evdetix.app.bean.common.newablum.ReplyBeanReq;
import com.evdetix.app.bean.common.newablum.ScheduleAndCompletedBeanReq;
import com.evdetix.app.bean.common.newablum.ScheduleBeanResp;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.event.AllTargetRefresh;
import com.evdetix.app.event.AudioPlayerEvent;
import com.evdetix.app.event.BookDetailBuyEvent;
import com.evdetix.app.event.ChildCompletedEvent;
import com.evdetix.app.event.LoginEvent;
import com.evdetix.app.event.NewAlbumCommentEvent;
import com.evdetix.app.event.NewAlbumDetailEvent;
import com.evdetix.app.event.PayEvent;
import com.evdetix.app.event.PracticeEvent;
import com.evdetix.app.event.TupleChildCompletedEvent;
import com.evdetix.app.event.WeexEvent;
import com.evdetix.app.fragment.newalbum.CommentFragment;
import com.evdetix.app.fragment.newalbum.CoursesFragment;
import com.evdetix.app.fragment.newalbum.DetailFragment;
import com.evdetix.app.http.Api;
import com.evdetix.app.loginaop.BindingPhone;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.presenter.common.NewAlbumPresenter;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.uiview.TextEditTextView;
import com.evdetix.app.uiview.dialog.OneDialog;
import com.evdetix.app.utils.BitmapUtils;
import com.evdetix.app.utils.FileUtils;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.NotificationsUtils;
import com.evdetix.app.utils.ShareHelper;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.ShotImageUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ThreadPoolProxy;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;
import com.evdetix.app.view.scrollablelayout.ScrollableHelper;
import com.evdetix.app.view.scrollablelayout.ScrollableLayout;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter reports every request through the ViewImpl callbacks with a tag string, so
 * onSuccess casts the Object result according to that tag rather than by type.
 */
public class NewAlbumActivity extends BaseMvpActivity<ViewImpl, NewAlbumPresenter> implements ViewImpl<Object> {

    @BindView(R.id.newablum_rl_head)
    RelativeLayout       newablum_rl_head;
    @BindView(R.id.newalbum_rl_father)
    RelativeLayout       newalbum_rl_father;
    @BindView(R.id.newablum_rl_title)
    RelativeLayout       newablum_rl_title;
    @BindView(R.id.newablum_rl_titles)
    RelativeLayout       newablum_rl_titles;
    @BindView(R.id.newalbum_iv_backs)
    ImageView            newalbum_iv_backs;
    @BindView(R.id.newalbum_iv_shares)
    ImageView            newalbum_iv_shares;
    @BindView(R.id.newalbum_iv_audios)
    ImageView            newalbum_iv_audios;
    @BindView(R.id.newalbum_iv_audio)
    ImageView            newalbum_iv_audio;
    @BindView(R.id.newalbum_iv_bookimage)
    ImageView            newalbum_iv_bookimage;
    @BindView(R.id.newalbum_tv_authorname)
    TextView             newalbum_tv_authorname;
    @BindView(R.id.newalbum_tv_authortext)
    TextView             newalbum_tv_authortext;
    @BindView(R.id.newablum_tv_title)
    TextView             newablum_tv_title;
    @BindView(R.id.newalbum_tv_book_name)
    TextView             newalbum_tv_book_name;
    @BindView(R.id.newalbum_tv_super_vip)
    ShapeTextView        newalbumTvSuperVip;
    @BindView(R.id.newalbum_tv_comment)
    TextView             newalbum_tv_comment;
    @BindView(R.id.newalbum_tv_send)
    TextView             newalbum_tv_send;
    @BindView(R.id.newablum_rimageview_headimage)
    RoundAngleImageView  newablum_rimageview_headimage;
    @BindView(R.id.newalbum_tablayout_tab)
    TabLayout            newalbum_tablayout_tab;
    @BindView(R.id.newalbum_viewpager_data)
    ViewPager            newalbum_viewpager_data;
    @BindView(R.id.newalbum_ll_bottom)
    LinearLayout         newalbum_ll_bottom;
    @BindView(R.id.newalbum_ll_price)
    LinearLayout         newalbum_ll_price;
    @BindView(R.id.newalbum_iv_giving)
    ImageView            newalbumIvGiving;
    @BindView(R.id.newalbum_tv_new_buy)
    TextView             newalbumTvNewBuy;
    @BindView(R.id.newalbum_ll_text)
    LinearLayout         newalbum_ll_text;
    @BindView(R.id.newalbum_et_send)
    TextEditTextView     newalbum_et_send;
    /**
     * Public, unlike the other bound views, so code outside this class can reach the outer scroll
     * container.
     */
    @BindView(R.id.scrollable_layout)
    public ScrollableLayout     scrollable_layout;
    @BindView(R.id.newalbum_ll_comment)
    LinearLayout         newalbum_ll_comment;
    @BindView(R.id.newalbum_ll_giving_and_buy)
    LinearLayout         newalbum_ll_giving_and_buy;
    @BindView(R.id.iv_newalbum_certificate)
    ImageView            iv_newalbum_certificate;
    @BindView(R.id.ll_newalbum_complete)
    LinearLayout         ll_newalbum_complete;
    @BindView(R.id.pb_newalbum_complete)
    ProgressBar          pb_newalbum_complete;
    @BindView(R.id.tv_newalbum_complete)
    TextView             tv_newalbum_complete;
    @BindView(R.id.newalbum_buy_line)
    View                 newalbum_buy_line;
    @BindView(R.id.newablum_multiStateLayout)
    MultiStateLayout     newablum_multiStateLayout;

    /**
     * Tab titles in page order: detail, reading tasks, comments. Indices 0, 1 and 2 must match the
     * fragment order built in setViewPagerData and the page switches in selectedPage and
     * dispatchTouchEvent.
     */
    private String[] mTabTitles          = {"详情", "精读任务", "评论"};
    /**
     * Pending action for bindPhone: 1 means gift, 2 means buy. It is set just before the gift or
     * buy path runs, so a later phone-binding callback resumes the same action.
     */
    private int      state;
    private List<Fragment> mFragmentList = new ArrayList<>(3);
    private ViewPagerAdapter mPagerAdapter;
    /**
     * Null until the first successful deepReadingDetail result. Handlers that can run earlier,
     * such as the sticky subscribers and dispatchTouchEvent, check for null first.
     */
    private NewAlbumBeanResp mNewAlbumBean;
    /**
     * Progress data from the "course_completed" result. The certificate screens and the onPause
     * capture read it.
     */
    private ScheduleBeanResp scheduleBean;
    /**
     * Either "comment" or a reply marker, stored by showKeyborad. The send tap reads it to choose
     * between a comment request and a reply request.
     */
    private String           type;
    private String momentId;
    private String replayerId;
    private String replayerNick;
    /**
     * Set after a confirmed payment. From then on, every rebuild of the pages in setViewPagerData
     * opens the course tab.
     */
    private boolean isPaySuccess     = false;
    /**
     * Marks a reload that waits until the activity is resumed again. onResume runs it and clears
     * the flag.
     */
    private boolean isRefresh        = false;
    /**
     * True between onResume and onPause. It lets progress updates open the certificate screen only
     * while this screen is visible.
     */
    private boolean isResumeState    = false;
    private String  commentId;
    /**
     * Set when the first-time certificate screen is launched. onPause then captures the
     * certificate image if the server has no certificate URL yet.
     */
    private boolean isCertificate    = false;
    /**
     * Set by gotoBuyAlbum. Every later setReadDetail call for a serial that is still not owned
     * then opens the pay screen.
     */
    private boolean isVisitors       = false;
    /**
     * Index of the page last chosen by swiping. setViewPagerData uses it to return to the comments
     * page after a rebuild, and dispatchTouchEvent uses it to decide whether to restore the bottom
     * bar.
     */
    private int     currentPage      = 0;
    private String  serialId;
    private boolean isSuperVip       = false;
    /**
     * When set to 1, the next detail result refreshes the existing CoursesFragment instead of
     * rebuilding all three pages. setReadDetail resets it to 0.
     */
    private int     status           = 0;
    /**
     * Created on the first share and reused afterwards. Its success listener is replaced on every
     * share.
     */
    private ShareHelper shareHelper;
    /**
     * Intent extra key for the pre-Lollipop shared-element data sent to the certificate image
     * screen.
     */
    public final static  String EXTRA_SHARE_ELEMENT_INFO = "share_element_info";
    private static final String TAG                      = NewAlbumActivity.class.getCanonicalName();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_test_new_album;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // EventBus hands the latest sticky events to sticky subscribers as soon as they register.
        // Because the detail bean is still null at this point, childCompletedEvent and
        // tupleChildCompleted return early for those deliveries.
        EventBus.getDefault().register(this);
        // Runs once, half a second after start, on the input's message queue. Any
        // NullPointerException from views that are already gone is logged and ignored.
        newalbum_et_send.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    int[] position1 = new int[2];
                    if (newalbum_et_send != null) {
                        newalbum_et_send.getLocationOnScreen(position1);
                        int[] position2 = new int[2];
                        newalbum_et_send.getLocationOnScreen(position2);
                        scrollable_layout.scrollBy(0, position1[1] - position2[1]);
                    }
                } catch (NullPointerException e) {
                    LogUtils.i(TAG, "run: " + e.getMessage());
                }
            }
        }, 500);
        // Keeps the comment bar visible above the soft keyboard by scrolling the root layout.
        addLayoutListener(newalbum_rl_father, newalbum_ll_comment);
        // Returning true marks every keyboard action as handled, so the keyboard's action key
        // never submits anything. Comments are only sent through the send button.
        newalbum_et_send.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return true;
            }
        });
        // Share, gift and buy stay disabled until the first detail result re-enables them.
        setViewClickState(false);
        // Styles the buy bar from the stored VIP status before any data arrives. setAlbumData
        // restyles it once the detail loads.
        showBuySuperVip(UserUtils.isSuperVip(mContext));
        // The retry button on the error or no-network state reruns the same loading path.
        newablum_multiStateLayout.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                NewAlbumActivity.this.requestData();
            }
        });
        requestData();
    }

    private void showBuySuperVip(boolean isVip) {
        if (isVip) {
            newalbumTvSuperVip.setVisibility(View.GONE);
            newalbumTvNewBuy.setBackgroundColor(getResources().getColor(R.color.super_vip_bg));
            newalbumTvNewBuy.setTextColor(getResources().getColor(R.color.white));
        } else {
            newalbumTvSuperVip.setVisibility(View.VISIBLE);
            newalbumTvNewBuy.setBackgroundColor(getResources().getColor(R.color.white));
            newalbumTvNewBuy.setTextColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    protected void requestData() {
        // The state is set to loading first. It stays loading when the launch intent has a scheme
        // other than "app", or an "app" link whose host is not "serialnew", because no request is
        // sent in those cases.
        super.requestData();
        newablum_multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        if (getIntent().getScheme() != null) {
            if (getIntent().getScheme().equals("app")) {
                Uri uri = getIntent().getData();
                if (uri != null && uri.getHost().equals("serialnew")) {
                    serialId = uri.getQueryParameter("serialId");
                    mPresenter.deepReadingDetail(mContext, serialId);
                }
            }
        } else {
            serialId = getIntent().getStringExtra("serials_id");
            mPresenter.deepReadingDetail(mContext, serialId);
        }
    }

    private void initView() {
        // Gives the outer ScrollableLayout the scrollable view of whichever fragment is showing,
        // so nested scrolling follows the visible page. It returns null when the adapter has no
        // fragment at the current index.
        scrollable_layout.getHelper().setCurrentScrollableContainer(new ScrollableHelper.ScrollableContainer() {
            @Override
            public View getScrollableView() {
                int currentIndex = newalbum_viewpager_data.getCurrentItem();
                Fragment currentFragment = mPagerAdapter.getCurrentFragment(currentIndex);
                if (currentFragment != null) {
                    if (currentFragment instanceof DetailFragment) {
                        return ((DetailFragment) currentFragment).getScrollableView();
                    } else if (currentFragment instanceof CoursesFragment) {
                        return ((CoursesFragment) currentFragment).getScrollableView();
                    } else if (currentFragment instanceof CommentFragment)
                        return ((CommentFragment) currentFragment).getScrollableView();
                }
                return null;
            }
        });
        // initView runs on every full page rebuild, so a new adapter replaces the old one. The
        // listeners are cleared before they are added again so that they do not pile up.
        mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mTabTitles);
        newalbum_viewpager_data.setAdapter(mPagerAdapter);
        newalbum_viewpager_data.clearOnPageChangeListeners();
        newalbum_tablayout_tab.clearOnTabSelectedListeners();
        newalbum_tablayout_tab.setupWithViewPager(newalbum_viewpager_data);
        //实时监听滚动条的偏移量
        scrollable_layout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                // The fade distance is the header height minus the title bar height. For a 600 px
                // header and a 150 px title bar it is 450. At currentY 225 the alpha is 0.5, so
                // the opaque title and the transparent one each show at half strength. At 450 or
                // more the opaque title is fully shown.
                int headHeight = newablum_rl_head.getHeight() - newablum_rl_title.getHeight();
                int height = headHeight - currentY;
                if (height > 0) {
                    float alpha = (float) currentY / headHeight;
                    LogUtils.d(TAG, "alpha = " + alpha);
                    newablum_rl_title.setAlpha(alpha);
                    newablum_rl_titles.setAlpha(1 - alpha);
                    setright(newalbum_iv_audios, R.mipmap.newalbum_iv_audios);
                } else {
                    newablum_rl_title.setAlpha(1);
                    newablum_rl_titles.setAlpha(0);
                    setright(newalbum_iv_audio);
                }
                boolean send_flag;
                boolean comment_flag;
                if (newalbum_ll_comment.getVisibility() == View.VISIBLE) {
                    send_flag = true;
                } else {
                    send_flag = false;
                }
                if (newalbum_tv_comment.getVisibility() == View.VISIBLE) {
                    comment_flag = true;
                } else {
                    comment_flag = false;
                }
                // Only while the comment bar or the comment button is visible: once the content
                // bottom is reached, a sticky "loading" event goes to NewAlbumCommentEvent
                // subscribers. For example, content 2000, scrollY 1200 and viewport 800 give 2000
                // <= 2000, so the event is posted.
                if (send_flag || comment_flag) {
                    int measuredHeight = scrollable_layout.getChildAt(0).getMeasuredHeight();
                    int ScrollYs = scrollable_layout.getScrollY();
                    int heights = scrollable_layout.getHeight();
                    if (measuredHeight <= ScrollYs + heights) {
                        EventBus.getDefault().postSticky(new NewAlbumCommentEvent("loading"));
                    }
                }
            }
        });
        // 监听ViewPager滑动切换
        newalbum_viewpager_data.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only swipes and programmatic page changes update currentPage. The tab listener
                // below calls selectedPage without storing the position.
                currentPage = position;
                selectedPage(currentPage);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With three pages, a limit of 2 keeps every fragment alive from any page, so switching
        // tabs does not recreate them.
        newalbum_viewpager_data.setOffscreenPageLimit(2);
        // 绑定TabLayout监听切换
        newalbum_tablayout_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Sends an analytics event for the chosen tab, then applies the same bottom-bar
                // rules as a swipe. Both paths can run for one change, which does no harm because
                // selectedPage only sets visibility.
                switch (tab.getPosition()) {
                    case 0:
                        UMengUtils.eventBuriedPoint(R.string.v1_jdbserail_detail);
                        break;
                    case 1:
                        UMengUtils.eventBuriedPoint(R.string.v1_jdbserail_lesson);
                        break;
                    case 2:
                        UMengUtils.eventBuriedPoint(R.string.v1_jdbserail_comment);
                        break;
                }
                selectedPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Pages 0 and 1 always show the buy or gift bar. The comments page shows the comment bottom
     * bar only for owned serials. The method reads mNewAlbumBean, so it must only run after the
     * detail has loaded, and it does, because the listeners are attached in initView.
     */
    private void selectedPage(int position) {
        switch (position) {
            case 0://详情
            case 1://精读任务
                newalbum_ll_giving_and_buy.setVisibility(View.VISIBLE);
                newalbum_ll_bottom.setVisibility(View.GONE);
                break;
            case 2://评论
            default:
                if (mNewAlbumBean.isOwned()) {
                    newalbum_ll_giving_and_buy.setVisibility(View.GONE);
                    newalbum_ll_bottom.setVisibility(View.VISIBLE);
                } else {
                    newalbum_ll_giving_and_buy.setVisibility(View.VISIBLE);
                    newalbum_ll_bottom.setVisibility(View.GONE);
                }
                break;

        }
        // Any page change also closes the soft keyboard, if the input method reports itself
        // active.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        boolean isOpen = false;
        if (imm != null) {
            isOpen = imm.isActive();
        }
        if (isOpen) {
            imm.hideSoftInputFromWindow(scrollable_layout.getWindowToken(), 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumeState = true;
        setright(newalbum_iv_audios, R.mipmap.newalbum_iv_audios);
        // The per-serial flag records that the certificate screen has already been shown. This
        // check covers progress that reached 100 while the screen was paused, because
        // setScheduleCompleted only opens the certificate while the screen is resumed.
        boolean isShow = (boolean) SharedPreferencesUtils.get(mContext, serialId, false);
        if (!isShow && scheduleBean != null && scheduleBean.getProgress() >= 100
                && TextUtils.isEmpty(scheduleBean.getCertificateUrl())) {
            startCertificateActivity(true);
        }
        // Runs a reload that was deferred by a login or payment event while the screen was in the
        // background.
        if (isRefresh) {
            isRefresh = false;
            requestData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumeState = false;
        // scheduleBean is non-null here whenever isCertificate is true, because
        // startCertificateActivity sets that flag only inside its null check. A certificate URL
        // from the server means no local capture is needed.
        if (isCertificate && TextUtils.isEmpty(scheduleBean.getCertificateUrl())) {
            shotBitmapSaveToFile();
        }
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected NewAlbumPresenter initPresenter() {
        return new NewAlbumPresenter();
    }

    @Override
    public void onError() {
        // Any failure without a tag disables the share, gift and buy buttons.
        setViewClickState(false);
    }

    @Override
    public void onError(String code) {
        // Only the detail request changes the page state. Other tagged failures leave the screen
        // as it is.
        if ("deepReadingDetail".equals(code)) {
            newablum_multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
        }
    }

    @Override
    public void onError(String tag, String msg) {
        setViewClickState(false);
        if ("deepReadingDetail".equals(tag)) {
            // For the detail request, network failures get their own retry state. Any other
            // message shows the general error state.
            if (StringUtil.isNetError(msg)) {
                newablum_multiStateLayout.setViewState(MultiStateLayout.STATE_NET_ERROR);
            } else {
                newablum_multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
            }
        }
    }

    @Override
    public void onSuccess(String resultCode, Object o) {
        // Null results are ignored for every tag. For the detail request this leaves the loading
        // state on screen.
        if (o != null) {
            switch (resultCode) {
                case "deepReadingDetail":
                    newablum_multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                    // Reads the VIP status again, so a status that changed since launch is used
                    // when setAlbumData chooses the price styling.
                    mNewAlbumBean = (NewAlbumBeanResp) o;
                    isSuperVip = UserUtils.isSuperVip(mContext);
                    setReadDetail(mNewAlbumBean);
                    break;
                // On a successful reply or comment, the send button is enabled again (the tap
                // disabled it), the input is hidden and cleared, and sticky "refresh" events tell
                // the comment and detail subscribers to reload.
                case "replyAdd":
                    newalbum_tv_send.setClickable(true);
                    newalbum_ll_comment.setVisibility(View.GONE);
                    newalbum_ll_bottom.setVisibility(View.VISIBLE);
                    newalbum_et_send.setFocusable(false);
                    newalbum_et_send.setFocusableInTouchMode(false);
                    newalbum_et_send.setText("");
                    newalbum_et_send.setHint("");
                    EventBus.getDefault().postSticky(new NewAlbumCommentEvent("refresh"));
                    EventBus.getDefault().postSticky(new NewAlbumDetailEvent("refresh"));
                    isShowSoft();
                    break;
                case "commentsAdd":
                    newalbum_tv_send.setClickable(true);
                    newalbum_ll_comment.setVisibility(View.GONE);
                    newalbum_ll_bottom.setVisibility(View.VISIBLE);
                    newalbum_et_send.setFocusable(false);
                    newalbum_et_send.setFocusableInTouchMode(false);
                    newalbum_et_send.setText("");
                    newalbum_et_send.setHint("");
                    EventBus.getDefault().postSticky(new NewAlbumCommentEvent("refresh"));
                    EventBus.getDefault().postSticky(new NewAlbumDetailEvent("refresh"));
                    isShowSoft();
                    break;
                case "course_completed":
                    // A new progress snapshot, requested by setAlbumData, tupleChildCompleted or
                    // deleteBitmapFromFile.
                    scheduleBean = (ScheduleBeanResp) o;
                    setScheduleCompleted();
                    break;
                case "schedule_and_completed":
                    // Posts the sticky event that this activity's own tupleChildCompleted also
                    // receives. That handler requests progress again, so a reported item ends with
                    // the progress bar updated through "course_completed".
                    EventBus.getDefault().postSticky(new TupleChildCompletedEvent("childCompleted"));
                    break;
                case "upload_image":
                    // The certificate upload succeeded, so progress is fetched again and the local
                    // files are cleaned up.
                    deleteBitmapFromFile();
                    break;

            }
        }
    }

    /**
     * Refreshes the header and buttons, then either rebuilds the pages or only refreshes the
     * course list. For example, a user who tapped buy while logged out has isVisitors set. After
     * the login refresh reloads the detail, this method opens the pay screen if the serial is
     * still unowned.
     */
    private void setReadDetail(NewAlbumBeanResp newAlbumBeanRespo) {
        setViewClickState(true);
        setAlbumData();
        if (status != 1) {
            setViewPagerData();
        } else {
            ((CoursesFragment) mFragmentList.get(1)).refresh(newAlbumBeanRespo);
            status = 0;
        }
        if (isVisitors && !newAlbumBeanRespo.isOwned()) {
            userBuyAlbum();
        }
    }


    /**
     * Progress is requested again so a certificate URL from the server can replace the local
     * capture. The shown flag is removed and the plain image file is deleted, while the _code file
     * is removed in onDestroy.
     */
    private void deleteBitmapFromFile() {
        mPresenter.courseCompleted(mContext, serialId);
        SharedPreferencesUtils.remove(mContext, serialId);
        String imagePath = getImagePath(false);
        if (FileUtils.isExists(imagePath)) {
            FileUtils.deleteFile(imagePath);
        }
    }

    private void setScheduleCompleted() {
        // The cast truncates and the value is capped at 100. For example, 99.9 becomes 99 and
        // unlocks nothing, while 120 becomes 100.
        int progress = (int) scheduleBean.getProgress();
        if (progress > 100) {
            progress = 100;
        }
        pb_newalbum_complete.setProgress(progress);
        tv_newalbum_complete.setText(String.valueOf(progress));
        iv_newalbum_certificate.setVisibility(scheduleBean.isFlag() ? View.VISIBLE : View.GONE);
        // At full progress with certificate data, the small picture replaces the placeholder icon.
        // If the server has no certificate URL yet, the images the certificate screen needs are
        // preloaded and the screen is opened once, while this activity is visible.
        if (progress == 100 && scheduleBean.getCertificateFodder() != null) {
            CertificateFodderResp fodder = scheduleBean.getCertificateFodder();
            ImageLoader.load(mContext, fodder.getSmallPicture(), iv_newalbum_certificate, R.mipmap.icon_certificate);
            //预加载证书所需的图片
            if (TextUtils.isEmpty(scheduleBean.getCertificateUrl())) {
                ImageLoader.preload(mContext, fodder.getMaisuiUrl());
                ImageLoader.preload(mContext, fodder.getLeaderWordUrl());
                ImageLoader.preload(mContext, (String) SharedPreferencesUtils.get(mContext, "avatar", ""));
                boolean isShow = (boolean) SharedPreferencesUtils.get(mContext, serialId, false);
                if (isResumeState && !isShow) {
                    startCertificateActivity(true);
                }
            }
        }
    }

    /**
     * When isFirst is true, the method opens the certificate builder with the full progress bean,
     * sets the per-serial flag and sets isCertificate so onPause captures the result. Otherwise it
     * opens the image viewer for the server's certificate URL with its colours. Nothing happens
     * while scheduleBean is null.
     */
    private void startCertificateActivity(boolean isFirst) {
        if (scheduleBean != null) {
            Intent intentCer = new Intent();
            if (isFirst) {
                isCertificate = true;
                SharedPreferencesUtils.put(mContext, serialId, true);
                intentCer.setClass(mContext, CertificateDetailsActivity.class);
                intentCer.putExtra("scheduleBean", scheduleBean);
                intentCer.putExtra("serialId", serialId);
                // From API 21 the icon becomes a shared element named "share". Earlier versions
                // either start the activity plainly, or pass the icon's geometry and cancel the
                // default animation so the target screen can animate from it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    iv_newalbum_certificate.setTransitionName("share");
                    ActivityOptionsCompat sceneTransitionAnimation = ActivityOptionsCompat.makeSceneTransitionAnimation(this, iv_newalbum_certificate, "share");
                    startActivity(intentCer, sceneTransitionAnimation.toBundle());
                } else {
                    startActivity(intentCer);
                }
            } else {
                intentCer.setClass(mContext, CertificateDetailsImageActivity.class);
                intentCer.putExtra("is_from_list", false);
                intentCer.putExtra("imageUrl", scheduleBean.getCertificateUrl());
                intentCer.putExtra("imageShareUrl", scheduleBean.getShareUrl());
                intentCer.putExtra("fontColor", scheduleBean.getCertificateFodder().getFontColor());
                intentCer.putExtra("backgroundColor", scheduleBean.getCertificateFodder().getBackgroundColor());
                intentCer.putExtra("frontBackgroundColor", scheduleBean.getCertificateFodder().getFrontBackgroundColor());
                intentCer.putExtra("serialId", serialId);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    iv_newalbum_certificate.setTransitionName("share");
                    ActivityOptionsCompat sceneTransitionAnimation = ActivityOptionsCompat.makeSceneTransitionAnimation(this, iv_newalbum_certificate, "share");
                    startActivity(intentCer, sceneTransitionAnimation.toBundle());
                } else {
                    ShareAnimationInfo info = new ShareAnimationInfo();
                    info.convertOriginalInfo(iv_newalbum_certificate);
                    intentCer.putExtra(EXTRA_SHARE_ELEMENT_INFO, info);
                    startActivity(intentCer);
                    overridePendingTransition(0, 0);
                }
            }
        }
    }

    //强行关闭键盘
    private void isShowSoft() {
        // The same keyboard check is used in selectedPage and dispatchTouchEvent, with a null
        // guard for the service.
        InputMethodManager imm = (InputMethodManager) getSystemService(NewAlbumActivity.INPUT_METHOD_SERVICE);//获取系统的InputMethodManager服务
        if (imm != null) {
            boolean isOpen = imm.isActive();//isOpen若返回true，则表示输入法打开
            if (isOpen) {
                imm.hideSoftInputFromWindow(scrollable_layout.getWindowToken(), 0);
            }
        }
    }

    private void setAlbumData() {
        ImageLoader.load(mContext, mNewAlbumBean.getBookPic(), newalbum_iv_bookimage, R.mipmap.default_vertical);
        ImageLoader.load(mContext, mNewAlbumBean.getAuthorPicSmall(), newablum_rimageview_headimage, R.mipmap.default_square);
        newalbum_tv_authorname.setText(mNewAlbumBean.getAuthorTitle() + ":" + mNewAlbumBean.getAuthor());
        newalbum_tv_authortext.setText(mNewAlbumBean.getAuthorDesc());
        newalbum_tv_book_name.setText(mNewAlbumBean.getName());
        newablum_tv_title.setText(mNewAlbumBean.getName());
        // Owned serials show the progress row instead of the price text and request progress right
        // away, so course_completed follows every detail load or VIP refresh of an owned serial.
        if (mNewAlbumBean.isOwned()) {
            ll_newalbum_complete.setVisibility(View.VISIBLE);
            newalbum_ll_text.setVisibility(View.GONE);
            newalbum_buy_line.setVisibility(View.GONE);
            mPresenter.courseCompleted(mContext, mNewAlbumBean.getId());
        } else {
            ll_newalbum_complete.setVisibility(View.GONE);
            newalbum_ll_text.setVisibility(View.VISIBLE);
        }
        // Owned serials turn the main button into a give-away button with no gift icon or VIP
        // prompt. Only the text colour depends on VIP status.
        if (mNewAlbumBean.isOwned()) {
            newalbumIvGiving.setVisibility(View.GONE);
            newalbum_buy_line.setVisibility(View.GONE);
            newalbumTvSuperVip.setVisibility(View.GONE);
            newalbumTvNewBuy.setBackgroundColor(getResources().getColor(R.color.white));
            newalbumTvNewBuy.setText(getResources().getString(R.string.Give_away));
            if (UserUtils.isSuperVip(mContext)){
                newalbumTvNewBuy.setTextColor(getResources().getColor(R.color.color_b99a66));
            }else {
                newalbumTvNewBuy.setText(getResources().getString(R.string.Give_away));
                newalbumTvNewBuy.setTextColor(getResources().getColor(R.color.super_vip_bg));
            }

        } else {
            newalbum_buy_line.setVisibility(View.VISIBLE);
            if (isSuperVip) {
                newalbumIvGiving.setImageResource(R.mipmap.icon_jdb_vip_present);
                newalbumTvSuperVip.setVisibility(View.GONE);
                // VIP users see the VIP price followed by the normal price. The coloured span
                // covers the VIP part, and the grey span plus strikethrough cover the appended
                // part. The strikethrough starts 2 characters later so the two leading spaces are
                // not struck.
                String vipPrice = "超级会员 ¥" + mNewAlbumBean.getVipTypePrice() + "购买";
                String price = "  " + mNewAlbumBean.getPrice();
                SpannableStringBuilder builder = new SpannableStringBuilder(vipPrice);
                //改变文字颜色
                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.exchange_code));
                builder.setSpan(span, 0, vipPrice.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.append(price);
                ForegroundColorSpan again = new ForegroundColorSpan(getResources().getColor(R.color.color_eeeeee));
                builder.setSpan(again, vipPrice.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                //实现原价格的中划线
                StrikethroughSpan spans = new StrikethroughSpan();
                builder.setSpan(spans, vipPrice.length() + 2, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                newalbumTvNewBuy.setText(builder);
                newalbumTvNewBuy.setBackgroundColor(getResources().getColor(R.color.super_vip_bg));

            } else {
                newalbumIvGiving.setImageResource(R.mipmap.icon_jdb_no_vip_present);
                newalbumIvGiving.setBackgroundColor(getResources().getColor(R.color.white));
                try {
                    // Non-VIP users see how much VIP would save. The difference is rounded to 2
                    // places, half up: 19.9 minus 9.9 gives a double just under 10, which rounds
                    // to 10.00 and is shown as "10.0". A price that cannot be parsed is ignored,
                    // and the label keeps its previous text.
                    double differencePrice = Double.parseDouble(mNewAlbumBean.getPrice()) - Double.parseDouble(mNewAlbumBean.getVipTypePrice());
                    differencePrice = new BigDecimal(differencePrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    String str = getResources().getString(R.string.dredge_super_vip) + String.valueOf(differencePrice);
                    newalbumTvSuperVip.setText(str);
                } catch (RuntimeException e) {
                    e.getMessage();
                }
                newalbumTvNewBuy.setText("¥" + mNewAlbumBean.getPrice() + " " + getResources().getString(R.string.Buy_now));
                newalbumTvSuperVip.setVisibility(View.VISIBLE);
                newalbumTvNewBuy.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
        // Free serials cannot be gifted, so the gift icon and its divider are hidden.
        if (Float.parseFloat(mNewAlbumBean.getPrice()) == 0) {
            newalbumIvGiving.setVisibility(View.GONE);
            newalbum_buy_line.setVisibility(View.GONE);
        }
    }


    private void setViewVisibility() {
    }

    private void setLukeState() {
    }

    /** Share, gift and buy react to taps only once the album detail has loaded. */
    private void setViewClickState(boolean clickable) {
        newalbum_iv_shares.setEnabled(clickable);
        newalbumIvGiving.setEnabled(clickable);
        newalbumTvNewBuy.setEnabled(clickable);
        newalbumTvSuperVip.setEnabled(clickable);
    }

    private void setViewPagerData() {
        // A full rebuild: a new adapter and listeners, then three new fragments. The free flag
        // compares the formatted price with 0.
        initView();
        boolean free;
        if (Double.parseDouble(StringUtil.formatPrice(mNewAlbumBean.getPrice())) == 0) {
            free = true;
        } else {
            free = false;
        }
        boolean four = mNewAlbumBean.getCategory().equals("four");
        boolean owned = mNewAlbumBean.isOwned();

        FragmentManager fm = getSupportFragmentManager();
        // Old fragments are removed and the removal is executed right away, so the FragmentManager
        // no longer holds them when the new instances reach the adapter.
        if (mFragmentList.size() > 0) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : mFragmentList) {
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();
        }
        // Offset passed to the course and comment fragments: twice the title bar height plus the
        // status bar height. For example, a 120 px title bar and a 60 px status bar give 300.
        int height = newablum_rl_titles.getHeight() * 2 + StringUtil.getStatusHeight(mContext);
        mFragmentList.clear();
        mFragmentList.add(DetailFragment.newInstance(mNewAlbumBean));
        mFragmentList.add(CoursesFragment.newInstance(height, owned, free, four, mNewAlbumBean));
        mFragmentList.add(CommentFragment.newInstance(height, mNewAlbumBean.getId(), mNewAlbumBean.isOwned(), "serial"));
        mPagerAdapter.setFragmentList(mFragmentList);
        // Owned serials, launches from an order (extra is_from_order equal to 1) and completed
        // payments open the course tab. Otherwise the user goes back to the comments page if they
        // were last on it, and in all other cases the first page stays selected.
        if (owned || getIntent().getIntExtra("is_from_order", 0) == 1 || isPaySuccess) {
            setCurrentPage(1, true);
        } else if (currentPage == 2) {
            setCurrentPage(currentPage, true);
        }
    }


    @OnClick({R.id.iv_newalbum_certificate, R.id.newalbum_iv_back, R.id.newalbum_iv_backs, R.id.newalbum_iv_share,
            R.id.newalbum_iv_shares, R.id.newalbum_iv_giving, R.id.newalbum_tv_new_buy, R.id.newalbum_tv_super_vip,
            R.id.newalbum_iv_audio, R.id.newalbum_iv_audios,
            R.id.newalbum_tv_comment, R.id.newalbum_tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_newalbum_certificate:
                UMengUtils.eventBuriedPoint(R.string.v1_jdbserail_diploma_click);
                // Opens the first-time certificate screen at full progress, even if it was shown
                // before. Below 100 a one-button dialog explains how to earn it.
                if (scheduleBean != null && scheduleBean.getProgress() >= 100) {
                    if (scheduleBean.getCertificateFodder() != null) {
                        startCertificateActivity(true);
                    }
                } else {
                    final OneDialog oneDialog = new OneDialog("温馨提示", getString(R.string.get_certificate), getString(R.string.ok));
                    showDialog(oneDialog, "oneDialog");
                    oneDialog.setOneDialogListener(new OneDialog.OneDialogListener() {
                        @Override
                        public void oneDialog() {
                            oneDialog.dismiss();
                        }
                    });
                }

                break;
            case R.id.newalbum_iv_back:
            case R.id.newalbum_iv_backs:
                finish();
                break;
            case R.id.newalbum_iv_share:
            case R.id.newalbum_iv_shares:
                // The share icon is disabled for one second to block repeated taps while the share
                // starts.
                newalbum_iv_shares.setEnabled(false);
                //防止重复点击分享按钮
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        newalbum_iv_shares.setEnabled(true);
                    }
                }, 1000);
                share();
                break;
            case R.id.newalbum_iv_audio:
            case R.id.newalbum_iv_audios:
                Intent intent = new Intent(mContext, TestAudioPlayActivity.class);
                intent.putExtra("noArguments",true);
                startActivity(intent);
                break;
            // The pending action is recorded before each gift or buy path, so bindPhone can resume
            // it after phone binding.
            case R.id.newalbum_iv_giving:
                state = 1;
                gotoPresent();
                break;
            case R.id.newalbum_tv_new_buy:
                // The same button gifts owned serials and buys unowned ones.
                if (mNewAlbumBean.isOwned()) {
                    state = 1;
                    gotoPresent();
                } else {
                    state = 2;
                    gotoBuyAlbum();
                }
                break;
            case R.id.newalbum_tv_super_vip:
                IntentUtils.startSuperVipActivity(mContext);
                break;
            case R.id.newalbum_tv_comment:
                UMengUtils.eventBuriedPoint(R.string.v1_jdbserail_write_comment);
                // Opens the input as a top-level comment. The empty ids are stored but only used
                // on the reply path.
                showKeyborad("comment", "", "", "", "", "");
                break;
            case R.id.newalbum_tv_send:
                // Blank or whitespace-only input gets a toast and the button stays usable.
                // Otherwise the button is disabled until the matching success handler enables it
                // again.
                if (StringUtil.isEmpty(newalbum_et_send.getText().toString().trim())) {
                    ToastUtil.makeShortText(mContext, "评论输入为空");
                    newalbum_tv_send.setClickable(true);
                } else {
                    newalbum_tv_send.setClickable(false);
                    // Comments go to the serial itself. Any other type is sent as a reply, using
                    // the ids stored by the last showKeyborad call.
                    if (type.equals("comment")) {
                        CommentsReq commentsReq = new CommentsReq();
                        commentsReq.setContent(newalbum_et_send.getText().toString().trim());
                        commentsReq.setId(mNewAlbumBean.getId());
                        commentsReq.setCommentedType("serial");
                        commentsReq.setType("comment");
                        commentsReq.setImgUrl("");
                        commentsReq.setSerialId(serialId);
                        mPresenter.commentsadd(mContext, commentsReq);
                    } else {
                        ReplyBeanReq replyBeanReq = new ReplyBeanReq();
                        replyBeanReq.setContent(newalbum_et_send.getText().toString().trim());
                        replyBeanReq.setId(momentId);
                        replyBeanReq.setImgUrl("");
                        replyBeanReq.setReplyerId(replayerId);
                        replyBeanReq.setReplayerNick(replayerNick);
                        replyBeanReq.setCommentId(commentId);
                        mPresenter.replysadd(mContext, replyBeanReq, serialId);
                    }
                }
                break;
        }

    }


    private void share() {
        UMengUtils.eventBuriedPoint(R.string.v1_jdbserail_share);
        String user_name = (String) SharedPreferencesUtils.get(mContext, "name", "");
        String s = (String) SharedPreferencesUtils.get(mContext, "nickname", "");
        if (TextUtils.isEmpty(user_name)) {
        }
        try {
            if (!TextUtils.isEmpty(mNewAlbumBean.getAuthorTitle())) {
                String substring = mNewAlbumBean.getAuthorTitle().substring(0, 2);
            }
        } catch (Exception e) {

        }


        if (shareHelper == null) {
            shareHelper = new ShareHelper(this);
        }
        // The listener is set again on each share so it reads the current detail bean. A
        // successful share reports a share callback for this serial.
        shareHelper.setShareSuccessListener(new ShareHelper.ShareSuccessListener() {
            @Override
            public void shareSuccess() {
                if (mNewAlbumBean != null) {
                    ShareClickbeanReq clickbeanReq = new ShareClickbeanReq();
                    clickbeanReq.setType("serial");
                    clickbeanReq.setShareId(mNewAlbumBean.getId());
                    clickbeanReq.setSerialId(mNewAlbumBean.getId());
                    clickbeanReq.setTypeKey(getString(R.string.v1_jdbserail_share));
                    mPresenter.share_callback(mContext, clickbeanReq);
                }
            }

            @Override
            public void shareFail() {

            }

            @Override
            public void shareCancel() {

            }
        });
        // An empty share description falls back to the serial name. The link is the API base URL
        // plus the serial page path with this serial's id.
        String shareDesc = TextUtils.isEmpty(mNewAlbumBean.getShareDesc()) ? mNewAlbumBean.getName() : mNewAlbumBean.getShareDesc();
        shareHelper.share(mNewAlbumBean.getAvatar(), R.string.share_serials,
                mNewAlbumBean.getId(), mNewAlbumBean.getName(),
                shareDesc,
                Api.URL_Cheers + "web/v1/serial/special?serialId=" + mNewAlbumBean.getId());
        shareHelper.shareStatistical(serialId, serialId, "serial", getString(R.string.v1_jdbserail_share));
    }

    @Login(1)
    public void gotoBuyAlbum() {
        // Only marks the user as a visitor who wants to buy. The pay screen opens from
        // setReadDetail after the detail reloads, if the serial is still not owned.
        isVisitors = true;
    }

    @Login(4)
    private void gotoPresent() {
        userPresent();
    }

    @BindingPhone
    public void bindPhone() {
        // Resumes the action recorded in state: 1 gifts and 2 buys. When state is 0 nothing
        // happens.
        if (state == 1) {
            userPresent();
        } else if (state == 2) {
            userBuyAlbum();
        }
    }


    private void userBuyAlbum() {
        UMengUtils.eventBuriedPoint(R.string.v1_jdbserail_buy);
        // The request code must match the one checked in onActivityResult to detect a completed
        // payment.
        IntentUtils.gotoPayActivity(this, "serial", mNewAlbumBean.getId(), false, IntentConstant.NEWALBUM_DETAIL_PAY);
    }

    private void userPresent() {
        UMengUtils.eventBuriedPoint(R.string.v1_jdbserail_personal);
        Intent persontIntent = new Intent(mContext, BuyToFriendActivity.class);
        Bundle persontBundle = new Bundle();
        persontIntent.putExtra("type", "serial");
        persontIntent.putExtra("id", mNewAlbumBean.getId());
        persontIntent.putExtra("price", mNewAlbumBean.getPrice());
        persontIntent.putExtra("author", mNewAlbumBean.getAuthor());
        persontIntent.putExtra("piiic", mNewAlbumBean.getAvatar());
        persontIntent.putExtra("str", mNewAlbumBean.getName());
        persontIntent.putExtras(persontBundle);
        startActivity(persontIntent);
    }

    /**
     * Stores the reply context that the send tap reads later, shows the input bar in place of the
     * bottom bar and focuses the input. Replies get a hint naming the replier, or the comment
     * author if the replier nickname is empty. Comments keep whatever hint is set.
     */
    public void showKeyborad(String type, String momentId, String commentId, String replayerNick, String replayerId, String commentName) {
        this.commentId = commentId;
        this.replayerNick = replayerNick;
        this.replayerId = replayerId;
        this.momentId = momentId;
        this.type = type;
        newalbum_ll_comment.setVisibility(View.VISIBLE);
        newalbum_ll_bottom.setVisibility(View.GONE);
        //评论
        newalbum_et_send.setFocusable(true);
        newalbum_et_send.setFocusableInTouchMode(true);
        newalbum_et_send.requestFocus();

        if ("reply".equals(type)) {
            if (!StringUtil.isEmpty(replayerNick)) {
                newalbum_et_send.setHint("回复 " + replayerNick + "：");
            } else {
                if (!StringUtil.isEmpty(commentName)) {
                    newalbum_et_send.setHint("回复 " + commentName + "：");
                }
            }
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(NewAlbumActivity.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state instead of forcing it open.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookDetailBuyEvent event) {
        // Concatenating with "" turns a null message into "null", so the equals check cannot
        // throw. The reload uses the "serials_id" extra, not the serialId field.
        if (("" + event.getmMsg()).equals("refresh")) {
            mPresenter.deepReadingDetail(mContext, getIntent().getStringExtra("serials_id"));
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void childCompletedEvent(ChildCompletedEvent completedEvent) {
        // Sticky delivery can arrive before the detail loads. Such an event is ignored here.
        if (mNewAlbumBean == null) {
            return;
        }
        ScheduleAndCompletedBeanReq beanReq = new ScheduleAndCompletedBeanReq();
        // The serial id must be numeric, because parseInt throws otherwise. The request's result
        // comes back tagged "schedule_and_completed".
        beanReq.setSerialId(Integer.parseInt(mNewAlbumBean.getId()));
        beanReq.setContent(completedEvent.getContent());
        beanReq.setCompleted(completedEvent.isCompleted());
        beanReq.setSerialContentId(completedEvent.getSerialContentId());
        beanReq.setTupleChildId(completedEvent.getTupleChildId());
        beanReq.setType(completedEvent.getType());
        LogUtils.d(TAG, beanReq.toString());
        mPresenter.userSchedule(mContext, beanReq);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void tupleChildCompleted(TupleChildCompletedEvent event) {
        if (mNewAlbumBean == null) {
            return;
        }
        // For "episode" items a non-sticky PracticeEvent is posted first. Every "childCompleted"
        // event then fetches progress again.
        if ("childCompleted".equals(event.getMsg())) {
            if ("episode".equals(event.getType())) {
                EventBus.getDefault().post(new PracticeEvent("completed"));
            }
            mPresenter.courseCompleted(mContext, mNewAlbumBean.getId());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a payment result carrying isok true counts. The serial is marked owned locally
        // without a new request, and setReadDetail then rebuilds the pages on the course tab
        // because isPaySuccess is now set.
        if (requestCode == IntentConstant.NEWALBUM_DETAIL_PAY && data != null && data.getBooleanExtra("isok", false)) {
            isPaySuccess = true;
            newalbum_ll_bottom.setVisibility(View.VISIBLE);
            mNewAlbumBean.setOwned(true);
            setReadDetail(mNewAlbumBean);
            //已购买过，弹出提醒通知开启对话框
            NotificationsUtils.isShowNotificationDialog(mContext);
            // Passes on the launch position extra, or -1 if it is missing, so other screens can
            // update their item.
            PayEvent event = new PayEvent("20");
            event.setPosition(getIntent().getIntExtra("position", -1));
            EventBus.getDefault().post(event);
        }
    }

    /**
     * 切换到指定索引页面
     *
     * @param position 索引
     * @param isClick  是否平滑滚动
     */
    public void setCurrentPage(int position, boolean isClick) {
        // The position must be a valid tab index. setCurrentFragment checks it against the
        // adapter, but getTabAt returns null for an index that does not exist.
        setCurrentFragment(position, isClick);
        newalbum_tablayout_tab.getTabAt(position).select();
    }

    /**
     * 切换显示的Fragment
     *
     * @param position 索引
     * @param smoothScroll 是否平滑滚动
     */
    public void setCurrentFragment(int position, boolean smoothScroll) {
        // Out-of-range positions are ignored, including any position while the adapter holds no
        // fragments.
        if (position >= 0 && position < mPagerAdapter.getCount()) {
            newalbum_viewpager_data.setCurrentItem(position, smoothScroll);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean bool;
        // Unowned serials use normal dispatch. Owned serials, and the time before the detail
        // loads, go through the comment-bar handling below.
        if (mNewAlbumBean != null && !mNewAlbumBean.isOwned()) {
            bool = super.dispatchTouchEvent(ev);
        } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = findViewById(R.id.newalbum_ll_comment);
            // A touch that starts outside the comment bar closes the keyboard, hides and clears
            // the input, and restores the bottom bar only on the comments page.
            if (isShouldHideInput(v, ev)) {// 判断用户点击的是否是输入框以外的区域
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    //隐藏键盘
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    newalbum_tv_send.setClickable(true);
                    newalbum_ll_comment.setVisibility(View.GONE);
                    //判断当前显示的详情还是评论界面
                    switch (currentPage) {
                        case 0:
                        case 1:
                            break;
                        case 2:
                            newalbum_ll_bottom.setVisibility(View.VISIBLE);
                            break;
                    }
                    newalbum_et_send.setFocusable(false);
                    newalbum_et_send.setFocusableInTouchMode(false);
                    newalbum_et_send.setText("");
                    newalbum_et_send.setHint("");
                }
            }
            bool = super.dispatchTouchEvent(ev);
        } else {
            // For non-down actions this matches the default Activity dispatch: the window gets the
            // event first, then onTouchEvent.
            if (getWindow().superDispatchTouchEvent(ev)) {
                bool = true;
            } else {
                bool = onTouchEvent(ev);
            }
        }
        return bool;
    }

    /**
     * 键盘弹起时整体上移布局，使scroll控件不被键盘遮挡
     */
    public void addLayoutListener(final View main, final View scroll) {
        // Fires on every layout pass of the root view. For example, a root 2000 px tall with a
        // visible bottom at 1200 hides 800 px, which is more than 500, so the keyboard counts as
        // open. A bar at y 1700 that is 100 px tall then scrolls the root by 1800 - 1200 = 600.
        main.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        // 获取root在窗体的可视区域
                        main.getWindowVisibleDisplayFrame(rect);
                        // 获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                        int mainInvisibleHeight = main.getRootView().getHeight()
                                - rect.bottom;
                        // 若不可视区域高度大于1/4屏幕高度，说明键盘弹起了
                        int screenHeight = main.getRootView().getHeight();
                        if (mainInvisibleHeight > screenHeight / 4) {
                            int[] location = new int[2];
                            // 获取scroll的窗体坐标，算出main需要滚动的高度
                            scroll.getLocationInWindow(location);
                            int srollHeight = (location[1] + scroll.getHeight())
                                    - rect.bottom;
                            // 让界面整体上移键盘的高度
                            main.scrollTo(0, srollHeight);
                        } else {
                            // 不需要移动 translate to initial position
                            main.scrollTo(0, 0);
                        }
                    }
                });
    }

    // 定义一个根据EditText是否获取焦点的一个规则
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only LinearLayout targets are checked. The touch point is compared with the view's
        // window bounds using strict inequalities, so a tap exactly on an edge counts as outside.
        // For example, a bar spanning y 1700 to 1800 keeps a tap at y 1750 and returns false.
        if (v != null && (v instanceof LinearLayout)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
    * @Description: 获取当前显示的Bitmap,保存到本地文件
    * @Params: []
    * @Return: void
    */
    public void shotBitmapSaveToFile() {
        // scheduleBean must be non-null here, which the isCertificate check in onPause ensures.
        // The shot is saved in the cache directory under the _code name, and the upload waits for
        // the plain-name file.
        CertificateFodderResp fodder = scheduleBean.getCertificateFodder();
        ShotImageUtils.shotImage(mContext, fodder, new ShotImageUtils.OnShotImageListener() {
            @Override
            public void getShotBitmap(Bitmap bitmap) {
                String imagePath = SharedPreferencesUtils.get(mContext, "id", "") + serialId + "_code.jpg";
                if (bitmap != null) {
                    File file = mContext.getCacheDir();
                    boolean isSave = BitmapUtils.saveImageToFile(bitmap, file, imagePath);
                    if (isSave) {
                        checkFileExists(getImagePath(false));
                    }
                }
            }
        });
    }

    /**
     * 上传bitmap对象到网络
     */
    private void uploadBitmapToService() {
        // Both images go up as form parts named "file", the plain image first and the _code image
        // second. The result comes back tagged "upload_image".
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        File file = new File(getImagePath(false));
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), imageBody);
        File file1 = new File(getImagePath(true));
        imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
        builder.addFormDataPart("file", file1.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        mPresenter.upLoadCertificate(mContext, serialId, parts);
    }

    /**
     * 获取保存至本地的图片的绝对路径
     * @param isShowCode
     *        true  获取的是包含二维码的路径
     * @return
     *         路径
     */
    private String getImagePath(boolean isShowCode) {
        // The name is the stored user id, then the serial id, then the suffix, with no separator.
        // For example, user id "42" and serial "7" give <cache>/427.jpg, or <cache>/427_code.jpg
        // for the code variant.
        String basePath = mContext.getCacheDir().getAbsolutePath();
        String imagePath;
        if (isShowCode) {
            imagePath = SharedPreferencesUtils.get(mContext, "id", "") + serialId + "_code.jpg";
        } else {
            imagePath = SharedPreferencesUtils.get(mContext, "id", "") + serialId + ".jpg";
        }
        return basePath + File.separator + imagePath;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the _code image is removed here. The plain image is deleted after a successful
        // upload.
        File file = new File(getImagePath(true));
        if (file.exists()) {
            file.delete();
        }

    }

    // 在后台线程中等待文件生成后再上传
    private void checkFileExists(final String path) {
        // Each call creates its own pool. The task checks the path in a loop until the file
        // exists, then switches to the UI thread so the presenter call runs there.
        ThreadPoolProxy proxy = new ThreadPoolProxy(1, 1, 5000);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                boolean isCheck = true;
                while (isCheck) {
                    File file = new File(path);
                    if (file.exists()) {
                        isCheck = false;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                uploadBitmapToService();
                            }
                        });
                    }
                }
            }
        };
        proxy.executeTask(task);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(LoginEvent event) {
        // A login refresh reloads at once while the screen is visible, keeping the existing
        // fragments through status 1. Otherwise the reload waits for onResume, where it rebuilds
        // the pages because status is not set on that path.
        if ("refresh".equals(event.getMessage())) {
            if (isResumeState) {
                status = 1;
                requestData();
                isRefresh = false;
            } else {
                isRefresh = true;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPay(AudioPlayerEvent event) {
        // Payment success reported by the audio player is handled when this screen resumes.
        if ("paySuccess".equals(event.getMsg())) {
            isRefresh = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSuperVip(WeexEvent event) {
        // Restyles the buy bar as VIP right away. This needs a loaded detail bean, and for owned
        // serials setAlbumData also fetches progress again.
        if ("superVip".equals(event.getTag())) {
            showBuySuperVip(true);
            isSuperVip = true;
            setAlbumData();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AllTargetRefresh(AllTargetRefresh event){
        // Reloads the detail for the serial id carried by the event. The serialId field keeps its
        // old value.
        if ("deepreadDeatil".equals(event.getKey())){
            mPresenter.deepReadingDetail(mContext,event.getSerialId());
        }
    }
}
