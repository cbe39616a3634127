/*
 * Gives a typed handle on the select_coupons_dialog layout, whose ConstraintLayout root holds a
 * single required FrameLayout. inflate builds the tree and calls bind, which fails with a
 * NullPointerException naming fl_select_coupons if that child is absent.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class SelectCouponsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null on every instance; bind is the only path to the constructor and checks it first.
   */
  @NonNull
  public final FrameLayout flSelectCoupons;

  private SelectCouponsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSelectCoupons) {
    this.rootView = rootView;
    this.flSelectCoupons = flSelectCoupons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCouponsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCouponsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself, so addView below is the one place it joins parent;
    // attachToParent true with a null parent makes that call throw.
    View root = inflater.inflate(R.layout.select_coupons_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCouponsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.fl_select_coupons;
      FrameLayout flSelectCoupons = ViewBindings.findChildViewById(rootView, id);
      if (flSelectCoupons == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new SelectCouponsDialogBinding((ConstraintLayout) rootView, flSelectCoupons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
