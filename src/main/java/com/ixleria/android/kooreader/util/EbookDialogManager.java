/*
 * Builds and shows three dialogs for the ebook reader: a full-screen share card for selected text,
 * an idea input panel and a comment input panel. Each method creates an Android Dialog, sets a
 * custom view as its content, sizes its window, then wraps it in BaseDialog and shows it through
 * the activity's fragment manager under a fixed tag. The idea input view lives in a field and is
 * reused by later calls, while the comment view is rebuilt on each call; both input dialogs
 * override dismiss so the embedded view is dismissed too.
 */
package com.ixleria.android.kooreader.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.data.viewmodel.CommonViewModelFactory;
import com.evdetix.lib_common.dialog.BaseDialog;
import com.evdetix.lib_common.manager.BaseDialogManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.ixleria.android.kooreader.view.EBookSelectedShareView;
import com.ixleria.klibrary.ui.android.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.view.InputIdeaSelfView;
import com.lanvetix.view.InputIdeaView;
import com.lanvetix.view.InputViewBean;

import java.lang.ref.SoftReference;

public class EbookDialogManager extends BaseDialogManager {
    /**
     * Created on the first idea dialog and reused afterwards, so its single submit listener must
     * reach each newer dialog through the dialog field.
     */
    private InputIdeaView mEbookInputIdeaView;
    private Dialog dialog;
    /**
     * Replaced on every comment dialog call; the click handler and the dismiss override read
     * whichever view the field holds at that moment.
     */
    private InputIdeaSelfView mCommentView;

    /**
     * 电子书书摘/原画分享弹框
     */
    public void createShareEBookTextDialog(SoftReference<FragmentActivity> activity, String author, String bookName, String bookCoverUrl, String chapterTitle, String text,
                                           String bookId, boolean isNight, String jumpTo, String shareUrl, String productType) {
        Log.d("kooreader", "========EbookDialogManager======createShareEBookTextDialog=======57====");
        CommonViewModelFactory mCommonViewModelFactory = new CommonViewModelFactory();
        CommonViewModel mCommonViewModel = mCommonViewModelFactory.create(CommonViewModel.class);
        // The share is reported for this book as soon as the dialog is requested, before the user
        // chooses any share action.
        mCommonViewModel.shareReport(bookId, 1);
        // Final local so the cancel callback below can close it.
        final Dialog dialog = new Dialog(activity.get(), R.style.Translucent_NoTitle);

        EBookSelectedShareView shareEBookSelectedView =
                new EBookSelectedShareView.Builder()
                        .setAuthor(author)
                        .setBookName(bookName)
                        .setBookCoverUrl(bookCoverUrl)
                        .setChapter(chapterTitle)
                        .setUserName(UserManager.newInstance().getNickname())
                        .setContent(text)
                        .setSerialId(bookId)
                        .setNight(isNight)
                        .setJumpTo(jumpTo)
                        .setShareUrl(shareUrl)
                        .setProductType(productType)
                        .setOnShareEBookSelectedListener(new EBookSelectedShareView.OnShareEBookSelectedListener() {
                            @Override
                            public void onCancelShare() {
                                dialog.dismiss();
                            }
                        })
                        .build(activity.get());
        dialog.setCancelable(true);
        dialog.setContentView(shareEBookSelectedView);

        Window window = dialog.getWindow();
        if (null != window) {
            // The fullscreen flag plus zero decor padding lets the share card cover the status bar
            // area edge to edge.
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The dialog fills the screen in both directions.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // On API 28 and later, content may also extend into a display cutout on the short
            // edges and is laid out behind the system bars.
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams lp2 = window.getAttributes();
                lp2.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(lp2);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            // Applied after the API check so the MATCH_PARENT size takes effect on every API
            // level.
            window.setAttributes(lp);
        }
        new BaseDialog(dialog).show(activity.get().getSupportFragmentManager(), "eBookShare");
    }

    /**
     * 创建电子书发表观点Dialog
     */
    public void createEbookInputDialog(final SoftReference<FragmentActivity> softReference, InputViewBean data) {
        // Stored in the field, not a local, because the reused view's submit listener dismisses
        // whatever dialog the field holds when submit fires.
        dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle) {
            @Override
            public void dismiss() {
                if (null != mEbookInputIdeaView) {
                    mEbookInputIdeaView.dismiss();
                }
                super.dismiss();
            }
        };
        // The input view is built once and reused across dialogs; the submit listener is set only
        // on first build, and data is applied on every call.
        if (null == mEbookInputIdeaView) {
            mEbookInputIdeaView = new InputIdeaView(softReference.get());
            mEbookInputIdeaView.setData(data);
            mEbookInputIdeaView.setOnSubmitListener(new InputIdeaView.OnSubmitListener() {
                @Override
                public void onSubmit() {
                    dialog.dismiss();
                }
            });
        } else {
            // The reused view is still a child of the previous dialog's content, and a view can
            // have only one parent, so it is detached before setContentView.
            mEbookInputIdeaView.setData(data);
            ((ViewGroup) mEbookInputIdeaView.getParent()).removeView(mEbookInputIdeaView);
        }
        dialog.setContentView(mEbookInputIdeaView);
        //设置可取消
        dialog.setCanceledOnTouchOutside(true);
        // Screen-wide panel anchored at the bottom, sized through the inherited
        // setWindowAttributes.
        setWindowAttributes(dialog, ScreenUtils.getScreenWidth(softReference.get()), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
        new BaseDialog(dialog).show(softReference.get().getSupportFragmentManager(), "ebookInputIdea");
    }


    /**
     * 创建电子书书摘评论Dialog
     */
    public void createCommentInputDialog(final SoftReference<FragmentActivity> softReference, final InputIdeaSelfView.OnSubmitListener listener) {
        Dialog dialog = new Dialog(softReference.get(), R.style.Translucent_NoTitle) {
            @Override
            public void dismiss() {
                if (null != mCommentView) {
                    mCommentView.dismiss();
                }
                // The caller gets onDismiss on every close, whether from a touch outside or just
                // before submit is called after a valid comment.
                listener.onDismiss();
                super.dismiss();
            }
        };
        mCommentView = new InputIdeaSelfView(softReference.get());
        mCommentView.getSubmitView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = mCommentView.getContent();
                // Empty text and text over 500 characters are rejected with a toast and the dialog
                // stays open; for example, 501 characters fails while 500 passes.
                if (TextUtils.isEmpty(comment)) {
                    ToastUtils.makeShortText("请输入评论");
                } else if (comment.length() > 500) {
                    ToastUtils.makeShortText(getString(R.string.content_not_exceed_500_word));
                } else {
                    // Dismissing first means listener.onDismiss runs before listener.submit
                    // receives the text.
                    dialog.dismiss();
                    listener.submit(mCommentView.getContent());
                }
                // The click is tracked for analytics on every outcome, including rejected input.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.setContentView(mCommentView);
        //设置可取消
        dialog.setCanceledOnTouchOutside(true);
        setWindowAttributes(dialog, ScreenUtils.getScreenWidth(softReference.get()), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
        new BaseDialog(dialog).show(softReference.get().getSupportFragmentManager(), "commentInputIdea");
    }
}
