/*
 * Binds the views of the activity_redemption_code layout to typed fields so callers can reach them
 * without repeated lookups. Each inflate overload inflates the layout and passes the root to bind.
 * bind looks up six required children in a fixed order and builds the binding only if every one is
 * found; otherwise it throws, naming the first absent ID. Instances are immutable and keep the
 * ConstraintLayout root that getRoot returns.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;

public final class ActivityRedemptionCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRedemptionInput;

  @NonNull
  public final ImageView ivRedemptionBackground;

  @NonNull
  public final RelativeLayout rlContentLayout;

  @NonNull
  public final ShapeTextView stvSetLogout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvRedemptionTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityRedemptionCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRedemptionInput, @NonNull ImageView ivRedemptionBackground,
      @NonNull RelativeLayout rlContentLayout, @NonNull ShapeTextView stvSetLogout,
      @NonNull TitleView titleView, @NonNull TextView tvRedemptionTitle) {
    this.rootView = rootView;
    this.etRedemptionInput = etRedemptionInput;
    this.ivRedemptionBackground = ivRedemptionBackground;
    this.rlContentLayout = rlContentLayout;
    this.stvSetLogout = stvSetLogout;
    this.titleView = titleView;
    this.tvRedemptionTitle = tvRedemptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedemptionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedemptionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here, but parent is still passed so the root gets layout
    // params that fit that parent type.
    View root = inflater.inflate(R.layout.activity_redemption_code, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedemptionCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so when a check breaks out it still holds the ID that was
      // not found, and later views are not searched.
      id = R.id.et_redemption_input;
      EditText etRedemptionInput = ViewBindings.findChildViewById(rootView, id);
      if (etRedemptionInput == null) {
        break missingId;
      }

      id = R.id.iv_redemption_background;
      ImageView ivRedemptionBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivRedemptionBackground == null) {
        break missingId;
      }

      id = R.id.rl_content_layout;
      RelativeLayout rlContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlContentLayout == null) {
        break missingId;
      }

      id = R.id.stv_set_logout;
      ShapeTextView stvSetLogout = ViewBindings.findChildViewById(rootView, id);
      if (stvSetLogout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_redemption_title;
      TextView tvRedemptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedemptionTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityRedemptionCodeBinding((ConstraintLayout) rootView, etRedemptionInput,
          ivRedemptionBackground, rlContentLayout, stvSetLogout, titleView, tvRedemptionTitle);
    }
    // This point is reached only through a break; getResourceName turns the int into a full name
    // in the form package:id/tv_redemption_title, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
