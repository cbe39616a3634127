package com.evdetix.app.shopping.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.shopping.cart.R;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;

/**
 * A view Binding object class for the layout item_coupons_layout.xml.
 * Provides direct access to all the child views. One of the primary benefits
 * of using viewBinding is compile-time safe code when interacting
 * with the views inside this layout.
 */
public final class ItemCouponsLayoutBinding implements ViewBinding {
  /**
   * This layout exposes no separate field for its root. Use getRoot to reach the LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child ConstraintLayout of this layout.
   */
  @NonNull
  public final ConstraintLayout clCouponsLeft;

  /**
   * The child ConstraintLayout of this layout.
   */
  @NonNull
  public final ConstraintLayout clCouponsRight;

  /**
   * The child ConstraintLayout of this layout.
   */
  @NonNull
  public final ShapeConstraintLayout clCouponsUser;

  /**
   * The child ImageView of this layout.
   */
  @NonNull
  public final AppCompatImageView ivCouponsHint;

  /**
   * The child ImageView of this layout.
   */
  @NonNull
  public final ImageView ivSelectCoupons;

  /**
   * The child LinearLayout of this layout.
   */
  @NonNull
  public final LinearLayout llCouponsView;

  /**
   * The child ShapeTextView of this layout.
   */
  @NonNull
  public final ShapeTextView stvCouponsImmediate;

  /**
   * The child TextView of this layout.
   */
  @NonNull
  public final TextView stvCouponsInfo;

  /**
   * The child TextView of this layout.
   */
  @NonNull
  public final TextView tvCouponsCondition;

  /**
   * The child TextView of this layout.
   */
  @NonNull
  public final TextView tvCouponsHint;

  /**
   * The child TextView of this layout.
   */
  @NonNull
  public final TextView tvCouponsName;

  /**
   * The child ShapeTextView of this layout.
   */
  @NonNull
  public final ShapeTextView tvCouponsNumber;

  /**
   * The child TextView of this layout.
   */
  @NonNull
  public final TextView tvCouponsTime;

  /**
   * The child TextView of this layout.
   */
  @NonNull
  public final TextView tvCouponsUseRule;

  /**
   * The child TextView of this layout.
   */
  @NonNull
  public final TextView tvCouponsValue;

  /**
   * Takes fifteen child references. Argument order must match the field order exactly, because
   * several parameters share a type and a swap would still compile.
   */
  private ItemCouponsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCouponsLeft, @NonNull ConstraintLayout clCouponsRight,
      @NonNull ShapeConstraintLayout clCouponsUser, @NonNull AppCompatImageView ivCouponsHint,
      @NonNull ImageView ivSelectCoupons, @NonNull LinearLayout llCouponsView,
      @NonNull ShapeTextView stvCouponsImmediate, @NonNull TextView stvCouponsInfo,
      @NonNull TextView tvCouponsCondition, @NonNull TextView tvCouponsHint,
      @NonNull TextView tvCouponsName, @NonNull ShapeTextView tvCouponsNumber,
      @NonNull TextView tvCouponsTime, @NonNull TextView tvCouponsUseRule,
      @NonNull TextView tvCouponsValue) {
    this.rootView = rootView;
    this.clCouponsLeft = clCouponsLeft;
    this.clCouponsRight = clCouponsRight;
    this.clCouponsUser = clCouponsUser;
    this.ivCouponsHint = ivCouponsHint;
    this.ivSelectCoupons = ivSelectCoupons;
    this.llCouponsView = llCouponsView;
    this.stvCouponsImmediate = stvCouponsImmediate;
    this.stvCouponsInfo = stvCouponsInfo;
    this.tvCouponsCondition = tvCouponsCondition;
    this.tvCouponsHint = tvCouponsHint;
    this.tvCouponsName = tvCouponsName;
    this.tvCouponsNumber = tvCouponsNumber;
    this.tvCouponsTime = tvCouponsTime;
    this.tvCouponsUseRule = tvCouponsUseRule;
    this.tvCouponsValue = tvCouponsValue;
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
  public static ItemCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the item's own root, so bind receives the LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.item_coupons_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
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
  public static ItemCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run in a fixed order. If several views are absent, only the first one in
    // this order is named in the exception.
    missingId: {
      id = R.id.cl_coupons_left;
      // The declared type acts as the cast. A view with this ID but of another class throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clCouponsLeft = ViewBindings.findChildViewById(rootView, id);
      if (clCouponsLeft == null) {
        break missingId;
      }

      id = R.id.cl_coupons_right;
      ConstraintLayout clCouponsRight = ViewBindings.findChildViewById(rootView, id);
      if (clCouponsRight == null) {
        break missingId;
      }

      id = R.id.cl_coupons_user;
      ShapeConstraintLayout clCouponsUser = ViewBindings.findChildViewById(rootView, id);
      if (clCouponsUser == null) {
        break missingId;
      }

      id = R.id.iv_coupons_hint;
      AppCompatImageView ivCouponsHint = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponsHint == null) {
        break missingId;
      }

      id = R.id.iv_select_coupons;
      // Typed as ImageView, so any ImageView subclass in the layout is accepted here.
      ImageView ivSelectCoupons = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCoupons == null) {
        break missingId;
      }

      id = R.id.ll_coupons_view;
      LinearLayout llCouponsView = ViewBindings.findChildViewById(rootView, id);
      if (llCouponsView == null) {
        break missingId;
      }

      id = R.id.stv_coupons_immediate;
      ShapeTextView stvCouponsImmediate = ViewBindings.findChildViewById(rootView, id);
      if (stvCouponsImmediate == null) {
        break missingId;
      }

      id = R.id.stv_coupons_info;
      TextView stvCouponsInfo = ViewBindings.findChildViewById(rootView, id);
      if (stvCouponsInfo == null) {
        break missingId;
      }

      id = R.id.tv_coupons_condition;
      TextView tvCouponsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupons_hint;
      TextView tvCouponsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsHint == null) {
        break missingId;
      }

      id = R.id.tv_coupons_name;
      TextView tvCouponsName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsName == null) {
        break missingId;
      }

      id = R.id.tv_coupons_number;
      ShapeTextView tvCouponsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsNumber == null) {
        break missingId;
      }

      id = R.id.tv_coupons_time;
      TextView tvCouponsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsTime == null) {
        break missingId;
      }

      id = R.id.tv_coupons_use_rule;
      TextView tvCouponsUseRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsUseRule == null) {
        break missingId;
      }

      id = R.id.tv_coupons_value;
      TextView tvCouponsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsValue == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed. A root that is not a LinearLayout
      // passes every check above and then fails here with ClassCastException.
      return new ItemCouponsLayoutBinding((LinearLayout) rootView, clCouponsLeft, clCouponsRight,
          clCouponsUser, ivCouponsHint, ivSelectCoupons, llCouponsView, stvCouponsImmediate,
          stvCouponsInfo, tvCouponsCondition, tvCouponsHint, tvCouponsName, tvCouponsNumber,
          tvCouponsTime, tvCouponsUseRule, tvCouponsValue);
    }
    // Reached only through a break, with id set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
