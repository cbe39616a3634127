/*
 * Inflates a quality-choice layout into a RelativeLayout and reports which row of its ListView the
 * user taps. The caller registers a callback with setQualityListener. On each item click, the
 * callback receives the zero-based row position, and the click is then passed to the Sensors Data
 * tracking helper.
 */
package com.norlavio.edu.player.view.controlview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ListView
import android.widget.RelativeLayout
import com.norlavio.edu.player.R
import com.norlavio.edu.player.datasource.KKLiveDataSource
import com.norlavio.edu.player.listener.OrientationListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LiveQualityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), OrientationListener {

    init {
        // Inflation runs at construction, so lvQuality already exists when setQualityListener
        // looks it up by id.
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_live_quality, this, true)
    }
    override fun setOrientation(orientation: Int) {
    }

    fun setData(sourseList: List<KKLiveDataSource>) {
    }

    fun setQualityListener(block: (Int) -> Unit) {
        findViewById<ListView>(R.id.lvQuality).setOnItemClickListener { parent, view, position, id ->
            block(position)
            SensorsDataAutoTrackHelper.trackListView(parent, view, position)
        }
    }
}
