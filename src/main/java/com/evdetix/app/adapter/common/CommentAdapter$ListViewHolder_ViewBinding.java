/*
 * Connects a CommentAdapter.ListViewHolder to the ten views of one comment row. The constructor
 * finds each view by id in the source view, checks its type and stores it in the matching holder
 * field. unbind sets every field back to null and then drops the target. Any later unbind call
 * fails.
 */
package com.evdetix.app.adapter.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.RoundAngleImageView;

public class CommentAdapter$ListViewHolder_ViewBinding<T extends CommentAdapter.ListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommentAdapter$ListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The avatar must be a RoundAngleImageView in the layout. A plain ImageView under this id
    // would fail the type check when the holder is built, not later when it is bound.
    target.item_detail_comment_riv_head = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_riv_head, "field 'item_detail_comment_riv_head'", RoundAngleImageView.class);
    target.item_detail_comment_tv_username = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_tv_username, "field 'item_detail_comment_tv_username'", TextView.class);
    target.item_detail_comment_tv_content = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_tv_content, "field 'item_detail_comment_tv_content'", TextView.class);
    target.item_detail_comment_tv_time = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_tv_time, "field 'item_detail_comment_tv_time'", TextView.class);
    target.item_detail_comment_tv_reply = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_tv_reply, "field 'item_detail_comment_tv_reply'", TextView.class);
    target.item_detail_comment_tv_detele = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_tv_detele, "field 'item_detail_comment_tv_detele'", TextView.class);
    target.item_detail_comment_iv_zan = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_iv_zan, "field 'item_detail_comment_iv_zan'", ImageView.class);
    target.item_detail_comment_iv_replay = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_iv_replay, "field 'item_detail_comment_iv_replay'", ImageView.class);
    target.item_detail_comment_tv_zan = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_tv_zan, "field 'item_detail_comment_tv_zan'", TextView.class);
    // The reply container is looked up like the rest, so every row layout must include it even
    // when a comment has no replies.
    target.item_detail_comment_ll_replay = Utils.findRequiredViewAsType(source, R.id.item_detail_comment_ll_replay, "field 'item_detail_comment_ll_replay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target marks bindings that were already cleared, so unbind can only succeed once
    // per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_detail_comment_riv_head = null;
    target.item_detail_comment_tv_username = null;
    target.item_detail_comment_tv_content = null;
    target.item_detail_comment_tv_time = null;
    target.item_detail_comment_tv_reply = null;
    target.item_detail_comment_tv_detele = null;
    target.item_detail_comment_iv_zan = null;
    target.item_detail_comment_iv_replay = null;
    target.item_detail_comment_tv_zan = null;
    target.item_detail_comment_ll_replay = null;

    // Dropping the target releases the holder and keeps a repeated call from clearing fields
    // twice.
    this.target = null;
  }
}
