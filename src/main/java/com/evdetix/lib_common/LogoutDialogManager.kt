package com.evdetix.lib_common

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.lib_common.bean.MultiButtonBean
import com.evdetix.lib_common.dialog.MultiButtonDialog
import com.evdetix.lib_network.http.HttpConfigManager

object LogoutDialogManager {
    /**
     * Keeps a second logout dialog from stacking while one is pending; only the positive click
     * clears it.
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
                // The token is cleared before navigating, so the main screen starts logged out.
                HttpConfigManager.getInstance().setUserToken("")
                ARouter.getInstance().build("/app/main_activity").navigation()
            }

            val top = BaseApplication.newInstance().topActivity
            if (top is FragmentActivity) {
                dialog.show(top.supportFragmentManager, "offline")
            }

        }
    }
}
