/*
 * Binds the layout_poster_marketing resource to a LinearLayout root plus an image view and a
 * ShareBillFooterView, matching the marketing2 binding except for the footer class. inflate always
 * goes through bind, which checks ivImg and then shareBillFooterView and throws for the first id
 * it cannot find. A returned binding therefore has both fields set.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.ShareBillFooterView;

public final class LayoutPosterMarketingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ShareBillFooterView shareBillFooterView;

  private LayoutPosterMarketingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ShareBillFooterView shareBillFooterView) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.shareBillFooterView = shareBillFooterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens through addView, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_poster_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterMarketingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.shareBillFooterView;
      // The view found for this id must be a ShareBillFooterView or a subclass of it; otherwise
      // this assignment throws ClassCastException.
      ShareBillFooterView shareBillFooterView = ViewBindings.findChildViewById(rootView, id);
      if (shareBillFooterView == null) {
        break missingId;
      }

      return new LayoutPosterMarketingBinding((LinearLayout) rootView, ivImg, shareBillFooterView);
    }
    // getResourceName turns the numeric id back into its resource name so the message names the
    // view, for example one ending in id/ivImg when the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
