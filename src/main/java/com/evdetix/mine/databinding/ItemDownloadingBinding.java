/*
 * Gives typed access to seven child views of the item_downloading layout: the same six ids that
 * ItemDownloadingAudioBinding looks up, plus tv_time. The inflate methods create the layout,
 * optionally attach it to a parent, and pass the root to bind. bind checks every view in
 * declaration order and builds the binding only when all of them are present; otherwise it throws
 * and names the first missing id.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.PlayButtonView;
import com.evdetix.mine.R;

public final class ItemDownloadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownloadingAlbumCover;

  @NonNull
  public final ImageView ivDownloadingDelete;

  @NonNull
  public final PlayButtonView mlDownloadButton;

  @NonNull
  public final LinearLayout tvDownloadingControlLayout;

  @NonNull
  public final TextView tvDownloadingName;

  @NonNull
  public final TextView tvDownloadingState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances exist only once bind has confirmed that all seven views are present;
   * none of the fields can then be null.
   */
  private ItemDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDownloadingAlbumCover, @NonNull ImageView ivDownloadingDelete,
      @NonNull PlayButtonView mlDownloadButton, @NonNull LinearLayout tvDownloadingControlLayout,
      @NonNull TextView tvDownloadingName, @NonNull TextView tvDownloadingState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDownloadingAlbumCover = ivDownloadingAlbumCover;
    this.ivDownloadingDelete = ivDownloadingDelete;
    this.mlDownloadButton = mlDownloadButton;
    this.tvDownloadingControlLayout = tvDownloadingControlLayout;
    this.tvDownloadingName = tvDownloadingName;
    this.tvDownloadingState = tvDownloadingState;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root given to bind, already cast to ConstraintLayout, so callers can use it
   * without casting again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, not the parent; that is
    // why bind always receives the item's own ConstraintLayout even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_downloading, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; calling it with a null parent and true would throw here,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step records its id first, so a break leaves id pointing at the view that was not
      // found; if only tv_time is missing, the first six lookups succeed and the error names
      // tv_time.
      id = R.id.iv_downloading_album_cover;
      ImageView ivDownloadingAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadingAlbumCover == null) {
        break missingId;
      }

      id = R.id.iv_downloading_delete;
      ImageView ivDownloadingDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadingDelete == null) {
        break missingId;
      }

      id = R.id.ml_download_button;
      PlayButtonView mlDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (mlDownloadButton == null) {
        break missingId;
      }

      id = R.id.tv_downloading_control_layout;
      LinearLayout tvDownloadingControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadingControlLayout == null) {
        break missingId;
      }

      id = R.id.tv_downloading_name;
      TextView tvDownloadingName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadingName == null) {
        break missingId;
      }

      id = R.id.tv_downloading_state;
      TextView tvDownloadingState = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadingState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when the last lookup succeeds; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemDownloadingBinding((ConstraintLayout) rootView, ivDownloadingAlbumCover,
          ivDownloadingDelete, mlDownloadButton, tvDownloadingControlLayout, tvDownloadingName,
          tvDownloadingState, tvTime);
    }
    // Looks up the human-readable resource name for the id kept by the labelled block, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
