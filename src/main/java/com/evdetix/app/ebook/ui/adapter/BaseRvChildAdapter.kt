/*
 * Base RecyclerView adapter that subclasses complete by supplying an item layout and a binding
 * method. The item list is created on first setData or addData and stays null until then, so
 * getItemCount reports 0. When an item is bound, every direct child of its root view gets a click
 * listener. That listener reports the position, the item and the clicked view's id. The
 * list-editing methods change the list in place and, unless isRefresh is false, refresh the whole
 * list with notifyDataSetChanged.
 */
package com.evdetix.app.ebook.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdetix.lib_base.ui.adapter.BaseRvHolder

abstract class BaseRvChildAdapter<T> : RecyclerView.Adapter<BaseRvHolder>(){
    protected var mItems: MutableList<T> ? = null
    protected var mOnItemClickListener: OnItemClickListener<T>? = null
    abstract fun layoutId(): Int
    abstract fun bindData(holder: BaseRvHolder, data: T)

    interface OnItemClickListener<T>{
        fun onClickItem(position: Int, data: T, viewId: Int)
    }
    
    /**
     * Wraps the lambda in an OnItemClickListener so it can be stored like any other listener.
     */
    fun setOnItemClickListener(action: (position: Int, data: T, viewId: Int) -> Unit){
        mOnItemClickListener = object : OnItemClickListener<T> {
            override fun onClickItem(position: Int, data: T, viewId: Int) {
                action(position, data, viewId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val itemView = LayoutInflater.from(parent.context).inflate(
            layoutId(), parent, false
        )
        return BaseRvHolder(itemView)
    }

    override fun onBindViewHolder(holder: BaseRvHolder, position: Int) {
        // The item is looked up through the holder's absoluteAdapterPosition; when the list is
        // null, nothing is bound.
        val item = mItems?.get(holder.absoluteAdapterPosition)
        if(item != null){
            holder.setMPosition(holder.absoluteAdapterPosition)
            bindData(holder, item)
            // The layout root must be a ViewGroup. Only its direct children get listeners, not
            // nested views or the root itself.
            val viewGroup = holder.itemView as ViewGroup
            for(i in 0 until viewGroup.childCount){
                val index = viewGroup.getChildAt(i)
                index.setOnClickListener {
                    // position is captured when the item is bound, and it.id tells the listener
                    // which child was tapped.
                    mOnItemClickListener?.onClickItem(position, item, it.id)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mItems?.size?:0
    }

    /**
     * A null argument is ignored and leaves the current items. Otherwise the existing list is
     * cleared and refilled with the given items.
     */
    fun setData(data: List<T>?, isRefresh: Boolean = true) {
        if(data == null) return
        if(mItems == null){
            mItems = ArrayList()
        }else{
            mItems?.clear()
        }
        mItems?.addAll(data)
        if(isRefresh) notifyDataSetChanged()
    }

    fun getData(): MutableList<T> ? {
        return mItems
    }

    fun addData(data: List<T>?, isRefresh: Boolean = true) {
        if(data == null) return
        if(mItems == null){
            mItems = ArrayList()
            mItems?.addAll(data)
            if(isRefresh) notifyDataSetChanged()
        }else{
            mItems?.addAll(data)
            if(isRefresh) notifyDataSetChanged()
        }
    }

    /**
     * The default position is size - 1, so with 5 items the data goes in at index 4, ahead of the
     * last item. When the list is null, the position is ignored and data becomes the whole list.
     */
    fun addData(data: List<T>?, position: Int = (mItems?.size?:1) - 1, isRefresh: Boolean = true) {
        if(data == null) return
        if(mItems == null){
            mItems = ArrayList()
            mItems?.addAll(data)
            if(isRefresh) notifyDataSetChanged()
        }else{
            mItems?.addAll(position, data)
            if(isRefresh) notifyDataSetChanged()
        }
    }

    fun removePosition(position: Int, isRefresh: Boolean = true){
        if(mItems == null) return
        // Positions at or past the end are ignored; the same check guards setData(position, ...).
        if(mItems!!.size <= position) return
        mItems?.removeAt(position)
        if(isRefresh) notifyDataSetChanged()
    }

    fun setData(position: Int, data: T, isRefresh: Boolean = true) {
        if(mItems == null) return
        if(mItems!!.size <= position) return
        mItems?.set(position, data)
        if(isRefresh) notifyDataSetChanged()
    }

    fun removeData(data: T, isRefresh: Boolean = true){
        if(mItems == null || mItems!!.isEmpty()) return
        // indexOf matches by equals, so only the first equal item is removed.
        val indexOf: Int = mItems?.indexOf(data)!!
        if (indexOf == -1) return
        mItems?.removeAt(indexOf)
        if(isRefresh) notifyDataSetChanged()
    }

    fun clear(){
        if(mItems != null) mItems!!.clear()
        // Refreshes even when the list was never created.
        notifyDataSetChanged()
    }

}
