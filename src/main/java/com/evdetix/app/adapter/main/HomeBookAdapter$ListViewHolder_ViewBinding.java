/*
 * Connects a HomeBookAdapter.ListViewHolder to the views of one book row. The constructor fills
 * its seven view fields by id from the source view, and unbind nulls them and drops the target so
 * the holder no longer keeps those views. Construction must come before unbind, and unbind may run
 * only once.
 */
package com.evdetix.app.adapter.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.ShapeTextView;

public class HomeBookAdapter$ListViewHolder_ViewBinding<T extends HomeBookAdapter.ListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeBookAdapter$ListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is missing from the layout or the view has a
    // different class; the quoted text names the field in that message.
    target.item_bookprice_list_iv_bookimage = Utils.findRequiredViewAsType(source, R.id.item_bookprice_list_iv_bookimage, "field 'item_bookprice_list_iv_bookimage'", ImageView.class);
    target.item_bookprice_list_tv_bookname = Utils.findRequiredViewAsType(source, R.id.item_bookprice_list_tv_bookname, "field 'item_bookprice_list_tv_bookname'", TextView.class);
    target.item_bookprice_list_tv_booktext = Utils.findRequiredViewAsType(source, R.id.item_bookprice_list_tv_booktext, "field 'item_bookprice_list_tv_booktext'", TextView.class);
    target.item_bookprice_list_tv_bookprice = Utils.findRequiredViewAsType(source, R.id.item_bookprice_list_tv_bookprice, "field 'item_bookprice_list_tv_bookprice'", TextView.class);
    target.item_bookprice_list_tv_vip_price = Utils.findRequiredViewAsType(source, R.id.item_bookprice_list_tv_vip_price, "field 'item_bookprice_list_tv_vip_price'", TextView.class);
    // The bought label must be a ShapeTextView in the layout, not just any TextView.
    target.item_bookprice_list_tv_bought = Utils.findRequiredViewAsType(source, R.id.item_bookprice_list_tv_bought, "field 'item_bookprice_list_tv_bought'", ShapeTextView.class);
    target.item_bookprice_list_iv_type = Utils.findRequiredViewAsType(source, R.id.item_bookprice_list_iv_type, "field 'item_bookprice_list_iv_type'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here, since the first one left the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_bookprice_list_iv_bookimage = null;
    target.item_bookprice_list_tv_bookname = null;
    target.item_bookprice_list_tv_booktext = null;
    target.item_bookprice_list_tv_bookprice = null;
    target.item_bookprice_list_tv_vip_price = null;
    target.item_bookprice_list_tv_bought = null;
    target.item_bookprice_list_iv_type = null;

    this.target = null;
  }
}
