/*
 * Shows a centred dialog of fixed size holding a LogOutView with a fixed message saying the
 * account is logged in on other devices. Closing the view sends the user to login and dismisses
 * the dialog, and taps outside do not cancel it. A second, public setWindowAttributes applies the
 * same configurable sizing rules as FlutterShareDialog.
 */
package com.evdetix.app.common

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.evdetix.lib_base.ui.dialog.BaseDialogFragment
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.ScreenUtils

class LogOutDialog {


    fun logoutDialog(context: Context){
        Log.d("zdl", "=====LogOutDialog=================")
        val dialog = Dialog(context, R.style.Translucent_NoTitle)
        val logOutView = LogOutView(context)
        logOutView.setData("您的账户已在其他2台设备登录。")
        logOutView.mOnDismissListener = object : BaseDialogFragment.OnDismissListener {
            override fun onDismiss() {
                // Login is opened only while the dialog is still showing, so a repeated dismiss
                // callback does not open it twice.
                if (dialog.isShowing){
                    JumpToLogin.jumpToLogin()
                    dialog.dismiss()
                }
            }
        }
        dialog.setContentView(logOutView)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        if (window!=null){
            setWindowAttributes(window)
        }
        dialog.show()
    }

    private fun setWindowAttributes(window: Window){
        window.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        // Leaves a 39dp margin on each side; for example, if dp2px converts at density 3, a 1080px
        // screen gives 1080 - 2*117 = 846px.
        attributes.width = ScreenUtils.getScreenWidth(window.context) - 2 * ScreenUtils.dp2px(window.context,39)
        // The height is 280dp on API 23 and above and 300dp on older versions.
        attributes.height = ScreenUtils.dp2px(window.context,if (Build.VERSION.SDK_INT>22)280 else 300)
        attributes.gravity = Gravity.CENTER
        window.attributes = attributes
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
            attributes.height =
                if (height > 0) height else if (height == 0) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            if (animation > 0) {
                attributes.windowAnimations = animation
            }
            attributes.gravity = if (gravity > 0) gravity else Gravity.CENTER
            window.attributes = attributes
        }
    }
}
