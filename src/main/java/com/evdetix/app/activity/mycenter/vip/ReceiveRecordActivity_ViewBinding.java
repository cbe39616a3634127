/*
 * Binds the receive-record screen's views into a ReceiveRecordActivity and clears them again. The
 * constructor looks up five views by id inside the given source view and writes them straight into
 * the target's fields, so those fields cannot be private. unbind sets the same fields to null and
 * drops the target. It must run after the constructor.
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

public class ReceiveRecordActivity_ViewBinding<T extends ReceiveRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReceiveRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class;
    // the quoted text names the field in that error.
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.receiverecord_rv_list = Utils.findRequiredViewAsType(source, R.id.receiverecord_rv_list, "field 'receiverecord_rv_list'", MyRecyclerView.class);
    target.receiverecord_srl_list = Utils.findRequiredViewAsType(source, R.id.receiverecord_srl_list, "field 'receiverecord_srl_list'", SuperSwipeRefreshLayout.class);
    target.multiStateLayout = Utils.findRequiredViewAsType(source, R.id.multiStateLayout, "field 'multiStateLayout'", MultiStateLayout.class);
    target.receiverecord_tv_nodata = Utils.findRequiredViewAsType(source, R.id.receiverecord_tv_nodata, "field 'receiverecord_tv_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.receiverecord_rv_list = null;
    target.receiverecord_srl_list = null;
    target.multiStateLayout = null;
    target.receiverecord_tv_nodata = null;

    this.target = null;
  }
}
