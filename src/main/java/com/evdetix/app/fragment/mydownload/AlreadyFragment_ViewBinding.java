/*
 * Binds the fragment's two view fields from the inflated view by id. unbind sets them to null,
 * drops the target, and throws if called twice.
 */
package com.evdetix.app.fragment.mydownload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.view.MultiStateLayout;

public class AlreadyFragment_ViewBinding<T extends AlreadyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AlreadyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type.
    target.fragmentAlreadyDownloadRv = Utils.findRequiredViewAsType(source, R.id.fragment_already_download_rv, "field 'fragmentAlreadyDownloadRv'", RecyclerView.class);
    target.multiStateLayout = Utils.findRequiredViewAsType(source, R.id.multiStateLayout, "field 'multiStateLayout'", MultiStateLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulled fields make the handler's null check skip loads that end after unbinding.
    target.fragmentAlreadyDownloadRv = null;
    target.multiStateLayout = null;

    this.target = null;
  }
}
