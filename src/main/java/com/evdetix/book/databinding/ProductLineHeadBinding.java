/*
 * Binds the views of the product_line_head resource to typed fields, with a ConstraintLayout as
 * root. The inflate methods create the tree and pass its root to bind. bind looks up eight
 * children by id in a fixed order, reuses the root itself for tvProductLineRoot, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ProductLineHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ivProductLineSelect;

  @NonNull
  public final ViewPager productLineBanner;

  @NonNull
  public final ShapeTextView stvProductLineCommend;

  @NonNull
  public final ShapeTextView stvProductLineHot;

  @NonNull
  public final TextView tvAllProductLineTitle;

  @NonNull
  public final TextView tvIntensiveExplain;

  @NonNull
  public final TextView tvProductLineDescription;

  /**
   * Same object as rootView; bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout tvProductLineRoot;

  @NonNull
  public final TextView tvProductLineTitle;

  /**
   * Receives rootView twice, once as the private root and once as tvProductLineRoot, so both
   * fields always point to one view.
   */
  private ProductLineHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox ivProductLineSelect, @NonNull ViewPager productLineBanner,
      @NonNull ShapeTextView stvProductLineCommend, @NonNull ShapeTextView stvProductLineHot,
      @NonNull TextView tvAllProductLineTitle, @NonNull TextView tvIntensiveExplain,
      @NonNull TextView tvProductLineDescription, @NonNull ConstraintLayout tvProductLineRoot,
      @NonNull TextView tvProductLineTitle) {
    this.rootView = rootView;
    this.ivProductLineSelect = ivProductLineSelect;
    this.productLineBanner = productLineBanner;
    this.stvProductLineCommend = stvProductLineCommend;
    this.stvProductLineHot = stvProductLineHot;
    this.tvAllProductLineTitle = tvAllProductLineTitle;
    this.tvIntensiveExplain = tvIntensiveExplain;
    this.tvProductLineDescription = tvProductLineDescription;
    this.tvProductLineRoot = tvProductLineRoot;
    this.tvProductLineTitle = tvProductLineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attachment, so the returned
   * root has no parent yet.
   */
  @NonNull
  public static ProductLineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to give the inflater layout params. The view is attached afterwards by
   * addView when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ProductLineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_line_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout whose descendants include every listed id; the
   * lookups stop at the first id that is missing.
   */
  @NonNull
  public static ProductLineHeadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_product_line_select;
      CheckBox ivProductLineSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivProductLineSelect == null) {
        break missingId;
      }

      id = R.id.product_line_banner;
      ViewPager productLineBanner = ViewBindings.findChildViewById(rootView, id);
      if (productLineBanner == null) {
        break missingId;
      }

      id = R.id.stv_product_line_commend;
      ShapeTextView stvProductLineCommend = ViewBindings.findChildViewById(rootView, id);
      if (stvProductLineCommend == null) {
        break missingId;
      }

      id = R.id.stv_product_line_hot;
      ShapeTextView stvProductLineHot = ViewBindings.findChildViewById(rootView, id);
      if (stvProductLineHot == null) {
        break missingId;
      }

      id = R.id.tv_all_product_line_title;
      TextView tvAllProductLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllProductLineTitle == null) {
        break missingId;
      }

      id = R.id.tv_intensive_explain;
      TextView tvIntensiveExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensiveExplain == null) {
        break missingId;
      }

      id = R.id.tv_product_line_description;
      TextView tvProductLineDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLineDescription == null) {
        break missingId;
      }

      // Taken by casting instead of searching, because the child lookup only looks below rootView.
      // This cast runs before tv_product_line_title is looked up, so a root of another type fails
      // here with ClassCastException even if that last child is also missing.
      ConstraintLayout tvProductLineRoot = (ConstraintLayout) rootView;

      id = R.id.tv_product_line_title;
      TextView tvProductLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLineTitle == null) {
        break missingId;
      }

      return new ProductLineHeadBinding((ConstraintLayout) rootView, ivProductLineSelect,
          productLineBanner, stvProductLineCommend, stvProductLineHot, tvAllProductLineTitle,
          tvIntensiveExplain, tvProductLineDescription, tvProductLineRoot, tvProductLineTitle);
    }
    // Example: with no view for R.id.product_line_banner, the first lookup succeeds and the second
    // breaks out. The message then ends with that id's resource name, for instance
    // id/product_line_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
