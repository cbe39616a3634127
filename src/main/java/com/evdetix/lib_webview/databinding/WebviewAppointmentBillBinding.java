/*
 * Binds the webview_appointment_bill layout to typed fields: a ConstraintLayout root and two
 * ImageView children. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each child, casts the root and calls the private constructor, so every instance holds
 * non-null views.
 */
package com.evdetix.lib_webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_webview.R;

public final class WebviewAppointmentBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBillBackground;

  @NonNull
  public final ImageView wxCode;

  private WebviewAppointmentBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBillBackground, @NonNull ImageView wxCode) {
    this.rootView = rootView;
    this.ivBillBackground = ivBillBackground;
    this.wxCode = wxCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewAppointmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewAppointmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes the root's layout params; the root is
    // added by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.webview_appointment_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewAppointmentBillBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_bill_background;
      // findChildViewById returns null for an absent ID instead of throwing, which is what lets
      // the null check route control to the error path.
      ImageView ivBillBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBillBackground == null) {
        break missingId;
      }

      id = R.id.wx_code;
      ImageView wxCode = ViewBindings.findChildViewById(rootView, id);
      if (wxCode == null) {
        break missingId;
      }

      return new WebviewAppointmentBillBinding((ConstraintLayout) rootView, ivBillBackground,
          wxCode);
    }
    // Reached only by a break, with id still holding the lookup that failed; if only wx_code is
    // absent, the message carries the resource name of R.id.wx_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
