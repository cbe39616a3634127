/*
 * Holds typed references to the four child views of the mall_item_recommend layout under its
 * ConstraintLayout root: the cover image, the cover background, the price and the title. inflate
 * builds the view tree and hands it to bind. bind looks up each child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so only a complete set of
 * views reaches the private constructor.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class MallItemRecommendBinding implements ViewBinding {
  /**
   * The layout's root view, exposed only through getRoot; the four child fields are public and
   * final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRecommendItemCover;

  @NonNull
  public final ShapeConstraintLayout sclRecommendItemCoverBkg;

  @NonNull
  public final TextView tvRecommendItemPrice;

  @NonNull
  public final TextView tvRecommendItemTitle;

  private MallItemRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRecommendItemCover,
      @NonNull ShapeConstraintLayout sclRecommendItemCoverBkg,
      @NonNull TextView tvRecommendItemPrice, @NonNull TextView tvRecommendItemTitle) {
    this.rootView = rootView;
    this.ivRecommendItemCover = ivRecommendItemCover;
    this.sclRecommendItemCoverBkg = sclRecommendItemCoverBkg;
    this.tvRecommendItemPrice = tvRecommendItemPrice;
    this.tvRecommendItemTitle = tvRecommendItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view; addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mall_item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemRecommendBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in the order cover, background, price, title. For example, if only the price
    // view is absent, id holds tv_recommend_item_price when the break fires.
    missingId: {
      id = R.id.iv_recommend_item_cover;
      AppCompatImageView ivRecommendItemCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendItemCover == null) {
        break missingId;
      }

      id = R.id.scl_recommend_item_cover_bkg;
      ShapeConstraintLayout sclRecommendItemCoverBkg = ViewBindings.findChildViewById(rootView, id);
      if (sclRecommendItemCoverBkg == null) {
        break missingId;
      }

      id = R.id.tv_recommend_item_price;
      TextView tvRecommendItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend_item_title;
      TextView tvRecommendItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendItemTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new MallItemRecommendBinding((ConstraintLayout) rootView, ivRecommendItemCover,
          sclRecommendItemCoverBkg, tvRecommendItemPrice, tvRecommendItemTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
