/*
 * Lets one RecyclerView show header views, then the data rows, then footer views, with data rows
 * optionally drawn by several item types. Positions count headers first, then the items of mItems,
 * then footers, and isHeaderViewPos and isFooterViewPos split them by those counts. Header and
 * footer views sit in sparse arrays whose keys double as their view types, so onCreateViewHolder
 * recognises them by type and wraps the stored View directly. Data rows are typed, inflated and
 * bound through ItemViewDelegateManager. Headers and footers are also given the full span of a
 * grid.
 */
package com.evdetix.lib_base.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 支持头部和尾部以及多条目
 */
abstract class BaseRvMultiItem2Adapter<T> : BaseRv2Adapter<T>() {

    companion object {
        /**
         * Negative bases for generated header and footer keys, kept far apart so the two ranges do
         * not collide.
         */
        private const val BASE_ITEM_TYPE_HEADER = -100000
        private const val BASE_ITEM_TYPE_FOOTER = -200000
    }

    protected val mHeaderViews = SparseArrayCompat<View>()
    protected val mFooterViews = SparseArrayCompat<View>()

    private var mItemViewDelegateManager: ItemViewDelegateManager<T> = ItemViewDelegateManager()

    /**
     * 不包括头部和尾部的类型
     */
    open fun getViewType(position: Int): Int {
        // With no delegates the type comes from the parent adapter; with delegates the manager
        // picks it from the item and its position within mItems, and a null list gives type 0.
        return if (!useItemViewDelegateManager()) super.getItemViewType(position)
        else {
            val data = getData() ?: return 0
            mItemViewDelegateManager.getItemViewType(data.get(position), position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isHeaderViewPos(position)) {
            // The type is the key at that index, and the sparse array keeps keys ascending, so
            // headers show in key order; e.g. keys -100000 and -99999 sit at positions 0 and 1.
            mHeaderViews.keyAt(position)
        } else if (isFooterViewPos(position)) {
            // The footer index counts past headers and items; e.g. with 2 headers and 3 items,
            // position 6 gives footer index 1.
            mFooterViews.keyAt(position - headerCount - (mItems?.size ?: 0))
        } else getViewType(position - headerCount)
    }

    override fun getItemCount(): Int {
        return (mItems?.size ?: 0) + headerCount + footerCount
    }

    override fun onBindViewHolder(holder: BaseRvHolder, position: Int) {
        if (isHeaderViewPos(position)) {
            return
        }
        if (isFooterViewPos(position)) {
            return
        }
        // Header and footer positions returned above, so subtracting the headers gives an index
        // into mItems.
        val realPos = holder.absoluteAdapterPosition - headerCount
        if (mItems != null) {
            val item: T? = mItems?.get(realPos)
            item?.run {
                // Data rows are bound only by the delegate manager; bindData is left empty below.
                mItemViewDelegateManager.convert(holder, this, realPos)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvHolder {
        // Header and footer keys are checked first, so a delegate type equal to one of those keys
        // is never inflated.
        if (mHeaderViews.get(viewType) != null) {
            return BaseRvHolder(mHeaderViews.get(viewType)!!)
        } else if (mFooterViews.get(viewType) != null) {
            return BaseRvHolder(mFooterViews.get(viewType)!!)
        }
        // Requires a delegate registered for viewType; the !! throws when none matches.
        val delegate = mItemViewDelegateManager.getItemViewDelegate(viewType)!!
        val layoutId = delegate.itemViewLayoutId
        val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        val viewHolder = BaseRvHolder(itemView)
        // Subclass hook for freshly inflated data rows; header and footer holders never reach it.
        onViewHolderCreated(viewHolder, viewHolder.itemView)
        return viewHolder
    }

    open fun onViewHolderCreated(holder: BaseRvHolder, itemView: View) {

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The callback gives headers and footers the grid's full span count (1 without a layout
        // manager) and leaves data rows to the previous lookup, or 1 when there is none.
        XRvWrapperUtils.onAttachedToRecyclerView(recyclerView, object : XRvWrapperUtils.SpanSizeCallback {
            override fun getSpanSize(layoutManager: GridLayoutManager?, oldLookup: GridLayoutManager.SpanSizeLookup?, position: Int): Int {
                val viewType = getItemViewType(position)
                if (mHeaderViews.get(viewType) != null) return layoutManager?.spanCount ?: 1
                else if (mFooterViews.get(viewType) != null) return layoutManager?.spanCount ?: 1
                return oldLookup?.getSpanSize(position) ?: 1
            }
        })
    }

    override fun onViewAttachedToWindow(holder: BaseRvHolder) {
        // Uses layoutPosition to find header and footer rows and has XRvWrapperUtils make those
        // holders full-span.
        val position = holder.layoutPosition
        if (isHeaderViewPos(position) || isFooterViewPos(position)) {
            XRvWrapperUtils.setFullSpan(holder)
        }
    }

    override fun bindData(holder: BaseRvHolder?, data: T) {

    }

    @LayoutRes
    override fun layoutId(): Int {
        // onCreateViewHolder here inflates from each delegate's itemViewLayoutId and never calls
        // this.
        return -1
    }
    private fun useItemViewDelegateManager(): Boolean {
        // Delegate mode is on as soon as one delegate is registered.
        return mItemViewDelegateManager.getItemViewDelegateCount() > 0
    }

    val headerCount: Int
        get() = mHeaderViews.size()

    val footerCount: Int
        get() = mFooterViews.size()

    /**
     * 添加头部
     * @param view
     */
    fun addHeaderView(view: View) {
        // Adding a View that is already stored does nothing. Neither adding nor removing headers
        // or footers notifies the adapter, so callers must refresh to show the change.
        var position = -1
        for (i in 0 until mHeaderViews.size()) {
            val key = mHeaderViews.keyAt(i)
            if (view == mHeaderViews.get(key)) {
                position = key
                break
            }
        }
        if (position == -1) {
            // The new key starts at size plus the base and steps past taken keys; e.g. with
            // -100000 and -99998 present, size 2 gives -99998, which is taken, so -99997 is used.
            var key = mHeaderViews.size() + BASE_ITEM_TYPE_HEADER
            while (mHeaderViews.containsKey(key)) key++
            mHeaderViews.put(key, view)
        }
    }

    /**
     * 添加头部
     * @param key           Header 对应key
     * @param view          Header
     */
    fun addHeaderView(key: Int, view: View) {
        // An existing key keeps its current view, and the new one is dropped instead of replacing
        // it.
        if (mHeaderViews.containsKey(key)) {
            return
        }
        mHeaderViews.put(key, view)
    }

    /**
     * 移除头部
     * @param key   Header 对应key
     */
    fun removeHeaderView(key: Int) {
        if (!mHeaderViews.containsKey(key)) {
            return
        }
        mHeaderViews.remove(key)
    }

    /**
     * 移除头部
     * @param view      Header 对应View，需保证与添加时为同一实例
     */
    fun removeHeaderView(view: View) {
        // Finds the key stored for that view and removes it, so any headers after it move up one
        // position.
        var position = -1
        for (i in 0 until mHeaderViews.size()) {
            val key = mHeaderViews.keyAt(i)
            if (view == mHeaderViews.get(key)) {
                position = key
                break
            }
        }
        if (position != -1) {
            mHeaderViews.remove(position)
        }
    }

    /**
     * 添加尾部
     * @param view  Footer
     */
    fun addFooterView(view: View) {
        var position = -1
        for (i in 0 until mFooterViews.size()) {
            val key = mFooterViews.keyAt(i)
            if (view == mFooterViews.get(key)) {
                position = key
                break
            }
        }
        if (position == -1) {
            // Same key scheme as headers, counted from the footer base.
            var key = mFooterViews.size() + BASE_ITEM_TYPE_FOOTER
            while (mFooterViews.containsKey(key)) key++
            mFooterViews.put(key, view)
        }
    }

    /**
     * 移除尾部
     * @param view      Footer
     */
    fun removeFooterView(view: View) {
        var position = -1
        for (i in 0 until mFooterViews.size()) {
            val key = mFooterViews.keyAt(i)
            if (view == mFooterViews.get(key)) {
                position = key
                break
            }
        }
        if (position != -1) {
            mFooterViews.remove(position)
        }
    }

    fun isHeaderViewPos(position: Int): Boolean {
        return position < headerCount
    }

    fun isFooterViewPos(position: Int): Boolean {
        // Every position past the last item counts as a footer, including positions beyond
        // getItemCount.
        return position >= headerCount + (mItems?.size ?: 0)
    }

    fun addItemViewDelegate(itemViewDelegate: ItemViewDelegate<T>): BaseRvMultiItem2Adapter<*> {
        // Returns the adapter so delegate registrations can be chained.
        mItemViewDelegateManager.addDelegate(itemViewDelegate)
        return this
    }

    fun addItemViewDelegate(viewType: Int, itemViewDelegate: ItemViewDelegate<T>): BaseRvMultiItem2Adapter<*> {
        mItemViewDelegateManager.addDelegate(viewType, itemViewDelegate)
        return this
    }
}
