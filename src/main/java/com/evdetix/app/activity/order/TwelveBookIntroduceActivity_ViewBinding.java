/*
 * Binds TwelveBookIntroduceActivity's fields to views by id and routes clicks on the present
 * button and the price row to its onViewClicked. unbind nulls those fields and removes the
 * listeners, and may run only once per binding.
 */
package com.evdetix.app.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class TwelveBookIntroduceActivity_ViewBinding<T extends TwelveBookIntroduceActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View presentBuyView;

  private View llPriceView;

  @UiThread
  public TwelveBookIntroduceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing view or a wrong type fails with an exception whose message uses the given field
    // description.
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.twelvebookintroduce_wb_webview = Utils.findRequiredViewAsType(source, R.id.twelvebookintroduce_wb_webview, "field 'twelvebookintroduce_wb_webview'", WebView.class);
    View view = Utils.findRequiredView(source, R.id.twelvebookintroduce_tv_presentbuy, "field 'twelvebookintroduce_tv_presentbuy' and method 'onViewClicked'");
    target.twelvebookintroduce_tv_presentbuy = Utils.castView(view, R.id.twelvebookintroduce_tv_presentbuy, "field 'twelvebookintroduce_tv_presentbuy'", TextView.class);
    presentBuyView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // does not open two dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.twelvebookintroduce_tv_price1 = Utils.findRequiredViewAsType(source, R.id.twelvebookintroduce_tv_price1, "field 'twelvebookintroduce_tv_price1'", TextView.class);
    target.twelvebookintroduce_tv_price2 = Utils.findRequiredViewAsType(source, R.id.twelvebookintroduce_tv_price2, "field 'twelvebookintroduce_tv_price2'", TextView.class);
    // The view variable is reused; the first clickable view is already saved in presentBuyView.
    view = Utils.findRequiredView(source, R.id.twelvebookintroduce_ll_price, "field 'twelvebookintroduce_ll_price' and method 'onViewClicked'");
    target.twelvebookintroduce_ll_price = Utils.castView(view, R.id.twelvebookintroduce_ll_price, "field 'twelvebookintroduce_ll_price'", LinearLayout.class);
    llPriceView = view;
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
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.twelvebookintroduce_wb_webview = null;
    target.twelvebookintroduce_tv_presentbuy = null;
    target.twelvebookintroduce_tv_price1 = null;
    target.twelvebookintroduce_tv_price2 = null;
    target.twelvebookintroduce_ll_price = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    presentBuyView.setOnClickListener(null);
    presentBuyView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    this.target = null;
  }
}
