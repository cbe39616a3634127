/*
 * Binds the small_view_bill_share_user layout: a RelativeLayout root, also published as
 * rlBillShareUser, with two AppCompatImageViews, a LinearLayout, an AppCompatTextView and a
 * ShapeTextView beneath it. Both inflate methods end in bind. bind resolves five children by id in
 * order, casts the root for rlBillShareUser, and only then builds the binding.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.lxj.androidktx.widget.ShapeTextView;

public final class SmallViewBillShareUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivUserHead;

  @NonNull
  public final LinearLayout llUserHead;

  /**
   * Same object as the private rootView returned by getRoot; both names come from casting the one
   * view given to bind.
   */
  @NonNull
  public final RelativeLayout rlBillShareUser;

  @NonNull
  public final AppCompatTextView tvUserIntro;

  @NonNull
  public final ShapeTextView tvUserTag;

  private SmallViewBillShareUserBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivUserHead,
      @NonNull LinearLayout llUserHead, @NonNull RelativeLayout rlBillShareUser,
      @NonNull AppCompatTextView tvUserIntro, @NonNull ShapeTextView tvUserTag) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivUserHead = ivUserHead;
    this.llUserHead = llUserHead;
    this.rlBillShareUser = rlBillShareUser;
    this.tvUserIntro = tvUserIntro;
    this.tvUserTag = tvUserTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallViewBillShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallViewBillShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout root rather than parent.
    // Attaching is done below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.small_view_bill_share_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallViewBillShareUserBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so leaving the block early carries the failing id to the
    // throw. For example, if ivLogo and ivUserHead resolve but llUserHead does not, the error
    // names llUserHead, and tvUserIntro and tvUserTag are never searched.
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      AppCompatImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llUserHead;
      LinearLayout llUserHead = ViewBindings.findChildViewById(rootView, id);
      if (llUserHead == null) {
        break missingId;
      }

      // The root is taken by cast, not by id lookup, so it is never reported missing. A root of
      // another type throws ClassCastException at this point, after the first three lookups have
      // passed.
      RelativeLayout rlBillShareUser = (RelativeLayout) rootView;

      id = R.id.tvUserIntro;
      AppCompatTextView tvUserIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntro == null) {
        break missingId;
      }

      id = R.id.tvUserTag;
      ShapeTextView tvUserTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTag == null) {
        break missingId;
      }

      return new SmallViewBillShareUserBinding((RelativeLayout) rootView, ivLogo, ivUserHead,
          llUserHead, rlBillShareUser, tvUserIntro, tvUserTag);
    }
    // getResourceName converts the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
