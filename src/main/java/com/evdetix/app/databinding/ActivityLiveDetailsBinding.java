/*
 * Binds the activity_live_details layout to fields for five image views, a LinearLayout, a nested
 * ConstraintLayout, a title view and five text views. inflate builds the tree from the layout and
 * forwards its root to bind; callers may also call bind on a tree they already hold. bind resolves
 * the thirteen IDs one by one and returns a binding only when every one is found, and otherwise
 * throws naming the first gap. The root and scContentLayout are both ConstraintLayouts but are
 * separate views, reached in different ways.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ActivityLiveDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDottedLine;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLiveImg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llSave;

  /**
   * A ConstraintLayout inside the root, found by ID, unlike the root itself, which comes straight
   * from the argument to bind.
   */
  @NonNull
  public final ConstraintLayout scContentLayout;

  /**
   * Declared as View, so whatever widget the layout places under title_view is accepted without a
   * type check.
   */
  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  /**
   * Arguments arrive from bind already checked for null, in the same order bind looked them up.
   */
  private ActivityLiveDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDottedLine, @NonNull ImageView ivImg, @NonNull ImageView ivLiveImg,
      @NonNull ImageView ivLogo, @NonNull ImageView ivQr, @NonNull LinearLayout llSave,
      @NonNull ConstraintLayout scContentLayout, @NonNull View titleView, @NonNull TextView tvHint,
      @NonNull TextView tvLiveTime, @NonNull TextView tvLiveTitle, @NonNull TextView tvName,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivDottedLine = ivDottedLine;
    this.ivImg = ivImg;
    this.ivLiveImg = ivLiveImg;
    this.ivLogo = ivLogo;
    this.ivQr = ivQr;
    this.llSave = llSave;
    this.scContentLayout = scContentLayout;
    this.titleView = titleView;
    this.tvHint = tvHint;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build the root's layout params from, so the
   * caller supplies them when adding the root somewhere.
   */
  @NonNull
  public static ActivityLiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Thirteen lookups run in field order, and only the first missing ID is reported even if
    // several are absent, so fixing one may reveal the next on a later run.
    missingId: {
      id = R.id.ivDottedLine;
      ImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivLiveImg;
      ImageView ivLiveImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveImg == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.scContentLayout;
      // The generic lookup is assigned to ConstraintLayout; if scContentLayout names another view
      // type, the assignment throws ClassCastException rather than breaking out.
      ConstraintLayout scContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (scContentLayout == null) {
        break missingId;
      }

      // title_view is also an ID in the live-invite binding, but the lookup searches only this
      // rootView's descendants, so the two layouts do not interfere.
      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityLiveDetailsBinding((ConstraintLayout) rootView, ivDottedLine, ivImg,
          ivLiveImg, ivLogo, ivQr, llSave, scContentLayout, titleView, tvHint, tvLiveTime,
          tvLiveTitle, tvName, tvSave);
    }
    // The resource name is looked up only on failure, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
