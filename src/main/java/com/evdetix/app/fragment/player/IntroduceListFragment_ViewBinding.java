/*
 * Connects IntroduceListFragment to its layout. The constructor looks up five views by id, casts
 * each to its field type and stores it on the fragment, throwing if any id is missing. unbind
 * nulls those fields and the target, and a second call throws IllegalStateException.
 */
package com.evdetix.app.fragment.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class IntroduceListFragment_ViewBinding<T extends IntroduceListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public IntroduceListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.player_introduce_rv_list = Utils.findRequiredViewAsType(source, R.id.player_introduce_rv_list, "field 'player_introduce_rv_list'", RecyclerView.class);
    target.player_introduce_iv_image = Utils.findRequiredViewAsType(source, R.id.player_introduce_iv_image, "field 'player_introduce_iv_image'", ImageView.class);
    target.player_introduce_tv_name = Utils.findRequiredViewAsType(source, R.id.player_introduce_tv_name, "field 'player_introduce_tv_name'", TextView.class);
    target.player_introduce_tv_text = Utils.findRequiredViewAsType(source, R.id.player_introduce_tv_text, "field 'player_introduce_tv_text'", TextView.class);
    target.player_introduce_sv_text = Utils.findRequiredViewAsType(source, R.id.player_introduce_sv_text, "field 'player_introduce_sv_text'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.player_introduce_rv_list = null;
    target.player_introduce_iv_image = null;
    target.player_introduce_tv_name = null;
    target.player_introduce_tv_text = null;
    target.player_introduce_sv_text = null;

    this.target = null;
  }
}
