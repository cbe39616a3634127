/*
 * Binds five views of a play-list row to an AudioPlayListViewHolder: name, duration, row layout,
 * current-play marker and download-state icon. It clears them on unbind. Lookups go by view id
 * inside the row's root view. unbind nulls each field and then target, so a second call throws.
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

public class AudioPlayListAdapter$AudioPlayListViewHolder_ViewBinding<T extends AudioPlayListAdapter.AudioPlayListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AudioPlayListAdapter$AudioPlayListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or wrong view class makes this constructor throw, with the quoted field name in
    // the message.
    target.item_dialog_audioplaylist_tv_name = Utils.findRequiredViewAsType(source, R.id.item_dialog_audioplaylist_tv_name, "field 'item_dialog_audioplaylist_tv_name'", TextView.class);
    target.item_dialog_audioplaylist_tv_time = Utils.findRequiredViewAsType(source, R.id.item_dialog_audioplaylist_tv_time, "field 'item_dialog_audioplaylist_tv_time'", TextView.class);
    target.item_dialog_audioplaylist_ll = Utils.findRequiredViewAsType(source, R.id.item_dialog_audioplaylist_ll, "field 'item_dialog_audioplaylist_ll'", LinearLayout.class);
    target.item_dialog_audioplaylist_tv_current_play = Utils.findRequiredViewAsType(source, R.id.item_dialog_audioplaylist_tv_current_play, "field 'item_dialog_audioplaylist_tv_current_play'", TextView.class);
    target.item_dialog_audioplaylist_iv_download_state = Utils.findRequiredViewAsType(source, R.id.item_dialog_audioplaylist_iv_download_state, "field 'item_dialog_audioplaylist_iv_download_state'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_dialog_audioplaylist_tv_name = null;
    target.item_dialog_audioplaylist_tv_time = null;
    target.item_dialog_audioplaylist_ll = null;
    target.item_dialog_audioplaylist_tv_current_play = null;
    target.item_dialog_audioplaylist_iv_download_state = null;

    // Nulled after the fields, so the null check above rejects repeat calls.
    this.target = null;
  }
}
