/*
 * Connects the activity's @BindView fields and its onViewClicked handler to views inside the given
 * root view, and undoes this in unbind. The constructor looks up each view by id; a required view
 * that is absent or of the wrong type makes the lookup throw. Only the resend button gets a click
 * listener. That view is also kept in a field so unbind can detach the listener later. Call unbind
 * once, when the views are no longer in use.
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

public class TwelveBookPresentDeatailActivity_ViewBinding<T extends TwelveBookPresentDeatailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the resend button so unbind can clear its listener after the target's own field has been
   * nulled.
   */
  private View view2131755708;

  @UiThread
  public TwelveBookPresentDeatailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.TwBookPresent_iv_bookimage = Utils.findRequiredViewAsType(source, R.id.TwBookPresent_iv_bookimage, "field 'TwBookPresent_iv_bookimage'", ImageView.class);
    target.TwBookPresent_tv_name = Utils.findRequiredViewAsType(source, R.id.TwBookPresent_tv_name, "field 'TwBookPresent_tv_name'", TextView.class);
    target.TwBookPresent_tv_price = Utils.findRequiredViewAsType(source, R.id.TwBookPresent_tv_price, "field 'TwBookPresent_tv_price'", TextView.class);
    target.TwBookPresent_tv_giftWords = Utils.findRequiredViewAsType(source, R.id.TwBookPresent_tv_giftWords, "field 'TwBookPresent_tv_giftWords'", TextView.class);
    // Looked up as a plain View first because the same view is needed both as the TextView field
    // and as the listener holder.
    view = Utils.findRequiredView(source, R.id.TwBookPresent_tv_againsend, "field 'TwBookPresent_tv_againsend' and method 'onViewClicked'");
    target.TwBookPresent_tv_againsend = Utils.castView(view, R.id.TwBookPresent_tv_againsend, "field 'TwBookPresent_tv_againsend'", TextView.class);
    view2131755708 = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.TwbookPresent_rv_list = Utils.findRequiredViewAsType(source, R.id.TwbookPresent_rv_list, "field 'TwbookPresent_rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.TwBookPresent_iv_bookimage = null;
    target.TwBookPresent_tv_name = null;
    target.TwBookPresent_tv_price = null;
    target.TwBookPresent_tv_giftWords = null;
    target.TwBookPresent_tv_againsend = null;
    // Nulling the fields lets the views be released while the activity object is still alive.
    target.TwbookPresent_rv_list = null;

    view2131755708.setOnClickListener(null);
    view2131755708 = null;

    this.target = null;
  }
}
