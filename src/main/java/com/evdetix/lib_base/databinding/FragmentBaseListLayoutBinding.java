/*
 * Binds the fragment_base_list_layout layout, whose root is a MultiStateLayout containing a
 * RecyclerView, a SmartRefreshLayout and two ViewStubs. inflate produces the tree, and bind
 * collects the views from it. The root is exposed both through getRoot and as
 * baseListMultistateView, and both refer to the same object. bind throws a NullPointerException
 * naming the first child ID it cannot find.
 */
package com.evdetix.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_base.R;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBaseListLayoutBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  /**
   * Same instance as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final MultiStateLayout baseListMultistateView;

  @NonNull
  public final RecyclerView baseListRecyclerView;

  @NonNull
  public final SmartRefreshLayout baseListRefreshView;

  /**
   * Found only while the stub is still in the tree. A ViewStub removes itself from its parent when
   * inflated, so bind has to run before either stub is inflated.
   */
  @NonNull
  public final ViewStub mBottomViewStub;

  @NonNull
  public final ViewStub mTopViewStub;

  private FragmentBaseListLayoutBinding(@NonNull MultiStateLayout rootView,
      @NonNull MultiStateLayout baseListMultistateView, @NonNull RecyclerView baseListRecyclerView,
      @NonNull SmartRefreshLayout baseListRefreshView, @NonNull ViewStub mBottomViewStub,
      @NonNull ViewStub mTopViewStub) {
    this.rootView = rootView;
    this.baseListMultistateView = baseListMultistateView;
    this.baseListRecyclerView = baseListRecyclerView;
    this.baseListRefreshView = baseListRefreshView;
    this.mBottomViewStub = mBottomViewStub;
    this.mTopViewStub = mTopViewStub;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the MultiStateLayout root itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.fragment_base_list_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The root is taken by cast instead of looked up, because findChildViewById searches only
      // below the root. A root of any other type throws ClassCastException here, before any child
      // lookup.
      MultiStateLayout multistateView = (MultiStateLayout) rootView;

      // id is updated before each lookup so that a break leaves it holding the ID that was not
      // found.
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

      id = R.id.mBottomViewStub;
      ViewStub mBottomViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mBottomViewStub == null) {
        break missingId;
      }

      id = R.id.mTopViewStub;
      ViewStub mTopViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mTopViewStub == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as the public multistate
      // field.
      return new FragmentBaseListLayoutBinding((MultiStateLayout) rootView, multistateView,
          baseListRecyclerView, baseListRefreshView, mBottomViewStub, mTopViewStub);
    }
    // Resolves the missing ID to its resource name, ending in id/mTopViewStub when that stub is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
