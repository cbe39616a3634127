/*
 * Connects ScanDataActivity's view fields to the views found by id in a source view, and routes
 * clicks on four of them to the activity's onViewClicked. The constructor looks up each view as
 * required, so a view that is missing or of the wrong type makes the lookup fail. It keeps the
 * four clickable views in its own fields so their listeners can be detached later. unbind nulls
 * every bound field on the target, removes those listeners, drops the target, and may run only
 * once.
 */
package com.evdetix.app.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class ScanDataActivity_ViewBinding<T extends ScanDataActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here as well as on the target, so unbind can still reach them
   * after the target's fields are set to null.
   */
  private View view2131755847;

  private View view2131755848;

  private View view2131755844;

  private View view2131755852;

  @UiThread
  public ScanDataActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.sandata_iv_bookimgae = Utils.findRequiredViewAsType(source, R.id.sandata_iv_bookimgae, "field 'sandata_iv_bookimgae'", ImageView.class);
    target.scandata_tv_bookname = Utils.findRequiredViewAsType(source, R.id.scandata_tv_bookname, "field 'scandata_tv_bookname'", TextView.class);
    target.scandata_tv_author = Utils.findRequiredViewAsType(source, R.id.scandata_tv_author, "field 'scandata_tv_author'", TextView.class);
    target.scandata_tv_bookinfo = Utils.findRequiredViewAsType(source, R.id.scandata_tv_bookinfo, "field 'scandata_tv_bookinfo'", TextView.class);
    // Views that take a click handler are fetched as plain View first and then cast. That way one
    // reference can be stored for unbind, assigned to the target field, and given a listener.
    view = Utils.findRequiredView(source, R.id.scandata_iv_shrink, "field 'scandata_iv_shrink' and method 'onViewClicked'");
    target.scandata_iv_shrink = Utils.castView(view, R.id.scandata_iv_shrink, "field 'scandata_iv_shrink'", ImageView.class);
    view2131755847 = view;
    // DebouncingOnClickListener drops a click that comes right on the heels of another, so a fast
    // double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scandata_tv_gobookstorebuy, "field 'scandata_tv_gobookstorebuy' and method 'onViewClicked'");
    target.scandata_tv_gobookstorebuy = Utils.castView(view, R.id.scandata_tv_gobookstorebuy, "field 'scandata_tv_gobookstorebuy'", TextView.class);
    view2131755848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scandata_tv_manually, "field 'scandata_tv_manually' and method 'onViewClicked'");
    target.scandata_tv_manually = Utils.castView(view, R.id.scandata_tv_manually, "field 'scandata_tv_manually'", TextView.class);
    view2131755844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scandata_rv_extend = Utils.findRequiredViewAsType(source, R.id.scandata_rv_extend, "field 'scandata_rv_extend'", RecyclerView.class);
    target.scandata_rv_recommend = Utils.findRequiredViewAsType(source, R.id.scandata_rv_recommend, "field 'scandata_rv_recommend'", RecyclerView.class);
    target.scandata_ll_bookinfo = Utils.findRequiredViewAsType(source, R.id.scandata_ll_bookinfo, "field 'scandata_ll_bookinfo'", LinearLayout.class);
    target.scandata_ll_recommend = Utils.findRequiredViewAsType(source, R.id.scandata_ll_recommend, "field 'scandata_ll_recommend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.scandata_ll_addbookscare, "field 'scandata_ll_addbookscare' and method 'onViewClicked'");
    target.scandata_ll_addbookscare = Utils.castView(view, R.id.scandata_ll_addbookscare, "field 'scandata_ll_addbookscare'", LinearLayout.class);
    view2131755852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so any further call fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sandata_iv_bookimgae = null;
    target.scandata_tv_bookname = null;
    target.scandata_tv_author = null;
    target.scandata_tv_bookinfo = null;
    target.scandata_iv_shrink = null;
    target.scandata_tv_gobookstorebuy = null;
    target.scandata_tv_manually = null;
    target.scandata_rv_extend = null;
    target.scandata_rv_recommend = null;
    target.scandata_ll_bookinfo = null;
    target.scandata_ll_recommend = null;
    target.scandata_ll_addbookscare = null;
    target.iv_title_audio = null;

    // Removing the listeners breaks the link from these views back to the target that the
    // anonymous listeners hold, before the stored references are dropped.
    view2131755847.setOnClickListener(null);
    view2131755847 = null;
    view2131755848.setOnClickListener(null);
    view2131755848 = null;
    view2131755844.setOnClickListener(null);
    view2131755844 = null;
    view2131755852.setOnClickListener(null);
    view2131755852 = null;

    this.target = null;
  }
}
