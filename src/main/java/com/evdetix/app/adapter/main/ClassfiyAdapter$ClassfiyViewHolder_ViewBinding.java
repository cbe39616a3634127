package com.evdetix.app.adapter.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import com.evdetix.app.uiview.FlowRadioGroup;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ClassfiyAdapter$ClassfiyViewHolder_ViewBinding implements Unbinder {
  private ClassfiyAdapter.ClassfiyViewHolder target;

  @UiThread
  public ClassfiyAdapter$ClassfiyViewHolder_ViewBinding(final ClassfiyAdapter.ClassfiyViewHolder target, View source) {
    this.target = target;

    target.item_main_classfiy_iv_image = Utils.findRequiredViewAsType(source, R.id.item_main_classfiy_iv_image, "field 'item_main_classfiy_iv_image'", ImageView.class);
    target.item_main_classfiy_tv_name = Utils.findRequiredViewAsType(source, R.id.item_main_classfiy_tv_name, "field 'item_main_classfiy_tv_name'", TextView.class);
    target.item_main_classfiy_flowfradiogroup_child = Utils.findRequiredViewAsType(source, R.id.item_main_classfiy_flowfradiogroup_child, "field 'item_main_classfiy_flowfradiogroup_child'", FlowRadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassfiyAdapter.ClassfiyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_main_classfiy_iv_image = null;
    target.item_main_classfiy_tv_name = null;
    target.item_main_classfiy_flowfradiogroup_child = null;

  }
}
