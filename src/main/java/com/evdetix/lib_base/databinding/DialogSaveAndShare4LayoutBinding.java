/*
 * Holds typed references to the twelve child views of the dialog_save_and_share4_layout layout,
 * under a LinearLayout root. inflate builds the tree from that layout and passes it to bind, which
 * can also be called on a tree that already exists. bind resolves each child by ID in field order
 * and throws on the first one missing, so a constructed instance never holds a null field. The
 * one-argument inflate delegates to the three-argument form with no parent.
 */
package com.evdetix.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_base.R;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.lxj.androidktx.widget.ShapeTextView;

public final class DialogSaveAndShare4LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageQr;

  /**
   * Typed as a TextView. The view under this ID must be one, or bind throws ClassCastException
   * when it assigns it.
   */
  @NonNull
  public final TextView ivDialogClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeConstraintLayout llViewShare;

  @NonNull
  public final TextView textConText;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTimeTip;

  /**
   * ShapeTextView resolves here through the import to com.lxj.androidktx.widget, so all four tv
   * fields share that class.
   */
  @NonNull
  public final ShapeTextView tvDingTalk;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final ShapeTextView tvWechat;

  @NonNull
  public final ShapeTextView tvWechatCicle;

  /**
   * Called only from bind once all twelve views are found. The fields are final, so the binding
   * does not change afterward.
   */
  private DialogSaveAndShare4LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageQr, @NonNull TextView ivDialogClose, @NonNull LinearLayout llContent,
      @NonNull ShapeConstraintLayout llViewShare, @NonNull TextView textConText,
      @NonNull TextView textScore, @NonNull TextView textSubTitle, @NonNull TextView textTimeTip,
      @NonNull ShapeTextView tvDingTalk, @NonNull ShapeTextView tvSave,
      @NonNull ShapeTextView tvWechat, @NonNull ShapeTextView tvWechatCicle) {
    this.rootView = rootView;
    this.imageQr = imageQr;
    this.ivDialogClose = ivDialogClose;
    this.llContent = llContent;
    this.llViewShare = llViewShare;
    this.textConText = textConText;
    this.textScore = textScore;
    this.textSubTitle = textSubTitle;
    this.textTimeTip = textTimeTip;
    this.tvDingTalk = tvDingTalk;
    this.tvSave = tvSave;
    this.tvWechat = tvWechat;
    this.tvWechatCicle = tvWechatCicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveAndShare4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveAndShare4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind. With true it
    // would return the parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_save_and_share4_layout, parent, false);
    if (attachToParent) {
      // Only with attachToParent set, and then parent must be non-null because addView is called
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveAndShare4LayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error below.
    int id;
    // id is set before each lookup, so after a break it identifies the view that was missing. The
    // checks follow field order, so the earliest missing view in that order is reported.
    missingId: {
      id = R.id.image_qr;
      // The lookup result is cast to the local's type, so a view of another type under this ID
      // throws ClassCastException rather than breaking out.
      ImageView imageQr = ViewBindings.findChildViewById(rootView, id);
      if (imageQr == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      TextView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_view_share;
      ShapeConstraintLayout llViewShare = ViewBindings.findChildViewById(rootView, id);
      if (llViewShare == null) {
        break missingId;
      }

      id = R.id.text_conText;
      TextView textConText = ViewBindings.findChildViewById(rootView, id);
      if (textConText == null) {
        break missingId;
      }

      id = R.id.text_score;
      TextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_timeTip;
      TextView textTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (textTimeTip == null) {
        break missingId;
      }

      id = R.id.tvDingTalk;
      ShapeTextView tvDingTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvDingTalk == null) {
        break missingId;
      }

      id = R.id.tvSave;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      ShapeTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tvWechatCicle;
      ShapeTextView tvWechatCicle = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCicle == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The root passed to bind must be a LinearLayout for
      // this cast.
      return new DialogSaveAndShare4LayoutBinding((LinearLayout) rootView, imageQr, ivDialogClose,
          llContent, llViewShare, textConText, textScore, textSubTitle, textTimeTip, tvDingTalk,
          tvSave, tvWechat, tvWechatCicle);
    }
    // Gives the full name of the missing ID, ending in id/text_timeTip if that view is the one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a binding with null fields from ever being built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
