/*
 * Holds typed references to an ATESwitch and two TextViews from the item_book_group_manage layout,
 * under a LinearLayout root. Both inflate overloads pass the new root to bind. bind checks
 * sw_show, tv_edit and tv_group in turn and throws a NullPointerException naming the first missing
 * one. Otherwise it returns a binding whose fields are final.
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
import com.evdetix.app.ebook.lib.theme.view.ATESwitch;

public final class ItemBookGroupManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ATESwitch swShow;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGroup;

  /**
   * Private, so every instance comes from bind with all three views found.
   */
  private ItemBookGroupManageBinding(@NonNull LinearLayout rootView, @NonNull ATESwitch swShow,
      @NonNull TextView tvEdit, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.swShow = swShow;
    this.tvEdit = tvEdit;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only added when attachToParent is true, so the returned
    // root is this layout's root, not the parent. A non-null parent is required in that case.
    View root = inflater.inflate(R.layout.item_book_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookGroupManageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.sw_show;
      ATESwitch swShow = ViewBindings.findChildViewById(rootView, id);
      if (swShow == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      return new ItemBookGroupManageBinding((LinearLayout) rootView, swShow, tvEdit, tvGroup);
    }
    // Maps the failing id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
