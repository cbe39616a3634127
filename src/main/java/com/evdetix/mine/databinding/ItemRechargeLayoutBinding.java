/*
 * Wraps the item_recharge_layout view tree, whose root is a FrameLayout, and resolves five
 * children: an inner FrameLayout, two AppCompatTextViews and two ShapeTextViews. inflate builds
 * the tree and passes its root to bind. bind checks each id in turn and throws on the first one
 * missing. The public fields are then ready for a caller to set prices, tips and styling.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

public final class ItemRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An inner FrameLayout found by the scl_root id; it is a child of rootView, not the same object.
   */
  @NonNull
  public final FrameLayout sclRoot;

  @NonNull
  public final AppCompatTextView tvRechargePrice;

  @NonNull
  public final AppCompatTextView tvRechargeSwell;

  @NonNull
  public final ShapeTextView tvRechargeTips;

  @NonNull
  public final ShapeTextView tvRechargeVip;

  private ItemRechargeLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout sclRoot,
      @NonNull AppCompatTextView tvRechargePrice, @NonNull AppCompatTextView tvRechargeSwell,
      @NonNull ShapeTextView tvRechargeTips, @NonNull ShapeTextView tvRechargeVip) {
    this.rootView = rootView;
    this.sclRoot = sclRoot;
    this.tvRechargePrice = tvRechargePrice;
    this.tvRechargeSwell = tvRechargeSwell;
    this.tvRechargeTips = tvRechargeTips;
    this.tvRechargeVip = tvRechargeVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, break leaves id set to the id that failed, so the message after the block names
    // that view.
    missingId: {
      id = R.id.scl_root;
      FrameLayout sclRoot = ViewBindings.findChildViewById(rootView, id);
      if (sclRoot == null) {
        break missingId;
      }

      id = R.id.tv_recharge_price;
      AppCompatTextView tvRechargePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePrice == null) {
        break missingId;
      }

      id = R.id.tv_recharge_swell;
      AppCompatTextView tvRechargeSwell = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeSwell == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tips;
      ShapeTextView tvRechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTips == null) {
        break missingId;
      }

      id = R.id.tv_recharge_vip;
      ShapeTextView tvRechargeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeVip == null) {
        break missingId;
      }

      // All five children were found; the root is cast to FrameLayout and throws
      // ClassCastException if it has another type.
      return new ItemRechargeLayoutBinding((FrameLayout) rootView, sclRoot, tvRechargePrice,
          tvRechargeSwell, tvRechargeTips, tvRechargeVip);
    }
    // Converts the failed id to its resource name for the message, for example tv_recharge_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
