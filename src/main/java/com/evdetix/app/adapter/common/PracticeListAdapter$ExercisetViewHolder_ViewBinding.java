/*
 * Connects the ten views of one practice-list row to the matching fields of an
 * ExercisetViewHolder, and disconnects them on unbind. All lookups run in the constructor against
 * the inflated row, including the two nested RecyclerViews for images and teacher replies. unbind
 * sets the same fields back to null and then drops the holder reference.
 */
package com.evdetix.app.adapter.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.view.LineSpaceExtraCompatTextView;

@SuppressWarnings("ALL")
public class PracticeListAdapter$ExercisetViewHolder_ViewBinding<T extends PracticeListAdapter.ExercisetViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind. The null check in unbind depends on this being
   * cleared last.
   */
  protected T target;

  @UiThread
  public PracticeListAdapter$ExercisetViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType looks up the id under source and casts it to the given class. A
    // missing or mismatched view stops construction with an exception naming the quoted field, so
    // every id here must exist in the row layout.
    target.item_common_practice_riv_head = Utils.findRequiredViewAsType(source, R.id.item_common_practice_riv_head, "field 'item_common_practice_riv_head'", RoundAngleImageView.class);
    target.item_common_practice_tv_username = Utils.findRequiredViewAsType(source, R.id.item_common_practice_tv_username, "field 'item_common_practice_tv_username'", TextView.class);
    target.item_common_practice_tv_content = Utils.findRequiredViewAsType(source, R.id.item_common_practice_tv_content, "field 'item_common_practice_tv_content'", LineSpaceExtraCompatTextView.class);
    target.item_common_practice_rv_image = Utils.findRequiredViewAsType(source, R.id.item_common_practice_rv_image, "field 'item_common_practice_rv_image'", RecyclerView.class);
    target.item_common_practice_tv_time = Utils.findRequiredViewAsType(source, R.id.item_common_practice_tv_time, "field 'item_common_practice_tv_time'", TextView.class);
    target.item_common_practice_tv_reply = Utils.findRequiredViewAsType(source, R.id.item_common_practice_tv_reply, "field 'item_common_practice_tv_reply'", TextView.class);
    target.item_common_practice_iv_zan = Utils.findRequiredViewAsType(source, R.id.item_common_practice_iv_zan, "field 'item_common_practice_iv_zan'", ImageView.class);
    target.item_common_practice_tv_zan = Utils.findRequiredViewAsType(source, R.id.item_common_practice_tv_zan, "field 'item_common_practice_tv_zan'", TextView.class);
    target.item_common_practice_ll_root = Utils.findRequiredViewAsType(source, R.id.item_common_practice_ll_root, "field 'item_common_practice_ll_root'", LinearLayout.class);
    target.item_common_practice_rv_reply = Utils.findRequiredViewAsType(source, R.id.item_common_practice_rv_reply, "field 'item_common_practice_rv_reply'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be released once. The second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_common_practice_riv_head = null;
    target.item_common_practice_tv_username = null;
    target.item_common_practice_tv_content = null;
    target.item_common_practice_rv_image = null;
    target.item_common_practice_tv_time = null;
    target.item_common_practice_tv_reply = null;
    target.item_common_practice_iv_zan = null;
    target.item_common_practice_tv_zan = null;
    target.item_common_practice_ll_root = null;
    target.item_common_practice_rv_reply = null;

    // Cleared after the fields, so the holder is no longer reachable through this binding.
    this.target = null;
  }
}
