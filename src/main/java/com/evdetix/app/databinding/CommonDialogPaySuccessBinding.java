/*
 * Binds the common_dialog_pay_success layout, whose root is a BlurView, to typed view references.
 * The inflate overloads build the view tree and pass its root to bind. bind casts the root, looks
 * up six required children by id and builds the instance through the private constructor. Callers
 * then use the public final fields or getRoot, and bind throws rather than return a binding with a
 * missing view.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

import eightbitlab.com.blurview.BlurView;

public final class CommonDialogPaySuccessBinding implements ViewBinding {
  @NonNull
  private final BlurView rootView;

  /**
   * Always the same object as rootView, because bind passes the one cast root for both arguments.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final View clickView;

  @NonNull
  public final ShapeConstraintLayout flContent;

  @NonNull
  public final ImageView imageVipExplain;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView textAddNow;

  @NonNull
  public final TextView textShowInfo;

  private CommonDialogPaySuccessBinding(@NonNull BlurView rootView, @NonNull BlurView blurView,
      @NonNull View clickView, @NonNull ShapeConstraintLayout flContent,
      @NonNull ImageView imageVipExplain, @NonNull ImageView ivDialogClose,
      @NonNull TextView textAddNow, @NonNull TextView textShowInfo) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.clickView = clickView;
    this.flContent = flContent;
    this.imageVipExplain = imageVipExplain;
    this.ivDialogClose = ivDialogClose;
    this.textAddNow = textAddNow;
    this.textShowInfo = textShowInfo;
  }

  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params and makes
    // inflate return the root itself for bind.
    View root = inflater.inflate(R.layout.common_dialog_pay_success, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any child is checked.
      BlurView blurView = (BlurView) rootView;
      // id is set before each search so that, after a break, it still holds the first id that was
      // not found. Later lookups are skipped.
      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      ShapeConstraintLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.image_vip_explain;
      ImageView imageVipExplain = ViewBindings.findChildViewById(rootView, id);
      if (imageVipExplain == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.text_add_now;
      TextView textAddNow = ViewBindings.findChildViewById(rootView, id);
      if (textAddNow == null) {
        break missingId;
      }

      id = R.id.text_show_info;
      TextView textShowInfo = ViewBindings.findChildViewById(rootView, id);
      if (textShowInfo == null) {
        break missingId;
      }

      // Reached only when all six children were found; rootView and blurView both receive the cast
      // root.
      return new CommonDialogPaySuccessBinding((BlurView) rootView, blurView, clickView, flContent,
          imageVipExplain, ivDialogClose, textAddNow, textShowInfo);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
