/*
 * Binds the view_product_corner_mark layout: a LinearLayoutCompat root, published both through
 * getRoot and as llAllGoodsTop, plus an image view, a ShapeConstraintLayout and two text views.
 * bind resolves ivVideo, sclProduct, stvBought and stvProduct by id in that order and throws on
 * the first one that is absent. Both inflate overloads route through it.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ViewProductCornerMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final LinearLayoutCompat llAllGoodsTop;

  @NonNull
  public final ShapeConstraintLayout sclProduct;

  @NonNull
  public final ShapeTextView stvBought;

  /**
   * Although it shares the stv prefix with stvBought, this field is an AppCompatTextView rather
   * than a ShapeTextView, so the two are typed differently.
   */
  @NonNull
  public final AppCompatTextView stvProduct;

  private ViewProductCornerMarkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivVideo, @NonNull LinearLayoutCompat llAllGoodsTop,
      @NonNull ShapeConstraintLayout sclProduct, @NonNull ShapeTextView stvBought,
      @NonNull AppCompatTextView stvProduct) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.llAllGoodsTop = llAllGoodsTop;
    this.sclProduct = sclProduct;
    this.stvBought = stvBought;
    this.stvProduct = stvProduct;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductCornerMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductCornerMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the attach step below is explicit, so the binding wraps the
    // LinearLayoutCompat root whether or not a parent is given.
    View root = inflater.inflate(R.layout.view_product_corner_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductCornerMarkBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was looked up last.
    int id;
    missingId: {
      id = R.id.ivVideo;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // No id lookup: the root itself serves as llAllGoodsTop, so id still holds R.id.ivVideo. A
      // root of another type throws ClassCastException here, after ivVideo has been found.
      LinearLayoutCompat llAllGoodsTop = (LinearLayoutCompat) rootView;

      id = R.id.sclProduct;
      ShapeConstraintLayout sclProduct = ViewBindings.findChildViewById(rootView, id);
      if (sclProduct == null) {
        break missingId;
      }

      id = R.id.stvBought;
      ShapeTextView stvBought = ViewBindings.findChildViewById(rootView, id);
      if (stvBought == null) {
        break missingId;
      }

      id = R.id.stvProduct;
      AppCompatTextView stvProduct = ViewBindings.findChildViewById(rootView, id);
      if (stvProduct == null) {
        break missingId;
      }

      return new ViewProductCornerMarkBinding((LinearLayoutCompat) rootView, ivVideo,
          llAllGoodsTop, sclProduct, stvBought, stvProduct);
    }
    // Example: with ivVideo and sclProduct present but stvBought absent, the message names
    // R.id.stvBought, and stvProduct is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
