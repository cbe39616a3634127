/*
 * Abstract RecyclerView adapter that keeps a nullable mutable item list, inflates every row from
 * the single layout given by layoutId(), and hands each bound row to the subclass's bindData. The
 * list stays null until setData or addData first creates it, and getItemCount treats null as zero
 * rows. Every mutator except clear takes an isRefresh flag, and when it is true the mutator calls
 * notifyDataSetChanged, so the whole list rebinds instead of using item-level notifications. Click
 * and long-click lambdas are wrapped into listener objects and attached to each row's itemView
 * during binding.
 */
package com.evdetix.lib_base.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

abstract class BaseRvAdapter<T> : RecyclerView.Adapter<BaseRvHolder>() {

    /**
     * Null until the first setData or addData; those copy the given elements into a list owned
     * here, while getData hands out this same list, so edits made through it skip any notify call.
     */
    protected var mItems: MutableList<T>? = null
    protected var mOnItemClickListener: OnItemClickListener<T>? = null
    protected var mOnItemLongClickListener: OnItemLongClickListener<T>? = null

    /**
     * Only one click listener is kept; a later call replaces the earlier lambda for rows bound
     * afterwards.
     */
    fun setOnItemClickListener(action: (position: Int, data: T) -> Unit) {
        mOnItemClickListener = object : OnItemClickListener<T> {
            override fun onClickItem(position: Int, data: T) {
                action.invoke(position, data)
            }
        }
    }

    fun setOnItemLongClickListener(action: (position: Int, data: T) -> Unit) {
        mOnItemLongClickListener = object : OnItemLongClickListener<T> {
            override fun onLongClickItem(position: Int, data: T) {
                action.invoke(position, data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId(), parent, false)
        return BaseRvHolder(view)
    }

    override fun onBindViewHolder(holder: BaseRvHolder, position: Int) {
        mItems?.run {
            // Reads the item by absoluteAdapterPosition, while the click lambdas below report the
            // position argument captured at bind time.
            val item = get(holder.absoluteAdapterPosition)
            // A null element skips bindData and the listener setup for this bind.
            item?.run {
                holder.mPosition = holder.absoluteAdapterPosition
                bindData(holder, this)
                holder.itemView.setOnClickListener {
                    mOnItemClickListener?.onClickItem(position, this)
                    // Reports the click to SensorsDataAutoTrackHelper after the listener runs,
                    // even if no listener was set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                holder.itemView.setOnLongClickListener {
                    // Returning true consumes the long press.
                    mOnItemLongClickListener?.onLongClickItem(position, this)
                    true
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mItems?.size ?: 0
    }

    fun setData(data: List<T>?, isRefresh: Boolean = true) {
        // A null list is ignored and leaves the current items in place; an empty list clears them.
        if (data == null) return
        if (mItems == null) {
            mItems = mutableListOf()
        } else mItems!!.clear()
        mItems!!.addAll(data)
        if (isRefresh) notifyDataSetChanged()
    }

    fun getData(): MutableList<T>? {
        return mItems
    }

    fun addData(data: List<T>?, isRefresh: Boolean = true) {
        if (data == null) return
        if (mItems == null) {
            mItems = mutableListOf()
            mItems!!.addAll(data)
            if (isRefresh) notifyDataSetChanged()
        } else {
            mItems!!.addAll(data)
            if (isRefresh) notifyDataSetChanged()
        }
    }

    /**
     * The default position is size minus 1, so the new items go in before the current last one;
     * e.g. with 5 items they are inserted at index 4. While mItems is null the position is ignored
     * and the data simply becomes the list, and an index greater than the size makes addAll throw.
     */
    fun addData(data: List<T>?, position: Int = (mItems?.size ?: 1) - 1, isRefresh: Boolean = true) {
        if (data == null) return
        if (mItems == null) {
            mItems = mutableListOf()
            mItems!!.addAll(data)
            if (isRefresh) notifyDataSetChanged()
        } else {
            mItems!!.addAll(position, data)
            if (isRefresh) notifyDataSetChanged()
        }
    }

    fun removePosition(position: Int, isRefresh: Boolean = true) {
        // Indexes at or past the end are ignored.
        if (mItems == null || mItems!!.size <= position) return
        mItems!!.removeAt(position)
        if (isRefresh) notifyDataSetChanged()
    }

    fun setData(position: Int, data: T, isRefresh: Boolean = true) {
        if (mItems == null || mItems!!.size <= position) return
        mItems!!.set(position, data)
        if (isRefresh) notifyDataSetChanged()
    }

    fun removeData(data: T?, isRefresh: Boolean = true) {
        if (mItems == null || mItems!!.isEmpty()) return
        // indexOf compares with equals, so only the first matching element is removed.
        val position = mItems!!.indexOf(data)
        if (position == -1) return
        mItems!!.removeAt(position)
        if (isRefresh) notifyDataSetChanged()
    }

    fun clear() {
        mItems?.clear()
        // Unlike the other mutators this always notifies, even when the list is null.
        notifyDataSetChanged()
    }

    abstract fun bindData(holder: BaseRvHolder, data: T)

    /**
     * item点击回调
     */
    interface OnItemClickListener<T> {
        fun onClickItem(position: Int, data: T)
    }

    /**
     * item长点击回调
     */
    interface OnItemLongClickListener<T> {
        fun onLongClickItem(position: Int, data: T)
    }

    @LayoutRes
    abstract fun layoutId(): Int

}
