@file:JvmName("ContextUtilsKt")

package com.evdetix.lib_common.utils

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity

/**
 * Context 扩展函数
 * 提供便捷的 Activity 转换和 Fragment 查找方法
 */

/**
 * Context 扩展函数：安全转换为 Activity
 *
 * 使用方式：
 * ```
 * val activity = context.getActivity()
 * ```
 *
 * @return Activity 实例,如果未找到返回 null
 */
fun Context.getActivity(): Activity? {
    // Returns null when no Activity is in the wrapper chain, e.g. an Application context.
    return ContextUtils.getActivityFromContext(this)
}

/**
 * Context 扩展函数：安全转换为 FragmentActivity
 *
 * 使用方式：
 * ```
 * val fragmentActivity = context.getFragmentActivity()
 * ```
 *
 * @return FragmentActivity 实例,如果未找到或不是 FragmentActivity 返回 null
 */
fun Context.getFragmentActivity(): FragmentActivity? {
    return ContextUtils.getFragmentActivityFromContext(this)
}

/**
 * Context 扩展函数：在 Activity 的 Fragment 中查找指定接口
 *
 * @return 找到的 Fragment 实例,如果未找到返回 null
 */
inline fun <reified T> Context.findInterfaceInFragments(): T? {
    // Returns null when the context has no FragmentActivity behind it.
    val fragmentActivity = getFragmentActivity() ?: return null
    // T is reified, so its class is resolved at the call site.
    return ContextUtils.findInterfaceInFragments(fragmentActivity, T::class.java)
}
