package com.evdetix.app.ebook.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** The file path behind a file: or content: uri, or null when there is none. */
object RealPathUtil {

    fun getPath(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, true) || uri.scheme == null) {
            return uri.path
        }
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        } catch (e: Exception) {
            null
        }
    }
}
