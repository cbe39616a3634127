/*
 * The JvmName makes Java see this top-level extension as a static method of ResponseUtilsKt; its
 * checks match ResponseUtils.doException and call that object's clearLoginInfo.
 */
@file:JvmName("ResponseUtilsKt")

package com.evdetix.lib_base.utils

import com.evdetix.lib_common.LogoutDialogManager
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.exception.CustomException

fun <T> BaseResponse<T>?.doException(enableNull: Boolean = true): T? {
    if (this == null) {
        throw CustomException(-1, "EOF Exception")
    }
    // Event 0 means success; a missing event is read as -1 and goes to the error branches.
    if (event ?: -1 != 0) {// 这里自己需求修改   错误码都是event
        when {
            event == Integer.parseInt("20501") || event == Integer.parseInt("20502") -> {// 这里就是后台定义的自动注销
                // 账号注销，删除本地数据
                ResponseUtils.clearLoginInfo()
            }
            // After clearing login data the dialog is shown and data is returned without throwing.
            event == Integer.parseInt("261") || event == Integer.parseInt("262") || event == Integer.parseInt("20503") -> {
                // 登陆在其他地方被登陆掉
                // 账号注销，删除本地数据
                ResponseUtils.clearLoginInfo()

                // 登陆在其他地方被登陆掉
                if (event == Integer.parseInt("20503")) {
                    message
                }
                LogoutDialogManager.showLogoutDialog(message.toString())
            }
            event == Integer.parseInt("250") -> { // 系统繁忙
                throw CustomException(event ?: -1, message?: "系统繁忙,请稍候再试")
            }
            else -> {
                throw CustomException(event ?: -1, message?: "服务器错误")
            }
        }
    }
    // The default true lets a successful response with null data return null to the caller.
    if (!enableNull) {
        if (data == null) {
            throw CustomException(event ?: -1, message?: "服务器错误")
        }
    }
    return data
}
