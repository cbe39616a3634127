/*
 * Connects a TwelveBookPresentDetailAdapter.TwelveBookPresentDetailViewHolder to the six text
 * views of one recipient-address row, which are looked up by id in source. unbind clears them
 * again. The holder stays in target from construction until unbind, which may run only once.
 */
package com.evdetix.app.adapter.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class TwelveBookPresentDetailAdapter$TwelveBookPresentDetailViewHolder_ViewBinding<T extends TwelveBookPresentDetailAdapter.TwelveBookPresentDetailViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TwelveBookPresentDetailAdapter$TwelveBookPresentDetailViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source lacks this id or the view is not a TextView, and the quoted
    // string names the field in that message.
    target.item_TwBookPresent_tv_redeem = Utils.findRequiredViewAsType(source, R.id.item_TwBookPresent_tv_redeem, "field 'item_TwBookPresent_tv_redeem'", TextView.class);
    target.item_TwBookPresent_tv_isget = Utils.findRequiredViewAsType(source, R.id.item_TwBookPresent_tv_isget, "field 'item_TwBookPresent_tv_isget'", TextView.class);
    target.item_TwBookPresent_tv_editaddress = Utils.findRequiredViewAsType(source, R.id.item_TwBookPresent_tv_editaddress, "field 'item_TwBookPresent_tv_editaddress'", TextView.class);
    target.item_TwBookPresent_tv_phone = Utils.findRequiredViewAsType(source, R.id.item_TwBookPresent_tv_phone, "field 'item_TwBookPresent_tv_phone'", TextView.class);
    target.item_TwBookPresent_tv_city = Utils.findRequiredViewAsType(source, R.id.item_TwBookPresent_tv_city, "field 'item_TwBookPresent_tv_city'", TextView.class);
    target.item_TwBookPresent_tv_detailaddress = Utils.findRequiredViewAsType(source, R.id.item_TwBookPresent_tv_detailaddress, "field 'item_TwBookPresent_tv_detailaddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_TwBookPresent_tv_redeem = null;
    target.item_TwBookPresent_tv_isget = null;
    target.item_TwBookPresent_tv_editaddress = null;
    target.item_TwBookPresent_tv_phone = null;
    target.item_TwBookPresent_tv_city = null;
    target.item_TwBookPresent_tv_detailaddress = null;

    this.target = null;
  }
}
