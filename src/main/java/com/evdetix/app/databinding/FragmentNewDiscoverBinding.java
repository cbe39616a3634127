/*
 * Wraps the fragment_new_discover layout by holding its floating view, refresh layout and list in
 * final fields. Both inflate overloads inflate the layout and pass the root to bind, so every
 * instance comes out of a successful bind. A missing view stops construction with an exception
 * naming the absent id. A root that is not a MultiStateLayout fails its cast.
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
import com.evdetix.app.common.ui.weigets.FloatingView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNewDiscoverBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final FloatingView fvDis;

  /**
   * Holds the same object as rootView, so the layout root is reachable under this name as well as
   * through getRoot.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final SmartRefreshLayout refreshDiscover;

  @NonNull
  public final RecyclerView rvDiscover;

  private FragmentNewDiscoverBinding(@NonNull MultiStateLayout rootView,
      @NonNull FloatingView fvDis, @NonNull MultiStateLayout multiStateLayout,
      @NonNull SmartRefreshLayout refreshDiscover, @NonNull RecyclerView rvDiscover) {
    this.rootView = rootView;
    this.fvDis = fvDis;
    this.multiStateLayout = multiStateLayout;
    this.refreshDiscover = refreshDiscover;
    this.rvDiscover = rvDiscover;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params and attaching is always done by hand below.
    // attachToParent true with a null parent therefore throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_new_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDiscoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fvDis;
      FloatingView fvDis = ViewBindings.findChildViewById(rootView, id);
      if (fvDis == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the child lookups search below the root and
      // never match it. This cast runs after fvDis is found.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

      id = R.id.refreshDiscover;
      SmartRefreshLayout refreshDiscover = ViewBindings.findChildViewById(rootView, id);
      if (refreshDiscover == null) {
        break missingId;
      }

      id = R.id.rvDiscover;
      RecyclerView rvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscover == null) {
        break missingId;
      }

      return new FragmentNewDiscoverBinding((MultiStateLayout) rootView, fvDis, multiStateLayout,
          refreshDiscover, rvDiscover);
    }
    // Reached only through a break, so id holds the first id that failed. For example, with fvDis
    // present and refreshDiscover absent, the message names refreshDiscover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
