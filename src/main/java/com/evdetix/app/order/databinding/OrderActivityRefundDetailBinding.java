/*
 * Binds the refund detail layout R.layout.order_activity_refund_detail to four required views (a
 * button, a FrameLayout, the header bar and a RecyclerView), with the root cast to
 * LinearLayoutCompat. inflate creates the tree and defers to bind, whose sequential ID lookups
 * either all succeed and build the object or stop at the first absent ID and throw.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CommonHeaderBar;
import com.evdetix.app.order.R;

public final class OrderActivityRefundDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnApplyAgain;

  @NonNull
  public final FrameLayout btnCustomer;

  @NonNull
  public final CommonHeaderBar headerBar;

  @NonNull
  public final RecyclerView rvFlows;

  /**
   * Reachable only through bind, which ensures every argument is non-null before calling it.
   */
  private OrderActivityRefundDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnApplyAgain, @NonNull FrameLayout btnCustomer,
      @NonNull CommonHeaderBar headerBar, @NonNull RecyclerView rvFlows) {
    this.rootView = rootView;
    this.btnApplyAgain = btnApplyAgain;
    this.btnCustomer = btnCustomer;
    this.headerBar = headerBar;
    this.rvFlows = rvFlows;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the conditional addView below attaches
    // instead, so both paths return a binding over the same root.
    View root = inflater.inflate(R.layout.order_activity_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityRefundDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnApplyAgain;
      AppCompatButton btnApplyAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyAgain == null) {
        break missingId;
      }

      // btnCustomer is received as a FrameLayout, so the view with this ID must be a FrameLayout
      // or subclass. A different view type fails at this assignment with ClassCastException, not
      // with the missing-view error.
      id = R.id.btnCustomer;
      FrameLayout btnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.headerBar;
      CommonHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.rvFlows;
      RecyclerView rvFlows = ViewBindings.findChildViewById(rootView, id);
      if (rvFlows == null) {
        break missingId;
      }

      return new OrderActivityRefundDetailBinding((LinearLayoutCompat) rootView, btnApplyAgain,
          btnCustomer, headerBar, rvFlows);
    }
    // Reached only via break, when id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
