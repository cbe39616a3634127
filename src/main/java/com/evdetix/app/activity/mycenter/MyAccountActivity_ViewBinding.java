/*
 * Connects MyAccountActivity's annotated fields and its refund click handler to views in the
 * inflated layout. The constructor looks up each id as a required view, casts it to the field's
 * type and assigns it to the target. The refund view is also kept here and given a debounced
 * listener that forwards clicks to onViewClicked. unbind reverses all of this by clearing every
 * field, the listener and the target, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.evdetix.app.activity.mycenter;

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

public class MyAccountActivity_ViewBinding<T extends MyAccountActivity> implements Unbinder {
  protected T target;

  private View myAccountTvRefundView;

  @UiThread
  public MyAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.my_account_tv_instructions = Utils.findRequiredViewAsType(source, R.id.my_account_tv_instructions, "field 'my_account_tv_instructions'", TextView.class);
    target.myaccount_tv_price = Utils.findRequiredViewAsType(source, R.id.myaccount_tv_price, "field 'myaccount_tv_price'", TextView.class);
    target.myaccount_rv_balance = Utils.findRequiredViewAsType(source, R.id.myaccount_rv_balance, "field 'myaccount_rv_balance'", RecyclerView.class);
    // The refund view is fetched untyped first, so the same View can be cast into the field and
    // also kept for removing its listener in unbind.
    View view = Utils.findRequiredView(source, R.id.my_account_tv_refund, "field 'myAccountTvRefund' and method 'onViewClicked'");
    target.myAccountTvRefund = Utils.castView(view, R.id.my_account_tv_refund, "field 'myAccountTvRefund'", TextView.class);
    myAccountTvRefundView = view;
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
    target.my_account_tv_instructions = null;
    target.myaccount_tv_price = null;
    target.myaccount_rv_balance = null;
    target.myAccountTvRefund = null;

    myAccountTvRefundView.setOnClickListener(null);
    myAccountTvRefundView = null;

    this.target = null;
  }
}
