/*
 * Copies five views from a layout root into fields of a CoursesFragment and later clears them. The
 * constructor finds each view by id, checks its type and stores it in the target, and unbind nulls
 * those fields and then the target itself.
 */
package com.evdetix.app.fragment.newalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.view.MultiStateLayout;

public class CoursesFragment_ViewBinding<T extends CoursesFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CoursesFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails during construction if the id is absent from source or the view has
    // another class, so a layout mismatch shows up here and not as a later null.
    target.course_recycler_view = Utils.findRequiredViewAsType(source, R.id.course_recycler_view, "field 'course_recycler_view'", RecyclerView.class);
    target.ll_father_courses = Utils.findRequiredViewAsType(source, R.id.ll_father_courses, "field 'll_father_courses'", RelativeLayout.class);
    target.course_scroll_root = Utils.findRequiredViewAsType(source, R.id.course_scroll_root, "field 'course_scroll_root'", ScrollView.class);
    target.course_rl_root = Utils.findRequiredViewAsType(source, R.id.course_rl_root, "field 'course_rl_root'", RelativeLayout.class);
    target.multiStateLayout = Utils.findRequiredViewAsType(source, R.id.multiStateLayout, "field 'multiStateLayout'", MultiStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled only after the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.course_recycler_view = null;
    target.ll_father_courses = null;
    target.course_scroll_root = null;
    target.course_rl_root = null;
    target.multiStateLayout = null;

    this.target = null;
  }
}
