/*
 * Binds the five views of a subscription row into a MySubscriptionAdapter.MySubsciptionViewHolder
 * and clears them again in unbind. The constructor must find every id under source with the
 * expected type, or it throws naming the failing field. unbind nulls each field and then the
 * target, so afterwards the holder keeps no view references from this binding.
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

public class MySubscriptionAdapter$MySubsciptionViewHolder_ViewBinding<T extends MySubscriptionAdapter.MySubsciptionViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MySubscriptionAdapter$MySubsciptionViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.scandata_more_iv_bookimage = Utils.findRequiredViewAsType(source, R.id.scandata_more_iv_bookimage, "field 'scandata_more_iv_bookimage'", ImageView.class);
    // The free badge is an ImageView, and MySubscriptionAdapter shows or hides it for each row by
    // price.
    target.scandata_more_iv_free = Utils.findRequiredViewAsType(source, R.id.scandata_more_iv_free, "field 'scandata_more_iv_free'", ImageView.class);
    target.scandata_more_tv_bookname = Utils.findRequiredViewAsType(source, R.id.scandata_more_tv_bookname, "field 'scandata_more_tv_bookname'", TextView.class);
    target.scandata_more_tv_bookinfo = Utils.findRequiredViewAsType(source, R.id.scandata_more_tv_bookinfo, "field 'scandata_more_tv_bookinfo'", TextView.class);
    target.scandata_more_ll_more = Utils.findRequiredViewAsType(source, R.id.scandata_more_ll_more, "field 'scandata_more_ll_more'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The first call nulls target at its end, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scandata_more_iv_bookimage = null;
    target.scandata_more_iv_free = null;
    target.scandata_more_tv_bookname = null;
    target.scandata_more_tv_bookinfo = null;
    target.scandata_more_ll_more = null;

    this.target = null;
  }
}
