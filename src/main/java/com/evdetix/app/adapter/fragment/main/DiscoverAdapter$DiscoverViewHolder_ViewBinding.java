/*
 * Connects a DiscoverViewHolder's four view fields to the views with matching ids in an inflated
 * row, and clears them again on unbind. The constructor must run on the UI thread, and unbind may
 * run only once.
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

public class DiscoverAdapter$DiscoverViewHolder_ViewBinding<T extends DiscoverAdapter.DiscoverViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DiscoverAdapter$DiscoverViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or is of another type, so the layout must
    // contain all four ids.
    target.item_discover_iv_image = Utils.findRequiredViewAsType(source, R.id.item_discover_iv_image, "field 'item_discover_iv_image'", ImageView.class);
    target.item_discover_iv_title = Utils.findRequiredViewAsType(source, R.id.item_discover_iv_title, "field 'item_discover_iv_title'", TextView.class);
    target.item_discover_iv_textlist = Utils.findRequiredViewAsType(source, R.id.item_discover_iv_textlist, "field 'item_discover_iv_textlist'", LinearLayout.class);
    target.item_discover_ll = Utils.findRequiredViewAsType(source, R.id.item_discover_ll, "field 'item_discover_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently. Nulling the fields afterwards drops the
    // holder's view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_discover_iv_image = null;
    target.item_discover_iv_title = null;
    target.item_discover_iv_textlist = null;
    target.item_discover_ll = null;

    this.target = null;
  }
}
