/*
 * Binds the five views of a membership card row into the fields of a
 * MembershipAdapter.HearBookCardViewHolder by id, and clears them again in unbind. The constructor
 * looks up each view in the row and casts it to its declared type. unbind drops those references
 * and forgets the target, so a binding can be released only once.
 */
package com.evdetix.app.adapter.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class MembershipAdapter$HearBookCardViewHolder_ViewBinding<T extends MembershipAdapter.HearBookCardViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MembershipAdapter$HearBookCardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is not found under source or the view has
    // another type; the activity label is bound as a TextView.
    target.item_hearbookcard_tv_day = Utils.findRequiredViewAsType(source, R.id.item_hearbookcard_tv_day, "field 'item_hearbookcard_tv_day'", TextView.class);
    target.item_hearbookcard_tv_price = Utils.findRequiredViewAsType(source, R.id.item_hearbookcard_tv_price, "field 'item_hearbookcard_tv_price'", TextView.class);
    target.item_hearbookcard_iv_activity = Utils.findRequiredViewAsType(source, R.id.item_hearbookcard_iv_activity, "field 'item_hearbookcard_iv_activity'", TextView.class);
    target.item_hearbookcard_rb_check = Utils.findRequiredViewAsType(source, R.id.item_hearbookcard_rb_check, "field 'item_hearbookcard_rb_check'", RadioButton.class);
    target.item_hearbookcard_rl = Utils.findRequiredViewAsType(source, R.id.item_hearbookcard_rl, "field 'item_hearbookcard_rl'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_hearbookcard_tv_day = null;
    target.item_hearbookcard_tv_price = null;
    target.item_hearbookcard_iv_activity = null;
    target.item_hearbookcard_rb_check = null;
    target.item_hearbookcard_rl = null;

    this.target = null;
  }
}
