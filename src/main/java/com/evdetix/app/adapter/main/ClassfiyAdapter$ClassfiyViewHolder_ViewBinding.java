/*
 * Connects a ClassfiyViewHolder to its icon, its name text and its FlowRadioGroup container,
 * looking each one up by id in the given source view. unbind sets the three fields and the stored
 * target to null, so a second call throws IllegalStateException.
 */
package com.evdetix.app.adapter.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.FlowRadioGroup;

public class ClassfiyAdapter$ClassfiyViewHolder_ViewBinding<T extends ClassfiyAdapter.ClassfiyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ClassfiyAdapter$ClassfiyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout lacks the id or the view has another
    // type, rather than leaving the field null.
    target.item_main_classfiy_iv_image = Utils.findRequiredViewAsType(source, R.id.item_main_classfiy_iv_image, "field 'item_main_classfiy_iv_image'", ImageView.class);
    target.item_main_classfiy_tv_name = Utils.findRequiredViewAsType(source, R.id.item_main_classfiy_tv_name, "field 'item_main_classfiy_tv_name'", TextView.class);
    target.item_main_classfiy_flowfradiogroup_child = Utils.findRequiredViewAsType(source, R.id.item_main_classfiy_flowfradiogroup_child, "field 'item_main_classfiy_flowfradiogroup_child'", FlowRadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the check above catch a repeat call.
    this.target = null;

    target.item_main_classfiy_iv_image = null;
    target.item_main_classfiy_tv_name = null;
    target.item_main_classfiy_flowfradiogroup_child = null;
  }
}
