/*
 * Connects SearchesActivity to its layout: the constructor looks up each view by id, casts it into
 * the activity's fields, and attaches debouncing click listeners that forward to onViewClicked.
 * unbind reverses this by nulling the fields and detaching the listeners, and it may run only once
 * per instance.
 */
package com.evdetix.app.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.FlowRadioGroup;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.view.MultiStateLayout;

public class SearchesActivity_ViewBinding<T extends SearchesActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null target marks the binding as already
   * released.
   */
  protected T target;

  /**
   * Clickable views are kept here so unbind can remove their listeners.
   */
  private View view2131755565;

  private View view2131755564;

  private View view2131755569;

  @UiThread
  public SearchesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_iv_cancel, "field 'search_iv_cancel' and method 'onViewClicked'");
    target.search_iv_cancel = Utils.castView(view, R.id.search_iv_cancel, "field 'search_iv_cancel'", ImageView.class);
    view2131755564 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.search_et_key = Utils.findRequiredViewAsType(source, R.id.search_et_key, "field 'search_et_key'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv_search, "field 'search_tv_search' and method 'onViewClicked'");
    target.search_tv_search = Utils.castView(view, R.id.search_tv_search, "field 'search_tv_search'", ShapeTextView.class);
    view2131755565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.search_ll_search = Utils.findRequiredViewAsType(source, R.id.search_ll_search, "field 'search_ll_search'", LinearLayout.class);
    target.search_rv_result = Utils.findRequiredViewAsType(source, R.id.search_rv_result, "field 'search_rv_result'", RecyclerView.class);
    target.search_FlowRadioGroup_hotsearch = Utils.findRequiredViewAsType(source, R.id.search_FlowRadioGroup_hotsearch, "field 'search_FlowRadioGroup_hotsearch'", FlowRadioGroup.class);
    target.search_FlowRadioGroup_historysearch = Utils.findRequiredViewAsType(source, R.id.search_FlowRadioGroup_historysearch, "field 'search_FlowRadioGroup_historysearch'", FlowRadioGroup.class);
    target.search_flow_ll_historysearch = Utils.findRequiredViewAsType(source, R.id.search_flow_ll_historysearch, "field 'search_flow_ll_historysearch'", LinearLayout.class);
    target.search_msl_result = Utils.findRequiredViewAsType(source, R.id.search_msl_result, "field 'search_msl_result'", MultiStateLayout.class);
    // The delete-history view gets a listener but no field, so it is only looked up and never
    // cast.
    view = Utils.findRequiredView(source, R.id.search_iv_del_historysearch, "method 'onViewClicked'");
    view2131755569 = view;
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
    // A second unbind fails here instead of reaching the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.search_iv_cancel = null;
    target.search_et_key = null;
    target.search_tv_search = null;
    target.search_ll_search = null;
    target.search_rv_result = null;
    target.search_FlowRadioGroup_hotsearch = null;
    target.search_FlowRadioGroup_historysearch = null;
    target.search_flow_ll_historysearch = null;
    target.search_msl_result = null;

    // Listeners are detached so the views no longer hold references back to the target.
    view2131755564.setOnClickListener(null);
    view2131755564 = null;
    view2131755565.setOnClickListener(null);
    view2131755565 = null;
    view2131755569.setOnClickListener(null);
    view2131755569 = null;

    this.target = null;
  }
}
