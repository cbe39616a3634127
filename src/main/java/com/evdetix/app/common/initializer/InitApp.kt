/*
 * Startup initializer that sets up the app helper with the Application and its debug flag, then
 * the shared utilities.
 */
package com.evdetix.app.common.initializer

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

import com.evdetix.app.common.CommonApp
import com.evdetix.lib_base.help.AppHelper
import com.evdetix.lib_common.utils.AppUtils

class InitApp : Initializer<Unit> {
    override fun create(context: Context) {
        // The cast requires the startup context to be the Application instance.
        AppHelper.init(context as Application, CommonApp.isDebug(context))

        //设置 Tool , 初始化
        AppUtils.init(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
