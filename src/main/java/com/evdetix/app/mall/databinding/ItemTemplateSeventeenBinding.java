/*
 * Wraps the item_template_seventeen layout, whose root is a ConstraintLayout, in an object that
 * holds typed references to its image, price group, spacer, price texts, product tag and title.
 * The two inflate overloads create the view tree and hand it to bind. bind also accepts a tree
 * that already exists. bind resolves the seven children in a fixed order and builds the binding
 * only when all of them are present.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;
import com.lxj.androidktx.widget.ShapeTextView;

public final class ItemTemplateSeventeenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Group is a ConstraintLayout helper that draws nothing. Setting its visibility sets the
   * visibility of the views it references in this layout, so callers can show or hide them
   * together through this one field.
   */
  @NonNull
  public final Group price;

  /**
   * Space takes up room in the layout but draws nothing, so the binding gives access to its size
   * and visibility only.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLeft;

  @NonNull
  public final ShapeTextView tvProduct;

  @NonNull
  public final TextView tvTitle;

  private ItemTemplateSeventeenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull Group price, @NonNull Space space,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceLeft, @NonNull ShapeTextView tvProduct,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.price = price;
    this.space = space;
    this.tvPrice = tvPrice;
    this.tvPriceLeft = tvPriceLeft;
    this.tvProduct = tvProduct;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateSeventeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateSeventeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so the inflater gets false here. The parent, when
    // given, only shapes the root's layout params, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_template_seventeen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateSeventeenBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported below.
    int id;
    // The lookups run in field order and stop at the first null. The exception therefore names
    // only that first missing ID. For example, if both price and tvTitle were absent, only price
    // would be reported.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.price;
      Group price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLeft;
      TextView tvPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLeft == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      ShapeTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor is private, so this line is the only way a binding is created. Every field
      // is non-null once construction succeeds. A root that is not a ConstraintLayout fails the
      // cast with ClassCastException.
      return new ItemTemplateSeventeenBinding((ConstraintLayout) rootView, ivImage, price, space,
          tvPrice, tvPriceLeft, tvProduct, tvTitle);
    }
    // getResourceName turns the stored ID into a readable name of the form package:id/entry. If
    // the ID cannot be resolved, it throws Resources.NotFoundException before the
    // NullPointerException is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
