/*
 * Connects a HomeAdapter.ProductTypeViewHolder to its product type list. The constructor finds the
 * RecyclerView by id in source and stores it in the holder, and unbind() clears target and then
 * that field.
 */
package com.evdetix.app.adapter.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HomeAdapter$ProductTypeViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ProductTypeViewHolder target;

  @UiThread
  public HomeAdapter$ProductTypeViewHolder_ViewBinding(final HomeAdapter.ProductTypeViewHolder target, View source) {
    this.target = target;

    target.home_product_type_rv_list = Utils.findRequiredViewAsType(source, R.id.home_product_type_rv_list, "field 'home_product_type_rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.ProductTypeViewHolder target = this.target;
    // Calling unbind() twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_product_type_rv_list = null;

  }
}
