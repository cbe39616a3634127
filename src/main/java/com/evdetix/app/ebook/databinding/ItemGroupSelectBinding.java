/*
 * Wraps the item_group_select row, a LinearLayout holding a themed check box and an edit text
 * view, and hands both out as fields. inflate builds the view tree and passes it to bind. bind
 * resolves cb_group and then tv_edit, in that order, and throws on the first one not found, so a
 * returned binding always has both views.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.lib.theme.view.ATECheckBox;

public final class ItemGroupSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ATECheckBox cbGroup;

  @NonNull
  public final TextView tvEdit;

  private ItemGroupSelectBinding(@NonNull LinearLayout rootView, @NonNull ATECheckBox cbGroup,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.cbGroup = cbGroup;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. A true attachToParent adds the row by hand and
    // so requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both views absent, the message names
      // cb_group.
      id = R.id.cb_group;
      ATECheckBox cbGroup = ViewBindings.findChildViewById(rootView, id);
      if (cbGroup == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new ItemGroupSelectBinding((LinearLayout) rootView, cbGroup, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
