package com.evdetix.lib_common.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Android Context 工具类
 * 提供安全的 Activity 转换和 Fragment 查找功能
 */
object ContextUtils {

    /**
     * 安全地将 Context 转换为 Activity
     * 通过循环剥离 ContextWrapper 直到找到 Activity
     *
     * @param context 可能是 Activity 或 ContextWrapper 的 Context
     * @return Activity 实例,如果未找到返回 null
     */
    fun getActivityFromContext(context: Context): Activity? {
        // Unwraps the ContextWrapper chain until an Activity turns up; a base context that is not
        // a wrapper ends the loop, so an Application or Service context yields null.
        var ctx = context
        while (ctx is ContextWrapper) {
            // Activity is itself a ContextWrapper, so it must be tested before unwrapping, or the
            // Activity would be skipped.
            if (ctx is Activity) {
                return ctx
            }
            ctx = ctx.baseContext
        }
        return null
    }

    /**
     * 安全地将 Context 转换为 FragmentActivity
     *
     * @param context 可能是 FragmentActivity 或 ContextWrapper 的 Context
     * @return FragmentActivity 实例,如果未找到或不是 FragmentActivity 返回 null
     */
    fun getFragmentActivityFromContext(context: Context): FragmentActivity? {
        // A plain Activity that is not a FragmentActivity also gives null.
        return getActivityFromContext(context) as? FragmentActivity
    }

    /**
     * 在 Activity 的所有 Fragment 中查找实现了特定接口的 Fragment
     *
     * - 只匹配可见的 Fragment
     * - 找到第一个匹配后立即返回
     *
     * @param fragmentActivity FragmentActivity 实例
     * @param clazz 要查找的接口类型
     * @return 找到的 Fragment 实例,如果未找到返回 null
     */
    fun <T> findInterfaceInFragments(fragmentActivity: FragmentActivity, clazz: Class<T>): T? {
        try {
            val fragmentManager = fragmentActivity.supportFragmentManager
            // The search is depth-first: each fragment's children are searched before its next
            // sibling, and the first visible match wins.
            fragmentManager.fragments.forEach { fragment ->
                // 1. 检查当前 Fragment 是否实现了接口
                if (clazz.isInstance(fragment) && fragment.isVisible) {
                    @Suppress("UNCHECKED_CAST")
                    return fragment as T
                }
                // 2. 递归查找子 Fragment
                val childResult = findInterfaceInChildFragments(fragment, clazz)
                if (childResult != null) {
                    return childResult
                }
            }
        } catch (e: Exception) {
            // 处理 Activity/Fragment 正在销毁的异常
        }
        return null
    }

    /**
     * 内联函数:使用泛型简化调用
     */
    inline fun <reified T> findInterfaceInFragmentsInline(fragmentActivity: FragmentActivity): T? {
        return findInterfaceInFragments(fragmentActivity, T::class.java)
    }

    /**
     * 从子 Fragment 中查找(递归)
     *
     * @param fragment 父 Fragment
     * @param clazz 要查找的接口类型
     * @return 找到的 Fragment 实例,如果未找到返回 null
     */
    fun <T> findInterfaceInChildFragments(fragment: Fragment, clazz: Class<T>): T? {
        // 检查 Fragment 是否已添加
        if (!fragment.isAdded) {
            // Fragments that are not added are skipped without touching childFragmentManager.
            return null
        }

        try {
            val childFragments = fragment.childFragmentManager.fragments
            for (childFragment in childFragments) {
                if (clazz.isInstance(childFragment) && childFragment.isVisible) {
                    @Suppress("UNCHECKED_CAST")
                    return childFragment as T
                }
                // 递归查找
                val result = findInterfaceInChildFragments(childFragment, clazz)
                if (result != null) {
                    return result
                }
            }
        } catch (e: IllegalStateException) {
            // Fragment 未添加到 FragmentManager
        }
        return null
    }

    /**
     * 内联函数:从子 Fragment 中查找
     */
    inline fun <reified T> findInterfaceInChildFragmentsInline(fragment: Fragment): T? {
        return findInterfaceInChildFragments(fragment, T::class.java)
    }
}
