/*
 * Binds the title audio icon, the list, the multi-state layout and the refresh layout of
 * EBookListMoreActivity to its fields. Unbind clears those fields and the target reference.
 * Nothing here attaches a listener, so unbind has nothing else to detach.
 */
package com.evdetix.app.activity.ebook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.view.MultiStateLayout;

public class EBookListMoreActivity_ViewBinding<T extends EBookListMoreActivity> implements Unbinder {
  /**
   * Set until unbind, where a null value marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public EBookListMoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivTitleAudio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'ivTitleAudio'", ImageView.class);
    target.booklistMoreRvList = Utils.findRequiredViewAsType(source, R.id.albumrecommendlist_rv_list, "field 'booklistMoreRvList'", RecyclerView.class);
    target.albumrecommendlist_mls_view = Utils.findRequiredViewAsType(source, R.id.albumrecommendlist_mls_view, "field 'albumrecommendlist_mls_view'", MultiStateLayout.class);
    target.ebookListMoreRefresh = Utils.findRequiredViewAsType(source, R.id.ebook_list_more_refresh, "field 'ebookListMoreRefresh'", CheersSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws here rather than silently nulling the same fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleAudio = null;
    target.booklistMoreRvList = null;
    target.albumrecommendlist_mls_view = null;
    target.ebookListMoreRefresh = null;

    this.target = null;
  }
}
