/*
 * Binds the two views of a SystemInfoFragment from its inflated layout and clears them again. The
 * constructor looks up the recycler list and the multi-state layout by id, failing if either is
 * absent or of the wrong type. unbind nulls both fields and the target, so a second unbind throws.
 */
package com.evdetix.app.fragment.infocenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.view.MultiStateLayout;

public class SystemInfoFragment_ViewBinding<T extends SystemInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SystemInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.systeminfo_rv_list = Utils.findRequiredViewAsType(source, R.id.systeminfo_rv_list, "field 'systeminfo_rv_list'", MyRecyclerView.class);
    target.multiStateLayout = Utils.findRequiredViewAsType(source, R.id.multiStateLayout, "field 'multiStateLayout'", MultiStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.systeminfo_rv_list = null;
    target.multiStateLayout = null;

    this.target = null;
  }
}
