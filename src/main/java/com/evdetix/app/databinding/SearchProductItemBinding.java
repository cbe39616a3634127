/*
 * Holds typed references to the five child views of the search_product_item layout, whose root is
 * a ConstraintLayout. The inflate overloads pass the inflated root to bind. bind finds each view
 * by id in order and builds an instance only when all five exist; otherwise it names the first
 * missing id in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class SearchProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchProductArrows;

  /**
   * Typed as plain View, so any view class at this id satisfies bind.
   */
  @NonNull
  public final View searchProductDividingLine;

  @NonNull
  public final RecyclerView searchProductList;

  @NonNull
  public final TextView searchProductNum;

  @NonNull
  public final TextView searchProductTitle;

  private SearchProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchProductArrows, @NonNull View searchProductDividingLine,
      @NonNull RecyclerView searchProductList, @NonNull TextView searchProductNum,
      @NonNull TextView searchProductTitle) {
    this.rootView = rootView;
    this.searchProductArrows = searchProductArrows;
    this.searchProductDividingLine = searchProductDividingLine;
    this.searchProductList = searchProductList;
    this.searchProductNum = searchProductNum;
    this.searchProductTitle = searchProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.search_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks here with id set to that lookup's id. For example, a missing
    // search_product_list ends the scan before search_product_num and search_product_title are
    // checked.
    missingId: {
      id = R.id.search_product_arrows;
      ImageView searchProductArrows = ViewBindings.findChildViewById(rootView, id);
      if (searchProductArrows == null) {
        break missingId;
      }

      id = R.id.search_product_dividing_line;
      View searchProductDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (searchProductDividingLine == null) {
        break missingId;
      }

      id = R.id.search_product_list;
      RecyclerView searchProductList = ViewBindings.findChildViewById(rootView, id);
      if (searchProductList == null) {
        break missingId;
      }

      id = R.id.search_product_num;
      TextView searchProductNum = ViewBindings.findChildViewById(rootView, id);
      if (searchProductNum == null) {
        break missingId;
      }

      id = R.id.search_product_title;
      TextView searchProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchProductTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new SearchProductItemBinding((ConstraintLayout) rootView, searchProductArrows,
          searchProductDividingLine, searchProductList, searchProductNum, searchProductTitle);
    }
    // The message carries the full resource name, for example one ending in
    // :id/search_product_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
