/*
 * Binds the fragment_discover layout to seven typed fields: six children found by id plus the
 * MultiStateLayout root, which serves both as getRoot's value and as the multiStateLayout field.
 * inflate loads the layout detached, adds it to the parent on request, and calls bind. bind
 * returns a fully populated binding or throws naming the first missing id, so no field of a built
 * binding is null.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.Floating2View;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * Returned by getRoot. The constructor takes it and multiStateLayout as separate arguments, but
   * bind passes the same view for both.
   */
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final Floating2View fvHome;

  @NonNull
  public final LinearLayoutCompat llBackToTop;

  @NonNull
  public final LinearLayout llNewGiftPackage;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final SmartRefreshLayout refreshDiscover;

  @NonNull
  public final RecyclerView rvDiscover;

  @NonNull
  public final TextView textClaimNow;

  /**
   * Private, so only bind creates instances, and only once all six lookups have succeeded.
   */
  private FragmentDiscoverBinding(@NonNull MultiStateLayout rootView,
      @NonNull Floating2View fvHome, @NonNull LinearLayoutCompat llBackToTop,
      @NonNull LinearLayout llNewGiftPackage, @NonNull MultiStateLayout multiStateLayout,
      @NonNull SmartRefreshLayout refreshDiscover, @NonNull RecyclerView rvDiscover,
      @NonNull TextView textClaimNow) {
    this.rootView = rootView;
    this.fvHome = fvHome;
    this.llBackToTop = llBackToTop;
    this.llNewGiftPackage = llNewGiftPackage;
    this.multiStateLayout = multiStateLayout;
    this.refreshDiscover = refreshDiscover;
    this.rvDiscover = rvDiscover;
    this.textClaimNow = textClaimNow;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false still lets it produce layout params for the root.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out with id at that lookup. If fvHome, ll_back_to_top and
    // ll_new_gift_package resolve but refreshDiscover does not, the message names refreshDiscover,
    // and rvDiscover and text_claim_now are not tried.
    missingId: {
      id = R.id.fvHome;
      Floating2View fvHome = ViewBindings.findChildViewById(rootView, id);
      if (fvHome == null) {
        break missingId;
      }

      id = R.id.ll_back_to_top;
      LinearLayoutCompat llBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (llBackToTop == null) {
        break missingId;
      }

      id = R.id.ll_new_gift_package;
      LinearLayout llNewGiftPackage = ViewBindings.findChildViewById(rootView, id);
      if (llNewGiftPackage == null) {
        break missingId;
      }

      // Reuses the root instead of searching, so this cannot break the block. A root of another
      // type throws ClassCastException here, not the named exception.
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

      id = R.id.text_claim_now;
      TextView textClaimNow = ViewBindings.findChildViewById(rootView, id);
      if (textClaimNow == null) {
        break missingId;
      }

      return new FragmentDiscoverBinding((MultiStateLayout) rootView, fvHome, llBackToTop,
          llNewGiftPackage, multiStateLayout, refreshDiscover, rvDiscover, textClaimNow);
    }
    // Converts the id left from the failed lookup into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
