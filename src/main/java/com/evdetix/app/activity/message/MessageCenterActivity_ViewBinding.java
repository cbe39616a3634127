/*
 * Binds the activity's title icon, list view and multi-state layout fields to views found by id in
 * the source view, failing with a message naming the field if any is missing or of the wrong type.
 * Unbinding sets the same fields back to null.
 */
package com.evdetix.app.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.view.MultiStateLayout;

public class MessageCenterActivity_ViewBinding<T extends MessageCenterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessageCenterActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.message_center_rv_view = Utils.findRequiredViewAsType(source, R.id.message_center_rv_view, "field 'message_center_rv_view'", RecyclerView.class);
    target.message_center_mls_view = Utils.findRequiredViewAsType(source, R.id.message_center_mls_view, "field 'message_center_mls_view'", MultiStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once per binding. A second call throws because target is cleared at the
    // end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.message_center_rv_view = null;
    target.message_center_mls_view = null;

    this.target = null;
  }
}
