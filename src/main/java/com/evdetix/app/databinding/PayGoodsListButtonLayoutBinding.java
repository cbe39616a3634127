/*
 * Binds the pay button layout, exposing the total price text view under a ConstraintLayout root.
 * inflate creates the tree and calls bind, which finds tv_pay_total_price below the root and then
 * either wraps both views or throws, naming the missing id. getRoot returns the root stored at
 * construction.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class PayGoodsListButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPayTotalPrice;

  /**
   * Private constructor, reached only from bind once the price view has been found.
   */
  private PayGoodsListButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPayTotalPrice) {
    this.rootView = rootView;
    this.tvPayTotalPrice = tvPayTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayGoodsListButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayGoodsListButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so attaching happens only through the addView below, and
    // only when the flag is true.
    View root = inflater.inflate(R.layout.pay_goods_list_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayGoodsListButtonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Searches below the root only, so a root that itself carries this id does not satisfy the
      // lookup.
      id = R.id.tv_pay_total_price;
      TextView tvPayTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTotalPrice == null) {
        break missingId;
      }

      // Casting after the lookup means a root of another type with the price view present throws
      // ClassCastException here.
      return new PayGoodsListButtonLayoutBinding((ConstraintLayout) rootView, tvPayTotalPrice);
    }
    // Only the single lookup can break out of the block, so the message always names
    // tv_pay_total_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
