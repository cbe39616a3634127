/*
 * Wraps a list of items with header and footer views, which are kept in sparse arrays keyed by
 * negative view types, and hands item rows to an ItemViewDelegateManager that picks a layout and
 * binds data per item. Adapter positions run headers first, then items, then footers. Each
 * position method subtracts headerCount to reach the item index. The view type reported for a
 * position decides which branch onCreateViewHolder takes. Headers and footers are made to span the
 * full width on grid and staggered layouts.
 */
package com.evdetix.lib_base.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @Desc: 多类型 adapter
 */
abstract class BaseRvMultiItemAdapter<T> : BaseRvAdapter<T>() {

    /**
     * 头布局集合，key 与 view type 对应，value 为对应头布局
     */
    protected val mHeaderViews = SparseArrayCompat<View>()

    /**
     * 尾布局集合，key 与 view type 对应，value 为对应尾布局
     */
    protected val mFooterViews = SparseArrayCompat<View>()

    /**
     * Only consulted for item rows; once it holds at least one delegate it supplies view types,
     * layouts and binding.
     */
    private var mItemViewDelegateManager = ItemViewDelegateManager<T>()

    open fun getViewType(position: Int): Int {
        return if (!useItemViewDelegateManager()) {
            super.getItemViewType(position)
        } else {
            // With no data, every item position reports view type 0.
            val items = getData() ?: return 0
            mItemViewDelegateManager.getItemViewType(items[position], position)
        }
    }

    /**
     * Header keys start at -100000 and footer keys at -200000, so the two ranges stay apart until
     * 100000 footers have been added.
     */
    companion object{
        //头布局 view type 基准值
        private val BASE_ITEM_TYPE_HEADER = -100000
        //尾布局 view type 基准值
        private val BASE_ITEM_TYPE_FOOTER = -200000
    }

    override fun getItemViewType(position: Int): Int {
        var viewType = -1
        if (isHeaderViewPos(position)) {//是头布局
            // Sparse array keys are kept in ascending order, so headers appear in key order rather
            // than insertion order.
            viewType = mHeaderViews.keyAt(position)
        } else if (isFooterViewPos(position)) {//是尾布局
            // Example: with 2 headers, 3 items and 1 footer, position 5 gives index 5-2-3=0, the
            // first footer key.
            viewType = mFooterViews.keyAt(position - headerCount - (mItems?.size ?: 0))
        } else {//是使用自定义holder创建的布局
            viewType = getViewType(position - headerCount)
        }

        return viewType
    }

    override fun getItemCount(): Int {
        // Header and footer rows are counted in addition to the items.
        return (mItems?.size ?: 0) + headerCount + footerCount;
    }

    override fun onBindViewHolder(holder: BaseRvHolder, position: Int) {
        //头尾布局直接返回
        if (isHeaderViewPos(position)) {
            return
        }
        if (isFooterViewPos(position)) {
            return
        }
        //原始position，需要减去头部数量才是真实值
        val pos: Int = holder.absoluteAdapterPosition - headerCount
        // A null item at this index gets no listeners and no binding.
        mItems?.get(pos)?.let { data ->
            //设置每个item的点击事件
            holder.itemView.setOnClickListener {
                mOnItemClickListener?.onClickItem(pos, data)
            }
            //设置每个item的长按事件
            holder.itemView.setOnLongClickListener {
                mOnItemLongClickListener?.onLongClickItem(pos, data)
                true
            }

            //每个子item的数据绑定
            mItemViewDelegateManager.convert(holder, data, pos)
        }

    }

    override fun layoutId(): Int {
        return -1
    }

    override fun bindData(holder: BaseRvHolder, data: T) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvHolder {
        return if (mHeaderViews.get(viewType) != null) {
            // The holder wraps the very View instance stored for that key.
            BaseRvHolder(mHeaderViews.get(viewType)!!)
        } else if (mFooterViews.get(viewType) != null) {
            BaseRvHolder(mFooterViews.get(viewType)!!)
        } else {
            // Any view type that is not a header or footer key is treated as a delegate type and
            // inflated from that delegate's layout.
            val itemViewLayoutId =mItemViewDelegateManager.getItemViewDelegate(viewType)!!.itemViewLayoutId
            var holder :BaseRvHolder = BaseRvHolder(LayoutInflater.from(parent.context).inflate(itemViewLayoutId, parent, false))
            // Runs only for newly inflated item holders, not for header or footer holders.
            onViewHolderCreated(holder,holder.itemView)
            holder
        }
    }

    open fun onViewHolderCreated(holder: BaseRvHolder, itemView: View) {

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        XRvWrapperUtils.onAttachedToRecyclerView(
            recyclerView,
            object : XRvWrapperUtils.SpanSizeCallback {
                override fun getSpanSize(
                    layoutManager: GridLayoutManager?,
                    oldLookup: GridLayoutManager.SpanSizeLookup?,
                    position: Int
                ): Int {
                    // Headers and footers take the whole span count, while items keep the span
                    // size from the lookup that was set before, or 1 if there was none.
                    return if (mHeaderViews.get(getItemViewType(position)) != null) {
                        layoutManager?.spanCount ?: 1
                    } else if (mFooterViews.get(getItemViewType(position)) != null) {
                        layoutManager?.spanCount ?: 1
                    } else {
                        oldLookup?.getSpanSize(position) ?: 1
                    }
                }
            })
    }

    override fun onViewAttachedToWindow(holder: BaseRvHolder) {
        // On a staggered grid, header and footer rows are marked full span whenever they are
        // attached.
        val position: Int = holder.layoutPosition
        if (isHeaderViewPos(position) || isFooterViewPos(position)) {
            XRvWrapperUtils.setFullSpan(holder)
        }
    }

    /**
     * 判断是否使用了代理类
     */
    private fun useItemViewDelegateManager(): Boolean {
        // With no delegates, view types come from the base adapter.
        return mItemViewDelegateManager.getItemViewDelegateCount() > 0
    }

    val headerCount: Int
        get() = mHeaderViews.size()

    val footerCount: Int
        get() = mFooterViews.size()

    /**
     * 添加头布局(每添加一个头布局，就赋予一个view type，第一个头布局的key值为-100000，第二个为-99999，以此类推)
     */
    fun addHeaderView(view: View) {
        // A view already present is not added again.
        val index = mHeaderViews.indexOfValue(view)
        var key = if (index == -1) -1 else mHeaderViews.keyAt(index)
        if (key == -1) {
            // Example: with keys -100000 and -99999, removing the first leaves size 1, so -99999
            // is tried, found taken, and -99998 is used.
            key = BASE_ITEM_TYPE_HEADER + mHeaderViews.size()
            while (mHeaderViews.containsKey(key)) key++
            mHeaderViews.put(key, view)
        }
    }

    /**
     * 根据 key 添加头布局
     *
     * @param key  头布局对应的key
     * @param view 头布局
     */
    fun addHeaderView(key: Int, view: View) {
        // An existing key keeps its current view, and the new view is dropped.
        if (mHeaderViews.containsKey(key)) return
        mHeaderViews.put(key, view);
    }

    /**
     * 根据 key 移除头布局
     */
    fun removeHeaderView(key: Int) {
        if (!mHeaderViews.containsKey(key)) return
        mHeaderViews.remove(key)
    }

    /**
     * 移除头布局
     */
    fun removeHeaderView(view: View) {
        // Only the first key holding this view is removed, and removing an unknown view does
        // nothing.
        val index = mHeaderViews.indexOfValue(view)
        var key = if (index == -1) -1 else mHeaderViews.keyAt(index)
        if (key != -1) {
            mHeaderViews.remove(key)
        }
    }

    fun addFooterView(view: View) {
        val index = mFooterViews.indexOfValue(view)
        var key = if (index == -1) -1 else mFooterViews.keyAt(index)
        if (key == -1) {
            key = BASE_ITEM_TYPE_FOOTER + mFooterViews.size()
            while (mFooterViews.containsKey(key)) key++
            mFooterViews.put(key, view)
        }
    }

    fun removeFooterView(view: View) {
        val index = mFooterViews.indexOfValue(view)
        var key = if (index == -1) -1 else mFooterViews.keyAt(index)
        if (key != -1) {
            mFooterViews.remove(key)
        }
    }

    /**
     * 判断是否是头布局
     *
     * @return 如果是头布局则返回true，否则返回false
     */
    fun isHeaderViewPos(position: Int): Boolean {
        return position < headerCount
    }

    /**
     * 判断是否是尾布局
     *
     * @param position 当前位置
     * @return 如果是尾布局则返回 true，否则返回 false
     */
    fun isFooterViewPos(position: Int): Boolean {
        // Any position at or past the end of the items counts as a footer.
        return position >= headerCount + (mItems?.size ?: 0)
    }

    /**
     * Returns the adapter so calls can be chained.
     */
    fun addItemViewDelegate(itemViewDelegate: ItemViewDelegate<T>): BaseRvMultiItemAdapter<*> {
        mItemViewDelegateManager.addDelegate(itemViewDelegate)
        return this
    }

    fun addItemViewDelegate(viewType: Int, itemViewDelegate: ItemViewDelegate<T>): BaseRvMultiItemAdapter<*> {
        mItemViewDelegateManager.addDelegate(viewType, itemViewDelegate)
        return this
    }
}
