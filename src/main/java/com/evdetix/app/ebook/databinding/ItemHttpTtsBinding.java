/*
 * Binds the item_http_tts row: a themed radio button plus edit and delete icons inside a
 * LinearLayout root. Callers either inflate a new row, optionally attaching it to a parent, or
 * bind an existing view. Both routes go through bind, which resolves cb_name, iv_edit and
 * iv_menu_delete in turn and fails with a NullPointerException naming the first one missing.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.lib.theme.view.ATERadioButton;

public final class ItemHttpTtsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ATERadioButton cbName;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMenuDelete;

  private ItemHttpTtsBinding(@NonNull LinearLayout rootView, @NonNull ATERadioButton cbName,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivMenuDelete) {
    this.rootView = rootView;
    this.cbName = cbName;
    this.ivEdit = ivEdit;
    this.ivMenuDelete = ivMenuDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHttpTtsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHttpTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_http_tts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHttpTtsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view just searched and jumps past the return to the
    // error path.
    missingId: {
      id = R.id.cb_name;
      ATERadioButton cbName = ViewBindings.findChildViewById(rootView, id);
      if (cbName == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_menu_delete;
      AppCompatImageView ivMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuDelete == null) {
        break missingId;
      }

      return new ItemHttpTtsBinding((LinearLayout) rootView, cbName, ivEdit, ivMenuDelete);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
