/*
 * Shows an HTML description in a WebView that can collapse to a fixed height, with an
 * expand/collapse bar, theme colours per product type and an optional recommendation block.
 * initWeb sets up the WebView once at construction. Its page-finished callback waits 800 ms,
 * compares the rendered height with maxHeight to decide whether to clip, then injects two scripts
 * that route image and link taps to the "android" JavaScript interface. showTheme stores
 * productType and hasLineHeight, and getHtmlData reads both, so a theme change only affects HTML
 * loaded by initData after it. The expand bar's listener flips isUnfold and swaps the WebView
 * height between maxHeight and wrap-content.
 */
package com.evdetix.app.common.ui.weigets.gifSapn

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.evdetix.app.common.R
import com.evdetix.app.common.databinding.ViewOpenOrCloseWebBinding
import com.evdetix.app.common.ui.weigets.JsInterface
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.bean.ProductInviteResEntity
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.utils.LogUtils
import com.evdetix.lib_common.utils.WebViewManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.gone
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class OpenOrClose2WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseCustomView<String>(context, attrs, defStyleAttr) {

    /**
     * Expand state read and flipped by the bar's click listener; starts false because the view
     * opens collapsed with the down arrow.
     */
    private var isUnfold = false
    /**
     * Null until showTheme runs; getHtmlData passes it to checkIntensiveReading to decide the body
     * text colour.
     */
    private var productType: String? = null
    private val binding: ViewOpenOrCloseWebBinding by CustomViewDataBindingDelegate(
        ViewOpenOrCloseWebBinding::class.java
    )
    /**
     * Base64 PNG of the link drawable scaled to 80x80, placed into the image script as a data URI
     * for the link badge; lazy, so the bitmap is encoded once on the first injection.
     */
    val imageLinkIcon by lazy {
        EncodeUtils.base64Encode2String(
            ImageUtils.bitmap2Bytes(
                ImageUtils.getBitmap(
                    R.drawable.image_link,
                    80,
                    80
                )
            )
        )
    }
    /**
     * Chooses which CSS block getHtmlData emits; showTheme sets it to false for intensive-reading
     * products, dropping the paragraph and heading spacing rules.
     */
    var hasLineHeight = true
    /**
     * Collapsed height in pixels, 390dp by default. Int.MAX_VALUE means "never collapse": the
     * click listener then does nothing and maxHeight(Int) hides the bar.
     */
    private var maxHeight = UIUtils.getDp(390)
    /**
     * The same drawable instances are tinted in showTheme and reused on every toggle, so a tint
     * applied once stays on both arrows.
     */
    private val upArrows by lazy { ResUtils.getDrawable(R.drawable.black_up) }
    private val downArrows by lazy { ResUtils.getDrawable(R.drawable.black_down) }

    init {
        // Starts with the down arrow to match isUnfold being false.
        binding.tvUnfold.setCompoundDrawablesWithIntrinsicBounds(
            null, null, downArrows, null
        )
        initWeb()
    }

    private fun initWeb() {
        val mSettings = binding.mWebView.settings
        mSettings!!.javaScriptEnabled = true
        mSettings.domStorageEnabled = true
        mSettings.databaseEnabled = true
        mSettings.blockNetworkImage = false
        mSettings.mixedContentMode =
            WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        binding.mWebView.visibility = VISIBLE
        binding.mWebView.isVerticalScrollBarEnabled = false
        // With nested scrolling and scroll containment off, the WebView is sized by its content
        // and the surrounding layout does the scrolling, which the height check below relies on.
        binding.mWebView.isNestedScrollingEnabled = false
        binding.mWebView.isScrollContainer = false
        binding.mWebView.isVerticalScrollBarEnabled = false
        binding.mWebView.isHorizontalScrollBarEnabled = false
        // The name "android" must match the window.android object that both injected scripts call.
        binding.mWebView.addJavascriptInterface(JsInterface(), "android") //添加js监听 这样html就能调用客户端
        // Runs after the explicit settings above, so any property it also sets overrides them.
        WebViewManager.newInstance().configSettings(mSettings, context.cacheDir.absolutePath)
        binding.mWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url) //页面加载完成
                // onPageFinished is delivered on the UI thread, so myLooper() has a looper there
                // and the delayed block runs on that thread too.
                val handler = Handler(Looper.myLooper()!!)
                handler.postDelayed({
                    // Resizing happens only when the context is an AppCompatActivity that is not
                    // destroyed; for any other context the height is left alone, but the two
                    // scripts below are still injected.
                    if (context is AppCompatActivity && (context as AppCompatActivity).lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        // Example: 390dp at density 3 gives maxHeight 1170; a page measuring 2000
                        // px is clipped to 1170 and shows the bar and shadow, while a 900 px page
                        // wraps its content and hides them.
                        if (binding.mWebView.height > maxHeight) {
                            // Builds new RelativeLayout.LayoutParams, dropping any rules or
                            // margins the old params had; the click listener later casts the
                            // params back to this type.
                            binding.mWebView.layoutParams =
                                RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    maxHeight
                                )
                            //父布局禁止拦截触摸事件
                            binding.mWebView.setCanTouch(false)
                            binding.rlUnfold.visibility = VISIBLE
                            binding.givShadow.visibility = VISIBLE
                        } else {
                            binding.mWebView.layoutParams =
                                RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                )
                            //父布局允许拦截触摸事件
                            binding.mWebView.setCanTouch(true)
                            binding.rlUnfold.visibility = GONE
                            binding.givShadow.visibility = GONE
                        }
                    }

                    // Scripts are injected after every page finish, so each initData load gets
                    // fresh handlers. The image script runs first, but its link handlers read
                    // a.data only at tap time, after the link script has filled it in.
                    registerImageClickAction()
                    registerTextLinkClickAction()

                }, 800)
            }

        }
    }

    /**
     * 推荐数据
     */
    fun setRecommendData(productInviteResEntity: ProductInviteResEntity?) {
        // A null entity hides the recommendation block instead of leaving stale data visible.
        if(productInviteResEntity==null){
            UIUtils.visible(binding.recommendView, false)
        }else{
            UIUtils.visible(binding.recommendView, true)
            binding.recommendView.setData(productInviteResEntity)
        }
    }

    /**
     * 展示主题色
     * @param productType String
     */
    @JvmOverloads
    fun showTheme(productType: String, backgroundColor: String? = null) {
        // Kept for getHtmlData, which reads it when initData next builds the page.
        this.productType = productType
        val color =
            ResUtils.getResColor(ProductManager.newInstance().getProductThemeColorId(productType))
        // Starts with a solid colour of 0; every type except "12" then gets the grey resource
        // below, so only type "12" keeps this value.
        binding.shapConstraintLayout.setSolidColor(0)
        binding.tvUnfold.setTextColor(color)
        // Both arrows take the theme colour; type "12" tints them grey again further down.
        upArrows.setTint(color)
        downArrows.setTint(color)
        // Always shows the down arrow, whatever the current isUnfold state.
        binding.tvUnfold.setCompoundDrawablesWithIntrinsicBounds(
            null, null, downArrows, null
        )
        if(productType!="12"){
            binding.shapConstraintLayout.setSolidColor(R.color.public_eaeaea)
        }

        // 设置课程简介 title
        when (productType) {
            "4" -> binding.tvIntensiveDescription.text =
                ResUtils.getString(R.string.public_intensive_description)

            "2" -> binding.tvIntensiveDescription.text =
                ResUtils.getString(R.string.public_audio_book_description)

            "150" -> binding.tvIntensiveDescription.text =
                ResUtils.getString(R.string.public_person_description)

            "6" -> binding.tvIntensiveDescription.text =
                ResUtils.getString(R.string.public_ebook_description)

            "5" -> binding.tvIntensiveDescription.text =
                ResUtils.getString(R.string.public_course_book_description)

            "3" -> {
                binding.tvIntensiveDescription.text =
                    ResUtils.getString(R.string.public_storytelling_book_description)
            }
            "12" ->{
                // Type "12" gets a fixed title and larger text, with grey arrows and bar text
                // replacing the theme colour, and the second shadow shown. Types not matched in
                // this when keep whatever title the view already had.
                binding.tvIntensiveDescription.text ="主题简介"
                Log.d("zdl", "=====OpenOrClose2WebView=====212=======")
                binding.tvIntensiveDescription.setTextSize(16f)

                upArrows.setTint(ContextCompat.getColor(context, R.color.public_color_0xff666666))
                downArrows.setTint(ContextCompat.getColor(context, R.color.public_color_0xff666666))

                binding.tvUnfold.setTextColor(ContextCompat.getColor(context, R.color.public_color_0xff666666))
                binding.givShadow2.visibility=VISIBLE

            }
        }


        // Intensive-reading products get a black intro area with white title and a
        // black-to-transparent shadow. hasLineHeight = false only changes HTML built after this
        // call.
        if (ProductManager.newInstance().checkIntensiveReading(productType)) {
            hasLineHeight = false
            binding.tvIntensiveDescription.setTextColor(ResUtils.getResColor(R.color.public_white))
            binding.clIntro.setBackgroundColor(ResUtils.getResColor(R.color.public_black))
            // Redraws the fade so the clipped content blends into the black background instead of
            // the default gradient.
            binding.givShadow.setStartColor(R.color.public_color_0xff000000)
                .setEndColor(R.color.public_transparence).draw()
        } else {
            hasLineHeight = true
            binding.tvIntensiveDescription.setTextColor(ResUtils.getResColor(R.color.public_black))
        }

        // Color.parseColor throws IllegalArgumentException for strings it cannot parse; the catch
        // logs it and keeps the current background.
        if (!backgroundColor.isNullOrEmpty()) {
            try {
                binding.mWebView.setBackgroundColor(Color.parseColor(backgroundColor))
            } catch (exception: Exception) {
                LogUtils.d(exception.message)
            }
        }

        // The recommendation block follows the same product theme.
        binding.recommendView.showTheme(productType)

        // Each showTheme call replaces the previous listener, so the latest product type's setup
        // is the one in effect.
        binding.rlUnfold.setOnClickListener { view ->
            if (maxHeight == Int.MAX_VALUE) {
                // With collapsing turned off the tap is only tracked; height and state stay as
                // they are.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }
            // Assumes the params are RelativeLayout.LayoutParams; onPageFinished installs that
            // type whenever it resizes.
            val params: RelativeLayout.LayoutParams =
                binding.mWebView.layoutParams as RelativeLayout.LayoutParams
            // Expanding switches to wrap-content, enables touch, hides both shadows and shows the
            // up arrow; collapsing restores maxHeight and the collapsed visuals.
            if (!isUnfold) {
                // Uses a literal label here, while collapsing uses a string resource.
                binding.tvUnfold.text = "收起"
                isUnfold = true
                binding.mWebView.setCanTouch(true)
                params.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                binding.mWebView.layoutParams = params
                binding.givShadow.visibility = GONE
                binding.tvUnfold.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, upArrows, null
                )
                binding.givShadow2.visibility= GONE

            } else {
                // Returns to the collapsed label, matching the down arrow set below.
                binding.tvUnfold.text = ResUtils.getString(R.string.public_expand_all)
                isUnfold = false
                binding.mWebView.setCanTouch(false)
                params.height = maxHeight
                binding.mWebView.layoutParams = params
                binding.givShadow.visibility = VISIBLE
                binding.tvUnfold.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, downArrows, null
                )
                binding.givShadow2.visibility=VISIBLE
            }
            // Posts true for both expand and collapse, so subscribers learn that a toggle happened
            // but not which way.
            LiveEventBus.get(
                "OPENORCLOSEWEBVIEW_CILCK",
                Boolean::class.java
            ).post(true)
            // Click tracking runs after the layout change.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }


    /**
     * Cleans up two HTML quirks, then loads the wrapped page. Example: style=";color:red" becomes
     * style="color:red", and &#39; becomes an apostrophe.
     */
    override fun initData(data: String) {
        // 修正 style=";  和 &#39; 两种返回格式
        var data = data.replace("style=\";".toRegex(), "style=\"")
        data = data.replace("&#39;".toRegex(), "'")
        // A null base URL and null history URL load the string as the page; finishing this load
        // triggers the height check and script injection in onPageFinished.
        binding.mWebView.loadDataWithBaseURL(
            null,
            getHtmlData(data),
            "text/html",
            "utf-8",
            null
        )
        // Passes the same arguments to the analytics hook; getHtmlData runs again here, building
        // the same string twice.
        JSHookAop.loadDataWithBaseURL(
            binding.mWebView,
            null,
            getHtmlData(data),
            "text/html",
            "utf-8",
            null
        )
    }

    /**
     * Wraps the body in a full document: viewport meta, CSS chosen by hasLineHeight, and one
     * paragraph per non-empty input line.
     */
    private fun getHtmlData(bodyHTML: String): String {
        // Despite its name, this is the attribute text placed into the body tag: white text for
        // intensive-reading products, nothing otherwise.
        val lineHeight = if (ProductManager.newInstance().checkIntensiveReading(productType)) {
            " style='color:white'"
        } else {
            ""
        }
        // The img rule that fits images to the page width is always present; hasLineHeight adds
        // paragraph line height, colour and size, plus top margins for images and h1 to h5. The
        // alignment classes appear in both branches.
        val head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                " <style>img{max-width: 100%; width:100%; height:auto;}" + (if (hasLineHeight) {
            "*{margin:0px;} " +
                    "p{margin-top:12px;line-height:1.8;color:#121212;font-size:16px;}\n                " +
                    " img{margin-top: 22px}\n                " +
                    " h1{margin-top: 30px}\n                " +
                    " h2{margin-top: 30px}\n                " +
                    " h3{margin-top: 30px}\n                " +
                    " h4{margin-top: 30px}\n                " +
                    " h5{margin-top: 30px}\n                " +
                    ".align_left {" + "text-align:left;" + "} \n                " +
                    ".align_center {" + "text-align:center;" + "} \n                " +
                    ".align_right {" + "text-align:right;" + "} \n                " +
                    ".align_full {" + "text-align:justify;" + "} " +
                    ""
        } else {
            " *{margin:0px;}" +
                    " \n                " +
                    ".align_left {" + "text-align:left;" + "} \n                " +
                    ".align_center {" + "text-align:center;" + "} \n                " +
                    ".align_right {" + "text-align:right;" + "} \n                " +
                    ".align_full {" + "text-align:justify;" + "} " +
                    ""
        }) + "</style></head>"


        val html = StringBuffer()
        // Example: "A\n\nB" splits into ["A", "", "B"] and gives <p style =
        // 'margin:0px;'>A</p><p>B</p>. Empty lines add nothing, and if the first line is empty no
        // paragraph gets the zero margin.
        val paragraphs = bodyHTML.split("\n")
        var index = 0
        val len = paragraphs.size - 1
        // Visits index 0 through len, breaking at len, so each split line is seen once; an empty
        // body splits to [""] and gives an empty body element.
        while (index <= len) {
            val lines = paragraphs[index]
            if (lines.isNotEmpty()) {
                if (index == 0) html.append("<p style = 'margin:0px;'>")
                else html.append("<p>")
                html.append(lines)
                html.append("</p>")
            }
            if (index == len) break
            index++
        }
        // lineHeight goes straight after "<body", so it must start with a space or be empty.
        return "<html>" + head + "<body" + lineHeight + ">" + html + "</body></html>"
    }

    /**
     * 注册图片点击事件
     */
    fun registerImageClickAction() {
        // The script collects all img sources in order. Images whose parent has no href and whose
        // source is not a data: URI call showImages with that list and their index. Images with an
        // <a> ancestor are swapped for a relative div holding a clone plus a 32px link badge, and
        // both call onLinkClick.
        try {
            val imgUrl =
                "javascript:(function() {\n " +
                        "                       var picArray = new Array();\n " +
                        "                       var objs=document.getElementsByTagName('img');\n " +
                        "                       for(var i=0;i<objs.length;i++){\n " +
                        "                         picArray[i] = objs[i].src;\n " +
                        "                       }\n " +
                        "                       for(var i=0;i<objs.length;i++){\n " +
                        "                         var img=objs[i];\n " +
                        "                         objs[i].index = i; \n " +
                        "                         if(img.parentNode.href==undefined&&img.src&&img.src.indexOf('data:image/')==-1){\n " +
                        "                           img.onclick=function(event){ \n " +
                        "                              window.android.showImages(picArray, this.index);\n " +
                        "                              event.stopPropagation();\n " +
                        "                           }\n " +
                        "                         }\n " +
                        "                         let a = findAParent(img);\n " +
                        "                         if(a!=null){\n " +
                        "                           let f = document.createElement(\"div\");\n " +
                        "                           f.style.position = \"absolute\";\n " +
                        "                           f.style.width = \"32px\";\n " +
                        "                           f.style.height = \"32px\";\n " +
                        "                           f.style.right = \"12px\";\n " +
                        "                           f.style.top = \"12px\";\n " +
                        "                           f.style[\"background-image\"] = \"url(data:image/png;base64,${imageLinkIcon})\";\n " +
                        "                           f.style[\"background-size\"] = \"32px\";\n " +
                        "                           f.onclick = function(e){\n " +
                        "                               window.android.onLinkClick(a.data);\n " +
                        "                               e.stopPropagation();\n " +
                        "                           };\n " +
                        "                           let d = document.createElement(\"div\");\n " +
                        "                           d.style.position = \"relative\";\n " +
                        "                           let newImg = img.cloneNode(true);\n " +
                        "                           newImg.index = i;\n " +
                        "                           newImg.onclick=function(e){ \n " +
                        "                              window.android.onLinkClick(a.data);\n " +
                        "                              e.stopPropagation();\n " +
                        "                           };\n " +
                        "                           d.appendChild(f);\n " +
                        "                           d.appendChild(newImg);\n " +
                        "                           img.parentNode.appendChild(d);\n " +
                        "                           img.parentNode.removeChild(img);\n " +
                        "                         }\n " +
                        "                       }\n " +
                        "                       \n " +
                        "                       function findAParent(el){\n " +
                        "                           if(el==null || el.parentNode==null) return null;\n " +
                        "                           var tagName = el.parentNode.tagName;\n " +
                        "                           return tagName==='A' ? el.parentNode : findAParent(el.parentNode);\n " +
                        "                       }\n " +
                        "                       \n " +
                        "                   })()"
            // A javascript: URL runs the script inside the page already loaded instead of
            // navigating away.
            binding.mWebView.loadUrl(imgUrl)
            // Reports the same script load to the analytics hook.
            JSHookAop.loadUrl(binding.mWebView, imgUrl)
        } catch (e: Exception) {
            // Failures are only printed, so a failed injection leaves the page without tap
            // handlers instead of crashing.
            e.printStackTrace()
        }
    }

    /**
     * 注册超链事件
     */
    fun registerTextLinkClickAction() {
        try {
            // Each anchor with a non-empty href keeps it in a.data, gets javascript:void(0) so the
            // WebView does not navigate, and reports the saved URL to onLinkClick on tap. Anchors
            // without href are left alone.
            val imgUrl = "javascript:(function() {\n " +
                    "                        var objs = document.getElementsByTagName('a');\n " +
                    "                        for(var i=0; i<objs.length; i++){\n " +
                    "                          var a = objs[i];\n " +
                    "                          var href = a.href;\n " +
                    "                          if(href){\n " +
                    "                            a.href = 'javascript:void(0);';\n " +
                    "                            a.data = href;\n " +
                    "                            a.onclick=function(){ window.android.onLinkClick(this.data)};\n " +
                    "                          }\n " +
                    "                        }\n " +
                    "                    })()"
            // Runs in the loaded page, after the image script, whose link handlers read a.data
            // when tapped.
            binding.mWebView.loadUrl(imgUrl)
            JSHookAop.loadUrl(binding.mWebView, imgUrl)
        } catch (e: Exception) {
            // Errors are printed and ignored, as in the image script.
            e.printStackTrace()
        }
    }

    /**
     * Only stores the value and updates the bar; the WebView's current height changes only on the
     * next page finish or bar tap.
     */
    fun maxHeight(height: Int) {
        this.maxHeight = height
        // Int.MAX_VALUE hides the bar; any smaller value shows it, even before the page height is
        // known.
        UIUtils.visible(binding.rlUnfold, maxHeight < Int.MAX_VALUE)
    }

    /**
     * 无名称和padding
     */
    fun setNoTitleAndNoPadding() {
        (binding.mWebView.parent as ViewGroup).setPadding(
            (binding.mWebView.parent as ViewGroup).paddingLeft,
            0,
            (binding.mWebView.parent as ViewGroup).paddingRight,
            (binding.mWebView.parent as ViewGroup).paddingBottom
        )
        // Clears all padding on the intro container, not only the top.
        binding.clIntro.setPadding(0, 0, 0, 0)
        // Hides the description title entirely.
        binding.tvIntensiveDescription.gone()
    }

    /**
     * 设置webViewLayout 没有间隔
     */
    fun setWebViewLayoutNoMargin() {
        // Assumes webViewLayout's parent is a LinearLayout; any other parent makes this cast throw
        // ClassCastException.
        val webViewParams = binding.webViewLayout.layoutParams as LinearLayout.LayoutParams
        webViewParams.topMargin = 0
        // Setting the params again makes the view lay out with the zero top margin.
        binding.webViewLayout.layoutParams = webViewParams
    }
}
