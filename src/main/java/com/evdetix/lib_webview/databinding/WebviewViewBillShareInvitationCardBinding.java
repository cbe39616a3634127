/*
 * Binds the webview_view_bill_share_invitation_card layout, whose NestedScrollView root holds four
 * typed children: an ImageView, a ShapeImageView, an AppCompatImageView and an AppCompatTextView.
 * inflate creates the tree and calls bind. bind resolves the children in field order and then
 * builds the binding through the private constructor, so a returned instance never has a null
 * view.
 */
package com.evdetix.lib_webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_webview.R;
import com.lxj.androidktx.widget.ShapeImageView;

public final class WebviewViewBillShareInvitationCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final AppCompatTextView tvName;

  private WebviewViewBillShareInvitationCardBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageBg, @NonNull ShapeImageView ivAvatar,
      @NonNull AppCompatImageView ivQr, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.ivAvatar = ivAvatar;
    this.ivQr = ivQr;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewViewBillShareInvitationCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewViewBillShareInvitationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; addView runs on
    // parent when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.webview_view_bill_share_invitation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewViewBillShareInvitationCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The generic return is checked against ShapeImageView at this assignment, so a view of
      // another class under this ID throws ClassCastException instead of reaching the break.
      ShapeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivQr;
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All four lookups have succeeded here; the cast still throws ClassCastException if the
      // layout's root is not a NestedScrollView.
      return new WebviewViewBillShareInvitationCardBinding((NestedScrollView) rootView, imageBg,
          ivAvatar, ivQr, tvName);
    }
    // If ivQr was the failed lookup, id is R.id.ivQr, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
