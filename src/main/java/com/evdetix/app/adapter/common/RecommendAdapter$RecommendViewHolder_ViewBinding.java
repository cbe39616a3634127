/*
 * Attaches the five views of a recommendation row to the fields of a
 * RecommendAdapter.RecommendViewHolder and detaches them again. The constructor resolves each id
 * under the source view and casts it to the field's type. It throws an exception naming the field
 * when an id is absent. unbind nulls every field and then the target, so a second call throws
 * because the target is gone.
 */
package com.evdetix.app.adapter.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class RecommendAdapter$RecommendViewHolder_ViewBinding<T extends RecommendAdapter.RecommendViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendAdapter$RecommendViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The free badge is looked up here as an ImageView, and the adapter sets its visibility on
    // every bind.
    target.scandata_more_iv_bookimage = Utils.findRequiredViewAsType(source, R.id.scandata_more_iv_bookimage, "field 'scandata_more_iv_bookimage'", ImageView.class);
    target.scandata_more_iv_free = Utils.findRequiredViewAsType(source, R.id.scandata_more_iv_free, "field 'scandata_more_iv_free'", ImageView.class);
    target.scandata_more_tv_bookname = Utils.findRequiredViewAsType(source, R.id.scandata_more_tv_bookname, "field 'scandata_more_tv_bookname'", TextView.class);
    target.scandata_more_tv_bookinfo = Utils.findRequiredViewAsType(source, R.id.scandata_more_tv_bookinfo, "field 'scandata_more_tv_bookinfo'", TextView.class);
    target.scandata_more_ll_more = Utils.findRequiredViewAsType(source, R.id.scandata_more_ll_more, "field 'scandata_more_ll_more'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scandata_more_iv_bookimage = null;
    target.scandata_more_iv_free = null;
    target.scandata_more_tv_bookname = null;
    target.scandata_more_tv_bookinfo = null;
    target.scandata_more_ll_more = null;

    this.target = null;
  }
}
