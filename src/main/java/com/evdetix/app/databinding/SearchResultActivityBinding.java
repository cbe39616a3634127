/*
 * Holds typed references to the 17 child views of the search_result_activity layout, whose root is
 * a ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each view by id in a fixed order and calls the private constructor only if all were
 * found. If any view is missing, the first missing id is reported by resource name in a
 * NullPointerException. No listeners, adapters or links between views are set up here; the binding
 * only exposes the views.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.AdView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.google.android.material.tabs.TabLayout;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Several fields use classes from libraries or other modules: AdView, MultiStateLayout, FlowLayout
 * and TabLayout. For bind to succeed, the layout must declare a view of that class or a subclass
 * at each id.
 */
public final class SearchResultActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final MultiStateLayout baseListMultistateView;

  @NonNull
  public final FlowLayout flSearchResultFlowLayout;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final LinearLayout llSearchResultBottomLayout;

  @NonNull
  public final LinearLayout llSearchResultLayout;

  @NonNull
  public final RelativeLayout rlSearchLayout;

  @NonNull
  public final RecyclerView rvSearchResultList;

  @NonNull
  public final ConstraintLayout searchResultSearchLayout;

  /**
   * bind does not link this TabLayout to vpSearchResultViewPager; the two are independent
   * references until a caller connects them.
   */
  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvSearchResultBookTitle;

  @NonNull
  public final TextView tvSearchResultCancel;

  /**
   * Despite the tv prefix, this field is an ImageView, and tvSearchResultInputLayout is a
   * RelativeLayout. bind expects exactly these classes at those ids.
   */
  @NonNull
  public final ImageView tvSearchResultClearIcon;

  @NonNull
  public final EditText tvSearchResultInput;

  @NonNull
  public final RelativeLayout tvSearchResultInputLayout;

  @NonNull
  public final ImageView tvSearchResultSearchIcon;

  /**
   * The ViewPager shows no pages until a PagerAdapter is set, and nothing here sets one.
   */
  @NonNull
  public final ViewPager vpSearchResultViewPager;

  /**
   * Private; bind calls it only after all 17 lookups succeed, so no field is ever null.
   */
  private SearchResultActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull MultiStateLayout baseListMultistateView,
      @NonNull FlowLayout flSearchResultFlowLayout, @NonNull ImageView ivSearchClear,
      @NonNull LinearLayout llSearchResultBottomLayout,
      @NonNull LinearLayout llSearchResultLayout, @NonNull RelativeLayout rlSearchLayout,
      @NonNull RecyclerView rvSearchResultList,
      @NonNull ConstraintLayout searchResultSearchLayout, @NonNull TabLayout tlTab,
      @NonNull TextView tvSearchResultBookTitle, @NonNull TextView tvSearchResultCancel,
      @NonNull ImageView tvSearchResultClearIcon, @NonNull EditText tvSearchResultInput,
      @NonNull RelativeLayout tvSearchResultInputLayout,
      @NonNull ImageView tvSearchResultSearchIcon, @NonNull ViewPager vpSearchResultViewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.baseListMultistateView = baseListMultistateView;
    this.flSearchResultFlowLayout = flSearchResultFlowLayout;
    this.ivSearchClear = ivSearchClear;
    this.llSearchResultBottomLayout = llSearchResultBottomLayout;
    this.llSearchResultLayout = llSearchResultLayout;
    this.rlSearchLayout = rlSearchLayout;
    this.rvSearchResultList = rvSearchResultList;
    this.searchResultSearchLayout = searchResultSearchLayout;
    this.tlTab = tlTab;
    this.tvSearchResultBookTitle = tvSearchResultBookTitle;
    this.tvSearchResultCancel = tvSearchResultCancel;
    this.tvSearchResultClearIcon = tvSearchResultClearIcon;
    this.tvSearchResultInput = tvSearchResultInput;
    this.tvSearchResultInputLayout = tvSearchResultInputLayout;
    this.tvSearchResultSearchIcon = tvSearchResultSearchIcon;
    this.vpSearchResultViewPager = vpSearchResultViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and bound. parent must
    // be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.search_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * The lookup order below fixes which id is reported when more than one view is missing.
   */
  @NonNull
  public static SearchResultActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id holding that lookup's id. Example: if tl_tab is
    // absent, id is R.id.tl_tab on exit, and the seven later ids, from tv_search_result_book_title
    // through vp_search_result_view_pager, are never looked up.
    missingId: {
      id = R.id.ad_view;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.base_list_multistate_view;
      MultiStateLayout baseListMultistateView = ViewBindings.findChildViewById(rootView, id);
      if (baseListMultistateView == null) {
        break missingId;
      }

      id = R.id.fl_search_result_flow_layout;
      FlowLayout flSearchResultFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flSearchResultFlowLayout == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.ll_search_result_bottom_layout;
      LinearLayout llSearchResultBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResultBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_result_layout;
      LinearLayout llSearchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResultLayout == null) {
        break missingId;
      }

      id = R.id.rl_search_layout;
      RelativeLayout rlSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLayout == null) {
        break missingId;
      }

      id = R.id.rv_search_result_list;
      RecyclerView rvSearchResultList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultList == null) {
        break missingId;
      }

      id = R.id.search_result_search_layout;
      ConstraintLayout searchResultSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultSearchLayout == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_search_result_book_title;
      TextView tvSearchResultBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_result_cancel;
      TextView tvSearchResultCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_result_clear_icon;
      ImageView tvSearchResultClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultClearIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_result_input;
      EditText tvSearchResultInput = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultInput == null) {
        break missingId;
      }

      id = R.id.tv_search_result_input_layout;
      RelativeLayout tvSearchResultInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_result_search_icon;
      ImageView tvSearchResultSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultSearchIcon == null) {
        break missingId;
      }

      id = R.id.vp_search_result_view_pager;
      ViewPager vpSearchResultViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpSearchResultViewPager == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new SearchResultActivityBinding((ConstraintLayout) rootView, adView,
          baseListMultistateView, flSearchResultFlowLayout, ivSearchClear,
          llSearchResultBottomLayout, llSearchResultLayout, rlSearchLayout, rvSearchResultList,
          searchResultSearchLayout, tlTab, tvSearchResultBookTitle, tvSearchResultCancel,
          tvSearchResultClearIcon, tvSearchResultInput, tvSearchResultInputLayout,
          tvSearchResultSearchIcon, vpSearchResultViewPager);
    }
    // getResourceName gives the package:type/entry form, so a missing tl_tab yields a message
    // ending in :id/tl_tab.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from ever holding a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
