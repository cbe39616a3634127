/*
 * Finds the three tab-row views by id in a holder's inflated layout, assigns them to its fields,
 * and clears them again on unbind; ButterKnife.bind in TabViewHolder creates it.
 */
package com.evdetix.app.adapter.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class TabAdapter$TabViewHolder_ViewBinding<T extends TabAdapter.TabViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TabAdapter$TabViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, so the layout must contain all three.
    target.tab_iv_bookimage = Utils.findRequiredViewAsType(source, R.id.tab_iv_bookimage, "field 'tab_iv_bookimage'", ImageView.class);
    target.tab_tv_bookname = Utils.findRequiredViewAsType(source, R.id.tab_tv_bookname, "field 'tab_tv_bookname'", TextView.class);
    target.tab_ll_item = Utils.findRequiredViewAsType(source, R.id.tab_ll_item, "field 'tab_ll_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab_iv_bookimage = null;
    target.tab_tv_bookname = null;
    target.tab_ll_item = null;

    this.target = null;
  }
}
