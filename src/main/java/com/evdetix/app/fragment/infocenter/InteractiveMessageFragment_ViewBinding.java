/*
 * Binds the three views of InteractiveMessageFragment by looking them up by id in the given source
 * view and assigning them to the fragment's fields, then clears those fields again in unbind.
 */
package com.evdetix.app.fragment.infocenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.view.CustomNestedScrollView;
import com.evdetix.app.view.MultiStateLayout;

public class InteractiveMessageFragment_ViewBinding<T extends InteractiveMessageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InteractiveMessageFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.interactive_rv_view = Utils.findRequiredViewAsType(source, R.id.interactive_rv_view, "field 'interactive_rv_view'", RecyclerView.class);
    target.interactive_msl_view = Utils.findRequiredViewAsType(source, R.id.interactive_msl_view, "field 'interactive_msl_view'", MultiStateLayout.class);
    target.interactive_cnsv_view = Utils.findRequiredViewAsType(source, R.id.interactive_cnsv_view, "field 'interactive_cnsv_view'", CustomNestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.interactive_rv_view = null;
    target.interactive_msl_view = null;
    target.interactive_cnsv_view = null;

    // Dropping the reference means this binding no longer holds on to the fragment.
    this.target = null;
  }
}
