/*
 * Gives typed access to the activity_home_secondary layout. It matches ActivityHeavyBinding field
 * for field: a MultiStateLayout root holding a SmartRefreshLayout, a RecyclerView and a TitleView.
 * Both inflate overloads load the layout and call bind. bind casts the root, finds the three
 * children by ID in order and throws on the first absent one. The rootView and multiStateLayout
 * fields refer to the same root view.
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

public final class ActivityHomeSecondaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as multiStateLayout.
   */
  @NonNull
  private final MultiStateLayout rootView;

  /**
   * Holds the root cast rather than a child lookup.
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
   * Private, so bind is the only way to create an instance; references are stored without checks.
   */
  private ActivityHomeSecondaryBinding(@NonNull MultiStateLayout rootView,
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
  public static ActivityHomeSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached through the inflater, so the returned view is the layout root that bind expects
    // to cast.
    View root = inflater.inflate(R.layout.activity_home_secondary, parent, false);
    // When true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSecondaryBinding bind(@NonNull View rootView) {
    // Cast before the block; a root of another class throws ClassCastException before any child
    // lookup runs.
    MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

    int id;
    missingId: {
      // Order matters for reporting: if recycler and titleView were both absent, only recycler
      // would be named.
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

      return new ActivityHomeSecondaryBinding((MultiStateLayout) rootView, multiStateLayout,
          recycler, refreshDiscover, titleView);
    }
    // Runs only after a break, when id holds the failing lookup's ID; it becomes the resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
