/*
 * Binds the view_refresh_recycler layout, whose views are inflated straight into a parent supplied
 * by the caller, and gives typed access to a RecyclerView and the app's RefreshProgressBar. The
 * parent itself becomes the binding's root, and bind locates both children beneath it.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.anima.RefreshProgressBar;

import java.util.Objects;

public final class ViewRefreshRecyclerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  private ViewRefreshRecyclerBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView, @NonNull RefreshProgressBar refreshProgressBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
  }

  /**
   * When the binding comes from inflate, this is the caller's parent, not a view created from the
   * layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required here, and a null parent fails at once with a NullPointerException whose
    // message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the layout's views become parent's children.
    // This is why bind searches parent rather than the view returned by inflate.
    inflater.inflate(R.layout.view_refresh_recycler, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRefreshRecyclerBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // recycler_view is checked before refresh_progress_bar, so when both are missing only
    // recycler_view is named.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_progress_bar;
      RefreshProgressBar refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      // No cast is applied, because the root is typed as plain View and any container works.
      return new ViewRefreshRecyclerBinding(rootView, recyclerView, refreshProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
