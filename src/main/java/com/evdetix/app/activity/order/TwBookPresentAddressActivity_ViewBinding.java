/*
 * Looks up an audio icon, a recycler view and an OK text in the given view tree and stores them in
 * the activity's fields. Taps on the OK text go to the activity's onViewClicked. unbind clears the
 * three fields, removes the listener through the kept view and then nulls target, so a second call
 * throws.
 */
package com.evdetix.app.activity.order;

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

/**
 * Binds the views of TwBookPresentAddressActivity and sends their clicks to its handler.
 */
public class TwBookPresentAddressActivity_ViewBinding<T extends TwBookPresentAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Still set after target.twbookpresentaddress_tv_ok is nulled, so unbind can clear its listener.
   */
  private View twbookpresentaddressTvOkView;

  @UiThread
  public TwBookPresentAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.twbookpresentaddress_rv_list = Utils.findRequiredViewAsType(source, R.id.twbookpresentaddress_rv_list, "field 'twbookpresentaddress_rv_list'", RecyclerView.class);
    // Throws at bind time if the id is missing; the cast below throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.twbookpresentaddress_tv_ok, "field 'twbookpresentaddress_tv_ok' and method 'onViewClicked'");
    target.twbookpresentaddress_tv_ok = Utils.castView(view, R.id.twbookpresentaddress_tv_ok, "field 'twbookpresentaddress_tv_ok'", TextView.class);
    twbookpresentaddressTvOkView = view;
    // A repeat tap that comes before the debouncing listener re-arms on the main thread is
    // dropped.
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
    target.twbookpresentaddress_rv_list = null;
    target.twbookpresentaddress_tv_ok = null;

    twbookpresentaddressTvOkView.setOnClickListener(null);
    twbookpresentaddressTvOkView = null;

    this.target = null;
  }
}
