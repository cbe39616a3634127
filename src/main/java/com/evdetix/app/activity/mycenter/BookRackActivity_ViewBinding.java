/*
 * Butter Knife binding that fills a BookRackActivity's title icon and grid fields from the root
 * view and clears them in unbind.
 */
package com.evdetix.app.activity.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class BookRackActivity_ViewBinding<T extends BookRackActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BookRackActivity_ViewBinding(T target, View source) {
    // Both lookups are required, so a layout without either id makes binding fail.
    this.target = target;

    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.bookrack_rv_booklist = Utils.findRequiredViewAsType(source, R.id.bookrack_rv_booklist, "field 'bookrack_rv_booklist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind is called again after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.iv_title_audio = null;
    target.bookrack_rv_booklist = null;

    this.target = null;
  }
}
