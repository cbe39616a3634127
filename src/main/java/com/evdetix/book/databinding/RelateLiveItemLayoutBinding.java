/*
 * Binds the relate_live_item_layout resource, a ConstraintLayout root with four required children,
 * to typed fields. Inflating hands the root to bind. bind finds the children in order and either
 * builds the binding or throws a NullPointerException naming the first absent id.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class RelateLiveItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLivePic;

  @NonNull
  public final ShapeTextView stvLiveWatch;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLiveTitle;

  private RelateLiveItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLivePic, @NonNull ShapeTextView stvLiveWatch,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.ivLivePic = ivLivePic;
    this.stvLiveWatch = stvLiveWatch;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelateLiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; attaching happens separately through
   * addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static RelateLiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.relate_live_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Its cast comes last, after all four lookups, so a missing
   * child is reported before a wrong root type.
   */
  @NonNull
  public static RelateLiveItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_live_pic;
      ImageView ivLivePic = ViewBindings.findChildViewById(rootView, id);
      if (ivLivePic == null) {
        break missingId;
      }

      id = R.id.stv_live_watch;
      ShapeTextView stvLiveWatch = ViewBindings.findChildViewById(rootView, id);
      if (stvLiveWatch == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which keeps the @NonNull fields non-null.
      return new RelateLiveItemLayoutBinding((ConstraintLayout) rootView, ivLivePic, stvLiveWatch,
          tvLiveStatus, tvLiveTitle);
    }
    // Example: if only tv_live_title is missing, the first three lookups succeed, id is
    // R.id.tv_live_title, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
