// Stand-in for easy-adapter (io.github.li-xiaojun, not served by Maven Central): a RecyclerView adapter whose
// items are drawn by the first ItemDelegate that claims them, with optional header and footer views.
package com.lxj.easyadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class MultiItemTypeAdapter<T>(var data: List<T>) : RecyclerView.Adapter<ViewHolder>() {
    private val delegates = ArrayList<ItemDelegate<T>>()
    private val headers = ArrayList<View>()
    private val footers = ArrayList<View>()

    fun addItemDelegate(delegate: ItemDelegate<T>): MultiItemTypeAdapter<T> {
        delegates.add(delegate)
        return this
    }

    fun addHeaderView(view: View) { headers.add(view) }
    fun addFootView(view: View) { footers.add(view) }
    val headersCount: Int get() = headers.size
    val footersCount: Int get() = footers.size

    override fun getItemCount() = headers.size + data.size + footers.size

    override fun getItemViewType(position: Int): Int {
        if (position < headers.size) return HEADER_BASE + position
        val p = position - headers.size
        if (p >= data.size) return FOOTER_BASE + p - data.size
        val index = delegates.indexOfFirst { it.isThisType(data[p], p) }
        require(index >= 0) { "No ItemDelegate for position $p" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType >= FOOTER_BASE) return ViewHolder(footers[viewType - FOOTER_BASE])
        if (viewType >= HEADER_BASE) return ViewHolder(headers[viewType - HEADER_BASE])
        val delegate = delegates[viewType]
        val view = LayoutInflater.from(parent.context).inflate(delegate.getLayoutId(), parent, false)
        return ViewHolder(view).also { delegate.onViewHolderCreated(it, view) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val p = position - headers.size
        if (p < 0 || p >= data.size) return
        val delegate = delegates[getItemViewType(position)]
        if (payloads.isEmpty()) delegate.bind(holder, data[p], p) else delegate.bindWithPayloads(holder, data[p], p, payloads)
    }

    companion object {
        private const val HEADER_BASE = 100000
        private const val FOOTER_BASE = 200000
    }
}
