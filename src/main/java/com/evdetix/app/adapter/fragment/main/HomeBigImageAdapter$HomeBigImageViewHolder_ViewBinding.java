/*
 * Wires the five views of a big-image row into the fields of a HomeBigImageViewHolder, and clears
 * them again. The constructor looks up each view by resource id under the row's root view.
 * ButterKnife's required lookups throw if an id is missing or the view has the wrong type.
 * unbind() nulls every field and then drops the holder reference, so the binding can be undone
 * only once.
 */
package com.evdetix.app.adapter.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.ShapeTextView;

public class HomeBigImageAdapter$HomeBigImageViewHolder_ViewBinding<T extends HomeBigImageAdapter.HomeBigImageViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeBigImageAdapter$HomeBigImageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The description string is used only in the error thrown when the view is missing or has the
    // wrong type.
    target.item_bigimage_info_iv_image = Utils.findRequiredViewAsType(source, R.id.item_bigimage_info_iv_image, "field 'item_bigimage_info_iv_image'", ImageView.class);
    target.item_bigimage_info_ll = Utils.findRequiredViewAsType(source, R.id.item_bigimage_info_ll, "field 'item_bigimage_info_ll'", LinearLayout.class);
    // The top spacer is looked up as a plain View, so no cast or type check is done for it.
    target.item_bigimage_info_view_top = Utils.findRequiredView(source, R.id.item_bigimage_info_view_top, "field 'item_bigimage_info_view_top'");
    target.item_bigimage_info_tv_price = Utils.findRequiredViewAsType(source, R.id.item_bigimage_info_tv_price, "field 'item_bigimage_info_tv_price'", ShapeTextView.class);
    target.item_bigimage_info_tv_vip_price = Utils.findRequiredViewAsType(source, R.id.item_bigimage_info_tv_vip_price, "field 'item_bigimage_info_tv_vip_price'", ShapeTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() reaches this point with target already null and fails, instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_bigimage_info_iv_image = null;
    target.item_bigimage_info_ll = null;
    target.item_bigimage_info_view_top = null;
    target.item_bigimage_info_tv_price = null;
    target.item_bigimage_info_tv_vip_price = null;

    // Dropping the holder last is what makes the check above catch a repeated unbind().
    this.target = null;
  }
}
