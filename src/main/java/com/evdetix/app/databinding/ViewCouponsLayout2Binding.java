/*
 * Binds a small coupon layout with a LinearLayout root and two required text views, which are
 * looked up in order; the first one missing is named in the exception.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ViewCouponsLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textRightPrice;

  @NonNull
  public final TextView textSum;

  private ViewCouponsLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textRightPrice, @NonNull TextView textSum) {
    this.rootView = rootView;
    this.textRightPrice = textRightPrice;
    this.textSum = textSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout_ attributes are not resolved and the view is left unattached.
   */
  @NonNull
  public static ViewCouponsLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so bind gets the layout root; addView attaches it when
   * asked and needs a non-null parent then.
   */
  @NonNull
  public static ViewCouponsLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_coupons_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search beneath rootView only, and id always holds the id being searched so a break
   * reports the right one.
   */
  @NonNull
  public static ViewCouponsLayout2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_right_price;
      TextView textRightPrice = ViewBindings.findChildViewById(rootView, id);
      if (textRightPrice == null) {
        break missingId;
      }

      // Runs only if text_right_price was found, so when both views are missing the message names
      // text_right_price.
      id = R.id.text_sum;
      TextView textSum = ViewBindings.findChildViewById(rootView, id);
      if (textSum == null) {
        break missingId;
      }

      // Both views are TextViews, so the argument order must follow the constructor's parameters
      // or the fields would be swapped without a compile error.
      return new ViewCouponsLayout2Binding((LinearLayout) rootView, textRightPrice, textSum);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
