/*
 * Binds an OrderFragment's tab strip and pager from its layout into fields, and releases them on
 * unbind so the fragment keeps no views afterwards.
 */
package com.evdetix.app.fragment.main;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    // Both lookups are required, so the layout must hold a TabLayout and a ViewPager under these
    // ids or construction throws.
    target.order_tablayout_tab = Utils.findRequiredViewAsType(source, R.id.order_tablayout_tab, "field 'order_tablayout_tab'", TabLayout.class);
    target.order_viewpager_data = Utils.findRequiredViewAsType(source, R.id.order_viewpager_data, "field 'order_viewpager_data'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_tablayout_tab = null;
    target.order_viewpager_data = null;

  }
}
