/*
 * Builds input dialogs that sit at the bottom of a FragmentActivity, span the screen width, and
 * are shown through a BaseDialog fragment tagged "ebookInputIdea". Each call creates a new Dialog,
 * but this manager caches the InputIdeaView and InputIdeaView2 and reuses them: each is detached
 * from its previous window and given the new data. Both methods write the single dialog field. The
 * submit listeners read that field when submit fires, so they close whichever dialog was created
 * most recently. Dismissing a dialog first calls the cached view's own dismiss, then the platform
 * dismiss.
 */
package com.evdetix.app.ebook.utils;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.ui.view.InputIdeaView;
import com.evdetix.app.ebook.ui.view.InputIdeaView2;
import com.evdetix.lib_common.dialog.BaseDialog;
import com.evdetix.lib_common.manager.BaseDialogManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.lanvetix.view.InputViewBean;

import java.lang.ref.SoftReference;

public class EbookDialogManager extends BaseDialogManager {

    /**
     * Built on the first ebook-input call and kept for the life of this manager, so its submit
     * listener is attached only once.
     */
    private InputIdeaView mEbookInputIdeaView;
    private InputIdeaView2 mEbookInputIdeaView2;
    /**
     * Latest dialog from either create method; overwritten on every call and read later by both
     * submit listeners.
     */
    private Dialog dialog;


    /**
     * Expects mActivity to still reference an activity, because get() is dereferenced several
     * times with no null check.
     */
    public void createEbookInputDialog(SoftReference<FragmentActivity> mActivity, InputViewBean data) {
        this.dialog = new Dialog(mActivity.get(), R.style.Translucent_NoTitle) {
            @Override
            public void dismiss() {
                if (mEbookInputIdeaView != null) {
                    mEbookInputIdeaView.dismiss();
                }
                super.dismiss();
            }
        };
        // The submit listener is applied only when the view is first built; later calls reuse the
        // view and apply the new data to it.
        if (mEbookInputIdeaView == null) {
            mEbookInputIdeaView = new InputIdeaView(mActivity.get());
            mEbookInputIdeaView.setData(data);
            mEbookInputIdeaView.setOnSubmitListener(new InputIdeaView.OnSubmitListener() {
                @Override
                public void onSubmit() {
                    dialog.dismiss();
                }
            });
        } else {
            // Reused view is still attached to the previous dialog
            ViewGroup parent = (ViewGroup) mEbookInputIdeaView.getParent();
            // Needed because Android refuses to add a view that already has a parent, so
            // setContentView below would throw without this detach.
            parent.removeView(mEbookInputIdeaView);
            mEbookInputIdeaView.setData(data);
        }
        dialog.setContentView(mEbookInputIdeaView);
        // Tapping outside the window cancels the dialog, which leaves the cached view available
        // for the next call.
        dialog.setCanceledOnTouchOutside(true);
        // Width is the screen width from ScreenUtils, height fills the parent, and the window is
        // anchored to the bottom through the inherited setWindowAttributes.
        setWindowAttributes(dialog, ScreenUtils.getScreenWidth(mActivity.get()), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
        // Wrapping the Dialog in BaseDialog lets the activity's FragmentManager show it under the
        // given tag.
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(mActivity.get().getSupportFragmentManager(), "ebookInputIdea");
    }

    /**
     * Same flow as the ebook dialog, but built on the separately cached InputIdeaView2; it is
     * shown under the same fragment tag.
     */
    public void createMaterialsInputDialog(SoftReference<FragmentActivity> mActivity, InputViewBean data) {
        this.dialog = new Dialog(mActivity.get(), R.style.Translucent_NoTitle) {
            @Override
            public void dismiss() {
                if (mEbookInputIdeaView2 != null) {
                    mEbookInputIdeaView2.dismiss();
                }
                super.dismiss();
            }
        };
        if (mEbookInputIdeaView2 == null) {
            mEbookInputIdeaView2 = new InputIdeaView2(mActivity.get());
            mEbookInputIdeaView2.setData(data);
            // Attached only when the view is first built; later calls pass new data through
            // setData and keep this listener.
            mEbookInputIdeaView2.setOnSubmitListener(new InputIdeaView2.OnSubmitListener() {
                @Override
                public void onSubmit() {
                    dialog.dismiss();
                }
            });
        } else {
            // Reused view is still attached to the previous dialog
            ViewGroup parent = (ViewGroup) mEbookInputIdeaView2.getParent();
            parent.removeView(mEbookInputIdeaView2);
            mEbookInputIdeaView2.setData(data);
        }
        dialog.setContentView(mEbookInputIdeaView2);
        dialog.setCanceledOnTouchOutside(true);
        setWindowAttributes(dialog, ScreenUtils.getScreenWidth(mActivity.get()), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(mActivity.get().getSupportFragmentManager(), "ebookInputIdea");
    }
}
