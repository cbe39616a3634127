/*
 * Finds the five views that the activity marks with @BindView by their ids inside a source view
 * and assigns them to its fields. unbind sets those fields back to null and drops the target, and
 * it can run only once.
 */
package com.evdetix.app.activity.mycenter.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.refresh.SuperSwipeRefreshLayout;
import com.evdetix.app.view.MultiStateLayout;

public class FuturesActivity_ViewBinding<T extends FuturesActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FuturesActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.futures_rv_list = Utils.findRequiredViewAsType(source, R.id.futures_rv_list, "field 'futures_rv_list'", MyRecyclerView.class);
    target.futures_srl_list = Utils.findRequiredViewAsType(source, R.id.futures_srl_list, "field 'futures_srl_list'", SuperSwipeRefreshLayout.class);
    target.futures_tv_nodata = Utils.findRequiredViewAsType(source, R.id.futures_tv_nodata, "field 'futures_tv_nodata'", TextView.class);
    target.futures_ms_layout = Utils.findRequiredViewAsType(source, R.id.futures_ms_layout, "field 'futures_ms_layout'", MultiStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.futures_rv_list = null;
    target.futures_srl_list = null;
    target.futures_tv_nodata = null;
    target.futures_ms_layout = null;

    // Clearing the target lets the activity be freed and marks the bindings as released.
    this.target = null;
  }
}
