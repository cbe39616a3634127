/*
 * Binds the fragment_home layout. bind looks up four children by id, then wraps the
 * ConstraintLayout root; inflate loads the layout, optionally attaches it, and calls bind. The
 * root is stored twice: in the private rootView_ returned by getRoot and in the public rootView
 * field, with bind passing the same object for both. A missing child stops the lookups and throws,
 * naming that id.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.FloatingView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same view as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MultiStateLayout baseListMultistateView;

  @NonNull
  public final RecyclerView baseListRecyclerView;

  @NonNull
  public final SmartRefreshLayout baseListRefreshView;

  @NonNull
  public final FloatingView fvHome;

  /**
   * Gives public access to the root without getRoot; it is the same object as rootView_ when built
   * by bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * rootView2 is a separate parameter so both root fields can be filled; bind passes the cast root
   * for each.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateLayout baseListMultistateView,
      @NonNull RecyclerView baseListRecyclerView,
      @NonNull SmartRefreshLayout baseListRefreshView, @NonNull FloatingView fvHome,
      @NonNull ConstraintLayout rootView2) {
    this.rootView_ = rootView;
    this.baseListMultistateView = baseListMultistateView;
    this.baseListRecyclerView = baseListRecyclerView;
    this.baseListRefreshView = baseListRefreshView;
    this.fvHome = fvHome;
    this.rootView = rootView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id at that view. For example, if the three base_list
    // views resolve but fvHome does not, id is R.id.fvHome when the block is left.
    missingId: {
      id = R.id.base_list_multistate_view;
      MultiStateLayout baseListMultistateView = ViewBindings.findChildViewById(rootView, id);
      if (baseListMultistateView == null) {
        break missingId;
      }

      id = R.id.base_list_recycler_view;
      RecyclerView baseListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseListRecyclerView == null) {
        break missingId;
      }

      id = R.id.base_list_refresh_view;
      SmartRefreshLayout baseListRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (baseListRefreshView == null) {
        break missingId;
      }

      id = R.id.fvHome;
      FloatingView fvHome = ViewBindings.findChildViewById(rootView, id);
      if (fvHome == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout yields ClassCastException rather than the named exception.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      return new FragmentHomeBinding((ConstraintLayout) rootView, baseListMultistateView,
          baseListRecyclerView, baseListRefreshView, fvHome, rootView2);
    }
    // Turns the failed id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
