/*
 * Wraps a RecyclerView in a LinearLayout so callers can style the container's background and feed
 * the RecyclerView's BaseQuickAdapter with data, headers and footers. setAdapter must come first:
 * setData, setHeader and setFooter only act once an adapter is set, and getHeader reads that
 * adapter's header layout. Header and footer clicks run the caller's callback and then report the
 * click to Sensors analytics.
 */
package com.evdetix.book.details

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.book.R
import com.evdetix.lib_common.utils.ScreenUtils
import com.noober.background.drawable.DrawableCreator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ShadowRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var view: View? = null
    private var recyclerView: RecyclerView? = null

    init {
        view = inflate(context, R.layout.view_shadow_recyclerview, this)
        // If the layout lacks this id, recyclerView stays null and every method below does
        // nothing.
        recyclerView = view!!.findViewById(R.id.recyclerView)
    }

    /**
     * 设置适配器
     */
    fun setAdapter(adapter: BaseQuickAdapter<*, BaseViewHolder>) {
        recyclerView?.adapter = adapter
    }

    /**
     * 设置数据
     * @param maxVisibleItemCount 规定最大可见条目 默认是-1 代表没有限制
     */
    fun <T> setData(data: List<T>, maxVisibleItemCount: Int = -1) {
        if (recyclerView?.adapter != null) {
            // The safe cast yields null for an adapter that is not a BaseQuickAdapter, and no data
            // is added then.
            val adapter = recyclerView?.adapter as? BaseQuickAdapter<T, *>
            if (maxVisibleItemCount == -1) {
                // addData appends, so repeated calls accumulate items.
                adapter?.addData(data)
            } else {
                // 最多添加指定数量的数据
                adapter?.addData(data.subList(0, minOf(maxVisibleItemCount, data.size)))
            }
        }
    }

    /**
     * 设置阴影和圆角
     */
    fun setShadowAndCorer(color: Int, topLeftRadius: Int = 0, topRightRadius: Int = 0, bottomLeftRadius: Int = 0, bottomRightRadius: Int = 0) {
        // Radii are given in dp and converted to pixels, in top-left, top-right, bottom-left,
        // bottom-right order.
        val drawable = DrawableCreator.Builder().setCornersRadius(
            ScreenUtils.dp2px(context, topLeftRadius).toFloat(),
            ScreenUtils.dp2px(context, topRightRadius).toFloat(),
            ScreenUtils.dp2px(context, bottomLeftRadius).toFloat(),
            ScreenUtils.dp2px(context, bottomRightRadius).toFloat()
        )
            .setSolidColor(resources.getColor(color))
            .build()
        background = drawable
    }

    /**
     * 设置头部
     */
    fun setHeader(headerView: View, clickEvent: (() -> Unit)? = null) {
        if (recyclerView?.adapter != null) {
            // The callback runs first, then the click is tracked.
            headerView.setOnClickListener { v ->
                clickEvent?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            val adapter = recyclerView?.adapter as? BaseQuickAdapter<*, *>
            adapter?.addHeaderView(headerView)
        } else {
            // Without an adapter the header is not added and only a log line is written.
            Log.i("MYLOG", "adapter没有设置")
        }

    }

    /**
     * 获取头部
     */
    fun getHeader():  View? {

        val adapter =  recyclerView?.adapter as? BaseQuickAdapter<*, *>

        val headerLayout = adapter?.headerLayout

        // Only the first header is returned; with several headers added, later ones are not
        // reachable here.
        return if (headerLayout != null && headerLayout.childCount != 0){
            headerLayout[0]
        }else null

    }

    /**
     * 设置底部
     */
    fun setFooter(footerView: View, clickEvent: (() -> Unit)? = null) {
        // Mirrors setHeader but adds to the adapter's footer area.
        if (recyclerView?.adapter != null) {
            footerView.setOnClickListener { v ->
                clickEvent?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            val adapter = recyclerView?.adapter as? BaseQuickAdapter<*, *>
            adapter?.addFooterView(footerView)
        } else {
            Log.i("MYLOG", "adapter没有设置")
        }

    }


}
