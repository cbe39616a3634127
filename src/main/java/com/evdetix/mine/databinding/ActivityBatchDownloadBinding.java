/*
 * Binds the activity_batch_download layout: a header with cover, name, album, description and
 * label, a list of items, and a bottom bar with cancel, delete and batch-deletion texts plus a
 * checkbox. Callers get an instance from inflate or bind, and bind resolves every child view once
 * by id, in a fixed order. The result is an immutable set of final view references that all share
 * the single root passed to bind. A missing view stops binding with an exception that names the
 * first id not found.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

public final class ActivityBatchDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDownloadCheckbox;

  @NonNull
  public final ConstraintLayout clDownloadAudioHead;

  @NonNull
  public final ImageView ivDownloadAudioCover;

  @NonNull
  public final LinearLayout llDownloadAudioBottomLayout;

  @NonNull
  public final LinearLayout llDownloadAudioLayout;

  @NonNull
  public final RecyclerView rcDownloadAudioList;

  @NonNull
  public final ShapeTextView stvDownloadAudioLabel;

  /**
   * Held only as a plain View, so code that needs a more specific type must cast it itself.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvDownloadAudioAlbumName;

  @NonNull
  public final TextView tvDownloadAudioBatchDeletion;

  @NonNull
  public final TextView tvDownloadAudioCancel;

  @NonNull
  public final TextView tvDownloadAudioDelete;

  @NonNull
  public final TextView tvDownloadAudioDescription;

  @NonNull
  public final TextView tvDownloadAudioName;

  @NonNull
  public final TextView tvDownloadAudioPosition;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private ActivityBatchDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDownloadCheckbox, @NonNull ConstraintLayout clDownloadAudioHead,
      @NonNull ImageView ivDownloadAudioCover, @NonNull LinearLayout llDownloadAudioBottomLayout,
      @NonNull LinearLayout llDownloadAudioLayout, @NonNull RecyclerView rcDownloadAudioList,
      @NonNull ShapeTextView stvDownloadAudioLabel, @NonNull View titleLayout,
      @NonNull TextView tvDownloadAudioAlbumName, @NonNull TextView tvDownloadAudioBatchDeletion,
      @NonNull TextView tvDownloadAudioCancel, @NonNull TextView tvDownloadAudioDelete,
      @NonNull TextView tvDownloadAudioDescription, @NonNull TextView tvDownloadAudioName,
      @NonNull TextView tvDownloadAudioPosition) {
    this.rootView = rootView;
    this.cbDownloadCheckbox = cbDownloadCheckbox;
    this.clDownloadAudioHead = clDownloadAudioHead;
    this.ivDownloadAudioCover = ivDownloadAudioCover;
    this.llDownloadAudioBottomLayout = llDownloadAudioBottomLayout;
    this.llDownloadAudioLayout = llDownloadAudioLayout;
    this.rcDownloadAudioList = rcDownloadAudioList;
    this.stvDownloadAudioLabel = stvDownloadAudioLabel;
    this.titleLayout = titleLayout;
    this.tvDownloadAudioAlbumName = tvDownloadAudioAlbumName;
    this.tvDownloadAudioBatchDeletion = tvDownloadAudioBatchDeletion;
    this.tvDownloadAudioCancel = tvDownloadAudioCancel;
    this.tvDownloadAudioDelete = tvDownloadAudioDelete;
    this.tvDownloadAudioDescription = tvDownloadAudioDescription;
    this.tvDownloadAudioName = tvDownloadAudioName;
    this.tvDownloadAudioPosition = tvDownloadAudioPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may still supply layout params during inflation, but passing false keeps the
    // returned view equal to the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_batch_download, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both the checkbox and
      // title_layout were absent, the message would name cb_download_checkbox, because this check
      // comes first.
      id = R.id.cb_download_checkbox;
      // findChildViewById is generic, so a view that has this id but is not a CheckBox fails with
      // ClassCastException on assignment rather than taking the missing-id path.
      CheckBox cbDownloadCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbDownloadCheckbox == null) {
        break missingId;
      }

      id = R.id.cl_download_audio_head;
      ConstraintLayout clDownloadAudioHead = ViewBindings.findChildViewById(rootView, id);
      if (clDownloadAudioHead == null) {
        break missingId;
      }

      id = R.id.iv_download_audio_cover;
      ImageView ivDownloadAudioCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadAudioCover == null) {
        break missingId;
      }

      id = R.id.ll_download_audio_bottom_layout;
      LinearLayout llDownloadAudioBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadAudioBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_download_audio_layout;
      LinearLayout llDownloadAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadAudioLayout == null) {
        break missingId;
      }

      id = R.id.rc_download_audio_list;
      RecyclerView rcDownloadAudioList = ViewBindings.findChildViewById(rootView, id);
      if (rcDownloadAudioList == null) {
        break missingId;
      }

      id = R.id.stv_download_audio_label;
      ShapeTextView stvDownloadAudioLabel = ViewBindings.findChildViewById(rootView, id);
      if (stvDownloadAudioLabel == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Any view type with this id passes, since the target type is View.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_download_audio_album_name;
      TextView tvDownloadAudioAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAudioAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_download_audio_batch_deletion;
      TextView tvDownloadAudioBatchDeletion = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAudioBatchDeletion == null) {
        break missingId;
      }

      id = R.id.tv_download_audio_cancel;
      TextView tvDownloadAudioCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAudioCancel == null) {
        break missingId;
      }

      id = R.id.tv_download_audio_delete;
      TextView tvDownloadAudioDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAudioDelete == null) {
        break missingId;
      }

      id = R.id.tv_download_audio_description;
      TextView tvDownloadAudioDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAudioDescription == null) {
        break missingId;
      }

      id = R.id.tv_download_audio_name;
      TextView tvDownloadAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAudioName == null) {
        break missingId;
      }

      id = R.id.tv_download_audio_position;
      TextView tvDownloadAudioPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAudioPosition == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root itself must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ActivityBatchDownloadBinding((ConstraintLayout) rootView, cbDownloadCheckbox,
          clDownloadAudioHead, ivDownloadAudioCover, llDownloadAudioBottomLayout,
          llDownloadAudioLayout, rcDownloadAudioList, stvDownloadAudioLabel, titleLayout,
          tvDownloadAudioAlbumName, tvDownloadAudioBatchDeletion, tvDownloadAudioCancel,
          tvDownloadAudioDelete, tvDownloadAudioDescription, tvDownloadAudioName,
          tvDownloadAudioPosition);
    }
    // id still holds the value assigned just before the failed check, so the message names exactly
    // that view, e.g. a missing rc_download_audio_list yields a name ending in
    // id/rc_download_audio_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
