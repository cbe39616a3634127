/*
 * Binds the activity_intensive_layout list screen: a ConstraintLayout root with a
 * MultiStateLayout, a RecyclerView, a SmartRefreshLayout, top and bottom ViewStubs and a
 * TitleView. inflate creates the view unattached, optionally adds it to the parent, and passes it
 * to bind, which finds each child by id and throws NullPointerException naming the first id not
 * found. clBaseListLayout is not looked up but is the root itself, so it and getRoot return the
 * same object.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIntensiveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiStateLayout baseListMultistateView;

  @NonNull
  public final RecyclerView baseListRecyclerView;

  @NonNull
  public final SmartRefreshLayout baseListRefreshView;

  /**
   * Set by bind to the root layout, not to a looked-up child.
   */
  @NonNull
  public final ConstraintLayout clBaseListLayout;

  /**
   * Holds the stub itself; once a ViewStub is inflated it is replaced in the hierarchy, and this
   * field still refers to the removed stub.
   */
  @NonNull
  public final ViewStub mBottomViewStub;

  @NonNull
  public final ViewStub mTopViewStub;

  @NonNull
  public final TitleView titleView;

  private ActivityIntensiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateLayout baseListMultistateView,
      @NonNull RecyclerView baseListRecyclerView,
      @NonNull SmartRefreshLayout baseListRefreshView,
      @NonNull ConstraintLayout clBaseListLayout, @NonNull ViewStub mBottomViewStub,
      @NonNull ViewStub mTopViewStub, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.baseListMultistateView = baseListMultistateView;
    this.baseListRecyclerView = baseListRecyclerView;
    this.baseListRefreshView = baseListRefreshView;
    this.clBaseListLayout = clBaseListLayout;
    this.mBottomViewStub = mBottomViewStub;
    this.mTopViewStub = mTopViewStub;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntensiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntensiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intensive_layout, parent, false);
    // A true attachToParent with a null parent fails at addView, as nothing checks the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntensiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out leaves it on the id that failed; if only
    // mTopViewStub is missing, the three earlier lookups and the bottom stub succeed and the
    // message names mTopViewStub.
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

      // Cast without a lookup, so no id is checked for this field; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the stubs are searched.
      ConstraintLayout clBaseListLayout = (ConstraintLayout) rootView;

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

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityIntensiveLayoutBinding((ConstraintLayout) rootView,
          baseListMultistateView, baseListRecyclerView, baseListRefreshView, clBaseListLayout,
          mBottomViewStub, mTopViewStub, titleView);
    }
    // getResourceName renders the id as package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
