/*
 * Renders a certificate from a CertificateFodderResp into an off-screen layout attached to the
 * activity's content view, then captures that layout as a bitmap for the caller. shotImage fills
 * in the texts and tints synchronously. It also starts two image loads and generates a QR code.
 * Each finished image step advances a shared LoadImageCount through checkIfCanShotImage. Once the
 * count is complete, setRootViewColor waits 500 ms and sets the ScrollView background.
 * shotImageAndSave then waits another 1000 ms, draws the ScrollView to a bitmap and hands it to
 * OnShotImageListener on the main thread. appendString builds the congratulation text with its
 * numbers enlarged.
 */
package com.evdetix.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.bean.common.newablum.CertificateFodderResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.view.AutoFitTextView;
import com.evdetix.app.view.LineSpaceExtraCompatTextView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ShotImageUtils {
    private static final String TAG = ShotImageUtils.class.getCanonicalName();

    /**
     * The context must be an Activity, since it is cast to reach android.R.id.content. A null
     * response does nothing and the listener is never called. Any exception thrown while building
     * the view is caught at the end and only logged, and every later step is skipped. Examples are
     * a bad or null colour string, or layout params of another type.
     */
    public static void shotImage(Context context, CertificateFodderResp certificateFodderResp, OnShotImageListener onShotImageListener) {
        try {
            if (certificateFodderResp != null) {
                ViewGroup view = ((Activity) context).findViewById(android.R.id.content);
                ViewGroup root = null;
                int count = view.getChildCount();
                // Reuses the first content child that carries any non-null tag as the certificate
                // root, so repeated calls fill the same view instead of inflating another. The
                // check accepts any tag, not only "root".
                for (int i = 0; i < count; i++) {
                    if (view.getChildAt(i).getTag() != null) {
                        root = (ViewGroup) view.getChildAt(i);
                        break;
                    }
                }
                if (root == null) {
                    root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.activity_certificate_details_code, null, false);
                    root.setTag("root");
                    root.setLayoutParams(new ViewGroup.LayoutParams(view.getWidth(), view.getHeight()));
                    view.addView(root);
                    // Shifting the root right by the full content width keeps it laid out and
                    // drawable while placing it outside the visible area.
                    root.setTranslationX(view.getWidth());
                }
                // The 3 matches the three loads below that call checkIfCanShotImage: avatar,
                // leader image and QR code. A failed avatar or leader image load also counts.
                LoadImageCount loadImageCount = new LoadImageCount(3);
                ScrollView cer_details_sv_root = root.findViewById(R.id.cer_details_sv_root);
                LinearLayout cer_details_ll_root = root.findViewById(R.id.cer_details_ll_root);
                LinearLayout cer_details_ll_border = root.findViewById(R.id.cer_details_ll_border);
                LinearLayout cer_details_ll_image = root.findViewById(R.id.cer_details_ll_image);
                TextView cer_details_tv_carnet = root.findViewById(R.id.cer_details_tv_carnet);
                TextView cer_details_tv_book_name = root.findViewById(R.id.cer_details_tv_book_name);
                TextView cer_details_tv_user_name = root.findViewById(R.id.cer_details_tv_user_name);
                TextView cer_details_tv_user_level = root.findViewById(R.id.cer_details_tv_user_level);
                TextView cer_details_tv_qr_book_name = root.findViewById(R.id.cer_details_tv_qr_book_name);
                TextView cer_details_tv_qr_code = root.findViewById(R.id.cer_details_tv_qr_code);
                LineSpaceExtraCompatTextView cer_details_tv_connect = root.findViewById(R.id.cer_details_tv_connect);
                ImageView cer_details_iv_teacher = root.findViewById(R.id.cer_details_iv_teacher);
                ImageView cer_details_iv_qrcode = root.findViewById(R.id.cer_details_iv_qrcode);
                ImageView cer_details_iv_maisui = root.findViewById(R.id.cer_details_iv_maisui);
                RoundAngleImageView cer_details_iv_user_head = root.findViewById(R.id.cer_details_iv_user_head);
                View cer_details_view = root.findViewById(R.id.cer_details_view);
                View cer_details_divider_line = root.findViewById(R.id.cer_details_divider_line);
                AutoFitTextView cer_quotes_font_tv = root.findViewById(R.id.cer_quotes_font_tv);
                ImageView cer_quotes_left = root.findViewById(R.id.cer_quotes_left);
                ImageView cer_quotes_right = root.findViewById(R.id.cer_quotes_right);
                TextView cer_details_leader_name = root.findViewById(R.id.cer_details_leader_name);
                ImageView cer_details_leader = root.findViewById(R.id.cer_details_leader);
                // The cast assumes cer_details_ll_root sits in a FrameLayout. Its height is fixed
                // to the full screen height before the content is captured.
                FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) cer_details_ll_root.getLayoutParams();
                p.width = FrameLayout.LayoutParams.MATCH_PARENT;
                p.height = ScreenUtils.getScreenHeight(context);
                cer_details_ll_root.setLayoutParams(p);

                // If tinting the background throws, the image's own drawable is tinted and set as
                // the background instead. A failure in that fallback reaches the outer catch.
                try {
                    cer_details_iv_maisui.setBackground(setViewBackgroundColor(cer_details_iv_maisui.getBackground(), Color.parseColor(certificateFodderResp.getUploadImageBorderColor().trim())));
                } catch (Exception e) {
                    cer_details_iv_maisui.setBackground(setViewBackgroundColor(cer_details_iv_maisui.getDrawable(), Color.parseColor(certificateFodderResp.getUploadImageBorderColor().trim())));

                }
                //设置头像
                final String author = (String) SharedPreferencesUtils.get(context, "avatar", "");
                // The avatar URL is read from preferences under "avatar" and is also written into
                // the response object.
                certificateFodderResp.setAuthor(author);
                ImageLoader.loadCircleUrl(context, author, cer_details_iv_user_head, R.mipmap.ic_launcher, new ImageLoader.OnRequestListener() {
                    @Override
                    public void onLoadReady() {
                        //头像加载成功
                        LogUtils.d(TAG, "加载成功 \ud83d\udc6e\u200d\u2640\ufe0f： " + author);
                        checkIfCanShotImage(context, cer_details_sv_root, certificateFodderResp, loadImageCount, onShotImageListener);
                    }

                    @Override
                    public void onLoadFail() {
                        //头像加载失败
                        LogUtils.d(TAG, "加载失败  \ud83d\udc6e\u200d \ud83d\udc6e： " + author);
                        checkIfCanShotImage(context, cer_details_sv_root, certificateFodderResp, loadImageCount, onShotImageListener);
                    }
                });
                //设置寄语
                ImageLoader.loadUrl(context, certificateFodderResp.getLeaderWordUrl(), cer_details_leader, R.mipmap.ic_launcher, new ImageLoader.OnRequestListener() {
                    @Override
                    public void onLoadReady() {
                        LogUtils.d(TAG, "加载成功  老师\ud83d\udc69\u200d\ud83c\udfeb： " + certificateFodderResp.getLeaderWordUrl());
                        checkIfCanShotImage(context, cer_details_sv_root, certificateFodderResp, loadImageCount, onShotImageListener);
                    }

                    @Override
                    public void onLoadFail() {
                        LogUtils.d(TAG, "加载失败   老师\ud83d\udc69\u200d\ud83c\udfeb： " + certificateFodderResp.getLeaderWordUrl());
                        checkIfCanShotImage(context, cer_details_sv_root, certificateFodderResp, loadImageCount, onShotImageListener);
                    }
                });
                //设置二维码
                Bitmap bitmap = BitmapUtils.createQRCode(certificateFodderResp.getQrcodeUrl(), 90);
                if (bitmap != null) {
                    cer_details_iv_qrcode.setImageBitmap(bitmap);
                    LogUtils.d(TAG, "加载成功  二维码： ");
                    // This count runs synchronously, before the texts and colours below are set.
                    // If both image loads have already finished, the capture chain starts here.
                    // Its delayed main-thread steps then let the remaining setters run first.
                    checkIfCanShotImage(context, cer_details_sv_root, certificateFodderResp, loadImageCount, onShotImageListener);
                }
                cer_details_tv_connect.setText(appendString(certificateFodderResp));
                cer_details_tv_user_level.setText(certificateFodderResp.getNameWord());
                cer_details_tv_qr_book_name.setText("精读" + certificateFodderResp.getSerialName());
                cer_details_tv_book_name.setText(certificateFodderResp.getSerialName() + "精读班");
                cer_details_tv_user_name.setText((String) SharedPreferencesUtils.get(context, "name", ""));
                // Each colour string is trimmed and parsed with Color.parseColor, which throws
                // IllegalArgumentException for an unknown format. That skips all later setters
                // through the outer catch.
                int colorFront = Color.parseColor(certificateFodderResp.getFontColor().trim());
                cer_details_ll_image.setBackground(setViewBackgroundColor(cer_details_ll_image.getBackground(), Color.parseColor(certificateFodderResp.getBorderColor().trim())));
                cer_details_tv_user_level.setBackground(setViewBackgroundColor(cer_details_tv_user_level.getBackground(), Color.parseColor(certificateFodderResp.getColorBarBackgroundColor().trim())));
                cer_details_tv_book_name.setTextColor(colorFront);
                cer_details_tv_user_name.setTextColor(colorFront);
                cer_details_tv_connect.setTextColor(colorFront);
                cer_details_tv_qr_code.setTextColor(colorFront);
                cer_details_tv_qr_book_name.setTextColor(colorFront);
                cer_details_view.setBackgroundColor(colorFront);
                cer_details_divider_line.setBackgroundColor(colorFront);
                int color_front_back = Color.parseColor(certificateFodderResp.getFrontBackgroundColor().trim());
                cer_details_ll_border.setBackgroundColor(color_front_back);
                // The user-level text takes the front background colour, while its own background
                // was tinted above with the colour-bar colour.
                cer_details_tv_user_level.setTextColor(Color.parseColor(certificateFodderResp.getFrontBackgroundColor().trim()));
                cer_details_ll_root.setBackgroundColor(Color.parseColor(certificateFodderResp.getBackgroundColor().trim()));
                // Both quote marks are tinted with the leader letter colour through their image
                // drawables, and the results are set as backgrounds.
                cer_quotes_left.setBackground(setViewBackgroundColor(cer_quotes_left.getDrawable(), Color.parseColor(certificateFodderResp.getLeaderLetterColorNum().trim())));
                cer_quotes_right.setBackground(setViewBackgroundColor(cer_quotes_right.getDrawable(), Color.parseColor(certificateFodderResp.getLeaderLetterColorNum().trim())));
                cer_quotes_font_tv.setText(certificateFodderResp.getLeaderLetter());
                cer_quotes_font_tv.setTextColor(Color.parseColor(certificateFodderResp.getFontColor().trim()));
                cer_details_leader_name.setTextColor(Color.parseColor(certificateFodderResp.getFontColor().trim()));
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * Starts the capture chain. The value moves to the io scheduler, waits 500 ms, then returns to
     * the main thread. There it is parsed into a ColorDrawable and set on the ScrollView before
     * the capture step. No error handler is passed to subscribe, so a parse failure here never
     * reaches the listener.
     */
    private static void setRootViewColor(final String backgroundColor, final ScrollView sv_root, final OnShotImageListener onShotImageListener) {
        Observable.just(backgroundColor).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
                .delay(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<String, ColorDrawable>() {
                    @Override
                    public ColorDrawable call(String s) {
                        ColorDrawable colorDrawable = new ColorDrawable();
                        colorDrawable.setColor(Color.parseColor(s.trim()));
                        return colorDrawable;
                    }
                }).subscribe(new Action1<ColorDrawable>() {
            @Override
            public void call(ColorDrawable colorDrawable) {
                sv_root.setBackground(colorDrawable);
                shotImageAndSave(sv_root, backgroundColor, onShotImageListener);
            }
        });
    }

    /**
     * Called once per finished step, either from ImageLoader callbacks or directly for the QR
     * code. The LoadImageCount is created fresh in each shotImage call and shared by its three
     * steps, so counts from separate calls don't mix.
     */
    private static void checkIfCanShotImage(final Context context, final ScrollView view, final CertificateFodderResp certificateFodderResp, final LoadImageCount loadImageCount, final OnShotImageListener onShotImageListener) {
        loadImageCount.currentNumber++;
        if (loadImageCount.isLoadAllComplete()) {
            setRootViewColor(certificateFodderResp.getBackgroundColor(), view, onShotImageListener);
        }
    }

    /**
     * Waits another 1000 ms, then draws the ScrollView to a bitmap on the main thread, where views
     * must be touched, and passes it on. With a null listener the bitmap is dropped. Together with
     * the earlier 500 ms, the capture happens about 1.5 s after the last step is counted.
     */
    private static void shotImageAndSave(final ScrollView view, final String backgroundColor, final OnShotImageListener onShotImageListener) {
        Observable.just(view).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
                .delay(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<ScrollView, Bitmap>() {
                    @Override
                    public Bitmap call(ScrollView scrollView) {
                        Bitmap bitmap = BitmapUtils.printScreenScrollView(scrollView, backgroundColor);
                        return bitmap;
                    }
                }).subscribe(new Action1<Bitmap>() {
            @Override
            public void call(Bitmap bitmap) {
                if (onShotImageListener != null) {
                    onShotImageListener.getShotBitmap(bitmap);
                }
            }
        });
    }

    /**
     * Wraps the drawable so DrawableCompat tinting also works on older platform versions. Callers
     * must use the returned drawable, which may differ from the one passed in; every caller here
     * does so by setting it as a background.
     */
    public static Drawable setViewBackgroundColor(Drawable drawable, int color) {
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    /**
     * Receives the captured certificate bitmap on the main thread, after all three image steps
     * have been counted.
     */
    public interface OnShotImageListener {
        void getShotBitmap(Bitmap bitmap);
    }

    /**
     * Builds the congratulation paragraph and enlarges its three numbers with 20 dp spans.
     * Example: allDays 30, fontCont "12" and homework 5000 give spans 6–8 on "30", 17–19 on "12"
     * and 25–29 on "5000".
     */
    public static SpannableStringBuilder appendString(CertificateFodderResp certificateFodderResp) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("恭喜您，通过");
        sb.append(String.valueOf(certificateFodderResp.getAllDays()));
        sb.append("天的精读,\n阅读了");
        // Offset 6 is the length of the opening phrase, where the day count begins. Counts above 9
        // get a span over every digit; otherwise only the single digit at 6–7 is covered.
        AbsoluteSizeSpan size = new AbsoluteSizeSpan(20, true);
        if (certificateFodderResp.getAllDays() > 9) {
            sb.setSpan(size, 6, 6 + String.valueOf(certificateFodderResp.getAllDays()).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            sb.setSpan(size, 6, 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // oldLength marks where the next number starts, so each span covers only that number.
        int oldLength = sb.length();
        sb.append(certificateFodderResp.getFontCont());
        sb.append("万字, 输出");
        AbsoluteSizeSpan size2 = new AbsoluteSizeSpan(20, true);
        sb.setSpan(size2, oldLength, oldLength + certificateFodderResp.getFontCont().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        oldLength = sb.length();
        AbsoluteSizeSpan size3 = new AbsoluteSizeSpan(20, true);
        String countFont = String.valueOf(certificateFodderResp.getHomeworkCountFont());
        sb.append(countFont);
        sb.append("字作业,\n读完读懂");
        sb.append(certificateFodderResp.getSerialName());
        sb.append(", 获得：");
        // The span is set after the trailing text is appended, but its range uses the oldLength
        // saved before countFont. Only the count is therefore enlarged.
        sb.setSpan(size3, oldLength, oldLength + countFont.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return sb;
    }
}
