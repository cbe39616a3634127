/*
 * Binds CustomerFeedbackActivity's annotated fields to the views of its layout and connects the
 * feedback button to onClickView, following ButterKnife's Unbinder contract. The constructor must
 * run after the activity's content view exists, because every lookup is required. unbind reverses
 * every assignment and may be called only once.
 */
package com.evdetix.app.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.view.MultiStateLayout;

/**
 * 顾客反馈
 */
public class CustomerFeedbackActivity_ViewBinding<T extends CustomerFeedbackActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable view so that unbind can remove its listener.
   */
  private View view2131755397;

  @UiThread
  public CustomerFeedbackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iv_title_audio= Utils.findRequiredViewAsType(source, R.id.iv_title_audio,"field 'iv_title_audio'", ImageView.class);
    target.message_center_rv_view = Utils.findRequiredViewAsType(source, R.id.message_center_rv_view, "field 'message_center_rv_view'", RecyclerView.class);
    // Looked up as a plain View first, because the same view is both stored in a field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.customer_feedback_tv_view, "field 'customer_feedback_tv_view' and method 'onClickView'");
    target.customer_feedback_tv_view = Utils.castView(view, R.id.customer_feedback_tv_view, "field 'customer_feedback_tv_view'", ShapeTextView.class);
    view2131755397 = view;
    // The debouncing listener filters out rapid repeated taps before forwarding to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.customer_feedback_ll_view = Utils.findRequiredViewAsType(source, R.id.customer_feedback_ll_view, "field 'customer_feedback_ll_view'", LinearLayout.class);
    target.message_center_mls_view = Utils.findRequiredViewAsType(source, R.id.message_center_mls_view, "field 'message_center_mls_view'", MultiStateLayout.class);
    target.message_center_csrl_view = Utils.findRequiredViewAsType(source, R.id.message_center_csrl_view, "field 'message_center_csrl_view'", CheersSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio=null;
    target.message_center_rv_view = null;
    target.customer_feedback_tv_view = null;
    target.customer_feedback_ll_view = null;
    target.message_center_mls_view = null;
    target.message_center_csrl_view = null;

    // Removing the listener drops its captured reference to the activity.
    view2131755397.setOnClickListener(null);
    view2131755397 = null;

    this.target = null;
  }
}
