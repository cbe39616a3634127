/*
 * Binds the price label and recharge button of a recharge row into a
 * MyAccountAdapter.MyAccountViewHolder, and clears them in unbind. Each lookup throws, naming the
 * field, if the id is missing or the view has another type. A second unbind throws
 * IllegalStateException because the target is already null.
 */
package com.evdetix.app.adapter.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class MyAccountAdapter$MyAccountViewHolder_ViewBinding<T extends MyAccountAdapter.MyAccountViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyAccountAdapter$MyAccountViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.myaccount_recharge_tv_price = Utils.findRequiredViewAsType(source, R.id.myaccount_recharge_tv_price, "field 'myaccount_recharge_tv_price'", TextView.class);
    target.myaccount_recharge_tv_recharge = Utils.findRequiredViewAsType(source, R.id.myaccount_recharge_tv_recharge, "field 'myaccount_recharge_tv_recharge'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myaccount_recharge_tv_price = null;
    target.myaccount_recharge_tv_recharge = null;

    this.target = null;
  }
}
