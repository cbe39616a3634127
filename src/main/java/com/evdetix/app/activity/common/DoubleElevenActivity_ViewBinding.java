/*
 * Binds three views from the given root onto the activity's fields, and unbind clears them again.
 * No click listeners are attached, so the binder keeps only the target reference.
 */
package com.evdetix.app.activity.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class DoubleElevenActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind nulls it. Null is what marks the bindings as already
   * cleared.
   */
  private DoubleElevenActivity target;

  @UiThread
  public DoubleElevenActivity_ViewBinding(final DoubleElevenActivity target, View source) {
    this.target = target;

    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.clause_web_rules = Utils.findRequiredViewAsType(source, R.id.clause_web_rules, "field 'clause_web_rules'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoubleElevenActivity target = this.target;
    // A second unbind call finds target null and throws here, before nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_title_audio = null;
    target.clause_web_rules = null;
    target.tv_title = null;

  }
}
