/*
 * Binds the reading item layout R.layout.item_reading_view to typed fields. inflate creates the
 * view tree and passes it to bind. bind finds the book image, the progress label and four text
 * views by id under the root, and throws on the first one that is missing. The root itself must be
 * a ShapeConstraintLayout and is held both as the private root and as scontraintLayout.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemReadingViewBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imageBookView;

  /**
   * Same object as the root, taken by a cast in bind rather than by an id search.
   */
  @NonNull
  public final ShapeConstraintLayout scontraintLayout;

  @NonNull
  public final ShapeTextView textProgress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPublishInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after every required view has been found, so no field is ever
   * null.
   */
  private ItemReadingViewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imageBookView, @NonNull ShapeConstraintLayout scontraintLayout,
      @NonNull ShapeTextView textProgress, @NonNull TextView tvDescription,
      @NonNull TextView tvPublishInfo, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBookView = imageBookView;
    this.scontraintLayout = scontraintLayout;
    this.textProgress = textProgress;
    this.tvDescription = tvDescription;
    this.tvPublishInfo = tvPublishInfo;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. Attaching is done separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run image_book_view, text_progress, tv_description, tv_publish_info, tv_status,
    // tv_title. Only the first missing view is reported, so a layout lacking both tv_status and
    // tv_title names only tv_status.
    missingId: {
      id = R.id.image_book_view;
      ImageView imageBookView = ViewBindings.findChildViewById(rootView, id);
      if (imageBookView == null) {
        break missingId;
      }

      // The cast comes right after the image lookup. Unless image_book_view is already missing, a
      // wrong root type raises ClassCastException before any text view is checked.
      ShapeConstraintLayout scontraintLayout = (ShapeConstraintLayout) rootView;

      id = R.id.text_progress;
      ShapeTextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_publish_info;
      TextView tvPublishInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemReadingViewBinding((ShapeConstraintLayout) rootView, imageBookView,
          scontraintLayout, textProgress, tvDescription, tvPublishInfo, tvStatus, tvTitle);
    }
    // The name comes from the resource table for id, so the message shows the view's declared id
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
