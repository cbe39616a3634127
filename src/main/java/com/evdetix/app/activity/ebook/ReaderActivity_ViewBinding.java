/*
 * Binds the reader screen's views to fields on ReaderActivity: the dialog and epub containers, the
 * drawer root, the loading progress bar, two text views and the multi-state layout. Unbind sets
 * each of those fields back to null and drops the target. No click handlers are wired, so clearing
 * the fields is all that unbind has to undo.
 */
package com.evdetix.app.activity.ebook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.view.MultiStateLayout;

public class ReaderActivity_ViewBinding<T extends ReaderActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind relies on that to detect a repeated
   * call.
   */
  protected T target;

  @UiThread
  public ReaderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type, so a
    // layout without one of these views fails while binding rather than later.
    target.read_book_rl_dialog_view = Utils.findRequiredViewAsType(source, R.id.read_book_rl_dialog_view, "field 'read_book_rl_dialog_view'", RelativeLayout.class);
    target.read_book_tv_number = Utils.findRequiredViewAsType(source, R.id.read_book_tv_number, "field 'read_book_tv_number'", TextView.class);
    target.read_book_rl_epub_view = Utils.findRequiredViewAsType(source, R.id.read_book_rl_epub_view, "field 'read_book_rl_epub_view'", RelativeLayout.class);
    target.read_book_dl_root = Utils.findRequiredViewAsType(source, R.id.read_book_dl_root, "field 'read_book_dl_root'", DrawerLayout.class);
    target.read_book_pb_load = Utils.findRequiredViewAsType(source, R.id.read_book_pb_load, "field 'read_book_pb_load'", ProgressBar.class);
    target.read_book_tv_name = Utils.findRequiredViewAsType(source, R.id.read_book_tv_name, "field 'read_book_tv_name'", TextView.class);
    target.read_book_msl_view = Utils.findRequiredViewAsType(source, R.id.read_book_msl_view, "field 'read_book_msl_view'", MultiStateLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise pass unnoticed over fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.read_book_rl_dialog_view = null;
    target.read_book_tv_number = null;
    target.read_book_rl_epub_view = null;
    target.read_book_dl_root = null;
    target.read_book_pb_load = null;
    target.read_book_tv_name = null;
    target.read_book_msl_view = null;

    this.target = null;
  }
}
