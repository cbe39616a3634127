/*
 * Maps view types to item delegates for a multi-type RecyclerView adapter. getItemViewType asks
 * the delegates' isForViewType to pick the type of an item, and convert binds the holder through a
 * delegate that claims the item.
 */
package com.evdetix.lib_base.ui.adapter

import androidx.collection.SparseArrayCompat

/**
 * Holds the delegates of a multi-type adapter, keyed by view type (added in order: 0, 1, 2 ...).
 */
class ItemViewDelegateManager<T> {

    private val delegates = SparseArrayCompat<ItemViewDelegate<T>>()

    fun getItemViewDelegateCount(): Int = delegates.size()

    fun addDelegate(delegate: ItemViewDelegate<T>): ItemViewDelegateManager<T> {
        // Starts at the current count and steps past taken keys; for example, with types 0 and 2
        // registered the count is 2, which is taken, so the delegate gets 3.
        var viewType = delegates.size()
        while (delegates.containsKey(viewType)) viewType++
        delegates.put(viewType, delegate)
        return this
    }

    fun addDelegate(viewType: Int, delegate: ItemViewDelegate<T>): ItemViewDelegateManager<T> {
        // A view type that is already taken throws IllegalArgumentException instead of replacing
        // its delegate.
        require(!delegates.containsKey(viewType)) { "An ItemViewDelegate is already registered for the viewType = $viewType" }
        delegates.put(viewType, delegate)
        return this
    }

    fun getItemViewType(item: T, position: Int): Int {
        // Searches from the highest key down, so when several delegates match, the one with the
        // largest key gives the type.
        for (i in delegates.size() - 1 downTo 0) {
            if (delegates.valueAt(i).isForViewType(item, position)) return delegates.keyAt(i)
        }
        throw IllegalArgumentException("No ItemViewDelegate added that matches position=$position in data source")
    }

    fun convert(holder: BaseRvHolder, item: T, position: Int) {
        // Scans from the lowest key up and binds with the first delegate whose isForViewType
        // accepts the item.
        for (i in 0 until delegates.size()) {
            val delegate = delegates.valueAt(i)
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position)
                return
            }
        }
        throw IllegalArgumentException("No ItemViewDelegateManager added that matches position=$position in data source")
    }

    fun getItemViewDelegate(viewType: Int): ItemViewDelegate<T>? = delegates.get(viewType)
}
