/*
 * Wires the two views of an image-list row into the fields of a
 * PracticeListImageAdapter.HWListImageViewHolder and later clears them. The constructor looks up
 * each id under the source view and casts it, failing with an exception that names the field if
 * one is absent. unbind nulls both fields and then the target, so a second call throws.
 */
package com.evdetix.app.adapter.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class PracticeListImageAdapter$HWListImageViewHolder_ViewBinding<T extends PracticeListImageAdapter.HWListImageViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PracticeListImageAdapter$HWListImageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_hwlist_image_iv_image = Utils.findRequiredViewAsType(source, R.id.item_hwlist_image_iv_image, "field 'item_hwlist_image_iv_image'", ImageView.class);
    target.item_hwlist_image_ll_image = Utils.findRequiredViewAsType(source, R.id.item_hwlist_image_ll_image, "field 'item_hwlist_image_ll_image'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_hwlist_image_iv_image = null;
    target.item_hwlist_image_ll_image = null;

    this.target = null;
  }
}
