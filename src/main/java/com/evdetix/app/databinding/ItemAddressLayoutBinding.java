/*
 * Holds typed references to the views of the item_address_layout resource, whose root is a
 * LeftSlideView. Both inflate methods end in bind. bind looks up each required child by id, then
 * either builds this holder or throws. The public fields are final and point at the same view
 * objects that sit under getRoot(), so changes made through them show in the hierarchy.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.view.LeftSlideView;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LeftSlideView rootView;

  @NonNull
  public final ConstraintLayout clAddressSelected;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ShapeTextView stvShowAddressIconBg;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this constructor, and only after every lookup has found its view.
   */
  private ItemAddressLayoutBinding(@NonNull LeftSlideView rootView,
      @NonNull ConstraintLayout clAddressSelected, @NonNull ImageView ivCopy,
      @NonNull ImageView ivEdit, @NonNull ConstraintLayout layoutContent,
      @NonNull ShapeTextView stvShowAddressIconBg, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvDefault, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clAddressSelected = clAddressSelected;
    this.ivCopy = ivCopy;
    this.ivEdit = ivEdit;
    this.layoutContent = layoutContent;
    this.stvShowAddressIconBg = stvShowAddressIconBg;
    this.tvAddressDetail = tvAddressDetail;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LeftSlideView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument form
    // when the row is going into a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so LayoutInflater returns the inflated root
    // and not the parent, which is the view bind expects; parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_address_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the first view not found;
    // when several are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.cl_address_selected;
      ConstraintLayout clAddressSelected = ViewBindings.findChildViewById(rootView, id);
      if (clAddressSelected == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.stv_show_address_icon_bg;
      ShapeTextView stvShowAddressIconBg = ViewBindings.findChildViewById(rootView, id);
      if (stvShowAddressIconBg == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LeftSlideView; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new ItemAddressLayoutBinding((LeftSlideView) rootView, clAddressSelected, ivCopy,
          ivEdit, layoutContent, stvShowAddressIconBg, tvAddressDetail, tvDefault, tvDelete, tvName,
          tvPhone);
    }
    // Reached only through a break; the integer id is turned into its resource name, for example
    // package:id/tv_delete, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
