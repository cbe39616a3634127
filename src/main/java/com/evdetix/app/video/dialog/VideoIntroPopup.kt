/*
 * Shows a bottom popup with a video's title, subtitle and intro, with the intro rendered in an
 * OpenOrCloseWebView. The views are filled once in onCreate from the constructor values, so
 * changing title, subtitle or intro afterwards does not update a popup that is already built.
 * Tapping the top bar closes the popup.
 */
package com.evdetix.app.video.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.evdetix.app.R
import com.evdetix.app.common.ui.weigets.OpenOrCloseWebView
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class VideoIntroPopup(
    context: Context,
    var title: String,
    var subtitle: String,
    var intro: String
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_video_intro

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.llTop).click {
            dismiss()
        }
        findViewById<TextView>(R.id.title).text = title
        findViewById<TextView>(R.id.subtitle).text = subtitle
        findViewById<OpenOrCloseWebView>(R.id.webview).apply {
            maxHeight(Int.MAX_VALUE)
            setNoTitleAndNoPadding()
            setWebViewLayoutNoMargin()
            hasLineHeight = true
            setData(intro)
        }
    }
}
