/*
 * Binds the dialog_save_and_3share_layout tree, rooted in a FrameLayout, to fifteen typed fields.
 * These cover a BlurView, a ScrollView, four ImageViews, four TextViews and four ShapeTextViews.
 * bind resolves fourteen of them by searching under the root in order and throws on the first
 * absent id. The fifteenth, llContentView, is the root itself and needs no lookup. Every inflate
 * path goes through bind, so it yields either a fully populated binding or an exception.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;
import com.lxj.androidktx.widget.ShapeTextView;

import eightbitlab.com.blurview.BlurView;

public final class DialogSaveAnd3shareLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView imageLive;

  @NonNull
  public final TextView ivDialogClose;

  @NonNull
  public final TextView ivDialogContent;

  @NonNull
  public final ImageView ivDialogImg;

  @NonNull
  public final ImageView ivDialogQr;

  @NonNull
  public final ImageView ivMine;

  /**
   * Refers to the same object as rootView. bind assigns the root here instead of searching for it,
   * so getRoot() and this field return one view.
   */
  @NonNull
  public final FrameLayout llContentView;

  @NonNull
  public final ScrollView llViewShare;

  @NonNull
  public final TextView textCard;

  @NonNull
  public final TextView textNickName;

  /**
   * This ShapeTextView comes from com.lxj.androidktx.widget, not the lib_common class that the
   * other bindings in this package use. Code handling these four fields must use the matching
   * type.
   */
  @NonNull
  public final ShapeTextView tvDingTalk;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final ShapeTextView tvWechat;

  @NonNull
  public final ShapeTextView tvWechatCicle;

  private DialogSaveAnd3shareLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull BlurView blurView, @NonNull ImageView imageLive, @NonNull TextView ivDialogClose,
      @NonNull TextView ivDialogContent, @NonNull ImageView ivDialogImg,
      @NonNull ImageView ivDialogQr, @NonNull ImageView ivMine, @NonNull FrameLayout llContentView,
      @NonNull ScrollView llViewShare, @NonNull TextView textCard, @NonNull TextView textNickName,
      @NonNull ShapeTextView tvDingTalk, @NonNull ShapeTextView tvSave,
      @NonNull ShapeTextView tvWechat, @NonNull ShapeTextView tvWechatCicle) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.imageLive = imageLive;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogContent = ivDialogContent;
    this.ivDialogImg = ivDialogImg;
    this.ivDialogQr = ivDialogQr;
    this.ivMine = ivMine;
    this.llContentView = llContentView;
    this.llViewShare = llViewShare;
    this.textCard = textCard;
    this.textNickName = textNickName;
    this.tvDingTalk = tvDingTalk;
    this.tvSave = tvSave;
    this.tvWechat = tvWechat;
    this.tvWechatCicle = tvWechatCicle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveAnd3shareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the dialog content is returned detached and the
    // caller adds it to whatever container shows it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveAnd3shareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the returned view is this layout's FrameLayout
    // root, which the casts in bind depend on.
    View root = inflater.inflate(R.layout.dialog_save_and_3share_layout, parent, false);
    // Attaching needs a non-null parent; with true and a null parent, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveAnd3shareLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // BlurView is checked first, so when several ids are missing the message names blurView
      // before any later view.
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.image_live;
      ImageView imageLive = ViewBindings.findChildViewById(rootView, id);
      if (imageLive == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      TextView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_content;
      TextView ivDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogContent == null) {
        break missingId;
      }

      id = R.id.iv_dialog_img;
      ImageView ivDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogImg == null) {
        break missingId;
      }

      id = R.id.iv_dialog_qr;
      ImageView ivDialogQr = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogQr == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root and never matches the root itself. The
      // content view is therefore taken straight from rootView, and this step can never take the
      // missing-id branch. It relies on the root being a FrameLayout, or it throws
      // ClassCastException.
      FrameLayout llContentView = (FrameLayout) rootView;

      id = R.id.ll_view_share;
      ScrollView llViewShare = ViewBindings.findChildViewById(rootView, id);
      if (llViewShare == null) {
        break missingId;
      }

      id = R.id.text_card;
      TextView textCard = ViewBindings.findChildViewById(rootView, id);
      if (textCard == null) {
        break missingId;
      }

      id = R.id.text_nick_name;
      TextView textNickName = ViewBindings.findChildViewById(rootView, id);
      if (textNickName == null) {
        break missingId;
      }

      id = R.id.tvDingTalk;
      // The four ShapeTextView lookups come last, so a missing button is reported only after every
      // image and text view above was found.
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

      // Arguments must follow the constructor's parameter order exactly. Several neighbouring
      // parameters share a type, such as the four ShapeTextViews, and a swap would compile but
      // wire the wrong view to a field.
      return new DialogSaveAnd3shareLayoutBinding((FrameLayout) rootView, blurView, imageLive,
          ivDialogClose, ivDialogContent, ivDialogImg, ivDialogQr, ivMine, llContentView,
          llViewShare, textCard, textNickName, tvDingTalk, tvSave, tvWechat, tvWechatCicle);
    }
    // For instance, if tvSave's id is absent while every earlier view exists, id was last set to
    // R.id.tvSave and the message ends with id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
