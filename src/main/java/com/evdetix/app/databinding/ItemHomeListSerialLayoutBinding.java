/*
 * Wraps the item_home_list_serial_layout view tree, whose root is a ShadowContainer, and exposes
 * eight required descendants as final public fields. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor. Every instance has therefore passed the null
 * check for all eight ids. Children are found by id under the root, not by their position in the
 * tree.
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
import com.evdetix.lib_common.view.ShadowContainer;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemHomeListSerialLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final ConstraintLayout clSerialView;

  @NonNull
  public final ImageView ivHomeSerialAuthor;

  @NonNull
  public final ImageView ivHomeSerialPic;

  @NonNull
  public final ShapeTextView stvHomeSerialProduct;

  @NonNull
  public final TextView tvHomeSerialName;

  @NonNull
  public final TextView tvHomeSerialPersonDes;

  @NonNull
  public final TextView tvHomeSerialPersonName;

  @NonNull
  public final TextView tvHomeSerialTitle;

  private ItemHomeListSerialLayoutBinding(@NonNull ShadowContainer rootView,
      @NonNull ConstraintLayout clSerialView, @NonNull ImageView ivHomeSerialAuthor,
      @NonNull ImageView ivHomeSerialPic, @NonNull ShapeTextView stvHomeSerialProduct,
      @NonNull TextView tvHomeSerialName, @NonNull TextView tvHomeSerialPersonDes,
      @NonNull TextView tvHomeSerialPersonName, @NonNull TextView tvHomeSerialTitle) {
    this.rootView = rootView;
    this.clSerialView = clSerialView;
    this.ivHomeSerialAuthor = ivHomeSerialAuthor;
    this.ivHomeSerialPic = ivHomeSerialPic;
    this.stvHomeSerialProduct = stvHomeSerialProduct;
    this.tvHomeSerialName = tvHomeSerialName;
    this.tvHomeSerialPersonDes = tvHomeSerialPersonDes;
    this.tvHomeSerialPersonName = tvHomeSerialPersonName;
    this.tvHomeSerialTitle = tvHomeSerialTitle;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListSerialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, so layout_* attributes on the root are
    // dropped rather than turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListSerialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is a separate step. This way bind
    // always receives the item root; an inflater asked to attach would return the parent instead.
    View root = inflater.inflate(R.layout.item_home_list_serial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListSerialLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step overwrites id before its lookup, so when a break leaves the block, id names the
    // missing view. For a layout lacking stv_home_serial_product, the three earlier lookups
    // succeed and the message names stv_home_serial_product.
    missingId: {
      id = R.id.cl_serial_view;
      ConstraintLayout clSerialView = ViewBindings.findChildViewById(rootView, id);
      if (clSerialView == null) {
        break missingId;
      }

      id = R.id.iv_home_serial_author;
      ImageView ivHomeSerialAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSerialAuthor == null) {
        break missingId;
      }

      id = R.id.iv_home_serial_pic;
      ImageView ivHomeSerialPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSerialPic == null) {
        break missingId;
      }

      id = R.id.stv_home_serial_product;
      ShapeTextView stvHomeSerialProduct = ViewBindings.findChildViewById(rootView, id);
      if (stvHomeSerialProduct == null) {
        break missingId;
      }

      id = R.id.tv_home_serial_name;
      TextView tvHomeSerialName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSerialName == null) {
        break missingId;
      }

      id = R.id.tv_home_serial_person_des;
      TextView tvHomeSerialPersonDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSerialPersonDes == null) {
        break missingId;
      }

      id = R.id.tv_home_serial_person_name;
      TextView tvHomeSerialPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSerialPersonName == null) {
        break missingId;
      }

      id = R.id.tv_home_serial_title;
      TextView tvHomeSerialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSerialTitle == null) {
        break missingId;
      }

      // All eight views have been found by this point. The cast to ShadowContainer is the last
      // check and throws ClassCastException for any other root type.
      return new ItemHomeListSerialLayoutBinding((ShadowContainer) rootView, clSerialView,
          ivHomeSerialAuthor, ivHomeSerialPic, stvHomeSerialProduct, tvHomeSerialName,
          tvHomeSerialPersonDes, tvHomeSerialPersonName, tvHomeSerialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
