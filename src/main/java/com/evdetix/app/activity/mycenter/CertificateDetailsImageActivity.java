/*
 * Shows a certificate image loaded from a URL, with save and share buttons coloured from intent
 * extras. init reads the extras, sets up an entry animation for the image unless the screen was
 * opened from a list, then styles the views in initView. Saving downloads the share URL into a
 * file, and sharing hands the same URL to ShareHelper. isoperation records whether the user saved
 * or shared, and leftDoWhat reports it on close. Going back plays the matching exit animation when
 * the screen was entered with one.
 */
package com.evdetix.app.activity.mycenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.animation.ShareAnimationHelper;
import com.evdetix.app.animation.ShareAnimationInfo;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.utils.BitmapUtils;
import com.evdetix.app.utils.ShareHelper;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;

import java.util.HashMap;
import java.util.Map;

public class CertificateDetailsImageActivity extends BaseActivity {

    @BindView(R.id.cer_details_iv_image)
    ImageView cerDetailsIvImage;
    @BindView(R.id.cer_details_tv_save)
    ShapeTextView cerDetailsTvSave;
    @BindView(R.id.cer_details_tv_share)
    ShapeTextView cerDetailsTvShare;

    @BindView(R.id.cer_details_ll_root)
    LinearLayout cer_details_ll_root;

    @BindView(R.id.cer_details_ll_button)
    LinearLayout cer_details_ll_button;
    private String serialId;
    private String imageUrl;
    private Context mContext;
    private String imageShareUrl;
    private boolean isoperation = false;//记录是否保存或分享过，关闭时上报

    /**
     * Color strings handed to Color.parseColor, which throws IllegalArgumentException unless each
     * one is a format it accepts, such as #RRGGBB or #AARRGGBB.
     */
    private String fontColor, backgroundColor, frontBackgroundColor;
    /**
     * Created only below API 21 when not opened from the list; onBackPressed uses it under exactly
     * the same conditions.
     */
    private ShareAnimationHelper mAnimationHelper;
    /**
     * When true, both the entry and the exit animation are skipped and the base class handles
     * closing.
     */
    private boolean is_from_list = false;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_certificate_details_image;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.certificate_details), true, 1, R.drawable.ico_back, false, 0, "", false);
        registerBack();
        audioListener();
        mContext = this;
        Intent mIntent = getIntent();
        serialId = mIntent.getStringExtra("serialId");
        imageUrl = mIntent.getStringExtra("imageUrl");
        imageShareUrl = mIntent.getStringExtra("imageShareUrl");
        // getStringExtra returns null for a missing key, so the caller must supply all three color
        // extras or trim throws a NullPointerException.
        fontColor = mIntent.getStringExtra("fontColor").trim();
        backgroundColor = mIntent.getStringExtra("backgroundColor").trim();
        frontBackgroundColor = mIntent.getStringExtra("frontBackgroundColor").trim();
        is_from_list = mIntent.getBooleanExtra("is_from_list", false);
        //从列表进入时不参与转场动画
        if (!is_from_list) {
            // From API 21 the framework shared-element transition pairs this image with the view
            // in the launching screen that has the same transition name.
            if (Build.VERSION.SDK_INT >= 21) {
                cerDetailsIvImage.setTransitionName("share");
            } else {
                // Older versions lack that transition, so the starting position recorded by the
                // caller is read from the extra and animated by hand.
                ShareAnimationInfo info = mIntent.getParcelableExtra("share_element_info");
                mAnimationHelper = new ShareAnimationHelper(info, this, cerDetailsIvImage.getRootView());
                // The entry runs for 500 ms at a constant speed over a white background.
                mAnimationHelper.convertView(cerDetailsIvImage)
                        .setDuration(500)
                        .setInterpolator(new LinearInterpolator())
                        .setBgColor(R.color.white)
                        .startEnterAnimator(true);
            }
        }

        initView();
    }

    private void initView() {
        // default_banner is shown as the placeholder while the image loads.
        ImageLoader.loadUrl(getApplicationContext(), imageUrl, cerDetailsIvImage, R.mipmap.default_banner, null);
        // The font color goes to both buttons' text, and frontBackgroundColor fills both buttons;
        // backgroundColor paints the button bar and the root layout alike.
        cerDetailsTvSave.setTextColor(Color.parseColor(fontColor));
        cerDetailsTvShare.setTextColor(Color.parseColor(fontColor));
        cerDetailsTvSave.setSolidColor(Color.parseColor(frontBackgroundColor));
        cerDetailsTvShare.setSolidColor(Color.parseColor(frontBackgroundColor));
        cer_details_ll_button.setBackgroundColor(Color.parseColor(backgroundColor));
        cer_details_ll_root.setBackgroundColor(Color.parseColor(backgroundColor));
    }

    @OnClick({R.id.cer_details_tv_save, R.id.cer_details_tv_share})
    public void onViewClicked(View view) {
        // Both buttons share this handler, so the view id picks the action.
        switch (view.getId()) {
            case R.id.cer_details_tv_save:
                saveImageToFile();
                break;
            case R.id.cer_details_tv_share:
                shareImage();
                break;
        }
    }

    private void shareImage() {
        UMengUtils.eventBuriedPoint(R.string.v1_jdbserail_diploma_share);
        ShareHelper shareHelper = new ShareHelper(CertificateDetailsImageActivity.this);
        shareHelper.setShareSuccessListener(new ShareHelper.ShareSuccessListener() {
            @Override
            public void shareSuccess() {
                // Only a successful share sets the flag; cancelling or failing leaves it
                // unchanged.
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
        // Shares imageShareUrl, not the imageUrl that is displayed.
        shareHelper.shareImage(imageShareUrl);
        shareHelper.shareStatistical(serialId, serialId, "serial", getString(R.string.v1_jdbserail_diploma_share));
    }

    private void saveImageToFile() {
        UMengUtils.eventBuriedPoint(R.string.v1_jdbserail_diploma_save);
        // The flag is set as soon as saving starts, before the download has finished or succeeded.
        isoperation = true;
        String shareUrl = imageShareUrl;
        // The file name joins the stored "id" preference and serialId, e.g. id "42" and serialId
        // "7" give "427.jpg"; with no stored id it is "7.jpg".
        String picPath = SharedPreferencesUtils.get(mContext, "id", "") + serialId + ".jpg";
        BitmapUtils.saveImageToFileFromUrl(mContext, picPath, shareUrl);
    }

    @Override
    protected void leftDoWhat() {
        // The flag is reported as the string "true" or "false".
        Map<String, String> map = new HashMap<>();
        map.put("isoperation", String.valueOf(isoperation));
        UMengUtils.eventBuriedPoint(R.string.v1_jdbserail_diploma_close, map);
        // Screens entered with an animation go through onBackPressed so the exit animation plays
        // instead of an immediate finish.
        if (!is_from_list) {
            onBackPressed();
        } else {
            super.leftDoWhat();
        }

    }


    @Override
    public void onBackPressed() {
        if (!is_from_list) {
            if (Build.VERSION.SDK_INT >= 21) {
                // Plays the shared-element transition in reverse before finishing.
                finishAfterTransition();
            } else {
                // The manual reverse animation uses the same duration and interpolator as the
                // entry; the activity finishes only when it ends, and overridePendingTransition(0,
                // 0) suppresses the default window animation that would otherwise play on top.
                mAnimationHelper.convertView(cerDetailsIvImage)
                        .setDuration(500)
                        .setInterpolator(new LinearInterpolator())
                        .setBgColor(R.color.white)
                        .setAnimatorListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                CertificateDetailsImageActivity.this.finish();
                                CertificateDetailsImageActivity.this.overridePendingTransition(0, 0);
                            }
                        })
                        .startExitAnimator();
            }
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void finish() {
        super.finish();
    }

}
