/*
 * Connects a PayTypeAdapter.PayTypeViewHolder to the views of one pay-type row. The constructor
 * looks up five views by id inside source and stores each in the matching holder field, and unbind
 * later clears those same fields. The holder stays in target from construction until unbind, and
 * unbind may run only once.
 */
package com.evdetix.app.adapter.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.RoundAngleImageView;

public class PayTypeAdapter$PayTypeViewHolder_ViewBinding<T extends PayTypeAdapter.PayTypeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PayTypeAdapter$PayTypeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not of the given class,
    // and the quoted string names the field in that error.
    target.item_pay_type_roundangle_image = Utils.findRequiredViewAsType(source, R.id.item_pay_type_roundangle_image, "field 'item_pay_type_roundangle_image'", RoundAngleImageView.class);
    target.item_pay_type_tv_name = Utils.findRequiredViewAsType(source, R.id.item_pay_type_tv_name, "field 'item_pay_type_tv_name'", TextView.class);
    target.item_pay_type_tv_nowprice = Utils.findRequiredViewAsType(source, R.id.item_pay_type_tv_nowprice, "field 'item_pay_type_tv_nowprice'", TextView.class);
    target.item_pay_type_rb_check = Utils.findRequiredViewAsType(source, R.id.item_pay_type_rb_check, "field 'item_pay_type_rb_check'", RadioButton.class);
    target.item_pay_pay_ll = Utils.findRequiredViewAsType(source, R.id.item_pay_pay_ll, "field 'item_pay_pay_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_pay_type_roundangle_image = null;
    target.item_pay_type_tv_name = null;
    target.item_pay_type_tv_nowprice = null;
    target.item_pay_type_rb_check = null;
    target.item_pay_pay_ll = null;

    this.target = null;
  }
}
