/*
 * ViewModel that owns one loading dialog tied to the current LifecycleOwner. setLifecycleOwner
 * must be given an activity or fragment before showLoadingDialog can build a dialog; changing the
 * owner, or the owner's destruction, drops the dialog so the next one is built from the new
 * owner's context.
 */
package com.evdetix.lib_network;

import androidx.fragment.app.Fragment;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.evdetix.lib_network.dialog.LoadingDialog;

/**
 * 持有 LifecycleOwner，用于显示和关闭加载对话框
 */
public class NetworkViewModel extends ViewModel {

    protected LifecycleOwner mLifecycleOwner;

    private LoadingDialog mLoadingDialog;

    private final LifecycleEventObserver mDestroyObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            // The source check matters because the observer stays registered on earlier owners; a
            // replaced owner's later destroy must not clear the current one.
            if (event == Lifecycle.Event.ON_DESTROY && source == mLifecycleOwner) {
                releaseLoadingDialog();
                mLifecycleOwner = null;
            }
        }
    };

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Releasing before switching keeps a dialog built on the old owner's context from being
        // shown for the new one; passing the same owner keeps its dialog.
        if (mLifecycleOwner != lifecycleOwner) {
            releaseLoadingDialog();
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mDestroyObserver);
        }
    }

    private void releaseLoadingDialog() {
        dismissLoadingDialog();
        mLoadingDialog = null;
    }

    /**
     * 关闭对话框
     */
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 显示对话框
     */
    public void showLoadingDialog() {
        // The dialog is built once per owner, from the owner present at that moment. A new owner
        // gets a new dialog.
        if (mLoadingDialog == null) {
            // Any other owner type, or no owner, leaves the dialog null and the method returns
            // without showing anything.
            if (mLifecycleOwner instanceof FragmentActivity) {
                mLoadingDialog = new LoadingDialog((FragmentActivity) mLifecycleOwner);
            } else if (mLifecycleOwner instanceof Fragment) {
                mLoadingDialog = new LoadingDialog(((Fragment) mLifecycleOwner).getContext());
            }
            if (mLoadingDialog == null) {
                return;
            }
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        // A call while the dialog is already visible dismisses and re-shows the same instance.
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog.show();
    }

}
