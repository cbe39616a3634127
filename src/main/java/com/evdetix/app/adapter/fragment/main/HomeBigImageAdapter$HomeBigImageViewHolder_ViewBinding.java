package com.evdetix.app.adapter.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import com.evdetix.app.uiview.ShapeTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HomeBigImageAdapter$HomeBigImageViewHolder_ViewBinding implements Unbinder {
  private HomeBigImageAdapter.HomeBigImageViewHolder target;

  @UiThread
  public HomeBigImageAdapter$HomeBigImageViewHolder_ViewBinding(final HomeBigImageAdapter.HomeBigImageViewHolder target, View source) {
    this.target = target;

    target.item_bigimage_info_iv_image = Utils.findRequiredViewAsType(source, R.id.item_bigimage_info_iv_image, "field 'item_bigimage_info_iv_image'", ImageView.class);
    target.item_bigimage_info_ll = Utils.findRequiredViewAsType(source, R.id.item_bigimage_info_ll, "field 'item_bigimage_info_ll'", LinearLayout.class);
    target.item_bigimage_info_view_top = Utils.findRequiredViewAsType(source, R.id.item_bigimage_info_view_top, "field 'item_bigimage_info_view_top'", View.class);
    target.item_bigimage_info_tv_price = Utils.findRequiredViewAsType(source, R.id.item_bigimage_info_tv_price, "field 'item_bigimage_info_tv_price'", ShapeTextView.class);
    target.item_bigimage_info_tv_vip_price = Utils.findRequiredViewAsType(source, R.id.item_bigimage_info_tv_vip_price, "field 'item_bigimage_info_tv_vip_price'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBigImageAdapter.HomeBigImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_bigimage_info_iv_image = null;
    target.item_bigimage_info_ll = null;
    target.item_bigimage_info_view_top = null;
    target.item_bigimage_info_tv_price = null;
    target.item_bigimage_info_tv_vip_price = null;

  }
}
