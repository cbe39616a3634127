/*
 * Attaches the four views of a MyInfoAdapter.MyInfoViewHolder to its fields, looked up by id in
 * the given row view, and clears them again on unbind. The constructor expects the UI thread and
 * the inflated row. unbind nulls the fields and then the stored target, so a second call throws
 * IllegalStateException.
 */
package com.evdetix.app.adapter.fragment.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class MyInfoAdapter$MyInfoViewHolder_ViewBinding<T extends MyInfoAdapter.MyInfoViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyInfoAdapter$MyInfoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing from the row or the view
    // found has another type, so a layout change shows up when the holder is bound.
    target.infocenter_myinfo_tv_title = Utils.findRequiredViewAsType(source, R.id.infocenter_myinfo_tv_title, "field 'infocenter_myinfo_tv_title'", TextView.class);
    target.infocenter_myinfo_tv_time = Utils.findRequiredViewAsType(source, R.id.infocenter_myinfo_tv_time, "field 'infocenter_myinfo_tv_time'", TextView.class);
    target.infocenter_myinfo_tv_text = Utils.findRequiredViewAsType(source, R.id.infocenter_myinfo_tv_text, "field 'infocenter_myinfo_tv_text'", TextView.class);
    target.infocenter_myinfo_ll = Utils.findRequiredViewAsType(source, R.id.infocenter_myinfo_ll, "field 'infocenter_myinfo_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.infocenter_myinfo_tv_title = null;
    target.infocenter_myinfo_tv_time = null;
    target.infocenter_myinfo_tv_text = null;
    target.infocenter_myinfo_ll = null;

    this.target = null;
  }
}
