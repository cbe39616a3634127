/*
 * Shows one logout prompt over the activity currently on top. Confirming it clears the user token
 * and routes to the main activity. A single flag blocks duplicate prompts, and it resets on
 * confirm, on the dialog's destruction, or when no FragmentActivity is on top.
 */
package com.evdetix.lib_common

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.lib_common.bean.MultiButtonBean
import com.evdetix.lib_common.dialog.MultiButtonDialog
import com.evdetix.lib_network.http.HttpConfigManager

object LogoutDialogManager {
    /**
     * Keeps a second logout dialog from stacking while one is pending; it clears when the dialog
     * goes (positive click or back press) or cannot be shown.
     */
    private var showDialog: Boolean = false

    fun showLogoutDialog(msg: String) {
        Log.d("dev", "=====LogoutDialogManager================msg=${msg}");
        if (!showDialog) {
            showDialog = true
            val bean = MultiButtonBean(msg, "确定").setCancel(true)
            var dialog: MultiButtonDialog = MultiButtonDialog(bean)
            dialog.setOnPositiveListener {
                showDialog = false
                // The token is blanked before navigating, so it is already cleared when the main
                // activity route opens.
                HttpConfigManager.getInstance().setUserToken("")
                ARouter.getInstance().build("/app/main_activity").navigation()
            }

            // Resetting on ON_DESTROY covers dismissals that never reach the positive listener.
            dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) showDialog = false
            })

            val top = BaseApplication.newInstance().topActivity
            // Showing the dialog needs a support FragmentManager, so only a FragmentActivity can
            // host it. Otherwise the flag is reset so a later call can try again.
            if (top is FragmentActivity) {
                dialog.show(top.supportFragmentManager, "offline")
            } else {
                showDialog = false
            }

        }
    }
}
