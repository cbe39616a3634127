/*
 * Binds the RecyclerView and the background container of a DirectoryFragment layout to its fields.
 * The constructor throws if either id is missing or is the wrong view type. unbind nulls both
 * fields and the target, so a second call throws.
 */
package com.evdetix.app.fragment.ebook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class DirectoryFragment_ViewBinding<T extends DirectoryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DirectoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.ebookDirectoryRvView = Utils.findRequiredViewAsType(source, R.id.ebook_directory_rv_view, "field 'ebookDirectoryRvView'", RecyclerView.class);
    target.ebook_directory_ll_view = Utils.findRequiredViewAsType(source, R.id.ebook_directory_ll_view, "field 'ebook_directory_ll_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ebookDirectoryRvView = null;
    target.ebook_directory_ll_view = null;

    this.target = null;
  }
}
