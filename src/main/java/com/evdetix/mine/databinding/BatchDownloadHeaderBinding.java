/*
 * Gives typed access to the views of the batch_download_header layout, a ConstraintLayout root
 * with nine required descendants. Both inflate overloads inflate that layout and pass the root to
 * bind, which can also be called on a root inflated elsewhere. bind resolves every child by id in
 * a fixed order and only then calls the private constructor. A binding is therefore either
 * complete or never created, because the first absent id aborts with an exception naming it. All
 * fields are final, so one binding describes one view tree and a new tree needs a new bind call.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

/**
 * getRoot is the only route to the root view, while the nine children are public fields that
 * callers read directly.
 */
public final class BatchDownloadHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDownloadCheckbox;

  @NonNull
  public final ConstraintLayout clDownloadAudioHead;

  @NonNull
  public final ImageView ivDownloadAudioArrows;

  @NonNull
  public final CornerMarkImageView ivDownloadAudioCover;

  @NonNull
  public final LinearLayout llDownloadAudioLayout;

  @NonNull
  public final ShapeTextView stvDownloadAudioLabel;

  @NonNull
  public final TextView tvDownloadAudioAlbumName;

  @NonNull
  public final TextView tvDownloadAudioDescription;

  @NonNull
  public final TextView tvDownloadAudioSubtitle;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private BatchDownloadHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDownloadCheckbox, @NonNull ConstraintLayout clDownloadAudioHead,
      @NonNull ImageView ivDownloadAudioArrows, @NonNull CornerMarkImageView ivDownloadAudioCover,
      @NonNull LinearLayout llDownloadAudioLayout, @NonNull ShapeTextView stvDownloadAudioLabel,
      @NonNull TextView tvDownloadAudioAlbumName, @NonNull TextView tvDownloadAudioDescription,
      @NonNull TextView tvDownloadAudioSubtitle) {
    this.rootView = rootView;
    this.cbDownloadCheckbox = cbDownloadCheckbox;
    this.clDownloadAudioHead = clDownloadAudioHead;
    this.ivDownloadAudioArrows = ivDownloadAudioArrows;
    this.ivDownloadAudioCover = ivDownloadAudioCover;
    this.llDownloadAudioLayout = llDownloadAudioLayout;
    this.stvDownloadAudioLabel = stvDownloadAudioLabel;
    this.tvDownloadAudioAlbumName = tvDownloadAudioAlbumName;
    this.tvDownloadAudioDescription = tvDownloadAudioDescription;
    this.tvDownloadAudioSubtitle = tvDownloadAudioSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchDownloadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchDownloadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and a non-null parent only supplies layout params. When
    // attachToParent is true the view is added by hand, so parent must then be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.batch_download_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchDownloadHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cb_download_checkbox;
      // findChildViewById searches the descendants under rootView, not rootView itself, and yields
      // null if rootView is not a ViewGroup.
      CheckBox cbDownloadCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbDownloadCheckbox == null) {
        break missingId;
      }

      id = R.id.cl_download_audio_head;
      ConstraintLayout clDownloadAudioHead = ViewBindings.findChildViewById(rootView, id);
      if (clDownloadAudioHead == null) {
        break missingId;
      }

      id = R.id.iv_download_audio_arrows;
      ImageView ivDownloadAudioArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadAudioArrows == null) {
        break missingId;
      }

      id = R.id.iv_download_audio_cover;
      CornerMarkImageView ivDownloadAudioCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadAudioCover == null) {
        break missingId;
      }

      id = R.id.ll_download_audio_layout;
      LinearLayout llDownloadAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadAudioLayout == null) {
        break missingId;
      }

      id = R.id.stv_download_audio_label;
      ShapeTextView stvDownloadAudioLabel = ViewBindings.findChildViewById(rootView, id);
      if (stvDownloadAudioLabel == null) {
        break missingId;
      }

      id = R.id.tv_download_audio_album_name;
      TextView tvDownloadAudioAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAudioAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_download_audio_description;
      TextView tvDownloadAudioDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAudioDescription == null) {
        break missingId;
      }

      id = R.id.tv_download_audio_subtitle;
      TextView tvDownloadAudioSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAudioSubtitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new BatchDownloadHeaderBinding((ConstraintLayout) rootView, cbDownloadCheckbox,
          clDownloadAudioHead, ivDownloadAudioArrows, ivDownloadAudioCover, llDownloadAudioLayout,
          stvDownloadAudioLabel, tvDownloadAudioAlbumName, tvDownloadAudioDescription,
          tvDownloadAudioSubtitle);
    }
    // Runs only after a break, when id still holds the id that failed. Example: the checkbox is
    // found but cl_download_audio_head is missing, so the message ends with that id's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
