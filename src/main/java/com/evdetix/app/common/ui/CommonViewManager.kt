/*
 * Builds stand-alone views for list adapters: three empty-state views inflated from different
 * layouts and a footer TextView for the pay page. Inflating with a null root drops the layout
 * root's layout_ attributes, so the container that adds each view decides its size.
 */
package com.evdetix.app.common.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.common.R
import com.evdetix.lib_common.constant.ARouterConstant
import java.util.ArrayList

/**
 * 列表的空视图与尾部视图
 */
object CommonViewManager {

    /**
     * 普通空视图，显示 strRes 的文字
     */
    fun createEmptyView(context: Context, strRes: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_empty, null, false)
        // setText with an Int treats it as a string resource id, so 0 or an unknown id throws
        // Resources.NotFoundException.
        view.findViewById<TextView>(R.id.tvEmpty).setText(strRes)
        return view
    }

    /**
     * 带阴影的空视图，colorRes 不为 0 时作为背景色
     */
    @JvmOverloads
    fun createShadeEmptyView(context: Context, strRes: Int, colorRes: Int = 0): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_shade_empty, null, false)
        view.findViewById<TextView>(R.id.stvEmpty).setText(strRes)
        // 0 means no colour. Any other value is resolved with ContextCompat.getColor and must be a
        // colour resource.
        if (colorRes != 0) {
            view.setBackgroundColor(ContextCompat.getColor(context, colorRes))
        }
        return view
    }

    /**
     * 空状态视图，strRes 为 0 时使用布局自带的文字
     */
    fun createEmptyStateView(context: Context, strRes: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_state_empty, null, false)
        if (strRes != 0) {
            view.findViewById<TextView>(R.id.tv_load_empty).setText(strRes)
        }
        return view
    }

    /**
     * 支付页商品超过三件时的尾部：显示件数，点击进入全部商品列表
     */
    fun createPayFootView(context: Context, list: ArrayList<*>): View {
        // Converts 12dp to px, so density 3.0 gives 36 px of padding on every side.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        return TextView(context).apply {
            // The count is read once, so later changes to list don't update the text, although the
            // click passes the list itself.
            text = "共${list.size}件商品 >"
            textSize = 13f
            setTextColor(ContextCompat.getColor(context, R.color.public_color_0xff969696))
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                // The list goes into the extras as a Serializable, so every element must be
                // Serializable as well for the extra to be written.
                ARouter.getInstance().build(ARouterConstant.PAY_GOODS_LIST_ACTIVITY)
                    .withSerializable("goods", list)
                    .navigation(context)
            }
        }
    }
}
