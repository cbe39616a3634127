/*
 * Connects a ReceiveRecordAdapter.ReceiveRecordViewHolder to the four views of one received-gift
 * row, an image and three text views, which are looked up by id in source. unbind clears them and
 * drops the holder.
 */
package com.evdetix.app.adapter.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class ReceiveRecordAdapter$ReceiveRecordViewHolder_ViewBinding<T extends ReceiveRecordAdapter.ReceiveRecordViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReceiveRecordAdapter$ReceiveRecordViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not of the given class,
    // and the quoted string names the field in that error.
    target.item_receiverecord_content_iv_bookimage = Utils.findRequiredViewAsType(source, R.id.item_receiverecord_content_iv_bookimage, "field 'item_receiverecord_content_iv_bookimage'", ImageView.class);
    target.item_receiverecord_content_tv_title = Utils.findRequiredViewAsType(source, R.id.item_receiverecord_content_tv_title, "field 'item_receiverecord_content_tv_title'", TextView.class);
    target.item_receiverecord_content_iv_text = Utils.findRequiredViewAsType(source, R.id.item_receiverecord_content_iv_text, "field 'item_receiverecord_content_iv_text'", TextView.class);
    target.item_receiverecord_content_iv_time = Utils.findRequiredViewAsType(source, R.id.item_receiverecord_content_iv_time, "field 'item_receiverecord_content_iv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_receiverecord_content_iv_bookimage = null;
    target.item_receiverecord_content_tv_title = null;
    target.item_receiverecord_content_iv_text = null;
    target.item_receiverecord_content_iv_time = null;

    this.target = null;
  }
}
