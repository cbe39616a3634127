/*
 * Binds the four views of an already-downloaded list row onto the matching holder fields when
 * constructed, and nulls them again in unbind. The constructor performs every lookup up front, so
 * a layout that lacks one of these ids fails as soon as the row is created rather than later.
 * Unbind may run only once per binding.
 */
package com.evdetix.app.adapter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class AlreadyAdapter$AlreadyViewHolder_ViewBinding<T extends AlreadyAdapter.AlreadyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AlreadyAdapter$AlreadyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_already_tv_name = Utils.findRequiredViewAsType(source, R.id.item_already_tv_name, "field 'item_already_tv_name'", TextView.class);
    target.item_already_tv_time = Utils.findRequiredViewAsType(source, R.id.item_already_tv_time, "field 'item_already_tv_time'", TextView.class);
    target.item_already_tv_delte = Utils.findRequiredViewAsType(source, R.id.item_already_tv_delte, "field 'item_already_tv_delte'", ImageView.class);
    target.item_already_rl = Utils.findRequiredViewAsType(source, R.id.item_already_rl, "field 'item_already_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call nulls the target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_already_tv_name = null;
    target.item_already_tv_time = null;
    target.item_already_tv_delte = null;
    target.item_already_rl = null;

    // Clearing the reference is what makes a repeated unbind detectable, and it stops the binding
    // from holding on to the holder.
    this.target = null;
  }
}
