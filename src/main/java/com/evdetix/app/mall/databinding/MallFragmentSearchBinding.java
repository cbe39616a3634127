/*
 * Wraps the mall_fragment_search layout, whose root is a ConstraintLayout, in an object holding
 * one typed field, a CommonHeaderBar. Either inflate overload builds a new tree and passes it to
 * bind, or a caller passes an existing tree to bind directly. bind looks up the header bar by ID
 * and throws if it is absent.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CommonHeaderBar;
import com.evdetix.app.mall.R;

public final class MallFragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonHeaderBar headerBar;

  private MallFragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonHeaderBar headerBar) {
    this.rootView = rootView;
    this.headerBar = headerBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only shapes layout params, and addView
    // below attaches the root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentSearchBinding bind(@NonNull View rootView) {
    // The child view is required; if it is missing, its ID is reported below.
    int id;
    // With only one child, the labelled block still routes a missing headerBar to the shared error
    // code, with id set to R.id.headerBar.
    missingId: {
      id = R.id.headerBar;
      CommonHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException.
      return new MallFragmentSearchBinding((ConstraintLayout) rootView, headerBar);
    }
    // The message ends with the name package:id/headerBar produced by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
