/*
 * Shows a tapped book picture as a full-screen overlay inside a weakly held container: a dark
 * backing layout, then either an animated GIF view or a zoomable photo view, and a save button on
 * top. openImage works out mScaleD and a vertical offset from the picture's on-page bounds.
 * enterAnimator grows the view from that scale and position to full size while the backing fades
 * in. Tapping the view runs exitAnimation, which reverses this and then calls removeView. The view
 * fields connect openImage to the removal code, and the save button asks for storage permission
 * before writing a still bitmap or the raw GIF bytes to the gallery.
 */
package com.ixleria.android.kooreader;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.evdetix.lib_common.Permission;
import com.evdetix.lib_common.manager.PermissionManager;
import com.evdetix.lib_common.utils.BitmapUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.ixleria.klibrary.core.image.ZLFileImage;
import com.ixleria.klibrary.core.image.ZLImageData;
import com.ixleria.klibrary.core.image.ZLImageManager;
import com.ixleria.klibrary.core.view.ZLPaintContext;
import com.ixleria.klibrary.ui.android.R;
import com.ixleria.klibrary.ui.android.image.InputStreamImageData;
import com.ixleria.klibrary.ui.android.image.ZLAndroidImageData;
import com.ixleria.klibrary.ui.android.library.ZLAndroidLibrary;
import com.ixleria.klibrary.ui.android.view.GifView;
import com.ixleria.kooreader.kooreader.KooReaderApp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.base.Utils.LogUtils;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class OpenPhotoAction extends KooAndroidAction{

    /**
     * Held weakly so this action does not keep the host view tree alive; openImage and hide return
     * early once the reference is cleared.
     */
    private final WeakReference<ViewGroup> mContainer;
    /**
     * The views below are stored by the most recent openImage so removeView can detach them later;
     * removeView skips the GIF and photo views while they are null.
     */
    private GifView mGifView;
    private PhotoView photoView;
    private RelativeLayout relativeLayout;
    /**
     * Static, so every instance shares it; removeView sets it back to false when the overlay is
     * taken down.
     */
    public static boolean isOpen;
    /**
     * Ratio of the picture's on-page size to the screen; it is the start scale of the entry
     * animation and the end scale of the exit one. Example: in portrait, a picture 540 px wide on
     * a 1080 px wide screen gives 0.5.
     */
    private float mScaleD;
    private Button button;
    /**
     * Read only by lacksPermissions.
     */
    private static String[] permissionsREAD = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    OpenPhotoAction(KooReader baseActivity, KooReaderApp fbreader,ViewGroup v) {
        super(baseActivity, fbreader);
        mContainer = new WeakReference<>(v);
    }

    @Override
    protected void run(Object... params) {
    }

    /**
     * x1, y1, x2 and y2 are the picture's on-screen bounds; they set the animation start scale and
     * offset, and the size requested for the bitmap.
     */
    public void openImage(final String url, int x1, int y1, int x2, int y2){
        if (!isAvailable() || mContainer.get()==null) {
            return;
        }
        final Context myActivity=getKooReader();
        final ViewGroup container = mContainer.get();
        float screenWidth = ZLAndroidLibrary.Instance().getScreenWidth();
        float screenHeight = ZLAndroidLibrary.Instance().getScreenHeight();
        int wi = (int) (x2 - x1);
        int h = (int) (y2 - y1);
        // Portrait compares widths and landscape compares heights. mScaleD is set here before the
        // URL checks, so it changes even when the method then returns without showing anything.
        if (getKooReader().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            mScaleD = wi/screenWidth;
        }else {
            mScaleD = h/screenHeight;
        }
        if (url == null || !url.startsWith("imagefile://")) {
            return;
        }
        final ZLFileImage image = ZLFileImage.byUrlPath(url.substring("imagefile://".length()));
        if (image == null) {
            return;
        }
        final ZLImageData imageData;
        try {
            imageData = ZLImageManager.Instance().getImageData(image);
            // A failed cast throws before any view is added, and the catch below only logs it.
            final Bitmap myBitmap = ((ZLAndroidImageData) imageData).getBitmap(
                    new ZLPaintContext.Size(wi, h),ZLPaintContext.ScalingType.OriginalSize);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            relativeLayout = new RelativeLayout(myActivity);
            // ARGB colour: nearly opaque black behind the picture.
            relativeLayout.setBackgroundColor(0xf1000000);
            // Screen centre minus the picture's centre. Example: a screen 2000 px high, h 400 and
            // y1 300 give 1000 - 200 - 300 = 500. enterAnimator starts the view at translationY
            // -500, so it begins where the picture sat on the page.
            final float scaleY = (screenHeight / 2.0f - h / 2.0f-y1);
            // Added before the picture view and the button, so it is drawn beneath both.
            container.addView(relativeLayout, layoutParams);
            // The animated path needs all three: ".gif" in the URL, stream-backed data, and a
            // non-null Movie. Any other case shows the still bitmap in a PhotoView.
            if (url.contains(".gif") && imageData instanceof InputStreamImageData ){
              Movie movie =  ((InputStreamImageData)imageData).decodeWithGif();
                if (movie!=null){
                    mGifView=new GifView(myActivity);
                    mGifView.setMovie(movie);
                    container.addView(mGifView, layoutParams);
                    enterAnimator(mGifView,scaleY);
                    mGifView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exitAnimation(container,mGifView,scaleY);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }else {
                    cratePhotoView(container, myActivity, myBitmap, layoutParams, scaleY);
                }
            }else {
                cratePhotoView(container, myActivity, myBitmap, layoutParams, scaleY);
            }
            button = new Button(myActivity);
            int height = 80;
            // Example: on a 1080 px wide screen, width is (1080 - 50) / 4 = 257 and leftMargin is
            // 540 - 128 = 412, which centres the button. The top margin puts it 160 px above the
            // bottom edge.
            int width = (int) ((screenWidth - 50) / 4);
            RelativeLayout.LayoutParams paramsSaveBtn = new RelativeLayout.LayoutParams(width, height);
            paramsSaveBtn.leftMargin = (int) (screenWidth / 2.0f - width / 2);
            paramsSaveBtn.topMargin = (int) (screenHeight - 160);
            button.setLayoutParams(paramsSaveBtn);
            button.setTextColor(relativeLayout.getResources().getColor(R.color.black));
            button.setBackgroundResource(R.drawable.background_round_save_btn);
            button.setTextSize(22);
            button.setText("保 存");
            // The button goes into the container, not into relativeLayout, so removeView has to
            // remove it separately.
            container.addView(button,paramsSaveBtn);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    XmlManager.setViewClickDelayEnabled(new SoftReference<View>(v),1000);
                    // The stream-backed data is passed only when it is of that type; otherwise
                    // null is passed and saveBitmap falls back to the bitmap.
                    saveBitmap(url,myBitmap,myActivity,
                            imageData instanceof InputStreamImageData ? (InputStreamImageData) imageData : null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } catch (Exception e) {
            LogUtils.d("openImage",e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Runs only after the STORAGE permission group is granted. A non-GIF URL, or no stream data,
     * saves the bitmap under a timestamp name. Otherwise the original GIF stream is copied under
     * timestamp + ".gif". Denial shows a toast.
     */
    private void saveBitmap(final String url, final Bitmap myBitmap, final Context myActivity, final InputStreamImageData decodeWithGif) {
        new PermissionManager(getKooReader())
                .setOnPermissionListener(new PermissionManager.OnPermissionListener() {
                    @Override
                    public void onPermissionsGranted() {
                        if (!url.contains(".gif") || decodeWithGif == null){
                            BitmapUtils.saveBmp2Gallery(myBitmap, ""+System.currentTimeMillis(),myActivity);
                        }else {
                            BitmapUtils.saveGif2Gallery(decodeWithGif.getMyImage().inputStream(),System.currentTimeMillis()+".gif",myActivity);
                        }
                    }

                    @Override
                    public void onPermissionsDenied() {
                        Toast.makeText(getKooReader(),"图片读写权限未开启！图片保存失败",Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onPermissionsRationale() {

                    }
                }).requestPermission(Permission.Group.STORAGE);
    }

    /**
     * Shows the still bitmap full size in a zoomable view and runs the entry animation. A tap
     * anywhere on the view starts the exit.
     */
    private void cratePhotoView(final ViewGroup container, Context myActivity, Bitmap myBitmap, RelativeLayout.LayoutParams layoutParams, final float scaleY) {
        photoView = new PhotoView(myActivity);
        photoView.setImageBitmap(myBitmap);
        container.addView(photoView, layoutParams);
        enterAnimator(photoView,scaleY);
        photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float v, float v1) {
                exitAnimation(container,photoView,scaleY);
            }
        });
    }

    /**
     * Shrinks the view from 1.0 to mScaleD and moves it by -scaleY over 520 ms, back to the
     * picture's place on the page. removeView runs only when the animator set ends.
     */
    private void exitAnimation(final ViewGroup container, View view, float scaleY) {
        AnimatorSet set=new AnimatorSet();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // A view animation on the backing layout; it is given the same 520 ms as the
                // animator set so the fade and the shrink finish together.
                AlphaAnimation animation1=new AlphaAnimation(1,0);
                animation1.setDuration(520);
                relativeLayout.startAnimation(animation1);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(container);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.setTarget(view);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, mScaleD);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, mScaleD);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "translationX", 0.0f,0);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(view, "translationY", 0.0f, 0-scaleY);
        set.setDuration(520);
        set.playTogether(animator,animator1,animator2,animator3);
        set.start();
    }

    /**
     * Mirror of exitAnimation: scale goes from mScaleD to 1.0 and translationY goes from -scaleY
     * to 0. The target is an Object because ObjectAnimator animates properties by name.
     */
    private void enterAnimator(Object object,float scaleY) {
        AnimatorSet set=new AnimatorSet();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                AlphaAnimation animation1=new AlphaAnimation(0,1);
                animation1.setDuration(520);
                relativeLayout.startAnimation(animation1);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.setTarget(object);
        ObjectAnimator animator = ObjectAnimator.ofFloat(object, "scaleX", mScaleD, 1.0f);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(object, "scaleY", mScaleD, 1.0f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(object, "translationX", 0.0f, 0);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(object, "translationY", 0.0f-scaleY, 0);
        set.setDuration(520);
        set.playTogether(animator,animator1,animator2,animator3);
        set.start();
    }

    /**
     * Detaches the backing, the picture views and the button, and drops their listeners so they no
     * longer point back at this action. The fields keep their values afterwards.
     */
    private void removeView(ViewGroup container) {
        container.removeView(relativeLayout);
        if (photoView!=null){
            container.removeView(photoView);
            photoView.setOnViewTapListener(null);
        }
        if (mGifView!=null){
            mGifView.clear();
            mGifView.setOnClickListener(null);
            container.removeView(mGifView);
        }
        container.removeView(button);
            isOpen=false;
    }

    /**
     * Removes the overlay at once, with no exit animation.
     */
    public void hide() {
        if (!isAvailable() || mContainer.get()==null) {
            return;
        }
        ViewGroup container = mContainer.get();
        removeView(container);
    }

    /**
     * True as soon as either permission in permissionsREAD is denied.
     */
    private static boolean lacksPermissions(Context mContexts) {
        for (String permission : permissionsREAD) {
            if (lacksPermission(mContexts, permission)) {
                return true;
            }
        }
        return false;
    }

    // 判断是否缺少权限
    private static boolean lacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }
}
