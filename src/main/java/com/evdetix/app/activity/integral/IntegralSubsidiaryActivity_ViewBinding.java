/*
 * Binds IntegralSubsidiaryActivity's status-layout field to its view by ID and releases it on
 * unbind. A second unbind throws IllegalStateException because the target has already been
 * cleared.
 */
package com.evdetix.app.activity.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.view.MultiStateLayout;

public class IntegralSubsidiaryActivity_ViewBinding<T extends IntegralSubsidiaryActivity> implements Unbinder {
    protected T target;

    @UiThread
    public IntegralSubsidiaryActivity_ViewBinding(T target, View source) {
        this.target = target;
        // The field must exist in the layout; findRequiredViewAsType throws instead of returning
        // null.
        target.integral_msl_view = Utils.findRequiredViewAsType(source, R.id.integral_msl_view, "field 'integral_msl_view'", MultiStateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.integral_msl_view = null;
        this.target = null;
    }
}
