/*
 * Once permissions are granted, opens the "/app/capture_activity" route using the activity as
 * context. The denial and rationale callbacks do nothing.
 */
package com.evdetix.mine.bookshelf

import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.lib_common.manager.PermissionManager

class BookShelfPermissionListener(val activity: BookShelfActivity) : PermissionManager.OnPermissionListener {
    override fun onPermissionsGranted() {
        ARouter.getInstance()
            .build("/app/capture_activity")
            .navigation(activity)
    }

    override fun onPermissionsDenied() {
    }

    override fun onPermissionsRationale() {
    }
}
