/*
 * Connects a CommentAdapter.HeadViewHolder to its views. The constructor looks up four views by id
 * in the given source view and stores them in the holder's fields. Each lookup fails if the view
 * is missing or has the wrong type. unbind clears those fields and the stored target. A second
 * unbind call throws IllegalStateException.
 */
package com.evdetix.app.adapter.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class CommentAdapter$HeadViewHolder_ViewBinding<T extends CommentAdapter.HeadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommentAdapter$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_comment_head_et_message = Utils.findRequiredViewAsType(source, R.id.item_comment_head_et_message, "field 'item_comment_head_et_message'", EditText.class);
    target.item_comment_head_tv_submit = Utils.findRequiredViewAsType(source, R.id.item_comment_head_tv_submit, "field 'item_comment_head_tv_submit'", TextView.class);
    target.item_comment_head_ll_mymessage = Utils.findRequiredViewAsType(source, R.id.item_comment_head_ll_mymessage, "field 'item_comment_head_ll_mymessage'", LinearLayout.class);
    target.commentlist_tv_nodata = Utils.findRequiredViewAsType(source, R.id.commentlist_tv_nodata, "field 'commentlist_tv_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_comment_head_et_message = null;
    target.item_comment_head_tv_submit = null;
    target.item_comment_head_ll_mymessage = null;
    target.commentlist_tv_nodata = null;

    // Clearing target is what makes a repeated unbind fail at the check above instead of silently
    // running again.
    this.target = null;
  }
}
