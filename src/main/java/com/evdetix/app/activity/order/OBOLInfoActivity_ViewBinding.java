/*
 * Looks up four views in the given view tree, an audio icon, a right title text, a time label and
 * a "now" text, and stores them in the activity's fields. Taps on the "now" text go to the
 * activity's onViewClicked. unbind clears the fields, detaches the listener through a kept
 * reference and works only once.
 */
package com.evdetix.app.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

/**
 * Binds the views of OBOLInfoActivity and sends their clicks to its handler.
 */
public class OBOLInfoActivity_ViewBinding<T extends OBOLInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The tapped view, kept so unbind can remove its listener after target.obolinfo_tv_now is
   * nulled.
   */
  private View obolinfoTvNowView;

  @UiThread
  public OBOLInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.tv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    target.obolinfo_tv_time = Utils.findRequiredViewAsType(source, R.id.obolinfo_tv_time, "field 'obolinfo_tv_time'", TextView.class);
    // Found as a plain View so the listener can go on it, then cast to TextView for the field; any
    // other class under this id throws at the cast.
    view = Utils.findRequiredView(source, R.id.obolinfo_tv_now, "field 'obolinfo_tv_now' and method 'onViewClicked'");
    target.obolinfo_tv_now = Utils.castView(view, R.id.obolinfo_tv_now, "field 'obolinfo_tv_now'", TextView.class);
    obolinfoTvNowView = view;
    // The debouncing listener ignores a repeat tap that comes before it re-arms on the main
    // thread, so a double tap reaches onViewClicked once.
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
    // Only the first unbind gets past this check, and that call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.tv_title_right = null;
    target.obolinfo_tv_time = null;
    target.obolinfo_tv_now = null;

    obolinfoTvNowView.setOnClickListener(null);
    obolinfoTvNowView = null;

    this.target = null;
  }
}
