/*
 * Fills MyCertificateActivity's list and state-layout fields from required views in the given
 * layout, each cast to its field's type; unbind nulls both fields and the target, and a second
 * unbind throws IllegalStateException.
 */
package com.evdetix.app.activity.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.view.MultiStateLayout;

public class MyCertificateActivity_ViewBinding<T extends MyCertificateActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyCertificateActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both views must exist in the layout, because findRequiredViewAsType throws on a missing id
    // rather than returning null.
    target.my_certificate_rv_layout = Utils.findRequiredViewAsType(source, R.id.my_certificate_rv_layout, "field 'my_certificate_rv_layout'", RecyclerView.class);
    target.my_certificate_ms_layout = Utils.findRequiredViewAsType(source, R.id.my_certificate_ms_layout, "field 'my_certificate_ms_layout'", MultiStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.my_certificate_rv_layout = null;
    target.my_certificate_ms_layout = null;

    this.target = null;
  }
}
