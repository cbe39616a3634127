/*
 * Shows a reading-course certificate built from the ScheduleBeanResp passed in the intent,
 * painting its views with the colour strings and images carried by that bean's
 * CertificateFodderResp. Once the avatar and the teacher image report ready through a shared
 * LoadImageCount, the scroll view gets its background colour after a one-second delay and is
 * captured to a bitmap in the app cache directory. The save and share buttons first try to decode
 * a cached "_code.jpg" file named by getImagePath(true). Save also renders a fresh image through
 * ShotImageUtils and writes it to the gallery once storage permission is granted. Share falls back
 * to that render only when no cached bitmap is found.
 */
package com.evdetix.app.activity.mycenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.bean.common.newablum.CertificateFodderResp;
import com.evdetix.app.bean.common.newablum.ScheduleBeanResp;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.utils.BitmapUtils;
import com.evdetix.app.utils.FileUtils;
import com.evdetix.app.utils.LoadImageCount;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.ShareHelper;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.ShotImageUtils;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.LineSpaceExtraCompatTextView;
import com.evdetix.app.view.LineSpaceExtraContainer;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CertificateDetailsActivity extends BaseActivity {
    /**
     * Log tag used by the LogUtils calls in this activity.
     */
    private static final String TAG = CertificateDetailsActivity.class.getCanonicalName();


    /**
     * Read from the "scheduleBean" intent extra; initView does nothing when it or its certificate
     * fodder is null.
     */
    private ScheduleBeanResp scheduleBean;
    /**
     * Read from the "serialId" intent extra; it forms part of every image file name and is passed
     * to the share statistics.
     */
    private String serialId;
    private Context mContext;
    /**
     * Holds the delayed colour-and-capture chain so finish() can cancel it.
     */
    private Subscription rootColorSubscription;
    private static final String FILE_NAME = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cheers/Image";
    @BindView(R.id.cer_details_ll_border)
    LinearLayout cer_details_ll_border;
    @BindView(R.id.cer_details_iv_logo)
    ImageView cerDetailsIvLogo;
    @BindView(R.id.cer_details_tv_user_level)
    TextView cerDetailsTvUserLevel;
    @BindView(R.id.cer_quotes_font_tv)
    LineSpaceExtraCompatTextView cerQuotesFontTv;

    @BindView(R.id.cer_details_rl_user_head)
    RelativeLayout cerDetailsRlUserHead;
    @BindView(R.id.cer_details_iv_user_head)
    RoundAngleImageView cerDetailsIvUserHead;
    @BindView(R.id.cer_details_tv_book_name)
    TextView cerDetailsTvBookName;

    @BindView(R.id.cer_details_tv_carnet)
    TextView cerDetailsTvCarnet;
    @BindView(R.id.cer_details_ll_carnet)
    LinearLayout cer_details_ll_carnet;

    @BindView(R.id.cer_details_tv_user_name)
    TextView cerDetailsTvUserName;
    @BindView(R.id.cer_details_iv_teacher)
    ImageView cer_details_iv_teacher;
    @BindView(R.id.cer_details_leader)
    ImageView cerDetailsLeader;
    @BindView(R.id.cer_details_leader_name)
    TextView cerDetailsLeaderName;
    @BindView(R.id.cer_quotes_rl_teacher)
    RelativeLayout cer_quotes_rl_teacher;
    @BindView(R.id.cer_details_lsc_connect)
    LineSpaceExtraContainer cer_details_lsc_connect;
    @BindView(R.id.cer_quotes_left)
    ImageView cerQuotesLeft;
    @BindView(R.id.cer_quotes_right)
    ImageView cerQuotesRight;
    @BindView(R.id.cer_details_ll_leader)
    LinearLayout cer_details_ll_leader;
    @BindView(R.id.cer_details_tv_app_name)
    TextView cerDetailsTvAppName;
    @BindView(R.id.cer_details_tv_connect)
    LineSpaceExtraCompatTextView cerDetailsTvConnect;

    @BindView(R.id.cer_details_ll_root)
    LinearLayout cer_details_ll_root;
    @BindView(R.id.cer_details_ll_root_)
    LinearLayout cer_details_ll_root_;
    @BindView(R.id.cer_details_view)
    View cerDetailsView;
    @BindView(R.id.cer_details_iv_maisui)
    ImageView cer_details_iv_maisui;

    @BindView(R.id.cer_details_ll_view)
    LinearLayout cer_details_ll_view;

    @BindView(R.id.cer_details_ll_button)
    LinearLayout cer_details_ll_button;
    @BindView(R.id.cer_details_tv_save)
    ShapeTextView cer_details_tv_save;
    @BindView(R.id.cer_details_tv_share)
    ShapeTextView cer_details_tv_share;
    @BindView(R.id.cer_details_sl_root)
    ScrollView cer_details_sl_root;
    @BindView(R.id.cer_details_ll_image)
    LinearLayout cerDetailsLlImage;


    /**
     * Chooses the layout from the screen's height-to-width ratio: 1080x2160 gives 2.0 and uses the
     * _1080 layout, while 1080x1920 gives about 1.78 and uses the default one.
     */
    @Override
    protected int getLayoutID() {
        float widthPixels1 = ScreenUtil.getWidthPixels(this);
        float heightPixels1 = ScreenUtil.getHeightPixels(this);
        // Multiplying by 1.0 makes the division floating point, so the 1.9 threshold is compared
        // exactly.
        double v = heightPixels1 * 1.0 / widthPixels1;
        if (v >= 1.9)
            return R.layout.activity_certificate_details_1080;
        else
            return R.layout.activity_certificate_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Resets the screen adapter for this activity and rescales every view under the window's
        // decor view before any view is filled in.
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) getWindow().getDecorView());

        setTitle(getString(R.string.certificate_details), true, 1, R.drawable.ico_back, false, 0, "", false);
        registerBack();
        audioListener();
        mContext = this;
        Intent intent = getIntent();
        scheduleBean = (ScheduleBeanResp) intent.getSerializableExtra("scheduleBean");
        serialId = intent.getStringExtra("serialId");
        // The transition name "share" marks the image container for a shared-element transition,
        // which onBackPressed reverses on the same API level.
        if (Build.VERSION.SDK_INT >= 21) {
            cerDetailsLlImage.setTransitionName("share");
        }
        initView();
    }


    private void initView() {
        if (scheduleBean != null && scheduleBean.getCertificateFodder() != null) {
            // The load target is 1 when no avatar is stored and 2 otherwise. It is shared by both
            // image callbacks so the capture starts only after the expected number of ready
            // events.
            final LoadImageCount loadImageCount;
            String avatar = (String) SharedPreferencesUtils.get(mContext, "avatar", "");
            if (TextUtils.isEmpty(avatar)) {
                loadImageCount = new LoadImageCount(1);
            } else {
                loadImageCount = new LoadImageCount(2);
            }
            final CertificateFodderResp fodder = scheduleBean.getCertificateFodder();
            //老师信笺
            cerQuotesFontTv.setText(fodder.getLeaderLetter());
            // Color.parseColor throws on a string it cannot parse, and a null colour string throws
            // before parsing, so a malformed fodder stops the whole setup. trim() removes stray
            // whitespace around values such as " #FFFFFF".
            int fontColor = Color.parseColor(fodder.getFontColor().trim());
            cerDetailsLlImage.setBackground(ShotImageUtils.setViewBackgroundColor(cerDetailsLlImage.getBackground(), Color.parseColor(fodder.getBorderColor().trim())));
            cerDetailsLlImage.setBackground(ShotImageUtils.setViewBackgroundColor(cerDetailsLlImage.getBackground(), Color.parseColor(fodder.getBorderColor().trim())));
            cerDetailsTvUserLevel.setBackground(ShotImageUtils.setViewBackgroundColor(cerDetailsTvUserLevel.getBackground(), Color.parseColor(fodder.getColorBarBackgroundColor().trim())));
            cerDetailsTvUserName.setText((String) SharedPreferencesUtils.get(mContext, "name", ""));
            cerDetailsTvConnect.setText(ShotImageUtils.appendString(fodder));
            cerDetailsTvUserLevel.setText(fodder.getNameWord());
            cerDetailsTvConnect.setTextColor(fontColor);
            String serialName = fodder.getSerialName();
            // Course names that already contain the course suffix keep it, and long ones (15 or
            // more characters) get a line break after the closing title bracket. Other names get
            // the suffix appended, on its own line when the name is 15 or more characters; a
            // 5-character name "《ABC》" becomes "《ABC》精读班".
            if (serialName.contains("精读班")) {
                if (serialName.length() >= 15) {
                    serialName = serialName.replace("》", "》\n");
                }
                cerDetailsTvBookName.setText(serialName);
            } else {
                if (serialName.length() >= 15)
                    cerDetailsTvBookName.setText(serialName + "\n精读班");
                else
                    cerDetailsTvBookName.setText(serialName + "精读班");
            }
            cerDetailsTvBookName.setTextColor(fontColor);
            cerDetailsTvUserName.setTextColor(fontColor);
            int frontBackgroundColor = Color.parseColor(fodder.getFrontBackgroundColor().trim());
            LogUtils.d(TAG, "frontBackgroundColor = " + fodder.getFrontBackgroundColor());
            // The level label uses the front background colour as its text colour, the same colour
            // painted on the border layout.
            cerDetailsTvUserLevel.setTextColor(frontBackgroundColor);//级别
            cer_details_ll_border.setBackgroundColor(frontBackgroundColor);
            final LoadImageCount finalLoadImageCount = loadImageCount;
            // The avatar is requested even when the stored value is empty. Only onLoadReady
            // advances the counter, so a failed load leaves the capture waiting for the teacher
            // image alone.
            ImageLoader.loadCircleUrl(mContext, (String) SharedPreferencesUtils.get(mContext, "avatar", ""),
                    cerDetailsIvUserHead,
                    R.mipmap.ic_launcher,
                    new ImageLoader.OnRequestListener() {
                        @Override
                        public void onLoadReady() {
                            LogUtils.d(TAG, "头像 加载成功");
                            checkIfCanShotImage(cer_details_sl_root, finalLoadImageCount);

                        }

                        @Override
                        public void onLoadFail() {

                        }
                    });
            // The teacher signature image is the second load. Its ready callback feeds the same
            // counter as the avatar, so whichever finishes last triggers the capture.
            ImageLoader.loadUrl(mContext, fodder.getLeaderWordUrl(), cerDetailsLeader, R.mipmap.ic_launcher, new ImageLoader.OnRequestListener() {
                @Override
                public void onLoadReady() {
                    LogUtils.d(TAG, "老师加载成功");
                    checkIfCanShotImage(cer_details_sl_root, finalLoadImageCount);
                }

                @Override
                public void onLoadFail() {

                }
            });
            cer_details_iv_maisui.setBackground(ShotImageUtils.setViewBackgroundColor(cer_details_iv_maisui.getBackground(), Color.parseColor(fodder.getUploadImageBorderColor().trim())));
            cerDetailsView.setBackgroundColor(fontColor);
            //保存和分享
            cer_details_tv_save.setTextColor(Color.parseColor(fodder.getButtonFontBackgroundColor().trim()));
            cer_details_tv_share.setTextColor(Color.parseColor(fodder.getButtonFontBackgroundColor().trim()));
            cer_details_tv_save.setSolidColor(Color.parseColor(fodder.getButtonBackgroundColor().trim()));
            cer_details_tv_share.setSolidColor(Color.parseColor(fodder.getButtonBackgroundColor().trim()));

            //背景
            int backgroundColor = Color.parseColor(fodder.getBackgroundColor().trim());
            LogUtils.d(TAG, "backgroundColor = " + fodder.getBackgroundColor());
            // Assumes the layout gives this view a ColorDrawable background; any other drawable
            // type throws ClassCastException here.
            ColorDrawable chkBackground = (ColorDrawable) cer_details_ll_view.getBackground();
            chkBackground.setColor(backgroundColor);
            cer_details_ll_view.setBackgroundColor(backgroundColor);

            //左右引号
            cerQuotesLeft.setBackground(ShotImageUtils.setViewBackgroundColor(cerQuotesLeft.getDrawable(), Color.parseColor(fodder.getLeaderLetterColorNum().trim())));
            cerQuotesRight.setBackground(ShotImageUtils.setViewBackgroundColor(cerQuotesRight.getDrawable(), Color.parseColor(fodder.getLeaderLetterColorNum().trim())));
            cerQuotesFontTv.setTextColor(Color.parseColor(fodder.getFontColor().trim()));
            cerDetailsLeaderName.setTextColor(Color.parseColor(fodder.getFontColor().trim()));
        }
    }


    /*是否进行了操作*/
    private boolean isoperation = false;


    /**
     * Sends the close event with the isoperation flag as a string, then leaves through the same
     * path as the system back key.
     */
    @Override
    protected void leftDoWhat() {
        Map<String, String> map = new HashMap<>();
        map.put("isoperation", isoperation + "");
        UMengUtils.eventBuriedPoint(R.string.v1_jdbserail_diploma_close, map);
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // On API 21 and later, finishAfterTransition plays the shared-element transition back to
        // the image named "share" before closing.
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // Cancels a pending delayed colour and capture chain so it does not draw or save after the
        // activity is finishing.
        if (rootColorSubscription != null) {
            rootColorSubscription.unsubscribe();
        }
        super.finish();
    }

    /**
     * Both buttons share one handler, which dispatches on the clicked view's id.
     */
    @OnClick({R.id.cer_details_tv_save, R.id.cer_details_tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cer_details_tv_save:
                saveImageToFile();
                break;
            case R.id.cer_details_tv_share:
                shareImage();
                break;
        }
    }


    /**
     * Called once per successful image load. Each call raises the shared count, and only the call
     * that makes isLoadAllComplete true starts the colour-and-capture step, reading the background
     * colour again from the fodder.
     */
    private void checkIfCanShotImage(ScrollView scrollView, LoadImageCount loadImageCount) {
        loadImageCount.currentNumber++;
        if (loadImageCount.isLoadAllComplete()) {
            setRootViewColor(Color.parseColor(scheduleBean.getCertificateFodder().getBackgroundColor().trim()), scrollView);
        }
    }


    /**
     * Starts on the main thread, waits 1000 ms on the io scheduler, then switches back to the main
     * thread. The drawable is built and applied there because views may only be changed on that
     * thread.
     */
    private void setRootViewColor(int color, final ScrollView view) {
        rootColorSubscription = Observable
                .just(color)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .delay(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Integer, ColorDrawable>() {
                    @Override
                    public ColorDrawable call(Integer integer) {
                        ColorDrawable background = new ColorDrawable();
                        background.setColor(integer);
                        return background;
                    }
                })
                .subscribe(new Action1<ColorDrawable>() {
                    @Override
                    public void call(ColorDrawable colorDrawable) {
                        // The background is set first so the capture that follows includes the
                        // fodder's background colour.
                        view.setBackground(colorDrawable);
                        shotBitmap(view);
                    }
                });

    }


    /**
     * Mapping and subscribing both run on the main thread because drawing the scroll view into a
     * bitmap reads live views.
     */
    private void shotBitmap(final ScrollView scrollView) {
        Observable
                .just(scrollView)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<ScrollView, Bitmap>() {
                    @Override
                    public Bitmap call(ScrollView scrollView) {
                        // Passes the raw colour string from the fodder, untrimmed, to the
                        // scroll-view capture.
                        Bitmap bitmap = BitmapUtils.printScreenScrollView(scrollView, scheduleBean.getCertificateFodder().getBackgroundColor());
                        return bitmap;
                    }
                })
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        // A null capture writes nothing. Otherwise the bitmap goes to the cache
                        // directory as "<id><serialId>.jpg", the name from getImagePath(false).
                        if (bitmap != null) {
                            String s = SharedPreferencesUtils.get(mContext, "id", "") + serialId + ".jpg";
                            File cacheDir = mContext.getCacheDir();
                            LogUtils.i("图片保存地址  ", "getShotBitmap: ----- " + mContext.getCacheDir().getAbsolutePath());
                            BitmapUtils.saveImageToFile(bitmap, cacheDir, getImagePath(false));
                        }
                    }
                });
    }


    /*分享图片*/
    private void shareImage() {
        // Logs the share tap before anything else, whether or not sharing later succeeds.
        UMengUtils.eventBuriedPoint(R.string.v1_jdbserail_diploma_share);
        final ShareHelper shareHelper = new ShareHelper(this);
        shareHelper.setShareSuccessListener(new ShareHelper.ShareSuccessListener() {
            // Only a successful share shows the toast and sets isoperation; cancel and failure
            // leave the flag as it was.
            @Override
            public void shareSuccess() {
                ToastUtil.makeLongText(mContext, "分享成功");
                isoperation = true;
            }

            @Override
            public void shareCancel() {

            }

            @Override
            public void shareFail() {

            }
        });
        shareHelper.shareStatistical(serialId, serialId, "serial", getString(R.string.v1_jdbserail_diploma_share));
        // Looks for "<id><serialId>_code.jpg" in the cache directory. When the file is missing or
        // cannot be decoded, bitmapSrc stays null and the fresh render below is used.
        String path = mContext.getCacheDir().getAbsolutePath() + "/" + getImagePath(true);
        LogUtils.i("图片保存地址  ", "getShotBitmap: --点击分享按钮--- " + path);
        Bitmap bitmapSrc = null;
        if (FileUtils.isExists(path))
            bitmapSrc = BitmapFactory.decodeFile(path);
        if (bitmapSrc != null) {
            shareHelper.shareBitmap(bitmapSrc);
        } else {
            // The fodder is switched to show the code and tagged with serialId before
            // ShotImageUtils renders it. The result arrives through the listener, and a null
            // bitmap shares nothing.
            CertificateFodderResp fodder = scheduleBean.getCertificateFodder();
            if (fodder != null) {
                fodder.setShowCode(true);
                fodder.setSerialId(serialId);
                ShotImageUtils.shotImage(mContext, fodder, new ShotImageUtils.OnShotImageListener() {
                    @Override
                    public void getShotBitmap(Bitmap bitmap) {
                        if (bitmap != null) {
                            shareHelper.shareBitmap(bitmap);
                        }
                    }
                });
            }

        }
    }


    /*保存到相册*/
    private void saveImageToFile() {
        // isoperation is set on the tap itself, before any image is written, unlike share, which
        // waits for success.
        UMengUtils.eventBuriedPoint(R.string.v1_jdbserail_diploma_save);
        isoperation = true;
        String path = mContext.getCacheDir().getAbsolutePath() + "/" + getImagePath(true);
        Bitmap bitmapSrc = null;
        if (FileUtils.isExists(path))
            bitmapSrc = BitmapFactory.decodeFile(path);

        // A decodable cached "_code.jpg" is written to the gallery straight away under
        // "<id><serialId>.jpg", with no permission request on this path.
        if (bitmapSrc != null) {
            BitmapUtils.saveImageToGallery(mContext, bitmapSrc, getImagePath(false));
        }
        // Whether or not the cached copy was saved, a fresh render is always requested. It is
        // written under the same gallery name once the storage permission group is granted, so
        // both writes can happen for one tap.
        final CertificateFodderResp fodder = scheduleBean.getCertificateFodder();
        if (fodder != null) {
            fodder.setShowCode(true);
            fodder.setSerialId(serialId);
            ShotImageUtils.shotImage(mContext, fodder, new ShotImageUtils.OnShotImageListener() {
                @Override
                public void getShotBitmap(final Bitmap bitmap) {
                    if (bitmap != null) {
                        AndPermission.with(mContext)
                                .permission(Permission.Group.STORAGE)
                                .onGranted(new Action() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        BitmapUtils.saveImageToGallery(mContext, bitmap, getImagePath(false));
                                    }
                                })
                                .onDenied(new Action() {
                                    @Override
                                    public void onAction(List<String> permissions) {

                                    }
                                })
                                .start();

                    }
                }
            });
        }

    }


    /**
     * Builds the file name from the stored user id and serialId. With id "42" and serialId "7",
     * the result is "427_code.jpg" when shot is true and "427.jpg" when false. A null serialId
     * becomes the text "null" in the name.
     */
    private String getImagePath(boolean shot) {
        String imageName = SharedPreferencesUtils.get(mContext, "id", "") + serialId;
        if (shot) {
            imageName = imageName + "_code.jpg";
        } else {
            imageName = imageName + ".jpg";
        }
        return imageName;
    }
}
