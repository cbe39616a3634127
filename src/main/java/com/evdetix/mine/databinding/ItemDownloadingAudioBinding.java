/*
 * Gives typed access to the six child views of the item_downloading_audio layout, whose
 * ConstraintLayout root is exposed through getRoot. The two inflate methods create the layout and
 * hand its root to bind. bind can also be called on a root created elsewhere. bind resolves the
 * views one after another and fails with a NullPointerException that names the first id it could
 * not find.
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

public final class ItemDownloadingAudioBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each public field is
   * set once and is never null.
   */
  private ItemDownloadingAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDownloadingAlbumCover, @NonNull ImageView ivDownloadingDelete,
      @NonNull PlayButtonView mlDownloadButton,
      @NonNull LinearLayout tvDownloadingControlLayout, @NonNull TextView tvDownloadingName,
      @NonNull TextView tvDownloadingState) {
    this.rootView = rootView;
    this.ivDownloadingAlbumCover = ivDownloadingAlbumCover;
    this.ivDownloadingDelete = ivDownloadingDelete;
    this.mlDownloadButton = mlDownloadButton;
    this.tvDownloadingControlLayout = tvDownloadingControlLayout;
    this.tvDownloadingName = tvDownloadingName;
    this.tvDownloadingState = tvDownloadingState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadingAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a standalone root: there is no parent to supply layout params and nothing to
    // attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadingAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that attaching happens only through the
    // explicit addView below; the parent is still passed so the root's layout params can come from
    // it.
    View root = inflater.inflate(R.layout.item_downloading_audio, parent, false);
    // When this is true the parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadingAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id is set before each lookup so that it names the failing view when the code breaks
      // out of the block, e.g. a missing delete icon leaves R.id.iv_downloading_delete in id.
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view error.
      return new ItemDownloadingAudioBinding((ConstraintLayout) rootView, ivDownloadingAlbumCover,
          ivDownloadingDelete, mlDownloadButton, tvDownloadingControlLayout, tvDownloadingName,
          tvDownloadingState);
    }
    // Runs only after a break, and resolves the id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
