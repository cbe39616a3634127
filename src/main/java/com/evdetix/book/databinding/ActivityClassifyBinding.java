/*
 * Binds the activity_classify layout, whose root is a MultiStateLayout, into final fields for two
 * plain Views, two RecyclerViews and a NoScrollViewPager. bind resolves five ids in order and
 * throws a NullPointerException naming the first missing one. mslClassifyView is not looked up; it
 * is the root itself.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.NoScrollViewPager;

public final class ActivityClassifyBinding implements ViewBinding {
  /**
   * getRoot() and mslClassifyView return this same object.
   */
  @NonNull
  private final MultiStateLayout rootView;

  /**
   * Typed as plain View, so bind only checks that some view carries the id, whatever its class.
   */
  @NonNull
  public final View classifyLine;

  @NonNull
  public final MultiStateLayout mslClassifyView;

  @NonNull
  public final RecyclerView rvClassifyCategory;

  @NonNull
  public final RecyclerView rvClassifyProduct;

  @NonNull
  public final View titleView;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityClassifyBinding(@NonNull MultiStateLayout rootView,
      @NonNull View classifyLine, @NonNull MultiStateLayout mslClassifyView,
      @NonNull RecyclerView rvClassifyCategory, @NonNull RecyclerView rvClassifyProduct,
      @NonNull View titleView, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.classifyLine = classifyLine;
    this.mslClassifyView = mslClassifyView;
    this.rvClassifyCategory = rvClassifyCategory;
    this.rvClassifyProduct = rvClassifyProduct;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind sees the layout root. attachToParent true needs a
    // non-null parent, and the root stays added if bind throws.
    View root = inflater.inflate(R.layout.activity_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.classify_line;
      View classifyLine = ViewBindings.findChildViewById(rootView, id);
      if (classifyLine == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only beneath rootView. Because the cast
      // sits between lookups, a root of the wrong type throws ClassCastException only after
      // classify_line is found.
      MultiStateLayout mslClassifyView = (MultiStateLayout) rootView;

      id = R.id.rv_classify_category;
      RecyclerView rvClassifyCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvClassifyCategory == null) {
        break missingId;
      }

      id = R.id.rv_classify_product;
      RecyclerView rvClassifyProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvClassifyProduct == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed both as the root and as mslClassifyView.
      return new ActivityClassifyBinding((MultiStateLayout) rootView, classifyLine, mslClassifyView,
          rvClassifyCategory, rvClassifyProduct, titleView, viewPager);
    }
    // id still holds the failed lookup here. For example, if only viewPager is missing, id is
    // R.id.viewPager and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
