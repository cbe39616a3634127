/*
 * Connects AudioPlayerFragment to its layout. The constructor looks up seven views in the source
 * view by id, casts each to its field type and stores it on the fragment. It also wires a
 * debounced click listener on the class-data text to onViewClicked. unbind reverses this by
 * nulling the fields and the listener, and a second unbind throws IllegalStateException.
 */
package com.evdetix.app.fragment.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.ShapeTextView;

public class AudioPlayerFragment_ViewBinding<T extends AudioPlayerFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View view2131755800;

  @UiThread
  public AudioPlayerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is absent from the layout, naming the field in
    // the message.
    target.player_audioplayer_iv_image = Utils.findRequiredViewAsType(source, R.id.player_audioplayer_iv_image, "field 'player_audioplayer_iv_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.player_audioplayer_tv_classdata, "field 'player_audioplayer_tv_classdata' and method 'onViewClicked'");
    target.player_audioplayer_tv_classdata = Utils.castView(view, R.id.player_audioplayer_tv_classdata, "field 'player_audioplayer_tv_classdata'", TextView.class);
    view2131755800 = view;
    // ButterKnife's debouncing listener ignores repeat clicks until it re-enables itself on the
    // next main-thread post, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.player_audioplayer_tv_nowtime = Utils.findRequiredViewAsType(source, R.id.player_audioplayer_tv_nowtime, "field 'player_audioplayer_tv_nowtime'", TextView.class);
    target.player_audioplayer_tv_alltime = Utils.findRequiredViewAsType(source, R.id.player_audioplayer_tv_alltime, "field 'player_audioplayer_tv_alltime'", TextView.class);
    target.player_audioplayer_ll_time = Utils.findRequiredViewAsType(source, R.id.player_audioplayer_ll_time, "field 'player_audioplayer_ll_time'", LinearLayout.class);
    target.player_audioplayer_rl_fengmian = Utils.findRequiredViewAsType(source, R.id.player_audioplayer_rl_fengmian, "field 'player_audioplayer_rl_fengmian'", RelativeLayout.class);
    target.player_audioplayer_tv_fengmian = Utils.findRequiredViewAsType(source, R.id.player_audioplayer_tv_fengmian, "field 'player_audioplayer_tv_fengmian'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.player_audioplayer_iv_image = null;
    target.player_audioplayer_tv_classdata = null;
    target.player_audioplayer_tv_nowtime = null;
    target.player_audioplayer_tv_alltime = null;
    target.player_audioplayer_ll_time = null;
    target.player_audioplayer_rl_fengmian = null;
    target.player_audioplayer_tv_fengmian = null;

    view2131755800.setOnClickListener(null);
    view2131755800 = null;

    this.target = null;
  }
}
