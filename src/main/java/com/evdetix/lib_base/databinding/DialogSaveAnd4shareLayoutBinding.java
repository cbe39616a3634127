/*
 * Binds the save-and-share dialog layout to typed fields. inflate parses the layout, and bind then
 * resolves eighteen child views by id in declaration order: five ImageViews, six TextViews, two
 * layouts, four ShapeTextViews and one plain View. The first id that is not found ends the lookup
 * and is reported by resource name in a NullPointerException, so a binding either holds every view
 * or is never created. The root LinearLayout is reachable only through getRoot.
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

public final class DialogSaveAnd4shareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFullMarks;

  @NonNull
  public final ImageView imageFullMarks1;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as a TextView despite its iv prefix, so text setters apply and ImageView methods do not.
   */
  @NonNull
  public final TextView ivDialogClose;

  /**
   * Also a TextView despite the iv prefix.
   */
  @NonNull
  public final TextView ivDialogContent;

  @NonNull
  public final ImageView ivDialogQr;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final LinearLayout llContent;

  /**
   * A ShapeConstraintLayout despite its ll prefix; only llContent is a LinearLayout.
   */
  @NonNull
  public final ShapeConstraintLayout llViewShare;

  @NonNull
  public final TextView textKaotiTime;

  @NonNull
  public final TextView textKey;

  @NonNull
  public final TextView textNickName;

  @NonNull
  public final TextView textTipTime;

  @NonNull
  public final ShapeTextView tvDingTalk;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final ShapeTextView tvWechat;

  @NonNull
  public final ShapeTextView tvWechatCicle;

  /**
   * Typed as a plain View, so only general View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogSaveAnd4shareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageFullMarks, @NonNull ImageView imageFullMarks1,
      @NonNull ImageView imageView, @NonNull TextView ivDialogClose,
      @NonNull TextView ivDialogContent, @NonNull ImageView ivDialogQr, @NonNull ImageView ivMine,
      @NonNull LinearLayout llContent, @NonNull ShapeConstraintLayout llViewShare,
      @NonNull TextView textKaotiTime, @NonNull TextView textKey, @NonNull TextView textNickName,
      @NonNull TextView textTipTime, @NonNull ShapeTextView tvDingTalk,
      @NonNull ShapeTextView tvSave, @NonNull ShapeTextView tvWechat,
      @NonNull ShapeTextView tvWechatCicle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageFullMarks = imageFullMarks;
    this.imageFullMarks1 = imageFullMarks1;
    this.imageView = imageView;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogContent = ivDialogContent;
    this.ivDialogQr = ivDialogQr;
    this.ivMine = ivMine;
    this.llContent = llContent;
    this.llViewShare = llViewShare;
    this.textKaotiTime = textKaotiTime;
    this.textKey = textKey;
    this.textNickName = textNickName;
    this.textTipTime = textTipTime;
    this.tvDingTalk = tvDingTalk;
    this.tvSave = tvSave;
    this.tvWechat = tvWechat;
    this.tvWechatCicle = tvWechatCicle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to the constructor, which is the same view that inflate
    // produced.
    return rootView;
  }

  @NonNull
  public static DialogSaveAnd4shareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveAnd4shareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand. Passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_save_and_4share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveAnd4shareLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the failing view. For example,
    // if iv_mine is absent, the six lookups before it succeed, the message reports iv_mine, and
    // none of the later views are checked.
    missingId: {
      id = R.id.image_full_marks;
      ImageView imageFullMarks = ViewBindings.findChildViewById(rootView, id);
      if (imageFullMarks == null) {
        break missingId;
      }

      id = R.id.image_full_marks_1;
      ImageView imageFullMarks1 = ViewBindings.findChildViewById(rootView, id);
      if (imageFullMarks1 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      // findChildViewById is generic, so a view of another class under this id would fail at this
      // assignment with a ClassCastException.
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

      id = R.id.text_kaoti_time;
      TextView textKaotiTime = ViewBindings.findChildViewById(rootView, id);
      if (textKaotiTime == null) {
        break missingId;
      }

      id = R.id.text_key;
      TextView textKey = ViewBindings.findChildViewById(rootView, id);
      if (textKey == null) {
        break missingId;
      }

      id = R.id.text_nick_name;
      TextView textNickName = ViewBindings.findChildViewById(rootView, id);
      if (textNickName == null) {
        break missingId;
      }

      id = R.id.text_tip_time;
      TextView textTipTime = ViewBindings.findChildViewById(rootView, id);
      if (textTipTime == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new DialogSaveAnd4shareLayoutBinding((LinearLayout) rootView, imageFullMarks,
          imageFullMarks1, imageView, ivDialogClose, ivDialogContent, ivDialogQr, ivMine,
          llContent, llViewShare, textKaotiTime, textKey, textNickName, textTipTime,
          tvDingTalk, tvSave, tvWechat, tvWechatCicle, viewLine);
    }
    // Reached only through a break. getResourceName turns the stored id back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
