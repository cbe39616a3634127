package com.evdetix.app.adapter.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PracticeListImageAdapter$HWListImageViewHolder_ViewBinding implements Unbinder {
  private PracticeListImageAdapter.HWListImageViewHolder target;

  @UiThread
  public PracticeListImageAdapter$HWListImageViewHolder_ViewBinding(final PracticeListImageAdapter.HWListImageViewHolder target, View source) {
    this.target = target;

    target.item_hwlist_image_iv_image = Utils.findRequiredViewAsType(source, R.id.item_hwlist_image_iv_image, "field 'item_hwlist_image_iv_image'", ImageView.class);
    target.item_hwlist_image_ll_image = Utils.findRequiredViewAsType(source, R.id.item_hwlist_image_ll_image, "field 'item_hwlist_image_ll_image'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeListImageAdapter.HWListImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_hwlist_image_iv_image = null;
    target.item_hwlist_image_ll_image = null;

  }
}
