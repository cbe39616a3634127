/*
 * Wires the five view fields of an IntroduceViewHolder to views found by id inside its row view,
 * and clears them again on unbind. The constructor looks up each id under the given source view
 * and casts it to the field's type. unbind nulls the same fields and drops the held target, so a
 * second unbind call ends in IllegalStateException.
 */
package com.evdetix.app.adapter.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class IntroduceAdapter$IntroduceViewHolder_ViewBinding<T extends IntroduceAdapter.IntroduceViewHolder> implements Unbinder {
  /**
   * Holder whose fields get filled; it is set to null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public IntroduceAdapter$IntroduceViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under source or the view has another type;
    // the quoted field name is used in that failure message.
    target.item_player_introduce_tv_title = Utils.findRequiredViewAsType(source, R.id.item_player_introduce_tv_title, "field 'item_player_introduce_tv_title'", TextView.class);
    target.item_player_introduce_tv_text = Utils.findRequiredViewAsType(source, R.id.item_player_introduce_tv_text, "field 'item_player_introduce_tv_text'", TextView.class);
    target.item_player_introduce_tv_more = Utils.findRequiredViewAsType(source, R.id.item_player_introduce_tv_more, "field 'item_player_introduce_tv_more'", TextView.class);
    target.item_player_introduce_iv_shrink = Utils.findRequiredViewAsType(source, R.id.item_player_introduce_iv_shrink, "field 'item_player_introduce_iv_shrink'", ImageView.class);
    target.item_player_introduce_ll = Utils.findRequiredViewAsType(source, R.id.item_player_introduce_ll, "field 'item_player_introduce_ll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_player_introduce_tv_title = null;
    target.item_player_introduce_tv_text = null;
    target.item_player_introduce_tv_more = null;
    target.item_player_introduce_iv_shrink = null;
    target.item_player_introduce_ll = null;

    this.target = null;
  }
}
