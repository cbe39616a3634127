/*
 * Binds a ClassfiyActivity's title audio icon, category RecyclerView and MultiStateLayout from the
 * source view by id, and nulls them again in unbind. Views must be bound before the activity
 * touches these fields.
 */
package com.evdetix.app.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.view.MultiStateLayout;

public class ClassfiyActivity_ViewBinding<T extends ClassfiyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ClassfiyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.classfiy_rv_list = Utils.findRequiredViewAsType(source, R.id.classfiy_rv_list, "field 'classfiy_rv_list'", RecyclerView.class);
    target.classfiy_mls_list = Utils.findRequiredViewAsType(source, R.id.classfiy_mls_list, "field 'classfiy_mls_list'", MultiStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind sets target to null at the end, so a second unbind fails here with
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.classfiy_rv_list = null;
    target.classfiy_mls_list = null;

    this.target = null;
  }
}
