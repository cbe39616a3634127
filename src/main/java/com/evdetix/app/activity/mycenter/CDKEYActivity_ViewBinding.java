/*
 * Attaches CDKEYActivity's view fields to views found in the given source view. It routes clicks
 * on both the conversion and rule buttons to the single onViewClicked, which tells them apart by
 * view id. The constructor fails on any missing or mistyped view. unbind clears the fields and
 * both listeners, and may run only once.
 */
package com.evdetix.app.activity.mycenter;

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

public class CDKEYActivity_ViewBinding<T extends CDKEYActivity> implements Unbinder {
  /**
   * The bound activity; nulled by unbind to mark the binding cleared.
   */
  protected T target;

  /**
   * The conversion button, kept so unbind can remove its listener.
   */
  private View view2131755634;

  /**
   * The rule button, kept for the same reason.
   */
  private View view2131755635;

  @UiThread
  public CDKEYActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.cdkey_et_input = Utils.findRequiredViewAsType(source, R.id.cdkey_et_input, "field 'cdkey_et_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cdkey_tv_conversion, "field 'cdkey_tv_conversion' and method 'onViewClicked'");
    target.cdkey_tv_conversion = Utils.castView(view, R.id.cdkey_tv_conversion, "field 'cdkey_tv_conversion'", TextView.class);
    view2131755634 = view;
    // Both buttons share one handler, so onViewClicked's switch on the id decides what happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cdkey_tv_rule, "field 'cdkey_tv_rule' and method 'onViewClicked'");
    target.cdkey_tv_rule = Utils.castView(view, R.id.cdkey_tv_rule, "field 'cdkey_tv_rule'", TextView.class);
    view2131755635 = view;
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
    // Calling unbind again throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.cdkey_et_input = null;
    target.cdkey_tv_conversion = null;
    target.cdkey_tv_rule = null;

    // Detaching both listeners drops the views' references to the activity.
    view2131755634.setOnClickListener(null);
    view2131755634 = null;
    view2131755635.setOnClickListener(null);
    view2131755635 = null;

    this.target = null;
  }
}
