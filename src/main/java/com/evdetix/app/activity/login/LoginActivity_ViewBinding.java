/*
 * Binds the two sign-in entries on LoginActivity, a LinearLayout and a TextView. Taps on either go
 * to onViewClicked through debouncing listeners. unbind nulls both fields, removes both listeners
 * and can run only once.
 */
package com.evdetix.app.activity.login;

import android.view.View;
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;
  private View view_login_ll_weixin;
  private View view_login_tv_phone;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks this id, so the layout must contain both views
    // before the activity is bound.
    view = Utils.findRequiredView(source, R.id.login_ll_weixin, "field 'login_ll_weixin' and method 'onViewClicked'");
    target.login_ll_weixin = Utils.castView(view, R.id.login_ll_weixin, "field 'login_ll_weixin'", LinearLayout.class);
    view_login_ll_weixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same handler with the tapped view, so the activity must tell
        // them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_phone, "field 'login_tv_phone' and method 'onViewClicked'");
    target.login_tv_phone = Utils.castView(view, R.id.login_tv_phone, "field 'login_tv_phone'", TextView.class);
    view_login_tv_phone = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_ll_weixin = null;
    target.login_tv_phone = null;

    // The view_ fields are set only in the constructor, so each is non-null here unless unbind
    // already ran, and the check above rules that out.
    view_login_ll_weixin.setOnClickListener(null);
    view_login_ll_weixin = null;
    view_login_tv_phone.setOnClickListener(null);
    view_login_tv_phone = null;
  }
}
