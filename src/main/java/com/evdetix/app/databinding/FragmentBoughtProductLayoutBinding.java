/*
 * Binds the fragment_bought_product_layout layout, whose root is a LinearLayout, to nine typed
 * child views. inflate loads the layout, optionally attaches it, and hands the root to bind. bind
 * resolves the children in a fixed order and builds the binding only if every one is present;
 * otherwise it throws, naming the first absent id. The fields are final and set once, so a caller
 * holding a binding can use every view without null checks.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBoughtProductLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is not one of the looked-up children, so bind never null-checks it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateLayout baseListMultistateView;

  @NonNull
  public final RecyclerView baseListRecyclerView;

  @NonNull
  public final SmartRefreshLayout baseListRefreshView;

  @NonNull
  public final ConstraintLayout clBoughtSort;

  @NonNull
  public final View introRootViewBg;

  @NonNull
  public final ImageView ivBoughtUnfinish;

  @NonNull
  public final TextView tvBoughtSort;

  @NonNull
  public final TextView tvBoughtUnfinish;

  @NonNull
  public final TextView tvBrowseSort;

  /**
   * Private: bind is the only caller, and it calls only after all nine lookups succeed.
   */
  private FragmentBoughtProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateLayout baseListMultistateView,
      @NonNull RecyclerView baseListRecyclerView,
      @NonNull SmartRefreshLayout baseListRefreshView,
      @NonNull ConstraintLayout clBoughtSort, @NonNull View introRootViewBg,
      @NonNull ImageView ivBoughtUnfinish, @NonNull TextView tvBoughtSort,
      @NonNull TextView tvBoughtUnfinish, @NonNull TextView tvBrowseSort) {
    this.rootView = rootView;
    this.baseListMultistateView = baseListMultistateView;
    this.baseListRecyclerView = baseListRecyclerView;
    this.baseListRefreshView = baseListRefreshView;
    this.clBoughtSort = clBoughtSort;
    this.introRootViewBg = introRootViewBg;
    this.ivBoughtUnfinish = ivBoughtUnfinish;
    this.tvBoughtSort = tvBoughtSort;
    this.tvBoughtUnfinish = tvBoughtUnfinish;
    this.tvBrowseSort = tvBrowseSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoughtProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, which leaves placing the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoughtProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is decided separately
    // below.
    View root = inflater.inflate(R.layout.fragment_bought_product_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoughtProductLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the first null breaks out. If base_list_multistate_view and
    // base_list_recycler_view resolve but base_list_refresh_view does not, id is left at
    // base_list_refresh_view and the remaining six ids are never looked up.
    missingId: {
      id = R.id.base_list_multistate_view;
      MultiStateLayout baseListMultistateView = ViewBindings.findChildViewById(rootView, id);
      if (baseListMultistateView == null) {
        break missingId;
      }

      id = R.id.base_list_recycler_view;
      RecyclerView baseListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseListRecyclerView == null) {
        break missingId;
      }

      id = R.id.base_list_refresh_view;
      SmartRefreshLayout baseListRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (baseListRefreshView == null) {
        break missingId;
      }

      id = R.id.cl_bought_sort;
      ConstraintLayout clBoughtSort = ViewBindings.findChildViewById(rootView, id);
      if (clBoughtSort == null) {
        break missingId;
      }

      id = R.id.intro_root_view_bg;
      View introRootViewBg = ViewBindings.findChildViewById(rootView, id);
      if (introRootViewBg == null) {
        break missingId;
      }

      id = R.id.iv_bought_unfinish;
      ImageView ivBoughtUnfinish = ViewBindings.findChildViewById(rootView, id);
      if (ivBoughtUnfinish == null) {
        break missingId;
      }

      id = R.id.tv_bought_sort;
      TextView tvBoughtSort = ViewBindings.findChildViewById(rootView, id);
      if (tvBoughtSort == null) {
        break missingId;
      }

      id = R.id.tv_bought_unfinish;
      TextView tvBoughtUnfinish = ViewBindings.findChildViewById(rootView, id);
      if (tvBoughtUnfinish == null) {
        break missingId;
      }

      id = R.id.tv_browse_sort;
      TextView tvBrowseSort = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseSort == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups succeed, so a root of another type
      // fails here with ClassCastException rather than the named exception.
      return new FragmentBoughtProductLayoutBinding((LinearLayout) rootView,
          baseListMultistateView, baseListRecyclerView, baseListRefreshView, clBoughtSort,
          introRootViewBg, ivBoughtUnfinish, tvBoughtSort, tvBoughtUnfinish, tvBrowseSort);
    }
    // Reached only through a break, so id is the first missing view's id, resolved to a
    // package:id/name string such as one ending in tv_browse_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
