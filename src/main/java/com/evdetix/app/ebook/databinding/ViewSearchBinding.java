/*
 * Binds the view_search layout, whose root is itself the app's SearchView, so getRoot and the
 * searchView field return the same object. bind looks up no children; it only casts the view it
 * receives.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.SearchView;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  @NonNull
  public final SearchView searchView;

  private ViewSearchBinding(@NonNull SearchView rootView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message "rootView"
    // before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a SearchView fails here with ClassCastException.
    SearchView searchView = (SearchView) rootView;

    return new ViewSearchBinding((SearchView) rootView, searchView);
  }
}
