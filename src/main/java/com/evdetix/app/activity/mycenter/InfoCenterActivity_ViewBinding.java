/*
 * Assigns InfoCenterActivity's three annotated view fields from a root view and fails at lookup if
 * an id is missing or has another type. No click listeners are set, so unbind only clears the
 * fields and the target. Calling it a second time throws IllegalStateException.
 */
package com.evdetix.app.activity.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class InfoCenterActivity_ViewBinding<T extends InfoCenterActivity> implements Unbinder {
    protected T target;

    @UiThread
    public InfoCenterActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
        target.infocenter_tablayout_tab = Utils.findRequiredViewAsType(source, R.id.infocenter_tablayout_tab, "field 'infocenter_tablayout_tab'", TabLayout.class);
        target.infocenter_viewpager_data = Utils.findRequiredViewAsType(source, R.id.infocenter_viewpager_data, "field 'infocenter_viewpager_data'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since target is set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_title_audio = null;
        target.infocenter_tablayout_tab = null;
        target.infocenter_viewpager_data = null;

        this.target = null;
    }
}
