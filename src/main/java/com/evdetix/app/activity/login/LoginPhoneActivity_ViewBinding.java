/*
 * Binds the phone number and code inputs, the code container and five text views onto
 * LoginPhoneActivity. The text views are the code, login, terms, voice-code and area-code views.
 * All five get debouncing listeners that call onViewClicked; the voice-code listener calls the
 * no-argument overload and the others pass the tapped view. unbind nulls the eight fields, removes
 * the five listeners and throws if run twice.
 */
package com.evdetix.app.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  /**
   * The listeners capture the final constructor parameter, not this field, so nulling this field
   * in unbind does not by itself stop them from reaching the activity.
   */
  private LoginPhoneActivity target;
  private View view_loginphone_tv_area_code;
  private View view_loginphone_tv_code;
  private View view_loginphone_tv_login;
  private View view_loginphone_tv_clause;
  private View view_voice_verification_code;

  @UiThread
  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Both inputs are fields with no listener, so neither has a view_ field.
    target.loginphone_et_phonenumber = Utils.findRequiredViewAsType(source, R.id.loginphone_et_phonenumber, "field 'loginphone_et_phonenumber'", EditText.class);
    target.loginphone_et_code = Utils.findRequiredViewAsType(source, R.id.loginphone_et_code, "field 'loginphone_et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.loginphone_tv_code, "field 'loginphone_tv_code' and method 'onViewClicked'");
    target.loginphone_tv_code = Utils.castView(view, R.id.loginphone_tv_code, "field 'loginphone_tv_code'", TextView.class);
    view_loginphone_tv_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginphone_tv_login, "field 'loginphone_tv_login' and method 'onViewClicked'");
    target.loginphone_tv_login = Utils.castView(view, R.id.loginphone_tv_login, "field 'loginphone_tv_login'", TextView.class);
    view_loginphone_tv_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginphone_tv_clause, "field 'loginphone_tv_clause' and method 'onViewClicked'");
    target.loginphone_tv_clause = Utils.castView(view, R.id.loginphone_tv_clause, "field 'loginphone_tv_clause'", TextView.class);
    view_loginphone_tv_clause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is voice_verification_code and the field is voiceVerificationCode. The description
    // uses the field name for error messages.
    view = Utils.findRequiredView(source, R.id.voice_verification_code, "field 'voiceVerificationCode' and method 'onViewClicked'");
    target.voiceVerificationCode = Utils.castView(view, R.id.voice_verification_code, "field 'voiceVerificationCode'", TextView.class);
    view_voice_verification_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other four handlers, this one calls onViewClicked with no argument, so the
        // activity needs a separate no-argument method for this view.
        target.onViewClicked();
      }
    });
    // The container is looked up after the voice-code view. The order matters only for which
    // missing view throws first.
    target.ll_verification_code = Utils.findRequiredViewAsType(source, R.id.ll_verification_code, "field 'll_verification_code'", LinearLayout.class);
    // The area code is bound last but its listener is removed first in unbind. Each removal is
    // independent, so the two orders need not match.
    view = Utils.findRequiredView(source, R.id.loginphone_tv_area_code, "field 'loginphone_tv_area_code' and method 'onViewClicked'");
    target.loginphone_tv_area_code = Utils.castView(view, R.id.loginphone_tv_area_code, "field 'loginphone_tv_area_code'", TextView.class);
    view_loginphone_tv_area_code = view;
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
    LoginPhoneActivity target = this.target;
    // Checked before any field is touched, so a repeated call fails without partial cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginphone_et_phonenumber = null;
    target.loginphone_et_code = null;
    target.loginphone_tv_code = null;
    target.loginphone_tv_login = null;
    target.loginphone_tv_clause = null;
    target.voiceVerificationCode = null;
    target.ll_verification_code = null;
    target.loginphone_tv_area_code = null;

    // Each of the five listeners is replaced with null before its cached view is dropped, because
    // the listener captures the activity.
    view_loginphone_tv_area_code.setOnClickListener(null);
    view_loginphone_tv_area_code = null;
    view_loginphone_tv_code.setOnClickListener(null);
    view_loginphone_tv_code = null;
    view_loginphone_tv_login.setOnClickListener(null);
    view_loginphone_tv_login = null;
    view_loginphone_tv_clause.setOnClickListener(null);
    view_loginphone_tv_clause = null;
    view_voice_verification_code.setOnClickListener(null);
    view_voice_verification_code = null;
  }
}
