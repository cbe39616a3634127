// Stand-in for JetpackMvvm (me.hgj:jetpackmvvm, not served by Maven Central): the clipboard service of a context.
package me.hgj.jetpackmvvm.ext.util

import android.content.ClipboardManager
import android.content.Context

val Context.clipboardManager: ClipboardManager?
    get() = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
