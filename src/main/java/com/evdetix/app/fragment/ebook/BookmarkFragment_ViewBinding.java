/*
 * Attaches BookmarkFragment's list and multi-state layout fields to views found by id in the
 * inflated layout, throwing if either view is missing. unbind clears the fields again.
 */
package com.evdetix.app.fragment.ebook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.view.MultiStateLayout;

public class BookmarkFragment_ViewBinding<T extends BookmarkFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BookmarkFragment_ViewBinding(T target, View source) {
    // target is held until unbind so that its fields can be set to null there.
    this.target = target;

    target.ebook_directory_rv_view = Utils.findRequiredViewAsType(source, R.id.ebook_directory_rv_view, "field 'ebook_directory_rv_view'", RecyclerView.class);
    target.ebook_directory_msl_view = Utils.findRequiredViewAsType(source, R.id.ebook_directory_msl_view, "field 'ebook_directory_msl_view'", MultiStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run once; after target is cleared below, a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.ebook_directory_rv_view = null;
    target.ebook_directory_msl_view = null;

    this.target = null;
  }
}
