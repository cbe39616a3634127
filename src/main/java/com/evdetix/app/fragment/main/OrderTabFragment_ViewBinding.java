/*
 * Connects an OrderTabFragment to its inflated layout. The constructor looks up six required views
 * by id, stores them in the fragment's fields, and routes debounced clicks on the banner image to
 * onViewClicked. unbind reverses this by clearing each field, the banner's listener and target. It
 * can run only once: a second call throws IllegalStateException because target is already null.
 */
package com.evdetix.app.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.MyRecyclerView;

public class OrderTabFragment_ViewBinding<T extends OrderTabFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131756165;

  @UiThread
  public OrderTabFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the layout must contain every bound view.
    target.tab_rv_data = Utils.findRequiredViewAsType(source, R.id.tab_rv_data, "field 'tab_rv_data'", MyRecyclerView.class);
    target.tab_rv_recommend = Utils.findRequiredViewAsType(source, R.id.tab_rv_recommend, "field 'tab_rv_recommend'", RecyclerView.class);
    View view;
    // The banner is fetched once as a plain View so the same lookup serves both the ImageView
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.tab_iv_banner, "field 'tab_iv_banner' and method 'onViewClicked'");
    target.tab_iv_banner = Utils.castView(view, R.id.tab_iv_banner, "field 'tab_iv_banner'", ImageView.class);
    view2131756165 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tab_iv_nodata = Utils.findRequiredViewAsType(source, R.id.tab_iv_nodata, "field 'tab_iv_nodata'", ImageView.class);
    target.tab_tv_nodata = Utils.findRequiredViewAsType(source, R.id.tab_tv_nodata, "field 'tab_tv_nodata'", TextView.class);
    target.tab_ll_nodata = Utils.findRequiredViewAsType(source, R.id.tab_ll_nodata, "field 'tab_ll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab_rv_data = null;
    target.tab_rv_recommend = null;
    target.tab_iv_banner = null;
    target.tab_iv_nodata = null;
    target.tab_tv_nodata = null;
    target.tab_ll_nodata = null;

    view2131756165.setOnClickListener(null);
    view2131756165 = null;

    this.target = null;
  }
}
