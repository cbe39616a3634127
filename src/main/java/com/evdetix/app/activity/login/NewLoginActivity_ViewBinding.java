/*
 * Connects NewLoginActivity's layout to its fields and click handler. The constructor looks up
 * each view under source by ID, stores it in the matching field of target, and wires eight
 * clickable views to target.onClickView. unbind reverses all of this and must be called exactly
 * once, after the constructor. Both steps touch the activity's fields directly, so those fields
 * must stay non-private and keep the types cast here.
 */
package com.evdetix.app.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.ShapeTextView;
import com.jkb.vcedittext.VerificationCodeEditText;

public class NewLoginActivity_ViewBinding<T extends NewLoginActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is also held here so unbind can detach its listener. For login_tv_previous
   * this is the only reference, since the activity has no field for it.
   */
  private View loginIvCloseView;

  private View loginLlWeixinView;

  private View loginTvAreaCodeView;

  private View loginTvGetCodeView;

  private View loginIvInputCloseView;

  private View loginStvResendCodeView;

  private View loginTvVoiceCodeView;

  private View loginTvPreviousView;

  /**
   * Must run on the UI thread after the layout is inflated. Every lookup is "required", so a
   * missing ID or a wrong view type throws, naming the field in the quoted description.
   */
  @UiThread
  public NewLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.loginTvName = Utils.findRequiredViewAsType(source, R.id.login_tv_name, "field 'loginTvName'", TextView.class);
    // Clickable views are found first as plain Views and then cast, so one lookup serves both the
    // typed field and the listener.
    view = Utils.findRequiredView(source, R.id.login_iv_close, "field 'loginIvClose' and method 'onClickView'");
    target.loginIvClose = Utils.castView(view, R.id.login_iv_close, "field 'loginIvClose'", ImageView.class);
    loginIvCloseView = view;
    // The debouncing listener collapses rapid repeated taps into one onClickView call. Each
    // listener captures target, which is why unbind must clear the listeners as well as the
    // fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ll_weixin, "field 'loginLlWeixin' and method 'onClickView'");
    target.loginLlWeixin = Utils.castView(view, R.id.login_ll_weixin, "field 'loginLlWeixin'", LinearLayout.class);
    loginLlWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.loginTvPhone = Utils.findRequiredViewAsType(source, R.id.login_tv_phone, "field 'loginTvPhone'", TextView.class);
    target.login_tv_phone_area = Utils.findRequiredViewAsType(source, R.id.login_tv_phone_area, "field 'login_tv_phone_area'", TextView.class);
    target.loginLlPhone = Utils.findRequiredViewAsType(source, R.id.login_ll_phone, "field 'loginLlPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_tv_area_code, "field 'login_tv_area_code' and method 'onClickView'");
    target.login_tv_area_code = Utils.castView(view, R.id.login_tv_area_code, "field 'login_tv_area_code'", TextView.class);
    loginTvAreaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.loginLlAreaCode = Utils.findRequiredViewAsType(source, R.id.login_ll_area_code, "field 'loginLlAreaCode'", LinearLayout.class);
    target.loginEdtPhone = Utils.findRequiredViewAsType(source, R.id.login_edt_phone, "field 'loginEdtPhone'", EditText.class);
    target.loginTvPhoneError = Utils.findRequiredViewAsType(source, R.id.login_tv_phone_error, "field 'loginTvPhoneError'", TextView.class);
    target.loginLlPhoneCode = Utils.findRequiredViewAsType(source, R.id.login_ll_phone_code, "field 'loginLlPhoneCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_tv_get_code, "field 'loginTvGetCode' and method 'onClickView'");
    // ShapeTextView is a custom class, so this cast fails with a descriptive error if the layout
    // declares a different view type for this ID.
    target.loginTvGetCode = Utils.castView(view, R.id.login_tv_get_code, "field 'loginTvGetCode'", ShapeTextView.class);
    loginTvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvLoginTvZhanlu = Utils.findRequiredViewAsType(source, R.id.tv_login_tv_zhanlu, "field 'tvLoginTvZhanlu'", TextView.class);
    target.loginRlInputPhone = Utils.findRequiredViewAsType(source, R.id.login_rl_input_phone, "field 'loginRlInputPhone'", RelativeLayout.class);
    target.loginTvInputCode = Utils.findRequiredViewAsType(source, R.id.login_tv_input_code, "field 'loginTvInputCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_iv_input_close, "field 'loginIvInputClose' and method 'onClickView'");
    target.loginIvInputClose = Utils.castView(view, R.id.login_iv_input_close, "field 'loginIvInputClose'", ImageView.class);
    loginIvInputCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The field's type must match the layout's VerificationCodeEditText, or the typed lookup
    // throws.
    target.loginEdtInputCode = Utils.findRequiredViewAsType(source, R.id.login_edt_input_code, "field 'loginEdtInputCode'", VerificationCodeEditText.class);
    target.login_tv_code_error = Utils.findRequiredViewAsType(source, R.id.login_tv_code_error, "field 'login_tv_code_error'", TextView.class);
    target.login_tv_hint = Utils.findRequiredViewAsType(source, R.id.login_tv_hint, "field 'login_tv_hint'", TextView.class);
    target.login_tv_hint_phone = Utils.findRequiredViewAsType(source, R.id.login_tv_hint_phone, "field 'login_tv_hint_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_stv_resend_code, "field 'loginStvResendCode' and method 'onClickView'");
    target.loginStvResendCode = Utils.castView(view, R.id.login_stv_resend_code, "field 'loginStvResendCode'", ShapeTextView.class);
    loginStvResendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.loginRlCodeView = Utils.findRequiredViewAsType(source, R.id.login_rl_code_view, "field 'loginRlCodeView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_tv_voice_code, "field 'loginTvVoiceCode' and method 'onClickView'");
    target.loginTvVoiceCode = Utils.castView(view, R.id.login_tv_voice_code, "field 'loginTvVoiceCode'", TextView.class);
    loginTvVoiceCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.loginRlInputCode = Utils.findRequiredViewAsType(source, R.id.login_rl_input_code, "field 'loginRlInputCode'", RelativeLayout.class);
    // Only the click handler is bound here; no field is assigned for this view.
    view = Utils.findRequiredView(source, R.id.login_tv_previous, "method 'onClickView'");
    loginTvPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it (CallSuper), or the base fields and listeners stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; target is cleared at the end, so a repeat call throws
    // instead of dereferencing nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields lets the activity drop its references to the inflated views once it
    // is torn down.
    target.loginTvName = null;
    target.loginIvClose = null;
    target.loginLlWeixin = null;
    target.loginTvPhone = null;
    target.login_tv_phone_area = null;
    target.loginLlPhone = null;
    target.login_tv_area_code = null;
    target.loginLlAreaCode = null;
    target.loginEdtPhone = null;
    target.loginTvPhoneError = null;
    target.loginLlPhoneCode = null;
    target.loginTvGetCode = null;
    target.tvLoginTvZhanlu = null;
    target.loginRlInputPhone = null;
    target.loginTvInputCode = null;
    target.loginIvInputClose = null;
    target.loginEdtInputCode = null;
    target.login_tv_code_error = null;
    target.login_tv_hint = null;
    target.login_tv_hint_phone = null;
    target.loginStvResendCode = null;
    target.loginRlCodeView = null;
    target.loginTvVoiceCode = null;
    target.loginRlInputCode = null;

    // Detaching listeners breaks the path from each view back to target through the captured
    // reference.
    loginIvCloseView.setOnClickListener(null);
    loginIvCloseView = null;
    loginLlWeixinView.setOnClickListener(null);
    loginLlWeixinView = null;
    loginTvAreaCodeView.setOnClickListener(null);
    loginTvAreaCodeView = null;
    loginTvGetCodeView.setOnClickListener(null);
    loginTvGetCodeView = null;
    loginIvInputCloseView.setOnClickListener(null);
    loginIvInputCloseView = null;
    loginStvResendCodeView.setOnClickListener(null);
    loginStvResendCodeView = null;
    loginTvVoiceCodeView.setOnClickListener(null);
    loginTvVoiceCodeView = null;
    loginTvPreviousView.setOnClickListener(null);
    loginTvPreviousView = null;

    // Cleared last, so the double-unbind check above becomes true only after all cleanup
    // succeeded.
    this.target = null;
  }
}
