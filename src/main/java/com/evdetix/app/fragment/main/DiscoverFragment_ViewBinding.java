/*
 * Binds a DiscoverFragment's state layout and RecyclerView to its fields on construction, and
 * clears both fields on unbind.
 */
package com.evdetix.app.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import com.evdetix.app.view.MultiStateLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not of the given type; the quoted text
    // names the field in that error.
    target.discover_msl_list = Utils.findRequiredViewAsType(source, R.id.discover_msl_list, "field 'discover_msl_list'", MultiStateLayout.class);
    target.discover_rv_list = Utils.findRequiredViewAsType(source, R.id.discover_rv_list, "field 'discover_rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    // The target is cleared before the fields, so any later unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discover_msl_list = null;
    target.discover_rv_list = null;

  }
}
