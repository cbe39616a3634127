/*
 * Binds item_download_finished, keeping as final fields a root ConstraintLayout that holds a
 * CheckBox, an ImageView, a CornerMarkImageView cover and three text views. inflate produces the
 * root and passes it to bind. bind checks the six child ids in field order and either constructs
 * the binding or throws naming the first id not found. The constructor is private and construction
 * is all-or-nothing, so instances come only from inflate or bind, with every field non-null.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.mine.R;

public final class ItemDownloadFinishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFinishedCheckbox;

  @NonNull
  public final ImageView ivFinishedArrows;

  /**
   * Has type CornerMarkImageView, so bind requires the layout to use that class or a subclass for
   * iv_finished_cover.
   */
  @NonNull
  public final CornerMarkImageView ivFinishedCover;

  @NonNull
  public final TextView tvFinishedAlbumName;

  @NonNull
  public final TextView tvFinishedSpecialSubtitle;

  @NonNull
  public final TextView tvFinishedState;

  private ItemDownloadFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbFinishedCheckbox, @NonNull ImageView ivFinishedArrows,
      @NonNull CornerMarkImageView ivFinishedCover, @NonNull TextView tvFinishedAlbumName,
      @NonNull TextView tvFinishedSpecialSubtitle, @NonNull TextView tvFinishedState) {
    this.rootView = rootView;
    this.cbFinishedCheckbox = cbFinishedCheckbox;
    this.ivFinishedArrows = ivFinishedArrows;
    this.ivFinishedCover = ivFinishedCover;
    this.tvFinishedAlbumName = tvFinishedAlbumName;
    this.tvFinishedSpecialSubtitle = tvFinishedSpecialSubtitle;
    this.tvFinishedState = tvFinishedState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters while the method
    // still holds the layout root rather than the parent. That root is attached explicitly only on
    // request, and only a non-null parent can take it.
    View root = inflater.inflate(R.layout.item_download_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadFinishedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cb_finished_checkbox;
      CheckBox cbFinishedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbFinishedCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_finished_arrows;
      ImageView ivFinishedArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishedArrows == null) {
        break missingId;
      }

      id = R.id.iv_finished_cover;
      CornerMarkImageView ivFinishedCover = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishedCover == null) {
        break missingId;
      }

      id = R.id.tv_finished_album_name;
      TextView tvFinishedAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_finished_special_subtitle;
      TextView tvFinishedSpecialSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedSpecialSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_finished_state;
      TextView tvFinishedState = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedState == null) {
        break missingId;
      }

      // The root cast runs only after all six children were found, so a root that is not a
      // ConstraintLayout is detected last, as a ClassCastException.
      return new ItemDownloadFinishedBinding((ConstraintLayout) rootView, cbFinishedCheckbox,
          ivFinishedArrows, ivFinishedCover, tvFinishedAlbumName, tvFinishedSpecialSubtitle,
          tvFinishedState);
    }
    // For example, with only tv_finished_state absent, five lookups succeed and the exception
    // message names tv_finished_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
