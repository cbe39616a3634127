/*
 * Sends social shares through the Umeng share SDK, and opens WeChat mini programs and
 * customer-service chats through the WeChat SDK. Each public share method checks its input and
 * asks UMShareAPI whether the target app is installed. It then builds a UMWeb, UMMin or UMImage
 * and sends a ShareAction whose callback is the shared umShareListener, which forwards results to
 * the OnShareResultListener last set on the singleton. share also reports a click event to
 * SensorsManager, and share2 does not. Activities arrive wrapped in SoftReference and are
 * dereferenced at each use.
 */
package com.evdetix.lib_common.share;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.lang.ref.SoftReference;

public class ShareManager {
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile ShareManager sINSTANCE;

    /**
     * One slot for all callers: setting a listener replaces the earlier one, so a pending share
     * reports to whoever set it last.
     */
    private OnShareResultListener mResultListener;

    public static ShareManager getInstance() {
        if (sINSTANCE == null) {
            synchronized (ShareManager.class) {
                if (sINSTANCE == null) {
                    sINSTANCE = new ShareManager();
                }
            }
        }
        return sINSTANCE;
    }

    /**
     * Callback shared by every ShareAction here. Start and cancel are ignored, so a cancelled
     * share reaches no OnShareResultListener method.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (mResultListener != null) {
                // The success string comes from the SHARE_MEDIA value, not from the ShareConstant
                // key that started the share.
                mResultListener.onShareSuccess(platform.toString());
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (mResultListener != null) {
                mResultListener.onShareError();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * The order matters: an empty platform stops before any SDK call, and a missing app stops
     * before media is built. The analytics event is sent right after setShareMedia returns, which
     * in the mini-program branch is before the thumbnail has loaded.
     */
    public void share(final SoftReference<FragmentActivity> context, final ShareParam shareParam) {
        if (TextUtils.isEmpty(shareParam.getSharePlatform())) {
            showToast(context, "请设置分享平台");
            return;
        }

        /*校验是否安装此app*/
        if (!UMShareAPI.get(context.get()).isInstall(context.get(), getShareMedia(shareParam.getSharePlatform()))) {
            showToast(context, "未安装此APP");
            return;
        }

        setShareMedia(context, shareParam);
        shareClickBuriedPoint(context, shareParam);
    }

    /**
     * Runs the same checks and share as share, without the shareClickBuriedPoint report.
     */
    public void share2(final SoftReference<FragmentActivity> context, final ShareParam shareParam) {
        if (TextUtils.isEmpty(shareParam.getSharePlatform())) {
            showToast(context, "请设置分享平台");
            return;
        }

        /*校验是否安装此app*/
        if (!UMShareAPI.get(context.get()).isInstall(context.get(), getShareMedia(shareParam.getSharePlatform()))) {
            showToast(context, "未安装此APP");
            return;
        }

        setShareMedia(context, shareParam);
    }

    /*跳转微信小程序*/
    public boolean openWXMin(SoftReference<Context> context, String userName, String path) {
        // A new IWXAPI is created on every call.
        IWXAPI api = WXAPIFactory.createWXAPI(context.get(), ShareConstant.WECHATA_PP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // The value stored under this preference key selects the mini-program build, with 0 as the
        // fallback when nothing is stored.
        Integer version = (Integer) SharedPreferencesUtils.get(context.get(), "xiaochengxuhuanjing", 0);
        // 0, 1 and 2 pass through unchanged, and any other value, for example 5, becomes 0.
        switch (version) {
            case 0:
                req.miniprogramType = 0;
                break;
            case 1:
                req.miniprogramType = 1;
                break;
            case 2:
                req.miniprogramType = 2;
                break;
            default:
                req.miniprogramType = 0;
        }
        // 可选打开 开发版，体验版和正式版
        return api.sendReq(req);
    }

    /**
     * Opens a customer-service chat for the given corp ID and returns what sendReq returns.
     */
    public boolean openWXService(SoftReference<FragmentActivity> context, String ChatCorpID, String url) {
        IWXAPI api = WXAPIFactory.createWXAPI(context.get(), ShareConstant.WECHATA_PP_ID);
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = ChatCorpID; // 企业ID
        req.url = url; //在客服会话中发送的小程序消息卡片跳转链接
        return api.sendReq(req);
    }

    /**
     * Posts to the activity's UI thread so that any thread can call it. The activity is read again
     * inside the Runnable when the toast is built.
     */
    private void showToast(SoftReference<FragmentActivity> context, final String msg) {
        context.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context.get(), msg, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    /**
     * Builds the analytics click event. It returns quietly when the activity has been collected or
     * no parameters are given, and refUrl stays empty in every case.
     */
    private void shareClickBuriedPoint(final SoftReference<FragmentActivity> context, ShareParam shareParam) {
        if (context.get() == null) {
            return;
        }
        if (shareParam == null) {
            return;
        }

        String refUrl = "";
        String refContentId = "";
        String refContentName = "";
        Resources res = context.get().getResources();
        refContentId = shareParam.getContentId();
        refContentName = shareParam.getContentName();

        String contName = shareParam.getShareContentName();
        // When the shared item is the content itself, the referrer fields are cleared. For
        // example, if shareContentId and contentId are both "42", refContentId and refContentName
        // become empty. The getters never return null, so equals is safe to call here.
        if (shareParam.getShareContentId().equals(shareParam.getContentId())) {
            refContentId = "";
            refContentName = "";
        }
        /*直播形式分享时上报内容名称*/
        if (res.getString(R.string.public_live_broad_share).equals(shareParam.getShareTypes())) {
            contName = shareParam.getContentName();
            refContentName = "";
        }
        // The platform label sent here is the localized string chosen by getPlatformName.
        SensorsManager.newInstance().shareClick(
                shareParam.getShareContentId(), refUrl, contName, refContentId,
                refContentName, shareParam.getBelongPage(),
                shareParam.getShareTypes(), res.getString(getPlatformName(shareParam.getSharePlatform())));
    }

    /**
     * Only DingTalk and WeChat Moments get their own labels. WEIXIN, QQ, sian and any other key
     * fall back to the WeChat label.
     */
    private int getPlatformName(String sharePlatform) {
        int res = R.string.public_wechat;
        switch (sharePlatform) {
            case ShareConstant.DINGTALK:
                res = R.string.public_ding_talk;
                break;
            case ShareConstant.WEIXIN_CIRCLE:
                res = R.string.public_weChat_friend_circle;
                break;

        }
        return res;
    }

    /**
     * Translates a ShareConstant key into the Umeng enum. An unknown key gives null, which then
     * goes to isInstall and setPlatform as is.
     */
    private SHARE_MEDIA getShareMedia(String platform) {
        switch (platform) {
            case ShareConstant.DINGTALK:
                return SHARE_MEDIA.DINGTALK;
            case ShareConstant.WEIXIN_CIRCLE:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case ShareConstant.WEIXIN:
                return SHARE_MEDIA.WEIXIN;
            case ShareConstant.QQ:
                return SHARE_MEDIA.QQ;
            case ShareConstant.SIAN:
                return SHARE_MEDIA.SINA;
            default:
                return null;
        }
    }

    private void setShareMedia(final SoftReference<FragmentActivity> context, final ShareParam shareParam) {
        // Live channel 2 shared to WEIXIN goes out as a mini-program card whose thumbnail is
        // loaded first. Every other combination is a web link that is shared at once.
        if (shareParam.getLiveChannel() == 2 && TextUtils.equals(ShareConstant.WEIXIN, shareParam.getSharePlatform())) {
            final UMMin umMin = new UMMin(shareParam.getShareUrl());
            // Glide delivers the bitmap to the target later, so the share starts after
            // setShareMedia has returned.
            Glide.with(context.get())
                    .asBitmap().load(shareParam.getPicBig())
                    .error(R.mipmap.ic_launcher)
                    .into(new CustomTarget<Bitmap>() {
                        // Stops the card from being sent twice: once a bitmap or the fallback has
                        // been used, a later clear does nothing.
                        private boolean delivered;

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            delivered = true;
                            // drawWXMiniBitmap pads and compresses the loaded image before it
                            // becomes the thumbnail.
                            UMImage image = new UMImage(context.get(), ShareBitmapCompat.drawWXMiniBitmap(resource));
                            shareWXMin(context.get(), umMin, shareParam, image);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // A load cleared before it delivered, or a failed load, falls back to
                            // the launcher icon and still sends the share.
                            if (delivered) return;
                            delivered = true;
                            UMImage image = new UMImage(context.get(), ShareBitmapCompat.drawWXMiniBitmap(BitmapFactory.decodeResource(context.get().getResources(), R.mipmap.ic_launcher)));
                            shareWXMin(context.get(), umMin, shareParam, image);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Sets delivered so that a later onLoadCleared does not send a second
                            // card with the fallback icon.
                            super.onLoadFailed(errorDrawable);
                            delivered = true;
                            UMImage image = new UMImage(context.get(), ShareBitmapCompat.drawWXMiniBitmap(BitmapFactory.decodeResource(context.get().getResources(), R.mipmap.ic_launcher)));
                            shareWXMin(context.get(), umMin, shareParam, image);
                        }
                    });
        } else {
            UMWeb web = new UMWeb(shareParam.getShareUrl());
            web.setTitle(shareParam.getShareTitle());
            // A defaultImgId of 0 means none was set, so the launcher icon is used.
            UMImage thumbImage = getUmImage(context.get(), shareParam.getShareImgPath(), shareParam.getDefaultImgId() == 0 ? R.mipmap.ic_launcher : shareParam.getDefaultImgId());
            web.setThumb(thumbImage);
            web.setDescription(shareParam.getShareConnect());

            // The web card carries the title, the description and the thumbnail, and the platform
            // is whatever getShareMedia returns for the key.
            new ShareAction(context.get()).setPlatform(getShareMedia(shareParam.getSharePlatform())).withMedia(web).setCallback(umShareListener).share();
        }
    }

    /**
     * Fills the mini-program card from shareParam, with appletsLiveUrl as the page path and
     * appUserName as the user name, then shares it with the common callback.
     */
    private void shareWXMin(FragmentActivity context, UMMin umMin, ShareParam shareParam, UMImage image) {
        umMin.setThumb(image);
        umMin.setTitle(shareParam.getShareTitle());
        umMin.setDescription(shareParam.getShareConnect());
        umMin.setPath(shareParam.getAppletsLiveUrl());
        umMin.setUserName(shareParam.getAppUserName());
        new ShareAction(context).withMedia(umMin).setPlatform(getShareMedia(shareParam.getSharePlatform()))
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Builds the image from the path when one is given, otherwise from the resource ID, and the
     * thumbnail is a second UMImage of the same source. getShareImgPath returns "" for null, so a
     * null path also falls back to the resource.
     */
    private UMImage getUmImage(Context context, String shareImgPath, int defaultImgId) {
        UMImage umImage;
        if (!TextUtils.isEmpty(shareImgPath)) {
            umImage = new UMImage(context, shareImgPath);
            UMImage thumbImage = new UMImage(context, shareImgPath);
            umImage.setThumb(thumbImage);
        } else {
            umImage = new UMImage(context, defaultImgId);
            UMImage thumbImage = new UMImage(context, defaultImgId);
            umImage.setThumb(thumbImage);
        }
        return umImage;
    }

    /**
     * 分享bitmap
     */
    public void shareBitmap(SoftReference<FragmentActivity> context, String shareType, Bitmap bitmap) {
        // A null or recycled bitmap is refused with a toast before the install check.
        if (bitmap == null || bitmap.isRecycled()) {
            showToast(context, "分享的Bitmap不正确");
            return;
        }
        /*校验是否安装此app*/
        if (!UMShareAPI.get(context.get()).isInstall(context.get(), getShareMedia(shareType))) {
            showToast(context, "未安装此APP");
            return;
        }

        // The same bitmap backs both the image and its thumbnail.
        UMImage umImage = new UMImage(context.get(), bitmap);
        UMImage thumbImage = new UMImage(context.get(), bitmap);
        umImage.setThumb(thumbImage);

        new ShareAction(context.get()).setPlatform(getShareMedia(shareType)).setCallback(umShareListener).withMedia(umImage).share();
    }


    /**
     * 分享图片
     */
    public void shareImage(SoftReference<FragmentActivity> context, String shareType, String imageUrl) {
        // Only emptiness is checked; any non-empty string goes to UMImage unchanged.
        if (TextUtils.isEmpty(imageUrl)) {
            showToast(context, "分享的imgUrl地址不正确");
            return;
        }

        /*校验是否安装此app*/
        if (!UMShareAPI.get(context.get()).isInstall(context.get(), getShareMedia(shareType))) {
            showToast(context, "未安装此APP");
            return;
        }

        new ShareAction(context.get()).setPlatform(getShareMedia(shareType))
                .withMedia(new UMImage(context.get(), imageUrl))
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Returns this so that the call can be chained before share.
     */
    public ShareManager setOnShareResultListener(OnShareResultListener resultListener) {
        mResultListener = resultListener;
        return this;
    }

    /**
     * Success receives the platform string from umShareListener, errors carry no detail, and
     * cancels are not reported.
     */
    public interface OnShareResultListener {
        public void onShareSuccess(String platform);

        public void onShareError();
    }
}
