/*
 * Binds a ClassfiySerailActivity's MyRecyclerView, title audio icon, CheersSwipeRefreshLayout and
 * MultiStateLayout to the views with matching ids under the source view. unbind nulls each of them
 * again. The activity may use these fields only between construction and unbind, and unbind may
 * run just once.
 */
package com.evdetix.app.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.view.MultiStateLayout;

public class ClassfiySerailActivity_ViewBinding<T extends ClassfiySerailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ClassfiySerailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has an incompatible type, naming the field in the
    // message. So a layout that lacks any one of these four views fails at bind time.
    target.classfiyserail_myrl_list = Utils.findRequiredViewAsType(source, R.id.classfiyserail_myrl_list, "field 'classfiyserail_myrl_list'", MyRecyclerView.class);
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.classfiyserail_srl_list = Utils.findRequiredViewAsType(source, R.id.classfiyserail_srl_list, "field 'classfiyserail_srl_list'", CheersSwipeRefreshLayout.class);
    target.classfiyserail_ms_layout = Utils.findRequiredViewAsType(source, R.id.classfiyserail_ms_layout, "field 'classfiyserail_ms_layout'", MultiStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. A repeated call throws here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.classfiyserail_myrl_list = null;
    target.iv_title_audio = null;
    target.classfiyserail_srl_list = null;
    target.classfiyserail_ms_layout = null;

    // Dropping the reference both marks the binding as cleared and stops it from holding the
    // activity.
    this.target = null;
  }
}
