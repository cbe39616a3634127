/*
 * Wraps the mall_banner_item_view layout, whose root is a ConstraintLayout, in an object holding
 * one typed field, a RoundedImageView. A new tree can come from either inflate overload, or an
 * existing tree can go straight to bind. bind finds the image by ID and throws if it is absent.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.roundedimageview.RoundedImageView;
import com.evdetix.app.mall.R;

public final class MallBannerItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageView;

  private MallBannerItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallBannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching happens through
    // addView, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.mall_banner_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallBannerItemViewBinding bind(@NonNull View rootView) {
    // The child view is required; if it is missing, its ID is reported below.
    int id;
    // Even with a single child, the labelled block is used so that a missing imageView reaches the
    // same error path, with id set to R.id.imageView.
    missingId: {
      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException.
      return new MallBannerItemViewBinding((ConstraintLayout) rootView, imageView);
    }
    // getResourceName gives package:id/imageView, and this name is added to the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
