/*
 * Binds the three annotated view fields of MySubscibeActivity from a root view when constructed,
 * and sets them back to null in unbind. Each lookup is required, so a layout missing one of the
 * ids fails at bind time with the field named in the message. The target is cleared at the end of
 * unbind, so a second call throws IllegalStateException.
 */
package com.evdetix.app.activity.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.view.MultiStateLayout;

public class MySubscibeActivity_ViewBinding<T extends MySubscibeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MySubscibeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.mysubscription_rv_list = Utils.findRequiredViewAsType(source, R.id.mysubscription_rv_list, "field 'mysubscription_rv_list'", MyRecyclerView.class);
    target.multiStateLayout = Utils.findRequiredViewAsType(source, R.id.multiStateLayout, "field 'multiStateLayout'", MultiStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.mysubscription_rv_list = null;
    target.multiStateLayout = null;

    this.target = null;
  }
}
