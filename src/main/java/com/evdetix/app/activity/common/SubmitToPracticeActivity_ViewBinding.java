/*
 * Binds SubmitToPracticeActivity's view fields to views found in a source view. Clicks from four
 * of them (the look-all frame, the edit text, the commit button and the root frame) go to the
 * single onViewClicked method, which must tell them apart by view id. Each of these click
 * listeners is debouncing. unbind nulls the ten fields, removes the four listeners and clears the
 * target, so the binding cannot be used again.
 */
package com.evdetix.app.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class SubmitToPracticeActivity_ViewBinding<T extends SubmitToPracticeActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields keep the clickable views so unbind can detach their listeners; each one is
   * set just before its listener in the constructor.
   */
  private View view2131755378;

  private View view2131755380;

  private View view2131755384;

  private View view2131755379;

  @UiThread
  public SubmitToPracticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivTitleAudio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'ivTitleAudio'", ImageView.class);
    target.submitToPracticeWebview = Utils.findRequiredViewAsType(source, R.id.submit_to_practice_webview, "field 'submitToPracticeWebview'", WebView.class);
    // Looked up as a plain View first because it is both a field and a click source; castView then
    // checks that it is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.submit_to_practice_look_all, "field 'submitToPracticeLookAll' and method 'onViewClicked'");
    target.submitToPracticeLookAll = Utils.castView(view, R.id.submit_to_practice_look_all, "field 'submitToPracticeLookAll'", FrameLayout.class);
    view2131755378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit text is bound for clicks as well as held as a field, so a tap on it also reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.submit_to_practice_editview, "field 'submitToPracticeEditview' and method 'onViewClicked'");
    target.submitToPracticeEditview = Utils.castView(view, R.id.submit_to_practice_editview, "field 'submitToPracticeEditview'", EditText.class);
    view2131755380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.submitToPracticeRecyclerview = Utils.findRequiredViewAsType(source, R.id.submit_to_practice_recyclerview, "field 'submitToPracticeRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_to_practice_commit, "field 'submitToPracticeCommit' and method 'onViewClicked'");
    target.submitToPracticeCommit = Utils.castView(view, R.id.submit_to_practice_commit, "field 'submitToPracticeCommit'", TextView.class);
    view2131755384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.submit_to_practice_tv_input_number = Utils.findRequiredViewAsType(source, R.id.submit_to_practice_tv_input_number, "field 'submit_to_practice_tv_input_number'", TextView.class);
    // submit_practice_look_all is bound as a plain View with no type check, separate from the
    // look-all frame bound above under a similar name.
    target.submit_practice_look_all = Utils.findRequiredView(source, R.id.submit_practice_look_all, "field 'submit_practice_look_all'");
    target.submit_to_practice_scrollView = Utils.findRequiredViewAsType(source, R.id.submit_to_practice_scrollView, "field 'submit_to_practice_scrollView'", ScrollView.class);
    // The root frame also forwards its clicks to onViewClicked, so taps anywhere on it arrive
    // there alongside the other three sources.
    view = Utils.findRequiredView(source, R.id.submit_to_practice_root, "field 'submit_to_practice_root' and method 'onViewClicked'");
    target.submit_to_practice_root = Utils.castView(view, R.id.submit_to_practice_root, "field 'submit_to_practice_root'", FrameLayout.class);
    view2131755379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleAudio = null;
    target.submitToPracticeWebview = null;
    target.submitToPracticeLookAll = null;
    target.submitToPracticeEditview = null;
    target.submitToPracticeRecyclerview = null;
    target.submitToPracticeCommit = null;
    target.submit_to_practice_tv_input_number = null;
    target.submit_practice_look_all = null;
    target.submit_to_practice_scrollView = null;
    target.submit_to_practice_root = null;

    // Listeners are removed before the view references are dropped, so these views stop calling
    // onViewClicked on a target whose fields are now null.
    view2131755378.setOnClickListener(null);
    view2131755378 = null;
    view2131755380.setOnClickListener(null);
    view2131755380 = null;
    view2131755384.setOnClickListener(null);
    view2131755384 = null;
    view2131755379.setOnClickListener(null);
    view2131755379 = null;

    this.target = null;
  }
}
