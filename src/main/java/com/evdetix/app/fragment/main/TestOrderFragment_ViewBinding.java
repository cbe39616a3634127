/*
 * Connects a TestOrderFragment to its layout. The constructor finds eight required views by id and
 * assigns them to the fragment's fields. It sends debounced clicks from two views, the aftermath
 * text and its close control, to the same onViewClicked, which must tell them apart by view id.
 * unbind clears every field, both listeners and target, so a second call throws
 * IllegalStateException.
 */
package com.evdetix.app.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.uiview.refresh.SuperSwipeRefreshLayout;
import com.evdetix.app.view.MultiStateLayout;

public class TestOrderFragment_ViewBinding<T extends TestOrderFragment> implements Unbinder {
  protected T target;

  private View view2131756157;

  /**
   * The close control has no field on the fragment; this reference is the only one kept, and
   * unbind uses it to detach its listener.
   */
  private View view2131756156;

  @UiThread
  public TestOrderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so the layout must
    // provide all eight views plus the close control.
    target.rvOrderFragment = Utils.findRequiredViewAsType(source, R.id.rv_order_fragment, "field 'rvOrderFragment'", RecyclerView.class);
    target.refreshMainOrder = Utils.findRequiredViewAsType(source, R.id.refresh_main_order, "field 'refreshMainOrder'", SuperSwipeRefreshLayout.class);
    target.orderMainMultistate = Utils.findRequiredViewAsType(source, R.id.order_main_multistate, "field 'orderMainMultistate'", MultiStateLayout.class);
    target.un_login_layout = Utils.findRequiredViewAsType(source, R.id.un_login_layout, "field 'un_login_layout'", LinearLayout.class);
    target.main_ll_order_aftermath = Utils.findRequiredViewAsType(source, R.id.main_ll_order_aftermath, "field 'main_ll_order_aftermath'", LinearLayout.class);
    target.order_login = Utils.findRequiredViewAsType(source, R.id.order_login, "field 'order_login'", ShapeTextView.class);
    target.order_login_layout = Utils.findRequiredViewAsType(source, R.id.order_login_layout, "field 'order_login_layout'", LinearLayout.class);
    View view;
    // Looked up as a plain View first so one lookup serves both the TextView field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.main_order_aftermath, "field 'main_order_aftermath' and method 'onViewClicked'");
    target.main_order_aftermath = Utils.castView(view, R.id.main_order_aftermath, "field 'main_order_aftermath'", TextView.class);
    view2131756157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, so no field is assigned and no cast is done.
    view = Utils.findRequiredView(source, R.id.main_order_aftermath_close, "method 'onViewClicked'");
    view2131756156 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvOrderFragment = null;
    target.refreshMainOrder = null;
    target.orderMainMultistate = null;
    target.un_login_layout = null;
    target.main_ll_order_aftermath = null;
    target.order_login = null;
    target.order_login_layout = null;
    target.main_order_aftermath = null;

    // Both listeners are removed before the references are cleared; this releases the anonymous
    // listeners that hold target.
    view2131756157.setOnClickListener(null);
    view2131756157 = null;
    view2131756156.setOnClickListener(null);
    view2131756156 = null;

    this.target = null;
  }
}
