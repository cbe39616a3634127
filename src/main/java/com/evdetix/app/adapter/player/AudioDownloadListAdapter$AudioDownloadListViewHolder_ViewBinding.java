/*
 * Binds the six views of a download-list row to the fields of an AudioDownloadListViewHolder, and
 * clears them again later. The constructor looks up each view by id inside the row's root view and
 * casts it to the field's type. unbind nulls the same fields and then drops the holder, so each
 * binding can be unbound only once.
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

public class AudioDownloadListAdapter$AudioDownloadListViewHolder_ViewBinding<T extends AudioDownloadListAdapter.AudioDownloadListViewHolder> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws if an id is absent from source or the view has a different
   * class. The quoted field name goes into that error message.
   */
  @UiThread
  public AudioDownloadListAdapter$AudioDownloadListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_player_audiodownloadlist_iv_flag = Utils.findRequiredViewAsType(source, R.id.item_player_audiodownloadlist_iv_flag, "field 'item_player_audiodownloadlist_iv_flag'", ImageView.class);
    target.item_player_audiodownloadlist_tv_name = Utils.findRequiredViewAsType(source, R.id.item_player_audiodownloadlist_tv_name, "field 'item_player_audiodownloadlist_tv_name'", TextView.class);
    target.item_player_audiodownloadlist_tv_time = Utils.findRequiredViewAsType(source, R.id.item_player_audiodownloadlist_tv_time, "field 'item_player_audiodownloadlist_tv_time'", TextView.class);
    target.item_player_audiodownloadlist_tv_size = Utils.findRequiredViewAsType(source, R.id.item_player_audiodownloadlist_tv_size, "field 'item_player_audiodownloadlist_tv_size'", TextView.class);
    target.item_player_audiodownloadlist_tv_state = Utils.findRequiredViewAsType(source, R.id.item_player_audiodownloadlist_tv_state, "field 'item_player_audiodownloadlist_tv_state'", TextView.class);
    target.item_player_audiodownloadlist_ll = Utils.findRequiredViewAsType(source, R.id.item_player_audiodownloadlist_ll, "field 'item_player_audiodownloadlist_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_player_audiodownloadlist_iv_flag = null;
    target.item_player_audiodownloadlist_tv_name = null;
    target.item_player_audiodownloadlist_tv_time = null;
    target.item_player_audiodownloadlist_tv_size = null;
    target.item_player_audiodownloadlist_tv_state = null;
    target.item_player_audiodownloadlist_ll = null;

    // Cleared last, so any later unbind call fails at the check above.
    this.target = null;
  }
}
