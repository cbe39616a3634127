/*
 * Binds the seven view fields of a recommendation row holder to views in its layout, and clears
 * them again. The constructor finds each view by id in the source view, checks its type and stores
 * it on the holder. unbind nulls the same seven fields and drops the holder reference, so a second
 * unbind is rejected.
 */
package com.evdetix.app.adapter.fragment.newalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

/**
 * The holder whose fields are filled; it becomes null once unbind has run.
 */
public class DetailRecommendAdapter$RecommendViewHolder_ViewBinding<T extends DetailRecommendAdapter.RecommendViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DetailRecommendAdapter$RecommendViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Any id missing from the layout, or tied to a view of another type, makes the lookup throw,
    // and the quoted field name appears in the message.
    target.scandata_more_iv_bookimage = Utils.findRequiredViewAsType(source, R.id.scandata_more_iv_bookimage, "field 'scandata_more_iv_bookimage'", ImageView.class);
    target.scandata_more_iv_type = Utils.findRequiredViewAsType(source, R.id.scandata_more_iv_type, "field 'scandata_more_iv_type'", ImageView.class);
    target.scandata_more_iv_bookimages = Utils.findRequiredViewAsType(source, R.id.scandata_more_iv_bookimages, "field 'scandata_more_iv_bookimages'", ImageView.class);
    target.scandata_more_iv_free = Utils.findRequiredViewAsType(source, R.id.scandata_more_iv_free, "field 'scandata_more_iv_free'", ImageView.class);
    target.scandata_more_tv_bookname = Utils.findRequiredViewAsType(source, R.id.scandata_more_tv_bookname, "field 'scandata_more_tv_bookname'", TextView.class);
    target.scandata_more_tv_bookinfo = Utils.findRequiredViewAsType(source, R.id.scandata_more_tv_bookinfo, "field 'scandata_more_tv_bookinfo'", TextView.class);
    target.scandata_more_ll_more = Utils.findRequiredViewAsType(source, R.id.scandata_more_ll_more, "field 'scandata_more_ll_more'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the view fields lets the row's views be released even while the holder object is
    // still referenced.
    target.scandata_more_iv_bookimage = null;
    target.scandata_more_iv_type = null;
    target.scandata_more_iv_bookimages = null;
    target.scandata_more_iv_free = null;
    target.scandata_more_tv_bookname = null;
    target.scandata_more_tv_bookinfo = null;
    target.scandata_more_ll_more = null;

    // Nulling target marks this binding as used, for the check above.
    this.target = null;
  }
}
