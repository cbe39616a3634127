/*
 * Connects AlterPhoneActivity to its layout. The constructor looks up each annotated view in
 * source, casts it to the field's type and stores it on the target, then hooks the three clickable
 * views to the activity's click methods. unbind() reverses this by nulling the fields and
 * detaching the listeners; a second call throws.
 */
package com.evdetix.app.activity.mycenter.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class AlterPhoneActivity_ViewBinding<T extends AlterPhoneActivity> implements Unbinder {
  /**
   * unbind() sets this to null, and that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept here so that unbind() can still remove their listeners after the
   * target's fields are cleared.
   */
  private View alterphoneBtCodeView;

  private View alterphoneTvNextView;

  private View voiceVerificationCodeView;

  @UiThread
  public AlterPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.alterphone_tv_hint = Utils.findRequiredViewAsType(source, R.id.alterphone_tv_hint, "field 'alterphone_tv_hint'", TextView.class);
    target.alterphone_tv_code = Utils.findRequiredViewAsType(source, R.id.alterphone_tv_code, "field 'alterphone_tv_code'", EditText.class);
    // A required lookup: if the id is absent from the layout it fails, with this description text
    // in the error. The same view serves both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.alterphone_bt_code, "field 'alterphone_bt_code' and method 'onViewClicked'");
    target.alterphone_bt_code = Utils.castView(view, R.id.alterphone_bt_code, "field 'alterphone_bt_code'", Button.class);
    alterphoneBtCodeView = view;
    // The code button and the next button share onViewClicked(View), which switches on the view
    // id; the debouncing listener damps rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alterphone_tv_next, "field 'alterphone_tv_next' and method 'onViewClicked'");
    target.alterphone_tv_next = Utils.castView(view, R.id.alterphone_tv_next, "field 'alterphone_tv_next'", TextView.class);
    alterphoneTvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.voice_verification_code, "field 'voiceVerificationCode' and method 'onViewClicked'");
    target.voiceVerificationCode = Utils.castView(view, R.id.voice_verification_code, "field 'voiceVerificationCode'", TextView.class);
    voiceVerificationCodeView = view;
    // The voice link calls the no-argument overload instead, so it never reaches the id switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ll_verification_code = Utils.findRequiredViewAsType(source, R.id.ll_verification_code, "field 'll_verification_code'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity's null checks, such as the one in timHandler, skip
    // their work after unbind.
    target.alterphone_tv_hint = null;
    target.alterphone_tv_code = null;
    target.alterphone_bt_code = null;
    target.alterphone_tv_next = null;
    target.iv_title_audio = null;
    target.voiceVerificationCode = null;
    target.ll_verification_code = null;

    alterphoneBtCodeView.setOnClickListener(null);
    alterphoneBtCodeView = null;
    alterphoneTvNextView.setOnClickListener(null);
    alterphoneTvNextView = null;
    voiceVerificationCodeView.setOnClickListener(null);
    voiceVerificationCodeView = null;

    this.target = null;
  }
}
