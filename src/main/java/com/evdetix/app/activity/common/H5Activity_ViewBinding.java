/*
 * Looks up the web view, the state layout, the title views and the share icon in the given root
 * and assigns them to the activity. Taps on three of them go to the activity's onViewClick. The
 * constructor must have finished before unbind, which nulls the activity's fields and detaches the
 * three listeners; a second unbind throws.
 */
package com.evdetix.app.activity.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import com.evdetix.app.view.MultiStateLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;
  /**
   * These are kept only so unbind can remove the listeners. Each view_ field is set once in the
   * constructor and not reassigned before unbind.
   */
  private View view_iv_title_left;
  private View view_h5_share_iv;
  private View view_tv_title_right;

  @UiThread
  public H5Activity_ViewBinding(final H5Activity target, View source) {
    this.target = target;

    View view;
    target.clause_web_rules = Utils.findRequiredViewAsType(source, R.id.clause_web_rules, "field 'clause_web_rules'", WebView.class);
    target.h5_multiStateLayout = Utils.findRequiredViewAsType(source, R.id.h5_multiStateLayout, "field 'h5_multiStateLayout'", MultiStateLayout.class);
    // The description names both the field and the handler, so the error findRequiredView raises
    // for a missing id says what needed the view.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'iv_title_left' and method 'onViewClick'");
    target.iv_title_left = Utils.castView(view, R.id.iv_title_left, "field 'iv_title_left'", ImageView.class);
    view_iv_title_left = view;
    // Each listener captures target, so the view keeps the activity reachable until unbind
    // replaces the listener with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'onViewClick'");
    target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    view_tv_title_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.h5_share_iv, "field 'h5_share_iv' and method 'onViewClick'");
    target.h5_share_iv = Utils.castView(view, R.id.h5_share_iv, "field 'h5_share_iv'", ImageView.class);
    view_h5_share_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    H5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clause_web_rules = null;
    target.h5_multiStateLayout = null;
    target.iv_title_left = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.h5_share_iv = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the three
    // views no longer reference it after unbind.
    view_iv_title_left.setOnClickListener(null);
    view_iv_title_left = null;
    view_h5_share_iv.setOnClickListener(null);
    view_h5_share_iv = null;
    view_tv_title_right.setOnClickListener(null);
    view_tv_title_right = null;
  }
}
