/*
 * Connects a ScanDataMoreViewHolder to the six views of its row: the cover, the free badge, the
 * type badge, the name, the description and the clickable more area. The constructor looks each
 * one up by id in the source view and assigns it to the holder, and unbind sets all six and the
 * stored target to null.
 */
package com.evdetix.app.adapter.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

/**
 * T is bounded to the holder type so the binding can write the holder's package-private fields
 * directly.
 */
public class ClassfiySerailAdapter$ScanDataMoreViewHolder_ViewBinding<T extends ClassfiySerailAdapter.ScanDataMoreViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ClassfiySerailAdapter$ScanDataMoreViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.scandata_more_iv_bookimage = Utils.findRequiredViewAsType(source, R.id.scandata_more_iv_bookimage, "field 'scandata_more_iv_bookimage'", ImageView.class);
    target.scandata_more_iv_free = Utils.findRequiredViewAsType(source, R.id.scandata_more_iv_free, "field 'scandata_more_iv_free'", ImageView.class);
    target.scandata_more_iv_type = Utils.findRequiredViewAsType(source, R.id.scandata_more_iv_type, "field 'scandata_more_iv_type'", ImageView.class);
    target.scandata_more_tv_bookname = Utils.findRequiredViewAsType(source, R.id.scandata_more_tv_bookname, "field 'scandata_more_tv_bookname'", TextView.class);
    target.scandata_more_tv_bookinfo = Utils.findRequiredViewAsType(source, R.id.scandata_more_tv_bookinfo, "field 'scandata_more_tv_bookinfo'", TextView.class);
    // The more area must exist in the layout, because the holder attaches its click listener to it
    // right after binding.
    target.scandata_more_ll_more = Utils.findRequiredViewAsType(source, R.id.scandata_more_ll_more, "field 'scandata_more_ll_more'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a second unbind throw.
    this.target = null;

    target.scandata_more_iv_bookimage = null;
    target.scandata_more_iv_free = null;
    target.scandata_more_iv_type = null;
    target.scandata_more_tv_bookname = null;
    target.scandata_more_tv_bookinfo = null;
    target.scandata_more_ll_more = null;
  }
}
