/*
 * Binds the binding_phone_error_fragment layout to five typed child views under a
 * FractionTranslateLayout root. Both inflate overloads end in bind, which searches the ids in a
 * fixed order. It either returns a binding holding all five references or throws a
 * NullPointerException naming the first id it could not find. getRoot returns the root typed as
 * FractionTranslateLayout, so callers get that type without a cast.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.login.view.FractionTranslateLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class BindingPhoneErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final FractionTranslateLayout rootView;

  @NonNull
  public final ShapeTextView tvBindingAnotherPhone;

  @NonNull
  public final TextView tvBindingClose;

  @NonNull
  public final ShapeTextView tvBindingCurWechat;

  @NonNull
  public final TextView tvBindingHint;

  @NonNull
  public final TextView tvBindingPhoneInfo;

  /**
   * Private; bind is the sole caller and passes only views it has already checked for null.
   */
  private BindingPhoneErrorFragmentBinding(@NonNull FractionTranslateLayout rootView,
      @NonNull ShapeTextView tvBindingAnotherPhone, @NonNull TextView tvBindingClose,
      @NonNull ShapeTextView tvBindingCurWechat, @NonNull TextView tvBindingHint,
      @NonNull TextView tvBindingPhoneInfo) {
    this.rootView = rootView;
    this.tvBindingAnotherPhone = tvBindingAnotherPhone;
    this.tvBindingClose = tvBindingClose;
    this.tvBindingCurWechat = tvBindingCurWechat;
    this.tvBindingHint = tvBindingHint;
    this.tvBindingPhoneInfo = tvBindingPhoneInfo;
  }

  @Override
  @NonNull
  public FractionTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindingPhoneErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindingPhoneErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below only on request, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.binding_phone_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindingPhoneErrorFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each search so that a break reports the current lookup; with
      // tv_binding_hint missing, the first three searches succeed and the message names
      // tv_binding_hint.
      id = R.id.tv_binding_another_phone;
      ShapeTextView tvBindingAnotherPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingAnotherPhone == null) {
        break missingId;
      }

      id = R.id.tv_binding_close;
      TextView tvBindingClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingClose == null) {
        break missingId;
      }

      id = R.id.tv_binding_cur_wechat;
      ShapeTextView tvBindingCurWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingCurWechat == null) {
        break missingId;
      }

      id = R.id.tv_binding_hint;
      TextView tvBindingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingHint == null) {
        break missingId;
      }

      id = R.id.tv_binding_phone_info;
      TextView tvBindingPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingPhoneInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a
      // FractionTranslateLayout.
      return new BindingPhoneErrorFragmentBinding((FractionTranslateLayout) rootView,
          tvBindingAnotherPhone, tvBindingClose, tvBindingCurWechat, tvBindingHint,
          tvBindingPhoneInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
