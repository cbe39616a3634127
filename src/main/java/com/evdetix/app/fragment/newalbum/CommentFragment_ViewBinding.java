/*
 * Fills CommentFragment's five view fields from a root view by id, and each lookup fails if its
 * view is missing or of the wrong type. unbind nulls those fields and forgets the fragment, so it
 * works once per binding.
 */
package com.evdetix.app.fragment.newalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.view.MultiStateLayout;

public class CommentFragment_ViewBinding<T extends CommentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CommentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view's type differs, and the
    // message names the field.
    target.comment_rv_list = Utils.findRequiredViewAsType(source, R.id.comment_rv_list, "field 'comment_rv_list'", RecyclerView.class);
    target.comment_tv_nomore = Utils.findRequiredViewAsType(source, R.id.comment_tv_nomore, "field 'comment_tv_nomore'", TextView.class);
    target.comment_ms_layout = Utils.findRequiredViewAsType(source, R.id.comment_ms_layout, "field 'comment_ms_layout'", MultiStateLayout.class);
    target.comment_ll_father = Utils.findRequiredViewAsType(source, R.id.comment_ll_father, "field 'comment_ll_father'", RelativeLayout.class);
    target.comment_sv_root = Utils.findRequiredViewAsType(source, R.id.comment_sv_root, "field 'comment_sv_root'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.comment_rv_list = null;
    target.comment_tv_nomore = null;
    target.comment_ms_layout = null;
    target.comment_ll_father = null;
    target.comment_sv_root = null;

    this.target = null;
  }
}
