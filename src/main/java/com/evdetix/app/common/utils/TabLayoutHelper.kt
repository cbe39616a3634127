/*
 * Styles the selected tab of a TabLayout by giving it one shared bold, centered TextView as its
 * custom view, and clears that view when the tab loses selection. fixTabLayout must run before
 * textView is touched, because the lazy view reads the stored layout and size on first use. The
 * size is read only once, so a later fixTabLayout call with another size does not change it. Since
 * a single TextView is reused, only one tab shows it at a time.
 */
package com.evdetix.app.common.utils

import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.evdetix.app.common.R
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TabLayoutHelper {
    private var mSelectSize = 0f
    private lateinit var mTabLayout: TabLayout

    fun fixTabLayout(
        tabLayout: TabLayout,
        selectSize: Float = 16f,
        unSelectedId: Int?,
        selectedId: Int = R.color.public_color_0xff121212
    ) {
        mTabLayout = tabLayout
        mSelectSize = selectSize
        // Tab 0 is styled up front because the listener fires only on later selection changes;
        // with no tabs, the null tab is skipped by the safe calls.
        setSelectView(tabLayout.getTabAt(0), true, selectedId)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setSelectView(tab, true, selectedId)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // unSelectedId is passed but unused here, since deselection only removes the
                // custom view.
                setSelectView(tab, false, unSelectedId)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun setSelectView(tab: TabLayout.Tab?, isSelect: Boolean, id: Int?) {
        if (isSelect) {
            textView.text = tab?.text
            // A null id keeps whatever color the shared view last had.
            id?.let {
                textView.setTextColor(
                    ResourcesCompat.getColor(
                        mTabLayout.resources,
                        id,
                        null
                    )
                )
            }
            tab?.customView = textView
        } else {
            tab?.customView = null
        }
    }

    val textView: TextView by lazy {
        val context = mTabLayout.context
        TextView(context).apply {
            textSize = mSelectSize
            setTextColor(
                ResourcesCompat.getColor(
                    mTabLayout.resources,
                    R.color.public_color_0xff121212,
                    null
                )
            )
            gravity = Gravity.CENTER
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

}
