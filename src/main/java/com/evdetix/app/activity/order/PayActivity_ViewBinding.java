/*
 * Looks up PayActivity's views by id and assigns them to its fields, failing if a required view is
 * missing or has the wrong type. Clicks on pay_ll_coupons, pay_ll_pay and payLlNoMembers are all
 * sent to the single onViewClicked method, with the clicked view as its argument. unbind sets
 * every field to null, removes the three click listeners and clears target, so calling it twice
 * throws.
 */
package com.evdetix.app.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.ShapeTextView;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners, even though the
   * matching target fields are set to null first.
   */
  private View view2131755763;

  private View view2131755769;

  private View view2131755774;

  @UiThread
  public PayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.pay_tv_goodsname = Utils.findRequiredViewAsType(source, R.id.pay_tv_goodsname, "field 'pay_tv_goodsname'", TextView.class);
    target.pay_tv_vippricee = Utils.findRequiredViewAsType(source, R.id.pay_tv_vippricee, "field 'pay_tv_vippricee'", TextView.class);
    target.pay_tv_balance = Utils.findRequiredViewAsType(source, R.id.pay_tv_balance, "field 'pay_tv_balance'", TextView.class);
    target.pay_tv_no_vippricee = Utils.findRequiredViewAsType(source, R.id.pay_tv_no_vippricee, "field 'pay_tv_no_vippricee'", TextView.class);
    target.pay_tv_originprice = Utils.findRequiredViewAsType(source, R.id.pay_tv_originprice, "field 'pay_tv_originprice'", TextView.class);
    target.pay_tv_couponsize = Utils.findRequiredViewAsType(source, R.id.pay_tv_couponsize, "field 'pay_tv_couponsize'", TextView.class);
    target.pay_tv_product_type = Utils.findRequiredViewAsType(source, R.id.pay_tv_product_type, "field 'pay_tv_product_type'", ShapeTextView.class);
    // The untyped view is kept for the listener and the saved reference, while the field receives
    // the same view cast to its declared type.
    view = Utils.findRequiredView(source, R.id.pay_ll_coupons, "field 'pay_ll_coupons' and method 'onViewClicked'");
    target.pay_ll_coupons = Utils.castView(view, R.id.pay_ll_coupons, "field 'pay_ll_coupons'", LinearLayout.class);
    view2131755763 = view;
    // Debounced, so a quick double tap produces only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pay_ll_yu_e = Utils.findRequiredViewAsType(source, R.id.pay_ll_yu_e, "field 'pay_ll_yu_e'", LinearLayout.class);
    target.pay_ll_weixin = Utils.findRequiredViewAsType(source, R.id.pay_ll_weixin, "field 'pay_ll_weixin'", LinearLayout.class);
    target.pay_tv_allprice = Utils.findRequiredViewAsType(source, R.id.pay_tv_allprice, "field 'pay_tv_allprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_ll_pay, "field 'pay_ll_pay' and method 'onViewClicked'");
    // Bound as a TextView, and the same view also receives onViewClicked.
    target.pay_ll_pay = Utils.castView(view, R.id.pay_ll_pay, "field 'pay_ll_pay'", TextView.class);
    view2131755769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payLlMembers = Utils.findRequiredViewAsType(source, R.id.pay_ll_members, "field 'payLlMembers'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_ll_no_members, "field 'payLlNoMembers' and method 'onViewClicked'");
    target.payLlNoMembers = Utils.castView(view, R.id.pay_ll_no_members, "field 'payLlNoMembers'", LinearLayout.class);
    view2131755774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pay_iv_piiic = Utils.findRequiredViewAsType(source, R.id.pay_iv_piiic, "field 'pay_iv_piiic'", ImageView.class);
    target.payIvWeixin = Utils.findRequiredViewAsType(source, R.id.pay_iv_weixin, "field 'payIvWeixin'", ImageView.class);
    target.payIvBalance = Utils.findRequiredViewAsType(source, R.id.pay_iv_balance, "field 'payIvBalance'", ImageView.class);
    target.payTvWeixin = Utils.findRequiredViewAsType(source, R.id.pay_tv_weixin, "field 'payTvWeixin'", TextView.class);
    target.payTvYuE = Utils.findRequiredViewAsType(source, R.id.pay_tv_yu_e, "field 'payTvYuE'", TextView.class);
    target.pay_iv_piiic_super_members = Utils.findRequiredViewAsType(source, R.id.pay_iv_piiic_super_members, "field 'pay_iv_piiic_super_members'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.pay_tv_goodsname = null;
    target.pay_tv_vippricee = null;
    target.pay_tv_balance = null;
    target.pay_tv_no_vippricee = null;
    target.pay_tv_originprice = null;
    target.pay_tv_couponsize = null;
    target.pay_tv_product_type = null;
    target.pay_ll_coupons = null;
    target.pay_ll_yu_e = null;
    target.pay_ll_weixin = null;
    target.pay_tv_allprice = null;
    target.pay_ll_pay = null;
    target.payLlMembers = null;
    target.payLlNoMembers = null;
    target.pay_iv_piiic = null;
    target.payIvWeixin = null;
    target.payIvBalance = null;
    target.payTvWeixin = null;
    target.payTvYuE = null;
    target.pay_iv_piiic_super_members = null;

    // Listeners are removed before the references are dropped so the views stop calling into an
    // activity that has been unbound.
    view2131755763.setOnClickListener(null);
    view2131755763 = null;
    view2131755769.setOnClickListener(null);
    view2131755769 = null;
    view2131755774.setOnClickListener(null);
    view2131755774 = null;

    // Clearing target is what makes a repeat unbind throw.
    this.target = null;
  }
}
