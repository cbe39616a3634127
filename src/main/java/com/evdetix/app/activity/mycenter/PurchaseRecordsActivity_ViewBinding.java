/*
 * Finds the list RecyclerView and the CheersSwipeRefreshLayout by id in the source view and stores
 * them in the purchase-records activity, failing with the quoted description if either is absent
 * or of another type. unbind nulls both fields and clears target. A second call throws
 * IllegalStateException, since the null target marks bindings already cleared.
 */
package com.evdetix.app.activity.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;

public class PurchaseRecordsActivity_ViewBinding<T extends PurchaseRecordsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PurchaseRecordsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rvPurchaseRecords = Utils.findRequiredViewAsType(source, R.id.rv_purchase_records, "field 'rvPurchaseRecords'", RecyclerView.class);
    target.refreshPurchaseRecords = Utils.findRequiredViewAsType(source, R.id.refresh_purchase_records, "field 'refreshPurchaseRecords'", CheersSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvPurchaseRecords = null;
    target.refreshPurchaseRecords = null;

    this.target = null;
  }
}
