/*
 * Gathers nine child views of the bill layout under a LinearLayoutCompat root. inflate builds the
 * tree and hands it to bind, which searches for each child by id in field order and throws on the
 * first miss, so a constructed instance never holds a null field. Unlike the refund screen's
 * binding, every field here, including the containers, comes from a lookup rather than from the
 * root.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CommonHeaderBar;
import com.evdetix.app.order.R;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_common.view.LollipopFixedWebView;

/**
 * A view binding class for the view {@code R.layout#order_activity_bill}
 */
@SuppressWarnings("unused")
public final class OrderActivityBillBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayoutCompat, so a root of another
   * type fails there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final FrameLayout btnCustomer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final CommonHeaderBar headerBar;

  /**
   * Same type as the root but a separate child found by id; the same holds for llTab.
   */
  @NonNull
  public final LinearLayoutCompat llPrice;

  @NonNull
  public final LinearLayoutCompat llTab;

  @NonNull
  public final CheersTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final LollipopFixedWebView webView;

  /**
   * Only bind calls this constructor, after confirming that every view exists, so no argument is
   * checked here.
   */
  private OrderActivityBillBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull FrameLayout btnCustomer,
      @NonNull FrameLayout flContainer, @NonNull CommonHeaderBar headerBar,
      @NonNull LinearLayoutCompat llPrice, @NonNull LinearLayoutCompat llTab,
      @NonNull CheersTabLayout tabLayout, @NonNull AppCompatTextView tvPrice,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnCustomer = btnCustomer;
    this.flContainer = flContainer;
    this.headerBar = headerBar;
    this.llPrice = llPrice;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.tvPrice = tvPrice;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it supplies layout parameters
   * only. Attaching happens afterwards through addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static OrderActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tabLayout is missing, btnConfirm through llTab have already been found and id
   * holds tabLayout's id. The NullPointerException message then names that resource, and tvPrice
   * and webView are not searched.
   */
  @NonNull
  public static OrderActivityBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnCustomer;
      FrameLayout btnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.headerBar;
      CommonHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayoutCompat llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayoutCompat llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CheersTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.webView;
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast happens only after all nine lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new OrderActivityBillBinding((LinearLayoutCompat) rootView, btnConfirm, btnCustomer,
          flContainer, headerBar, llPrice, llTab, tabLayout, tvPrice, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
