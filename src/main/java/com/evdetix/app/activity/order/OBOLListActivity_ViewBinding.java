/*
 * Looks up ten views in the given view tree, among them a refresh layout, a recycler view, a
 * multi-state layout, a nested scroll view, several texts and a top container. It writes each into
 * the activity's field and routes taps on the top container to the activity's onViewClicked. Each
 * lookup throws if its id is missing or of the wrong class, so the layout must supply all ten ids.
 * unbind clears the ten fields, detaches the listener through the kept view and nulls target,
 * after which another unbind throws.
 */
package com.evdetix.app.activity.order;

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
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.view.CustomNestedScrollView;
import com.evdetix.app.view.MultiStateLayout;

/**
 * Binds the views of OBOLListActivity and sends their clicks to its handler.
 */
public class OBOLListActivity_ViewBinding<T extends OBOLListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still reach the container after target.obol_ll_top is nulled.
   */
  private View obolLlTopView;

  @UiThread
  public OBOLListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.obolCsrlTopView = Utils.findRequiredViewAsType(source, R.id.obol_csrl_top_view, "field 'obolCsrlTopView'", CheersSwipeRefreshLayout.class);
    target.obol_rv_list = Utils.findRequiredViewAsType(source, R.id.obol_rv_list, "field 'obol_rv_list'", RecyclerView.class);
    target.obol_mls_top_view = Utils.findRequiredViewAsType(source, R.id.obol_mls_top_view, "field 'obol_mls_top_view'", MultiStateLayout.class);
    target.obolCnsView = Utils.findRequiredViewAsType(source, R.id.obol_cns_view, "field 'obolCnsView'", CustomNestedScrollView.class);
    target.obol_tv_top_data = Utils.findRequiredViewAsType(source, R.id.obol_tv_top_data, "field 'obol_tv_top_data'", TextView.class);
    // The container is found as a plain View first so the listener can go on it, then cast to
    // LinearLayout for the field; anything that is not a LinearLayout under this id throws at the
    // cast.
    view = Utils.findRequiredView(source, R.id.obol_ll_top, "field 'obol_ll_top' and method 'onViewClicked'");
    target.obol_ll_top = Utils.castView(view, R.id.obol_ll_top, "field 'obol_ll_top'", LinearLayout.class);
    obolLlTopView = view;
    // Repeat taps that come before the debouncing listener re-arms on the main thread are dropped,
    // so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.obolLlTopData = Utils.findRequiredViewAsType(source, R.id.obol_ll_top_data, "field 'obolLlTopData'", TextView.class);
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.tv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    // The field tv_no_more is filled from the practicelist_tv_no_more id, not from an id named
    // after the field, so that id must stay in this screen's layout.
    target.tv_no_more = Utils.findRequiredViewAsType(source, R.id.practicelist_tv_no_more, "field 'tv_no_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.obolCsrlTopView = null;
    target.obol_rv_list = null;
    target.obol_mls_top_view = null;
    target.obolCnsView = null;
    target.obol_tv_top_data = null;
    target.obol_ll_top = null;
    target.obolLlTopData = null;
    target.iv_title_audio = null;
    target.tv_title_right = null;
    target.tv_no_more = null;

    // Removing the listener stops taps from calling onViewClicked on an activity whose fields are
    // now null.
    obolLlTopView.setOnClickListener(null);
    obolLlTopView = null;

    this.target = null;
  }
}
