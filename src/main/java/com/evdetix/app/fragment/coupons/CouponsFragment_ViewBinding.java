/*
 * Connects CouponsFragment's annotated view fields and its click handler to the inflated layout,
 * and releases them later. The constructor looks each view up by id in source and assigns it to
 * target. It throws if a required view is missing or has the wrong type. unbind reverses all of
 * this and may run only once.
 */
package com.evdetix.app.fragment.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.view.CustomNestedScrollView;
import com.evdetix.app.view.MultiStateLayout;

public class CouponsFragment_ViewBinding<T extends CouponsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the no-data text.
   */
  private View view2131755489;

  @UiThread
  public CouponsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.coupon_srv_list = Utils.findRequiredViewAsType(source, R.id.coupon_srv_list, "field 'coupon_srv_list'", MyRecyclerView.class);
    target.coupons_srl_list = Utils.findRequiredViewAsType(source, R.id.coupons_srl_list, "field 'coupons_srl_list'", CheersSwipeRefreshLayout.class);
    target.multiStateLayout = Utils.findRequiredViewAsType(source, R.id.multiStateLayout, "field 'multiStateLayout'", MultiStateLayout.class);
    view = Utils.findRequiredView(source, R.id.coupons_tv_nodata, "field 'coupons_tv_nodata' and method 'onViewClick'");
    target.coupons_tv_nodata = Utils.castView(view, R.id.coupons_tv_nodata, "field 'coupons_tv_nodata'", TextView.class);
    view2131755489 = view;
    // Clicks on the no-data text go through a debouncing listener to onViewClick, so rapid repeat
    // clicks are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", CustomNestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind clears target below, a second call throws instead of passing
    // silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.coupon_srv_list = null;
    target.coupons_srl_list = null;
    target.multiStateLayout = null;
    target.coupons_tv_nodata = null;
    target.nestedScrollView = null;

    view2131755489.setOnClickListener(null);
    view2131755489 = null;

    this.target = null;
  }
}
