/*
 * Binds the view_bill_share_user layout, collecting its RelativeLayout root, six image views, a
 * LinearLayout and a text view into one object. inflate makes the tree and defers to bind, which
 * finds each child in turn and throws on the first missing one, so any constructed instance has
 * every field set. The root is exposed twice, through getRoot and through rlBillShareUser.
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

public final class ViewBillShareUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeftQoute1;

  @NonNull
  public final AppCompatImageView ivLeftQoute2;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivRightQoute;

  @NonNull
  public final AppCompatImageView ivUserHead;

  @NonNull
  public final LinearLayout llUserHead;

  @NonNull
  public final RelativeLayout rlBillShareUser;

  @NonNull
  public final AppCompatTextView tvUserIntro;

  @NonNull
  public final AppCompatImageView tvUserTag;

  /**
   * Private; bind is the sole caller and passes only views it has already checked for null.
   */
  private ViewBillShareUserBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivLeftQoute1, @NonNull AppCompatImageView ivLeftQoute2,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivRightQoute,
      @NonNull AppCompatImageView ivUserHead, @NonNull LinearLayout llUserHead,
      @NonNull RelativeLayout rlBillShareUser, @NonNull AppCompatTextView tvUserIntro,
      @NonNull AppCompatImageView tvUserTag) {
    this.rootView = rootView;
    this.ivLeftQoute1 = ivLeftQoute1;
    this.ivLeftQoute2 = ivLeftQoute2;
    this.ivLogo = ivLogo;
    this.ivRightQoute = ivRightQoute;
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
  public static ViewBillShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout params while leaving it
    // detached until the step below.
    View root = inflater.inflate(R.layout.view_bill_share_user, parent, false);
    // Requires a non-null parent; with null and attachToParent true, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillShareUserBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set, for the error message below.
    int id;
    // Each lookup overwrites id before searching, so on a break id names exactly the view that was
    // not found; with ivLogo missing, the later lookups for ivRightQoute onward never run.
    missingId: {
      id = R.id.ivLeftQoute1;
      AppCompatImageView ivLeftQoute1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftQoute1 == null) {
        break missingId;
      }

      id = R.id.ivLeftQoute2;
      AppCompatImageView ivLeftQoute2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftQoute2 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivRightQoute;
      AppCompatImageView ivRightQoute = ViewBindings.findChildViewById(rootView, id);
      if (ivRightQoute == null) {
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

      // No lookup and no null check here: rlBillShareUser is the root itself, so this cast fails
      // unless the layout's root is a RelativeLayout, and the field and getRoot return one object.
      RelativeLayout rlBillShareUser = (RelativeLayout) rootView;

      id = R.id.tvUserIntro;
      AppCompatTextView tvUserIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntro == null) {
        break missingId;
      }

      id = R.id.tvUserTag;
      AppCompatImageView tvUserTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTag == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same RelativeLayout object as
      // rlBillShareUser.
      return new ViewBillShareUserBinding((RelativeLayout) rootView, ivLeftQoute1, ivLeftQoute2,
          ivLogo, ivRightQoute, ivUserHead, llUserHead, rlBillShareUser, tvUserIntro, tvUserTag);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
