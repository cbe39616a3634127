/*
 * Shows one serial's detail screen. requestData asks the presenter for the serial, using either
 * the "serials_id" extra or the serialId query of an intent with scheme "app" and host "serial".
 * onSuccess fills the header, price and subscribe views and builds a two-page ViewPager holding a
 * DetailFragment and an AudioListFragment. The subscribe, give and buy buttons store a pending
 * action in type and call login-annotated methods, and onBindPhone replays that action. EventBus
 * events and payment results trigger reloads, and isRefresh marks a reload that keeps the built
 * fragments and only refreshes the audio list.
 */
package com.evdetix.app.activity.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.mycenter.vip.BuyToFriendActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.adapter.CheersFragmentPagerAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.common.BookDetailBeanResp;
import com.evdetix.app.bean.common.ShareClickbeanReq;
import com.evdetix.app.bean.common.SubscriptionsBeanReq;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.event.AllTargetRefresh;
import com.evdetix.app.event.AudioPlayerEvent;
import com.evdetix.app.event.BookDetailBuyEvent;
import com.evdetix.app.event.LoginEvent;
import com.evdetix.app.event.PayEvent;
import com.evdetix.app.event.RefreshEvent;
import com.evdetix.app.event.SubscriptionEvent;
import com.evdetix.app.event.WeexEvent;
import com.evdetix.app.fragment.bookdetail.AudioListFragment;
import com.evdetix.app.fragment.bookdetail.DetailFragment;
import com.evdetix.app.http.Api;
import com.evdetix.app.loginaop.BindingPhone;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.presenter.common.BookDetailPresenter;
import com.evdetix.app.statusbar.StatusBarUtil;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.NotificationsUtils;
import com.evdetix.app.utils.ScreenUtils;
import com.evdetix.app.utils.ShareHelper;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.utils.XmlManager;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;
import com.evdetix.app.view.scrollablelayout.ScrollableHelper;
import com.evdetix.app.view.scrollablelayout.ScrollableLayout;

import java.lang.ref.SoftReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 书籍详情
 */
public class BookDetailActivity extends BaseMvpActivity<ViewImpl, BookDetailPresenter> implements ViewImpl<Object> {

    @BindView(R.id.bookdetail_viewpager_data)
    ViewPager bookdetailViewpagerData;
    @BindView(R.id.bookdetail_rl_title_view)
    RelativeLayout bookdetailRlTitleView;
    @BindView(R.id.bookdetail_tablayout_tab)
    TabLayout bookdetailTablayoutTab;
    @BindView(R.id.boodetail_sl_view)
    public ScrollableLayout boodetail_sl_view;
    @BindView(R.id.bookdetail_ll_head_view)
    LinearLayout bookdetailLlHeadView;
    @BindView(R.id.bookdetail_rl_titles_view)
    RelativeLayout bookdetailRlTitlesView;
    /**
     * Badge image that viewVisibility shows when the price is not above zero.
     */
    @BindView(R.id.bookdetail_tv_free)
    ImageView bookdetailTvFree;

    @BindView(R.id.newalbum_iv_bookimage)
    RoundAngleImageView newalbumIvBookimage;
    @BindView(R.id.bookdetail_tv_book_name)
    TextView bookdetailTvBookName;

    @BindView(R.id.bookdetail_ll_buys)
    LinearLayout bookdetail_ll_buys;
    @BindView(R.id.bookdetail_tv_author_number)
    TextView bookdetailTvAuthorNumber;
    @BindView(R.id.bookdetail_iv_audio)
    ImageView bookdetailIvAudio;
    @BindView(R.id.bookdetail_iv_comment)
    ImageView bookdetailIvComment;
    @BindView(R.id.bookdetail_iv_share)
    ImageView bookdetailIvShare;
    @BindView(R.id.bookdetail_tv_original_price)
    TextView bookdetailTvOriginalPrice;
    @BindView(R.id.bookdetail_tv_vip_price)
    TextView bookdetailTvVipPrice;
    @BindView(R.id.bookdetail_tv_buy)
    TextView bookdetailTvBuy;
    @BindView(R.id.bookdetail_ll_give)
    LinearLayout bookdetailLlGive;
    @BindView(R.id.bookdetail_line)
    View bookdetailLine;
    @BindView(R.id.bookdetail_tv_give)
    TextView bookdetailTvGive;
    @BindView(R.id.bookdetail_iv_back)
    ImageView bookdetailIvBack;
    @BindView(R.id.bookdetail_ivs_back)
    ImageView bookdetailIvsBack;
    @BindView(R.id.bookdetail_tv_titlename)
    TextView bookdetailTvTitlename;
    @BindView(R.id.bookdetail_tvs_titlename)
    TextView bookdetailTvsTitlename;
    @BindView(R.id.bookdetail_ll_buy)
    LinearLayout bookdetailLlBuy;
    @BindView(R.id.bookdetail_ll_bookimage)
    RelativeLayout bookdetailLlBookimage;
    @BindView(R.id.bookdetail_tv_vip)
    ShapeTextView bookdetailTvVip;
    @BindView(R.id.bookdetail_tv_subscribe)
    TextView bookdetailTvSubscribe;
    @BindView(R.id.bookdetail_ll_price)
    LinearLayout bookdetailLlPrice;
    /**
     * Switches the screen between the loading, content, error and network-error states, and its
     * retry click calls requestData.
     */
    @BindView(R.id.boodetail_msl_view)
    MultiStateLayout boodetail_msl_view;
    @BindView(R.id.bookdetail_ivs_comment)
    ImageView bookdetailIvsComment;
    @BindView(R.id.bookdetail_ivs_audio)
    ImageView bookdetailIvsAudio;
    @BindView(R.id.bookdetail_ivs_share)
    ImageView bookdetailIvsShare;
    @BindView(R.id.bookdetail_tv_super_vip)
    TextView bookdetailTvSuperVip;

    /**
     * Index 0 always holds the DetailFragment and index 1 the AudioListFragment, because
     * setViewpager adds them in that order; onSuccess casts index 1 on a refresh reload.
     */
    private List<Fragment> mFragmentArrays = new ArrayList<>(2);
    /**
     * Filled by upData, which onSuccess runs before setViewpager, so the adapter gets the titles
     * for the current ownership state.
     */
    private List<String> mTabTitles = new ArrayList<>(2);
    private CheersFragmentPagerAdapter pagerAdapter;
    /**
     * Title bar height plus status bar height in pixels, known only after the title view has been
     * laid out.
     */
    private int mTitleHeight = 0;
    private BookDetailBeanResp bookDetailBeanResp;
    private boolean isSubscription;//是否订阅了
    private ShareHelper shareHelper;
    /**
     * Also set by gotoBuy so that the next successful load can open payment.
     */
    private boolean isVisitors;//是否游客登录了
    private String serialsId;
    /**
     * Set by a LoginEvent "refresh" or an AudioPlayerEvent "paySuccess". When true during a load,
     * onSuccess keeps the existing fragments; onResume clears it before reloading, so that path
     * rebuilds them.
     */
    private boolean isRefresh = false;
    private static final String TAG = BookDetailActivity.class.getSimpleName();
    /**
     * Posts the delayed messages that re-enable the subscribe and give buttons after a tap.
     */
    private InnerHandler mHandler;
    // 1 订阅, 2 赠送, 3 购买
    private int type;

    /**
     * Reaches the activity through a SoftReference, so a pending delayed message does not hold a
     * strong reference to it. Message 0 re-enables the subscribe button and message 1 re-enables
     * the give button.
     */
    private static class InnerHandler extends Handler {

        private SoftReference<BookDetailActivity> softReference;

        public InnerHandler(BookDetailActivity activity) {
            softReference = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The referent can be cleared before the 500 ms delay ends, so the message is
                    // then dropped.
                    if (softReference != null && softReference.get() != null) {
                        softReference.get().bookdetailTvSubscribe.setEnabled(true);
                    }
                    break;
                case 1:
                    if (softReference != null && softReference.get() != null) {
                        softReference.get().bookdetailTvGive.setEnabled(true);
                    }
                    break;
            }
        }
    }

    @Override
    protected BookDetailPresenter initPresenter() {
        return new BookDetailPresenter();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_book_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // For deep-link intents this id is not used: requestData reads the URI instead.
        serialsId = getIntent().getStringExtra("serials_id");
        // Posted so that it runs after layout; before layout the title view's height would be 0.
        bookdetailRlTitleView.post(new Runnable() {
            @Override
            public void run() {
                dealWithViewPager();
            }
        });
        mHandler = new InnerHandler(this);
        // The retry action of the error states reloads the serial.
        boodetail_msl_view.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                BookDetailActivity.this.requestData();
            }
        });
        requestData();
        mHandler = new InnerHandler(this);
    }

    /**
     * Fits the pager under the title bar. For example, a 144 px title and a 72 px status bar give
     * mTitleHeight 216, so on a 1920 px screen the pager becomes 1920 - 216 + 1 = 1705 px.
     * onSuccess sets the full screen height when it builds the fragments, so whichever of the two
     * runs last decides the height.
     */
    private void dealWithViewPager() {
        //这里计算出无标题栏的界面高度
        mTitleHeight = bookdetailRlTitleView.getHeight() + StatusBarUtil.getStatusBarHeight(mContext);
        ViewGroup.LayoutParams layoutParams = bookdetailViewpagerData.getLayoutParams();
        layoutParams.height = ScreenUtil.getScreenHeight(mContext) - mTitleHeight + 1;
        bookdetailViewpagerData.setLayoutParams(layoutParams);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(bookdetailIvAudio, R.mipmap.ico_bookdetail_play);
        // Handles the reload marked by a "paySuccess" event. The flag is cleared first, so
        // onSuccess treats this load as a first load and rebuilds both fragments.
        if (isRefresh && !TextUtils.isEmpty(serialsId)) {
            isRefresh = false;
            requestData();
        }
    }

    /**
     * Always shows the loading state first. If the intent has a scheme other than "app", or an
     * "app" URI whose host is not "serial", no request is sent and the loading state stays.
     */
    @Override
    protected void requestData() {
        super.requestData();
        boodetail_msl_view.setViewState(MultiStateLayout.STATE_LOADING);
        if (getIntent().getScheme() != null) {
            if (getIntent().getScheme().equals("app")) {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    if (uri.getHost().equals("serial")) {
                        String routeId = uri.getQueryParameter("serialId");
                        // The query value is passed as is; a missing serialId parameter yields
                        // null.
                        mPresenter.serials(mContext, routeId);
                    }
                }
            }
        } else {
            mPresenter.serials(mContext, serialsId);
        }
    }

    @Override
    public void onSuccess(String code, Object bean) {
        // The order matters: upData fills the tab titles and the subscribe state that setViewpager
        // and later taps rely on.
        if ("serials".equals(code) && bean != null) {
            boodetail_msl_view.setViewState(MultiStateLayout.STATE_CONTENT);
            bookDetailBeanResp = (BookDetailBeanResp) bean;
            upData();
            viewVisibility();
            // The first load builds the fragments. A reload marked by isRefresh keeps them, once
            // built, and only refreshes the list at index 1, which relies on setViewpager adding
            // DetailFragment at 0 and AudioListFragment at 1.
            if (!isRefresh || mFragmentArrays.size() < 2) {
                // Resets the pager to the full screen height before the fragments are created.
                ViewGroup.LayoutParams layoutParams = bookdetailViewpagerData.getLayoutParams();
                layoutParams.height = ScreenUtil.getScreenHeight(mContext);
                bookdetailViewpagerData.setLayoutParams(layoutParams);
                setViewpager();
            } else {
                ((AudioListFragment) mFragmentArrays.get(1)).refresh(bookDetailBeanResp.isOwned());
            }
            // gotoBuy set isVisitors and reloaded. If the fresh data says the serial is not owned
            // and the pending action is buy, payment opens once and both flags are cleared. If the
            // serial is owned, the flags stay as they were.
            if (isVisitors) {
                if (!bookDetailBeanResp.isOwned() && type == 3) {//游客进来先购买
                    isVisitors = false;
                    type = 0;
                    userBuy();
                }
            }
        } else if ("saveSubscriptions".equals(code) || "cancleSubscriptions".equals(code)) {
            requestData();
            if (bean != null) {

            }
        }

    }

    /**
     * Chooses the bottom bars from price and ownership. A free serial hides both buy bars and
     * leaves the padding untouched. An owned paid serial hides them and pads the pager by 30 dp.
     * Otherwise both bars show and the pager is padded by 50 dp to clear them.
     */
    private void viewVisibility() {

        // getPrice must be a numeric string, because parseDouble throws NumberFormatException
        // otherwise.
        if (Double.parseDouble(bookDetailBeanResp.getPrice()) > 0) {
            bookdetailTvFree.setVisibility(View.GONE);
        } else {
            bookdetailTvFree.setVisibility(View.VISIBLE);
        }
        // Compares the formatted price with zero; the badge check above compares the raw price.
        boolean isFree = Double.parseDouble(StringUtil.formatPrice(bookDetailBeanResp.getPrice())) == 0;
        boolean isOwned = bookDetailBeanResp.isOwned();
        if (isFree) {
            bookdetailLlBuy.setVisibility(View.GONE);
            bookdetail_ll_buys.setVisibility(View.GONE);
        } else {
            //不免费
            if (isOwned) {
                //已拥有
                bookdetailViewpagerData.setPadding(0, 0, 0, ScreenUtil.dip2px(mContext, 30));
                bookdetailLlBuy.setVisibility(View.GONE);
                bookdetail_ll_buys.setVisibility(View.GONE);
            } else {
                bookdetailViewpagerData.setPadding(0, 0, 0, ScreenUtil.dip2px(mContext, 50));
                bookdetail_ll_buys.setVisibility(View.VISIBLE);
                bookdetailLlBuy.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Writes every header field from bookDetailBeanResp. An empty author makes the author view
     * INVISIBLE, which keeps its space in the layout.
     */
    private void upData() {
        ImageLoader.load(mContext, bookDetailBeanResp.getPiiic(), newalbumIvBookimage, R.mipmap.default_vertical);
        bookdetailTvBookName.setText(bookDetailBeanResp.getName());
        bookdetailTvsTitlename.setText(bookDetailBeanResp.getName());
        resetSubscription();
        if (TextUtils.isEmpty(bookDetailBeanResp.getAuthor())) {
            bookdetailTvAuthorNumber.setVisibility(View.INVISIBLE);
        } else {
            bookdetailTvAuthorNumber.setVisibility(View.VISIBLE);
            bookdetailTvAuthorNumber.setText(bookDetailBeanResp.getAuthor());
        }
        double price = Double.parseDouble(bookDetailBeanResp.getPrice());
        // The two price views swap roles. For a super VIP, the original-price view shows the super
        // VIP price, and the VIP-price view shows the original price, smaller, grey and struck
        // through. For other users, the VIP-price view shows the super VIP price and the
        // original-price view shows the original price.
        if (UserUtils.isSuperVip(mContext)) {
            if (TextUtils.isEmpty(bookDetailBeanResp.getCheersVipPrice())) {
                bookdetailTvOriginalPrice.setVisibility(View.GONE);
            } else {
                bookdetailTvOriginalPrice.setText(getResources().getString(R.string.super_vip_price) + bookDetailBeanResp.getCheersVipPrice());
                bookdetailTvOriginalPrice.setVisibility(View.VISIBLE);
            }
            bookdetailTvOriginalPrice.setTextColor(getResources().getColor(R.color.vip_text_color));
            bookdetailTvOriginalPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            bookdetailTvVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            bookdetailTvVipPrice.setTextColor(getResources().getColor(R.color.gray_999999));
            SpannableStringBuilder builder = new SpannableStringBuilder(getResources().getString(R.string.original_price) + bookDetailBeanResp.getPrice());
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // The span covers the whole text, label included.
            builder.setSpan(strikethroughSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bookdetailTvVipPrice.setText(builder);
        } else {
            if (TextUtils.isEmpty(bookDetailBeanResp.getCheersVipPrice())) {
                bookdetailTvVipPrice.setVisibility(View.GONE);
            } else {
                bookdetailTvVipPrice.setText(getResources().getString(R.string.super_vip_price) + bookDetailBeanResp.getCheersVipPrice());
                bookdetailTvVipPrice.setVisibility(View.VISIBLE);
            }
            bookdetailTvOriginalPrice.setText(getResources().getString(R.string.original_price) + bookDetailBeanResp.getPrice());
            bookdetailTvVipPrice.setTextColor(getResources().getColor(R.color.vip_text_color));
            bookdetailTvOriginalPrice.setTextColor(getResources().getColor(R.color.super_vip_bg));

            bookdetailTvOriginalPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            bookdetailTvVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // The saving is the price minus the super VIP price, rounded half-up to two decimals.
            // A raw double difference such as 2.6500000000000004 becomes 2.65. An empty or
            // non-numeric super VIP price throws a RuntimeException that is only logged, so both
            // promo labels keep their earlier text.
            try {
                double subtract = price - Double.parseDouble(bookDetailBeanResp.getCheersVipPrice());
                subtract = new BigDecimal(subtract).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//保留2位小数
                String format = getResources().getString(R.string.dredge_super_vip) + String.valueOf(subtract);
                bookdetailTvSuperVip.setText(format);
                bookdetailTvVip.setText(format);
            } catch (RuntimeException e) {
                LogUtils.i(TAG, "upData: " + e.getMessage());
            }

        }
        if (price == 0) {//免费
            bookdetailLine.setVisibility(View.GONE);
            bookdetailTvGive.setVisibility(View.GONE);
        }
        // A non-super-VIP user looking at a serial priced at zero or less gets no promo button. In
        // every other case showSuperVip decides the promo and buy-button styling.
        if (price <= 0 && UserUtils.isSuperVip(mContext) == false) {
            bookdetailTvSuperVip.setVisibility(View.GONE);
        } else {
            showSuperVip(UserUtils.isSuperVip(mContext));
        }

        // The second tab's label depends on ownership; the list is cleared first so that reloads
        // do not append duplicates.
        boolean isOwned = bookDetailBeanResp.isOwned();
        mTabTitles.clear();
        if (isOwned) {
            mTabTitles.clear();
            mTabTitles.add(getString(R.string.Detail));
            mTabTitles.add(getString(R.string.Listen_to_the_audio));
        } else {
            mTabTitles.clear();
            mTabTitles.add(getString(R.string.Detail));
            mTabTitles.add(getString(R.string.Listen_to_audio));
        }
    }

    /**
     * Builds a new adapter and fragment pair each time it runs, so it should run only on a first
     * load or a rebuild.
     */
    private void setViewpager() {
        initView();
        boolean isFree = Double.parseDouble(StringUtil.formatPrice(bookDetailBeanResp.getPrice())) == 0;
        // A null getCategory() counts as not "four".
        boolean isFours = "four".equals(bookDetailBeanResp.getCategory());
        boolean ownd = bookDetailBeanResp.isOwned();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Old fragments are removed and the transaction executed right away, so the fragment
        // manager no longer holds them when the new adapter adds fresh instances.
        if (mFragmentArrays.size() > 0) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment f : mFragmentArrays) {
                ft.remove(f);
            }
            ft.commit();
            fragmentManager.executePendingTransactions();
        }
        mFragmentArrays.clear();
        mFragmentArrays.add(DetailFragment.newInstance(bookDetailBeanResp));
        mFragmentArrays.add(AudioListFragment.newInstance(ownd, isFree, isFours, bookDetailBeanResp));

        bookdetailTablayoutTab.setTabMode(TabLayout.MODE_FIXED);
        // The adapter is given the same list object that onSuccess later indexes.
        pagerAdapter = new CheersFragmentPagerAdapter(getSupportFragmentManager(), mFragmentArrays);
        bookdetailViewpagerData.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pagerAdapter.setTitleList(mTabTitles);
        bookdetailViewpagerData.setAdapter(pagerAdapter);
        bookdetailTablayoutTab.setupWithViewPager(bookdetailViewpagerData);

        // Category "dozen" or an owned serial opens on the audio tab (index 1); any other case
        // opens on the detail tab (index 0).
        boolean isDozen = false;
        String category = bookDetailBeanResp.getCategory();
        if (TextUtils.isEmpty(category)) {
            isDozen = false;
        } else if (category.equals("dozen")) {
            isDozen = true;
        }

        if (isDozen) {
            bookdetailViewpagerData.setCurrentItem(1);
        } else if (ownd) {
            bookdetailViewpagerData.setCurrentItem(1);
        } else {
            bookdetailViewpagerData.setCurrentItem(0);
        }

    }

    /**
     * Wires the collapsing header. The ScrollableLayout asks for the scrollable view of the
     * fragment on the current page; it gets null when the adapter has not created that fragment
     * yet.
     */
    private void initView() {
        boodetail_sl_view.getHelper().setCurrentScrollableContainer(new ScrollableHelper.ScrollableContainer() {
            @Override
            public View getScrollableView() {
                AudioListFragment fragment = null;
                DetailFragment mFragment = null;
                int currentItem = bookdetailViewpagerData.getCurrentItem();
                Fragment currentFragment = pagerAdapter.getCurrentFragment(currentItem);
                if (currentFragment != null) {
                    if (currentFragment instanceof DetailFragment) {
                        mFragment = (DetailFragment) currentFragment;
                        return mFragment.getScrollableView();
                    } else if (currentFragment instanceof AudioListFragment) {
                        fragment = (AudioListFragment) currentFragment;
                        return fragment.getScrollableView();
                    }
                }
                return null;
            }
        });
        boodetail_sl_view.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                // The fade distance is the head view's height plus 10 dp in pixels. For example,
                // 300 px + 30 px = 330, and currentY 165 gives alpha 0.5, so both title bars sit
                // at half opacity. At or beyond that distance, bookdetailRlTitleView is set fully
                // opaque and bookdetailRlTitlesView transparent.
                int headViewHeight = bookdetailLlHeadView.getHeight() + ScreenUtils.dp2px(mContext, 10);
                if (headViewHeight - currentY > 0) {
                    float alpha = (float) currentY / (float) headViewHeight;
                    bookdetailRlTitlesView.setAlpha(alpha);
                    bookdetailRlTitleView.setAlpha(1 - alpha);
                    setright(bookdetailIvAudio, R.mipmap.ico_bookdetail_play);
                    setright(bookdetailIvsAudio);
                } else {
                    bookdetailRlTitleView.setAlpha(1);
                    bookdetailRlTitlesView.setAlpha(0);
                    setright(bookdetailIvsAudio);
                }
            }
        });
    }

    /**
     * Both title bars, the faded one and the solid one, share these handlers through the paired
     * ids.
     */
    @OnClick({R.id.bookdetail_iv_back, R.id.bookdetail_iv_audio, R.id.bookdetail_iv_comment, R.id.bookdetail_iv_share,
            R.id.bookdetail_tv_give, R.id.bookdetail_tv_subscribe,
            R.id.bookdetail_tv_super_vip, R.id.bookdetail_tv_vip,
            R.id.bookdetail_ivs_back, R.id.bookdetail_ivs_audio, R.id.bookdetail_ivs_comment, R.id.bookdetail_ivs_share,
            R.id.bookdetail_tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bookdetail_iv_back:
            case R.id.bookdetail_ivs_back:
                finish();
                break;
            case R.id.bookdetail_iv_audio:
            case R.id.bookdetail_ivs_audio:
                // The player is opened with the "noArguments" flag set rather than with a serial
                // id.
                Intent intent = new Intent(mContext, TestAudioPlayActivity.class);
                intent.putExtra("noArguments", true);
                startActivity(intent);
                break;
            case R.id.bookdetail_iv_comment:
            case R.id.bookdetail_ivs_comment:
                // Comment, give, subscribe, buy and share do nothing until a serial has loaded.
                if (bookDetailBeanResp != null) {
                    Map<String, String> params = new HashMap<String, String>();
                    // The analytics parameter is the string "true" or "false".
                    params.put("isowned", "" + bookDetailBeanResp.isOwned());
                    UMengUtils.eventBuriedPoint(R.string.v1_serial_comment, params);
                    Intent commentIntent = new Intent(mContext, CommentListActivity.class);
                    commentIntent.putExtra("id", bookDetailBeanResp.getId());
                    commentIntent.putExtra("commentedType", "serial");
                    commentIntent.putExtra("ownd", bookDetailBeanResp.isOwned());
                    commentIntent.putExtra("serialId", bookDetailBeanResp.getId());
                    startActivity(commentIntent);
                }
                break;
            case R.id.bookdetail_ivs_share:
            case R.id.bookdetail_iv_share:
                share();
                break;
            case R.id.bookdetail_tv_give:
                if (bookDetailBeanResp != null) {
                    // The button is disabled and re-enabled by handler message 1 after 500 ms,
                    // which absorbs repeated taps. Subscribe uses message 0 the same way; buy has
                    // no such delay.
                    bookdetailTvGive.setEnabled(false);
                    mHandler.sendEmptyMessageDelayed(1, 500);
                    // A visitor without a bound phone goes straight to the action. A visitor with
                    // a bound phone, or a non-visitor, first stores the pending action in type and
                    // then calls the login-annotated method.
                    if (UserUtils.isVisitor(mContext)) {
                        if (UserUtils.isBoundPhone(mContext)) {
                            type = 2;
                            gotoGivingFriend();
                        } else {
                            givingFriend();
                        }
                    } else {
                        type = 2;
                        gotoGivingFriend();
                    }
                }
                break;
            case R.id.bookdetail_tv_subscribe:
                //订阅
                if (bookDetailBeanResp != null) {
                    bookdetailTvSubscribe.setEnabled(false);
                    mHandler.sendEmptyMessageDelayed(0, 500);
                    if (UserUtils.isVisitor(mContext)) {
                        if (UserUtils.isBoundPhone(mContext)) {
                            type = 1;
                            gotoSubscription();
                        } else {
                            userSubscription();
                        }
                    } else {
                        type = 1;
                        gotoSubscription();
                    }
                }
                break;
            case R.id.bookdetail_tv_buy:
                //购买
                if (bookDetailBeanResp != null) {
                    if (UserUtils.isVisitor(mContext)) {
                        if (UserUtils.isBoundPhone(mContext)) {
                            type = 3;
                            gotoBuy();
                        } else {
                            userBuy();
                        }
                    } else {
                        type = 3;
                        gotoBuy();
                    }
                }
                break;

            case R.id.bookdetail_tv_super_vip:
            case R.id.bookdetail_tv_vip:
                IntentUtils.startSuperVipActivity(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * The ShareHelper is created once and reused, but each call sets a new success listener. The
     * description falls back to the serial name when the share text is empty, and the link is
     * Api.URL_Cheers followed by the serial page path with the serial id as the query.
     */
    private void share() {
        if (bookDetailBeanResp != null) {
            UMengUtils.eventBuriedPoint(R.string.v1_serial_share);
            if (shareHelper == null) {
                shareHelper = new ShareHelper(this);
            }
            String shareDesc = TextUtils.isEmpty(bookDetailBeanResp.getShareDesc()) ? bookDetailBeanResp.getName() :
                    bookDetailBeanResp.getShareDesc();
            shareHelper.setShareSuccessListener(new ShareHelper.ShareSuccessListener() {
                @Override
                public void shareSuccess() {
                    // The callback can fire later, so the bean is checked again before the share
                    // is reported.
                    if (bookDetailBeanResp != null) {
                        ShareClickbeanReq clickbeanReq = new ShareClickbeanReq();
                        clickbeanReq.setSerialId(bookDetailBeanResp.getId());
                        clickbeanReq.setShareId(bookDetailBeanResp.getId());
                        clickbeanReq.setType("serial");
                        clickbeanReq.setTypeKey(getString(R.string.v1_serial_share));
                        mPresenter.share_callback(mContext, clickbeanReq);
                    }
                }

                @Override
                public void shareCancel() {

                }

                @Override
                public void shareFail() {

                }
            });
            shareHelper.share(bookDetailBeanResp.getAvatar(), R.string.share_serials, bookDetailBeanResp.getId(),
                    bookDetailBeanResp.getName(),
                    shareDesc, Api.URL_Cheers + "web/v1/serial/special?serialId=" + bookDetailBeanResp.getId());
            // Runs as soon as sharing starts, whether or not the share then succeeds.
            shareHelper.shareStatistical(bookDetailBeanResp.getId(), bookDetailBeanResp.getId(), "serial", getString
                    (R.string.v1_serial_share));
        }
    }

    //赠送朋友
    private void givingFriend() {
        UMengUtils.eventBuriedPoint(R.string.v1_serial_personal);
        // The "piiic" extra carries the avatar URL, not getPiiic.
        Intent persontIntent = new Intent(mContext, BuyToFriendActivity.class);
        persontIntent.putExtra("type", "serial");
        persontIntent.putExtra("id", bookDetailBeanResp.getId());
        persontIntent.putExtra("price", bookDetailBeanResp.getPrice());
        persontIntent.putExtra("author", bookDetailBeanResp.getAuthor());
        persontIntent.putExtra("piiic", bookDetailBeanResp.getAvatar());
        persontIntent.putExtra("str", bookDetailBeanResp.getName());
        startActivity(persontIntent);
    }

    //用户购买
    private void userBuy() {
        UMengUtils.eventBuriedPoint(R.string.v1_serial_buy);
        //购买
        IntentUtils.gotoPayActivity(this, "serial", bookDetailBeanResp.getId(), false, IntentConstant
                .BOOK_DETAIL_PAY);
    }

    //订阅点击事件
    private void userSubscription() {
        SubscriptionsBeanReq subscriptionsBeanReq = new SubscriptionsBeanReq();
        subscriptionsBeanReq.setSerials_id(bookDetailBeanResp.getId());
        // The label, toast and isSubscription flip as soon as the request is sent, not when the
        // server replies. The save/cancel branch of onSuccess only reloads the serial; a failure
        // puts them back to the loaded state (onError).
        if (isSubscription) {
            mPresenter.cancleSubscriptions(mContext, subscriptionsBeanReq);
        } else {
            UMengUtils.eventBuriedPoint(R.string.v1_serial_subscibe);
            mPresenter.saveSubscriptions(mContext, subscriptionsBeanReq);
        }
        // Other screens are told to refresh at send time, before the server confirms.
        EventBus.getDefault().post(new SubscriptionEvent("refresh"));
        if (isSubscription) {
            bookdetailTvSubscribe.setText("订阅");
            ToastUtil.makeShortText(this, "取消订阅");
            XmlManager.setTextViewDrawable(mContext, bookdetailTvSubscribe, R.mipmap.ico_bookdetail_subscribe_wei, 1);
        } else {
            bookdetailTvSubscribe.setText("已订阅");
            XmlManager.setTextViewDrawable(mContext, bookdetailTvSubscribe, R.mipmap.ico_bookdetail_subscribe_yi, 1);
            ToastUtil.makeShortText(this, "订阅成功");
        }
        isSubscription = !isSubscription;
    }

    @Login
    public void gotoSubscription() {
        // The dialog text names the subscribe action.
        UMengUtils.showLoginUniversalDialogUMeng("订阅");
        // Subscribes first; onSuccess reloads after the reply so the screen reflects the server state.
        userSubscription();
    }

    @Login(1)
    public void gotoBuy() {
        // Payment does not open here. The flag and the reload let onSuccess open it only if the
        // fresh data shows the serial is still unowned and type is 3.
        isVisitors = true;
        requestData();
    }

    @Login(4)
    public void gotoGivingFriend() {
        // The give screen opens right away, and the reload runs alongside it.
        givingFriend();
        requestData();

    }

    @BindingPhone
    public void onBindPhone() {
        // Replays the action stored by onViewClicked; type 0, the value after a completed buy,
        // does nothing.
        if (type == 1) {
            userSubscription();
        } else if (type == 2) {
            givingFriend();
        } else if (type == 3) {
            userBuy();
        }
    }

    /**
     * Only the subscribe, unsubscribe and share-callback requests report here, without a key: the
     * loaded page stays, and the subscribe label goes back to the loaded state.
     */
    @Override
    public void onError() {
        resetSubscription();
    }

    /**
     * Aligns isSubscription and the label with the loaded data, undoing the change made when the
     * request was sent. Before the first load it returns without changes.
     */
    private void resetSubscription() {
        if (bookDetailBeanResp == null) {
            return;
        }
        isSubscription = bookDetailBeanResp.isSubscribed();
        if (bookDetailBeanResp.isSubscribed()) {
            bookdetailTvSubscribe.setText("已订阅");
            XmlManager.setTextViewDrawable(mContext, bookdetailTvSubscribe, R.mipmap.ico_bookdetail_subscribe_yi, 1);
        } else {
            bookdetailTvSubscribe.setText("订阅");
            XmlManager.setTextViewDrawable(mContext, bookdetailTvSubscribe, R.mipmap.ico_bookdetail_subscribe_wei, 1);
        }
    }

    /**
     * Hides every control that needs a loaded serial.
     */
    private void setViewState() {
        bookdetailLlBuy.setVisibility(View.GONE);
        bookdetail_ll_buys.setVisibility(View.GONE);
        bookdetailIvComment.setVisibility(View.GONE);
        bookdetailIvShare.setVisibility(View.GONE);
    }

    @Override
    public void onError(String code) {
        // Only a failed serial load shows the error state; other keys just restore the subscribe
        // label.
        if ("serials".equals(code)) {
            setViewState();
            boodetail_msl_view.setViewState(MultiStateLayout.STATE_ERROR);
        } else {
            // The subscribe, unsubscribe and share-callback requests pass their error message here.
            resetSubscription();
        }
    }

    @Override
    public void onError(String code, String errorInfo) {
        // The controls are hidden for every key. The network-error state is chosen only for a
        // serial load whose message StringUtil.isNetError accepts; anything else gets the generic
        // error state.
        setViewState();
        if ("serials".equals(code) && StringUtil.isNetError(errorInfo)) {
            boodetail_msl_view.setViewState(MultiStateLayout.STATE_NET_ERROR);
        } else {
            boodetail_msl_view.setViewState(MultiStateLayout.STATE_ERROR);
        }
    }

    private void setLukeState() {

    }

    private void setMembershipState() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful payment from either pay flow, the screen starts a fresh copy of itself
        // with the same id and deep-link data, so ownership loads from the server, and then
        // finishes. A missing "isok" extra counts as not paid.
        if (requestCode == IntentConstant.BOOK_DETAIL_PAY || requestCode == IntentConstant.AUDIOLISTW_PAY) {
            if (data != null) {
                if (data.getBooleanExtra("isok", false) == true) {
                    Intent intent = new Intent(mContext, BookDetailActivity.class);
                    intent.putExtra("serials_id", serialsId);
                    intent.setData(getIntent().getData());
                    startActivity(intent);
                    finish();
                    EventBus.getDefault().postSticky(new RefreshEvent("TOPREFRESH"));
                    // The PayEvent carries this intent's "serial_Type" and "position" extras, with
                    // -1 when position is absent.
                    PayEvent payEvent = new PayEvent(getIntent().getStringExtra("serial_Type"));
                    payEvent.setPosition(getIntent().getIntExtra("position", -1));
                    EventBus.getDefault().post(payEvent);
                    NotificationsUtils.isShowNotificationDialog(mContext);
                }
            }
        }
    }

    /**
     * Being sticky, the last posted event is delivered during registration in init too, which can
     * add one more load. The "" + concatenation turns a null message into "null", so the
     * comparison never throws.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookDetailBuyEvent event) {
        if (("" + event.getmMsg()).equals("refresh")) {
            requestData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(LoginEvent tag) {
        // The reload keeps the built fragments and only refreshes the audio list with the new
        // ownership state.
        if ("refresh".equals(tag.getMessage())) {
            isRefresh = true;
            requestData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPay(AudioPlayerEvent event) {
        // Only marks the screen; the reload happens in onResume.
        if ("paySuccess".equals(event.getMsg())) {
            isRefresh = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            // Drops pending re-enable messages so none runs after the activity is gone.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSuperVip(WeexEvent event) {
        if ("superVip".equals(event.getTag())) {
            // The promo buttons are restyled at once, and the reload then redraws the prices for
            // the super VIP view.
            showSuperVip(true);
            requestData();
        }
    }

    /**
     * 显示开通超级会员和会员 信息
     *
     * @param isVip
     */
    private void showSuperVip(boolean isVip) {
        // True hides both promo buttons and gives the buy button the super VIP background; false
        // shows both promos and gives the buy button a white background.
        if (isVip) {
            bookdetailTvBuy.setBackgroundColor(getResources().getColor(R.color.super_vip_bg));
            bookdetailTvBuy.setTextColor(getResources().getColor(R.color.ordinary_bg));
            bookdetailTvSuperVip.setVisibility(View.GONE);
            bookdetailTvVip.setVisibility(View.GONE);
        } else {
            bookdetailTvSuperVip.setVisibility(View.VISIBLE);
            bookdetailTvVip.setVisibility(View.VISIBLE);
            bookdetailTvBuy.setBackgroundColor(getResources().getColor(R.color.white));
            bookdetailTvBuy.setTextColor(getResources().getColor(R.color.super_vip_bg));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AllTargetRefresh(AllTargetRefresh tag) {
        if ("voiceserialdetail".equals(tag.getKey())) {
            // Loads the id carried by the event directly, skipping requestData, so no loading
            // state is shown and serialsId keeps its old value for later reloads.
            mPresenter.serials(mContext, tag.getSerialId());
        }
    }

}
