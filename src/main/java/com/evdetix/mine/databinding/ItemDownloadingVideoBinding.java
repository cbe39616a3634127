/*
 * Gives typed access to the views of the item_downloading_video layout, using the same seven ids,
 * field types and lookup order as ItemDownloadingBinding. It differs only in the layout resource
 * that inflate uses. bind checks ids only, not which layout produced the root, so it accepts any
 * ConstraintLayout root that contains all seven ids. Callers go through inflate or bind, and bind
 * either returns a fully populated binding or throws on the first missing view.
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

public final class ItemDownloadingVideoBinding implements ViewBinding {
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
   * Private, so the only way in is bind, which guarantees that every argument was found and is
   * non-null.
   */
  private ItemDownloadingVideoBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the root passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // For cases with no container: no layout params are taken from a parent, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item's own root; the parent only supplies layout
    // params, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_downloading_video, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so callers that attach must pass a
      // real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadingVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still names the failing view. For
      // example, if the album cover is present but the delete icon is absent, the message names
      // iv_downloading_delete, and the later five views are not searched for.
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

      // Reached only after all seven views are found; a root that is not a ConstraintLayout fails
      // at this cast instead.
      return new ItemDownloadingVideoBinding((ConstraintLayout) rootView, ivDownloadingAlbumCover,
          ivDownloadingDelete, mlDownloadButton, tvDownloadingControlLayout, tvDownloadingName,
          tvDownloadingState, tvTime);
    }
    // Reached only via break; it converts the stored id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
