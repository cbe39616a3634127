/*
 * Binds the item_live_invite_wave_layout tree. It has the same ten ids as the card binding plus
 * iv_live_invite_logo, eleven required children in all. The flow is inflate to an unattached root,
 * an optional addView, then bind. bind resolves every child in declaration order and throws a
 * NullPointerException naming the first absent id. A layout variant that drops the logo image
 * therefore cannot be bound with this class, even if every other view is present.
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

public final class ItemLiveInviteWaveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Extra image absent from the card binding. It is still required, so bind fails if the layout
   * lacks it.
   */
  @NonNull
  public final ImageView ivLiveInviteLogo;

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
   * Reachable only through bind, so each argument has passed a null check before it is stored.
   */
  private ItemLiveInviteWaveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemView, @NonNull ConstraintLayout clLiveInviteTopLayout,
      @NonNull ImageView ivInviteQrcode, @NonNull ImageView ivLiveInviteAvatar,
      @NonNull ImageView ivLiveInviteContent, @NonNull ImageView ivLiveInviteLogo,
      @NonNull TextView tvInviteQrcode, @NonNull TextView tvLiveInviteName,
      @NonNull TextView tvLiveStartTime, @NonNull TextView tvLiveStartTitle,
      @NonNull TextView tvLiveWatchLiveTogether) {
    this.rootView = rootView;
    this.clItemView = clItemView;
    this.clLiveInviteTopLayout = clLiveInviteTopLayout;
    this.ivInviteQrcode = ivInviteQrcode;
    this.ivLiveInviteAvatar = ivLiveInviteAvatar;
    this.ivLiveInviteContent = ivLiveInviteContent;
    this.ivLiveInviteLogo = ivLiveInviteLogo;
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
  public static ItemLiveInviteWaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent with attachToParent false still gives the root layout params matching that
   * parent. With attachToParent true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemLiveInviteWaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_invite_wave_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveInviteWaveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the shared error path knows which one failed. With
    // eleven checks in sequence, a layout missing both tv_live_invite_name and tv_live_start_time
    // reports only tv_live_invite_name, the earlier of the two.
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

      // Must be found like the others; there is no fallback to a null field.
      id = R.id.iv_live_invite_logo;
      ImageView ivLiveInviteLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveInviteLogo == null) {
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

      // Casts the root to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException even when every child was found.
      return new ItemLiveInviteWaveLayoutBinding((ConstraintLayout) rootView, clItemView,
          clLiveInviteTopLayout, ivInviteQrcode, ivLiveInviteAvatar, ivLiveInviteContent,
          ivLiveInviteLogo, tvInviteQrcode, tvLiveInviteName, tvLiveStartTime, tvLiveStartTitle,
          tvLiveWatchLiveTogether);
    }
    // Converts the failing int id to its package:id/entry name so the exception text identifies
    // the view by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
