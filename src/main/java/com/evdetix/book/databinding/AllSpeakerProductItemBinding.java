/*
 * Binds the all_speaker_product_item layout. Inflation produces the root, bind resolves six
 * required children by ID into final fields, and the instance exposes them along with the root. A
 * missing child aborts bind with a NullPointerException that names its ID. A layout edit that
 * drops or renames one of these views therefore fails the first time the layout is bound, not
 * later when the field is used.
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

public final class AllSpeakerProductItemBinding implements ViewBinding {
  /**
   * Returned by getRoot(). The layout's top element must be a ConstraintLayout, or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAllSpeakerProductFree;

  @NonNull
  public final ImageView ivAllSpeakerProductImage;

  @NonNull
  public final TextView tvAllSpeakerProductDeletePrice;

  @NonNull
  public final TextView tvAllSpeakerProductDetail;

  @NonNull
  public final TextView tvAllSpeakerProductName;

  @NonNull
  public final ShapeTextView tvAllSpeakerProductType;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private AllSpeakerProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAllSpeakerProductFree, @NonNull ImageView ivAllSpeakerProductImage,
      @NonNull TextView tvAllSpeakerProductDeletePrice, @NonNull TextView tvAllSpeakerProductDetail,
      @NonNull TextView tvAllSpeakerProductName, @NonNull ShapeTextView tvAllSpeakerProductType) {
    this.rootView = rootView;
    this.ivAllSpeakerProductFree = ivAllSpeakerProductFree;
    this.ivAllSpeakerProductImage = ivAllSpeakerProductImage;
    this.tvAllSpeakerProductDeletePrice = tvAllSpeakerProductDeletePrice;
    this.tvAllSpeakerProductDetail = tvAllSpeakerProductDetail;
    this.tvAllSpeakerProductName = tvAllSpeakerProductName;
    this.tvAllSpeakerProductType = tvAllSpeakerProductType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllSpeakerProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllSpeakerProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens separately below, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.all_speaker_product_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllSpeakerProductItemBinding bind(@NonNull View rootView) {
    // missingId holds the ID being looked up, so the exception can name the missing view.
    int missingId;

    // required fields check
    view_broken_warning_fixed:
    {
      // Lookups run in declaration order and stop at the first null. For example, if both the
      // image and the name view are absent, only the image ID is reported.
      missingId = R.id.iv_all_speaker_product_free;
      ImageView ivAllSpeakerProductFree = ViewBindings.findChildViewById(rootView, R.id.iv_all_speaker_product_free);
      if (ivAllSpeakerProductFree == null) break view_broken_warning_fixed;
      missingId = R.id.iv_all_speaker_product_image;
      ImageView ivAllSpeakerProductImage = ViewBindings.findChildViewById(rootView, R.id.iv_all_speaker_product_image);
      if (ivAllSpeakerProductImage == null) break view_broken_warning_fixed;
      missingId = R.id.tv_all_speaker_product_delete_price;
      TextView tvAllSpeakerProductDeletePrice = ViewBindings.findChildViewById(rootView, R.id.tv_all_speaker_product_delete_price);
      if (tvAllSpeakerProductDeletePrice == null) break view_broken_warning_fixed;
      missingId = R.id.tv_all_speaker_product_detail;
      TextView tvAllSpeakerProductDetail = ViewBindings.findChildViewById(rootView, R.id.tv_all_speaker_product_detail);
      if (tvAllSpeakerProductDetail == null) break view_broken_warning_fixed;
      missingId = R.id.tv_all_speaker_product_name;
      TextView tvAllSpeakerProductName = ViewBindings.findChildViewById(rootView, R.id.tv_all_speaker_product_name);
      if (tvAllSpeakerProductName == null) break view_broken_warning_fixed;
      missingId = R.id.tv_all_speaker_product_type;
      // This ShapeTextView is the com.evdetix.lib_common class. The layout must declare that
      // exact type, or the assignment fails with ClassCastException.
      ShapeTextView tvAllSpeakerProductType = ViewBindings.findChildViewById(rootView, R.id.tv_all_speaker_product_type);
      if (tvAllSpeakerProductType == null) break view_broken_warning_fixed;

      // The root is cast only after every lookup has passed, so a missing child is reported before
      // a wrong root type would be.
      return new AllSpeakerProductItemBinding((ConstraintLayout) rootView, ivAllSpeakerProductFree,
          ivAllSpeakerProductImage, tvAllSpeakerProductDeletePrice, tvAllSpeakerProductDetail,
          tvAllSpeakerProductName, tvAllSpeakerProductType);
    }
    // getResourceName turns the numeric ID left in missingId into a readable resource name for the
    // message.
    String missingId_name = rootView.getResources().getResourceName(missingId);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId_name));
  }
}
