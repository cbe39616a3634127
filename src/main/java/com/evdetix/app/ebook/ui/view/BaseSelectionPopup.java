/*
 * Base popup for a text selection in the reader: it wires the underline style and colour controls
 * and offers copy, share and correction actions on the selected text. initLineStyle must run on
 * the inflated layout before any colour or style call, because it fills the view fields those
 * calls use. Style and colour choices are stored globally, in the app context's mStyleId and
 * ReadBookConfig's colour type, and then sent to the activity, which creates or updates the
 * underline and returns its id. That id is kept in line_id, so later choices on the same popup
 * change the same line instead of adding another. Each text action first passes the text through
 * ChapterProvider.replaceSrc.
 */
package com.evdetix.app.ebook.ui.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evdetix.app.ebook.data.entities.Book;
import com.evdetix.app.ebook.help.ReadBookConfig;
import com.evdetix.app.ebook.help.SettingHelp;
import com.evdetix.app.ebook.service.help.ReadBook;
import com.evdetix.app.ebook.ui.book.read.ReadBookActivity;
import com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider;
import com.evdetix.lib_common.view.ShapeTextView;
import com.ixleria.android.kooreader.KooReaderApplication;
import com.ixleria.klibrary.ui.android.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.net.EBookNetRequest;
import com.lanvetix.net.bean.EBookCorrectionParam;
import com.lanvetix.view.CommomDialog;
import com.lanvetix.view.ToastDialog;

class BaseSelectionPopup extends FrameLayout {

    /**
     * Set once in the constructor and used for resources, dialogs and all line updates.
     */
    protected volatile ReadBookActivity activity;
    protected ImageView imgStyle1;
    protected ImageView imgStyle2;
    protected ImageView imgStyle3;
    protected ImageView imgStyle4;
    protected ShapeTextView ivOrange;
    protected ShapeTextView ivYellow;
    protected ShapeTextView ivGreen;
    protected ShapeTextView ivBlue;
    protected LinearLayout llColor;
    /**
     * Sent to the activity and replaced by its reply on every change, so it tracks the line being
     * edited.
     */
    protected String line_id;//划线编号
    /**
     * Passed with line_id and idea_id to the activity on each style or colour change.
     */
    protected String data;
    private String bgValue;
    protected String idea_id;

    /**
     * Takes the reading activity itself, not a plain Context, because line and share actions call
     * its methods.
     */
    public BaseSelectionPopup(ReadBookActivity context) {
        super(context);
        activity = context;
    }

    public void initLineStyle(View view) {
        bgValue = SettingHelp.Companion.getInstance().getLightMode();
        imgStyle1 = view.findViewById(R.id.imageview_linestyle1);
        imgStyle2 = view.findViewById(R.id.imageview_linestyle2);
        imgStyle3 = view.findViewById(R.id.imageview_linestyle3);
        imgStyle4 = view.findViewById(R.id.imageview_linestyle4);
        ivOrange = view.findViewById(R.id.iv_orange);
        ivYellow = view.findViewById(R.id.iv_yellow);
        ivGreen = view.findViewById(R.id.iv_green);
        ivBlue = view.findViewById(R.id.iv_blue);
        llColor = view.findViewById(R.id.ll_color);

        // Style buttons 1 to 3 each save their id in the app context and update the line with the
        // colour left unchanged (-1).
        imgStyle1.setOnClickListener(clicked -> {
            KooReaderApplication.getAppContext().mStyleId = 1;
            changeLineSrcAndStyle(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked);
        });

        imgStyle2.setOnClickListener(clicked -> {
            KooReaderApplication.getAppContext().mStyleId = 2;
            changeLineSrcAndStyle(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked);
        });

        imgStyle3.setOnClickListener(clicked -> {
            KooReaderApplication.getAppContext().mStyleId = 3;
            changeLineSrcAndStyle(3);
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked);
        });

        // The fourth control does not change the line; it swaps itself for the colour row until a
        // colour is picked.
        imgStyle4.setOnClickListener(clicked -> {
            llColor.setVisibility(View.VISIBLE);
            clicked.setVisibility(GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked);
        });

        // Each colour swatch restores the fourth control, hides the row, saves its type, moves the
        // white ring to itself and updates the line with the style left unchanged. Types: orange
        // 0, yellow 1, green 2, blue 3.
        ivOrange.setOnClickListener(clicked -> {
            imgStyle4.setVisibility(View.VISIBLE);
            llColor.setVisibility(View.GONE);
            ReadBookConfig.INSTANCE.setLineColorType(0);
            setSelectedColor();
            changeLineSrcAndColor(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked);
        });

        ivYellow.setOnClickListener(clicked -> {
            imgStyle4.setVisibility(View.VISIBLE);
            llColor.setVisibility(View.GONE);
            ReadBookConfig.INSTANCE.setLineColorType(1);
            setSelectedColor();
            changeLineSrcAndColor(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked);
        });

        ivGreen.setOnClickListener(clicked -> {
            imgStyle4.setVisibility(View.VISIBLE);
            llColor.setVisibility(View.GONE);
            ReadBookConfig.INSTANCE.setLineColorType(2);
            setSelectedColor();
            changeLineSrcAndColor(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked);
        });

        ivBlue.setOnClickListener(clicked -> {
            imgStyle4.setVisibility(View.VISIBLE);
            llColor.setVisibility(View.GONE);
            ReadBookConfig.INSTANCE.setLineColorType(3);
            setSelectedColor();
            changeLineSrcAndColor(3);
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked);
        });
    }

    private void changeLineSrcAndColor(int colorType) {
        changeStyle(-1, colorType);
    }

    private void changeLineSrcAndStyle(int styleId) {
        changeStyle(styleId, -1);
    }

    /**
     * 改变划线样式色值
     *
     * @param styleId   划线样式   -1为未改变
     * @param lineColor 划线颜色  -1为未改变
     */
    public void changeStyle(final int styleId, final int lineColor) {
        // The activity gets the current id and returns the one to keep; for example, picking blue
        // calls it with styleId -1 and lineColor 3.
        line_id = activity.createOrUpLine(line_id, idea_id, data, styleId, lineColor);
    }

    /**
     * Reads the saved type, so the ring matches what was last chosen even in a new popup.
     */
    public void setSelectedColor() {
        setSelectedColor(ReadBookConfig.INSTANCE.getLineColorType());
    }

    /**
     * 设置颜色选中
     *
     * @param type 划线颜色类型
     */
    public void setSelectedColor(int type) {
        // The chosen swatch gets a white stroke and the other three a transparent one; a type
        // outside 0 to 3 leaves every stroke as it was.
        switch (type) {
            case 3:
                ivOrange.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
                ivYellow.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
                ivGreen.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
                ivBlue.setStrokeColor(activity.getResources().getColor(R.color.public_white));
                break;
            case 2:
                ivOrange.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
                ivYellow.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
                ivGreen.setStrokeColor(activity.getResources().getColor(R.color.public_white));
                ivBlue.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
                break;
            case 1:
                ivOrange.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
                ivYellow.setStrokeColor(activity.getResources().getColor(R.color.public_white));
                ivGreen.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
                ivBlue.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
                break;
            case 0:
                ivOrange.setStrokeColor(activity.getResources().getColor(R.color.public_white));
                ivYellow.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
                ivGreen.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
                ivBlue.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
                break;
        }
    }

    /**
     * Null or empty text does nothing: no clipboard write and no dialog.
     */
    public void showCopyContentDialog(String content) {

        if (TextUtils.isEmpty(content)) {
            return;
        }

        // The cleaned text is both copied and shown, so the dialog matches the clipboard.
        String replace = ChapterProvider.INSTANCE.replaceSrc(content);

        ClipboardManager cmb = (ClipboardManager) activity.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Overwrites the current primary clip with the cleaned text.
        cmb.setPrimaryClip(ClipData.newPlainText("newPlainTextLabel", replace));

        // Confirmation only; its single button and an outside tap both just close it.
        new MaterialDialog.Builder(activity)
                .title("成功复制以下内容")
                .content(replace)
                .canceledOnTouchOutside(true)
                .positiveText("是")
                .onPositive((dialog, action) -> dialog.dismiss())
                .show();
    }

    /**
     * Empty text skips sharing; otherwise the activity shows its own dialog with the cleaned text.
     */
    public void showShareDialog(String chapterName, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        String replace = ChapterProvider.INSTANCE.replaceSrc(content);

        if (activity != null){
            activity.showShareDialog(chapterName,replace);
        }

    }

    /**
     * Sends a correction report for the selected text once the user picks a type and confirms.
     */
    public void showCorrectionDialog(String chapterName, String content) {

        if (TextUtils.isEmpty(content)) {
            return;
        }

        String replace = ChapterProvider.INSTANCE.replaceSrc(content);

        // Read when the dialog is built, so the report uses the book open at that moment.
        final Book book = ReadBook.INSTANCE.getBook();
        final CommomDialog dialog = new CommomDialog(activity, (commomDialog, isPositive, type) -> {
            // Cancel closes the dialog without sending anything.
            if(!isPositive){
                commomDialog.dismiss();
                return;
            }

            // With no type chosen, a toast asks for one and the dialog stays open for another try.
            if(TextUtils.isEmpty(type)){
                ToastDialog toastDialog = new ToastDialog(activity);
                toastDialog.setCanceledOnTouchOutside(false);
                toastDialog.setToastShowContent("请选择纠错类型");
                toastDialog.show();
                return;
            }

            EBookCorrectionParam param = new EBookCorrectionParam();
            param.setSerialId(book.getBookId());
            param.setChapterName(chapterName);
            param.setContent(replace);
            param.setType(type);
            // Time of confirmation in epoch milliseconds, sent as a string.
            param.setCreateTime(String.valueOf(System.currentTimeMillis()));

            EBookNetRequest request = new EBookNetRequest(activity);
            // The dialog is dismissed right after this call, without reading any result.
            request.bookCorrection(param);

            commomDialog.dismiss();
        });
        // A transparent window and zero dim, so only the dialog's own layout shows over the page.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setDimAmount(0);
        dialog.show();
    }

}
