/*
 * Wraps an in-book search tip bar: a root LinearLayout holding a close ImageView and a total-count
 * text view. Instances come from either inflate overload, which end in bind, or from bind on an
 * existing root. bind looks up both children by id and throws naming the first one that is
 * missing.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

public final class ViewInnerSearchTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  private ViewInnerSearchTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull AppCompatTextView tvTotalCount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInnerSearchTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInnerSearchTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater to derive layout params while attach stays false;
    // adding the root below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_inner_search_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInnerSearchTipBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break keeps the failed id in id. For example, when ivClose is found
    // but tvTotalCount is not, id ends up holding tvTotalCount.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      AppCompatTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the cast throws ClassCastException for a root that
      // is not a LinearLayout.
      return new ViewInnerSearchTipBinding((LinearLayout) rootView, ivClose, tvTotalCount);
    }
    // The id is turned into its resource name for the message, giving text ending in
    // ":id/tvTotalCount" in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
