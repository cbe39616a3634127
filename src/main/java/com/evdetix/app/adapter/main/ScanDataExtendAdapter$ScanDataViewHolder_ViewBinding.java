package com.evdetix.app.adapter.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ScanDataExtendAdapter$ScanDataViewHolder_ViewBinding implements Unbinder {
  private ScanDataExtendAdapter.ScanDataViewHolder target;

  @UiThread
  public ScanDataExtendAdapter$ScanDataViewHolder_ViewBinding(final ScanDataExtendAdapter.ScanDataViewHolder target, View source) {
    this.target = target;

    target.scandata_extend_tv_more = Utils.findRequiredViewAsType(source, R.id.scandata_extend_tv_more, "field 'scandata_extend_tv_more'", TextView.class);
    target.scandata_extend_tv_mores = Utils.findRequiredViewAsType(source, R.id.scandata_extend_tv_mores, "field 'scandata_extend_tv_mores'", TextView.class);
    target.scandata_extend_rv_list = Utils.findRequiredViewAsType(source, R.id.scandata_extend_rv_list, "field 'scandata_extend_rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanDataExtendAdapter.ScanDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scandata_extend_tv_more = null;
    target.scandata_extend_tv_mores = null;
    target.scandata_extend_rv_list = null;

  }
}
