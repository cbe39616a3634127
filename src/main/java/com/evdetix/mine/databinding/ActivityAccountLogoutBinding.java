/*
 * Wraps the activity_account_logout layout: its LinearLayout root, the TitleView, a
 * ConstraintLayout, a CheckBox and four TextViews. inflate and bind work as in the other bindings
 * of this package. bind checks the seven children in field order, stops at the first absent one
 * and reports it by resource name through a NullPointerException.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;

/**
 * Holds the views of activity_account_logout. Every field is set once in the constructor and is never null.
 */
public final class ActivityAccountLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final CheckBox cbLogout;

  @NonNull
  public final TextView tvApplyLogout;

  @NonNull
  public final TextView tvThinkAgain;

  @NonNull
  public final TextView tvRevocation;

  /**
   * Only bind calls this, and only after every lookup succeeded, which is what lets all seven
   * fields be marked NonNull.
   */
  private ActivityAccountLogoutBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleView, @NonNull TextView tvAccount, @NonNull ConstraintLayout clAgreement, @NonNull CheckBox cbLogout, @NonNull TextView tvApplyLogout, @NonNull TextView tvThinkAgain, @NonNull TextView tvRevocation) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvAccount = tvAccount;
    this.clAgreement = clAgreement;
    this.cbLogout = cbLogout;
    this.tvApplyLogout = tvApplyLogout;
    this.tvThinkAgain = tvThinkAgain;
    this.tvRevocation = tvRevocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater builds no layout params for the root, and the root
    // has none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below, after inflation,
    // which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_account_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLogoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so when a lookup yields null and the block is left, id
    // names exactly that view. For example, if cbLogout is absent, the message names its ID and
    // the three later views are never looked up.
    missingId: {
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.clAgreement;
      ConstraintLayout clAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clAgreement == null) {
        break missingId;
      }

      id = R.id.cbLogout;
      CheckBox cbLogout = ViewBindings.findChildViewById(rootView, id);
      if (cbLogout == null) {
        break missingId;
      }

      id = R.id.tv_apply_logout;
      TextView tvApplyLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyLogout == null) {
        break missingId;
      }

      id = R.id.tv_think_again;
      TextView tvThinkAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkAgain == null) {
        break missingId;
      }

      id = R.id.tv_revocation;
      TextView tvRevocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRevocation == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new ActivityAccountLogoutBinding((LinearLayout) rootView, titleView, tvAccount, clAgreement, cbLogout, tvApplyLogout, tvThinkAgain, tvRevocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break; the message ends with the resource name of the first view not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
