/*
 * Connects the nine view fields of an AudioListViewHolder to the views inside one inflated row,
 * and later disconnects them. The constructor looks each view up by id under the row's root view
 * and stores it, cast to the field's type, in the holder. unbind then nulls the same fields and
 * drops the holder, so both methods must list the same fields. ButterKnife.bind in the holder's
 * constructor reaches this class through its name.
 */
package com.evdetix.app.adapter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class AudioListAdapter$AudioListViewHolder_ViewBinding<T extends AudioListAdapter.AudioListViewHolder> implements Unbinder {
  /**
   * The holder being filled; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public AudioListAdapter$AudioListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from the row
    // or the view has another class. A layout change that drops or retypes one of these views
    // therefore fails at bind time, not later.
    target.item_bookdetail_audiolist_tv_name = Utils.findRequiredViewAsType(source, R.id.item_bookdetail_audiolist_tv_name, "field 'item_bookdetail_audiolist_tv_name'", TextView.class);
    target.item_bookdetail_audiolist_tv_time = Utils.findRequiredViewAsType(source, R.id.item_bookdetail_audiolist_tv_time, "field 'item_bookdetail_audiolist_tv_time'", TextView.class);
    target.item_bookdetail_audiolist_tv_price = Utils.findRequiredViewAsType(source, R.id.item_bookdetail_audiolist_tv_price, "field 'item_bookdetail_audiolist_tv_price'", TextView.class);
    target.item_bookdetail_audiolist_tv_listenes = Utils.findRequiredViewAsType(source, R.id.item_bookdetail_audiolist_tv_listenes, "field 'item_bookdetail_audiolist_tv_listenes'", TextView.class);
    target.item_bookdetail_audiolist_ll = Utils.findRequiredViewAsType(source, R.id.item_bookdetail_audiolist_ll, "field 'item_bookdetail_audiolist_ll'", LinearLayout.class);
    target.tv_newalbum_time = Utils.findRequiredViewAsType(source, R.id.tv_newalbum_time, "field 'tv_newalbum_time'", TextView.class);
    target.item_bookdetail_audiolist_iv_play = Utils.findRequiredViewAsType(source, R.id.item_bookdetail_audiolist_iv_play, "field 'item_bookdetail_audiolist_iv_play'", ImageView.class);
    target.item_bookdetail_audiolist_iv_download = Utils.findRequiredViewAsType(source, R.id.item_bookdetail_audiolist_iv_download, "field 'item_bookdetail_audiolist_iv_download'", ImageView.class);
    target.tv_newalbum_complete_time = Utils.findRequiredViewAsType(source, R.id.tv_newalbum_complete_time, "field 'tv_newalbum_complete_time'", TextView.class);
  }

  /**
   * Per CallSuper, a subclass that overrides this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_bookdetail_audiolist_tv_name = null;
    target.item_bookdetail_audiolist_tv_time = null;
    target.item_bookdetail_audiolist_tv_price = null;
    target.item_bookdetail_audiolist_tv_listenes = null;
    target.item_bookdetail_audiolist_ll = null;
    target.tv_newalbum_time = null;
    target.item_bookdetail_audiolist_iv_play = null;
    target.item_bookdetail_audiolist_iv_download = null;
    target.tv_newalbum_complete_time = null;

    this.target = null;
  }
}
