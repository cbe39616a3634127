/*
 * Fills the six view fields of a row holder in the futures list from its inflated layout, and
 * clears them again. The constructor looks up each view by resource id and casts it to the field's
 * type. unbind() nulls the fields and the holder reference, so a second call throws.
 */
package com.evdetix.app.adapter.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class FuturesAdapter$FuturesViewHolder_ViewBinding<T extends FuturesAdapter.FuturesViewHolder> implements Unbinder {
  /**
   * The holder being filled. It is null after unbind(), which marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public FuturesAdapter$FuturesViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If an id is missing, or the view has a different type, ButterKnife throws
    // IllegalStateException that names the field.
    target.item_furtures_iv_bookimage = Utils.findRequiredViewAsType(source, R.id.item_furtures_iv_bookimage, "field 'item_furtures_iv_bookimage'", ImageView.class);
    target.item_furtures_iv_bookname = Utils.findRequiredViewAsType(source, R.id.item_furtures_iv_bookname, "field 'item_furtures_iv_bookname'", TextView.class);
    target.item_furtures_iv_bookinfo = Utils.findRequiredViewAsType(source, R.id.item_furtures_iv_bookinfo, "field 'item_furtures_iv_bookinfo'", TextView.class);
    target.item_furtures_iv_price = Utils.findRequiredViewAsType(source, R.id.item_furtures_iv_price, "field 'item_furtures_iv_price'", TextView.class);
    target.item_furtures_iv_time = Utils.findRequiredViewAsType(source, R.id.item_furtures_iv_time, "field 'item_furtures_iv_time'", TextView.class);
    target.item_furtures_ll = Utils.findRequiredViewAsType(source, R.id.item_furtures_ll, "field 'item_furtures_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears exactly the fields set in the constructor, so the two lists must be kept matched.
    target.item_furtures_iv_bookimage = null;
    target.item_furtures_iv_bookname = null;
    target.item_furtures_iv_bookinfo = null;
    target.item_furtures_iv_price = null;
    target.item_furtures_iv_time = null;
    target.item_furtures_ll = null;

    this.target = null;
  }
}
