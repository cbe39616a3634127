/*
 * Connects an AudioListFragment to the views of its inflated layout, using butterknife's lookup
 * helpers. The constructor looks up each required view and writes it into the fragment's fields.
 * Three of those views, the all-audio text and the sort and download-all images, also get
 * debounced click listeners that all call the same onViewClicked, so that handler must tell them
 * apart by the view it receives. The private fields keep those three views so that unbind can
 * remove their listeners. After unbind the binding cannot be used again.
 */
package com.evdetix.app.fragment.bookdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.view.MultiStateLayout;

public class AudioListFragment_ViewBinding<T extends AudioListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can reach this view's click listener; the fragment's own field is
   * nulled separately.
   */
  private View audiolistTvAlladuioView;

  private View audiolistIvSortView;

  private View audiolistIvDownAllView;

  @UiThread
  public AudioListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view =
        Utils.findRequiredView(source, R.id.audiolist_tv_alladuio, "field 'audiolist_tv_alladuio' and method 'onViewClicked'");
    target.audiolist_tv_alladuio = Utils.castView(view, R.id.audiolist_tv_alladuio, "field 'audiolist_tv_alladuio'", TextView.class);
    audiolistTvAlladuioView = view;
    // Each listener captures target, so while the listener stays attached this view keeps the
    // fragment reachable. unbind detaches it for that reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_nomore = Utils.findRequiredViewAsType(source, R.id.tv_nomore, "field 'tv_nomore'", TextView.class);
    target.audiolist_tv_sort = Utils.findRequiredViewAsType(source, R.id.audiolist_tv_sort, "field 'audiolist_tv_sort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audiolist_iv_sort, "field 'audiolist_iv_sort' and method 'onViewClicked'");
    target.audiolist_iv_sort = Utils.castView(view, R.id.audiolist_iv_sort, "field 'audiolist_iv_sort'", ImageView.class);
    audiolistIvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audiolist_iv_down_all, "field 'audiolist_iv_down_all' and method 'onViewClicked'");
    target.audiolist_iv_down_all = Utils.castView(view, R.id.audiolist_iv_down_all, "field 'audiolist_iv_down_all'", ImageView.class);
    audiolistIvDownAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.audiolist_rv_list = Utils.findRequiredViewAsType(source, R.id.audiolist_rv_list, "field 'audiolist_rv_list'", RecyclerView.class);
    target.audiolist_ms_layout = Utils.findRequiredViewAsType(source, R.id.audiolist_ms_layout, "field 'audiolist_ms_layout'", MultiStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set this.target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.audiolist_tv_alladuio = null;
    target.tv_nomore = null;
    target.audiolist_tv_sort = null;
    target.audiolist_iv_sort = null;
    target.audiolist_iv_down_all = null;
    target.audiolist_rv_list = null;
    target.audiolist_ms_layout = null;

    // The listeners are removed before the saved views are dropped, so the views can outlive the
    // binding without calling back into the fragment.
    audiolistTvAlladuioView.setOnClickListener(null);
    audiolistTvAlladuioView = null;
    audiolistIvSortView.setOnClickListener(null);
    audiolistIvSortView = null;
    audiolistIvDownAllView.setOnClickListener(null);
    audiolistIvDownAllView = null;

    this.target = null;
  }
}
