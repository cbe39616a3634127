/*
 * Connects a ScanDataExtendAdapter.ScanDataViewHolder to its layout. Two TextViews and a nested
 * RecyclerView are found by id under the source view and stored in the holder, and unbind nulls
 * all three and drops the target. unbind runs once; a second call throws.
 */
package com.evdetix.app.adapter.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class ScanDataExtendAdapter$ScanDataViewHolder_ViewBinding<T extends ScanDataExtendAdapter.ScanDataViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ScanDataExtendAdapter$ScanDataViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.scandata_extend_tv_more = Utils.findRequiredViewAsType(source, R.id.scandata_extend_tv_more, "field 'scandata_extend_tv_more'", TextView.class);
    target.scandata_extend_tv_mores = Utils.findRequiredViewAsType(source, R.id.scandata_extend_tv_mores, "field 'scandata_extend_tv_mores'", TextView.class);
    // The nested list must be bound before the holder's constructor goes on, since the constructor
    // adds a divider to it right after binding.
    target.scandata_extend_rv_list = Utils.findRequiredViewAsType(source, R.id.scandata_extend_rv_list, "field 'scandata_extend_rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scandata_extend_tv_more = null;
    target.scandata_extend_tv_mores = null;
    target.scandata_extend_rv_list = null;

    this.target = null;
  }
}
