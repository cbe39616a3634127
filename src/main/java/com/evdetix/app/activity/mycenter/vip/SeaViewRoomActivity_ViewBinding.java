/*
 * Looks up thirteen views in the given view tree: the parts of a title bar, a divider, a container
 * and two images. It writes each one into the activity's field of the same name. No click
 * listeners are set, so unbind only nulls those fields and its own target reference.
 */
package com.evdetix.app.activity.mycenter.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

/**
 * Binds the views of SeaViewRoomActivity.
 */
public class SeaViewRoomActivity_ViewBinding<T extends SeaViewRoomActivity> implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, so any later unbind throws.
   */
  protected T target;

  @UiThread
  public SeaViewRoomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup searches the whole source tree and throws IllegalStateException when the id is
    // absent or the view is not of the stated class, so every id below must exist in the layout.
    target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.llTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.ivTitleAudio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'ivTitleAudio'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // viewLine is typed as plain View, so any widget class under this id passes the check.
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.seaViewRoomVip = Utils.findRequiredViewAsType(source, R.id.sea_view_room_vip, "field 'seaViewRoomVip'", ImageView.class);
    target.seaviewRoomIv = Utils.findRequiredViewAsType(source, R.id.seaview_room_iv, "field 'seaviewRoomIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these fields are cleared, any use of them after unbind shows up as a null reference
    // instead of reaching a stale view.
    target.llTitleLeft = null;
    target.ivTitleLeft = null;
    target.tvTitleLeft = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.ivTitleRight = null;
    target.ivTitleAudio = null;
    target.rlTitle = null;
    target.viewLine = null;
    target.ll = null;
    target.seaViewRoomVip = null;
    target.seaviewRoomIv = null;

    this.target = null;
  }
}
