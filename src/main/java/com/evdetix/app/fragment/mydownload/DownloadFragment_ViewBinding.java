/*
 * Wires a DownloadFragment's layout views into its fields and sends clicks on the pause and
 * clean-all rows to its onViewClicked, then undoes all of it in unbind. The constructor looks up
 * each view by id in source and fails if a required view is missing or has the wrong type. It also
 * keeps the two clickable views so unbind can detach their listeners. unbind may run only once per
 * binding, because a second call throws.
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

public class DownloadFragment_ViewBinding<T extends DownloadFragment> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null to mark the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View underwayLlPauseView;

  private View underwayLlCleanallView;

  @UiThread
  public DownloadFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string becomes
    // part of that error message.
    view = Utils.findRequiredView(source, R.id.underway_ll_pause, "field 'underway_ll_pause' and method 'onViewClicked'");
    target.underway_ll_pause = Utils.castView(view, R.id.underway_ll_pause, "field 'underway_ll_pause'", LinearLayout.class);
    underwayLlPauseView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.underway_ll_cleanall, "field 'underway_ll_cleanall' and method 'onViewClicked'");
    target.underway_ll_cleanall = Utils.castView(view, R.id.underway_ll_cleanall, "field 'underway_ll_cleanall'", LinearLayout.class);
    underwayLlCleanallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.underway_ll_bootom = Utils.findRequiredViewAsType(source, R.id.underway_ll_bootom, "field 'underway_ll_bootom'", LinearLayout.class);
    target.underway_tv_nodata = Utils.findRequiredViewAsType(source, R.id.underway_tv_nodata, "field 'underway_tv_nodata'", TextView.class);
    target.underway_tv_pause = Utils.findRequiredViewAsType(source, R.id.underway_tv_pause, "field 'underway_tv_pause'", TextView.class);
    target.underway_tv_start = Utils.findRequiredViewAsType(source, R.id.underway_tv_start, "field 'underway_tv_start'", TextView.class);
    target.underway_rv_list = Utils.findRequiredViewAsType(source, R.id.underway_rv_list, "field 'underway_rv_list'", RecyclerView.class);
    target.multiStateLayout = Utils.findRequiredViewAsType(source, R.id.multiStateLayout, "field 'multiStateLayout'", MultiStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.underway_ll_pause = null;
    target.underway_ll_cleanall = null;
    target.underway_ll_bootom = null;
    target.underway_tv_nodata = null;
    target.underway_tv_pause = null;
    target.underway_tv_start = null;
    target.underway_rv_list = null;
    target.multiStateLayout = null;

    // Clearing the listeners releases the anonymous listeners, which each hold a reference to the
    // fragment.
    underwayLlPauseView.setOnClickListener(null);
    underwayLlPauseView = null;
    underwayLlCleanallView.setOnClickListener(null);
    underwayLlCleanallView = null;

    this.target = null;
  }
}
