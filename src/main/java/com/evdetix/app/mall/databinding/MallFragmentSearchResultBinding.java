/*
 * Binds the mall_fragment_search_result layout without data binding. inflate creates the view
 * tree, and bind looks up a FrameLayout container and a SearchView by id, returning a holder whose
 * root is the ConstraintLayout. Every instance is built through bind's lookups, and a missing
 * child makes bind throw a NullPointerException naming the resource instead of returning a binding
 * with null fields.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;

public final class MallFragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SearchView searchView;

  private MallFragmentSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.container = container;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws NullPointerException; with false,
    // parent only supplies layout parameters to the inflater.
    View root = inflater.inflate(R.layout.mall_fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so after a break it names the absent view.
    // For example, if container is found but searchView is not, the message carries the searchView
    // resource name.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new MallFragmentSearchResultBinding((ConstraintLayout) rootView, container,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
