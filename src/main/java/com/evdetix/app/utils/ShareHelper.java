/*
 * Shares images or web links through the Umeng share board and reports share results. Each share
 * method builds a UMImage, falling back to the launcher icon when no image is given. It then opens
 * a board listing WeChat, WeChat Moments and, except for bitmaps, QQ, and on a platform click
 * builds a fresh ShareAction carrying the media. Each of these share calls sends its outcome to
 * the shareListener field, which shows a toast and forwards to whichever optional listener is set.
 * shareStatistical separately sends a share-statistics request through SharePresenter.
 */
package com.evdetix.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.evdetix.app.R;
import com.evdetix.app.bean.common.ShareClickbeanReq;
import com.evdetix.app.presenter.SharePresenter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;

public class ShareHelper {

    private static final String TAG = "ShareHelper";
    /**
     * Weak so a pending share or callback does not keep the activity alive; each use calls get()
     * again.
     */
    private WeakReference<Activity> weakReference;
    /**
     * Gets success, cancel and failure callbacks, while mShareListener receives only success
     * together with the platform's string form.
     */
    private ShareSuccessListener mListener;
    private ShareListener mShareListener;

    public ShareHelper(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }

    public interface ShareSuccessListener {
        void shareSuccess();

        void shareCancel();

        void shareFail();
    }

    public interface ShareListener {
        void shareSuccess(String platform);
    }

    /**
     * hostUrl is a string resource id. Builds an image with a thumbnail from the same source, then
     * waits for the user to pick a platform.
     */
    public void share(String icon, int hostUrl, String hostConnect, String shareText, String connect, String url) {
        UMImage mUMImage;
        // A null or empty icon falls back to R.mipmap.ic_launcher for both the image and its
        // thumbnail.
        if (!TextUtils.isEmpty(icon)) {
            mUMImage = new UMImage(weakReference.get(), icon);
            // 设置缩略图
            UMImage thumb = new UMImage(weakReference.get(), icon);
            mUMImage.setThumb(thumb);
        } else {
            mUMImage = new UMImage(weakReference.get(), R.mipmap.ic_launcher);
            // 设置缩略图
            UMImage thumb = new UMImage(weakReference.get(), R.mipmap.ic_launcher);
            mUMImage.setThumb(thumb);
        }
        ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                ShareAction shareWeiXin = new ShareAction(weakReference.get());
                // QQ links to url, while WeChat and Moments link to the text of resource hostUrl
                // followed directly by hostConnect with no separator added. In both cases
                // shareText, connect and the image complete the web card. The board lists only
                // these three platforms, so no other branch is reached.
                if (share_media == SHARE_MEDIA.QQ) {
                    shareWeiXin.withMedia(new UMWeb(url, shareText, connect, mUMImage));
                } else if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    shareWeiXin.withMedia(new UMWeb(weakReference.get().getString(hostUrl) + hostConnect, shareText,
                            connect, mUMImage));

                }
                shareWeiXin.setPlatform(share_media).setCallback(shareListener).share();
            }
        };
        new ShareAction(weakReference.get()).setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setShareboardclickCallback(mShareBoardlistener).open();
    }

    /**
     * Same flow as share, except every platform links to url and a null or empty connect is
     * replaced by an empty string.
     */
    public void share2(String icon, int hostUrl, String hostConnect, String shareText, String connect, String url) {
        UMImage mUMImage;
        if (!TextUtils.isEmpty(icon)) {
            mUMImage = new UMImage(weakReference.get(), icon);
            // 设置缩略图
            UMImage thumb = new UMImage(weakReference.get(), icon);
            mUMImage.setThumb(thumb);
        } else {
            mUMImage = new UMImage(weakReference.get(), R.mipmap.ic_launcher);
            // 设置缩略图
            UMImage thumb = new UMImage(weakReference.get(), R.mipmap.ic_launcher);
            mUMImage.setThumb(thumb);
        }
        if (TextUtils.isEmpty(connect)) {
            connect = "";
        }
        // connect is reassigned above, so it is not effectively final and must be copied before
        // the anonymous listener can capture it; the image is copied alongside it.
        UMImage finalMUMImage = mUMImage;
        String finalConnect = connect;
        ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                ShareAction shareWeiXin = new ShareAction(weakReference.get());
                if (share_media == SHARE_MEDIA.QQ) {
                    shareWeiXin.withMedia(new UMWeb(url, shareText, finalConnect, finalMUMImage));
                } else if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    shareWeiXin.withMedia(new UMWeb(url, shareText, finalConnect, finalMUMImage));
                }
                shareWeiXin.setPlatform(share_media).setCallback(shareListener).share();
            }
        };
        new ShareAction(weakReference.get()).setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setShareboardclickCallback(mShareBoardlistener).open();
    }

    /**
     * Used by every share method and created with the instance, so results from any share call
     * land here.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The success toast is always shown; then each listener that is set is notified.
            ToastUtil.makeShortText(weakReference.get(), R.string.Share_success);
            if (mListener != null) {
                mListener.shareSuccess();
            }
            if (mShareListener != null) {
                mShareListener.shareSuccess(platform.toString());
            }
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Any exception from the toast or from shareFail is caught and dropped, so it does not
            // escape the failure callback.
            try {
                ToastUtil.makeShortText(weakReference.get(), weakReference.get().getString(R.string.Share_the_failure));
                if (mListener != null) {
                    mListener.shareFail();
                }
            } catch (Exception e) {
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancellation reaches only mListener; mShareListener is not told.
            ToastUtil.makeShortText(weakReference.get(), weakReference.get().getString(R.string.Share_to_cancel));
            if (mListener != null) {
                mListener.shareCancel();
            }
        }
    };

    public void setShareSuccessListener(ShareSuccessListener listener) {
        mListener = listener;
    }

    /**
     * Shares the image alone, with no thumbnail or link, to whichever of the three platforms is
     * picked.
     */
    public void shareImage(String icon) {
        UMImage mUMImage;
        if (TextUtils.isEmpty(icon)) {
            mUMImage = new UMImage(weakReference.get(), R.mipmap.ic_launcher);
        } else {
            mUMImage = new UMImage(weakReference.get(), icon);
        }
        UMImage finalMUMImage = mUMImage;
        ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                ShareAction shareWeiXin = new ShareAction(weakReference.get());
                shareWeiXin.withMedia(finalMUMImage);
                shareWeiXin.setPlatform(share_media).setCallback(shareListener).share();
            }
        };
        new ShareAction(weakReference.get()).setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setShareboardclickCallback(mShareBoardlistener).open();
    }

    /**
     * A null bitmap falls back to the launcher icon; this board offers only WeChat and WeChat
     * Moments.
     */
    public void shareBitmap(Bitmap bmp) {
        UMImage mUMImage;
        if (bmp == null) {
            mUMImage = new UMImage(weakReference.get(), R.mipmap.ic_launcher);
        } else {
            mUMImage = new UMImage(weakReference.get(), bmp);
        }
        UMImage finalMUMImage = mUMImage;
        ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                ShareAction shareWeiXin = new ShareAction(weakReference.get());
                shareWeiXin.withMedia(finalMUMImage);
                shareWeiXin.setPlatform(share_media).setCallback(shareListener).share();
            }
        };
        new ShareAction(weakReference.get()).setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(mShareBoardlistener).open();
    }

    /**
     * 设置分享结果监听
     */
    public ShareHelper setShareListener(ShareListener listener) {
        // Returns this for chaining, unlike setShareSuccessListener.
        mShareListener = listener;
        return this;
    }

    /**
     * 分享统计 接口请求
     */
    public void shareStatistical(String serialId, String shareId, String type, String typeKey) {
        // Builds the statistics request without a biztype and hands it, with the current activity,
        // to a new SharePresenter on each call.
        ShareClickbeanReq shareReq = new ShareClickbeanReq();
        shareReq.setSerialId(serialId);
        shareReq.setShareId(shareId);
        shareReq.setType(type);
        shareReq.setTypeKey(typeKey);
        SharePresenter sharePresenter = new SharePresenter();
        sharePresenter.share(weakReference.get(), shareReq);
    }

    /**
     * 分享统计 接口请求，带业务类型
     */
    public void shareStatistical(int biztype, String serialId, String shareId, String type, String typeKey) {
        // Same as the overload above but also sets biztype on the request.
        ShareClickbeanReq shareReq = new ShareClickbeanReq();
        shareReq.setBiztype(biztype);
        shareReq.setSerialId(serialId);
        shareReq.setShareId(shareId);
        shareReq.setType(type);
        shareReq.setTypeKey(typeKey);
        SharePresenter sharePresenter = new SharePresenter();
        sharePresenter.share(weakReference.get(), shareReq);
    }
}
