/*
 * Inflates the golden share layout into this LinearLayout and applies a theme color and share data
 * to its GoldenDetailsView. It then hands itself to a callback, and currentView later looks up the
 * content view by id.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.GoldenShareEntity

class GoldenDetailsShareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? =null, defStyleAttr:Int =0) : LinearLayout(context, attrs, defStyleAttr)  {
    fun showGoldDetails(
        goldenShareEntity: GoldenShareEntity,
        bkColor:String="#813237",
        isDark: Boolean = true,
        onSuccess:(ViewGroup)->Unit
    ){
        inflate(context, R.layout.layout_golden_detail_share_view,this)
        val goldenDetailsView = findViewById<GoldenDetailsView>(R.id.goldContent)
        goldenDetailsView.setThemeColor(bkColor,isDark)
        goldenDetailsView.setShareData(goldenShareEntity)
        // Runs synchronously, right after the data is set.
        onSuccess(this)
    }
    fun currentView(): View {
       // Needs showGoldDetails to have run first, since goldContent exists only in the inflated
       // layout.
       return findViewById<NestedScrollView>(R.id.goldContent)
    }
}
