/*
 * Gives typed access to the nine child views of the fragment_zl_membership_shop layout plus its
 * ConstraintLayout root. The inflate overloads build the tree and hand the root to bind. bind
 * looks up each child by ID in a fixed order and passes them to the private constructor, or throws
 * on the first one missing.
 */
package com.evdetix.mine.databinding;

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

import com.evdetix.mine.R;

/**
 * Can only be obtained through bind, which guarantees that all nine child fields are non-null.
 */
public final class FragmentZlMembershipShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMembershipShopArrows;

  @NonNull
  public final ImageView ivMembershipShopBottom;

  @NonNull
  public final ImageView ivMembershipShopMiddle;

  @NonNull
  public final ImageView ivMembershipShopTop;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvCheckDetail;

  /**
   * Despite its tv prefix, this field is typed and looked up as an ImageView; the cast in bind
   * fails if the layout uses another class.
   */
  @NonNull
  public final ImageView tvCheckDetailArrows;

  @NonNull
  public final TextView tvMembershipShopBalance;

  @NonNull
  public final TextView tvMembershipShopBalanceUnit;

  private FragmentZlMembershipShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMembershipShopArrows, @NonNull ImageView ivMembershipShopBottom,
      @NonNull ImageView ivMembershipShopMiddle, @NonNull ImageView ivMembershipShopTop,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvCheckDetail,
      @NonNull ImageView tvCheckDetailArrows, @NonNull TextView tvMembershipShopBalance,
      @NonNull TextView tvMembershipShopBalanceUnit) {
    this.rootView = rootView;
    this.ivMembershipShopArrows = ivMembershipShopArrows;
    this.ivMembershipShopBottom = ivMembershipShopBottom;
    this.ivMembershipShopMiddle = ivMembershipShopMiddle;
    this.ivMembershipShopTop = ivMembershipShopTop;
    this.tvAccountBalance = tvAccountBalance;
    this.tvCheckDetail = tvCheckDetail;
    this.tvCheckDetailArrows = tvCheckDetailArrows;
    this.tvMembershipShopBalance = tvMembershipShopBalance;
    this.tvMembershipShopBalanceUnit = tvMembershipShopBalanceUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZlMembershipShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZlMembershipShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_zl_membership_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentZlMembershipShopBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends in an exception naming its ID.
    int id;
    // On a break, id names the lookup that failed. Example: if only tv_check_detail is absent, six
    // lookups pass and the message names that ID.
    missingId: {
      id = R.id.iv_membership_shop_arrows;
      ImageView ivMembershipShopArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipShopArrows == null) {
        break missingId;
      }

      id = R.id.iv_membership_shop_bottom;
      ImageView ivMembershipShopBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipShopBottom == null) {
        break missingId;
      }

      id = R.id.iv_membership_shop_middle;
      ImageView ivMembershipShopMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipShopMiddle == null) {
        break missingId;
      }

      id = R.id.iv_membership_shop_top;
      ImageView ivMembershipShopTop = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipShopTop == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_check_detail;
      TextView tvCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tv_check_detail_arrows;
      ImageView tvCheckDetailArrows = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetailArrows == null) {
        break missingId;
      }

      id = R.id.tv_membership_shop_balance;
      TextView tvMembershipShopBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipShopBalance == null) {
        break missingId;
      }

      id = R.id.tv_membership_shop_balance_unit;
      TextView tvMembershipShopBalanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipShopBalanceUnit == null) {
        break missingId;
      }

      // Arguments follow constructor order; ImageView and TextView each repeat, so a swap between
      // same-typed children would compile unnoticed.
      return new FragmentZlMembershipShopBinding((ConstraintLayout) rootView, ivMembershipShopArrows,
          ivMembershipShopBottom, ivMembershipShopMiddle, ivMembershipShopTop, tvAccountBalance,
          tvCheckDetail, tvCheckDetailArrows, tvMembershipShopBalance, tvMembershipShopBalanceUnit);
    }
    // Turns the numeric ID into its resource name; the exception type is NullPointerException even
    // though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
