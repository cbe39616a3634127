/*
 * Builds bottom-anchored share dialogs around a ShareView for two entry points: shareDialog reads
 * its content and join flag from the passed map, while share2Dialog uses fixed settings. Both wire
 * the view's dismiss listener to close the hosting Dialog, turn off cancel on outside touch, and
 * size the window through setWindowAttributes before showing it.
 */
package com.evdetix.app.common

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.evdetix.app.common.ui.dialog.ShareDialog
import com.evdetix.lib_base.ui.dialog.BaseDialogFragment

class FlutterShareDialog {

    fun shareDialog(context: Context,shareData:Map<String, Any?>, callback: ShareDialog.Callback) {
        val dialog = Dialog(context, R.style.Translucent_NoTitle)
        val shareView = ShareView(context)
        shareView.mShareFrom = 15
        // The map must hold a String under shareWindowContent; a missing or non-String value makes
        // this cast throw.
        shareView.shareWindowContent = shareData["shareWindowContent"] as String
        // The join option shows only when distributorType is the string "1"; that key must also
        // hold a String.
        shareView.isShowJoin = "1" == shareData["distributorType"] as String
        shareView.mCallback = callback
        shareView.mOnDismissListener = object : BaseDialogFragment.OnDismissListener {
            override fun onDismiss() {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
        shareView.setData("")
        dialog.setContentView(shareView)
        dialog.setCanceledOnTouchOutside(false)
        // Passing 0 as height maps to MATCH_PARENT in setWindowAttributes, so the view fills the
        // window width and height with bottom gravity.
        setWindowAttributes(
            dialog,
            ViewGroup.LayoutParams.MATCH_PARENT,
            0,
            Gravity.BOTTOM,
            com.evdetix.lib_common.R.style.dialogAnim
        )
        dialog.show()
    }
    fun share2Dialog(context: Context,shareData:Map<String, Any?>, callback: ShareDialog.Callback) {
        val dialog = Dialog(context, R.style.Translucent_NoTitle)
        val shareView = ShareView(context,1)
        shareView.mShareFrom = 7
        shareView.isShowJoin = false
        shareView.mCallback = callback
        shareView.mOnDismissListener = object : BaseDialogFragment.OnDismissListener {
            override fun onDismiss() {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
        shareView.setData("")
        dialog.setContentView(shareView)
        dialog.setCanceledOnTouchOutside(false)
        setWindowAttributes(
            dialog,
            ViewGroup.LayoutParams.MATCH_PARENT,
            0,
            Gravity.BOTTOM,
            com.evdetix.lib_common.R.style.dialogAnim
        )
        dialog.show()
    }



    fun setWindowAttributes(
        dialog: Dialog,
        width: Int,
        height: Int,
        gravity: Int,
        animation: Int
    ) {
        val window = dialog.window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes
            attributes.width = if (width > 0) width else ViewGroup.LayoutParams.MATCH_PARENT
            // Positive height is taken as given, 0 becomes MATCH_PARENT and any negative value
            // becomes WRAP_CONTENT, so passing MATCH_PARENT (-1) yields WRAP_CONTENT; for example,
            // (dialog, -1, -1, 0, 0) gives full width, wrapped height and centre gravity.
            attributes.height =
                if (height > 0) height else if (height == 0) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            // A zero or negative id leaves the theme's window animation unchanged.
            if (animation > 0) {
                attributes.windowAnimations = animation
            }
            attributes.gravity = if (gravity > 0) gravity else Gravity.CENTER
            window.attributes = attributes
        }
    }
}
