package com.evdetix.lib_base.ext

import android.content.Context
import android.content.ContextWrapper

import androidx.fragment.app.FragmentActivity

import java.io.File

/**
 * 取 ContextWrapper 的 baseContext 并转为 FragmentActivity
 */
fun Context.toActivity(): FragmentActivity {
    // The receiver must be a ContextWrapper whose baseContext is a FragmentActivity, or a
    // ClassCastException is thrown.
    return (this as ContextWrapper).baseContext as FragmentActivity
}

/**
 * 获取应用外部文件目录，不可用时取内部文件目录
 */
val Context.externalFilesDir: File
    get() = getExternalFilesDir(null) ?: filesDir

/** Same as externalFilesDir, for callers that call it as a function. */
@JvmName("externalFilesDirOf")
fun Context.getExternalFilesDir(): File = externalFilesDir
