/*
 * Binds SurveyActivity's top bar field from a root view when constructed and clears it on unbind,
 * after which the binder holds no activity.
 */
package com.evdetix.app.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.Topbar;

public class SurveyActivity_ViewBinding<T extends SurveyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SurveyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife throws if the view with this id is missing or is not a Topbar.
    target.personaldata_topbar = Utils.findRequiredViewAsType(source, R.id.personaldata_topbar, "field 'personaldata_topbar'", Topbar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.personaldata_topbar = null;

    this.target = null;
  }
}
