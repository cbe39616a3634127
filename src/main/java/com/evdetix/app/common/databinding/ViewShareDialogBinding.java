/*
 * Wraps a view tree whose root is a FrameLayout and holds final references to seven of its
 * descendants: two TextViews, four ImageViews and one LinearLayout. Both inflate overloads lead
 * into bind, which looks each child up by id in a fixed order. If every child is found, bind
 * builds the binding through the private constructor; otherwise it throws an exception naming the
 * first id that was absent.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;

public final class ViewShareDialogBinding implements ViewBinding {
  /**
   * The same object getRoot returns. bind casts the passed view to FrameLayout only after all
   * seven lookups succeed, so a root of another type gets past them and then fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageLive;

  @NonNull
  public final TextView ivDialogContent;

  @NonNull
  public final ImageView ivDialogImg;

  @NonNull
  public final ImageView ivDialogQr;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final LinearLayout llViewShare;

  @NonNull
  public final TextView textNickName;

  private ViewShareDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageLive,
      @NonNull TextView ivDialogContent, @NonNull ImageView ivDialogImg,
      @NonNull ImageView ivDialogQr, @NonNull ImageView ivMine, @NonNull LinearLayout llViewShare,
      @NonNull TextView textNickName) {
    this.rootView = rootView;
    this.imageLive = imageLive;
    this.ivDialogContent = ivDialogContent;
    this.ivDialogImg = ivDialogImg;
    this.ivDialogQr = ivDialogQr;
    this.ivMine = ivMine;
    this.llViewShare = llViewShare;
    this.textNickName = textNickName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached and without layout
    // params derived from a parent; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and any adding happens below; a non-null parent still lets
    // the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.view_share_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both image_live and text_nick_name are absent, the error
      // names image_live, because id still holds it when the first break fires.
      id = R.id.image_live;
      ImageView imageLive = ViewBindings.findChildViewById(rootView, id);
      if (imageLive == null) {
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

      id = R.id.ll_view_share;
      LinearLayout llViewShare = ViewBindings.findChildViewById(rootView, id);
      if (llViewShare == null) {
        break missingId;
      }

      id = R.id.text_nick_name;
      TextView textNickName = ViewBindings.findChildViewById(rootView, id);
      if (textNickName == null) {
        break missingId;
      }

      return new ViewShareDialogBinding((FrameLayout) rootView, imageLive, ivDialogContent,
          ivDialogImg, ivDialogQr, ivMine, llViewShare, textNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
