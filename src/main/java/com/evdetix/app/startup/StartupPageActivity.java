/*
 * Shows the app's launch screen and then routes to the main activity. When the saved guide version
 * differs from the app's version name, it shows a swipeable guide. Otherwise it shows a splash
 * that may display a downloaded advertisement. On the splash path, the view model's ad, error and
 * start-main LiveData drive the screen: a 3-second fallback timer is cancelled once an ad arrives,
 * and a second 3-second timer starts once its image has loaded. Every exit funnels into
 * startMainActivity, whose isRoute flag lets navigation happen once and which disposes both
 * timers. Data report, push token refresh, audio and global init run on both paths.
 */
package com.evdetix.app.startup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.evdetix.app.R;
import com.evdetix.app.bean.AdvertisementBean;
import com.evdetix.app.bean.BannerInfo;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.common.data.viewmodel.GlobalVM;
import com.evdetix.app.databinding.ActivityStartupBinding;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_base.CheersViewModelProviders;
import com.evdetix.lib_base.ui.activity.Base4Activity;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.JPushManager;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.OSUtils;
import com.evdetix.lib_common.utils.ReportDataUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.XBanner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 启动页
 */
public class StartupPageActivity extends Base4Activity<ActivityStartupBinding> {

    /**
     * Used both as the value emitted and as the delay in seconds for each countdown timer, so the
     * fallback wait and the ad display both last 3 seconds.
     */
    private final int COUNT_DOWN_TIME = 3;
    /**
     * Event codes passed through adBuriedPoint to SensorsManager: 0 when an ad is received, 1 when
     * the ad image or skip button is tapped, 2 when the countdown text is tapped.
     */
    private final int ad_show_type = 0;
    private final int ad_click_type = 1;
    private final int ad_pass_type = 2;

    private StartupViewModel mViewModel;
    FrameLayout flAd;
    ImageView ivStartLogo;
    ImageView ivStartAdChannelLogo;
    ImageView ivStartAdvertisementImage;
    ShapeTextView tvStartCountDownText;
    ShapeTextView tvStartCountDownJump;

    /**
     * Fallback timer started with the splash; it sends the user on if no ad arrives within 3
     * seconds and is disposed as soon as one does.
     */
    private Disposable mReqDisposable;
    /**
     * Timer started only after an ad image has loaded, giving the ad its own 3 seconds on screen.
     */
    private Disposable mAdvDisposable;
    private XBanner mXBanner;
    private AdvertisementBean mAdBean;
    private ConstraintLayout clDefault, clGuide;
    /**
     * Scheme target of the current ad, opened by IntentManager when the ad or skip button is
     * tapped; it stays null on the guide path or when no ad was received.
     */
    private String mJumpTo;
    /**
     * Set once navigation to the main activity has run, so later timer ticks, clicks or errors do
     * nothing.
     */
    private boolean isRoute = false;


    @Override
    public void preInit() {
        super.preInit();
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent), true);

        mViewModel = CheersViewModelProviders.of(this, StartupViewModel.class);
        //不是任务栈根且由桌面图标启动时，直接关闭
        if (!isTaskRoot()) {
            Intent intentResult = getIntent();
            if (intentResult != null) {
                String action = intentResult.getAction();
                if (intentResult.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        clDefault = findViewById(R.id.clDefault);
        clGuide = findViewById(R.id.clGuide);

        //记录的版本与当前版本不同时，显示引导页
        String version = SharedPreferencesUtils.get(this, "guide_version_key", String.class);
        if (!OSUtils.getAppVersionName(this).equals(version)) {
            //需要显示引导页
            Log.e("测试启动页", "引导页");
            clGuide.setVisibility(View.VISIBLE);
            setStatusBar();
            initGuideView();
        } else {
            Log.e("测试启动页", "启动页");
            clDefault.setVisibility(View.VISIBLE);
            findViews();
            // LiveData delivers to active observers, so each startMainActivity call on the view
            // model reaches here and the isRoute guard decides whether to navigate.
            mViewModel.getStartMainLiveData().observe(this, b -> {
                if (b) {
                    startMainActivity();
                }
            });

            mViewModel.getAdvertisementLiveData().observe(this, mAdBean -> {
                // The lambda parameter shadows the field, so the field is set explicitly for
                // loadImageSuccess and adBuriedPoint.
                this.mAdBean = mAdBean;
                // An ad arrived, so the fallback timer is cancelled; from here the image load
                // decides when to leave, through loadImageSuccess's timer or fail().
                if (mReqDisposable != null && !mReqDisposable.isDisposed()) {
                    mReqDisposable.dispose();
                }


                //记录请求成功的广告
                adBuriedPoint(ad_show_type);

                mJumpTo = mAdBean.getJumpTo();

                // A review-open value of "0" shows the skip button, and loadImageSuccess then also
                // removes the image's own click listener.
                if (this.mAdBean.getReviewOpen().equals("0")) {
                    tvStartCountDownJump.setVisibility(View.VISIBLE);
                } else {
                    tvStartCountDownJump.setVisibility(View.GONE);
                }
                if (!mAdBean.getPic().isEmpty()) {
                    flAd.setBackgroundColor(Color.BLACK);
                }
                //加载图片
                int screenWidth = ScreenUtils.getScreenWidth(mContext);
                ImageLoaderManager.getInstance().getPicUritoBitmap(this, null,
                        mAdBean.getPic(), new ImageLoaderManager.BitmapCallBack() {
                            @Override
                            public void succeed(Bitmap bitmap) {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();

                                ViewGroup.LayoutParams layoutParams = ivStartAdvertisementImage.getLayoutParams();
                                // Scales the bitmap to the screen width while keeping its aspect
                                // ratio; multiplying before dividing keeps integer precision, e.g.
                                // a 1080×1920 bitmap on a 720-pixel screen gives 1920*720/1080 =
                                // 1280.
                                layoutParams.height = height * screenWidth / width;
                                layoutParams.width = screenWidth;
                                ivStartAdvertisementImage.setLayoutParams(layoutParams);
                                ivStartAdvertisementImage.setImageBitmap(bitmap);
                                loadImageSuccess();
                            }

                            @Override
                            public void fail() {
                                // Without an image the splash leaves at once instead of waiting.
                                mViewModel.startMainActivity();
                            }
                        });
            });
            // A failed ad request leaves the splash immediately rather than waiting for the
            // fallback timer.
            mViewModel.getErrorLiveData().observe(this, info -> mViewModel.startMainActivity());

            // When offline, no request is made and only the fallback timer ends the splash.
            if (NetWorkUtils.isNetworkAvailable(this)) {
                mViewModel.getAdvertisement();
            }

            mReqDisposable = Observable.just(COUNT_DOWN_TIME)
                    .delay(COUNT_DOWN_TIME, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(time -> {
                        mViewModel.startMainActivity();
                    });
        }

        // Marks this activity's entry in the app's lifecycle map with setMIsFloatCanShow(false)
        // when such an entry exists.
        if (CommonApp.Companion.getLifecycleMap().get(this) != null)
            CommonApp.Companion.getLifecycleMap().get(this).setMIsFloatCanShow(false);

        ReportDataUtils.report(mContext, false);  //数据上报
        //用户已登录，保存极光设备Id
        if (UserManager.newInstance().isLogin()) {
            RefreshTokenReq deviceToken = new RefreshTokenReq();
            deviceToken.setJpushRegistrationId(JPushManager.Companion.getInstance().getRegistrationID(BaseApplication.sContext));
            if (NetWorkUtils.isNetworkAvailable(this)) {
                mViewModel.refreshToken(deviceToken);
            }
        }

        AudioHelper.getInstance(mContext).setAudioData();  //播放器加载
        GlobalVM.INSTANCE.init();  // 初始化
    }

    /**
     * Binds the splash views; this must run before the ad observer fires, since that observer and
     * loadImageSuccess use these fields. All three clickable views share onClick.
     */
    private void findViews() {
        ivStartLogo = findViewById(R.id.iv_start_logo);
        flAd = findViewById(R.id.fl_ad);
        ivStartAdChannelLogo = findViewById(R.id.iv_start_ad_channel_logo);
        ivStartAdvertisementImage = findViewById(R.id.iv_start_advertisement_image);
        tvStartCountDownText = findViewById(R.id.tv_start_count_down_text);
        tvStartCountDownJump = findViewById(R.id.tv_start_count_down_jump);

        tvStartCountDownText.setOnClickListener(this::onClick);
        tvStartCountDownJump.setOnClickListener(this::onClick);
        ivStartAdvertisementImage.setOnClickListener(this::onClick);
    }

    /**
     * Builds the four-page guide from local mipmap resources, so it needs no network.
     */
    private void initGuideView() {
        mXBanner = (XBanner) findViewById(R.id.xbanner);
        final List<BannerInfo> bannerInfoList = new ArrayList<>();
        bannerInfoList.add(new BannerInfo(R.mipmap.banner_top_1, R.mipmap.banner_bottom_1));
        bannerInfoList.add(new BannerInfo(R.mipmap.banner_top_2, R.mipmap.banner_bottom_2));
        bannerInfoList.add(new BannerInfo(R.mipmap.banner_top_3, R.mipmap.banner_bottom_3));
        bannerInfoList.add(new BannerInfo(R.mipmap.banner_top_4, R.mipmap.banner_bottom_4));
        mXBanner.setBannerData(R.layout.layout_guide, bannerInfoList);
        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView ivGuideTop = (ImageView) view.findViewById(R.id.ivGuideTop);
                ImageView ivGuideBottom = (ImageView) view.findViewById(R.id.ivGuideBottom);
                TextView tvOpen = (TextView) view.findViewById(R.id.tvOpen);
                // Only the last page (position 3 of 4) shows the open button; INVISIBLE keeps its
                // space so the page layouts match.
                if (position == bannerInfoList.size() - 1) {
                    tvOpen.setVisibility(View.VISIBLE);
                } else {
                    tvOpen.setVisibility(View.INVISIBLE);
                }
                tvOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Calls the activity's own method directly rather than going through the
                        // view model, since the guide path registers no start-main observer.
                        startMainActivity();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                Glide.with(StartupPageActivity.this)
                        .load(bannerInfoList.get(position).getBannerTopRes())
                        .into(ivGuideTop);
                Glide.with(StartupPageActivity.this)
                        .load(bannerInfoList.get(position).getBannerBottomRes())
                        .into(ivGuideBottom);
            }
        });

        mXBanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Saving the current version name once the pager reports scrolling on its first
                // page keeps the guide from showing again for this version.
                if (position == 0) {
                    String versionName = OSUtils.getAppVersionName(StartupPageActivity.this);
                    SharedPreferencesUtils.put(StartupPageActivity.this, "guide_version_key", versionName);
                }
                // Hides the indicator dots on the last real page, where the open button is shown.
                if (position == mXBanner.getRealCount() - 1) {
                    mXBanner.setPointsIsVisible(false);
                } else {
                    mXBanner.setPointsIsVisible(true);
                }
            }
        });
    }


    @Override
    public void initData() {
    }

    /**
     * Runs from the image callback, which may arrive after the activity is finishing; the early
     * return avoids touching views and starting a timer then.
     */
    private void loadImageSuccess() {
        if (isFinishing()) {
            return;
        }
        try {
            ivStartLogo.setVisibility(View.GONE);
            ivStartAdChannelLogo.setVisibility(View.GONE);
            ivStartAdvertisementImage.setVisibility(View.VISIBLE);
            tvStartCountDownText.setVisibility(View.VISIBLE);

            if (this.mAdBean.getReviewOpen().equals("0")) {
                // When the skip button is shown, tapping the image no longer opens the ad.
                ivStartAdvertisementImage.setOnClickListener(null);
            }

            // Second countdown; when it ends, the user is sent on through the view model.
            mAdvDisposable = Observable.just(COUNT_DOWN_TIME)
                    .delay(COUNT_DOWN_TIME, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(time -> {
                        mViewModel.startMainActivity();
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void startMainActivity() {
        // Several sources can request navigation (two timers, clicks, errors, the guide button),
        // and the flag lets only the first through.
        if (!isRoute) {
            // Timers are disposed first so that none fires after this activity starts finishing.
            destroyDelay();
            ARouter.getInstance().build("/app/main_activity").navigation(mContext);
            this.finish();
            isRoute = true;
        }
    }

    private void destroyDelay() {
        // Both disposables are nulled after disposal so a later call skips them; onDestroy reuses
        // this method for exits that never reached navigation.
        if (mAdvDisposable != null && !mAdvDisposable.isDisposed()) {
            mAdvDisposable.dispose();
            mAdvDisposable = null;
        }

        if (mReqDisposable != null && !mReqDisposable.isDisposed()) {
            mReqDisposable.dispose();
            mReqDisposable = null;
        }
    }

    @Override
    protected void onDestroy() {
        destroyDelay();
        super.onDestroy();
    }

    //点击事件监听
    public void onClick(View view) {
        // Hands the view, wrapped in a SoftReference, to XmlManager.setViewClickDelayEnabled
        // before the click is handled.
        XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
        switch (view.getId()) {
            case R.id.iv_start_advertisement_image:
            case R.id.tv_start_count_down_jump:
                // Because setValue notifies the active observer synchronously, navigation to the
                // main activity starts before the ad's scheme target is opened on the next line.
                mViewModel.startMainActivity();
                IntentManager.schemeJump(this, mJumpTo);
                //记录点击的广告
                adBuriedPoint(ad_click_type);
                break;
            case R.id.tv_start_count_down_text:
                // Tapping the countdown text skips the ad without opening its target.
                mViewModel.startMainActivity();
                //记录透传的广告
                adBuriedPoint(ad_pass_type);
                break;
        }
        //神策点击埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 广告点击或浏览通用埋点
     */
    private void adBuriedPoint(int type) {
        // Guards clicks or calls made before any ad has been received, so no event is recorded
        // then.
        if (mAdBean == null) {
            return;
        }
        SensorsManager.newInstance().adShowOrClick(type, mAdBean.getKid(), mAdBean.getTitle());
    }

    @Override
    public ActivityStartupBinding getViewBinding() {
        return ActivityStartupBinding.inflate(getLayoutInflater());
    }

}
