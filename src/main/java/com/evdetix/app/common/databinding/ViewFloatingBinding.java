/*
 * Holds typed references for the view_floating layout, whose ConstraintLayout root is also exposed
 * as cyOperatingLayout, plus two required image views. The inflate overloads inflate the layout
 * and hand its root to bind, which looks up iv_operating and then iv_operating_close before
 * building the holder.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;

@SuppressWarnings("unused")
public final class ViewFloatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills both from a single cast of the root.
   */
  @NonNull
  public final ConstraintLayout cyOperatingLayout;

  @NonNull
  public final AppCompatImageView ivOperating;

  @NonNull
  public final AppCompatImageView ivOperatingClose;

  private ViewFloatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cyOperatingLayout, @NonNull AppCompatImageView ivOperating,
      @NonNull AppCompatImageView ivOperatingClose) {
    this.rootView = rootView;
    this.cyOperatingLayout = cyOperatingLayout;
    this.ivOperating = ivOperating;
    this.ivOperatingClose = ivOperatingClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only lends layout params; attaching is a separate step so the
    // returned root is always the inflated view.
    View root = inflater.inflate(R.layout.view_floating, parent, false);
    // A true attachToParent requires a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    ConstraintLayout cyOperatingLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_operating;
      AppCompatImageView ivOperating = ViewBindings.findChildViewById(rootView, id);
      if (ivOperating == null) {
        break missingId;
      }

      // Reached only after iv_operating was found; id is overwritten so a failure from here on
      // reports iv_operating_close.
      id = R.id.iv_operating_close;
      AppCompatImageView ivOperatingClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOperatingClose == null) {
        break missingId;
      }

      return new ViewFloatingBinding((ConstraintLayout) rootView, cyOperatingLayout, ivOperating,
          ivOperatingClose);
    }
    // If both images are absent, the first break fires with id set to iv_operating, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
