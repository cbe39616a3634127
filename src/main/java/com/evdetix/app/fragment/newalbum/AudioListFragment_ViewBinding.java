/*
 * Looks up the fragment's five views in its inflated layout with Butterknife, stores them in the
 * fragment's fields, and routes clicks on the two text views and the sort image to the fragment's
 * onViewClicked(View). The constructor must run after the layout is inflated. unbind must then run
 * once, when the view goes away; it clears the fields and the listeners so the views can be freed.
 */
package com.evdetix.app.fragment.newalbum;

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

/**
 * Binds the views of AudioListFragment and sends their clicks to its handler.
 */
public class AudioListFragment_ViewBinding<T extends AudioListFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here marks the binding as spent, and that
   * is how a second unbind is caught.
   */
  protected T target;

  /**
   * The three clickable views are also kept here, not only in the fragment, so unbind can still
   * remove their listeners after the fragment's fields are nulled.
   */
  private View audiolistTvSortView;

  private View audiolistTvAlladuioView;

  private View audiolistIvSortView;

  @UiThread
  public AudioListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // absent from the layout; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.audiolist_tv_alladuio, "field 'audiolist_tv_alladuio' and method 'onViewClicked'");
    target.audiolist_tv_alladuio = Utils.castView(view, R.id.audiolist_tv_alladuio, "field 'audiolist_tv_alladuio'", TextView.class);
    audiolistTvAlladuioView = view;
    // Butterknife's debouncing listener drops a tap that arrives while an earlier click is still
    // pending in the same frame, so a quick double tap does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share one handler and pass the clicked view, so onViewClicked must tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audiolist_tv_sort, "field 'audiolist_tv_sort' and method 'onViewClicked'");
    target.audiolist_tv_sort = Utils.castView(view, R.id.audiolist_tv_sort, "field 'audiolist_tv_sort'", TextView.class);
    audiolistTvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audiolist_iv_sort, "field 'audiolist_iv_sort' and method 'onViewClicked'");
    target.audiolist_iv_sort = Utils.castView(view, R.id.audiolist_iv_sort, "field 'audiolist_iv_sort'", ImageView.class);
    audiolistIvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the container get no listener, so each is looked up and cast in one call and
    // needs no kept reference.
    target.audiolist_rv_list = Utils.findRequiredViewAsType(source, R.id.audiolist_rv_list, "field 'audiolist_rv_list'", RecyclerView.class);
    target.audiolist_ll_father = Utils.findRequiredViewAsType(source, R.id.audiolist_ll_father, "field 'audiolist_ll_father'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here rather than failing later on the listener fields, which are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.audiolist_tv_alladuio = null;
    target.audiolist_tv_sort = null;
    target.audiolist_iv_sort = null;
    target.audiolist_rv_list = null;
    target.audiolist_ll_father = null;

    audiolistTvSortView.setOnClickListener(null);
    audiolistTvSortView = null;
    audiolistTvAlladuioView.setOnClickListener(null);
    audiolistTvAlladuioView = null;
    audiolistIvSortView.setOnClickListener(null);
    audiolistIvSortView = null;

    this.target = null;
  }
}
