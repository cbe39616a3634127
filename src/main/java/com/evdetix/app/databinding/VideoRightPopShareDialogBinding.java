/*
 * Binds the views of the video_right_pop_share_dialog layout: four AppCompatTextView children
 * found by id, plus the FrameLayout root, which is exposed both through getRoot and as llCancel.
 * The inflate overloads inflate the layout and pass its root to bind, which checks the children in
 * the order ivCircle, ivDingDing, ivLink, ivWechat and throws on the first one absent.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class VideoRightPopShareDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView ivCircle;

  @NonNull
  public final AppCompatTextView ivDingDing;

  @NonNull
  public final AppCompatTextView ivLink;

  @NonNull
  public final AppCompatTextView ivWechat;

  /**
   * Not a child lookup: bind assigns the root itself here, so llCancel and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout llCancel;

  private VideoRightPopShareDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView ivCircle, @NonNull AppCompatTextView ivDingDing,
      @NonNull AppCompatTextView ivLink, @NonNull AppCompatTextView ivWechat,
      @NonNull FrameLayout llCancel) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivDingDing = ivDingDing;
    this.ivLink = ivLink;
    this.ivWechat = ivWechat;
    this.llCancel = llCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRightPopShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRightPopShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than the parent;
    // attaching, when asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.video_right_pop_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRightPopShareDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // ivCircle is checked first, so with several views missing it is the one named in the error.
      id = R.id.ivCircle;
      AppCompatTextView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivDingDing;
      AppCompatTextView ivDingDing = ViewBindings.findChildViewById(rootView, id);
      if (ivDingDing == null) {
        break missingId;
      }

      id = R.id.ivLink;
      AppCompatTextView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      AppCompatTextView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      // Cast only after all four lookups passed, so a root that is not a FrameLayout fails here
      // with ClassCastException rather than with the missing-view error.
      FrameLayout llCancel = (FrameLayout) rootView;

      return new VideoRightPopShareDialogBinding((FrameLayout) rootView, ivCircle, ivDingDing, ivLink,
          ivWechat, llCancel);
    }
    // Resolves the failing id to its resource name, for example package:id/ivLink when only ivLink
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
