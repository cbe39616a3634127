/*
 * Finds the three header views inside the given row view and assigns them to the HeadViewHolder's
 * fields; unbind later sets those fields and the stored target back to null.
 */
package com.evdetix.app.adapter.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class AlbumRecommendDetailAdapter$HeadViewHolder_ViewBinding<T extends AlbumRecommendDetailAdapter.HeadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AlbumRecommendDetailAdapter$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from the layout or the
    // view is not of the requested class.
    target.item_albumdetail_head_iv_image = Utils.findRequiredViewAsType(source, R.id.item_albumdetail_head_iv_image, "field 'item_albumdetail_head_iv_image'", ImageView.class);
    target.item_albumdetail_head_tv_title = Utils.findRequiredViewAsType(source, R.id.item_albumdetail_head_tv_title, "field 'item_albumdetail_head_tv_title'", TextView.class);
    target.item_albumdetail_head_tv_content = Utils.findRequiredViewAsType(source, R.id.item_albumdetail_head_tv_content, "field 'item_albumdetail_head_tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_albumdetail_head_iv_image = null;
    target.item_albumdetail_head_tv_title = null;
    target.item_albumdetail_head_tv_content = null;

    // Dropping the target reference lets the holder and its views be released after unbinding.
    this.target = null;
  }
}
