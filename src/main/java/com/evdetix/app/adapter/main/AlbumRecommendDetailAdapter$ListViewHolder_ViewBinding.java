/*
 * Finds the six list-row views (the image, type icon, free badge, title, intro and price) inside
 * the given row view and assigns them to the ListViewHolder's fields. unbind later sets every one
 * of those fields and the stored target back to null.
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

public class AlbumRecommendDetailAdapter$ListViewHolder_ViewBinding<T extends AlbumRecommendDetailAdapter.ListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AlbumRecommendDetailAdapter$ListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent from the row layout or the
    // found view has another class, so the layout must contain all six ids.
    target.item_albumdetail_list_iv_image = Utils.findRequiredViewAsType(source, R.id.item_albumdetail_list_iv_image, "field 'item_albumdetail_list_iv_image'", ImageView.class);
    target.item_bookprice_list_iv_type = Utils.findRequiredViewAsType(source, R.id.item_bookprice_list_iv_type, "field 'item_bookprice_list_iv_type'", ImageView.class);
    target.item_albumdetail_list_iv_free = Utils.findRequiredViewAsType(source, R.id.item_albumdetail_list_iv_free, "field 'item_albumdetail_list_iv_free'", ImageView.class);
    target.item_albumdetail_list_tv_title = Utils.findRequiredViewAsType(source, R.id.item_albumdetail_list_tv_title, "field 'item_albumdetail_list_tv_title'", TextView.class);
    target.item_albumdetail_list_tv_content = Utils.findRequiredViewAsType(source, R.id.item_albumdetail_list_tv_content, "field 'item_albumdetail_list_tv_content'", TextView.class);
    target.item_albumdetail_list_tv_price = Utils.findRequiredViewAsType(source, R.id.item_albumdetail_list_tv_price, "field 'item_albumdetail_list_tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time finds target already null and throws, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_albumdetail_list_iv_image = null;
    target.item_bookprice_list_iv_type = null;
    target.item_albumdetail_list_iv_free = null;
    target.item_albumdetail_list_tv_title = null;
    target.item_albumdetail_list_tv_content = null;
    target.item_albumdetail_list_tv_price = null;

    // Clearing the target last keeps the guard above meaningful and lets the holder be released.
    this.target = null;
  }
}
