/*
 * A base popup for the reader's text selection, built on FrameLayout, that holds the selected text
 * (data), the ids of the current line and idea, and the book, and hands most actions to a
 * CallBack. initLineStyle binds the style buttons from an inflated layout. Choosing one of the
 * first three styles asks the callback to create or update the underline and keeps the returned id
 * in line_id, so later changes act on that same line. The copy, share and correction actions first
 * pass the text through ChapterProvider.replaceSrc. The copy action then puts the text on the
 * clipboard, the share action hands it to the callback, and the correction action sends it in a
 * request.
 */
package com.evdetix.app.ebook.ui.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.evdetix.app.ebook.data.entities.Book;
import com.evdetix.app.ebook.help.SettingHelp;
import com.evdetix.app.ebook.service.help.ReadBook;
import com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.ixleria.android.kooreader.KooReaderApplication;
import com.ixleria.klibrary.ui.android.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.GreenDao.EbookLine;
import com.lanvetix.net.EBookNetRequest;
import com.lanvetix.net.bean.EBookCorrectionParam;
import com.lanvetix.view.CommomDialog;
import com.lanvetix.view.ToastDialog;

public class BaseSelectionPopup2 extends FrameLayout {

    protected Book book;
    /**
     * Used as the Context for the clipboard lookup and the dialogs. In the one-argument
     * constructor it stays null unless the context is a FragmentActivity.
     */
    protected volatile Activity activity;
    /**
     * Receives the line and share actions. While it is null, style clicks and sharing do nothing.
     */
    protected CallBack callBack;

    protected String bookId;
    protected String chapterName;
    protected String data;
    /**
     * Id of the current underline. It is replaced by whatever createOrUpLine returns, so each
     * later style change updates that line instead of creating another.
     */
    protected String line_id;
    protected String idea_id;

    /**
     * 选择颜色
     */
    protected ImageView imgStyle1;
    protected ImageView imgStyle2;
    protected ImageView imgStyle3;
    protected ImageView imgStyle4;

    protected ShapeTextView ivOrange;
    protected ShapeTextView ivYellow;
    protected ShapeTextView ivGreen;
    protected ShapeTextView ivBlue;
    protected LinearLayout llColor;
    private String bgValue;

    /**
     * A FragmentActivity is kept only in this case. It also becomes the callback, but only if it
     * implements CallBack; otherwise both fields stay null.
     */
    public BaseSelectionPopup2(Activity context) {
        super(context);
        if (context instanceof FragmentActivity) {
            this.activity = context;
            if (this.activity instanceof CallBack)
                this.callBack = (CallBack) this.activity;
        }
    }

    /**
     * Stores both values as given, with no type check on the activity.
     */
    public BaseSelectionPopup2(Activity context, CallBack callBack) {
        super(context);
        this.activity = context;
        this.callBack = callBack;
    }

    /**
     * 划线颜色设置
     */
    public void initLineStyle(View inflate) {
        bgValue = SettingHelp.Companion.getInstance().getLightMode();
        imgStyle1 = inflate.findViewById(R.id.imageview_linestyle1);
        imgStyle2 = inflate.findViewById(R.id.imageview_linestyle2);
        imgStyle3 = inflate.findViewById(R.id.imageview_linestyle3);
        imgStyle4 = inflate.findViewById(R.id.imageview_linestyle4);

        ivOrange = inflate.findViewById(R.id.iv_orange);
        ivYellow = inflate.findViewById(R.id.iv_yellow);
        ivGreen = inflate.findViewById(R.id.iv_green);
        ivBlue = inflate.findViewById(R.id.iv_blue);
        llColor = inflate.findViewById(R.id.ll_color);

        // Styles 1 to 3 store the chosen id on the application object before updating the line, so
        // the choice is kept beyond this popup.
        imgStyle1.setOnClickListener(v -> {
            KooReaderApplication.getAppContext().mStyleId = 1;
            changeLineSrcAndStyle(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        imgStyle2.setOnClickListener(v -> {
            KooReaderApplication.getAppContext().mStyleId = 2;
            changeLineSrcAndStyle(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        imgStyle3.setOnClickListener(v -> {
            KooReaderApplication.getAppContext().mStyleId = 3;
            changeLineSrcAndStyle(3);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The fourth button applies no style. It hides itself and shows the colour row llColor in
        // its place.
        imgStyle4.setOnClickListener(v -> {
            llColor.setVisibility(VISIBLE);
            v.setVisibility(GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    /**
     * A value of -1 marks the part that is not being changed. For example,
     * changeLineSrcAndColor(3) becomes createOrUpLine(line_id, idea_id, data, -1, 3).
     */
    private void changeLineSrcAndColor(int color) {
        changeStyle(-1,color);
    }

    private void changeLineSrcAndStyle(int styleId) {
        changeStyle(styleId,-1);
    }
    /**
     * The returned id overwrites line_id whatever it is, including null.
     */
    public void changeStyle(int styleId,int color) {
        if (callBack != null) {
            line_id = callBack.createOrUpLine(line_id, idea_id, data,styleId,color);
        }
    }

    /**
     * Empty or null input returns early, with no clipboard change and no toast.
     */
    public void showCopyContentDialog(String linedContent) {
        if (TextUtils.isEmpty(linedContent)) {
            return;
        }

        /**替换为原始内容(无绘制时的内容)**/
        String s = ChapterProvider.INSTANCE.replaceSrc(linedContent);
        //步骤：1、获取剪贴板管理器 2、创建新的要复制的内容。
        // Gets a handle to the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Creates a new text clip to put on the clipboard
        ClipData newPlainText = ClipData.newPlainText("newPlainTextLabel", s);
        //把新的内容添加到剪贴板中
        clipboard.setPrimaryClip(newPlainText);
        //别忘了toast提示
        ToastUtils.makeShortText(getContext().getString(com.evdetix.app.ebook.R.string.common_copy_success));
    }

    public void showShareDialog(String title ,String content,String chatId) {
        // The login check comes first, so a logged-out user is sent to login even when the content
        // is empty.
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }

        LogUtils.e("showShareDialog: "+content);
        if (TextUtils.isEmpty(content)) return;
        String s = ChapterProvider.INSTANCE.replaceSrc(content);
        // Both the callback and the book (from setBook) must be set; otherwise nothing is shown.
        if (callBack != null && book != null) {
            callBack.showShare2Dialog(s,chatId);
        }
    }

    public void showCorrectionDialog(String chapterTitle, String content) {
        if (TextUtils.isEmpty(content)) return;
        String s = ChapterProvider.INSTANCE.replaceSrc(content);
        // The book here comes from ReadBook, not from the book field. Its id becomes the serial id
        // of the correction.
        Book book = ReadBook.INSTANCE.getBook();
        CommomDialog dialog = new CommomDialog(activity, (dialog1, confirm, type) -> {
            // The dialog reports whether the user confirmed and which correction type was chosen.
            // Cancelling only dismisses it.
            if (!confirm) {
                dialog1.dismiss();
                return;
            }
            // Confirming without a type shows a toast dialog that can't be closed by touching
            // outside it. The correction dialog stays open.
            if (TextUtils.isEmpty(type)) {
                ToastDialog toastDialog = new ToastDialog(activity);
                toastDialog.setCanceledOnTouchOutside(false);
                toastDialog.setToastShowContent("请选择纠错类型");
                toastDialog.show();
                return;
            }
            EBookCorrectionParam param = new EBookCorrectionParam();
            param.setSerialId(book.getBookId());
            param.setChapterName(chapterTitle);
            param.setContent(s);
            param.setType(type);
            // The creation time is epoch milliseconds written as a decimal string.
            param.setCreateTime(String.valueOf(System.currentTimeMillis()));
            new EBookNetRequest(activity).bookCorrection(param);
            dialog1.dismiss();
        });
        // A transparent background and zero dim mean only the dialog's own layout is drawn, with
        // nothing darkened behind it.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setDimAmount(0f);
        dialog.show();
    }

    /**
     * book must not be null; its id is cached in bookId.
     */
    public void setBook(Book book) {
        this.book = book;
        this.bookId = book.getBookId();
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    /**
     * Implemented by the host. createOrUpLine returns the id of the line it created or updated,
     * which the popup keeps in line_id.
     */
    public interface CallBack {
        void showShareDialog(String content);


        void deleteLine(EbookLine ebookLine);

        String createOrUpLine(String line_id, String idea_id, String data, int styleId,int styleColor);

        String getSelectedText();

        void showShare2Dialog(String content,String chatId);
    }
}
