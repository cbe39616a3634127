/*
 * Binds an AlbumRecommendListActivity's title audio icon, recommendation RecyclerView and
 * MultiStateLayout to the views with matching ids under the source view, and clears them again in
 * unbind. The constructor must run before the activity reads those fields, and unbind works once:
 * it nulls the target, so a second call throws.
 */
package com.evdetix.app.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.view.MultiStateLayout;

public class AlbumRecommendListActivity_ViewBinding<T extends AlbumRecommendListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AlbumRecommendListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and the
    // quoted field name appears in that error message.
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.albumrecommendlist_rv_list = Utils.findRequiredViewAsType(source, R.id.albumrecommendlist_rv_list, "field 'albumrecommendlist_rv_list'", RecyclerView.class);
    target.albumrecommendlist_msl_list = Utils.findRequiredViewAsType(source, R.id.albumrecommendlist_msl_list, "field 'albumrecommendlist_msl_list'", MultiStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.albumrecommendlist_rv_list = null;
    target.albumrecommendlist_msl_list = null;

    this.target = null;
  }
}
