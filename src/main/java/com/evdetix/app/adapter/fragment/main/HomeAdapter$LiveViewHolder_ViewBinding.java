/*
 * Connects a HomeAdapter.LiveViewHolder to the views of one live row, from its image and text
 * fields to its time box, divider line and surrounding layout. The constructor finds each view by
 * id under source and casts it to the field's type. unbind() nulls exactly the same fields, so
 * after it the holder keeps no view references.
 */
package com.evdetix.app.adapter.fragment.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import com.evdetix.app.uiview.RoundAngleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HomeAdapter$LiveViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.LiveViewHolder target;

  @UiThread
  public HomeAdapter$LiveViewHolder_ViewBinding(final HomeAdapter.LiveViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent under source or the
    // view has another type, so a layout lacking any of these ids cannot be bound.
    target.homeHeadIvLive = Utils.findRequiredViewAsType(source, R.id.home_head_iv_live, "field 'homeHeadIvLive'", RoundAngleImageView.class);
    target.homeLiveTvState = Utils.findRequiredViewAsType(source, R.id.home_live_tv_state, "field 'homeLiveTvState'", TextView.class);
    target.homeLiveTvNumberOfPeople = Utils.findRequiredViewAsType(source, R.id.home_live_tv_number_of_people, "field 'homeLiveTvNumberOfPeople'", TextView.class);
    target.homeLiveTvDescription = Utils.findRequiredViewAsType(source, R.id.home_live_tv_description, "field 'homeLiveTvDescription'", TextView.class);
    target.homeLiveTvTitle = Utils.findRequiredViewAsType(source, R.id.home_live_tv_title, "field 'homeLiveTvTitle'", TextView.class);
    target.home_live_ll_time = Utils.findRequiredViewAsType(source, R.id.home_live_ll_time, "field 'home_live_ll_time'", LinearLayout.class);
    target.homeLiveTvTime = Utils.findRequiredViewAsType(source, R.id.home_live_tv_time, "field 'homeLiveTvTime'", TextView.class);
    target.home_live_line = Utils.findRequiredViewAsType(source, R.id.home_live_line, "field 'home_live_line'", View.class);
    target.home_live_rl_view = Utils.findRequiredViewAsType(source, R.id.home_live_rl_view, "field 'home_live_rl_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.LiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind() throws above instead of nulling
    // the fields again.
    this.target = null;

    target.homeHeadIvLive = null;
    target.homeLiveTvState = null;
    target.homeLiveTvNumberOfPeople = null;
    target.homeLiveTvDescription = null;
    target.homeLiveTvTitle = null;
    target.home_live_ll_time = null;
    target.homeLiveTvTime = null;
    target.home_live_line = null;
    target.home_live_rl_view = null;

  }
}
