/*
 * Wraps the fragment_account_recharge layout and gives typed access to thirteen child views under
 * a ConstraintLayout root: an AdView, a MultiStateLayout, a NestedScrollView, a RecyclerView, two
 * ShapeTextViews, a WebView and six TextViews. The inflate overloads create the view tree and can
 * attach it to a parent. bind then resolves every child by ID, builds the binding only when all
 * thirteen are present, and otherwise throws an exception naming the first one missing. The fields
 * are public and final, so callers reach the views directly for the life of the binding.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.AdView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

public final class FragmentAccountRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final ShapeTextView stvAccount;

  @NonNull
  public final ShapeTextView stvExchange;

  @NonNull
  public final TextView tvAccountBalance;

  /**
   * Despite the tv prefix this field is a WebView, so its content must be loaded through WebView
   * calls; setText is not available on it.
   */
  @NonNull
  public final WebView tvAccountDescription;

  @NonNull
  public final TextView tvAccountHint;

  @NonNull
  public final TextView tvAccountInstructions;

  @NonNull
  public final TextView tvAccountService;

  @NonNull
  public final TextView tvOtherHint;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Private, so instances come only from bind, which has checked each of the thirteen views for
   * null before calling this.
   */
  private FragmentAccountRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull MultiStateLayout multiStateLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvAccount,
      @NonNull ShapeTextView stvAccount, @NonNull ShapeTextView stvExchange,
      @NonNull TextView tvAccountBalance, @NonNull WebView tvAccountDescription,
      @NonNull TextView tvAccountHint, @NonNull TextView tvAccountInstructions,
      @NonNull TextView tvAccountService, @NonNull TextView tvOtherHint,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.adView = adView;
    this.multiStateLayout = multiStateLayout;
    this.nestedScrollView = nestedScrollView;
    this.rvAccount = rvAccount;
    this.stvAccount = stvAccount;
    this.stvExchange = stvExchange;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountDescription = tvAccountDescription;
    this.tvAccountHint = tvAccountHint;
    this.tvAccountInstructions = tvAccountInstructions;
    this.tvAccountService = tvAccountService;
    this.tvOtherHint = tvOtherHint;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so placing the root in
    // a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_recharge, parent, false);
    // The inflater was told not to attach, so this is the only place the root joins parent. A null
    // parent combined with a true flag throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountRechargeBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run in field order, from adView to tvRecharge. id is overwritten before
    // each search, so when a lookup returns null it still holds that view's ID for the message
    // below.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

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

      id = R.id.stv_exchange;
      ShapeTextView stvExchange = ViewBindings.findChildViewById(rootView, id);
      if (stvExchange == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      // The generic lookup returns whatever view has this ID. If that view is not a WebView, the
      // assignment throws ClassCastException instead of the missing-view error.
      id = R.id.tv_account_description;
      WebView tvAccountDescription = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_account_service;
      TextView tvAccountService = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountService == null) {
        break missingId;
      }

      id = R.id.tv_other_hint;
      TextView tvOtherHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherHint == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. All views are handed to the
      // constructor in the same order as its parameter list.
      return new FragmentAccountRechargeBinding((ConstraintLayout) rootView, adView,
          multiStateLayout, nestedScrollView, rvAccount, stvAccount, stvExchange, tvAccountBalance,
          tvAccountDescription, tvAccountHint, tvAccountInstructions, tvAccountService, tvOtherHint,
          tvRecharge);
    }
    // Example: if tv_account_hint is absent, the first eight lookups succeed, the ninth breaks
    // with id set to R.id.tv_account_hint, and the message ends with id/tv_account_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
