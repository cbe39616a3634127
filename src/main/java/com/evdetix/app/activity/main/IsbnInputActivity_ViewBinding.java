/*
 * ButterKnife binding that fills IsbnInputActivity's input, cancel and audio-icon fields and
 * routes cancel clicks to onViewClicked through a debouncing listener. unbind clears them all and
 * throws IllegalStateException if called twice.
 */
package com.evdetix.app.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class IsbnInputActivity_ViewBinding<T extends IsbnInputActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately so that unbind can detach the listener after the field on the target has been
   * nulled.
   */
  private View isbninputTvCancalView;

  @UiThread
  public IsbnInputActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.isbninput_et_input = Utils.findRequiredViewAsType(source, R.id.isbninput_et_input, "field 'isbninput_et_input'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.isbninput_tv_cancal, "field 'isbninput_tv_cancal' and method 'onViewClicked'");
    target.isbninput_tv_cancal = Utils.castView(view, R.id.isbninput_tv_cancal, "field 'isbninput_tv_cancal'", TextView.class);
    isbninputTvCancalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.isbninput_et_input = null;
    target.isbninput_tv_cancal = null;
    target.iv_title_audio = null;

    isbninputTvCancalView.setOnClickListener(null);
    isbninputTvCancalView = null;

    this.target = null;
  }
}
