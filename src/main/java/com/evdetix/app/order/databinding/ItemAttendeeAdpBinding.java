/*
 * Holds direct references to the delete icon and the two text views of one attendee row, with a
 * LinearLayout root. The inflate overloads create the row and pass it to bind, which looks each
 * child up by id. Because bind fails fast on a missing child, every public field is non-null once
 * an instance exists.
 */
package com.evdetix.app.order.databinding;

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

import com.evdetix.app.order.R;

/**
 * A view binding class for the view {@code R.layout#item_attendee_adp}
 */
@SuppressWarnings("unused")
public final class ItemAttendeeAdpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  private ItemAttendeeAdpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView textName, @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.textName = textName;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendeeAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it supplies layout parameters; attaching is done
   * afterwards by addView, so parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ItemAttendeeAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attendee_adp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ivDelete, textName and textPhone in that order, and id keeps the last id tried. If
   * text_name is absent, the NullPointerException names that resource and text_phone is never
   * searched.
   */
  @NonNull
  public static ItemAttendeeAdpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemAttendeeAdpBinding((LinearLayout) rootView, ivDelete, textName, textPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
