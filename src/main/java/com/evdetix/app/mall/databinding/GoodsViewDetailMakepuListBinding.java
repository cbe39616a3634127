/*
 * Binds the goods_view_detail_makepu_list layout: a ConstraintLayout root holding a plain View
 * named line, a RecyclerView and two AppCompatTextViews. inflate builds the tree, attaches it only
 * on request and hands it to bind. bind finds all four children by id in field order and
 * constructs the holder only when every one exists.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;

public final class GoodsViewDetailMakepuListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying R.id.line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvMakeup;

  @NonNull
  public final AppCompatTextView tvMakeup;

  @NonNull
  public final AppCompatTextView tvReducePrice;

  private GoodsViewDetailMakepuListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull RecyclerView rvMakeup, @NonNull AppCompatTextView tvMakeup,
      @NonNull AppCompatTextView tvReducePrice) {
    this.rootView = rootView;
    this.line = line;
    this.rvMakeup = rvMakeup;
    this.tvMakeup = tvMakeup;
    this.tvReducePrice = tvReducePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewDetailMakepuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewDetailMakepuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with attachToParent true, parent must not
    // be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.goods_view_detail_makepu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewDetailMakepuListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup fails, break leaves the block with id still set to that view's id. For
    // example, if line is found but rvMakeup is missing, id equals R.id.rvMakeup, so the thrown
    // message names rvMakeup.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvMakeup;
      RecyclerView rvMakeup = ViewBindings.findChildViewById(rootView, id);
      if (rvMakeup == null) {
        break missingId;
      }

      id = R.id.tvMakeup;
      AppCompatTextView tvMakeup = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeup == null) {
        break missingId;
      }

      id = R.id.tvReducePrice;
      AppCompatTextView tvReducePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReducePrice == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view exception.
      return new GoodsViewDetailMakepuListBinding((ConstraintLayout) rootView, line, rvMakeup,
          tvMakeup, tvReducePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
