/*
 * Turns the activity_account_binding layout into a typed holder of its LinearLayout root and six
 * child views. Both inflate methods build the view tree and pass the root to bind. bind is also
 * the entry point when the views already exist: it looks the children up one by one in a fixed
 * order and throws on the first one that is absent. A built instance never changes its references,
 * so callers can keep it for as long as the views live.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;

/**
 * Holds the views of activity_account_binding. Every field is set once in the constructor and is never null.
 */
public final class ActivityAccountBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ConstraintLayout clPhoneNumChange;

  @NonNull
  public final TextView tvAccountPhone;

  @NonNull
  public final Switch accountWeixinBind;

  @NonNull
  public final TextView tvAccountWechatName;

  @NonNull
  public final ConstraintLayout clAccountLogout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityAccountBindingBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleView, @NonNull ConstraintLayout clPhoneNumChange, @NonNull TextView tvAccountPhone, @NonNull Switch accountWeixinBind, @NonNull TextView tvAccountWechatName, @NonNull ConstraintLayout clAccountLogout) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.clPhoneNumChange = clPhoneNumChange;
    this.tvAccountPhone = tvAccountPhone;
    this.accountWeixinBind = accountWeixinBind;
    this.tvAccountWechatName = tvAccountWechatName;
    this.clAccountLogout = clAccountLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the narrower LinearLayout type instead of View, so callers need no cast to treat the
    // root as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the root
    // carries none until the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done by hand below, so with
    // attachToParent true the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_account_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed. Only a
    // full set of views reaches the return inside it, so the lines after the block run only on
    // failure.
    missingId: {
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.cl_phone_num_change;
      ConstraintLayout clPhoneNumChange = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumChange == null) {
        break missingId;
      }

      id = R.id.tvAccountPhone;
      TextView tvAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPhone == null) {
        break missingId;
      }

      id = R.id.accountWeixinBind;
      Switch accountWeixinBind = ViewBindings.findChildViewById(rootView, id);
      if (accountWeixinBind == null) {
        break missingId;
      }

      id = R.id.tvAccountWechatName;
      TextView tvAccountWechatName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountWechatName == null) {
        break missingId;
      }

      id = R.id.cl_account_logout;
      ConstraintLayout clAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (clAccountLogout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ActivityAccountBindingBinding((LinearLayout) rootView, titleView, clPhoneNumChange, tvAccountPhone, accountWeixinBind, tvAccountWechatName, clAccountLogout);
    }
    // Turns the numeric ID into its full resource name (package, type and entry) for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
