/*
 * Connects the row views of a search-result item to the fields of
 * SearchDataUnitAdapter.ScanDataUnitViewHolder. The constructor looks up nine views by resource ID
 * in the inflated row and stores them on the holder. unbind clears the same nine fields and drops
 * the holder reference. ButterKnife.bind, called from the holder's constructor, creates this
 * object, so the fields are filled before that constructor goes on to attach its click listener.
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

public class SearchDataUnitAdapter$ScanDataUnitViewHolder_ViewBinding<T extends SearchDataUnitAdapter.ScanDataUnitViewHolder> implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, which is how a second unbind call is detected.
   */
  protected T target;

  @UiThread
  public SearchDataUnitAdapter$ScanDataUnitViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the ID is absent from the row or the view is not
    // of the given class. The quoted field name only feeds that error message, so every ID listed
    // here must exist in the item_scandata_scandata_unit layout that the adapter inflates.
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
    // Calling unbind twice fails here instead of silently doing nothing.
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

    // Clearing the reference is what makes any later unbind fail the check above.
    this.target = null;
  }
}
