/*
 * Binds CommentListActivity's view fields to views found by id, and sends clicks on the
 * write-comment frame and on the send button to the activity's onViewClicked. The two clickable
 * views are kept in fields so unbind can remove their listeners. Binding throws if a required view
 * is missing or has the wrong type, and unbind clears every field and throws if called a second
 * time.
 */
package com.evdetix.app.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.TextEditTextView;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.view.MultiStateLayout;

public class CommentListActivity_ViewBinding<T extends CommentListActivity> implements Unbinder {
  protected T target;

  /**
   * The write-comment view and the send view are kept so unbind can detach their listeners.
   */
  private View view;

  private View view2;

  @UiThread
  public CommentListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.commentlist_rv_list = Utils.findRequiredViewAsType(source, R.id.commentlist_rv_list, "field 'commentlist_rv_list'", RecyclerView.class);
    target.commentlist_srl_list = Utils.findRequiredViewAsType(source, R.id.commentlist_srl_list, "field 'commentlist_srl_list'", CheersSwipeRefreshLayout.class);
    target.commentlist_tv_nodata = Utils.findRequiredViewAsType(source, R.id.commentlist_tv_nodata, "field 'commentlist_tv_nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commentlist_tv_writecomment, "field 'commentlist_tv_writecomment' and method 'onViewClicked'");
    target.commentlist_tv_writecomment = Utils.castView(view, R.id.commentlist_tv_writecomment, "field 'commentlist_tv_writecomment'", FrameLayout.class);
    // The debouncing listener keeps rapid repeat taps from each reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentlist_et_send = Utils.findRequiredViewAsType(source, R.id.commentlist_et_send, "field 'commentlist_et_send'", TextEditTextView.class);
    view2 = Utils.findRequiredView(source, R.id.commentlist_tv_send, "field 'commentlist_tv_send' and method 'onViewClicked'");
    target.commentlist_tv_send = Utils.castView(view2, R.id.commentlist_tv_send, "field 'commentlist_tv_send'", TextView.class);
    // The send button goes to the same onViewClicked, which receives the tapped view.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentlist_ll_comment = Utils.findRequiredViewAsType(source, R.id.commentlist_ll_comment, "field 'commentlist_ll_comment'", LinearLayout.class);
    target.commentlist_ms_layout = Utils.findRequiredViewAsType(source, R.id.commentlist_ms_layout, "field 'commentlist_ms_layout'", MultiStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.commentlist_rv_list = null;
    target.commentlist_srl_list = null;
    target.commentlist_tv_nodata = null;
    target.commentlist_tv_writecomment = null;
    target.commentlist_et_send = null;
    target.commentlist_tv_send = null;
    target.commentlist_ll_comment = null;
    target.commentlist_ms_layout = null;

    // The listeners are removed before the references are dropped; the anonymous listeners capture
    // target, so otherwise the views would keep the activity reachable.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;

    this.target = null;
  }
}
