/*
 * Fills the eight view fields of a coupon row holder from its inflated layout, and clears them
 * again. The constructor looks up each view by resource id under the given root view and casts it
 * to the field's type. unbind() sets those same fields to null and drops the holder reference, so
 * a second call to unbind() throws instead of clearing twice.
 */
package com.evdetix.app.adapter.mycenter;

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

public class CouponsAdapter$CouponsViewHolder_ViewBinding<T extends CouponsAdapter.CouponsViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled. It is set to null by unbind(), and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public CouponsAdapter$CouponsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the row layout, or the view has a
    // different type, ButterKnife throws IllegalStateException with the field text given here.
    target.item_coupons_tv_price = Utils.findRequiredViewAsType(source, R.id.item_coupons_tv_price, "field 'item_coupons_tv_price'", TextView.class);
    target.item_coupons_tv_minuse = Utils.findRequiredViewAsType(source, R.id.item_coupons_tv_minuse, "field 'item_coupons_tv_minuse'", TextView.class);
    target.item_coupons_tv_description = Utils.findRequiredViewAsType(source, R.id.item_coupons_tv_description, "field 'item_coupons_tv_description'", TextView.class);
    target.item_coupons_choose_tv_time = Utils.findRequiredViewAsType(source, R.id.item_coupons_choose_tv_time, "field 'item_coupons_choose_tv_time'", TextView.class);
    target.item_coupons_tv_unit = Utils.findRequiredViewAsType(source, R.id.item_coupons_tv_unit, "field 'item_coupons_tv_unit'", TextView.class);
    target.item_coupons_choose_iv_state = Utils.findRequiredViewAsType(source, R.id.item_coupons_choose_iv_state, "field 'item_coupons_choose_iv_state'", ImageView.class);
    target.item_coupons_ll = Utils.findRequiredViewAsType(source, R.id.item_coupons_ll, "field 'item_coupons_ll'", LinearLayout.class);
    target.item_coupons_rl_left = Utils.findRequiredViewAsType(source, R.id.item_coupons_rl_left, "field 'item_coupons_rl_left'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears exactly the fields the constructor filled, so a new bound field must be added in both
    // places.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_coupons_tv_price = null;
    target.item_coupons_tv_minuse = null;
    target.item_coupons_tv_description = null;
    target.item_coupons_choose_tv_time = null;
    target.item_coupons_tv_unit = null;
    target.item_coupons_choose_iv_state = null;
    target.item_coupons_ll = null;
    target.item_coupons_rl_left = null;

    this.target = null;
  }
}
