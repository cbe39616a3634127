/*
 * Binds the view_like layout, whose root is a LinearLayout, to one image view and three text views
 * found by id. The root is exposed twice, through getRoot and through the public llLike field, and
 * both refer to the same object. bind checks ids in the order ivLikeIcon, tvLikeNum,
 * tvLikeNumLeft, tv_num_bottom and stops at the first one that is absent.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;

public final class ViewLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLikeIcon;

  /**
   * Not looked up by id: bind assigns the root view here, so changes made through llLike act on
   * the whole layout.
   */
  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  @NonNull
  public final AppCompatTextView tvLikeNumLeft;

  @NonNull
  public final AppCompatTextView tvNumBottom;

  private ViewLikeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLikeIcon,
      @NonNull LinearLayout llLike, @NonNull AppCompatTextView tvLikeNum,
      @NonNull AppCompatTextView tvLikeNumLeft, @NonNull AppCompatTextView tvNumBottom) {
    this.rootView = rootView;
    this.ivLikeIcon = ivLikeIcon;
    this.llLike = llLike;
    this.tvLikeNum = tvLikeNum;
    this.tvLikeNumLeft = tvLikeNumLeft;
    this.tvNumBottom = tvNumBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLikeBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was looked up last.
    int id;
    missingId: {
      id = R.id.ivLikeIcon;
      AppCompatImageView ivLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeIcon == null) {
        break missingId;
      }

      // This cast runs after ivLikeIcon is found, so a root that is not a LinearLayout fails with
      // a ClassCastException only when that first child exists. id keeps R.id.ivLikeIcon because
      // no lookup happens for llLike.
      LinearLayout llLike = (LinearLayout) rootView;

      id = R.id.tvLikeNum;
      AppCompatTextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvLikeNumLeft;
      AppCompatTextView tvLikeNumLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumLeft == null) {
        break missingId;
      }

      // A failure here reports the resource name of R.id.tv_num_bottom, not the field name
      // tvNumBottom.
      id = R.id.tv_num_bottom;
      AppCompatTextView tvNumBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvNumBottom == null) {
        break missingId;
      }

      return new ViewLikeBinding((LinearLayout) rootView, ivLikeIcon, llLike, tvLikeNum,
          tvLikeNumLeft, tvNumBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
