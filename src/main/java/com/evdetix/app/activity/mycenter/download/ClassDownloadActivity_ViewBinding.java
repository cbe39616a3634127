/*
 * Finds the title audio ImageView and the list RecyclerView by id in the source view and stores
 * them in the class-download activity; a missing id or wrong view type fails with the quoted
 * description. unbind nulls both fields and target.
 */
package com.evdetix.app.activity.mycenter.download;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class ClassDownloadActivity_ViewBinding<T extends ClassDownloadActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ClassDownloadActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.classdownload_rv_list = Utils.findRequiredViewAsType(source, R.id.classdownload_rv_list, "field 'classdownload_rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.classdownload_rv_list = null;

    this.target = null;
  }
}
