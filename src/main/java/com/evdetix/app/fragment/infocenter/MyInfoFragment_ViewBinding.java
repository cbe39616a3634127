/*
 * Binds the list, refresh layout and state layout of MyInfoFragment by looking them up by id in
 * the given source view, and sets those fields back to null in unbind.
 */
package com.evdetix.app.fragment.infocenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.refresh.SuperSwipeRefreshLayout;
import com.evdetix.app.view.MultiStateLayout;

public class MyInfoFragment_ViewBinding<T extends MyInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.myinfo_rv_list = Utils.findRequiredViewAsType(source, R.id.myinfo_rv_list, "field 'myinfo_rv_list'", MyRecyclerView.class);
    target.myinfo_srl_list = Utils.findRequiredViewAsType(source, R.id.myinfo_srl_list, "field 'myinfo_srl_list'", SuperSwipeRefreshLayout.class);
    target.multiStateLayout = Utils.findRequiredViewAsType(source, R.id.multiStateLayout, "field 'multiStateLayout'", MultiStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind works once; after it sets target to null at its end, any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myinfo_rv_list = null;
    target.myinfo_srl_list = null;
    target.multiStateLayout = null;

    // Releasing the target means this binding keeps no reference to the fragment.
    this.target = null;
  }
}
