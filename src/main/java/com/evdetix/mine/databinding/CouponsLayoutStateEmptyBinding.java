/*
 * Holds the views of the coupons_layout_state_empty layout under a ConstraintLayout root: an
 * ImageView, a LinearLayout, two ShapeTextViews, a plain View and two TextViews. bind looks up
 * each child by id in order and fails fast with a NullPointerException naming the first one
 * missing. The inflate overloads only create the tree and delegate to bind. Every public field is
 * set once in the private constructor, so a returned binding carries all seven views.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

public final class CouponsLayoutStateEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoadEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ShapeTextView stvLoginNow;

  /**
   * Typed only as View, so any view class placed under title_view satisfies the lookup; a caller
   * needing a subclass has to cast it.
   */
  @NonNull
  public final View titleView;

  @NonNull
  public final ShapeTextView tvEmptyButton;

  @NonNull
  public final TextView tvGiftHint;

  @NonNull
  public final TextView tvLoadEmpty;

  private CouponsLayoutStateEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoadEmpty, @NonNull LinearLayout llEmpty,
      @NonNull ShapeTextView stvLoginNow, @NonNull View titleView,
      @NonNull ShapeTextView tvEmptyButton, @NonNull TextView tvGiftHint,
      @NonNull TextView tvLoadEmpty) {
    this.rootView = rootView;
    this.ivLoadEmpty = ivLoadEmpty;
    this.llEmpty = llEmpty;
    this.stvLoginNow = stvLoginNow;
    this.titleView = titleView;
    this.tvEmptyButton = tvEmptyButton;
    this.tvGiftHint = tvGiftHint;
    this.tvLoadEmpty = tvLoadEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsLayoutStateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result is detached and the caller
    // decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsLayoutStateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only lends layout params; whether the view is added to it is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.coupons_layout_state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsLayoutStateEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_load_empty;
      ImageView ivLoadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.stv_login_now;
      ShapeTextView stvLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (stvLoginNow == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Because the target type is View, this assignment cannot fail on class; only an absent id
      // stops the binding at this step.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This id is written in camel case unlike its neighbours, so the layout must declare it
      // exactly as tvEmptyButton for the lookup to succeed.
      id = R.id.tvEmptyButton;
      ShapeTextView tvEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyButton == null) {
        break missingId;
      }

      id = R.id.tv_gift_hint;
      TextView tvGiftHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftHint == null) {
        break missingId;
      }

      id = R.id.tv_load_empty;
      TextView tvLoadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadEmpty == null) {
        break missingId;
      }

      // The cast of rootView cannot be skipped: getRoot is declared to return ConstraintLayout, so
      // a different root type in the layout fails here.
      return new CouponsLayoutStateEmptyBinding((ConstraintLayout) rootView, ivLoadEmpty, llEmpty,
          stvLoginNow, titleView, tvEmptyButton, tvGiftHint, tvLoadEmpty);
    }
    // For example, if ll_empty is absent, the first lookup succeeds, id holds R.id.ll_empty, and
    // the thrown message ends with id/ll_empty; the remaining five lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
