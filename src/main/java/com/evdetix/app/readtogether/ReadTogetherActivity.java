/*
 * Shows the detail page of one reading-club product. initView takes the product id and source page
 * from the launching Intent and creates ReadTogetherViewModel; initData and initListener both use
 * that view model, so initView must run first. When a SerialDetailResp arrives, initData fills the
 * header and notices, rebuilds the tabs and pager fragments, and picks the purchase bar.
 * initListener wires tab and page selection, the app-bar collapse effects, and the share, comment,
 * notice and purchase clicks; most of these read the cached detail through
 * getBookClubDetail().getValue(). Pay-success and login-success bus events fetch the detail again,
 * which rebuilds the whole pager.
 */
package com.evdetix.app.readtogether;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.app.R;
import com.evdetix.app.adapter.ReadNotionTopAdapter;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.common.ui.dialog.ShareDialog;
import com.evdetix.app.common.ui.weigets.poster.MultiPosterView;
import com.evdetix.app.common.utils.share.UMShareParams;
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy;
import com.evdetix.app.databinding.ActivityReadTogetherBinding;
import com.evdetix.app.notice.NoticeActivity;
import com.evdetix.book.InputCallBack;
import com.evdetix.book.bean.CommentReq;
import com.evdetix.book.intensive.comment.CommentFragment;
import com.evdetix.book.view.AppBarStateChangeListener;
import com.evdetix.lib_base.BaseFragmentPagerAdapter;
import com.evdetix.lib_base.ui.activity.Base3Activity;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.BaseBuriedPointBean;
import com.evdetix.lib_common.bean.CommentAddResponse;
import com.evdetix.lib_common.bean.PaySuccessEvent;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils;
import com.evdetix.lib_common.view.CheersTab2Layout;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.evdetix.lib_common.view.MultiStateLayout;

/**
 * Implements ShareDialog.Callback so the share dialog can request a poster (generatorBill) and
 * share parameters (getUMParam), and InputCallBack so showInput can switch the comment input bar
 * on or off.
 */
public class ReadTogetherActivity extends Base3Activity<ActivityReadTogetherBinding> implements ShareDialog.Callback, InputCallBack {

    /**
     * Owns the detail LiveData. Click and scroll handlers that call getValue() on it assume a
     * detail has already been delivered.
     */
    public ReadTogetherViewModel mViewModel;
    /**
     * Default id, used when the Intent carries neither productId nor kid; initView overwrites it
     * otherwise.
     */
    public String mProductId = "1947484843962724352";
    /**
     * Passed on to analytics and to the pay route. It falls back to "241" when the Intent has no
     * sourcePage.
     */
    public String sourcePage = "241";
    CommentFragment commentFragment;
    BaseFragmentPagerAdapter mPagerAdapter;
    /**
     * Set only to 1, and only from tab or page selection while isBottomViewShow is true; the
     * video_item_location observer checks it before showing the overlay.
     */
    int mPosition = 0;
    /**
     * fragments, mTitles and mSubTitles are parallel lists that are cleared and refilled on every
     * detail delivery. Index 2 of fragments is always the CommentFragment, which the add-comment
     * observer relies on when it casts that element.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> mTitles = new ArrayList<>();
    List<String> mSubTitles = new ArrayList<>();
    /**
     * Records the last state applied to flTabber, so the IDLE branch of the app-bar listener
     * reacts only when the scroll crosses its threshold.
     */
    private boolean isTransparent = true;
    protected boolean isExpanded = true;
    ReadNotionTopAdapter readNotionTopAdapter = new ReadNotionTopAdapter();
    /**
     * True when the product is bought, or when it is included in a year card and the card is
     * valid. While false, the comment bar and the shelf overlay stay hidden.
     */
    public boolean isBottomViewShow = false;
    /**
     * Zero means no item location has been received yet. Otherwise it holds the reported y minus
     * 30dp and is passed to the overlay dialog.
     */
    int yBookShelfPos = 0;

    @Override
    public void initView() {
        StatusBarUtils.transparencyBar(this);
        // Deep-link launches carry their parameters in the URI query; other launches use extras.
        // In both cases kid is read after productId, so kid wins when both are present. A missing
        // sourcePage resets the value to "241".
        if (getIntent().getData() != null) {
            if (getIntent().getData().getQueryParameter("productId") != null) {
                mProductId = getIntent().getData().getQueryParameter("productId");
            }
            if (getIntent().getData().getQueryParameter("kid") != null) {
                mProductId = getIntent().getData().getQueryParameter("kid");
            }
            if (getIntent().getData().getQueryParameter("sourcePage") == null) {
                sourcePage = "241";
            } else {
                sourcePage = getIntent().getData().getQueryParameter("sourcePage");
            }
        } else {
            if (getIntent().getStringExtra("productId") != null) {
                mProductId = getIntent().getStringExtra("productId");
            }
            if (getIntent().getStringExtra("kid") != null) {
                mProductId = getIntent().getStringExtra("kid");
            }
            if (getIntent().getStringExtra("sourcePage") == null) {
                sourcePage = "241";
            } else {
                sourcePage = getIntent().getStringExtra("sourcePage");
            }
        }
        // When the app's lifecycle map holds an entry for this activity, that entry is given a
        // bottom space of 50 for it.
        if (CommonApp.Companion.getLifecycleMap().get(ReadTogetherActivity.this) != null) {
            CommonApp.Companion.getLifecycleMap().get(ReadTogetherActivity.this).setBottomSpace(this, 50);
        }
        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes. The product id is set on it straight away, before any request is made.
        mViewModel = new ViewModelProvider(this).get(ReadTogetherViewModel.class);
        mViewModel.setMProductId(mProductId);
        setRightColor(R.color.white);
        binding.recyclerNotice.setLayoutManager(new LinearLayoutManager(ReadTogetherActivity.this));
        binding.recyclerNotice.setAdapter(readNotionTopAdapter);
        binding.flTabber.setBackgroundColor(ContextCompat.getColor(ReadTogetherActivity.this, R.color.transparent));
        // The page starts in the loading state. The detail observer later switches it to content,
        // and the error observer switches it to an error state.
        binding.multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
    }

    @Override
    public void initData() {
        // A completed payment can change the bought and card state, so the detail is fetched again
        // and the page rebuilt.
        LiveEventBus.get("pay_success", PaySuccessEvent.class).observe(this, new Observer<PaySuccessEvent>() {
            @Override
            public void onChanged(PaySuccessEvent paySuccessEvent) {
                mViewModel.getBookClubDetail(mProductId);
            }
        });
        // Like pay_success, this observer is tied to this activity's lifecycle.
        LiveEventBus.get("login_success", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mViewModel.getBookClubDetail(mProductId);
            }
        });

        // The request is made before the observer is attached. LiveData hands the latest value to
        // an observer once its owner is active, so a reply that arrives early is not lost.
        mViewModel.getBookClubDetail(mProductId);
        mViewModel.getBookClubDetail().observe(this, new Observer<SerialDetailResp>() {
            @Override
            public void onChanged(SerialDetailResp brief) {
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                Log.d("zdl", "==ReadTogetherActivity=======70===viewModel===");
                binding.textProductName.setText(brief.productName);
                binding.textProductSubtitle.setText(brief.productSubtitle);
                // Loads the sharp poster for the header, plus two blurred copies used behind the
                // tab bar once the app bar is fully collapsed.
                ImageLoaderManager.getInstance().loadPosterUrl(brief.productListPic, binding.imageViewTop, 20);
                ImageLoaderManager.getInstance().loadHttpBlur(brief.productListPic, binding.imageTabberTop, R.drawable.public_default_avatar_bg, R.drawable.public_default_avatar_bg, 400);
                ImageLoaderManager.getInstance().loadHttpBlur(brief.productListPic, binding.imageTabberTop2, R.drawable.public_default_avatar_bg, R.drawable.public_default_avatar_bg, 400);
                // A null or empty notice list hides the notice block and fixes the top area at
                // 250dp. One or two notices replace the adapter data. With three or more, the
                // first three replace the adapter data.
                if (brief.noticeList != null) {
                    if (brief.noticeList.size() > 0) {
                        binding.shapeNotice.setVisibility(View.VISIBLE);
                        if (brief.noticeList != null && brief.noticeList.size() == 1) {
                            readNotionTopAdapter.setNewData(brief.noticeList);
                        } else if (brief.noticeList != null && brief.noticeList.size() == 2) {
                            readNotionTopAdapter.setNewData(brief.noticeList);
                        } else if (brief.noticeList != null && brief.noticeList.size() >= 3) {
                            readNotionTopAdapter.setNewData(new ArrayList<>(brief.noticeList.subList(0, 3)));
                        }
                    } else {
                        binding.llTop.getLayoutParams().height = ScreenUtils.dp2px(ReadTogetherActivity.this, 250);
                        binding.shapeNotice.setVisibility(View.GONE);
                    }
                } else {
                    binding.llTop.getLayoutParams().height = ScreenUtils.dp2px(ReadTogetherActivity.this, 250);
                    binding.shapeNotice.setVisibility(View.GONE);
                }

                Log.d("高度", "=============height======" + binding.llCenterUi.getLayoutParams().height);
                // Gives the blurred background the same layout height as the centre block. A
                // special height value, such as wrap or match, is copied as it stands.
                binding.imageViewTopBg.getLayoutParams().height = binding.llCenterUi.getLayoutParams().height;
                ImageLoaderManager.getInstance().loadHttpBlur(brief.productListPic, binding.imageViewTopBg, R.drawable.public_default_avatar_bg, R.drawable.public_default_avatar_bg, 400);
                // Clearing all three lists first keeps a repeated delivery, for example after
                // login or payment, from stacking duplicate tabs and fragments.
                mTitles.clear();
                mSubTitles.clear();
                fragments.clear();
                mTitles.add("简介");
                mTitles.add("目录");
                mTitles.add("互动");
                // Every branch adds an empty string, so mSubTitles always ends up with four empty
                // entries, whatever getInteractionNum returns.
                mSubTitles.add("");
                mSubTitles.add("");
                if (StringUtils.parseInt(brief.getInteractionNum()) == 0) {
                    mSubTitles.add("");
                } else {
                    mSubTitles.add("");
                }
                mSubTitles.add("");

                fragments.add(ReadBriefIntroductionFragment.newInstance(""));
                fragments.add(ReadingVideoListFragment.newInstance(""));
                // Copies productId into serialId before the CommentFragment is built from brief.
                // Comment submission, the share poster and analytics all later read getSerialId.
                brief.setSerialId(brief.productId);
                commentFragment = CommentFragment.newInstance(brief);
                fragments.add(commentFragment);
                // Only when showDefModules is "1" is a fourth tab and fragment added; otherwise
                // the pager has three pages.
                if (brief.getShowDefModules().equals("1")) {
                    mTitles.add("读原书");
                    fragments.add(ReadOriginalBookFragment.newInstance(""));
                }
                // Each delivery creates a new adapter over the rebuilt list. The tab layout is
                // then bound to the pager with matching titles and subtitles, and reset to the
                // first tab.
                mPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
                mPagerAdapter.setTitleList(mTitles);
                binding.redaViewPager.setAdapter(mPagerAdapter);
                if (binding.readTabLayout != null) {
                    binding.readTabLayout.setViewPager(binding.redaViewPager, mTitles, mSubTitles);
                    binding.readTabLayout.notifyDataSetChanged();
                    binding.readTabLayout.updateTabSelection(0);
                }
                // Setting the off-screen limit to the tab count keeps all three or four fragments
                // alive, so switching tabs does not recreate them.
                binding.redaViewPager.setOffscreenPageLimit(mTitles.size());
                // Passes the same detail to a second LiveData on the view model. postValue
                // delivers it on the main thread afterwards, not synchronously.
                mViewModel.getBookClubDetailFgt().postValue(brief);
                isBottomViewShow = false;
                // Purchase bar rules: bought hides the bar; included in a year card with a valid
                // card also hides it; included with an invalid card shows only the VIP button;
                // anything else shows only the price button, filled orange with white price text.
                if (brief.isBought()) {
                    binding.llBuyView.setVisibility(View.GONE);
                    isBottomViewShow = true;
                } else {
                    if (brief.bookClubYearInclude.equals("1")) {
                        if (brief.isCardValid.equals("1")) {
                            isBottomViewShow = true;
                            binding.llBuyView.setVisibility(View.GONE);
                        } else {
                            binding.llBuyView.setVisibility(View.VISIBLE);
                            binding.scBuyPice.setVisibility(View.GONE);
                            binding.shapBuyVip.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.scBuyPice.setSolidColor(ContextCompat.getColor(ReadTogetherActivity.this, R.color.public_color_ff8f2c));
                        binding.scBuyPice.setStrokeColor(ContextCompat.getColor(ReadTogetherActivity.this, R.color.public_color_ff8f2c));
                        binding.llBuyView.setVisibility(View.VISIBLE);
                        binding.scBuyPice.setVisibility(View.VISIBLE);
                        binding.shapBuyVip.setVisibility(View.GONE);
                        binding.textPrice.setTextColor(ContextCompat.getColor(ReadTogetherActivity.this, R.color.white));
                        binding.textPriceLeft.setTextColor(ContextCompat.getColor(ReadTogetherActivity.this, R.color.white));
                        binding.textPriceRight.setTextColor(ContextCompat.getColor(ReadTogetherActivity.this, R.color.white));
                    }
                }
                binding.textPrice.setText(brief.excutePrice);

                // Users without access land on the first tab with the notices hidden; users with
                // access land on the second tab.
                if (!isBottomViewShow) {
                    binding.shapeNotice.setVisibility(View.GONE);
                    binding.redaViewPager.setCurrentItem(0);
                } else {
                    binding.redaViewPager.setCurrentItem(1);
                }

            }
        });
        // Posting waits until flTabber has been laid out, so its measured height is real. The
        // toolbar is then given that height and made visible.
        binding.flTabber.post(new Runnable() {
            @Override
            public void run() {
                CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(binding.toolbar.getLayoutParams());
                layoutParams.height = binding.flTabber.getHeight();
                binding.toolbar.setLayoutParams(layoutParams);
                binding.toolbar.setVisibility(View.VISIBLE);
            }
        });
        // Receives an item's on-screen y from the list. For example, at density 3, 30dp is 90px,
        // so oney 900 stores 810. The overlay is tried only if the second tab is already the
        // active one.
        LiveEventBus.get("video_item_location", ViewLocationLiveEvent.class).observe(this, new Observer<ViewLocationLiveEvent>() {
            @Override
            public void onChanged(ViewLocationLiveEvent viewLocationLiveEvent) {
                yBookShelfPos = viewLocationLiveEvent.oney - ScreenUtils.dp2px(ReadTogetherActivity.this, 30);
                if (mPosition == 1) {
                    showMengCeng();
                }
            }
        });
    }

    @Override
    public void initListener() {
        // Returns early when no detail has arrived yet. Otherwise it logs the share action and
        // opens the share dialog, which calls back into generatorBill or getUMParam.
        binding.imageShareRight.setOnClickListener((view) -> {
            SerialDetailResp brief = mViewModel.getBookClubDetail().getValue();
            if (brief == null) {
                return;
            }
            SensorsManager.newInstance().contentDetailOperateBuriedPoint(brief.getSerialId(), brief.getName(), "12", "读书会", sourcePage, "读书会", brief.getProductType());
            ShareDialog.Companion.newInstance(15).setShareTitle("", false).show(getSupportFragmentManager(), "");
        });

        // Shows the no-network state only when the message contains "504" and the device has no
        // network; every other error shows the general error state.
        mViewModel.getErrorData().observe(this, new Observer<ErrorInfoBean>() {
            @Override
            public void onChanged(ErrorInfoBean errorInfoBean) {
                if (errorInfoBean.getMsg().contains("504") && !NetWorkUtils.isNetworkAvailable(ReadTogetherActivity.this)) {
                    binding.multiStateLayout.setViewState(MultiStateLayout.STATE_NET_ERROR);
                } else {
                    binding.multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
                }
            }
        });
        // After a successful comment the dialog is dismissed and its manager dropped, so the next
        // showCommentDialog builds a fresh one. The new comment is then put at the top of the
        // comment list at fragment index 2.
        mViewModel.getAddCommentLiveData().observe(this, new Observer<CommentAddResponse>() {
            @Override
            public void onChanged(CommentAddResponse response) {
                ToastUtils.makeLongText(R.string.public_submit_success);
                if (mDialogManager != null) {
                    mDialogManager.dismiss();
                    mDialogManager = null;
                }
                ((CommentFragment) fragments.get(2)).addDataToHead(response);
            }
        });
        LiveEventBus.get("bookclubdetail", BookClubdetailLiveEvent.class).observe(this, new Observer<BookClubdetailLiveEvent>() {
            @Override
            public void onChanged(BookClubdetailLiveEvent event) {
                Log.d("zdl", "======bookclubdetail=====我收到了===");
                readTogetherUtils(event.clic_type, event.clic_element, event.elemen_name);
            }
        });
        // The comment bar shows only on tab 2 while isBottomViewShow is true. Selecting tab 1
        // records the position and tries the overlay when a location is known. Tab 1 gets the grey
        // rounded background and the other tabs the white one.
        binding.readTabLayout.setOnTabSelectListener(new CheersTab2Layout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (isBottomViewShow) {
                    binding.llIntensiveCommentTips.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                    binding.viewCommit.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                    if (position == 1) {
                        mPosition = position;
                        if (yBookShelfPos != 0) {
                            showMengCeng();
                        }
                    }
                }
                if (position == 1) {
                    binding.readTabLayout.setBackground(getResources().getDrawable(R.drawable.bg_shape_top_left_right_10_f6f6f6));
                    binding.flTabl.setBackground(getResources().getDrawable(R.drawable.bg_shape_top_left_right_10_f6f6f6));
                } else {
                    binding.readTabLayout.setBackground(getResources().getDrawable(R.drawable.bg_shape_top_left_right_10_ffffff));
                    binding.flTabl.setBackground(getResources().getDrawable(R.drawable.bg_shape_top_left_right_10_ffffff));
                }
                // Maps the tab index to its title for the analytics event. An index outside 0 to 3
                // keeps the first title as its default.
                String clickName = "简介";
                switch (position) {
                    case 0:
                        clickName = "简介";
                        break;
                    case 1:
                        clickName = "目录";
                        break;
                    case 2:
                        clickName = "互动";
                        break;
                    case 3:
                        clickName = "读原书";
                        break;
                }

                readTogetherUtils(clickName, "Tab栏", "");
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Repeats the tab-selection visibility and background logic for pages changed by swiping,
        // but sends no analytics event.
        binding.redaViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (isBottomViewShow) {
                    binding.llIntensiveCommentTips.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                    binding.viewCommit.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                    if (position == 1) {
                        mPosition = position;
                        if (yBookShelfPos != 0) {
                            showMengCeng();
                        }
                    }
                }
                if (position == 1) {
                    binding.readTabLayout.setBackground(getResources().getDrawable(R.drawable.bg_shape_top_left_right_10_f6f6f6));
                    binding.flTabl.setBackground(getResources().getDrawable(R.drawable.bg_shape_top_left_right_10_f6f6f6));
                } else {
                    binding.readTabLayout.setBackground(getResources().getDrawable(R.drawable.bg_shape_top_left_right_10_ffffff));
                    binding.flTabl.setBackground(getResources().getDrawable(R.drawable.bg_shape_top_left_right_10_ffffff));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The app bar is fully collapsed when the offset equals the negative scroll range; for
            // example, a range of 600 means an offset of -600. It then shows the blurred tab
            // images and the product name, which assumes a detail has been delivered.
            if (verticalOffset == -appBarLayout.getTotalScrollRange()) {
                binding.imageTabberTop.setVisibility(View.VISIBLE);
                binding.viewTabberTop.setVisibility(View.VISIBLE);
                binding.appBarLayout.setTranslationY(1);
                binding.tvTitle.setText(mViewModel.getBookClubDetail().getValue().productName);
            } else {
                binding.imageTabberTop.setVisibility(View.GONE);
                binding.viewTabberTop.setVisibility(View.GONE);
                binding.tvTitle.setText("");
                binding.appBarLayout.setTranslationY(0);
            }

        });
        // Threshold of 20dp in pixels, used for the tab background decision below; at density 3
        // this is 60px.
        int width = ScreenUtils.dp2px(ReadTogetherActivity.this, 20);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int scroll) {
                // Every branch applies the same transparent colour; only the flag differs. In IDLE
                // the flag flips when the scroll crosses the threshold. For example, scroll -75
                // with width 60 gives 15 >= 0 and sets it false, but only if it was true.
                if (state == State.IDLE) {
                    if (Math.abs(scroll) - width >= 0 && isTransparent) {
                        binding.flTabber.setBackgroundColor(ContextCompat.getColor(ReadTogetherActivity.this, R.color.transparent));
                        isTransparent = false;
                    } else if ((Math.abs(scroll) - width < 0) && !isTransparent) {
                        binding.flTabber.setBackgroundColor(ContextCompat.getColor(ReadTogetherActivity.this, R.color.transparent));
                        isTransparent = true;
                    }

                } else if (state == State.EXPANDED) {
                    binding.flTabber.setBackgroundColor(ContextCompat.getColor(ReadTogetherActivity.this, R.color.transparent));
                    isTransparent = true;
                } else {
                    if (!isExpanded) {
                        binding.flTabber.setBackgroundColor(ContextCompat.getColor(ReadTogetherActivity.this, R.color.transparent));
                        isTransparent = false;
                    }
                }
            }
        });
        // Guests are sent to login. Logged-in users open the full notice list, with the product id
        // passed under "id".
        binding.textNoticeAll.setOnClickListener(view -> {
            if (!UserManager.newInstance().isLogin()) {
                JumpToLogin.jumpToLogin();
                return;
            }
            Intent intent = new Intent(ReadTogetherActivity.this, NoticeActivity.class);
            intent.putExtra("id", mProductId);
            startActivity(intent);
        });
        readNotionTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!UserManager.newInstance().isLogin()) {
                    JumpToLogin.jumpToLogin();
                    return;
                }
                // Follows the scheme link stored on the tapped notice, looked up by the adapter
                // position.
                IntentManager.schemeJump(ReadTogetherActivity.this, readNotionTopAdapter.getData().get(position).jumpTo);
            }
        });
        binding.llIntensiveCommentTips.setOnClickListener((view) -> {
            if (!UserManager.newInstance().isLogin()) {
                JumpToLogin.jumpToLogin();
                return;
            }
            showCommentDialog();
        });
        binding.ivTitleLeft.setOnClickListener((view) -> {
            finish();
        });
        binding.scBuyPice.setOnClickListener((view) -> {
            if (!UserManager.newInstance().isLogin()) {
                JumpToLogin.jumpToLogin();
                return;
            }
            // Opens the pay screen for this product with club type "12", an empty inviter, and the
            // page's source value.
            ARouter.getInstance().build("/app/pay_activity")
                    .withString("kid", mProductId)
                    .withString("bookClubType", "12")
                    .withString("inviter_id", "")
                    .withString("sourcePage", sourcePage)
                    .navigation(this.mContext);
        });
        binding.shapBuyVip.setOnClickListener((view) -> {
            if (!UserManager.newInstance().isLogin()) {
                JumpToLogin.jumpToLogin();
                return;
            }
            // Follows the year-card purchase link from the cached detail.
            IntentManager.schemeJump(ReadTogetherActivity.this, mViewModel.getBookClubDetail().getValue().bookClubYearJumpTo);
        });
    }

    /**
     * Applies colorId as a tint to the icon in ivTitleLeft, but only when that view is visible and
     * has a drawable.
     */
    public void setRightColor(int colorId) {
        if (binding.ivTitleLeft != null && binding.ivTitleLeft.getVisibility() == View.VISIBLE) {
            Drawable leftDrawable = binding.ivTitleLeft.getDrawable();
            if (leftDrawable != null) {
                leftDrawable = leftDrawable.mutate();//只有mutate了之后设置tint ，可以只让一个实例变色，而不会全部共享一个变色
                Drawable compat = DrawableCompat.wrap(leftDrawable);
                DrawableCompat.setTint(compat, ContextCompat.getColor(this, colorId));
                binding.ivTitleLeft.setImageDrawable(compat);
            }
        }

    }

    /**
     * Created lazily by showCommentDialog and cleared after a comment is added. Its item listener
     * forwards the first entered string to submitComment.
     */
    private CommonDialogManager mDialogManager;
    /**
     * Built once, from the detail current at the first dialog opening. Later detail refreshes do
     * not update it.
     */
    private BaseBuriedPointBean mCommentBuried;

    /**
     * Sends the comment-click analytics with the free and bought flags, then opens the input
     * dialog. Its submit goes through the listener set here to submitComment.
     */
    protected void showCommentDialog() {
        if (mDialogManager == null) {
            mDialogManager = new CommonDialogManager();
            mDialogManager.setOnItemClickListener(strings -> submitComment(strings[0]));
        }
        if (mCommentBuried == null) {
            mCommentBuried = new BaseBuriedPointBean();
            mCommentBuried.setBizName(getString(ProductManager.newInstance().getProductNameResId(mViewModel.getBookClubDetail().getValue().getProductType())));
            mCommentBuried.setBizType(mViewModel.getBookClubDetail().getValue().getProductType());
            mCommentBuried.setContentName(mViewModel.getBookClubDetail().getValue().getName());
            mCommentBuried.setContentId(mViewModel.getBookClubDetail().getValue().getSerialId());
            mCommentBuried.setEpisodeId("");
            mCommentBuried.setEpisodeName("");
        }
        SensorsManager.newInstance().commentClickBuriedPoint(mCommentBuried, mViewModel.getBookClubDetail().getValue().isFree(),
                mViewModel.getBookClubDetail().getValue().isBought(), getString(R.string.public_serial_details_page));
        mDialogManager.createCommentInputDialog(new SoftReference<FragmentActivity>(this), mViewModel.getBookClubDetail().getValue().getProductType(), "ReadTogetherActivity");
    }

    /**
     * Sends the text together with the detail's serial id. The response comes back through
     * getAddCommentLiveData, observed in initListener.
     */
    private void submitComment(String content) {
        CommentReq request = new CommentReq();
        request.setSerialId(mViewModel.getBookClubDetail().getValue().getSerialId());
        request.setContent(content);
        mViewModel.commentAdd(request);
    }


    /**
     * Builds the share poster for the current product and hands its view to success. With no
     * detail it returns without calling success.
     */
    @Override
    public void generatorBill(Function1<? super ViewGroup, Unit> success) {
        if (mViewModel.getBookClubDetail().getValue() == null) {
            return;
        }
        MultiPosterView posterBuilder = new MultiPosterView(this);
        posterBuilder.show(mViewModel.getBookClubDetail().getValue().getSerialId(), mViewModel.getBookClubDetail().getValue().getProductType(), success);
    }

    /**
     * Fills the share link, title and thumbnail from the detail. An empty share description falls
     * back to a fixed app text. Nothing is passed to success when no detail exists.
     */
    @Override
    public void getUMParam(int type, Function1<? super UMShareParams, Unit> success) {
        if (mViewModel.getBookClubDetail().getValue() != null) {
            Log.d("zdl", "======getUMParam=========mViewModel.getBookClubDetail().getValue().getShareUrl()===" + mViewModel.getBookClubDetail().getValue().getShareUrl());
            UMShareParams uMShareParams = new UMShareParams();
            UrlStrategy strategy = new UrlStrategy();
            strategy.setUrl(mViewModel.getBookClubDetail().getValue().getShareUrl());
            uMShareParams.setStrategy(strategy);
            uMShareParams.setTitle(mViewModel.getBookClubDetail().getValue().productName);
            uMShareParams.setDescription(!TextUtils.isEmpty(mViewModel.getBookClubDetail().getValue().getShareDesc()) ? mViewModel.getBookClubDetail().getValue().getShareDesc() : "湛庐阅读app");
            uMShareParams.setThumbUrl(mViewModel.getBookClubDetail().getValue().productListPic);
            success.invoke(uMShareParams);
        }
    }

    /**
     * Whether the comment input bar should show; showInput sets it and onPageSelected applies it.
     */
    private boolean isComment = true;

    @Override
    public void showInput(boolean show) {
        isComment = show;
        onPageSelected();
    }


    /**
     * Shows or hides the comment bar and sets its hint from the product type and isComment. This
     * is separate from the pager's onPageSelected callback.
     */
    protected void onPageSelected() {
        binding.llIntensiveCommentTips.setVisibility(isComment ? View.VISIBLE : View.GONE);
        binding.viewCommit.setVisibility(isComment ? View.VISIBLE : View.GONE);
        binding.shtIntensiveComment.setText(ProductManager.newInstance().getCommentTips(mViewModel.getBookClubDetail().getValue().getProductType(), isComment));
    }

    /**
     * Set after the overlay has been shown once, so it appears at most once for each instance of
     * this activity.
     */
    boolean isShowMengCeng = false;

    private void showMengCeng() {

        // The overlay shows only while the stored "read_together_save" flag is false; an unset
        // flag counts as false. The flag is not written here.
        boolean shouldShow = (Boolean) SharedPreferencesUtils.get(this, "read_together_save", false);
        shouldShow = !shouldShow;
        Log.d("showMengCeng", "=======showMengCeng====602===aa=" + shouldShow);
        Log.d("showMengCeng", "=======showMengCeng====602===isShowMengCeng=" + !isShowMengCeng);
        Log.d("showMengCeng", "=======showMengCeng====602===yBookShelfPos=" + (yBookShelfPos != 0));
        if (yBookShelfPos != 0 && !isShowMengCeng && shouldShow) {
            CommonDialogManager dialogManager = new CommonDialogManager();
            dialogManager.createMineBookShelfOverlay2Dialog(new SoftReference<>(this), yBookShelfPos);
            isShowMengCeng = true;
        }
    }

    /**
     * Sends a reading-club analytics event tagged with the product's serial id and name. It reads
     * the cached detail, so it needs a delivered detail.
     */
    private void readTogetherUtils(String click_type, String clic_element, String elemen_name) {
        SensorsManager.newInstance().bookclubdetail(mViewModel.getBookClubDetail().getValue().getSerialId(), mViewModel.getBookClubDetail().getValue().getProductName(), click_type, clic_element, elemen_name);
    }
}
