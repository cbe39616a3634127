/*
 * Binds the nine view fields of a ScanDataUnitViewHolder to views found by id inside a row view,
 * and later clears them. The constructor fills every field through Utils.findRequiredViewAsType,
 * which fails when an id is absent or the view has another type. unbind sets the same fields to
 * null and drops the target. The constructor must run before unbind, and unbind may run only once
 * per binding.
 */
package com.evdetix.app.adapter.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class ScanDataUnitAdapter$ScanDataUnitViewHolder_ViewBinding<T extends ScanDataUnitAdapter.ScanDataUnitViewHolder> implements Unbinder {
  /**
   * The holder being bound. It is kept so unbind can null its fields, and it is set to null
   * afterward to mark the bindings as cleared.
   */
  protected T target;

  @UiThread
  public ScanDataUnitAdapter$ScanDataUnitViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The description string is used in the error raised when the view is missing or of another
    // type, so the message names the field that could not be bound.
    target.scandata_unit_iv_bookimage_vertical = Utils.findRequiredViewAsType(source, R.id.scandata_unit_iv_bookimage_vertical, "field 'scandata_unit_iv_bookimage_vertical'", ImageView.class);
    target.scandata_unit_iv_free_vertical = Utils.findRequiredViewAsType(source, R.id.scandata_unit_iv_free_vertical, "field 'scandata_unit_iv_free_vertical'", ImageView.class);
    target.scandata_unit_rl_vertical = Utils.findRequiredViewAsType(source, R.id.scandata_unit_rl_vertical, "field 'scandata_unit_rl_vertical'", RelativeLayout.class);
    target.scandata_unit_iv_bookimage_horizontal = Utils.findRequiredViewAsType(source, R.id.scandata_unit_iv_bookimage_horizontal, "field 'scandata_unit_iv_bookimage_horizontal'", ImageView.class);
    target.scandata_unit_iv_coloursegg_horizontal = Utils.findRequiredViewAsType(source, R.id.scandata_unit_iv_coloursegg_horizontal, "field 'scandata_unit_iv_coloursegg_horizontal'", ImageView.class);
    target.scandata_unit_rl_horizontal = Utils.findRequiredViewAsType(source, R.id.scandata_unit_rl_horizontal, "field 'scandata_unit_rl_horizontal'", RelativeLayout.class);
    target.scandata_unit_tv_bookname = Utils.findRequiredViewAsType(source, R.id.scandata_unit_tv_bookname, "field 'scandata_unit_tv_bookname'", TextView.class);
    target.scandata_unit_ll_unit = Utils.findRequiredViewAsType(source, R.id.scandata_unit_ll_unit, "field 'scandata_unit_ll_unit'", LinearLayout.class);
    target.scandata_unit_tv_bookinfo = Utils.findRequiredViewAsType(source, R.id.scandata_unit_tv_bookinfo, "field 'scandata_unit_tv_bookinfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scandata_unit_iv_bookimage_vertical = null;
    target.scandata_unit_iv_free_vertical = null;
    target.scandata_unit_rl_vertical = null;
    target.scandata_unit_iv_bookimage_horizontal = null;
    target.scandata_unit_iv_coloursegg_horizontal = null;
    target.scandata_unit_rl_horizontal = null;
    target.scandata_unit_tv_bookname = null;
    target.scandata_unit_ll_unit = null;
    target.scandata_unit_tv_bookinfo = null;

    // Clearing the reference here is what makes a later unbind hit the check above.
    this.target = null;
  }
}
