package com.evdetix.app.shopping.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.shopping.cart.R;

/**
 * A view Binding object class for the layout coupons_show_dialog.xml.
 * Provides direct access to all the child views. One of the primary benefits
 * of using viewBinding is compile-time safe code when interacting
 * with the views inside this layout.
 */
public final class CouponsShowDialogBinding implements ViewBinding {
  /**
   * Holds the layout root and one reference per child view. bind builds an instance only after
   * every lookup returned non-null, so all fields are non-null for callers.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout of this layout.
   */
  @NonNull
  public final LinearLayout flCoupons;

  /**
   * The child ImageView of this layout.
   */
  @NonNull
  public final AppCompatImageView ivLeftClone;

  /**
   * The child RecyclerView of this layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The child TextView of this layout.
   */
  @NonNull
  public final AppCompatTextView textSelectCoupon;

  /**
   * The child ImageView of this layout.
   */
  @NonNull
  public final AppCompatImageView tvClonePreferential;

  private CouponsShowDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flCoupons,
      @NonNull AppCompatImageView ivLeftClone, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textSelectCoupon,
      @NonNull AppCompatImageView tvClonePreferential) {
    this.rootView = rootView;
    this.flCoupons = flCoupons;
    this.ivLeftClone = ivLeftClone;
    this.recyclerView = recyclerView;
    this.textSelectCoupon = textSelectCoupon;
    this.tvClonePreferential = tvClonePreferential;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The method used to inflate viewBinding object for this layout.
   *
   * @param inflater  The Layout Inflater object that is responsible for inflating the layout
   * @param parent The ViewGroup object of  the parent of the layout
   * @param attachToParent The value that indicate if the layout should be attached to its parent
   * @return A new instance of viewBinding associated with this Layout.
   */
  @NonNull
  public static CouponsShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.coupons_show_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This inflate method calls the {@link #inflate(LayoutInflater, ViewGroup, boolean)} using
   * the provided LayoutInflater, a null parent and value of {@code attachToParent=false}.
   *
   * @param inflater  The Layout Inflater object that is responsible for inflating the layout.
   * @return a new instance of viewBinding associated with this Layout.
   */
  @NonNull
  public static CouponsShowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsShowDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id holding that view's ID and breaks out, so the exception names
    // the first missing view in lookup order.
    missingId: {
      // flCoupons is the root itself, not a child. This cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout flCoupons = (LinearLayout) rootView;
      id = R.id.iv_left_clone;
      AppCompatImageView ivLeftClone = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftClone == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_select_coupon;
      AppCompatTextView textSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textSelectCoupon == null) {
        break missingId;
      }

      id = R.id.tv_clone_preferential;
      AppCompatImageView tvClonePreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvClonePreferential == null) {
        break missingId;
      }

      return new CouponsShowDialogBinding((LinearLayout) rootView, flCoupons, ivLeftClone,
          recyclerView, textSelectCoupon, tvClonePreferential);
    }
    // Turns the numeric ID into a readable name in package:type/entry form, ending in
    // id/recycler_view for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
