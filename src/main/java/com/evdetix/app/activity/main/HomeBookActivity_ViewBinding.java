/*
 * ButterKnife binding that fills HomeBookActivity's view fields from the inflated layout and
 * connects the top banner's click to onViewClicked. unbind reverses both, and a second unbind
 * throws IllegalStateException.
 */
package com.evdetix.app.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.view.MultiStateLayout;

public class HomeBookActivity_ViewBinding<T extends HomeBookActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener after the target's own field has been
   * cleared.
   */
  private View homebookLlTopView;

  @UiThread
  public HomeBookActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // the wrong type, so layout mismatches show up at bind time.
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.homebook_rv_list = Utils.findRequiredViewAsType(source, R.id.homebook_rv_list, "field 'homebook_rv_list'", RecyclerView.class);
    target.homebook_tv_text = Utils.findRequiredViewAsType(source, R.id.homebook_tv_text, "field 'homebook_tv_text'", TextView.class);
    target.homebook_tv_button = Utils.findRequiredViewAsType(source, R.id.homebook_tv_button, "field 'homebook_tv_button'", TextView.class);
    // The banner is looked up once as a plain View, then cast for the field and reused for the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.homebook_ll_top, "field 'homebook_ll_top' and method 'onViewClicked'");
    target.homebook_ll_top = Utils.castView(view, R.id.homebook_ll_top, "field 'homebook_ll_top'", LinearLayout.class);
    homebookLlTopView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap opens CatchCardActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homebookCsrlView = Utils.findRequiredViewAsType(source, R.id.homebook_csrl_view, "field 'homebookCsrlView'", CheersSwipeRefreshLayout.class);
    target.homebook_msl_view = Utils.findRequiredViewAsType(source, R.id.homebook_msl_view, "field 'homebook_msl_view'", MultiStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.iv_title_audio = null;
    target.homebook_rv_list = null;
    target.homebook_tv_text = null;
    target.homebook_tv_button = null;
    target.homebook_ll_top = null;
    target.homebookCsrlView = null;
    target.homebook_msl_view = null;

    // The listener is removed before the reference is dropped, so the view no longer points back
    // to the activity.
    homebookLlTopView.setOnClickListener(null);
    homebookLlTopView = null;

    this.target = null;
  }
}
