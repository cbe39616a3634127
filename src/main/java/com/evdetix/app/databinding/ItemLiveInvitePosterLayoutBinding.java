/*
 * Binds the item_live_invite_poster_layout tree, which needs only two image children: the QR code
 * image and the content image. inflate builds the root without attaching it, optionally adds it to
 * the parent, and passes it to bind. bind checks both ids in order and throws a
 * NullPointerException naming the first absent one.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ItemLiveInvitePosterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInviteQrcode;

  @NonNull
  public final ImageView ivLiveInviteContent;

  private ItemLiveInvitePosterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInviteQrcode, @NonNull ImageView ivLiveInviteContent) {
    this.rootView = rootView;
    this.ivInviteQrcode = ivInviteQrcode;
    this.ivLiveInviteContent = ivLiveInviteContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveInvitePosterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ItemLiveInvitePosterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_invite_poster_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveInvitePosterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If iv_invite_qrcode is missing, iv_live_invite_content is never looked up and the error
    // names iv_invite_qrcode. The root must be a ConstraintLayout or the later cast throws.
    missingId: {
      id = R.id.iv_invite_qrcode;
      ImageView ivInviteQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteQrcode == null) {
        break missingId;
      }

      id = R.id.iv_live_invite_content;
      ImageView ivLiveInviteContent = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveInviteContent == null) {
        break missingId;
      }

      return new ItemLiveInvitePosterLayoutBinding((ConstraintLayout) rootView, ivInviteQrcode,
          ivLiveInviteContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
