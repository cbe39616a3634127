/*
 * Holds the views of the item_attendee2_list resource: a LinearLayout root with a delete image and
 * mobile and name texts. Both inflate methods feed the new root into bind, which resolves the
 * three children by id and throws on the first missing one.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ItemAttendee2ListBinding implements ViewBinding {
  /**
   * Exposed through getRoot(), which returns the LinearLayout type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  private ItemAttendee2ListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendee2ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendee2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as this row's root; attachToParent
    // true then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attendee2_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendee2ListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break out of this block leaves the failing id ready for the
    // message.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws a
      // ClassCastException.
      return new ItemAttendee2ListBinding((LinearLayout) rootView, ivDelete, tvMobile, tvName);
    }
    // For example, a layout without iv_delete is reported as package:id/iv_delete, since that
    // lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
