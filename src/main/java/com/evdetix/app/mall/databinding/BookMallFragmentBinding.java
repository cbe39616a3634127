/*
 * Holds typed references to the views of the book_mall_fragment layout, so callers can reach them
 * as fields instead of repeating ID lookups. Callers get an instance in one of two ways: inflate
 * builds the layout and then hands its root to bind, or bind is called directly on a view tree
 * that already exists. bind resolves all nineteen child views by ID before the private constructor
 * runs. As a result an instance either has its root plus all nineteen children filled, or is never
 * created. Every field is final and assigned once, so the binding does not change after
 * construction.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evdetix.app.common.ui.weigets.FloatingView;
import com.evdetix.app.mall.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BookMallFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child field is final and assigned once in the constructor, and bind has already
   * confirmed it is non-null, so callers may use it without null checks.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FloatingView fvMall;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final SmartRefreshLayout layRefresh;

  @NonNull
  public final LinearLayout llShowing;

  @NonNull
  public final LinearLayoutCompat llVip;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final AppCompatTextView tvCartDot;

  @NonNull
  public final AppCompatTextView tvCartNum;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvOpenVip;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to build an instance is through bind (directly or via inflate), which
   * has verified every argument before calling this.
   */
  private BookMallFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator, @NonNull FloatingView fvMall,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivCart,
      @NonNull AppCompatImageView ivClose, @NonNull SmartRefreshLayout layRefresh,
      @NonNull LinearLayout llShowing, @NonNull LinearLayoutCompat llVip,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout titleView,
      @NonNull AppCompatTextView tvCartDot, @NonNull AppCompatTextView tvCartNum,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvOpenVip,
      @NonNull AppCompatTextView tvOrder, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvTip, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.fvMall = fvMall;
    this.ivBackground = ivBackground;
    this.ivCart = ivCart;
    this.ivClose = ivClose;
    this.layRefresh = layRefresh;
    this.llShowing = llShowing;
    this.llVip = llVip;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.tvCartDot = tvCartDot;
    this.tvCartNum = tvCartNum;
    this.tvDiscount = tvDiscount;
    this.tvOpenVip = tvOpenVip;
    this.tvOrder = tvOrder;
    this.tvSearch = tvSearch;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookMallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root from its layout_
    // attributes, and nothing is attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookMallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root itself and not parent.
    // Passing true would hand parent to bind. parent is used here only to produce matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.book_mall_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; the root is appended after any children
      // parent already has.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static BookMallFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so only the earliest missing
    // ID is reported. For example, with both tvCartNum and viewPager absent, the message names
    // tvCartNum.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the root's descendants and returns a generic type assigned
      // without an explicit cast. A view that has this ID but a different class therefore fails
      // here with ClassCastException, not through the missing-view path.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fvMall;
      FloatingView fvMall = ViewBindings.findChildViewById(rootView, id);
      if (fvMall == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivCart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layRefresh;
      SmartRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.llShowing;
      LinearLayout llShowing = ViewBindings.findChildViewById(rootView, id);
      if (llShowing == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayoutCompat llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCartDot;
      AppCompatTextView tvCartDot = ViewBindings.findChildViewById(rootView, id);
      if (tvCartDot == null) {
        break missingId;
      }

      id = R.id.tvCartNum;
      AppCompatTextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      AppCompatTextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      AppCompatTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes after every child check, so a missing child is reported before a root
      // of the wrong class could raise ClassCastException.
      return new BookMallFragmentBinding((ConstraintLayout) rootView, appBar, coordinator, fvMall,
          ivBackground, ivCart, ivClose, layRefresh, llShowing, llVip, tabLayout, titleView,
          tvCartDot, tvCartNum, tvDiscount, tvOpenVip, tvOrder, tvSearch, tvTip, viewPager);
    }
    // Reached only through a break, since the successful path returns inside the block;
    // getResourceName turns the numeric id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, which callers see
    // when a layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
