/*
 * Base RecyclerView adapter that keeps its items in a lazily created list, inflates one layout
 * from layoutId() for every row, and passes each non-null item to the subclass's bindData. The
 * setters and add, remove and replace methods change that shared list, then call
 * notifyDataSetChanged when isRefresh is true; clear always notifies.
 */
package com.evdetix.lib_base.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRv2Adapter<T> : RecyclerView.Adapter<BaseRvHolder>() {
    protected var mItems: MutableList<T>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId(), parent, false)
        return BaseRvHolder(view)
    }

    override fun onBindViewHolder(holder: BaseRvHolder, position: Int) {
        if(null != mItems) {
            // The item is looked up by the holder's absoluteAdapterPosition rather than the
            // position argument.
            val bean = mItems!![holder.absoluteAdapterPosition]
            if(null !== bean) {
                // The position is handed to the holder before bindData, so binding code can read
                // it from the holder.
                holder.setMPosition(holder.absoluteAdapterPosition)
                bindData(holder, bean)
            }
        }
    }

    abstract fun bindData(holder: BaseRvHolder?, data: T)
    override fun getItemCount(): Int {
        return if(null != mItems) mItems!!.size else 0
    }

    fun setData(data: List<T>?, isRefresh: Boolean=true) {
        if(null == data) return
        // The input is copied before mItems is cleared, so passing the list from getData() back in
        // does not empty it first.
        val items = ArrayList(data)
        if(null == mItems) {
            mItems = ArrayList()
        } else {
            mItems!!.clear()
        }
        mItems!!.addAll(items)
        if(isRefresh) notifyDataSetChanged()
    }

    fun getData(): List<T>? {
        return mItems
    }

    fun addData(data: List<T>?, isRefresh: Boolean=true) {
        if(null == data) return
        if(null == mItems) {
            mItems = ArrayList()
            mItems!!.addAll(data)
            if(isRefresh) notifyDataSetChanged()
        } else {
            mItems!!.addAll(data)
            if(isRefresh) notifyDataSetChanged()
        }
    }

    /**
     * The default index is size - 1, so with 3 items the new data goes in at index 2, before the
     * current last item.
     */
    fun addData(data: List<T>?, position: Int= if(mItems!=null)
        mItems!!.size -1 else 0, isRefresh: Boolean=true) {
        if(null == data) return
        // With no list yet, position is ignored and the data becomes the whole list.
        if(null == mItems) {
            mItems = ArrayList()
            mItems!!.addAll(data)
            if(isRefresh) notifyDataSetChanged()
        } else {
            mItems!!.addAll(position,data)
            if(isRefresh) notifyDataSetChanged()
        }
    }

    fun removePosition(position: Int, isRefresh: Boolean=true) {

        if(mItems==null || (mItems!!.size<=position)){
            return
        }
        mItems!!.removeAt(position)
        if(isRefresh) notifyDataSetChanged()
    }

    fun setData(position: Int, data: T, isRefresh: Boolean=true) {
        if(mItems==null || (mItems!!.size<=position)){
            return
        }
        mItems!![position]=data
        if(isRefresh) notifyDataSetChanged()
    }

    fun removeData(data: T, isRefresh: Boolean=true) {
        if(mItems==null || mItems!!.isEmpty() || ( mItems!!.indexOf(data)==-1)){
            return
        }
        // Only the first element equal to data is removed.
        mItems!!.remove(data)
        if(isRefresh) notifyDataSetChanged()
    }

    fun clear() {
        if(null != mItems) {
            mItems!!.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * 布局的id
     * @return id
     */
    abstract fun layoutId(): Int


    interface OnItemClickListener<T> {
        fun onClickItem(position: Int, data: T)
    }

    interface OnItemLongClickListener<T> {
        fun onLongClickItem(position: Int, data: T)
    }

}
