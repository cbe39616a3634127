/*
 * Binds the five view fields of an audio list row holder to views in its layout, and later clears
 * them. The constructor looks up each view by id in the source view and stores it on the holder.
 * unbind then nulls the same fields and drops the holder reference, so it can succeed only once
 * after construction.
 */
package com.evdetix.app.adapter.fragment.newalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

/**
 * Holds the holder being bound; null here marks the bindings as already cleared.
 */
public class AudioListAdapter$AudioListViewHolder_ViewBinding<T extends AudioListAdapter.AudioListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AudioListAdapter$AudioListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another type, the lookup
    // throws, and the quoted field name appears in the message.
    target.item_newalbum_audiolist_tv_name = Utils.findRequiredViewAsType(source, R.id.item_newalbum_audiolist_tv_name, "field 'item_newalbum_audiolist_tv_name'", TextView.class);
    target.item_newalbum_audiolist_tv_time = Utils.findRequiredViewAsType(source, R.id.item_newalbum_audiolist_tv_time, "field 'item_newalbum_audiolist_tv_time'", TextView.class);
    target.item_newalbum_audiolist_tv_price = Utils.findRequiredViewAsType(source, R.id.item_newalbum_audiolist_tv_price, "field 'item_newalbum_audiolist_tv_price'", TextView.class);
    target.item_newalbum_audiolist_tv_listenes = Utils.findRequiredViewAsType(source, R.id.item_newalbum_audiolist_tv_listenes, "field 'item_newalbum_audiolist_tv_listenes'", TextView.class);
    target.item_newalbum_audiolist_ll = Utils.findRequiredViewAsType(source, R.id.item_newalbum_audiolist_ll, "field 'item_newalbum_audiolist_ll'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_newalbum_audiolist_tv_name = null;
    target.item_newalbum_audiolist_tv_time = null;
    target.item_newalbum_audiolist_tv_price = null;
    target.item_newalbum_audiolist_tv_listenes = null;
    target.item_newalbum_audiolist_ll = null;

    // Dropping the holder lets it and its views be released, and it arms the check above for any
    // repeat call.
    this.target = null;
  }
}
