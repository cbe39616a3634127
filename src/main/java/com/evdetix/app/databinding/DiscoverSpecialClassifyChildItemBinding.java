/*
 * Wraps the discover_special_classify_child_item layout in a typed object holding its
 * ConstraintLayout root, one ImageView and one TextView. Both inflate overloads inflate the layout
 * and pass its root to bind. bind alone calls the private constructor, and only after both
 * children are found.
 */
package com.evdetix.app.databinding;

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

import com.evdetix.app.R;

public final class DiscoverSpecialClassifyChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSpecialClassifyCover;

  @NonNull
  public final TextView tvSpecialClassifyTitle;

  private DiscoverSpecialClassifyChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSpecialClassifyCover, @NonNull TextView tvSpecialClassifyTitle) {
    this.rootView = rootView;
    this.ivSpecialClassifyCover = ivSpecialClassifyCover;
    this.tvSpecialClassifyTitle = tvSpecialClassifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverSpecialClassifyChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverSpecialClassifyChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the root itself for bind. addView below
    // attaches on request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.discover_special_classify_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverSpecialClassifyChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The cover is looked up before the title, so if both are absent the exception names
    // R.id.iv_special_classify_cover.
    missingId: {
      id = R.id.iv_special_classify_cover;
      ImageView ivSpecialClassifyCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialClassifyCover == null) {
        break missingId;
      }

      id = R.id.tv_special_classify_title;
      TextView tvSpecialClassifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialClassifyTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout root is of
      // another type.
      return new DiscoverSpecialClassifyChildItemBinding((ConstraintLayout) rootView,
          ivSpecialClassifyCover, tvSpecialClassifyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
