/*
 * Binds TestDownloadFragment's layout views into its fields. The pause and clean-all rows are
 * wired to the fragment's onViewClicked with debounced listeners, and the other views are plain
 * lookups. unbind nulls every field, detaches both listeners and clears target, so it works once
 * per binding.
 */
package com.evdetix.app.fragment.mydownload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.view.MultiStateLayout;

public class TestDownloadFragment_ViewBinding<T extends TestDownloadFragment> implements Unbinder {
  protected T target;

  private View view2131756081;
  private View view2131756084;

  @UiThread
  public TestDownloadFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable view: the view is found, cast into the fragment
    // field, saved in a member for unbind, and then given its listener, in that order.
    View view;
    view = Utils.findRequiredView(source, R.id.underway_ll_pause, "field 'underway_ll_pause' and method 'onViewClicked'");
    target.underway_ll_pause = Utils.castView(view, R.id.underway_ll_pause, "field 'underway_ll_pause'", LinearLayout.class);
    view2131756081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.underway_ll_cleanall, "field 'underway_ll_cleanall' and method 'onViewClicked'");
    target.underway_ll_cleanall = Utils.castView(view, R.id.underway_ll_cleanall, "field 'underway_ll_cleanall'", LinearLayout.class);
    view2131756084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These six views have no click handling here, but each lookup still throws if its id is
    // missing from the layout or the view is of another type.
    target.underway_ll_bootom = Utils.findRequiredViewAsType(source, R.id.underway_ll_bootom, "field 'underway_ll_bootom'", LinearLayout.class);
    target.underway_tv_nodata = Utils.findRequiredViewAsType(source, R.id.underway_tv_nodata, "field 'underway_tv_nodata'", TextView.class);
    target.underway_tv_pause = Utils.findRequiredViewAsType(source, R.id.underway_tv_pause, "field 'underway_tv_pause'", TextView.class);
    target.underway_tv_start = Utils.findRequiredViewAsType(source, R.id.underway_tv_start, "field 'underway_tv_start'", TextView.class);
    target.underway_rv_list = Utils.findRequiredViewAsType(source, R.id.underway_rv_list, "field 'underway_rv_list'", RecyclerView.class);
    target.multiStateLayout = Utils.findRequiredViewAsType(source, R.id.multiStateLayout, "field 'multiStateLayout'", MultiStateLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws rather than acting on
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.underway_ll_pause = null;
    target.underway_ll_cleanall = null;
    target.underway_ll_bootom = null;
    target.underway_tv_nodata = null;
    target.underway_tv_pause = null;
    target.underway_tv_start = null;
    target.underway_rv_list = null;
    target.multiStateLayout = null;

    // Listeners can be removed after the fragment fields are nulled because the references saved
    // here still point at the same two views.
    view2131756081.setOnClickListener(null);
    view2131756081 = null;
    view2131756084.setOnClickListener(null);
    view2131756084 = null;

    this.target = null;
  }
}
