/*
 * Binds the item_attendee_list resource, a LinearLayout root with edit and select images and four
 * text views. The inflate methods build the hierarchy without attaching it and pass it to bind.
 * bind resolves six children by id and throws a NullPointerException naming the first it cannot
 * find, so a holder is only returned with every field set.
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

public final class ItemAttendeeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSelect;

  /**
   * textDelete and textMoren use a text prefix where the other text views use tv; the ids
   * text_delete and text_moren must match the layout exactly.
   */
  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textMoren;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  private ItemAttendeeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivSelect, @NonNull TextView textDelete, @NonNull TextView textMoren,
      @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivSelect = ivSelect;
    this.textDelete = textDelete;
    this.textMoren = textMoren;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the root view instead of parent; the optional addView below
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_attendee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendeeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each of the six lookups, so whichever fails first is the one carried
    // out of the block by the break.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.text_delete;
      TextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_moren;
      TextView textMoren = ViewBindings.findChildViewById(rootView, id);
      if (textMoren == null) {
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

      // Reached only when all six lookups succeed; the layout's root element must be a
      // LinearLayout for this cast.
      return new ItemAttendeeListBinding((LinearLayout) rootView, ivEdit, ivSelect, textDelete,
          textMoren, tvMobile, tvName);
    }
    // The resource name, such as package:id/text_moren, replaces the bare integer in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
