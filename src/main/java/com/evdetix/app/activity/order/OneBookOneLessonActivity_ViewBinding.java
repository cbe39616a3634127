/*
 * Looks up eight views in the given view tree, among them a web view. Three of them, the look-all,
 * price and bottom button texts, are hooked to the activity's single onViewClicked method. Each
 * hooked view also gets a field of its own here, so unbind can detach its listener after the
 * activity's matching field is nulled. The constructor throws if any id is missing or of the wrong
 * class. unbind clears all fields and listeners and then target, so it works only once.
 */
package com.evdetix.app.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

/**
 * Binds the views of OneBookOneLessonActivity and sends their clicks to its handler.
 */
public class OneBookOneLessonActivity_ViewBinding<T extends OneBookOneLessonActivity> implements Unbinder {
  protected T target;

  /**
   * The three kept views pair one to one with the three listeners set in the constructor.
   */
  private View onebookonelessonTvLookallView;

  private View onebookonelessonTvPriceView;

  private View onebookonelessonTvButtonView;

  @UiThread
  public OneBookOneLessonActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.tv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    // The view is found once and used twice: it is cast into the activity's field and then given
    // the listener.
    view = Utils.findRequiredView(source, R.id.onebookonelesson_tv_lookall, "field 'onebookonelesson_tv_lookall' and method 'onViewClicked'");
    target.onebookonelesson_tv_lookall = Utils.castView(view, R.id.onebookonelesson_tv_lookall, "field 'onebookonelesson_tv_lookall'", TextView.class);
    onebookonelessonTvLookallView = view;
    // All three listeners call the same onViewClicked and pass the tapped view, so that method
    // must tell the three apart by the view it receives. The debouncing listener drops a repeat
    // tap that comes before it re-arms on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.onebookonelesson_tv_price, "field 'onebookonelesson_tv_price' and method 'onViewClicked'");
    target.onebookonelesson_tv_price = Utils.castView(view, R.id.onebookonelesson_tv_price, "field 'onebookonelesson_tv_price'", TextView.class);
    onebookonelessonTvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The web view, top container and text are only looked up and get no listener, so unbind needs
    // no kept reference for them.
    target.onebookonelesson_wb_webview = Utils.findRequiredViewAsType(source, R.id.onebookonelesson_wb_webview, "field 'onebookonelesson_wb_webview'", WebView.class);
    target.onebookonelesson_ll_top = Utils.findRequiredViewAsType(source, R.id.onebookonelesson_ll_top, "field 'onebookonelesson_ll_top'", LinearLayout.class);
    target.onebookonelesson_tv_text = Utils.findRequiredViewAsType(source, R.id.onebookonelesson_tv_text, "field 'onebookonelesson_tv_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.onebookonelesson_tv_button, "field 'onebookonelesson_tv_button' and method 'onViewClicked'");
    target.onebookonelesson_tv_button = Utils.castView(view, R.id.onebookonelesson_tv_button, "field 'onebookonelesson_tv_button'", TextView.class);
    onebookonelessonTvButtonView = view;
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
    // Guards against a second unbind, which would otherwise call setOnClickListener on kept views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.tv_title_right = null;
    target.onebookonelesson_tv_lookall = null;
    target.onebookonelesson_tv_price = null;
    target.onebookonelesson_wb_webview = null;
    target.onebookonelesson_ll_top = null;
    target.onebookonelesson_tv_text = null;
    target.onebookonelesson_tv_button = null;

    // Detaching goes through the kept views because the activity's fields were just nulled above.
    onebookonelessonTvLookallView.setOnClickListener(null);
    onebookonelessonTvLookallView = null;
    onebookonelessonTvPriceView.setOnClickListener(null);
    onebookonelessonTvPriceView = null;
    onebookonelessonTvButtonView.setOnClickListener(null);
    onebookonelessonTvButtonView = null;

    this.target = null;
  }
}
