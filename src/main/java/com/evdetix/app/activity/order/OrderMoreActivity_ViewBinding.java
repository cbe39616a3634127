/*
 * Looks up the three views OrderMoreActivity uses by id and assigns them to its fields, failing if
 * a required view is missing or has the wrong type. unbind sets the same fields back to null.
 */
package com.evdetix.app.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;

public class OrderMoreActivity_ViewBinding<T extends OrderMoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderMoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.orderMoreRv = Utils.findRequiredViewAsType(source, R.id.order_more_rv, "field 'orderMoreRv'", RecyclerView.class);
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.refreshPurchaseRecords = Utils.findRequiredViewAsType(source, R.id.refresh_purchase_records, "field 'refreshPurchaseRecords'", CheersSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target is cleared at the end of unbind, so a second call throws here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderMoreRv = null;
    target.iv_title_audio = null;
    target.refreshPurchaseRecords = null;

    this.target = null;
  }
}
