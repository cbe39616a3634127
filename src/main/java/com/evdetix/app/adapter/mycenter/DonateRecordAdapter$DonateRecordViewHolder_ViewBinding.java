/*
 * Fills the six view fields of a donation record row holder from its inflated layout, and clears
 * them again. The constructor looks up each view by resource id under the given root view and
 * casts it to the field's type. unbind() nulls those fields and the holder reference, so calling
 * it a second time throws.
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

public class DonateRecordAdapter$DonateRecordViewHolder_ViewBinding<T extends DonateRecordAdapter.DonateRecordViewHolder> implements Unbinder {
  /**
   * The holder being filled. It is null after unbind(), which marks the bindings as already
   * cleared.
   */
  protected T target;

  @UiThread
  public DonateRecordAdapter$DonateRecordViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If an id is missing, or the view has a different type, ButterKnife throws
    // IllegalStateException with the field text passed here.
    target.donaterecord_list_iv_bookimage = Utils.findRequiredViewAsType(source, R.id.donaterecord_list_iv_bookimage, "field 'donaterecord_list_iv_bookimage'", ImageView.class);
    target.donaterecord_list_tv_bookname = Utils.findRequiredViewAsType(source, R.id.donaterecord_list_tv_bookname, "field 'donaterecord_list_tv_bookname'", TextView.class);
    target.donaterecord_list_tv_bookinfo = Utils.findRequiredViewAsType(source, R.id.donaterecord_list_tv_bookinfo, "field 'donaterecord_list_tv_bookinfo'", TextView.class);
    target.donaterecord_list_tv_state = Utils.findRequiredViewAsType(source, R.id.donaterecord_list_tv_state, "field 'donaterecord_list_tv_state'", TextView.class);
    target.donaterecord_list_tv_number = Utils.findRequiredViewAsType(source, R.id.donaterecord_list_tv_number, "field 'donaterecord_list_tv_number'", TextView.class);
    target.donaterecord_list_ll_more = Utils.findRequiredViewAsType(source, R.id.donaterecord_list_ll_more, "field 'donaterecord_list_ll_more'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears exactly the fields set in the constructor, so the two lists must be kept in step.
    target.donaterecord_list_iv_bookimage = null;
    target.donaterecord_list_tv_bookname = null;
    target.donaterecord_list_tv_bookinfo = null;
    target.donaterecord_list_tv_state = null;
    target.donaterecord_list_tv_number = null;
    target.donaterecord_list_ll_more = null;

    this.target = null;
  }
}
