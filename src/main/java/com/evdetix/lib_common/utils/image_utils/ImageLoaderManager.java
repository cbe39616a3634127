/*
 * Wraps Glide in one shared instance whose loading methods each build a single image request and
 * start it, mostly into an ImageView or a View background; a few hand a Bitmap to a BitmapCallBack
 * or draw into a notification. Most of these methods build their own RequestOptions (placeholder,
 * error image, a blur, rounded-corner or circle transformation, and usually a disk cache of the
 * transformed result), then call Glide.with(context).load(model).apply(options) and pass the
 * request to a target. Several custom targets act on the view themselves: they tint the drawable
 * gray, or set the view's height from the bitmap's aspect ratio before showing it. Private static
 * helpers build thumbnail and error sub-requests from drawable ids with shapes that match the main
 * image. The memory methods forward to Glide's global cache, and no state is kept between calls
 * except the singleton.
 */
package com.evdetix.lib_common.utils.image_utils;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.NotificationTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.evdetix.lib_common.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 显示图片工具类
 */

public class ImageLoaderManager {


    //内部类实现单例模式
    private static class SingletonHolder {
        //静态初始化器，由JVM来保证线程安全
        private static ImageLoaderManager instance = new ImageLoaderManager();
    }

    /**
     * Private so that getInstance is the only way to obtain the object; the class has no fields,
     * so the single instance carries no state between calls.
     */
    private ImageLoaderManager() {
    }

    public static ImageLoaderManager getInstance() {
        // The nested holder class is first loaded on this call, so the instance is built lazily,
        // and class initialisation runs only once even when several threads call at the same time.
        return SingletonHolder.instance;
    }

    /**
     * Wraps the notification's RemoteViews in a NotificationTarget and loads the url as a Bitmap
     * through the shared path in displayImageForTarget, with no listener attached.
     */
    public void displayImageForNotification(Context c, RemoteViews rv, @IdRes int viewId, Notification notify, int notificationId, String url) {
        // The target updates the image view viewId inside rv and posts notify again under
        // notificationId, so the caller's notification is refreshed once the bitmap arrives.
        displayImageForTarget(c, initNotificationTarget(c, viewId, rv, notify, notificationId), url);
    }

    /**
     * 加载模糊图片
     *
     * @param url             目标图片地址
     * @param iv              最终显示的iv
     * @param defaultPhotoRes 占位图
     * @param errorPhotoRes,  加载失败时显示的图片
     */
    public void loadHttpBlur(String url, ImageView iv, final int defaultPhotoRes, final int errorPhotoRes) {
        // Uses a fixed blur radius of 40 for callers that do not pass their own radius.
        loadHttpBlur(url, iv, defaultPhotoRes, errorPhotoRes, 40);
    }

    /**
     * 加载模糊图片
     *
     * @param url             目标图片地址
     * @param iv              最终显示的iv
     * @param defaultPhotoRes 占位图
     * @param errorPhotoRes,  加载失败时显示的图片
     * @param radius,         模糊半径
     */
    public void loadHttpBlur(String url, ImageView iv, final int defaultPhotoRes, final int errorPhotoRes, final int radius) {

        // DiskCacheStrategy.RESOURCE stores the decoded, blurred result on disk rather than the
        // downloaded bytes, so a later request with the same url and radius can skip the blur
        // work, while a different radius produces a separate cache entry.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(defaultPhotoRes)
                .transform(new BlurTransformation(radius))
                .error(errorPhotoRes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // into(iv) ties the request to the view, so a new request on the same ImageView cancels
        // the earlier one and the request follows the lifecycle of the view's context.
        Glide.with(iv.getContext()).load(url).apply(options).into(iv);
    }
    /**
     * 加载模糊图片
     *
     * @param url             目标图片地址
     * @param iv              最终显示的iv
     * @param radius,         模糊半径
     */
    public void loadHttpBlur2(String url, ImageView iv, final int radius) {

        // Sets no placeholder, error image or crop, so the view keeps whatever it showed until the
        // blurred image is ready, and shows nothing new if the load fails.
        RequestOptions options = new RequestOptions()
                .transform(new BlurTransformation(radius))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(iv.getContext()).load(url).apply(options).into(iv);
    }

    /**
     * Same blurred request as the ImageView variant, but the result becomes the background of any
     * View, which lets blurred images sit behind other content.
     */
    public void loadHttpBlur(final View view, String url, final int defaultPhotoRes, final int errorPhotoRes, final int radius) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(defaultPhotoRes)
                .transform(new BlurTransformation(radius))
                .error(errorPhotoRes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // A CustomTarget created without sizes asks Glide for the original image size, since an
        // arbitrary View gives Glide no image size to measure.
        Glide.with(view.getContext()).load(url).apply(options).into(new CustomTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // 叠加灰色滤镜
                resource.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                // The gray MULTIPLY filter darkens each pixel by multiplying its colour with gray,
                // which keeps content drawn on top of the background readable.
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The error drawable is set without the gray filter, so a failed load shows
                // errorPhotoRes at its normal brightness.
                view.setBackground(errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // 叠加灰色滤镜
                placeholder.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                // Tinting the placeholder as well makes the cleared state match the darkened look
                // of a loaded image.
                view.setBackground(placeholder);
            }
        });
    }

    /**
     * 加载模糊图片,和圆角
     *
     * @param url             目标图片地址
     * @param iv              最终显示的iv
     * @param defaultPhotoRes 占位图
     * @param errorPhotoRes,  加载失败时显示的图片
     * @param radius,         模糊半径
     * @param cornerRadius    圆角半径，为 0 时不加圆角
     */
    public void loadHttpBlurAndRounded(String url, final ImageView iv, final int defaultPhotoRes, final int errorPhotoRes, final int radius, final int cornerRadius) {

        // The blur and corner transforms are added in the branch below instead of in this chain,
        // because which of them apply depends on cornerRadius.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(defaultPhotoRes)
                .error(errorPhotoRes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The return value of transform is not assigned; the code relies on RequestOptions
        // changing itself, which holds while the options object is unlocked. Example: radius 25
        // with cornerRadius 0 gives only a blur, and cornerRadius 12 gives a blur followed by 12
        // px corners.
        if (cornerRadius == 0) {
            options.transform(new BlurTransformation(radius));
        } else {
            // The transforms run in the given order, so the image is blurred first and its corners
            // are cut afterwards, which leaves the corner edges sharp instead of blurred.
            options.transform(new BlurTransformation(radius), new RoundedCorners(cornerRadius));
        }

        // A CustomTarget is used so the loaded drawable can be tinted gray before it reaches the
        // ImageView, which a plain into(iv) would not allow.
        Glide.with(iv.getContext()).load(url).apply(options).into(new CustomTarget<Drawable>() {

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The error drawable reaches the view untinted, unlike loaded images and
                // placeholders.
                iv.setImageDrawable(errorDrawable);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // 叠加灰色滤镜
                resource.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                // setColorFilter changes the drawable passed in, so the gray tint stays on the
                // very drawable the ImageView shows.
                iv.setImageDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // 叠加灰色滤镜
                placeholder.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                // Glide calls onLoadCleared when the request is cleared, for example when another
                // load starts on this target, so the view falls back to the tinted placeholder.
                iv.setImageDrawable(placeholder);
            }
        });
    }

    /**
     * 加载带圆角的图片
     *
     * @param url             目标图片地址
     * @param iv              最终显示的iv
     * @param defaultPhotoRes 占位图
     * @param errorPhotoRes,  加载失败时显示的图片
     * @param radius          圆角半径
     */
    public void loadHttpRounded(String url, final ImageView iv, final int defaultPhotoRes, final int errorPhotoRes, final int radius) {

        // Rounds the corners by radius pixels of the decoded bitmap, so the visible rounding also
        // depends on how the bitmap is scaled inside the ImageView.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(defaultPhotoRes)
                .transform(new RoundedCorners(radius))
                .error(errorPhotoRes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // Unlike a plain into(iv), this target decides what the view shows at each stage of the
        // request: start, failure, success and clearing.
        Glide.with(iv.getContext()).load(url).apply(options).into(new CustomTarget<Drawable>() {

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // While loading, the placeholder is shown untinted; only the finished image and
                // the cleared placeholder receive the gray filter.
                iv.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                iv.setImageDrawable(errorDrawable);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // 叠加灰色滤镜
                resource.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                // The final image is darkened with the same gray MULTIPLY filter used by the blur
                // methods.
                iv.setImageDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // 叠加灰色滤镜
                placeholder.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                // Tints the placeholder to match the darkened image when Glide clears the request.
                iv.setImageDrawable(placeholder);
            }
        });
    }

    /**
     * 加载带圆角的图片
     *
     * @param url             目标图片地址
     * @param iv              最终显示的iv
     * @param defaultPhotoRes 占位图
     * @param errorPhotoRes,  加载失败时显示的图片
     * @param radius          圆角半径
     */
    public void loadHttpRounded3(String url, final ImageView iv, final int defaultPhotoRes, final int errorPhotoRes, final int radius) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(defaultPhotoRes)
                .transform(new RoundedCorners(radius))
                .error(errorPhotoRes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Same options as loadHttpRounded, but Glide draws into the ImageView directly, so no gray
        // tint is applied and the image keeps its original colours.
        Glide.with(iv.getContext()).load(url).apply(options).into(iv);
    }

    /**
     * 加载带圆角的图片
     *
     * @param url    目标图片地址
     * @param iv     最终显示的iv
     * @param radius 圆角半径
     */
    public void loadUrlRounded(String url, final ImageView iv, final int radius) {

        // No placeholder or error image is set, so the view keeps its previous drawable while
        // loading and after a failure.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundedCorners(radius))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // onLoadFailed is not overridden in this target, so a failed load leaves the ImageView
        // unchanged.
        Glide.with(iv.getContext()).load(url).apply(options).into(new CustomTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // 叠加灰色滤镜
                if (resource != null) {
                    // The null checks let this target accept a missing drawable; with no
                    // placeholder configured, onLoadCleared receives null and the view keeps its
                    // current image.
                    resource.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                    iv.setImageDrawable(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // 叠加灰色滤镜
                if (placeholder != null) {
                    placeholder.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                    // Only a non-null placeholder is tinted and shown, so clearing a request here
                    // never blanks the view.
                    iv.setImageDrawable(placeholder);
                }
            }
        });
    }

    /**
     * 加载模糊图片
     *
     * @param resourceId      目标图片资源id
     * @param iv              最终显示的iv
     * @param defaultPhotoRes 占位图
     * @param errorPhotoRes,  加载失败时显示的图片
     */
    public void loadHttpBlur(int resourceId, ImageView iv, final int defaultPhotoRes, final int errorPhotoRes) {

        // Loads a drawable resource id instead of a url and blurs it with a fixed radius of 40;
        // with RESOURCE caching, the blurred result can be reused from disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(defaultPhotoRes)
                .transform(new BlurTransformation(40))
                .error(errorPhotoRes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Passing an int to load() makes Glide treat it as an Android resource id, not as a number
        // or a url.
        Glide.with(iv.getContext()).load(resourceId).apply(options).into(iv);
    }

    /**
     * 加载模糊图片
     *
     * @param resourceId      目标图片资源id
     * @param iv              最终显示的iv
     * @param defaultPhotoRes 占位图
     * @param errorPhotoRes   加载失败时显示的图片
     * @param blur            模糊半径
     */
    public void loadHttpBlur(int resourceId, ImageView iv, final int defaultPhotoRes, final int errorPhotoRes, final int blur) {

        // Same as the four-argument resource variant, but the caller chooses the blur radius
        // through blur.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(defaultPhotoRes)
                .transform(new BlurTransformation(blur))
                .error(errorPhotoRes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Each distinct blur value produces its own cache entry, because the transformation is
        // part of the cache key.
        Glide.with(iv.getContext()).load(resourceId).apply(options).into(iv);
    }

    public void loadUrl(String url, ImageView iv, final int defaultPhotoRes, final int errorPhotoRes) {

        // A plain load with placeholder and error image and no transformation, so the image keeps
        // its own proportions under the ImageView's scale type.
        RequestOptions options = new RequestOptions()
                .placeholder(defaultPhotoRes)
                .error(errorPhotoRes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(iv.getContext()).load(url).apply(options).into(iv);
    }

    public void loadUrlNoSkipCache(String url, ImageView iv, final int defaultPhotoRes, final int errorPhotoRes) {

        // Builds the same placeholder, error and RESOURCE caching options as loadUrl, so both
        // methods load and cache an image in the same way.
        RequestOptions options = new RequestOptions()
                .placeholder(defaultPhotoRes)
                .error(errorPhotoRes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(iv.getContext()).load(url).apply(options).into(iv);
    }

    public void loadUrl(String url, final View view, final int defaultPhotoRes, final int errorPhotoRes) {

        // The placeholder and error image are only used where this target passes them on; here
        // only the drawable given to onLoadCleared reaches the view.
        RequestOptions options = new RequestOptions()
                .placeholder(defaultPhotoRes)
                .error(errorPhotoRes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // A CustomTarget sets the result as the View's background, which works for views that are
        // not ImageViews.
        Glide.with(view.getContext()).load(url).apply(options).into(new CustomTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The drawable is used at its original size and stretched by the View to fill its
                // bounds, since a background is drawn to the view's full size.
                view.setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // When Glide clears the request, the background returns to the placeholder
                // drawable, which may be null when none is available.
                view.setBackground(placeholder);
            }
        });
    }

    /**
     * Adds a listener around an otherwise plain load so the caller learns whether the image
     * appeared, for example to decide whether to show the surrounding content.
     */
    public void loadAdvertisementUrl(String url, ImageView iv, final int defaultPhotoRes, final int errorPhotoRes, final OnLoadRequestListener<Drawable> listener) {
        RequestOptions options = new RequestOptions()
                .placeholder(defaultPhotoRes)
                .error(errorPhotoRes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // listener is called without a null check, so callers must pass a non-null one.
        Glide.with(iv.getContext()).load(url).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Only isFirstResource is forwarded; the exception, model and target are dropped,
                // so callers cannot see why the load failed.
                listener.onLoadFailed(isFirstResource);
                // Returning false lets Glide go on and show the error image in iv; returning true
                // would tell Glide the listener has handled the failure itself.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                listener.onResourceReady(resource, isFirstResource);
                // Returning false lets Glide set the drawable on iv after the caller has been
                // told, with any transition still applied.
                return false;
            }
        }).into(iv);
    }

    /**
     * Callback for loadAdvertisementUrl: R is the resource type handed to onResourceReady, and
     * isFirstResource reports whether the result is the first one for the request.
     */
    public interface OnLoadRequestListener<R> {
        void onLoadFailed(boolean isFirstResource);

        void onResourceReady(R resource, boolean isFirstResource);
    }

    /**
     * 原图 Bitmap
     */
    public interface BitmapCallBack {
        /**
         * Receives the decoded bitmap; in the Glide-backed methods this runs on the main thread
         * once loading finishes.
         */
        void succeed(Bitmap bitmap);

        /**
         * Called with no detail about the failure; in getPicUritoBitmap it is not called when the
         * context is null.
         */
        void fail();
    }

    /**
     * -------------------------------------------------------------------------------
     * ---------------------------------   常用的方法    ----------------------------------
     * -------------------------------------------------------------------------------
     */

    /**
     * 原图获取 bitmap
     */
    public void getPicUritoBitmap(Context mContext, Bitmap mBitmap, String picUrl, final BitmapCallBack bitmapCallBack) {
        // With a null context the method returns at once and neither succeed nor fail is ever
        // called, so callers must not wait for the callback in that case.
        if (mContext == null) {
            return;
        }
        if (mBitmap != null) {
            // An existing bitmap short-circuits the load: succeed runs immediately on the caller's
            // thread and picUrl is ignored.
            bitmapCallBack.succeed(mBitmap);
        } else {
            // On failure this target calls fail().
            Glide.with(mContext)
                    .asBitmap()
                    .load(picUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The bitmap is decoded at its original size because the CustomTarget
                            // is created without a width and height.
                            bitmapCallBack.succeed(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Reports a failed load to the callback, with no error drawable or
                            // exception passed along.
                            bitmapCallBack.fail();
                        }

                        // Left empty, so the callback is not told when Glide clears the request
                        // and takes the bitmap back.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * 宽度固定的高清图处理
     */
    public void fixedWidthHighLoad(String url, int radius, final ImageView goalView, int error) {
        // Rounds the corners of the bitmap at its original pixel size, so a large source image
        // shows smaller visible rounding once scaled down.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new RoundedCorners(radius))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // asBitmap makes the target receive a Bitmap, whose width and height are needed for the
        // ratio below.
        Glide.with(goalView.getContext())
                .asBitmap()
                .load(url)
                .error(error)
                .apply(requestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    // Sets the view's height from the image's aspect ratio so that, at the view's
                    // current width, the whole image fits without distortion.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        //这里可以得到具体图片，也就是resource
                        //通过一系列操作得到最终width和height
                        int width = resource.getWidth();//获取原图大小
                        // Integer width and height from the decoded bitmap; a width of 0 would
                        // make the ratio below infinite.
                        int height = resource.getHeight();
                        // Multiplying by 1.0 forces floating-point division; example: an 800x400
                        // image gives a ratio of 0.5.
                        double oWidth = (height * 1.0) / width;
                        ViewGroup.LayoutParams lp = goalView.getLayoutParams();
                        // With a view width of 1080 and a ratio of 0.5, the height becomes 540; if
                        // the view has not been laid out yet, getWidth() is 0 and so is the
                        // height.
                        lp.height = (int) (goalView.getWidth() * (float) oWidth);//用控件的宽计算出的高度
                        // setLayoutParams asks for a new layout, so the new height takes effect on
                        // the next layout pass.
                        goalView.setLayoutParams(lp);
                        // The bitmap is set after the layout change, so it is shown in the resized
                        // view.
                        goalView.setImageBitmap(resource);
                    }
                });
    }

    /**
     * 高清图加载
     */
    public void fixedHighLoad(String url, final ImageView goalView, int error) {
        // No transformation is set, so the bitmap keeps its original pixels and only the view's
        // height is adjusted.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(goalView.getContext())
                .asBitmap()
                .load(url)
                .error(error)
                .apply(requestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        //这里可以得到具体图片，也就是resource
                        //通过一系列操作得到最终width和height
                        float ratio = (float) resource.getWidth() / (float) resource.getHeight();//宽高比
                        // Example: a 1200x600 image gives a ratio of 2.0, so a 1080 px wide view
                        // becomes 540 px tall.
                        float height = goalView.getWidth() / ratio;
                        ViewGroup.LayoutParams lp = goalView.getLayoutParams();
                        // The cast truncates the fraction, so 540.9 becomes 540.
                        lp.height = (int) height;//用控件的宽计算出的高度
                        goalView.setLayoutParams(lp);
                        //this is the final image

                        goalView.setImageBitmap(resource);
                    }
                });
    }


    /**
     * Same height calculation as fixedHighLoad, but position selects a fixed height when the
     * view's width is still 0.
     */
    public void fixedHighLoad2(String url, final ImageView goalView, int error, int position) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(goalView.getContext())
                .asBitmap()
                .load(url)
                .error(error)
                .apply(requestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        //这里可以得到具体图片，也就是resource
                        //通过一系列操作得到最终width和height
                        float ratio = (float) resource.getWidth() / (float) resource.getHeight();//宽高比
                        // goalView.getWidth() is 0 before the first layout pass, which makes
                        // height 0 here.
                        float height = goalView.getWidth() / ratio;

                        // 控件宽度尚未测量出时使用固定高度
                        if (height == 0 && position >= 1) {
                            // For any position from 1 up, a zero height becomes 309.4, which the
                            // int cast below turns into 309 px; position 0 keeps a height of 0.
                            height = 309.4F;
                        }

                        ViewGroup.LayoutParams lp = goalView.getLayoutParams();
                        // Example: a 1000x500 image in a 720 px wide view gives a ratio of 2.0 and
                        // a height of 360.
                        lp.height = (int) height;//用控件的宽计算出的高度
                        goalView.setLayoutParams(lp);
                        //this is the final image

                        goalView.setImageBitmap(resource);
                    }
                });
    }

    /**
     * 高清图加载
     */
    public void fixedHighLoad(ImageView goalView, int id) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The same resource id is used as the image and as the error image, so a failed decode
        // falls back to the id itself.
        Glide.with(goalView.getContext())
                .asBitmap()
                .load(id)
                .error(id)
                .apply(requestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    // The height is calculated exactly as in the url-based fixedHighLoad, but from
                    // a local drawable.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        //这里可以得到具体图片，也就是resource
                        //通过一系列操作得到最终width和height  这里我是获取到iv图片的原始边界宽高
                        float ratio = (float) resource.getWidth() / (float) resource.getHeight();//宽高比
                        // Example: a resource decoded at 600x900 gives a ratio of about 0.667, so
                        // a 300 px wide view becomes 450 px tall.
                        float height = goalView.getWidth() / ratio;

                        ViewGroup.LayoutParams lp = goalView.getLayoutParams();
                        lp.height = (int) height;//用控件的宽计算出的高度
                        goalView.setLayoutParams(lp);
                        //this is the final image

                        goalView.setImageBitmap(resource);
                    }
                });
    }


    /**
     * Loads the bitmap straight into the view with an error image and RESOURCE caching, leaving
     * the view's layout size unchanged.
     */
    public void fixedLoad(String url, ImageView view, int error) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(view.getContext())
                .asBitmap()
                .load(url)
                .error(error)
                .apply(requestOptions)
                .into(view);
    }

    /**
     * 按指定宽度等比缩放高度
     */
    public void fixedHighLoad(String url, final ImageView goalView, int error, int width) {
        // Unlike the other fixedHighLoad variants, the target width is given by the caller instead
        // of read from the view, so the calculation does not depend on a finished layout pass.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(goalView.getContext())
                .asBitmap()
                .load(url)
                .error(error)
                .apply(requestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        //这里可以得到具体图片，也就是resource
                        int width1 = resource.getWidth();
                        int height1 = resource.getHeight();
                        // scale is source width divided by target width; example: a 1000 px image
                        // with width 500 gives 2.0; width 0 makes scale infinite and the height
                        // below 0.
                        float scale = (float) (width1 * 1.0 / width);
                        ViewGroup.LayoutParams lp = goalView.getLayoutParams();
                        // Divides the source height by the same scale to keep the aspect ratio: a
                        // 1000x500 image at width 500 gets a height of 250.
                        lp.height = (int) (height1 / scale);
                        // Both dimensions are set, so the view takes exactly width x scaled height
                        // regardless of its layout XML.
                        lp.width = width;
                        goalView.setLayoutParams(lp);
                        //this is the final image
                        goalView.setImageBitmap(resource);
                    }
                });
    }

    /**
     * 加载本地 Gif 资源
     *
     * @param iv 最终显示的iv
     * @param id 图片id
     */
    public void loadLocationGift(int id, ImageView iv) {

        // The return value of diskCacheStrategy is not assigned; the code relies on the options
        // object changing itself.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // asGif decodes the resource as an animated GIF; a resource that is not a GIF fails to
        // decode under asGif.
        Glide.with(iv.getContext())
                .asGif()
                .load(id)
                .apply(requestOptions)
                .into(iv);
    }


    /**
     * 根据 url 加载，以当前图片作为占位图
     */
    public void loadUrl(String url, ImageView iv) {
        // Using the view's current drawable as placeholder keeps the old image visible until the
        // new one replaces it, avoiding a blank frame between images.
        RequestOptions options = new RequestOptions()
                .placeholder(iv.getDrawable())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // dontAnimate turns off the fade, so the switch from the old image to the new one is
        // immediate.
        Glide.with(iv.getContext())
                .load(url)
                .dontAnimate()
                .apply(options)
                .listener(new LoadRequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target, boolean b) {
                        // Returning false lets Glide handle the failure as usual; with no error
                        // image set, the view keeps the placeholder, which is the old image.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
                        // Returning false lets Glide put the loaded image into iv itself.
                        return false;
                    }

                })
                .into(iv);
    }

    /**
     * 根据本地 Bitmap 加载，以当前图片作为占位图
     */
    public void loadUrl(Bitmap bitmap, ImageView iv) {
        // Same approach as loadUrl(String, ImageView), but the model is a Bitmap already in
        // memory, with the current drawable as placeholder.
        RequestOptions options = new RequestOptions()
                .placeholder(iv.getDrawable())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Passing a Bitmap as the model still sends it through Glide's request, so options such as
        // the placeholder and the listener apply to it.
        Glide.with(iv.getContext())
                .load(bitmap)
                .dontAnimate()
                .apply(options)
                .listener(new LoadRequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
                        return false;
                    }

                })
                .into(iv);
    }

    /**
     * 根据 url 加载
     */
    public void loadUrl2(String url, ImageView iv) {
        // Uses the same default poster image for loading and for failure, so the view never stays
        // empty.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.public_default_vertical_poster)
                .error(R.mipmap.public_default_vertical_poster)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(iv.getContext())
                .load(url)
                .dontAnimate()
                .apply(options)
                .listener(new LoadRequestListener() {
                    // A pass-through listener: both callbacks return false, so Glide's normal
                    // display path runs unchanged.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
                        return false;
                    }

                })
                .into(iv);
    }

    /**
     * 根据 url  圆角的图片
     */
    public void loadUrl3(String url, ImageView iv) {
        // The list's capacity of 4 is only its starting size; two entries are added, rounding the
        // two top corners only.
        List<RoundedCornersTransformation> rctList = new ArrayList<>(4);
        // Radius 100 with margin 0 rounds the top-left corner; each transformation processes the
        // bitmap in turn and leaves the other corners unchanged.
        rctList.add(new RoundedCornersTransformation(100, 0, RoundedCornersTransformation.CornerType.TOP_LEFT));
        rctList.add(new RoundedCornersTransformation(100, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT));

        // The placeholder and error image are not run through the corner transformation, so they
        // keep square corners.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.public_default_vertical_poster)
                .error(R.mipmap.public_default_vertical_poster);
        // MultiTransformation applies the list in order, so the top-left rounding is done before
        // the top-right rounding.
        options = options.transform(new MultiTransformation<>(rctList))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(iv.getContext())
                .load(url).dontAnimate()
                .apply(options)
                .into(iv);
    }

    /**
     * 根据 Bitmap
     */
    public void loadUrl4(Bitmap bitmap, ImageView iv) {
        // Same top-corner rounding as loadUrl3, but with radius 20 and a Bitmap as model.
        List<RoundedCornersTransformation> rctList = new ArrayList<>(4);
        rctList.add(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.TOP_LEFT));
        rctList.add(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT));

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.public_default_vertical_poster)
                .error(R.mipmap.public_default_vertical_poster);
        options = options.transform(new MultiTransformation<>(rctList))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(iv.getContext())
                .load(bitmap).dontAnimate()
                .apply(options)
                .into(iv);
    }

    /**
     * Same as loadUrl4 with a url as model: radius 20 on the top corners, with the default poster
     * for loading and failure.
     */
    public void loadUrl5(String url, ImageView iv) {
        List<RoundedCornersTransformation> rctList = new ArrayList<>(4);
        rctList.add(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.TOP_LEFT));
        rctList.add(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT));

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.public_default_vertical_poster)
                .error(R.mipmap.public_default_vertical_poster);
        options = options.transform(new MultiTransformation<>(rctList))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(iv.getContext())
                .load(url).dontAnimate()
                .apply(options)
                .into(iv);
    }

    /**
     * Resource-id version of the top-corner rounding, with radius 20 and no placeholder or error
     * image.
     */
    public void loadUrl5(int resId, ImageView iv) {
        List<RoundedCornersTransformation> rctList = new ArrayList<>(4);
        rctList.add(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.TOP_LEFT));
        rctList.add(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT));

        RequestOptions options = new RequestOptions();

        // bitmapTransform builds new options holding only the corner transforms, so disk caching
        // stays at Glide's default strategy here.
        options = RequestOptions.bitmapTransform(new MultiTransformation<>(rctList));
        Glide.with(iv.getContext())
                .load(resId).dontAnimate()
                .apply(options)
                .into(iv);
    }

    /**
     * radius is an Integer that is unboxed for RoundedCorners, so it must be non-null.
     */
    public void loadPosterUrl(String url, ImageView iv, Integer radius) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.public_default_vertical_book_cover)
                .error(R.mipmap.public_default_vertical_book_cover)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The transform set on the builder after apply takes the place of any transformation in
        // options, so only the rounded corners are applied.
        Glide.with(iv.getContext())
                .load(url)
                .dontAnimate()
                .apply(options)
                .transform(new RoundedCorners(radius))
                .into(iv);
    }


    /**
     * 圆形裁剪并加边框显示
     */
    public void loadHttpCircleBorder(String url, ImageView iv, int placehoderId, int errorId, int borderWidth, String borderColor) {

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // borderColor must be a colour string that Android accepts.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new CropCircleWithBorderTransformation(borderWidth, Color.parseColor(borderColor)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The thumbnail runs as a separate request and shows the placeholder, circle-cropped with
        // the same border, until the main image arrives.
        Glide.with(iv.getContext()).load(url).apply(options)
                .thumbnail(loadCircleBorderTransform(iv.getContext(), placehoderId, borderWidth, Color.parseColor(borderColor)))
                .error(loadCircleBorderTransform(iv.getContext(), errorId, borderWidth, Color.parseColor(borderColor)))
                .into(iv);
    }

    /**
     * 根据圆角进行border加载显示
     */
    public void loadHttpStrokeBorder(String url, ImageView iv, int errorId, int radius, int borderWidth, int borderColor) {

        // The error image is fixed to the default book cover, while the caller's errorId is only
        // used for the thumbnail shown during loading.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.public_default_vertical_book_cover)
                .transform(new GlideStrokeTransform(borderWidth, radius, borderColor))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The stroke transform is applied to the main image only; the thumbnail uses plain rounded
        // corners with the same radius.
        Glide.with(iv.getContext()).load(url).apply(options)
                .thumbnail(loadTransform(iv.getContext(), errorId, radius))
                .thumbnail(loadTransform(iv.getContext(), errorId, radius))
                .override(iv.getMeasuredWidth(), iv.getMeasuredHeight())
                .into(iv);
    }

    /**
     * Returns an unstarted builder; Glide only starts it when the caller attaches it as a
     * thumbnail or error request to another load.
     */
    private static RequestBuilder<Drawable> loadCircleBorderTransform(Context context, int placehoderId, int borderWidth, int borderColor) {
        // Loads a drawable id with a centre crop followed by the circle-with-border transform,
        // matching the shape of the main image in loadHttpCircleBorder.
        return Glide.with(context).load(placehoderId).apply(new RequestOptions().centerCrop().transform(new GlideCircleTransform(borderWidth, borderColor)));
    }

    /**
     * 圆形裁剪加载显示
     */
    public void loadHttpCircle(String url, ImageView iv, int placehoderId, int errorId) {

        // CircleCrop cuts the largest centred circle out of the image and makes the corners
        // transparent, so the view's background shows through.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The thumbnail and error images are circle-cropped local drawables, so the shape matches
        // the final image.
        Glide.with(iv.getContext()).load(url).apply(options)
                .thumbnail(loadCircleTransform(iv.getContext(), placehoderId))
                .error(loadCircleTransform(iv.getContext(), errorId))
                .into(iv);
    }

    /**
     * Returns an unstarted request builder for a circle-cropped drawable id, used only as a
     * thumbnail or error image.
     */
    private static RequestBuilder<Drawable> loadCircleTransform(Context context, int placehoderId) {
        return Glide.with(context)
                .load(placehoderId)
                .apply(new RequestOptions().centerCrop().transform(new CircleCrop()));

    }

    /**
     * 根据圆角进行加载显示
     */
    public void loadRoundedCorner(String url, ImageView iv, int radius, int placehoderId, int errorId) {

        // fitCenter keeps the whole image visible, and the corners are rounded on the fitted
        // bitmap.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .transform(new RoundedCorners(radius))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The thumbnail and error requests use the same radius as the main request, so the corners
        // match the final image.
        Glide.with(iv.getContext()).load(url).apply(options)
                .thumbnail(loadTransform(iv.getContext(), placehoderId, radius))
                .error(loadTransform(iv.getContext(), errorId, radius))
                .into(iv);
    }

    /**
     * 根据圆角进行加载显示,使用默认占位图
     */
    public void loadRoundedCorner(String url, ImageView iv, int radius) {

        // centerInside scales an image down to fit but never enlarges a smaller one, and the
        // default placeholder and error image are shown without rounding.
        RequestOptions options = new RequestOptions()
                .centerInside()
                .placeholder(R.mipmap.public_default_vertical)
                .error(R.mipmap.public_default_vertical)
                .transform(new RoundedCorners(radius))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(iv.getContext()).load(url).apply(options).into(iv);
    }

    /**
     * 根据圆角进行加载显示,使用默认书籍封面占位图
     */
    public void loadRounded2Corner(String url, ImageView iv, int radius) {

        // Same as the three-argument loadRoundedCorner but with the book-cover image for loading
        // and failure.
        RequestOptions options = new RequestOptions()
                .centerInside()
                .placeholder(R.mipmap.public_default_vertical_book_cover)
                .error(R.mipmap.public_default_vertical_book_cover)
                .transform(new RoundedCorners(radius))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(iv.getContext()).load(url).apply(options).into(iv);
    }

    /**
     * 根据圆角进行加载显示,不设置占位图
     */
    public void loadRoundedCorner2(String url, ImageView iv, int radius) {

        // centerCrop fills the view and cuts off the overflow; without a placeholder the view
        // keeps its previous content while loading.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundedCorners(radius))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(iv.getContext()).load(url).apply(options).into(iv);
    }

    /**
     * 根据圆角进行加载显示
     */
    public void loadRoundedCorner(String url, ImageView iv, int radius, int defaultRes) {

        // No placeholder or error image is set; defaultRes is shown, with the same corners,
        // through the thumbnail request while loading.
        RequestOptions options = new RequestOptions()
                .centerInside()
                .transform(new RoundedCorners(radius))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(iv.getContext()).load(url).apply(options)
                .thumbnail(loadTransform(iv.getContext(), defaultRes, radius))
                .thumbnail(loadTransform(iv.getContext(), defaultRes, radius))
                .into(iv);
    }

    /**
     * Builds a centre-cropped, rounded request for a drawable id; it is only started when used as
     * a thumbnail or error request.
     */
    private static RequestBuilder<Drawable> loadTransform(Context context, int placehoderId, int radius) {
        return Glide.with(context)
                .load(placehoderId)
                .apply(new RequestOptions().centerCrop().transform(new RoundedCorners(radius)));

    }

    /**
     * 通过设置自定义圆角渲染图片，各角参数大于 0 时启用该角的圆角，圆角大小统一使用 topLeftSize
     *
     * @param url                   加载图片url
     * @param iv                    显示图片iv
     * @param errorId               加载中，加载错误图片
     * @param topLeftSize           左上角圆角大小
     * @param topRightSize          是否启用右上角圆角
     * @param bottomLeftSize        是否启用左下角圆角
     * @param bottomRightSize       是否启用右下角圆角
     */
    public void loadCustomRoundedCorners(String url, final ImageView iv, int errorId, int topLeftSize, int topRightSize, int bottomLeftSize, int bottomRightSize ) {
        // If all four sizes are 0 or less a radius-0 entry keeps the list non-empty, because Glide's
        // MultiTransformation rejects an empty list with IllegalArgumentException. Example:
        // sizes (20, 0, 5, 0) round the top-left and bottom-left corners, both with radius 20.
        List<RoundedCornersTransformation> rctList = new ArrayList<>(4);
        // Each enabled corner gets radius topLeftSize; the other size arguments only switch their
        // corner on when above 0.
        if (topLeftSize > 0)
            rctList.add(new RoundedCornersTransformation(topLeftSize, 0, RoundedCornersTransformation.CornerType.TOP_LEFT));
        if (topRightSize > 0)
            rctList.add(new RoundedCornersTransformation(topLeftSize, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT));
        if (bottomLeftSize > 0)
            rctList.add(new RoundedCornersTransformation(topLeftSize, 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT));
        if (bottomRightSize > 0)
            rctList.add(new RoundedCornersTransformation(topLeftSize, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT));
        if (rctList.isEmpty())
            rctList.add(new RoundedCornersTransformation(0, 0));

        // bitmapTransform builds fresh options holding only the corner transforms, so no
        // placeholder or error image is set here.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(rctList))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(iv.getContext()).load(url)
                .apply(options)
                .thumbnail(loadCustomRoundedTransform(iv.getContext(), errorId, rctList))
                .thumbnail(loadCustomRoundedTransform(iv.getContext(), errorId, rctList))
                .into(iv);
    }

    /**
     * Bitmap version of loadCustomRoundedTransform: the same drawable id and corner list, decoded
     * as a Bitmap.
     */
    private static RequestBuilder<Bitmap> loadBitmapRoundedTransform(Context context, int errorId, List<RoundedCornersTransformation> list) {
        return Glide.with(context).asBitmap().load(errorId).apply( RequestOptions.bitmapTransform(new MultiTransformation<>(list)));
    }
    /**
     * Wraps the caller's list in a new MultiTransformation, so the thumbnail is cut with exactly
     * the corners chosen for the main image.
     */
    private static RequestBuilder<Drawable> loadCustomRoundedTransform(Context context, int errorId, List<RoundedCornersTransformation> list) {
        return Glide.with(context).load(errorId).apply( RequestOptions.bitmapTransform(new MultiTransformation<>(list)));

    }

    /**
     * Two-argument form used for notifications: it runs the shared bitmap load with no listener.
     */
    private void displayImageForTarget(Context context, Target<Bitmap> target, String url) {
        displayImageForTarget(context, target, url, null);
    }

    /**
     * Shared bitmap path for targets that are not views: common options with AUTOMATIC caching and
     * NORMAL priority, then a cross-fade and fitCenter, before loading into the given target.
     */
    private void displayImageForTarget(Context context, Target<Bitmap> target, String url, LoadRequestListener listener) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(initCommonRequestOption())
                .transition(BitmapTransitionOptions.withCrossFade())
                .fitCenter()
                .listener(listener)
                .into(target);
    }

    /**
     * The NotificationTarget holds the RemoteViews, the view id and the notification id, which it
     * uses to update and post the notification again once the image is ready.
     */
    private NotificationTarget initNotificationTarget(Context context, int viewId, RemoteViews rv, Notification notify, int notificationId) {
        return new NotificationTarget(context, viewId, rv, notify, notificationId);
    }

    /**
     * 通用请求配置
     * 缓存策略：AUTOMATIC 自动调整
     * 加载优先级：Priority.NORMAL,
     */
    private RequestOptions initCommonRequestOption(@DrawableRes int placeholderId, @DrawableRes int fallbackId) {
        // Ids of 0 or less are treated as "not set", so the default -1 values add neither a
        // placeholder nor an error image; example: (0, someId) sets only the error image.
        RequestOptions options = new RequestOptions();
        if (placeholderId > 0) {
            options.placeholder(placeholderId);
        }
        if (fallbackId > 0) {
            options.error(fallbackId);
        }
        // AUTOMATIC lets Glide choose what to keep on disk depending on where the data comes from,
        // instead of always caching the transformed result as the other methods do.
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.NORMAL);
        return options;
    }

    private RequestOptions initCommonRequestOption() {
        // Passes -1 for both ids so the shared path runs without a placeholder or error image.
        return initCommonRequestOption(-1, -1);
    }

    /**
     * 需要在Application中实现以下方法，动态监控内存情况
     * <p>
     * - onTrimMemory(): 在内存不足时，及时释放Glide缓存
     * - onLowMemory():   建议释放掉所有的缓存
     */
    public void onTrimMemory(Context context, int level) {
        // Forwards the level from the system callback so Glide can decide how much of its memory
        // cache and bitmap pool to release.
        Glide.get(context).trimMemory(level);
    }

    public void clearMemory(Context context) {
        // Glide's clearMemory must run on the main thread; it empties the memory cache and the
        // bitmap pool but not the disk cache.
        Glide.get(context).clearMemory();
    }

    public void onLowMemory(Context context) {
        // Releases Glide's memory caches in full, for use from the Application's onLowMemory
        // callback.
        Glide.get(context).onLowMemory();
    }

    public void loadBitmap(Context context, String imgUrl, final BitmapCallBack bitmapCallBack) {
        // Loads the url as a Bitmap at its original size and reports the result to bitmapCallBack;
        // unlike getPicUritoBitmap there is no null check or shortcut for an existing bitmap.
        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>() {
                          // Calls fail without passing on the error drawable, since
                          // BitmapCallBack's fail takes no arguments.
                          @Override
                          public void onLoadFailed(@Nullable Drawable errorDrawable) {
                              // Reports a failed load to the BitmapCallBack.
                              bitmapCallBack.fail();
                          }

                          @Override
                          public void onResourceReady(
                                  @NonNull Bitmap resource,
                                  @Nullable Transition<? super Bitmap> glideAnimation) {
                              // The bitmap belongs to Glide's pool, so the callback should not
                              // recycle it itself.
                              bitmapCallBack.succeed(resource);
                          }

                          // getRequest always returns null and setRequest stores nothing, so the
                          // target keeps no link to its request and loads started with separate
                          // calls are not tied to one another.
                          @Override
                          public Request getRequest() {
                              return null;
                          }

                          // The lifecycle callbacks below are empty, so starting, stopping or
                          // destroying the context does not change what this target does.
                          @Override
                          public void onDestroy() {
                          }

                          @Override
                          public void onLoadCleared(@Nullable Drawable placeholder) {
                          }

                          @Override
                          public void onLoadStarted(@Nullable Drawable placeholder) {
                          }

                          @Override
                          public void onStart() {
                          }

                          @Override
                          public void onStop() {
                          }

                          // Left empty because this target never keeps a SizeReadyCallback to
                          // remove.
                          @Override
                          public void removeCallback(@NonNull SizeReadyCallback cb) {
                          }

                          @Override
                          public void setRequest(@Nullable Request request) {
                          }
                      }
                );
    }

    /**
     * 预加载图片
     */
    public RequestBuilder<Drawable> preLoaderImage(Context context, String imgUrl, int newWidth, int newHeight) {
        // Returns the builder without starting it, so nothing is fetched until the caller starts
        // it, for example with preload() or into(); override sets the decode size to newWidth x
        // newHeight.
        return Glide.with(context).load(imgUrl).override(newWidth, newHeight);
    }
}
