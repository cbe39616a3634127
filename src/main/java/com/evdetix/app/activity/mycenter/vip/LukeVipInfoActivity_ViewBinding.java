/*
 * Connects the activity's fields and click handling to its layout. The constructor looks up each
 * view by id in `source`, assigns it to the target's field and fails if a required view is absent.
 * For the four clickable views it keeps a reference and attaches a listener that forwards to
 * `onViewClicked`. `unbind` clears the fields, detaches those listeners and drops the target, and
 * throws if the bindings were already cleared.
 */
package com.evdetix.app.activity.mycenter.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

/**
 * The generic target type lets the binding accept `LukeVipInfoActivity` or any subclass of it.
 */
public class LukeVipInfoActivity_ViewBinding<T extends LukeVipInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here only so that `unbind` can detach their listeners.
   */
  private View renewView;

  private View presenterView;

  private View dredgeView;

  private View serviceView;

  @UiThread
  public LukeVipInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One temporary is reused for each view that needs both a field and a listener.
    View view;
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.lukevip_web_texthtml = Utils.findRequiredViewAsType(source, R.id.lukevip_web_texthtml, "field 'lukevip_web_texthtml'", WebView.class);
    // `findRequiredView` is followed by `castView` because the same view object is needed untyped
    // for the listener and typed for the field.
    view = Utils.findRequiredView(source, R.id.lukevip_tv_renew, "field 'lukevip_tv_renew' and method 'onViewClicked'");
    target.lukevip_tv_renew = Utils.castView(view, R.id.lukevip_tv_renew, "field 'lukevip_tv_renew'", TextView.class);
    renewView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity's shared
    // click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lukevip_tv_time = Utils.findRequiredViewAsType(source, R.id.lukevip_tv_time, "field 'lukevip_tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lukevip_tv_presenter, "field 'lukevip_tv_presenter' and method 'onViewClicked'");
    target.lukevip_tv_presenter = Utils.castView(view, R.id.lukevip_tv_presenter, "field 'lukevip_tv_presenter'", TextView.class);
    presenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lukevip_tv_validity = Utils.findRequiredViewAsType(source, R.id.lukevip_tv_validity, "field 'lukevip_tv_validity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lukevip_tv_dredge, "field 'lukevip_tv_dredge' and method 'onViewClicked'");
    target.lukevip_tv_dredge = Utils.castView(view, R.id.lukevip_tv_dredge, "field 'lukevip_tv_dredge'", TextView.class);
    dredgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lukevip_tv_service, "field 'lukevip_tv_service' and method 'onViewClicked'");
    target.lukevip_tv_service = Utils.castView(view, R.id.lukevip_tv_service, "field 'lukevip_tv_service'", TextView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is a plain field binding with no listener.
    target.lukevip_tv_text = Utils.findRequiredViewAsType(source, R.id.lukevip_tv_text, "field 'lukevip_tv_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.lukevip_web_texthtml = null;
    target.lukevip_tv_renew = null;
    target.lukevip_tv_time = null;
    target.lukevip_tv_presenter = null;
    target.lukevip_tv_validity = null;
    target.lukevip_tv_dredge = null;
    target.lukevip_tv_service = null;
    target.lukevip_tv_text = null;

    // Each listener is detached so the anonymous classes stop holding the activity through
    // `target`.
    renewView.setOnClickListener(null);
    renewView = null;
    presenterView.setOnClickListener(null);
    presenterView = null;
    dredgeView.setOnClickListener(null);
    dredgeView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;

    // Clearing `target` last marks the bindings as released for the guard above.
    this.target = null;
  }
}
