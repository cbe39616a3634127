/*
 * Binds the fragment_bookstore layout to typed fields. inflate loads the layout detached, adds it
 * to a parent on request, and passes the root to bind, which looks up each required child by id
 * and either builds the binding or throws. The root must be a MultiStateLayout, and it serves both
 * as getRoot's value and as the multiStateLayout field. Every field is final and set once, so a
 * binding exists only when all nine looked-up views were found.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBookstoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same view here and to multiStateLayout.
   */
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final View homeLineTop;

  @NonNull
  public final AppCompatImageView ivHomeScan;

  @NonNull
  public final LinearLayoutCompat llBackToTop;

  @NonNull
  public final LinearLayoutCompat llChange;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final SmartRefreshLayout refreshDiscover;

  @NonNull
  public final RecyclerView rvDiscover;

  @NonNull
  public final ShapeTextView stvHomeSearch;

  @NonNull
  public final CheersTabLayout tlChange;

  /**
   * Private, so instances come only from bind after every child has been resolved.
   */
  private FragmentBookstoreBinding(@NonNull MultiStateLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull View homeLineTop,
      @NonNull AppCompatImageView ivHomeScan, @NonNull LinearLayoutCompat llBackToTop,
      @NonNull LinearLayoutCompat llChange, @NonNull MultiStateLayout multiStateLayout,
      @NonNull SmartRefreshLayout refreshDiscover, @NonNull RecyclerView rvDiscover,
      @NonNull ShapeTextView stvHomeSearch, @NonNull CheersTabLayout tlChange) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.homeLineTop = homeLineTop;
    this.ivHomeScan = ivHomeScan;
    this.llBackToTop = llBackToTop;
    this.llChange = llChange;
    this.multiStateLayout = multiStateLayout;
    this.refreshDiscover = refreshDiscover;
    this.rvDiscover = rvDiscover;
    this.stvHomeSearch = stvHomeSearch;
    this.tlChange = tlChange;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookstoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes have no container to produce layout
    // params; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent generate layout params for the root, while
    // the attach decision stays with the next step.
    View root = inflater.inflate(R.layout.fragment_bookstore, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookstoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from this block skips the return and falls to the exception below, with id still
    // holding the failed lookup. For example, if clSearch is found but home_line_top is not, the
    // message names home_line_top and later ids are never tried.
    missingId: {
      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.home_line_top;
      View homeLineTop = ViewBindings.findChildViewById(rootView, id);
      if (homeLineTop == null) {
        break missingId;
      }

      id = R.id.iv_home_scan;
      AppCompatImageView ivHomeScan = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeScan == null) {
        break missingId;
      }

      id = R.id.ll_back_to_top;
      LinearLayoutCompat llBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (llBackToTop == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayoutCompat llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step cannot break the block. A root
      // that is not a MultiStateLayout fails here with ClassCastException instead of the named
      // exception.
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

      id = R.id.stv_home_search;
      ShapeTextView stvHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (stvHomeSearch == null) {
        break missingId;
      }

      id = R.id.tlChange;
      CheersTabLayout tlChange = ViewBindings.findChildViewById(rootView, id);
      if (tlChange == null) {
        break missingId;
      }

      return new FragmentBookstoreBinding((MultiStateLayout) rootView, clSearch, homeLineTop,
          ivHomeScan, llBackToTop, llChange, multiStateLayout, refreshDiscover, rvDiscover,
          stvHomeSearch, tlChange);
    }
    // getResourceName turns the recorded id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
