/*
 * Gives typed access to the activity_heavy layout, whose root is itself a MultiStateLayout holding
 * a refresh layout, a RecyclerView and a TitleView. Both inflate overloads load the layout and
 * pass it to bind. bind casts the root, then finds the three children by ID in order and throws on
 * the first absent one. The rootView and multiStateLayout fields end up holding one and the same
 * object.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHeavyBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as multiStateLayout.
   */
  @NonNull
  private final MultiStateLayout rootView;

  /**
   * Filled with the root cast rather than a child lookup, so calls on it act on the whole screen's
   * root.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshDiscover;

  @NonNull
  public final TitleView titleView;

  /**
   * Private, so instances come only from bind. It stores the references without checks.
   */
  private ActivityHeavyBinding(@NonNull MultiStateLayout rootView,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshDiscover, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recycler = recycler;
    this.refreshDiscover = refreshDiscover;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeavyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeavyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, which bind casts to
    // MultiStateLayout; attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_heavy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeavyBinding bind(@NonNull View rootView) {
    // Done before the labeled block because the root needs no search. A root of another class
    // throws ClassCastException before any ID is checked.
    MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

    int id;
    missingId: {
      // Lookups run recycler, refreshDiscover, titleView; only the first missing one is named in
      // the error.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshDiscover;
      SmartRefreshLayout refreshDiscover = ViewBindings.findChildViewById(rootView, id);
      if (refreshDiscover == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityHeavyBinding((MultiStateLayout) rootView, multiStateLayout, recycler,
          refreshDiscover, titleView);
    }
    // Reached only through a break. id then holds the failing lookup's ID, which is converted to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
