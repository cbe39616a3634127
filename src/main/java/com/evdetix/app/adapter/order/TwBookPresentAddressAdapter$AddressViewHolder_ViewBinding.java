/*
 * Binds the name, phone and address edit texts and the city text view of an address row in
 * TwBookPresentAddressAdapter to the holder's fields. unbind clears them so the holder lets go of
 * the row views. The holder constructor attaches listeners to these fields, so they must be bound
 * first.
 */
package com.evdetix.app.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class TwBookPresentAddressAdapter$AddressViewHolder_ViewBinding<T extends TwBookPresentAddressAdapter.AddressViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TwBookPresentAddressAdapter$AddressViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_address_et_name = Utils.findRequiredViewAsType(source, R.id.item_address_et_name, "field 'item_address_et_name'", EditText.class);
    target.item_address_et_phone = Utils.findRequiredViewAsType(source, R.id.item_address_et_phone, "field 'item_address_et_phone'", EditText.class);
    // The city field is a TextView, not an EditText; its text is set by binding and by the city
    // picker, not by typing.
    target.item_address_tv_city = Utils.findRequiredViewAsType(source, R.id.item_address_tv_city, "field 'item_address_tv_city'", TextView.class);
    target.item_address_et_address = Utils.findRequiredViewAsType(source, R.id.item_address_et_address, "field 'item_address_et_address'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_address_et_name = null;
    target.item_address_et_phone = null;
    target.item_address_tv_city = null;
    target.item_address_et_address = null;

    this.target = null;
  }
}
