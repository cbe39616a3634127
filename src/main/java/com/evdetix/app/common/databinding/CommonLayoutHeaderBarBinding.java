/*
 * Holds typed references to the views of the common_layout_header_bar layout: a RelativeLayout
 * root with two image views and two text views. Both inflate overloads inflate the layout and hand
 * the result to bind, which looks up the four children by id in a fixed order and fails on the
 * first missing id. The public root field and getRoot return the same RelativeLayout, because bind
 * uses the root view itself for that field instead of searching for it.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;

public final class CommonLayoutHeaderBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  /**
   * Same object as rootView. It is the inflated root cast, not a child found by id, so no lookup
   * can fail for it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CommonLayoutHeaderBarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull RelativeLayout root, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.root = root;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so layout params still come from parent.
    // Attachment is a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutHeaderBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    @SuppressWarnings("nullness")
    String missingId;
    int id;
    // Lookups run ivLeft, ivRight, tvRight, tvTitle. On the first null, id still holds that view's
    // id and control drops to the throw after the block.
    missingId: {
      id = R.id.ivLeft;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout, and this happens
      // before the two text views are looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvRight;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonLayoutHeaderBarBinding((RelativeLayout) rootView, ivLeft, ivRight, root,
          tvRight, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads as a
    // resource reference rather than a bare number.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
