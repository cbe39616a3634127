/*
 * Finds the title audio ImageView, the TabLayout and the ViewPager by id in the source view and
 * stores them in the download activity, failing with the quoted description if any is absent or of
 * another type. unbind nulls the three fields and target.
 */
package com.evdetix.app.activity.mycenter.download;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class MyDownloadActivity_ViewBinding<T extends MyDownloadActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyDownloadActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.mydownload_tablayout_tab = Utils.findRequiredViewAsType(source, R.id.mydownload_tablayout_tab, "field 'mydownload_tablayout_tab'", TabLayout.class);
    target.mydownload_viewpager_data = Utils.findRequiredViewAsType(source, R.id.mydownload_viewpager_data, "field 'mydownload_viewpager_data'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared, so unbind works only once and throws
    // IllegalStateException after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.mydownload_tablayout_tab = null;
    target.mydownload_viewpager_data = null;

    this.target = null;
  }
}
