package com.evdetix.lib_base.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

 object XRvWrapperUtils {
    /**
     * SpanSize 回调接口
     */
    interface SpanSizeCallback {
        /**
         * 获取 span size 大小
         *
         * @param layoutManager grid layout manager实例
         * @param oldLookup     已设置的listener实例
         * @param position      当前位置
         */
        fun getSpanSize(layoutManager: GridLayoutManager?, oldLookup: GridLayoutManager.SpanSizeLookup?, position: Int): Int
    }

    /**
     * 当把此方法放入到 Adapter 子类的 onAttachedToRecyclerView() 方法中后，适配 GridLayoutManager 布局。
     * 仅是 GridLayoutManager 布局，LinearLayoutManager、StaggeredGridLayoutManager 不需适配
     *
     * @param callback 回调接口
     */
    fun onAttachedToRecyclerView(recyclerView: RecyclerView, callback: SpanSizeCallback) {
        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        // Only GridLayoutManager is changed; any other layout manager is left as it was.
        if (layoutManager is GridLayoutManager) {
            (layoutManager as GridLayoutManager?)?.let {
                // The previous lookup is kept so the callback can defer to it for ordinary items.
                val spanSizeLookup: GridLayoutManager.SpanSizeLookup? = it.spanSizeLookup
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return callback.getSpanSize(it, spanSizeLookup, position)
                    }
                }
                it.spanCount = it.spanCount
            }

        }
    }

    /**
     * 设置头尾布局瀑布流满屏
     *
     * @param holder ViewHolder实例
     */
    fun setFullSpan(holder: RecyclerView.ViewHolder) {
        val lp: ViewGroup.LayoutParams? = holder.itemView.getLayoutParams()
        // Full span exists only on staggered grid layout params; other params are left untouched.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.setFullSpan(true)
        }
    }
}
