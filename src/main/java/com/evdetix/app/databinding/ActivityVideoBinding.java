/*
 * Binds the video screen's views to typed fields: a list RecyclerView, a FrameLayout, a cover
 * ImageView, a back LinearLayout and two inner layouts. inflate inflates the layout without
 * attaching it, adds it to the parent only on request, and delegates to bind. bind looks up each
 * child by ID in field order and throws, naming the first missing ID. The MultiStateLayout root is
 * returned by getRoot and also stored as multiStateLayout.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.MultiStateLayout;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final RecyclerView baseListRecyclerView;

  @NonNull
  public final FrameLayout contentVideo;

  @NonNull
  public final ImageView imageFengmian;

  @NonNull
  public final LinearLayout llBackAa;

  /**
   * Not a child lookup: bind assigns the root view itself, so this field and getRoot return the
   * same MultiStateLayout.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  /**
   * Unlike multiStateLayout, this is a separate child found under the root_layout ID, not the
   * root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout videoLayout;

  private ActivityVideoBinding(@NonNull MultiStateLayout rootView,
      @NonNull RecyclerView baseListRecyclerView, @NonNull FrameLayout contentVideo,
      @NonNull ImageView imageFengmian, @NonNull LinearLayout llBackAa,
      @NonNull MultiStateLayout multiStateLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.baseListRecyclerView = baseListRecyclerView;
    this.contentVideo = contentVideo;
    this.imageFengmian = imageFengmian;
    this.llBackAa = llBackAa;
    this.multiStateLayout = multiStateLayout;
    this.rootLayout = rootLayout;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so a null result can break out with id still
      // naming the missing view.
      id = R.id.base_list_recycler_view;
      RecyclerView baseListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseListRecyclerView == null) {
        break missingId;
      }

      id = R.id.contentVideo;
      FrameLayout contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

      id = R.id.image_fengmian;
      ImageView imageFengmian = ViewBindings.findChildViewById(rootView, id);
      if (imageFengmian == null) {
        break missingId;
      }

      id = R.id.llBack_aa;
      LinearLayout llBackAa = ViewBindings.findChildViewById(rootView, id);
      if (llBackAa == null) {
        break missingId;
      }

      // The cast runs only after the first four children are found. If any of them is absent, the
      // missing-ID error wins; otherwise, a root that is not a MultiStateLayout throws
      // ClassCastException here.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // rootView is passed both as the root and, via the earlier cast, as multiStateLayout.
      return new ActivityVideoBinding((MultiStateLayout) rootView, baseListRecyclerView,
          contentVideo, imageFengmian, llBackAa, multiStateLayout, rootLayout, videoLayout);
    }
    // Example: if llBack_aa is missing, the first three lookups succeed, id is R.id.llBack_aa, and
    // the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
