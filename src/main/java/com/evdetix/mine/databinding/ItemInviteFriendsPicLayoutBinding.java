/*
 * Gives typed access to the four children of item_invite_friends_pic_layout: an inner
 * ConstraintLayout, two image views and a text view. Callers either inflate the layout, optionally
 * attaching it to a parent, or pass an existing root to bind. Both paths end in bind, which checks
 * the children in order and is the only caller of the private constructor.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

public final class ItemInviteFriendsPicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemView;

  @NonNull
  public final ImageView ivInviteQrcode;

  @NonNull
  public final ImageView ivItemInvite;

  @NonNull
  public final TextView tvInviteQrcode;

  private ItemInviteFriendsPicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemView, @NonNull ImageView ivInviteQrcode,
      @NonNull ImageView ivItemInvite, @NonNull TextView tvInviteQrcode) {
    this.rootView = rootView;
    this.clItemView = clItemView;
    this.ivInviteQrcode = ivInviteQrcode;
    this.ivItemInvite = ivItemInvite;
    this.tvInviteQrcode = tvInviteQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendsPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendsPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_friends_pic_layout, parent, false);
    if (attachToParent) {
      // Runs only when the caller asks for it; passing attachToParent true therefore needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendsPicLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_item_view;
      // The lookup searches rootView's descendants for this ID.
      ConstraintLayout clItemView = ViewBindings.findChildViewById(rootView, id);
      if (clItemView == null) {
        break missingId;
      }

      id = R.id.iv_invite_qrcode;
      ImageView ivInviteQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteQrcode == null) {
        break missingId;
      }

      id = R.id.iv_item_invite;
      ImageView ivItemInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivItemInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_qrcode;
      TextView tvInviteQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteQrcode == null) {
        break missingId;
      }

      // All four lookups succeeded, so every field is non-null. The cast fails unless the layout's
      // top view is a ConstraintLayout.
      return new ItemInviteFriendsPicLayoutBinding((ConstraintLayout) rootView, clItemView,
          ivInviteQrcode, ivItemInvite, tvInviteQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
