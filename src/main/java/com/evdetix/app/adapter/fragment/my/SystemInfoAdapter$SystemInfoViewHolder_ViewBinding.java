/*
 * Attaches the five views of a SystemInfoAdapter.SystemInfoViewHolder, including the cover
 * ImageView, to its fields from the inflated row, and clears them on unbind. The constructor
 * expects the UI thread. unbind nulls the fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.evdetix.app.adapter.fragment.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class SystemInfoAdapter$SystemInfoViewHolder_ViewBinding<T extends SystemInfoAdapter.SystemInfoViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SystemInfoAdapter$SystemInfoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing from the row or its
    // view has another type, so every one of these ids must exist in the inflated layout.
    target.infocenter_systeminfo_tv_title = Utils.findRequiredViewAsType(source, R.id.infocenter_systeminfo_tv_title, "field 'infocenter_systeminfo_tv_title'", TextView.class);
    target.infocenter_systeminfo_tv_time = Utils.findRequiredViewAsType(source, R.id.infocenter_systeminfo_tv_time, "field 'infocenter_systeminfo_tv_time'", TextView.class);
    target.infocenter_systeminfo_iv_image = Utils.findRequiredViewAsType(source, R.id.infocenter_systeminfo_iv_image, "field 'infocenter_systeminfo_iv_image'", ImageView.class);
    target.infocenter_systeminfo_tv_text = Utils.findRequiredViewAsType(source, R.id.infocenter_systeminfo_tv_text, "field 'infocenter_systeminfo_tv_text'", TextView.class);
    target.infocenter_systeminfo_ll = Utils.findRequiredViewAsType(source, R.id.infocenter_systeminfo_ll, "field 'infocenter_systeminfo_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.infocenter_systeminfo_tv_title = null;
    target.infocenter_systeminfo_tv_time = null;
    target.infocenter_systeminfo_iv_image = null;
    target.infocenter_systeminfo_tv_text = null;
    target.infocenter_systeminfo_ll = null;

    // Clearing the target last is what arms the already-cleared check above.
    this.target = null;
  }
}
