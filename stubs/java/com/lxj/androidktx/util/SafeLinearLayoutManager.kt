// Stand-in for AndroidKTX (io.github.li-xiaojun:androidktx, not served by Maven Central): a LinearLayoutManager
// that swallows RecyclerView's inconsistency crash during layout.
package com.lxj.androidktx.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SafeLinearLayoutManager @JvmOverloads constructor(
    context: Context, orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            android.util.Log.w("SafeLinearLayoutManager", e)
        }
    }
}
