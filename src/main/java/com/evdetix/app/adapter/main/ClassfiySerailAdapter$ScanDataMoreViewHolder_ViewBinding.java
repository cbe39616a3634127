package com.evdetix.app.adapter.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ClassfiySerailAdapter$ScanDataMoreViewHolder_ViewBinding implements Unbinder {
  private ClassfiySerailAdapter.ScanDataMoreViewHolder target;

  @UiThread
  public ClassfiySerailAdapter$ScanDataMoreViewHolder_ViewBinding(final ClassfiySerailAdapter.ScanDataMoreViewHolder target, View source) {
    this.target = target;

    target.scandata_more_iv_bookimage = Utils.findRequiredViewAsType(source, R.id.scandata_more_iv_bookimage, "field 'scandata_more_iv_bookimage'", ImageView.class);
    target.scandata_more_iv_free = Utils.findRequiredViewAsType(source, R.id.scandata_more_iv_free, "field 'scandata_more_iv_free'", ImageView.class);
    target.scandata_more_iv_type = Utils.findRequiredViewAsType(source, R.id.scandata_more_iv_type, "field 'scandata_more_iv_type'", ImageView.class);
    target.scandata_more_tv_bookname = Utils.findRequiredViewAsType(source, R.id.scandata_more_tv_bookname, "field 'scandata_more_tv_bookname'", TextView.class);
    target.scandata_more_tv_bookinfo = Utils.findRequiredViewAsType(source, R.id.scandata_more_tv_bookinfo, "field 'scandata_more_tv_bookinfo'", TextView.class);
    target.scandata_more_ll_more = Utils.findRequiredViewAsType(source, R.id.scandata_more_ll_more, "field 'scandata_more_ll_more'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassfiySerailAdapter.ScanDataMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scandata_more_iv_bookimage = null;
    target.scandata_more_iv_free = null;
    target.scandata_more_iv_type = null;
    target.scandata_more_tv_bookname = null;
    target.scandata_more_tv_bookinfo = null;
    target.scandata_more_ll_more = null;

  }
}
