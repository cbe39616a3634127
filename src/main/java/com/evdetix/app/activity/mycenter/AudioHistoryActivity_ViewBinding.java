/*
 * Butter Knife binding that fills four view fields of an AudioHistoryActivity from the root view
 * and clears them again in unbind. No listeners are attached.
 */
package com.evdetix.app.activity.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.view.MultiStateLayout;

public class AudioHistoryActivity_ViewBinding<T extends AudioHistoryActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so a missing id or wrong view type in the layout makes construction
   * fail.
   */
  @UiThread
  public AudioHistoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.audiohistory_rv_list = Utils.findRequiredViewAsType(source, R.id.audiohistory_rv_list, "field 'audiohistory_rv_list'", MyRecyclerView.class);
    target.audiohistory_srl_list = Utils.findRequiredViewAsType(source, R.id.audiohistory_srl_list, "field 'audiohistory_srl_list'", CheersSwipeRefreshLayout.class);
    target.multiStateLayout = Utils.findRequiredViewAsType(source, R.id.multiStateLayout, "field 'multiStateLayout'", MultiStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.iv_title_audio = null;
    target.audiohistory_rv_list = null;
    target.audiohistory_srl_list = null;
    target.multiStateLayout = null;

    this.target = null;
  }
}
