/*
 * Holds typed references to the views of the dialog_save_and_share3_layout layout, whose root is a
 * LinearLayout. A caller gets an instance from inflate, which builds the view tree from that
 * layout and hands it to bind, or from bind directly on a tree that is already inflated. bind
 * looks up seventeen child views by ID in a fixed order and stops at the first one it cannot find,
 * so every public field is non-null once an instance exists. The fields are final and set once in
 * the private constructor, and the class keeps no other state.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_base.R;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class DialogSaveAndShare3LayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private, so callers reach it only through getRoot as the
   * ViewBinding root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAvater;

  @NonNull
  public final AppCompatImageView imageAvater2;

  @NonNull
  public final ImageView imageBookRight;

  /**
   * Typed as a TextView, as is ivDialogContent below. The layout must hold a TextView under this
   * ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivDialogClose;

  @NonNull
  public final TextView ivDialogContent;

  @NonNull
  public final ImageView ivDialogQr;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeConstraintLayout llViewShare;

  @NonNull
  public final TextView textBookTitle;

  /**
   * Uses the ShapeTextView imported from lib_common. The tv fields below use a different class
   * with the same simple name, written fully qualified because only one of the two can be
   * imported.
   */
  @NonNull
  public final ShapeTextView textCentent;

  @NonNull
  public final TextView textLingdu;

  @NonNull
  public final TextView textNickName;

  @NonNull
  public final com.lxj.androidktx.widget.ShapeTextView tvDingTalk;

  @NonNull
  public final com.lxj.androidktx.widget.ShapeTextView tvSave;

  @NonNull
  public final com.lxj.androidktx.widget.ShapeTextView tvWechat;

  @NonNull
  public final com.lxj.androidktx.widget.ShapeTextView tvWechatCicle;

  private DialogSaveAndShare3LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAvater, @NonNull AppCompatImageView imageAvater2,
      @NonNull ImageView imageBookRight, @NonNull TextView ivDialogClose,
      @NonNull TextView ivDialogContent, @NonNull ImageView ivDialogQr, @NonNull ImageView ivMine,
      @NonNull LinearLayout llContent, @NonNull ShapeConstraintLayout llViewShare,
      @NonNull TextView textBookTitle, @NonNull ShapeTextView textCentent,
      @NonNull TextView textLingdu, @NonNull TextView textNickName,
      @NonNull com.lxj.androidktx.widget.ShapeTextView tvDingTalk,
      @NonNull com.lxj.androidktx.widget.ShapeTextView tvSave,
      @NonNull com.lxj.androidktx.widget.ShapeTextView tvWechat,
      @NonNull com.lxj.androidktx.widget.ShapeTextView tvWechatCicle) {
    this.rootView = rootView;
    this.imageAvater = imageAvater;
    this.imageAvater2 = imageAvater2;
    this.imageBookRight = imageBookRight;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogContent = ivDialogContent;
    this.ivDialogQr = ivDialogQr;
    this.ivMine = ivMine;
    this.llContent = llContent;
    this.llViewShare = llViewShare;
    this.textBookTitle = textBookTitle;
    this.textCentent = textCentent;
    this.textLingdu = textLingdu;
    this.textNickName = textNickName;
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

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_ attributes have no
   * container to resolve against.
   */
  @NonNull
  public static DialogSaveAndShare3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveAndShare3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built from it. attachToRoot stays false
    // because a true value makes inflate return the parent instead of the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_save_and_share3_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null because addView
      // is called on it.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing a required view fails here too.
    return bind(root);
  }

  @NonNull
  public static DialogSaveAndShare3LayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error below.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the view that
    // was not found. Lookups run in field order, so the first absent view is the one reported.
    missingId: {
      id = R.id.image_avater;
      // findChildViewById searches below the root. Its result is cast to the declared local type,
      // so a view of another type under this ID throws ClassCastException instead of breaking out.
      ImageView imageAvater = ViewBindings.findChildViewById(rootView, id);
      if (imageAvater == null) {
        break missingId;
      }

      id = R.id.image_avater_2;
      AppCompatImageView imageAvater2 = ViewBindings.findChildViewById(rootView, id);
      if (imageAvater2 == null) {
        break missingId;
      }

      id = R.id.image_book_right;
      ImageView imageBookRight = ViewBindings.findChildViewById(rootView, id);
      if (imageBookRight == null) {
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

      id = R.id.text_book_title;
      TextView textBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBookTitle == null) {
        break missingId;
      }

      id = R.id.text_centent;
      ShapeTextView textCentent = ViewBindings.findChildViewById(rootView, id);
      if (textCentent == null) {
        break missingId;
      }

      id = R.id.text_lingdu;
      TextView textLingdu = ViewBindings.findChildViewById(rootView, id);
      if (textLingdu == null) {
        break missingId;
      }

      id = R.id.text_nick_name;
      TextView textNickName = ViewBindings.findChildViewById(rootView, id);
      if (textNickName == null) {
        break missingId;
      }

      id = R.id.tvDingTalk;
      com.lxj.androidktx.widget.ShapeTextView tvDingTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvDingTalk == null) {
        break missingId;
      }

      id = R.id.tvSave;
      com.lxj.androidktx.widget.ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      com.lxj.androidktx.widget.ShapeTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tvWechatCicle;
      com.lxj.androidktx.widget.ShapeTextView tvWechatCicle = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCicle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the view passed to
      // bind to be a LinearLayout.
      return new DialogSaveAndShare3LayoutBinding((LinearLayout) rootView, imageAvater,
          imageAvater2, imageBookRight, ivDialogClose, ivDialogContent, ivDialogQr, ivMine,
          llContent, llViewShare, textBookTitle, textCentent, textLingdu, textNickName, tvDingTalk,
          tvSave, tvWechat, tvWechatCicle);
    }
    // Turns the numeric ID into its full resource name of the form package:id/entry, ending in
    // id/iv_mine when that view is absent. The message then names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with nulls, makes a layout that no longer
    // matches this class fail at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
