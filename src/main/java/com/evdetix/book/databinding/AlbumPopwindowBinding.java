/*
 * Wraps the album_popwindow layout in typed references to its views, so callers need no repeated
 * findViewById lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by ID, stops at the first one that is absent and throws with
 * that ID's name; otherwise it builds a binding whose fields never change. Callers then read the
 * public fields and use getRoot() wherever inflate did not already attach it.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class AlbumPopwindowBinding implements ViewBinding {
  /**
   * Same object as rootLayout; getRoot() returns it typed as ConstraintLayout, and the cast in
   * bind enforces that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout didNotListenLayout;

  @NonNull
  public final ConstraintLayout invertedOrderLayout;

  @NonNull
  public final ImageView ivDidNotListen;

  @NonNull
  public final ImageView ivInvertedOrder;

  @NonNull
  public final ImageView ivInvertedOrderSelect;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final ImageView ivPositiveSelect;

  @NonNull
  public final ConstraintLayout positiveLayout;

  /**
   * Not looked up by ID: bind assigns the root view itself here, because the child search never
   * examines the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvShowNotPlay;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private AlbumPopwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout didNotListenLayout, @NonNull ConstraintLayout invertedOrderLayout,
      @NonNull ImageView ivDidNotListen, @NonNull ImageView ivInvertedOrder,
      @NonNull ImageView ivInvertedOrderSelect, @NonNull ImageView ivPositive,
      @NonNull ImageView ivPositiveSelect, @NonNull ConstraintLayout positiveLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvShowNotPlay) {
    this.rootView = rootView;
    this.didNotListenLayout = didNotListenLayout;
    this.invertedOrderLayout = invertedOrderLayout;
    this.ivDidNotListen = ivDidNotListen;
    this.ivInvertedOrder = ivInvertedOrder;
    this.ivInvertedOrderSelect = ivInvertedOrderSelect;
    this.ivPositive = ivPositive;
    this.ivPositiveSelect = ivPositiveSelect;
    this.positiveLayout = positiveLayout;
    this.rootLayout = rootLayout;
    this.tvShowNotPlay = tvShowNotPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not build layout params from the root's layout_
    // attributes, so the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root rather than the
    // parent. The parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.album_popwindow, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumPopwindowBinding bind(@NonNull View rootView) {
    // missingId holds the ID being looked up, so the exception can name the missing view.
    int missingId;

    // required fields check
    view_broken_warning_fixed:
    {
      // Views are checked in this fixed order, so when several are absent the exception names the
      // first one listed. findChildViewById searches only below rootView, never the root itself.
      missingId = R.id.did_not_listen_layout;
      ConstraintLayout didNotListenLayout = ViewBindings.findChildViewById(rootView, R.id.did_not_listen_layout);
      if (didNotListenLayout == null) break view_broken_warning_fixed;
      missingId = R.id.inverted_order_layout;
      ConstraintLayout invertedOrderLayout = ViewBindings.findChildViewById(rootView, R.id.inverted_order_layout);
      if (invertedOrderLayout == null) break view_broken_warning_fixed;
      missingId = R.id.iv_did_not_listen;
      ImageView ivDidNotListen = ViewBindings.findChildViewById(rootView, R.id.iv_did_not_listen);
      if (ivDidNotListen == null) break view_broken_warning_fixed;
      missingId = R.id.iv_inverted_order;
      ImageView ivInvertedOrder = ViewBindings.findChildViewById(rootView, R.id.iv_inverted_order);
      if (ivInvertedOrder == null) break view_broken_warning_fixed;
      missingId = R.id.iv_inverted_order_select;
      ImageView ivInvertedOrderSelect = ViewBindings.findChildViewById(rootView, R.id.iv_inverted_order_select);
      if (ivInvertedOrderSelect == null) break view_broken_warning_fixed;
      missingId = R.id.iv_positive;
      ImageView ivPositive = ViewBindings.findChildViewById(rootView, R.id.iv_positive);
      if (ivPositive == null) break view_broken_warning_fixed;
      missingId = R.id.iv_positive_select;
      ImageView ivPositiveSelect = ViewBindings.findChildViewById(rootView, R.id.iv_positive_select);
      if (ivPositiveSelect == null) break view_broken_warning_fixed;
      missingId = R.id.positive_layout;
      ConstraintLayout positiveLayout = ViewBindings.findChildViewById(rootView, R.id.positive_layout);
      if (positiveLayout == null) break view_broken_warning_fixed;
      // The cast runs before the tvShowNotPlay lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException even when tvShowNotPlay is also absent.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      missingId = R.id.tvShowNotPlay;
      TextView tvShowNotPlay = ViewBindings.findChildViewById(rootView, R.id.tvShowNotPlay);
      if (tvShowNotPlay == null) break view_broken_warning_fixed;

      return new AlbumPopwindowBinding((ConstraintLayout) rootView, didNotListenLayout,
          invertedOrderLayout, ivDidNotListen, ivInvertedOrder, ivInvertedOrderSelect, ivPositive,
          ivPositiveSelect, positiveLayout, rootLayout, tvShowNotPlay);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId_name = rootView.getResources().getResourceName(missingId);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId_name));
  }
}
