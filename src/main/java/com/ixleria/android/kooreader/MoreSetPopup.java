/*
 * Builds and drives the reader's "more settings" popup panel. It shows the current book's title,
 * author and cover, and offers a bookmark toggle, a show/hide-ideas switch, share buttons,
 * feedback, and navigation to the book's detail page. setPanelInfo must run first to supply the
 * activity and root layout. runMoreSet then requests the popup by ID, and show_ builds the views
 * once per activity through createPanel before showing the window. The activity is held only
 * through a weak reference, so every entry point re-reads it and returns early when it is gone.
 */
package com.ixleria.android.kooreader;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldevex.greendao.gen.UserReadBehaviorDao;
import com.evdetix.lib_common.share.ShareManager;
import com.evdetix.lib_common.share.ShareParam;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.ixleria.android.util.DateUtil;
import com.ixleria.klibrary.core.application.ZLApplication;
import com.ixleria.klibrary.core.image.ZLImage;
import com.ixleria.klibrary.core.image.ZLImageProxy;
import com.ixleria.klibrary.ui.android.R;
import com.ixleria.klibrary.ui.android.image.ZLAndroidImageData;
import com.ixleria.klibrary.ui.android.image.ZLAndroidImageManager;
import com.ixleria.kooreader.book.Book;
import com.ixleria.kooreader.book.CoverUtil;
import com.ixleria.kooreader.kooreader.KooReaderApp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.net.bean.UserReadBehavior;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

/**
 * 功能说明： 更多设置弹窗 <br>
 */
public class MoreSetPopup extends ZLApplication.PopupPanel implements View.OnClickListener {

    /**
     * Key under which the panel is requested and identified; getId returns it and runMoreSet
     * passes it to Application.showPopup.
     */
    public final static String ID = "MoreSetPopup";
    /**
     * Holds the reader activity weakly so the panel does not keep it alive; getKooReader yields
     * null before setPanelInfo or after the activity is collected.
     */
    private WeakReference<KooReader> mWeakReference;
    private volatile RelativeLayout myRoot;
    /**
     * The inflated panel view, null until createPanel first runs; its context records which
     * activity it was built for.
     */
    private volatile SettingWindow myWindow;
    private volatile Book myBook;
    private final KooReaderApp kooReaderApp;
    /**
     * Bookmark label, assigned in createPanel and rewritten both in show_ and after its own click.
     */
    private TextView shuqian;

    MoreSetPopup(KooReaderApp fbReader) {
        super(fbReader);
        kooReaderApp = fbReader;
    }

    /**
     * Requests the popup only when no window exists yet or the window is GONE, so calling this
     * while the panel is visible does nothing.
     */
    public void runMoreSet() {
        if (myWindow == null || myWindow.getVisibility() == View.GONE) {
            Application.showPopup(MoreSetPopup.ID);
        }
    }

    /**
     * Must be called before the panel is shown; otherwise show_ finds no activity and returns
     * without building anything.
     */
    public void setPanelInfo(KooReader activity, RelativeLayout root) {
        this.mWeakReference = new WeakReference<KooReader>(activity);
        this.myRoot = root;
    }

    public KooReader getKooReader() {
        return mWeakReference != null && mWeakReference.get() != null ? mWeakReference.get() : null;
    }

    @Override
    protected void update() {

    }

    @Override
    protected void show_() {
        KooReader activity = getKooReader();
        if (activity == null) return;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // createPanel returns at once when a window already exists for this activity, so repeated
        // shows reuse the same views and listeners.
        createPanel(activity, myRoot);
        if (myWindow != null) {
            myWindow.show();
        }
        // checkShuqian2 runs before isShuQian is read: true shows the remove-bookmark label, false
        // the add-bookmark label.
        activity.checkShuqian2();
        if (shuqian != null) {
            shuqian.setText(activity.isShuQian ? "取消书签" : "添加书签");
        }
    }

    @Override
    protected void hide_() {
        if (myWindow != null) {
            myWindow.hide();
        }
    }

    private void createPanel(final KooReader activity, RelativeLayout root) {
        // A window built for a different activity is not reused; the layout is inflated again into
        // the given root.
        if (myWindow != null && activity == myWindow.getContext()) {
            return;
        }
        // Inflating with root as parent attaches the panel, which is why root.findViewById can
        // find it on the next lines.
        activity.getLayoutInflater().inflate(R.layout.moreset_panel, root);

        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        myWindow = (SettingWindow) root.findViewById(R.id.moreset_panel);
        TextView tvBook = (TextView) myWindow.findViewById(R.id.tv_book);
        // myBook supplies the fallback title, the author line and the cover below, so it must be
        // read before them.
        myBook = kooReaderApp.getCurrentBook();
        final ImageView imageView = (ImageView) myWindow.findViewById(R.id.iv_bookimg);
        TextView tvAuthor = (TextView) myWindow.findViewById(R.id.tv_author);
        TextView tvClose = (TextView) myWindow.findViewById(R.id.textview_close);
        TextView tvShareWx = (TextView) myWindow.findViewById(R.id.textview_share_wx);
        TextView tvSharePy = (TextView) myWindow.findViewById(R.id.textview_share_py);
        TextView tvShareQq = (TextView) myWindow.findViewById(R.id.textview_share_qq);
        TextView tvShareSpace = (TextView) myWindow.findViewById(R.id.textview_share_space);
        TextView tvShareWb = (TextView) myWindow.findViewById(R.id.textview_share_wb);
        final TextView idea = (TextView) myWindow.findViewById(R.id.textview_idea);
        TextView tvSleep = (TextView) myWindow.findViewById(R.id.textview_sleep);
        View viewTouch = myWindow.findViewById(R.id.view_touch);
        // Book-info row opens the book detail route with the book id and from=reading, then closes
        // the popup.
        myWindow.findViewById(R.id.ll_book_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XmlManager.setViewClickDelayEnabled(new SoftReference<View>(v));
                ARouter.getInstance()
                        .build("/book/ebook_details_activity")
                        .withString("serialId", kooReaderApp.bookId)
                        .withString("from","reading")
                        .navigation(v.getContext());
                Application.hideActivePopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        myWindow.findViewById(R.id.rl_shelf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs only when a jump listener is registered; otherwise the click is just
                // tracked.
                if(activity.kooReaderApplication.onJumpListener != null){
                    // Loads the read-behaviour records for the current user and book, newest close
                    // time first, so element 0 is the latest session.
                    List<UserReadBehavior> list = KooReaderApplication.getAppContext().getKooReaderDaoSession().getUserReadBehaviorDao()
                            .queryBuilder()
                            .where(UserReadBehaviorDao.Properties.User_id.eq(kooReaderApp.kooReader.userId))
                            .where(UserReadBehaviorDao.Properties.Book_id.eq(kooReaderApp.kooReader.BookId))
                            .orderDesc(UserReadBehaviorDao.Properties.Close_time)
                            .list();
                    UserReadBehavior userReadBehavior = null;
                    if (list.size() > 0) {
                        userReadBehavior = list.get(0);
                    }
                    // Defaults of "0" cover a missing record, and a stored record with empty time
                    // or progress also falls back to "0".
                    String time ="0";
                    String progress ="0";
                    if (userReadBehavior != null) {
                        time = userReadBehavior.getTotal_time();
                        progress = userReadBehavior.getRead_progress();
                        if(TextUtils.isEmpty(time)){
                            time = "0";
                        }
                        if(TextUtils.isEmpty(progress)){
                            progress = "0";
                        }
                    }else{
                        // With no stored record, time is the day difference from the reading start
                        // time to now. Progress is the page percentage without its sign, e.g.
                        // "37%" becomes "37".
                        long dayDiff = DateUtil.getDayDiff(kooReaderApp.kooReader.startTime, DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss"));
                        time = dayDiff+"";
                        progress = String.valueOf(kooReaderApp.getTextView().pagePositionPecInt().replace("%",""));
                    }
                    activity.kooReaderApplication.onJumpListener.startEBookDetailActivity(kooReaderApp.kooReader.BookId,time,progress);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tvShareWx.setOnClickListener(this);
        tvSharePy.setOnClickListener(this);
        tvShareQq.setOnClickListener(this);
        tvShareSpace.setOnClickListener(this);
        shuqian = (TextView) myWindow.findViewById(R.id.textview_shuqian);
        TextView tvFeedback = (TextView) myWindow.findViewById(R.id.textview_feedback);

        // A non-empty name from the activity wins; otherwise the book's own title is shown.
        tvBook.setText(TextUtils.isEmpty(getKooReader().getBookName()) ? myBook.getTitle() : getKooReader().getBookName());
        {
            // A proxy cover may not be loaded yet, so the callback posts setCover to the UI thread
            // once synchronization finishes. Other images are set immediately.
            final ZLImage image = CoverUtil.getCover(myBook, activity.pluginCollection);

            if (image instanceof ZLImageProxy) {
                ((ZLImageProxy) image).startSynchronization(activity.myImageSynchronizer, new Runnable() {
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                setCover(imageView, image);
                            }
                        });
                    }
                });
            } else {
                setCover(imageView, image);
            }
        }

        tvAuthor.setText(myBook.authorsString(", "));


        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Application.hideActivePopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Toggles the bookmark, refreshes the label from the new isShuQian value, then closes the
        // popup.
        shuqian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.addOrDeleteBookMark();
                shuqian.setText(activity.isShuQian ? "取消书签" : "添加书签");
                Application.hideActivePopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tvSleep.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The "showIdea" flag in the "setting" preferences defaults to true. The label names the
        // action, so "hide ideas" appears while ideas are shown.
        final SharedPreferences preferences = activity.getSharedPreferences("setting", Context.MODE_PRIVATE);
        if (preferences.getBoolean("showIdea", true)) {
            idea.setText("隐藏想法");
        } else {
            idea.setText("显示想法");
        }

        final SharedPreferences.Editor editor = preferences.edit();
        idea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When checkHorizontalMode returns false, the click is tracked and nothing is
                // toggled.
                if (!activity.checkHorizontalMode()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The current label serves as the state: label and stored flag flip together. The
                // flag is committed synchronously before highlightings are re-applied, so the text
                // view sees the new value.
                if (idea.getText().equals("隐藏想法")) {
                    idea.setText("显示想法");
                    editor.putBoolean("showIdea", false);
                } else {
                    idea.setText("隐藏想法");
                    editor.putBoolean("showIdea", true);
                }
                editor.commit();
                kooReaderApp.setBookmarkHighlightings(kooReaderApp.getTextView());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
                if (getKooReader() == null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                ARouter.getInstance().build("/mine/feedback_activity").navigation(view.getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The touch area outside the panel content closes the popup.
        viewTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Application.hideActivePopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    /**
     * A non-empty remote cover URL takes priority, loading with the default placeholder for both
     * loading and error. Otherwise the book's own image data is decoded.
     */
    private void setCover(ImageView imageView, ZLImage image) {
        KooReader activity = getKooReader();
        if(activity == null){
            return;
        }
        if (!TextUtils.isEmpty(activity.bookCoverUrl)) {
            ImageLoaderManager.getInstance().loadUrl(activity.bookCoverUrl, imageView, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        } else {
            ZLAndroidImageData data = ((ZLAndroidImageManager) ZLAndroidImageManager.Instance()).getImageData(image);
            if (data == null) {
                return;
            }
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Decode bounds come from the screen height with integer math. For 1920 px: 1920*2/3 =
            // 1280, doubled gives 2560 tall, and 2560/3*2 = 853*2 = 1706 wide.
            int height = ((metrics.heightPixels) * 2 / 3) * 2;
            Bitmap bmp = data.getBitmap(height / 3 * 2, height);
            if (bmp == null) {
                // When decoding fails, the default cover is shown and the fixed size below is not
                // applied.
                imageView.setImageResource(R.mipmap.public_default_vertical);
                return;
            }
            imageView.setImageBitmap(bmp);
        }
        // The size of 120 by 156 is in pixels and is set on the layout params after the image; the
        // early returns above skip it.
        imageView.getLayoutParams().width = 120;
        imageView.getLayoutParams().height = 156;
    }


    @Override
    public String getId() {
        return ID;
    }

    /**
     * Shared handler for the four share views, each mapping to one platform key. Any other view
     * just hides the panel. hide_ is called directly instead of Application.hideActivePopup.
     */
    @Override
    public void onClick(View v) {
        KooReader activity = getKooReader();
        if(activity == null){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        HashMap<String,String> map=new HashMap<>();
        map.put("name",activity.getBookName());
        if (v.getId() == R.id.textview_share_wx) {
            map.put("channel","微信好友");
            share("weixin");
        } else if (v.getId() == R.id.textview_share_py) {
            map.put("channel","朋友圈");
            share("weixin_circle");
        } else if (v.getId() == R.id.textview_share_qq) {
            map.put("channel","QQ好友");
            share("qq");
        } else if (v.getId() == R.id.textview_share_space) {
            map.put("channel","钉钉");
            share("dingtalk");
        }
        hide_();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sharing needs a non-empty shareUrl; without one a toast is shown and nothing is sent.
     * Picture, description and title are copied from the activity as they are.
     */
    private void share(String type) {
        KooReader activity = getKooReader();
        if(activity == null){
            return;
        }
        if (TextUtils.isEmpty(activity.shareUrl)) {
            ToastUtils.makeShortText("暂不支持分享");
            return;
        }
        ShareParam shareParam = new ShareParam();
        shareParam.setShareUrl(activity.shareUrl);
        shareParam.setShareImgPath(activity.sharePic);
        shareParam.setShareConnect(activity.description);
        shareParam.setShareTitle(activity.shareTitle);
        shareParam.setSharePlatform(type);
        // A success toast is shown on success and errors are ignored. The activity is passed in a
        // SoftReference.
        ShareManager.getInstance()
                .setOnShareResultListener(new ShareManager.OnShareResultListener() {
                    @Override
                    public void onShareSuccess(String message) {
                        ToastUtils.makeShortText(R.string.public_share_success);
                    }

                    @Override
                    public void onShareError() {

                    }
                })
                .share(new SoftReference<>(activity), shareParam);
    }
}
