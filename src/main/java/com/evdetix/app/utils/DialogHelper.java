/*
 * Builds the app's confirmation dialogs and sends every button to one shared OnDialogListener as
 * either onContinue or onCancel. The download-error and network dialogs are returned unshown for
 * the caller to display, while showImportedBookDialog shows itself on the top activity. The two
 * "no longer tips" buttons save a per-user opt-out flag before continuing. The listener is read at
 * tap time, so it can be set after a dialog is built; while it is null, buttons only dismiss.
 */
package com.evdetix.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.bean.common.OrderMessageRespBean;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.uiview.dialog.OneDialog;
import com.evdetix.app.uiview.dialog.ThreeDialog;
import com.evdetix.app.uiview.dialog.TwoDialog;

import java.util.List;

public class DialogHelper {

  private OnDialogListener mListener;

  public interface OnDialogListener {

    void onContinue();

    void onCancel();
  }

  public TwoDialog showDownloadErrorDialog(final Context context) {
    Resources resources = context.getResources();
    // In this TwoDialog the first button is OK and leads to onContinue, and the second is Cancel
    // and leads to onCancel.
    final TwoDialog dialog =
        new TwoDialog(resources.getString(R.string.Warm_tips), "网络异常, 是否继续？",
            resources.getString(R.string.ok), resources.getString(R.string.cancel));
    dialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
      @Override
      public void oneDialog() {
        dialog.dismiss();
        if (mListener != null){
          mListener.onContinue();
        }
      }
    });

    dialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
      @Override
      public void twoDialog() {
        dialog.dismiss();
        if (mListener != null){
          mListener.onCancel();
        }
      }
    });
    return dialog;
  }

  public ThreeDialog showNetPlayDialog(final Context context) {
    Resources resources = context.getResources();
    // In the ThreeDialog the order differs from the TwoDialog: the first button is Cancel, the
    // second continues, and the third continues and also saves the opt-out.
    final ThreeDialog dialog = new ThreeDialog(resources.getString(R.string.Warm_tips),
        resources.getString(R.string.mobile_network_play),
        resources.getString(R.string.cancel),
        resources.getString(R.string.continue_play),
        resources.getString(R.string.no_longer_tips));
    dialog.setOneDialogListenerr(new ThreeDialog.OneDialogListener() {
      @Override public void OnesDialog() {
        dialog.dismiss();
        if (mListener != null){
          mListener.onCancel();
        }
      }
    });
    dialog.setTwoDialogListenerr(new ThreeDialog.TwoDialogListener() {
      @Override public void TwosDialog() {
        dialog.dismiss();
        if (mListener != null){
          mListener.onContinue();
        }
      }
    });
    dialog.setThreeDialogListenerr(new ThreeDialog.ThreeDialogListener() {
      @Override public void ThreesDialog() {
        dialog.dismiss();
        // Stores true under "net_play_setting_" plus the user id (for example
        // "net_play_setting_42"), so each user has their own opt-out.
        SharedPreferencesUtils.put(context, "save_user_name", "net_play_setting_" +
            UserUtils.getUserId(context),
            true);
        if (mListener != null){
          mListener.onContinue();
        }
      }
    });
    return dialog;
  }

  public ThreeDialog showNetDownloadDialog(final Context context){
    Resources resources = context.getResources();
    // Same layout and button order as showNetPlayDialog, with download text and its own opt-out
    // key.
    final ThreeDialog dialog = new ThreeDialog(resources.getString(R.string.Warm_tips),
        resources.getString(R.string.mobile_network_download),
        resources.getString(R.string.cancel),
        resources.getString(R.string.continue_download),
        resources.getString(R.string.no_longer_tips));
    dialog.setOneDialogListenerr(new ThreeDialog.OneDialogListener() {
      @Override public void OnesDialog() {
        dialog.dismiss();
        if (mListener != null){
          mListener.onCancel();
        }
      }
    });
    dialog.setTwoDialogListenerr(new ThreeDialog.TwoDialogListener() {
      @Override public void TwosDialog() {
        dialog.dismiss();
        if (mListener != null){
          mListener.onContinue();
        }
      }
    });
    dialog.setThreeDialogListenerr(new ThreeDialog.ThreeDialogListener() {
      @Override public void ThreesDialog() {
        dialog.dismiss();
        // Saves the download opt-out under "net_download_setting_" plus the user id, which keeps
        // it apart from the play opt-out.
        SharedPreferencesUtils.put(context, "save_user_name", "net_download_setting_" +
            UserUtils.getUserId(context),
            true);
        if (mListener != null){
          mListener.onContinue();
        }
      }
    });
    return dialog;
  }

  /**
   * Builds a message that joins the names with "、", adding a separator only between names: A, B
   * and C give "您的A、B、C" followed by the arrived text. An empty list gives just "您的" and the
   * suffix. The strings come from the application context, not from an activity.
   */
  public void showImportedBookDialog(List<OrderMessageRespBean> list) {
    int size = list.size();
    StringBuilder sbName = new StringBuilder();
    sbName.append("您的");
    for (int i = 0; i < size; i++) {
      sbName.append(list.get(i).getName());
      if (i < size - 1) {
        sbName.append("、");
      }
    }
    sbName.append(BaseApplication.getContext().getResources().getString(R.string.the_account_has_arrived));
    final OneDialog dialog = new OneDialog(BaseApplication.getContext().getString(R.string.notification),
        sbName.toString(),
        BaseApplication.getContext().getString(R.string.ok),
        Color.BLACK, true);
    // Each setter returns the dialog, which lets the title and message styling be chained before
    // the dialog is shown.
    dialog.setTitleViewGravity(Gravity.CENTER)
        .setTitleViewTextStyle(Typeface.BOLD)
        .setTitleViewColor(Color.BLACK)
        .setTitleViewSize(16)
    .setMessageViewLineSpacing(ScreenUtil.dip2px(BaseApplication.getContext(), 4))
    .setMessageViewMaxLines(10);
    // The dialog is shown on whichever activity BaseApplication reports as top, not on one given
    // by the caller.
    BaseApplication.getApplication().getTopActivity().showDialog(dialog, "dialog");
    dialog.setOneDialogListener(new OneDialog.OneDialogListener() {
          @Override
          public void oneDialog() {
            dialog.dismiss();
            if (mListener != null){
              mListener.onContinue();
            }
          }
        });
  }

  /**
   * Returns this so the call can be chained after construction. Passing null turns off the
   * callbacks for dialogs that were already built.
   */
  public DialogHelper setOnDialogListener(OnDialogListener listener){
    mListener = listener;
    return this;
  }

}
