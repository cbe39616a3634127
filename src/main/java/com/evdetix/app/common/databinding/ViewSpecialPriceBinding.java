/*
 * Binds a view tree rooted at a ShapeConstraintLayout and keeps an ImageView and an
 * AppCompatTextView found by id. It also exposes the root itself a second time, as sclRoot.
 * inflate delegates to bind, which checks the two children in order and throws with the name of
 * the first one missing.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class ViewSpecialPriceBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewRight20;

  /**
   * Not looked up by id: bind assigns the root view itself, so sclRoot and getRoot() are the same
   * object.
   */
  @NonNull
  public final ShapeConstraintLayout sclRoot;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ViewSpecialPriceBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imageViewRight20, @NonNull ShapeConstraintLayout sclRoot,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.imageViewRight20 = imageViewRight20;
    this.sclRoot = sclRoot;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecialPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecialPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching happens below only when asked. A null parent
    // with attachToParent true fails with NullPointerException.
    View root = inflater.inflate(R.layout.view_special_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecialPriceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image_view_right_20;
      ImageView imageViewRight20 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight20 == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root of the wrong type throws
      // ClassCastException before tvPrice is searched, even if tvPrice is also missing.
      ShapeConstraintLayout sclRoot = (ShapeConstraintLayout) rootView;

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ViewSpecialPriceBinding((ShapeConstraintLayout) rootView, imageViewRight20,
          sclRoot, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
