/*
 * Binds the activity_catalogue_list layout, a ConstraintLayout root with a header bar, an
 * ExpandableListView and a RecyclerView, into final fields. Both inflate overloads end in bind.
 * bind looks up the three ids in order and throws a NullPointerException naming the first absent
 * one.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CommonHeaderBar;
import com.evdetix.book.R;

public final class ActivityCatalogueListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonHeaderBar headerBar;

  /**
   * Both list widgets are required, so a layout that lacks either one makes bind throw.
   */
  @NonNull
  public final ExpandableListView listview;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCatalogueListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonHeaderBar headerBar, @NonNull ExpandableListView listview,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.listview = listview;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatalogueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The root is added before bind runs, so it
    // remains in parent if bind throws.
    View root = inflater.inflate(R.layout.activity_catalogue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatalogueListBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw. With headerBar present but listview absent, the message
    // names listview and recyclerView is never searched.
    missingId: {
      id = R.id.headerBar;
      CommonHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.listview;
      ExpandableListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityCatalogueListBinding((ConstraintLayout) rootView, headerBar, listview,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
