/*
 * Wraps an already built Dialog in a DialogFragment so that a FragmentManager owns its lifecycle,
 * and forwards fragment visibility events to Sensors analytics. Callers such as CommandDialog pass
 * the Dialog to the constructor and then call show, which only displays it while the app runs in
 * the foreground.
 */
package com.evdetix.lib_common.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evdetix.lib_common.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

public class BaseDialog extends DialogFragment {
    /**
     * Null after the no-argument constructor, which the framework uses when it recreates the
     * fragment; onCreateDialog then falls back to the default DialogFragment dialog.
     */
    private Dialog mDialog;

    public BaseDialog() {
    }

    public BaseDialog(Dialog dialog) {
        this();
        this.mDialog = dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (mDialog != null) {
            return mDialog;
        }

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // FragmentManager throws IllegalStateException when a transaction is committed after the
        // host saved its state; catching it drops the show instead of crashing, just as a false
        // isRunForeground() does.
        try {
            if (AppUtils.Companion.isRunForeground()) {
                super.show(manager, tag);
            }

        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);

    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);

    }
}
