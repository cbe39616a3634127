/*
 * Fills the view fields of CouponsChooseActivity when it is constructed, looking each one up in
 * source by id and checking its type. A required view that is missing fails at this point, not
 * later at first use. unbind sets those five fields back to null and drops the target. A second
 * call to unbind throws IllegalStateException, so it must be called only once per binding.
 */
package com.evdetix.app.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.view.MultiStateLayout;

public class CouponsChooseActivity_ViewBinding<T extends CouponsChooseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CouponsChooseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.coupon_srv_list = Utils.findRequiredViewAsType(source, R.id.coupon_srv_list, "field 'coupon_srv_list'", MyRecyclerView.class);
    target.coupons_srl_list = Utils.findRequiredViewAsType(source, R.id.coupons_srl_list, "field 'coupons_srl_list'", CheersSwipeRefreshLayout.class);
    target.coupons_tv_nodata = Utils.findRequiredViewAsType(source, R.id.coupons_tv_nodata, "field 'coupons_tv_nodata'", TextView.class);
    target.multiStateLayout = Utils.findRequiredViewAsType(source, R.id.multiStateLayout, "field 'multiStateLayout'", MultiStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local first, so the null check and the clearing below act on the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.coupon_srv_list = null;
    target.coupons_srl_list = null;
    target.coupons_tv_nodata = null;
    target.multiStateLayout = null;

    this.target = null;
  }
}
