/*
 * Connects the activity's three annotated view fields to views found in `source` and sends taps on
 * the present button to `onViewClicked`. `unbind` clears those fields and the listener, and it may
 * run only once per binding.
 */
package com.evdetix.app.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class TwelveBookShowActivity_ViewBinding<T extends TwelveBookShowActivity> implements Unbinder {
  protected T target;

  private View twelvebookTvPresentView;

  @UiThread
  public TwelveBookShowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.twelvebook_rv_booklist = Utils.findRequiredViewAsType(source, R.id.twelvebook_rv_booklist, "field 'twelvebook_rv_booklist'", RecyclerView.class);
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    // The present button is looked up once and then used for the field, the stored reference and
    // the listener.
    View view = Utils.findRequiredView(source, R.id.twelvebook_tv_present, "field 'twelvebook_tv_present' and method 'onViewClicked'");
    target.twelvebook_tv_present = Utils.castView(view, R.id.twelvebook_tv_present, "field 'twelvebook_tv_present'", TextView.class);
    twelvebookTvPresentView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so one burst of taps opens only
    // one dialog.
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
    // A second call throws, because `target` is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.twelvebook_rv_booklist = null;
    target.iv_title_audio = null;
    target.twelvebook_tv_present = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous class.
    twelvebookTvPresentView.setOnClickListener(null);
    twelvebookTvPresentView = null;

    this.target = null;
  }
}
