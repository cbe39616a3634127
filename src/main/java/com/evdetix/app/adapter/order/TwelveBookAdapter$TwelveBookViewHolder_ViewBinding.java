/*
 * Binds the date text view and the clickable item layout of a TwelveBookAdapter row to the
 * holder's fields. unbind nulls them so the holder drops the row views.
 */
package com.evdetix.app.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class TwelveBookAdapter$TwelveBookViewHolder_ViewBinding<T extends TwelveBookAdapter.TwelveBookViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TwelveBookAdapter$TwelveBookViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.twelvebooke_booklist_tv_date = Utils.findRequiredViewAsType(source, R.id.twelvebooke_booklist_tv_date, "field 'twelvebooke_booklist_tv_date'", TextView.class);
    // The field is typed as RelativeLayout, so the view with this id must be one, or the lookup
    // throws.
    target.twelvebooke_booklist_ll_item = Utils.findRequiredViewAsType(source, R.id.twelvebooke_booklist_ll_item, "field 'twelvebooke_booklist_ll_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.twelvebooke_booklist_tv_date = null;
    target.twelvebooke_booklist_ll_item = null;

    this.target = null;
  }
}
