/*
 * Butter Knife view binding for a ReplyMessageActivity. The constructor looks up eight required
 * views under the root view, stores them in the activity's fields, and routes clicks on the send
 * text view to the activity's onClickView. unbind undoes all of this and may run only once, after
 * the constructor.
 */
package com.evdetix.app.activity.message;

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
import com.evdetix.app.uiview.TextEditTextView;
import com.evdetix.app.view.CustomNestedScrollView;
import com.evdetix.app.view.MultiStateLayout;

public class ReplyMessageActivity_ViewBinding<T extends ReplyMessageActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps a reference to the send view because it is the only view given a listener here, so
   * unbind can detach that listener later.
   */
  private View commentlistTvSendView;

  @UiThread
  public ReplyMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.reply_msg_rlv_view = Utils.findRequiredViewAsType(source, R.id.reply_msg_rlv_view, "field 'reply_msg_rlv_view'", RecyclerView.class);
    target.reply_msg_msl_view = Utils.findRequiredViewAsType(source, R.id.reply_msg_msl_view, "field 'reply_msg_msl_view'", MultiStateLayout.class);
    target.reply_msg_cnsv_view = Utils.findRequiredViewAsType(source, R.id.reply_msg_cnsv_view, "field 'reply_msg_cnsv_view'", CustomNestedScrollView.class);
    target.commentlist_et_send = Utils.findRequiredViewAsType(source, R.id.commentlist_et_send, "field 'commentlist_et_send'", TextEditTextView.class);
    View view;
    // The view is found as a plain View and cast in a separate step because the untyped reference
    // is also needed for the field and the listener below.
    view = Utils.findRequiredView(source, R.id.commentlist_tv_send, "field 'commentlist_tv_send' and method 'onClickView'");
    target.commentlist_tv_send = Utils.castView(view, R.id.commentlist_tv_send, "field 'commentlist_tv_send'", TextView.class);
    commentlistTvSendView = view;
    // Butter Knife's debouncing listener drops clicks that follow too quickly after the previous
    // one, then forwards each remaining click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.commentlist_ll_comment = Utils.findRequiredViewAsType(source, R.id.commentlist_ll_comment, "field 'commentlist_ll_comment'", LinearLayout.class);
    target.reply_msg_tv_no_more = Utils.findRequiredViewAsType(source, R.id.reply_msg_tv_no_more, "field 'reply_msg_tv_no_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails here instead of nulling
    // fields on nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.iv_title_audio = null;
    target.reply_msg_rlv_view = null;
    target.reply_msg_msl_view = null;
    target.reply_msg_cnsv_view = null;
    target.commentlist_et_send = null;
    target.commentlist_tv_send = null;
    target.commentlist_ll_comment = null;
    target.reply_msg_tv_no_more = null;

    // Removing the listener drops the anonymous class's hold on the target activity.
    commentlistTvSendView.setOnClickListener(null);
    commentlistTvSendView = null;

    this.target = null;
  }
}
