/*
 * Binds the view_auto_scroller_image_layout layout: a FrameLayout root holding a plain View with
 * id auto_view and a ClickableRecyclerView with id recyclerView. inflate passes the new root to
 * bind, which looks up auto_view first and recyclerView second and builds the binding only when
 * both are found.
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
import com.evdetix.lib_common.view.ClickableRecyclerView;

public final class ViewAutoScrollerImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so a view of any class under auto_view satisfies the lookup.
   */
  @NonNull
  public final View autoView;

  /**
   * A view of a different class under this id makes bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final ClickableRecyclerView recyclerView;

  private ViewAutoScrollerImageLayoutBinding(@NonNull FrameLayout rootView, @NonNull View autoView,
      @NonNull ClickableRecyclerView recyclerView) {
    this.rootView = rootView;
    this.autoView = autoView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoScrollerImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoScrollerImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here and done below so the root, not the parent, is returned; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_auto_scroller_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoScrollerImageLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.auto_view;
      View autoView = ViewBindings.findChildViewById(rootView, id);
      if (autoView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Reached only after auto_view was found, so when both are absent the error names auto_view.
      ClickableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ViewAutoScrollerImageLayoutBinding((FrameLayout) rootView, autoView, recyclerView);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
