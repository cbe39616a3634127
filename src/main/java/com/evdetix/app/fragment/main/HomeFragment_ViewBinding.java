/*
 * Assigns a HomeFragment's refresh layout and RecyclerView from the inflated view, and nulls them
 * again when unbind is called.
 */
package com.evdetix.app.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // The view must be a CheersSwipeRefreshLayout or a subclass; a missing id or another type
    // makes binding throw.
    target.home_srl_list = Utils.findRequiredViewAsType(source, R.id.home_srl_list, "field 'home_srl_list'", CheersSwipeRefreshLayout.class);
    target.home_rv_list = Utils.findRequiredViewAsType(source, R.id.home_rv_list, "field 'home_rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_srl_list = null;
    target.home_rv_list = null;

  }
}
