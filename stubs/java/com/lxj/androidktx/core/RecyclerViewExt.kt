// Stand-in for AndroidKTX (io.github.li-xiaojun:androidktx, not served by Maven Central): RecyclerView setup and
// binding through easy-adapter.
package com.lxj.androidktx.core

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

fun RecyclerView.vertical(spanCount: Int = 0, isStaggered: Boolean = false): RecyclerView {
    layoutManager = when {
        spanCount == 0 -> LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        isStaggered -> StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        else -> GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
    }
    return this
}

fun RecyclerView.horizontal(spanCount: Int = 0, isStaggered: Boolean = false): RecyclerView {
    layoutManager = when {
        spanCount == 0 -> LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        isStaggered -> StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL)
        else -> GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false)
    }
    return this
}

fun <T> RecyclerView.bindData(data: List<T>, layoutId: Int, bindFn: (holder: ViewHolder, t: T, position: Int) -> Unit): RecyclerView {
    adapter = object : EasyAdapter<T>(data, layoutId) {
        override fun bind(holder: ViewHolder, t: T, position: Int) = bindFn(holder, t, position)
    }
    return this
}

fun <T> RecyclerView.multiTypes(data: List<T>, itemDelegates: List<ItemDelegate<T>>): RecyclerView {
    val a = MultiItemTypeAdapter(data)
    itemDelegates.forEach { a.addItemDelegate(it) }
    adapter = a
    return this
}

/** Adds a header to the MultiItemTypeAdapter already set (bindData / multiTypes). */
fun RecyclerView.addHeader(headerView: View): RecyclerView {
    (adapter as? MultiItemTypeAdapter<*>)?.apply { addHeaderView(headerView); notifyDataSetChanged() }
    return this
}

fun RecyclerView.addFooter(footerView: View): RecyclerView {
    (adapter as? MultiItemTypeAdapter<*>)?.apply { addFootView(footerView); notifyDataSetChanged() }
    return this
}

fun RecyclerView.disableItemAnimation(): RecyclerView {
    itemAnimator = null
    return this
}
