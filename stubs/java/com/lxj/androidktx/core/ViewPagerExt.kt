// Stand-in for AndroidKTX (io.github.li-xiaojun:androidktx, not served by Maven Central): ViewPager.bind.
package com.lxj.androidktx.core

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/** Gives the pager [count] pages made by [htmlCreator]; [htScale] is the width share of one page. */
fun ViewPager.bind(count: Int, htmlCreator: (container: ViewGroup, position: Int) -> View, htScale: Float = 1f): ViewPager {
    adapter = object : PagerAdapter() {
        override fun getCount() = count
        override fun isViewFromObject(view: View, obj: Any) = view === obj
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            htmlCreator(container, position).also { container.addView(it) }
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        override fun getPageWidth(position: Int) = htScale
    }
    return this
}
