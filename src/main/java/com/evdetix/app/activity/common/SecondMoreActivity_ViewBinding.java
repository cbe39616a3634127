/*
 * Connects SecondMoreActivity's annotated view fields to views found in a source view, and routes
 * clicks on secondmore_ll_top to onViewClicked through a debouncing listener. The constructor
 * fills every field, and Utils throws if a required view is missing or has the wrong type. unbind
 * reverses this by nulling each field, clearing the click listener and dropping the target.
 */
package com.evdetix.app.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.view.CustomNestedScrollView;
import com.evdetix.app.view.MultiStateLayout;

public class SecondMoreActivity_ViewBinding<T extends SecondMoreActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the banner view so unbind can remove the click listener set on it.
   */
  private View view2131755388;

  @UiThread
  public SecondMoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.secondmore_myrl_list = Utils.findRequiredViewAsType(source, R.id.secondmore_myrl_list, "field 'secondmore_myrl_list'", MyRecyclerView.class);
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.secondmore_tv_text = Utils.findRequiredViewAsType(source, R.id.secondmore_tv_text, "field 'secondmore_tv_text'", TextView.class);
    target.secondmore_tv_button = Utils.findRequiredViewAsType(source, R.id.secondmore_tv_button, "field 'secondmore_tv_button'", TextView.class);
    // The banner is first looked up as a plain View because it serves as both a field and the
    // click source; castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.secondmore_ll_top, "field 'secondmore_ll_top' and method 'onViewClicked'");
    target.secondmore_ll_top = Utils.castView(view, R.id.secondmore_ll_top, "field 'secondmore_ll_top'", LinearLayout.class);
    view2131755388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secondmore_ms_layout = Utils.findRequiredViewAsType(source, R.id.secondmore_ms_layout, "field 'secondmore_ms_layout'", MultiStateLayout.class);
    target.secondmoreCnsvView = Utils.findRequiredViewAsType(source, R.id.secondmore_cnsv_view, "field 'secondmoreCnsvView'", CustomNestedScrollView.class);
    target.secondmoreCsrlView = Utils.findRequiredViewAsType(source, R.id.secondmore_csrl_view, "field 'secondmoreCsrlView'", CheersSwipeRefreshLayout.class);
    target.secondmoreTvNodata = Utils.findRequiredViewAsType(source, R.id.secondmore_tv_nodata, "field 'secondmoreTvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.secondmore_myrl_list = null;
    target.iv_title_audio = null;
    target.secondmore_tv_text = null;
    target.secondmore_tv_button = null;
    target.secondmore_ll_top = null;
    target.secondmore_ms_layout = null;
    target.secondmoreCnsvView = null;
    target.secondmoreCsrlView = null;
    target.secondmoreTvNodata = null;

    // Removing the listener drops its reference to target, which the anonymous listener captured
    // as a final parameter.
    view2131755388.setOnClickListener(null);
    view2131755388 = null;

    this.target = null;
  }
}
