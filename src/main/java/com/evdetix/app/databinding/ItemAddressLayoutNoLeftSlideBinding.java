/*
 * Binds the item_address_layout_no_left_slide resource in the same way as the sliding address row,
 * but here the root is a ConstraintLayout. That root also serves as layoutContent, and this layout
 * has no delete text view. The inflate methods lead to bind, which checks the remaining children
 * by id and throws on the first one it cannot find.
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
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemAddressLayoutNoLeftSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddressSelected;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Unlike in the sliding variant, this is not a child found by id but the root itself, so
   * layoutContent == getRoot() holds.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ShapeTextView stvShowAddressIconBg;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemAddressLayoutNoLeftSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressSelected, @NonNull ImageView ivCopy,
      @NonNull ImageView ivEdit, @NonNull ConstraintLayout layoutContent,
      @NonNull ShapeTextView stvShowAddressIconBg, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvDefault, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clAddressSelected = clAddressSelected;
    this.ivCopy = ivCopy;
    this.ivEdit = ivEdit;
    this.layoutContent = layoutContent;
    this.stvShowAddressIconBg = stvShowAddressIconBg;
    this.tvAddressDetail = tvAddressDetail;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressLayoutNoLeftSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressLayoutNoLeftSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.item_address_layout_no_left_slide, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressLayoutNoLeftSlideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it identifies the missing view for the
    // message below.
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

      // No lookup and no id assignment happen here, so this step can never be the one reported as
      // missing; a root that is not a ConstraintLayout throws a ClassCastException at this cast
      // instead.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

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

      // The same root is cast again for the rootView field, so rootView and layoutContent hold one
      // object.
      return new ItemAddressLayoutNoLeftSlideBinding((ConstraintLayout) rootView,
          clAddressSelected, ivCopy, ivEdit, layoutContent, stvShowAddressIconBg, tvAddressDetail,
          tvDefault, tvName, tvPhone);
    }
    // Only a failed lookup gets here; getResourceName turns the stored id into a name such as
    // package:id/tv_phone for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
