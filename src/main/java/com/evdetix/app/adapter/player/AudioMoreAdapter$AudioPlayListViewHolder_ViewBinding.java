/*
 * Binds the icon, name and row layout of an AudioMoreAdapter row to its holder's fields by view
 * id, and clears them on unbind. unbind throws when target is already null and nulls target after
 * the fields, so it works once per binding.
 */
package com.evdetix.app.adapter.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class AudioMoreAdapter$AudioPlayListViewHolder_ViewBinding<T extends AudioMoreAdapter.AudioPlayListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AudioMoreAdapter$AudioPlayListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the given class.
    target.item_audioplay_more_iv_icon = Utils.findRequiredViewAsType(source, R.id.item_audioplay_more_iv_icon, "field 'item_audioplay_more_iv_icon'", ImageView.class);
    target.item_audioplay_more_tv_name = Utils.findRequiredViewAsType(source, R.id.item_audioplay_more_tv_name, "field 'item_audioplay_more_tv_name'", TextView.class);
    target.item_audioplay_more_ll = Utils.findRequiredViewAsType(source, R.id.item_audioplay_more_ll, "field 'item_audioplay_more_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_audioplay_more_iv_icon = null;
    target.item_audioplay_more_tv_name = null;
    target.item_audioplay_more_ll = null;

    this.target = null;
  }
}
