/*
 * Gives typed access to the views of the recharge item layout R.layout.item_recharge2_layout.
 * inflate builds the tree and hands the root to bind. bind looks up a nested FrameLayout and six
 * text views by id and throws on the first absent one. Only then is the binding constructed. The
 * root must be a FrameLayout and is reachable only through getRoot.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemRecharge2LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by an id search among the root's descendants, so despite its name it is a frame inside
   * the root, not the object getRoot returns.
   */
  @NonNull
  public final FrameLayout sclRoot;

  @NonNull
  public final AppCompatTextView tvRechargePrice;

  @NonNull
  public final AppCompatTextView tvRechargeSwell;

  @NonNull
  public final AppCompatTextView tvRechargeSwellLeft;

  @NonNull
  public final AppCompatTextView tvRechargeSwellRight;

  @NonNull
  public final ShapeTextView tvRechargeTips;

  @NonNull
  public final ShapeTextView tvRechargeVip;

  /**
   * Private; bind is its only caller and passes only views it has already found.
   */
  private ItemRecharge2LayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout sclRoot,
      @NonNull AppCompatTextView tvRechargePrice, @NonNull AppCompatTextView tvRechargeSwell,
      @NonNull AppCompatTextView tvRechargeSwellLeft,
      @NonNull AppCompatTextView tvRechargeSwellRight, @NonNull ShapeTextView tvRechargeTips,
      @NonNull ShapeTextView tvRechargeVip) {
    this.rootView = rootView;
    this.sclRoot = sclRoot;
    this.tvRechargePrice = tvRechargePrice;
    this.tvRechargeSwell = tvRechargeSwell;
    this.tvRechargeSwellLeft = tvRechargeSwellLeft;
    this.tvRechargeSwellRight = tvRechargeSwellRight;
    this.tvRechargeTips = tvRechargeTips;
    this.tvRechargeVip = tvRechargeVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecharge2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-specific layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecharge2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. The optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecharge2LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The seven lookups run in field order, scl_root first and tv_recharge_vip last. Each sets id
    // before searching, so a failure leaves id on the missing view.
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

      id = R.id.tv_recharge_swell_left;
      AppCompatTextView tvRechargeSwellLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeSwellLeft == null) {
        break missingId;
      }

      id = R.id.tv_recharge_swell_right;
      AppCompatTextView tvRechargeSwellRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeSwellRight == null) {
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

      // The cast to FrameLayout happens only after all seven views are found. A root of another
      // type therefore throws ClassCastException instead of the missing-view error.
      return new ItemRecharge2LayoutBinding((FrameLayout) rootView, sclRoot, tvRechargePrice,
          tvRechargeSwell, tvRechargeSwellLeft, tvRechargeSwellRight, tvRechargeTips,
          tvRechargeVip);
    }
    // Example: if only tv_recharge_tips is absent, the first five lookups succeed and id stays at
    // R.id.tv_recharge_tips. Its resource name is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
