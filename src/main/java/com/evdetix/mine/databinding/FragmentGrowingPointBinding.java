/*
 * Collects the views of the fragment_growing_point layout, rooted at a ConstraintLayout, into a
 * holder with twelve final typed child fields. inflate builds the tree and calls bind, which looks
 * up each child by ID in a fixed order and passes them, with the root, to the private constructor.
 * Here the MultiStateLayout and the NestedScrollView are ordinary children found by their own IDs,
 * not the root. A child that cannot be found ends binding with a NullPointerException that names
 * its resource.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.GradientImageView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

public final class FragmentGrowingPointBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, exposed only through getRoot and distinct from every public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAccountAction;

  @NonNull
  public final GradientImageView ivAccountBg;

  /**
   * Unlike a layout whose root is the MultiStateLayout, this is a separate view found under the
   * root by its own ID.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final ShapeTextView stvAccount;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountDescription;

  @NonNull
  public final TextView tvAccountHint;

  @NonNull
  public final TextView tvAccountInstructions;

  @NonNull
  public final TextView tvGrowingPoint;

  private FragmentGrowingPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAccountAction, @NonNull GradientImageView ivAccountBg,
      @NonNull MultiStateLayout multiStateLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlList, @NonNull RecyclerView rvAccount,
      @NonNull ShapeTextView stvAccount, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvAccountDescription, @NonNull TextView tvAccountHint,
      @NonNull TextView tvAccountInstructions, @NonNull TextView tvGrowingPoint) {
    this.rootView = rootView;
    this.ivAccountAction = ivAccountAction;
    this.ivAccountBg = ivAccountBg;
    this.multiStateLayout = multiStateLayout;
    this.nestedScrollView = nestedScrollView;
    this.rlList = rlList;
    this.rvAccount = rvAccount;
    this.stvAccount = stvAccount;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountDescription = tvAccountDescription;
    this.tvAccountHint = tvAccountHint;
    this.tvAccountInstructions = tvAccountInstructions;
    this.tvGrowingPoint = tvGrowingPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrowingPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root carries no layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrowingPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the parent only supplies layout params. When
    // attachToParent is true, addView attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_growing_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrowingPointBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a null result breaks out of the labelled block, it still
    // holds the ID that failed.
    int id;
    missingId: {
      id = R.id.iv_account_action;
      ImageView ivAccountAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountAction == null) {
        break missingId;
      }

      id = R.id.iv_account_bg;
      GradientImageView ivAccountBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountBg == null) {
        break missingId;
      }

      // Looked up like any other child, so a layout without this ID fails binding here even though
      // the root itself exists.
      id = R.id.multiStateLayout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlList;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.stv_account;
      ShapeTextView stvAccount = ViewBindings.findChildViewById(rootView, id);
      if (stvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_account_description;
      TextView tvAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDescription == null) {
        break missingId;
      }

      id = R.id.tv_account_hint;
      TextView tvAccountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHint == null) {
        break missingId;
      }

      id = R.id.tv_account_instructions;
      TextView tvAccountInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInstructions == null) {
        break missingId;
      }

      id = R.id.tv_growing_point;
      TextView tvGrowingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowingPoint == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root that is not a
      // ConstraintLayout shows up as a ClassCastException only when every ID resolves.
      return new FragmentGrowingPointBinding((ConstraintLayout) rootView, ivAccountAction,
          ivAccountBg, multiStateLayout, nestedScrollView, rlList, rvAccount, stvAccount,
          tvAccountBalance, tvAccountDescription, tvAccountHint, tvAccountInstructions,
          tvGrowingPoint);
    }
    // Reports only the first missing ID in lookup order. For example, if both rv_account and
    // tv_growing_point are absent, the message names rv_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
