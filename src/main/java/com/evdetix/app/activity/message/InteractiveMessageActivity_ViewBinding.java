/*
 * Binds InteractiveMessageActivity's annotated fields to its layout and routes clicks on the three
 * tab containers (reply, like, practice) to onClickView. Each container is also kept in one of the
 * three view fields below, so that unbind can detach its listener. The underline views are bound
 * as plain View objects. The badge text views are not bound here; the activity looks them up
 * itself.
 */
package com.evdetix.app.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

/**
 * 互动留言
 */
public class InteractiveMessageActivity_ViewBinding<T extends InteractiveMessageActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these three fields holds one clickable tab container, kept for listener removal in
   * unbind.
   */
  private View view2131755506;

  private View view2131755509;

  private View view2131755512;

  @UiThread
  public InteractiveMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iv_title_audio= Utils.findRequiredViewAsType(source, R.id.iv_title_audio,"field 'iv_title_audio'", ImageView.class);
    // Underlines need no cast, so they are bound with findRequiredView directly.
    target.interactiveLineReply = Utils.findRequiredView(source, R.id.interactive_line_reply, "field 'interactiveLineReply'");
    view = Utils.findRequiredView(source, R.id.interactive_rl_reply, "field 'interactiveRlReply' and method 'onClickView'");
    target.interactiveRlReply = Utils.castView(view, R.id.interactive_rl_reply, "field 'interactiveRlReply'", RelativeLayout.class);
    view2131755506 = view;
    // All three containers share one handler; onClickView tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.interactiveLineZan = Utils.findRequiredView(source, R.id.interactive_line_zan, "field 'interactiveLineZan'");
    view = Utils.findRequiredView(source, R.id.interactive_rl_zan, "field 'interactiveRlZan' and method 'onClickView'");
    target.interactiveRlZan = Utils.castView(view, R.id.interactive_rl_zan, "field 'interactiveRlZan'", RelativeLayout.class);
    view2131755509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.interactiveLinePractice = Utils.findRequiredView(source, R.id.interactive_line_practice, "field 'interactiveLinePractice'");
    view = Utils.findRequiredView(source, R.id.interactive_rl_practice, "field 'interactive_rl_practice' and method 'onClickView'");
    target.interactive_rl_practice = Utils.castView(view, R.id.interactive_rl_practice, "field 'interactive_rl_practice'", RelativeLayout.class);
    view2131755512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.interactive_vp_view = Utils.findRequiredViewAsType(source, R.id.interactive_vp_view, "field 'interactive_vp_view'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio=null;
    target.interactiveLineReply = null;
    target.interactiveRlReply = null;
    target.interactiveLineZan = null;
    target.interactiveRlZan = null;
    target.interactiveLinePractice = null;
    target.interactive_rl_practice = null;
    target.interactive_vp_view = null;

    // Detaching the listeners releases their captured reference to the activity.
    view2131755506.setOnClickListener(null);
    view2131755506 = null;
    view2131755509.setOnClickListener(null);
    view2131755509 = null;
    view2131755512.setOnClickListener(null);
    view2131755512 = null;

    this.target = null;
  }
}
