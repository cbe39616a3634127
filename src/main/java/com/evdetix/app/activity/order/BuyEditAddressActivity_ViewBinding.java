/*
 * Wires the activity's views by resource id and routes clicks on the city label and the ok button
 * to onViewClicked. Each lookup fails at once if its view is missing or has the wrong type. unbind
 * reverses all of this and may run only once.
 */
package com.evdetix.app.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class BuyEditAddressActivity_ViewBinding<T extends BuyEditAddressActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view2131755728;

  private View view2131755730;

  @UiThread
  public BuyEditAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.buyeditaddress_et_name = Utils.findRequiredViewAsType(source, R.id.buyeditaddress_et_name, "field 'buyeditaddress_et_name'", EditText.class);
    target.buyeditaddress_et_phone = Utils.findRequiredViewAsType(source, R.id.buyeditaddress_et_phone, "field 'buyeditaddress_et_phone'", EditText.class);
    // The error text names both the field and the click method that need this view.
    view = Utils.findRequiredView(source, R.id.buyeditaddress_tv_city, "field 'buyeditaddress_tv_city' and method 'onViewClicked'");
    target.buyeditaddress_tv_city = Utils.castView(view, R.id.buyeditaddress_tv_city, "field 'buyeditaddress_tv_city'", TextView.class);
    view2131755728 = view;
    // The debouncing listener drops a second tap that comes in before the first has been handled,
    // so one tap triggers a single save or picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyeditaddress_et_address = Utils.findRequiredViewAsType(source, R.id.buyeditaddress_et_address, "field 'buyeditaddress_et_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buyeditaddress_tv_ok, "field 'buyeditaddress_tv_ok' and method 'onViewClicked'");
    target.buyeditaddress_tv_ok = Utils.castView(view, R.id.buyeditaddress_tv_ok, "field 'buyeditaddress_tv_ok'", TextView.class);
    view2131755730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of failing quietly on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.buyeditaddress_et_name = null;
    target.buyeditaddress_et_phone = null;
    target.buyeditaddress_tv_city = null;
    target.buyeditaddress_et_address = null;
    target.buyeditaddress_tv_ok = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into a finished activity.
    view2131755728.setOnClickListener(null);
    view2131755728 = null;
    view2131755730.setOnClickListener(null);
    view2131755730 = null;

    this.target = null;
  }
}
