/*
 * Static helpers that build Glide requests and send them into ImageViews, custom targets, futures
 * or the cache. Sources can be URLs, drawable resource ids or drawable names, each with chosen
 * placeholder and error drawables, disk cache strategies and memory-cache skipping. Some requests
 * apply circular, rounded or blurred transforms. Several requests are bound to BaseApplication's
 * context rather than the context passed in, so they follow the application lifecycle instead of a
 * screen's. Other helpers report completion through OnRequestListener, retry while the network is
 * up, return a Bitmap synchronously, preload or download into the cache, or resize the target view
 * to fit the loaded bitmap.
 */
package com.evdetix.app.thirdparty.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.utils.CircleTransform;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.ScreenUtils;
import com.evdetix.app.utils.ThreadPoolProxy;

import java.io.File;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageLoader {


    /**
     * 加载图片 包含 内存缓存 硬盘缓存
     *
     * @param ctx
     * @param url
     * @param iv
     * @param defaultRid
     */
    public static void load(Context ctx, String url, ImageView iv,
                            int defaultRid) {
        // The same drawable serves as placeholder and error image. DiskCacheStrategy.RESOURCE
        // stores only the decoded, transformed result on disk, not the downloaded source bytes.
        Glide
                .with(BaseApplication.getContext())
                .load(url)
                .error(defaultRid)
                .dontAnimate()
                .placeholder(defaultRid)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iv);
    }

    /**
     * 加载图片，只设置加载失败时的图片
     *
     * @param url
     * @param iv
     * @param errorRid
     */
    public static void load(String url, ImageView iv,
                            int errorRid) {
        // Works like the loader above but sets no placeholder, only the error drawable, keeping
        // the RESOURCE disk strategy and the cross-fade transition.
        Glide
                .with(BaseApplication.getContext())
                .load(url)
                .error(errorRid)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iv);
    }



    /**
     * Retries a failed load while the network is available. reNum is the number of retries left,
     * so reNum 2 allows at most three attempts. Each failure with reNum above 0 posts a new call
     * with reNum - 1.
     */
    public static void loadAndListen(final Context context, final String url, final ImageView iv, int defaultRid, final int reNum) {
        Glide.with(BaseApplication.getContext()).load(url).error(defaultRid).dontAnimate().placeholder(defaultRid)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transition(DrawableTransitionOptions.withCrossFade()).into(new DrawableImageViewTarget(iv) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);

            }


            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> animation) {
                super.onResourceReady(resource, animation);

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // With no network, a failure is final and no retry is queued, whatever reNum is.
                if (NetWorkUtil.isNetworkAvailable(BaseApplication.getContext())) {
                    if (reNum > 0) {
                        // Posting to the view's queue starts the retry only after this failure
                        // callback returns, not from inside Glide's callback.
                        iv.post(new Runnable() {
                            @Override
                            public void run() {
                                loadAndListen(context, url, iv, defaultRid, reNum - 1);
                            }
                        });
                    }

                }
                // The superclass shows the error drawable in the view, even when a retry has been
                // queued.
                super.onLoadFailed(errorDrawable);

            }
        });
    }

    /**
     * 加载图片，使用默认的缓存策略
     *
     * @param ctx
     * @param url
     * @param iv
     * @param defaultRid
     */
    public static void loadNoCache(Context ctx, String url, ImageView iv,
                                   int defaultRid) {
        // No diskCacheStrategy call is made, so Glide's default strategy applies. Neither the disk
        // cache nor the memory cache is turned off.
        Glide
                .with(BaseApplication.getContext())
                .load(url)
                .error(defaultRid)
                .dontAnimate()
                .placeholder(defaultRid)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iv);
    }

    /**
     * 加载资源图片
     *
     * @param ctx
     * @param resId
     * @param iv
     */
    public static void load(Context ctx, int resId, ImageView iv,
                            int defaultRid) {
        // SIZE_ORIGINAL decodes the resource at its own pixel size instead of scaling it down to
        // the view's measured size.
        Glide
                .with(BaseApplication.getContext())
                .load(resId)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(defaultRid)
                .placeholder(defaultRid)
                .into(iv);
    }

    /**
     * get() blocks until decoding finishes, so this must be called from a background thread. Any
     * exception, such as a failed load or an interruption, is printed and null is returned.
     */
    public static Bitmap load(Context ctx, String url,
                              int defaultRid) {
        try {
            return Glide
                    .with(BaseApplication.getContext()).asBitmap()
                    .load(url)
                    .error(defaultRid)
                    .placeholder(defaultRid)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 加载圆形图片
     *
     * @param ctx
     * @param resId
     * @param iv
     */
    public static void loadCircle(Context ctx, int resId, ImageView iv,
                                  int defaultRid) {
        // This resource variant skips both the disk cache and the memory cache, so every call
        // decodes the resource and runs the circle transform again.
        Glide
                .with(ctx)
                .load(resId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(defaultRid)
                .placeholder(defaultRid)
                .transform(new CircleTransform(ctx))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(iv);
    }

    /**
     * 加载圆形图片
     *
     * @param ctx
     * @param url
     * @param iv
     */
    public static void loadCircle(Context ctx, String url, ImageView iv,
                                  int defaultRid) {
        // This URL variant keeps the transformed circle on disk with RESOURCE but skips the memory
        // cache, so each call reads from disk or the network.
        Glide
                .with(BaseApplication.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(defaultRid)
                .placeholder(defaultRid)
                .transform(new CircleTransform(ctx))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .into(iv);
    }

    /**
     * 加载图片工程下名字
     *
     * @param ctx
     * @param name
     * @param iv
     */
    public static void loadName(Context ctx, String name, ImageView iv,
                                int defaultRid) {
        // getIdentifier looks the name up among the app's drawables and returns 0 when none
        // matches. The id then goes through the resource loader above.
        ApplicationInfo appInfo = ctx.getApplicationInfo();
        int resID = ctx.getResources().getIdentifier(name, "drawable",
                appInfo.packageName);
        load(ctx, resID, iv, defaultRid);
    }

    /**
     * 加载圆角图片 工程名字
     *
     * @param ctx
     * @param name
     * @param iv
     */
    public static void loadRadiusName(Context ctx, String name, ImageView iv,
                                      int defaultRid) {
        ApplicationInfo appInfo = ctx.getApplicationInfo();
        int resID = ctx.getResources().getIdentifier(name, "drawable",
                appInfo.packageName);
        // The same name lookup as loadName, then a rounded transform with a fixed radius argument
        // of 8. Unlike loadRound, the result is kept on disk.
        Glide
                .with(ctx)
                .load(resID)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(defaultRid)
                .placeholder(defaultRid)
                .transform(new GlideRoundTransform(ctx, 8))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(iv);
    }

    /**
     * 加载圆角图片
     *
     * @param ctx
     * @param radiusDp
     * @param url
     * @param iv
     */
    public static void loadRound(Context ctx, int radiusDp, String url,
                                 ImageView iv, int defaultRid) {
        // The radius argument goes straight to GlideRoundTransform. Both caches are skipped, so
        // each call downloads and transforms again.
        Glide
                .with(ctx)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(defaultRid)
                .placeholder(defaultRid)
                .transform(new GlideRoundTransform(ctx, radiusDp))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(iv);

    }

    /**
     * The resource-id form of the rounded loader, with the same transform and the same cache
     * settings.
     */
    public static void loadRound(Context ctx, int radiusDp, int resId,
                                 ImageView iv, int defaultRid) {
        Glide
                .with(ctx)
                .load(resId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(defaultRid)
                .placeholder(defaultRid)
                .transform(new GlideRoundTransform(ctx, radiusDp))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(iv);

    }

    /**
     * 加载gif
     *
     * @param ctx
     * @param resId
     * @param iv
     */
    public static void loadgif(Context ctx, int resId, ImageView iv,
                               int defaultRid) {
        // asGif keeps the animation. DATA stores the unmodified source bytes on disk,
        // SIZE_ORIGINAL keeps the full frame size, and the memory cache is skipped.
        Glide
                .with(ctx)
                .asGif()
                .load(resId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .error(defaultRid)
                .placeholder(defaultRid)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(true)
                .into(iv);
    }

    /**
     * 本地模糊处理
     *
     * @param ctx
     * @param resId
     * @param iv
     */
    public static void loaddim(Context ctx, int resId, ImageView iv, int defaultRid) {
        // Blurs a local resource with BlurTransformation's default settings and keeps no cached
        // copy.
        Glide.with(ctx)
                .load(resId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new BlurTransformation())
                .error(defaultRid)
                .placeholder(defaultRid)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(iv);
    }

    /**
     * 网络模糊处理
     *
     * @param ctx
     * @param url
     * @param iv
     */
    public static void loaddim(Context ctx, String url, ImageView iv, int defaultRid) {
        // The URL variant passes a blur radius of 25, sets no placeholder or error drawable, and
        // skips both caches.
        Glide
                .with(BaseApplication.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new BlurTransformation(25))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(iv);
    }


    /**
     * 加载图片， 完成后回调
     */
    public static void loadUrl(Context context, String imgUrl, ImageView imageView, int defaultRid, OnRequestListener mListener) {
        // Both listener methods return false, so Glide still places the result or error into the
        // view after notifying mListener. A null mListener only suppresses the callback.
        Glide.with(BaseApplication.getContext())
                .load(imgUrl)
                .priority(Priority.HIGH)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object s, Target<Drawable> target, boolean b) {
                        if (mListener != null) {
                            mListener.onLoadFail();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable glideDrawable, Object s, Target<Drawable> target, DataSource b, boolean b1) {
                        if (mListener != null) {
                            mListener.onLoadReady();
                        }
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);

    }
    /**
     * 加载圆形图片， 完成后回调
     */
    public static void loadCircleUrl(Context context, String imgUrl, ImageView imageView, int defaultRid, final OnRequestListener listener){
        // The same high-priority, DATA-cached request as loadUrl, with a circle transform added
        // before the callback listener.
        Glide.with(BaseApplication.getContext())
                .load(imgUrl)
                .priority(Priority.HIGH)
                .transform(new CircleTransform(context))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object s, Target<Drawable> target, boolean b) {
                        if (listener != null) {
                            listener.onLoadFail();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable glideDrawable, Object s, Target<Drawable> target, DataSource b, boolean b1) {
                        if (listener != null) {
                            listener.onLoadReady();
                        }
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }



    /**
     * 预加载图片
     *
     * @param imgUrl  图片链接
     */
    public static void preload(Context context, String imgUrl) {
        // Warms the cache without a view. DATA keeps the original downloaded bytes on disk for
        // later requests with the same URL.
        Glide.with(context).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.DATA).preload();
    }

    /**
     * 下载图片
     *
     * @param imgUrl  图片链接
     */
    public static void downloadImage(final Context context, final String imgUrl) {
        // A new ThreadPoolProxy is created on each call. The download runs on it because
        // future.get() blocks.
        ThreadPoolProxy threadPoolProxy = new ThreadPoolProxy(1, 1, 5000L);
        threadPoolProxy.executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // downloadOnly fetches the original file into Glide's disk cache. get() waits
                    // until the cached File exists or the load fails.
                    FutureTarget<File> future = Glide.with(context).load(imgUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    File cacheFile = future.get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Completion callbacks used by loadUrl and loadCircleUrl. Each finished request calls
     * onLoadReady on success or onLoadFail on error.
     */
    public interface OnRequestListener {
        void onLoadReady();

        void onLoadFail();
    }


    /**
     * Scales the target's height so the bitmap's aspect ratio holds at a fixed width. The width
     * comes from view once it has been laid out, or from the screen width when view is null. For
     * example, a width of 1080 with an 800x600 bitmap gives 1080 * 600 / 800 = 810.
     */
    public static void fixedWidthHighLoad2(Context context, String url, final ImageView goalView, final View view) {
        Glide.with(context).asBitmap()
                .load(url)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();
                        int width = 0;
                        if(view!=null){
                            width=view.getWidth();

                        }else{
                            width=ScreenUtils.getScreenWidth(context);
                        }
                        ViewGroup.LayoutParams layoutParams = goalView.getLayoutParams();
                        // Multiplying before dividing keeps the integer result exact until the
                        // last step.
                        layoutParams.height = width * bitmapHeight / bitmapWidth;
                        layoutParams.width = width;
                        goalView.setImageBitmap(resource);
                    }
                });
    }




    /**
     * Ignores the bitmap's proportions and sizes the view at screen width minus 40 dp, with a
     * fixed 325:116 ratio. For example, 1080 px at density 3 gives 1080 - 120 = 960, and 960 * 116
     * / 325 truncates to 342.
     */
    public static void fixedWidthHighLoad(Context context, String url, final ImageView goalView,final View view) {
        Glide.with(context).asBitmap()
                .load(url)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        ViewGroup.LayoutParams layoutParams = goalView.getLayoutParams();
                        layoutParams.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 40);
                        layoutParams.height = layoutParams.width * 116 / 325;
                        goalView.setImageBitmap(resource);
                    }
                });
    }
    /**
     * The same fixed 325:116 sizing as above. An error drawable id is added, which Glide passes to
     * the target's failure callback.
     */
    public static void fixedWidthHighLoad(Context context, String url, final ImageView goalView,final View view,int id) {
        Glide.with(context).asBitmap()
                .load(url)
                .error(id)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        ViewGroup.LayoutParams layoutParams = goalView.getLayoutParams();
                        layoutParams.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 40);
                        layoutParams.height = layoutParams.width * 116 / 325;

                        goalView.setImageBitmap(resource);

                    }
                });
    }




    /**
     * Sets the view width to widths and gives it the height that keeps the bitmap's ratio. For
     * example, widths 500 with a 1000x400 bitmap gives 500 * 400 / 1000 = 200. A null goalView
     * means the result is dropped.
     */
    public static void fixedWidthHighLoad(Context context, String url,final  int widths, final ImageView goalView) {
        Glide.with(context).asBitmap()
                .load(url)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();
                            ViewGroup.LayoutParams layoutParams = null;
                            if (goalView != null) {
                                layoutParams = goalView.getLayoutParams();
                                layoutParams.height = widths * bitmapHeight / bitmapWidth;
                                layoutParams.width = widths;
                                goalView.setImageBitmap(resource);
                            }

                    }
                });
    }
    /**
     * A SimpleTarget does not draw into any view itself, so the placeholder and error drawables
     * are set on goalView in the overridden callbacks.
     */
    public static void fixedWidthHighLoad(Context context, String url,final  int widths, final ImageView goalView,final int defaultRid) {
        Glide.with(context).asBitmap()
                .load(url).placeholder(defaultRid).error(defaultRid)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        goalView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        goalView.setImageDrawable(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();
                        ViewGroup.LayoutParams layoutParams = goalView.getLayoutParams();
                        // Integer math truncates: widths 333 with a 1000x667 bitmap gives 222111 /
                        // 1000 = 222.
                        layoutParams.height = widths * bitmapHeight / bitmapWidth;
                        layoutParams.width = widths;
                        goalView.setImageBitmap(resource);
                    }
                });
    }














    /**
     * Loads a resource and sizes the view by a floating-point height/width ratio. For example,
     * widths 300 with a 400x300 bitmap gives a ratio of 0.75 and a height of 225, truncated by the
     * int cast.
     */
    public static void fixedWidthHighLoad(Context context, int resId, final  int widths,final int heights, final ImageView goalView,final int defaultRid) {
        Glide.with(context).asBitmap()
                .load(resId)
                .error(defaultRid)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();
                            ViewGroup.LayoutParams layoutParams = goalView.getLayoutParams();
                            float ratio = (float) ((bitmapHeight*1.0)/bitmapWidth);
                            layoutParams.width = widths;
                            layoutParams.height=(int) (widths*ratio);

                            goalView.setImageBitmap(resource);
                    }
                });
    }

    /**
     * The URL form of the ratio-based sizing above, with the same float ratio and truncating cast
     * and an error drawable id passed to Glide.
     */
    public static void fixedWidthHighLoad(Context context, String url,final  int widths,final int heights, final ImageView goalView,final int defaultRid) {
        Glide.with(context).asBitmap()
                .load(url)
                .error(defaultRid)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();

                        float ratio = (float) ((bitmapHeight*1.0)/bitmapWidth);
                        ViewGroup.LayoutParams layoutParams = goalView.getLayoutParams();
                        layoutParams.width = widths;
                        layoutParams.height=(int) (widths*ratio);
                        goalView.setImageBitmap(resource);
                    }
                });
    }
}
