/*
 * Binds the fragment_tab layout: a MultiStateLayout root around a refreshable list and two
 * ViewStub placeholders above and below it. The inflate overloads inflate the layout and pass the
 * root to bind. bind reuses the root as the multistate view and resolves the other four views by
 * id. A missing view stops construction with an exception naming its id.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTabBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  /**
   * Holds the same object as rootView; bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final MultiStateLayout baseListMultistateView;

  @NonNull
  public final RecyclerView baseListRecyclerView;

  @NonNull
  public final SmartRefreshLayout baseListRefreshView;

  /**
   * The binding keeps this stub reference even after the stub inflates and leaves the hierarchy,
   * so a second inflate on it fails because the stub no longer has a parent.
   */
  @NonNull
  public final ViewStub mBottomViewStub;

  @NonNull
  public final ViewStub mTopViewStub;

  private FragmentTabBinding(@NonNull MultiStateLayout rootView,
      @NonNull MultiStateLayout baseListMultistateView,
      @NonNull RecyclerView baseListRecyclerView,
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
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens through the addView below, which
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a MultiStateLayout fails at once
      // with ClassCastException. It fails this way even if every child view exists.
      MultiStateLayout baseListMultistateView = (MultiStateLayout) rootView;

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

      // The stubs are looked up after the list and refresh views, so with both stubs absent the
      // error names mBottomViewStub.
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

      return new FragmentTabBinding((MultiStateLayout) rootView, baseListMultistateView,
          baseListRecyclerView, baseListRefreshView, mBottomViewStub, mTopViewStub);
    }
    // id is always assigned before any break, so it holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
