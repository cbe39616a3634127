/*
 * Renders a quoted book passage as a card the user can share. The Builder collects the book name,
 * author, user name, passage, chapter and serial id, and build copies them into a new dialog.
 * onCreate then writes these values into the layout along with today's date. Tapping share
 * captures the scroll view into a bitmap, hands it to ShareHelper, records a share statistic and
 * dismisses the dialog. A share that ShareHelper reports as successful also sends an analytics
 * event with the channel. The context must be an Activity, because the share path casts it.
 */
package com.evdetix.app.uiview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.utils.BitmapUtils;
import com.evdetix.app.utils.ShareHelper;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.LineSpaceExtraCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EBookSelectedShareDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept for the Activity cast in the share path and for reading the stored user id.
     */
    private Context context;
    private TextView share_tv_book_name;
    private TextView share_tv_book_author;
    private TextView share_tv_user_name;
    private ScrollView share_sv_root;
    /**
     * These empty defaults are overwritten by build with the builder's values, which are null for
     * any setter that was not called.
     */
    private String bookName = "";
    private String author = "";
    private String userName= "";
    private String content = "";
    private String chapter = "";
    private String serialId = "";

    public EBookSelectedShareDialog(@NonNull Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        Window window = getWindow();
        ScreenUtil.dip2px(context, 22);
        // Clearing the decor padding lets the MATCH_PARENT size set below cover the window without
        // the theme's inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ebook_content_share_layout);
        share_sv_root = (ScrollView) findViewById(R.id.share_sv_root);
        share_tv_book_name = (TextView) findViewById(R.id.share_tv_book_name);
        share_tv_book_author = (TextView) findViewById(R.id.share_tv_book_author);
        share_tv_user_name = (TextView) findViewById(R.id.share_tv_user_name);
        LineSpaceExtraCompatTextView share_tv_book_content = (LineSpaceExtraCompatTextView) findViewById(R.id.share_tv_book_content);
        TextView share_tv_book_chapter = (TextView) findViewById(R.id.share_tv_book_chapter);

        TextView share_tv_cancel = (TextView) findViewById(R.id.share_tv_cancel);
        TextView share_tv_share = (TextView) findViewById(R.id.share_tv_share);
        share_tv_cancel.setOnClickListener(this);
        share_tv_share.setOnClickListener(this);

        // Wraps the name in Chinese title brackets; for example, a book name Walden is shown as
        // 《Walden》.
        share_tv_book_name.setText("《" + bookName + "》");
        share_tv_book_author.setText(author);
        share_tv_book_content.setText(content);
        // Prefixes the chapter with the Chinese for "quoted from".
        share_tv_book_chapter.setText("引自 " + chapter);

        // Formats the current date as year, month and day with Chinese unit characters. The user
        // line reads: name, a space, that date, then the Chinese for "excerpted".
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日");
        String time = sdr.format(new Date());
        share_tv_user_name.setText(userName + " " + time + "摘录");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_tv_cancel:
                this.dismiss();
                break;
            case R.id.share_tv_share:
                Bitmap bitmap = BitmapUtils.printScreenScrollView(share_sv_root,"#fffcfbf9");
                // The cast requires that the dialog was built with an Activity context; any other
                // Context type throws ClassCastException here.
                ShareHelper shareHelper = new ShareHelper((Activity) context)
                        .setShareListener(new ShareHelper.ShareListener() {
                            @Override
                            public void shareSuccess(String channel) {
                                //统计分享成功的次数
                                Map<String, String> rankingListBookMap = new HashMap<>();
                                // Event payload: the fixed type "2", the book name, the channel
                                // reported by ShareHelper, and the user id from SharedPreferences,
                                // or "" when none is stored.
                                rankingListBookMap.put("type", "2");
                                rankingListBookMap.put("name", bookName);
                                rankingListBookMap.put("channel", channel);
                                rankingListBookMap.put("userid", (String) SharedPreferencesUtils.get(context, "id", ""));
                                UMengUtils.eventBuriedPoint(R.string.v1_ebook_line_share_success, rankingListBookMap);
                            }
                        });
                shareHelper.shareBitmap(bitmap);
                //分享统计
                shareHelper.shareStatistical(serialId, serialId, "serial", getContext().getString(R.string.v1_ebook_line_share_success));
                // Closes at once after starting the share. The success callback still reads
                // bookName and context from this dialog instance.
                this.dismiss();
                break;
        }
    }


    /**
     * Collects values for the dialog. Each setter returns the builder for chaining, and every
     * build call creates a new dialog from the current values.
     */
    public static class Builder {
        private String bookName;
        private String author;
        private String userName;
        private String content;
        private String chapter;
        /**
         * The only builder field with a non-null default, so an unset serial id reaches
         * shareStatistical as "".
         */
        private String serialId = "";


        public Builder setBookName(String bookName) {
            this.bookName = bookName;
            return this;
        }

        public Builder setAuthor(String author) {
            this.author = author;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setContent(String content) {
            // Turns every literal backslash-n pair into a real line break, then trims the ends.
            // For example, ab, backslash, n, c, space becomes the line "ab" followed by the line
            // "c". The content must be non-null.
            this.content = content.replaceAll("\\\\n","\n").trim();
            return this;
        }

        public Builder setChapter(String chapter) {
            // Removes only the first literal backslash-n pair, then trims. For example, a leading
            // backslash-n before a title with a trailing space leaves just the title. The chapter
            // must be non-null.
            this.chapter = chapter.replaceFirst("\\\\n","").trim();
            return this;
        }

        public Builder setSerialId(String serialId) {
            this.serialId = serialId;
            return this;
        }

        /**
         * The given context becomes the dialog's context and must be an Activity for sharing to
         * work.
         */
        public EBookSelectedShareDialog build(Context context) {
            EBookSelectedShareDialog dialog = new EBookSelectedShareDialog(context);
            dialog.author = author;
            dialog.bookName = bookName;
            dialog.userName = userName;
            dialog.content = content;
            dialog.chapter = chapter;
            dialog.serialId = serialId;
            return dialog;
        }
    }
}
