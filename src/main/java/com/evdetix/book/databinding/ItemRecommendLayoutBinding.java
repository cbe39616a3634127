/*
 * Holds a recommendation item layout whose LinearLayout root has one image child,
 * iv_item_recommend. Each inflate overload ends in bind, which locates that child by ID and wraps
 * both views.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class ItemRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemRecommend;

  private ItemRecommendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemRecommend) {
    this.rootView = rootView;
    this.ivItemRecommend = ivItemRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is looked up. If it is missing, control skips the return and the resource
    // name of iv_item_recommend goes into the exception message. A root that is not a LinearLayout
    // fails the cast instead.
    missingId: {
      id = R.id.iv_item_recommend;
      ImageView ivItemRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRecommend == null) {
        break missingId;
      }

      return new ItemRecommendLayoutBinding((LinearLayout) rootView, ivItemRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
