/*
 * Binds the fragment's eight view fields from the inflated layout and sends clicks on the top bar
 * to onViewClicked; unbind clears all of it again. Each lookup goes through Utils, which fails at
 * once if the id is missing or the view has the wrong type.
 */
package com.evdetix.app.fragment.homelesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.CheerRecyclerView;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.view.MultiStateLayout;

public class HomeLessonFragment_ViewBinding<T extends HomeLessonFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View llTopView;

  @UiThread
  public HomeLessonFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.homelesson_rv_list = Utils.findRequiredViewAsType(source, R.id.homelesson_rv_list, "field 'homelesson_rv_list'", CheerRecyclerView.class);
    target.homelesson_tv_text = Utils.findRequiredViewAsType(source, R.id.homelesson_tv_text, "field 'homelesson_tv_text'", TextView.class);
    target.homelesson_tv_button = Utils.findRequiredViewAsType(source, R.id.homelesson_tv_button, "field 'homelesson_tv_button'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.homelesson_ll_top, "field 'homelesson_ll_top' and method 'onViewClicked'");
    target.homelesson_ll_top = Utils.castView(view, R.id.homelesson_ll_top, "field 'homelesson_ll_top'", LinearLayout.class);
    llTopView = view;
    // The debouncing listener filters rapid repeat clicks before calling the fragment's
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homelesson_ll_view = Utils.findRequiredViewAsType(source, R.id.homelesson_ll_view, "field 'homelesson_ll_view'", LinearLayout.class);
    target.homelesson_ms_layout = Utils.findRequiredViewAsType(source, R.id.homelesson_ms_layout, "field 'homelesson_ms_layout'", MultiStateLayout.class);
    target.homelessonCsrlView = Utils.findRequiredViewAsType(source, R.id.homelesson_csrl_view, "field 'homelessonCsrlView'", CheersSwipeRefreshLayout.class);
    target.homelessonTvNodata = Utils.findRequiredViewAsType(source, R.id.homelesson_tv_nodata, "field 'homelessonTvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homelesson_rv_list = null;
    target.homelesson_tv_text = null;
    target.homelesson_tv_button = null;
    target.homelesson_ll_top = null;
    target.homelesson_ll_view = null;
    target.homelesson_ms_layout = null;
    target.homelessonCsrlView = null;
    target.homelessonTvNodata = null;

    // Clearing the listener removes its reference to the fragment along with the field.
    llTopView.setOnClickListener(null);
    llTopView = null;

    this.target = null;
  }
}
