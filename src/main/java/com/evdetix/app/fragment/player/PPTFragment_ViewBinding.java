/*
 * Connects PPTFragment's pager field to its layout. The constructor finds the view by id in source
 * and assigns it to the target as a VerticalViewPager. unbind clears that field and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.evdetix.app.fragment.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

import me.kaelaela.verticalviewpager.VerticalViewPager;

public class PPTFragment_ViewBinding<T extends PPTFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PPTFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's required lookup fails with an exception if the id is missing from the layout
    // or the view is of another type.
    target.player_ppt_viewpager_pptimage = Utils.findRequiredViewAsType(source, R.id.player_ppt_viewpager_pptimage, "field 'player_ppt_viewpager_pptimage'", VerticalViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.player_ppt_viewpager_pptimage = null;

    this.target = null;
  }
}
