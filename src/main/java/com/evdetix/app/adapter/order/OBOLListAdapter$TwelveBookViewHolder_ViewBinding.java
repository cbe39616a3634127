/*
 * Looks up the image and two text views of an OBOLListAdapter row by id and stores them in the
 * holder's fields. unbind later nulls those fields and the stored target, so the holder no longer
 * references the row views.
 */
package com.evdetix.app.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class OBOLListAdapter$TwelveBookViewHolder_ViewBinding<T extends OBOLListAdapter.TwelveBookViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OBOLListAdapter$TwelveBookViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the named class,
    // and the quoted field name is used in that error message.
    target.obobllist_list_iv_image = Utils.findRequiredViewAsType(source, R.id.obobllist_list_iv_image, "field 'obobllist_list_iv_image'", ImageView.class);
    target.obobllist_list_tv_name = Utils.findRequiredViewAsType(source, R.id.obobllist_list_tv_name, "field 'obobllist_list_tv_name'", TextView.class);
    target.obobllist_list_tv_text = Utils.findRequiredViewAsType(source, R.id.obobllist_list_tv_text, "field 'obobllist_list_tv_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.obobllist_list_iv_image = null;
    target.obobllist_list_tv_name = null;
    target.obobllist_list_tv_text = null;

    this.target = null;
  }
}
