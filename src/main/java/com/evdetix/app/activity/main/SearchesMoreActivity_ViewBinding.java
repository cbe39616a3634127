/*
 * Binds SearchesMoreActivity's three view fields to the matching views in the source layout and
 * sets them back to null on unbind.
 */
package com.evdetix.app.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.MyRecyclerView;

public class SearchesMoreActivity_ViewBinding<T extends SearchesMoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchesMoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or its view has another type, and the
    // quoted field name is used in that error.
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.searchmore_myrl_list = Utils.findRequiredViewAsType(source, R.id.searchmore_myrl_list, "field 'searchmore_myrl_list'", MyRecyclerView.class);
    target.searchmore_tv_nodata = Utils.findRequiredViewAsType(source, R.id.searchmore_tv_nodata, "field 'searchmore_tv_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.searchmore_myrl_list = null;
    target.searchmore_tv_nodata = null;

    this.target = null;
  }
}
