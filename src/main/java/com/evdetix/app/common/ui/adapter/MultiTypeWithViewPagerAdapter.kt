/*
 * Multi-item adapter that tracks the ChildRecyclerView currently shown, in mCurrentRecyclerView.
 * The value is set directly, taken from a caller-supplied list by page index, or found by
 * searching the current page's view tree. The ViewPager2 variants also register a page-change
 * callback that updates it on every selection.
 */
package com.evdetix.app.common.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evdetix.app.common.ui.weigets.ChildRecyclerView
import com.evdetix.lib_base.ui.adapter.BaseRvMultiItemAdapter

open class MultiTypeWithViewPagerAdapter<T> : BaseRvMultiItemAdapter<T>() {
    var mCurrentRecyclerView: ChildRecyclerView? = null

    fun registerRecyclerView(recyclerView: ChildRecyclerView) {
        mCurrentRecyclerView = recyclerView
    }

    fun registerViewPager2(viewPager2: ViewPager2,recyclerViews:List<ChildRecyclerView>) {
        // The list must be indexed like the pager's pages. A shorter list throws
        // IndexOutOfBoundsException here or on a later selection.
        mCurrentRecyclerView = recyclerViews[viewPager2.currentItem]
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mCurrentRecyclerView = recyclerViews[position]

            }
        })
    }

    fun registerViewPager2(viewPager2: ViewPager2) {
        // ViewPager2 hosts its pages inside an internal RecyclerView at child index 0
        val currentPage = (viewPager2.getChildAt(0) as ViewGroup)
            .getChildAt(viewPager2.currentItem)
        // Null if that child index is not present or the page holds no ChildRecyclerView.
        mCurrentRecyclerView = getChildRecyclerView(currentPage as? ViewGroup)
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mCurrentRecyclerView =
                    getChildRecyclerView(
                        (viewPager2.getChildAt(0) as RecyclerView).layoutManager
                            ?.findViewByPosition(position) as? ViewGroup
                    )
            }
        })

    }

    /**
     * Depth-first search that returns the first ChildRecyclerView found. It checks the group
     * itself, then each child in order, descending into nested groups before moving on to the next
     * sibling.
     */
    private fun getChildRecyclerView(viewGroup: ViewGroup?): ChildRecyclerView? {
        if (viewGroup == null) {
            return null
        }
        if (viewGroup is ChildRecyclerView) {
            return viewGroup
        } else {
            for (index in 0 until viewGroup.childCount) {
                val view = viewGroup.getChildAt(index)
                if (view is ChildRecyclerView) {
                    return view
                } else if (view is ViewGroup) {
                    val tagList = getChildRecyclerView(view)
                    if (tagList != null) {
                        return tagList
                    }
                }
            }
            return null
        }

    }

}
