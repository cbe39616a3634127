/*
 * Binds the second reading item layout: a ShapeConstraintLayout root, a book image, and four
 * TextViews for title, status, description and publish info. inflate hands the new tree to bind.
 * bind resolves those five children by id, one after another, and builds the binding only once all
 * five exist; otherwise it throws with the name of the first absent id.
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

public final class ItemReading2ViewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows View to
   * ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imageBookView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPublishInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemReading2ViewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imageBookView, @NonNull TextView tvDescription,
      @NonNull TextView tvPublishInfo, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBookView = imageBookView;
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
  public static ItemReading2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReading2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the LayoutParams here; attaching happens below.
    View root = inflater.inflate(R.layout.item_reading_2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReading2ViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order: if tv_status is absent, the first three succeed, id is
      // R.id.tv_status at the break, and tv_title is never checked.
      id = R.id.image_book_view;
      ImageView imageBookView = ViewBindings.findChildViewById(rootView, id);
      if (imageBookView == null) {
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

      // The root must be a ShapeConstraintLayout; any other root fails this cast with
      // ClassCastException instead of the missing-view message.
      return new ItemReading2ViewBinding((ShapeConstraintLayout) rootView, imageBookView,
          tvDescription, tvPublishInfo, tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
