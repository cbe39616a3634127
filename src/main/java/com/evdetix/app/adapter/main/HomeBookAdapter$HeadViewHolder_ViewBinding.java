/*
 * Connects a HomeBookAdapter.HeadViewHolder to its layout. The constructor looks up the two
 * RelativeLayout rows under the source view by id and stores them in the holder, and unbind sets
 * them back to null. unbind works once per binding, because it clears the stored target and any
 * later call throws.
 */
package com.evdetix.app.adapter.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class HomeBookAdapter$HeadViewHolder_ViewBinding<T extends HomeBookAdapter.HeadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeBookAdapter$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_homebook_head_rl_twelvebook = Utils.findRequiredViewAsType(source, R.id.item_homebook_head_rl_twelvebook, "field 'item_homebook_head_rl_twelvebook'", RelativeLayout.class);
    target.item_homebook_head_rl_bookstore = Utils.findRequiredViewAsType(source, R.id.item_homebook_head_rl_bookstore, "field 'item_homebook_head_rl_bookstore'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_homebook_head_rl_twelvebook = null;
    target.item_homebook_head_rl_bookstore = null;

    this.target = null;
  }
}
