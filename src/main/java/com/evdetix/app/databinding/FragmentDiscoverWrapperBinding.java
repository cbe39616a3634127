/*
 * Binds the fragment_discover_wrapper layout: a MultiStateLayout root around one FrameLayout found
 * by id. bind returns the binding, or throws naming discoverContainer when that view is absent.
 * inflate loads the layout, optionally attaches it, then calls bind.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.MultiStateLayout;

public final class FragmentDiscoverWrapperBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same view here and to multiStateLayout.
   */
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final FrameLayout discoverContainer;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  private FragmentDiscoverWrapperBinding(@NonNull MultiStateLayout rootView,
      @NonNull FrameLayout discoverContainer, @NonNull MultiStateLayout multiStateLayout) {
    this.rootView = rootView;
    this.discoverContainer = discoverContainer;
    this.multiStateLayout = multiStateLayout;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discover_wrapper, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverWrapperBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // With a single lookup, discoverContainer is the only id the exception can name.
    missingId: {
      id = R.id.discoverContainer;
      FrameLayout discoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (discoverContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-MultiStateLayout root throws
      // ClassCastException here instead of the named exception.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

      return new FragmentDiscoverWrapperBinding((MultiStateLayout) rootView, discoverContainer,
          multiStateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
