/*
 * Binds RenewActivity's title audio icon, plan list and pay button, and sends pay-button clicks to
 * onViewClicked through a debouncing listener. unbind sets the fields to null, removes the
 * listener and drops the target; a second call throws because target is already null.
 */
package com.evdetix.app.activity.mycenter.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class RenewActivity_ViewBinding<T extends RenewActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View renewPayView;

  @UiThread
  public RenewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.renew_rv_opentime = Utils.findRequiredViewAsType(source, R.id.renew_rv_opentime, "field 'renew_rv_opentime'", RecyclerView.class);
    // The pay view is looked up once, then cast and stored both in the target field and in
    // renewPayView.
    view = Utils.findRequiredView(source, R.id.renew_tv_pay, "field 'renew_tv_pay' and method 'onViewClicked'");
    target.renew_tv_pay = Utils.castView(view, R.id.renew_tv_pay, "field 'renew_tv_pay'", TextView.class);
    renewPayView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.renew_rv_opentime = null;
    target.renew_tv_pay = null;

    renewPayView.setOnClickListener(null);
    renewPayView = null;

    this.target = null;
  }
}
