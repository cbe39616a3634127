/*
 * Binds the item_live_invite_card_layout tree: two nested containers, three images and five text
 * views, held in final public fields for direct use by callers. The inflate overloads produce the
 * root and delegate to bind. bind resolves the ten children in declaration order and either
 * returns a fully populated binding or throws for the first missing id. Callers fill the views
 * through these fields and use getRoot when the card must be added to a parent or handed to an
 * adapter.
 */
package com.evdetix.app.databinding;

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

import com.evdetix.app.R;

public final class ItemLiveInviteCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container inside the card, distinct from rootView, which is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clItemView;

  @NonNull
  public final ConstraintLayout clLiveInviteTopLayout;

  @NonNull
  public final ImageView ivInviteQrcode;

  @NonNull
  public final ImageView ivLiveInviteAvatar;

  @NonNull
  public final ImageView ivLiveInviteContent;

  @NonNull
  public final TextView tvInviteQrcode;

  @NonNull
  public final TextView tvLiveInviteName;

  @NonNull
  public final TextView tvLiveStartTime;

  @NonNull
  public final TextView tvLiveStartTitle;

  @NonNull
  public final TextView tvLiveWatchLiveTogether;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemLiveInviteCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemView, @NonNull ConstraintLayout clLiveInviteTopLayout,
      @NonNull ImageView ivInviteQrcode, @NonNull ImageView ivLiveInviteAvatar,
      @NonNull ImageView ivLiveInviteContent, @NonNull TextView tvInviteQrcode,
      @NonNull TextView tvLiveInviteName, @NonNull TextView tvLiveStartTime,
      @NonNull TextView tvLiveStartTitle, @NonNull TextView tvLiveWatchLiveTogether) {
    this.rootView = rootView;
    this.clItemView = clItemView;
    this.clLiveInviteTopLayout = clLiveInviteTopLayout;
    this.ivInviteQrcode = ivInviteQrcode;
    this.ivLiveInviteAvatar = ivLiveInviteAvatar;
    this.ivLiveInviteContent = ivLiveInviteContent;
    this.tvInviteQrcode = tvInviteQrcode;
    this.tvLiveInviteName = tvLiveInviteName;
    this.tvLiveStartTime = tvLiveStartTime;
    this.tvLiveStartTitle = tvLiveStartTitle;
    this.tvLiveWatchLiveTogether = tvLiveWatchLiveTogether;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveInviteCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params unless attachToParent is true. In that case parent
   * must be non-null, because addView is called on it without a check. Passing null with true
   * fails with a NullPointerException before bind runs.
   */
  @NonNull
  public static ItemLiveInviteCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_invite_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveInviteCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure. For example, if the avatar view is
    // missing, the two containers and the QR image have been found, id equals
    // R.id.iv_live_invite_avatar, and the later text views are never searched. Reordering these
    // steps changes which id a broken layout reports, not whether bind fails.
    missingId: {
      id = R.id.cl_item_view;
      ConstraintLayout clItemView = ViewBindings.findChildViewById(rootView, id);
      if (clItemView == null) {
        break missingId;
      }

      id = R.id.cl_live_invite_top_layout;
      ConstraintLayout clLiveInviteTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLiveInviteTopLayout == null) {
        break missingId;
      }

      id = R.id.iv_invite_qrcode;
      ImageView ivInviteQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteQrcode == null) {
        break missingId;
      }

      id = R.id.iv_live_invite_avatar;
      ImageView ivLiveInviteAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveInviteAvatar == null) {
        break missingId;
      }

      id = R.id.iv_live_invite_content;
      ImageView ivLiveInviteContent = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveInviteContent == null) {
        break missingId;
      }

      id = R.id.tv_invite_qrcode;
      TextView tvInviteQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteQrcode == null) {
        break missingId;
      }

      id = R.id.tv_live_invite_name;
      TextView tvLiveInviteName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveInviteName == null) {
        break missingId;
      }

      id = R.id.tv_live_start_time;
      TextView tvLiveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStartTime == null) {
        break missingId;
      }

      id = R.id.tv_live_start_title;
      TextView tvLiveStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStartTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_watch_live_together;
      TextView tvLiveWatchLiveTogether = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveWatchLiveTogether == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemLiveInviteCardLayoutBinding((ConstraintLayout) rootView, clItemView,
          clLiveInviteTopLayout, ivInviteQrcode, ivLiveInviteAvatar, ivLiveInviteContent,
          tvInviteQrcode, tvLiveInviteName, tvLiveStartTime, tvLiveStartTitle,
          tvLiveWatchLiveTogether);
    }
    // getResourceName turns the int id back into a string of the form package:id/entry, so the
    // message reads like Missing required view with ID: package:id/tv_live_start_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
