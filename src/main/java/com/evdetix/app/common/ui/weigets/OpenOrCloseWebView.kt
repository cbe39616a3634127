/*
 * A custom view that shows an HTML fragment in a WebView, starts it folded to a maximum height,
 * and lets a tap on a bar expand or collapse it, switching shadows and arrow icons with the state.
 * Content enters through initData, which cleans the string and wraps it in a full page via
 * getHtmlData. The WebViewClient that showTheme installs then waits after each page load, measures
 * the page to decide whether folding is needed, and injects scripts that send image and link taps
 * to the JsInterface bridge registered as "android". showTheme should run before initData, because
 * it installs that client and sets productType and hasLineHeight, which getHtmlData reads. The
 * click handler, the page callback and setDefaultUnfoldAndHide all read and change isUnfold,
 * maxHeight and isDefaultUnfoldAndHide.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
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
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.bean.ProductInviteResEntity
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.utils.LogUtils
import com.evdetix.lib_common.utils.WebViewManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.gone

/**
 *  description :  收起和展开的webView
 */
class OpenOrCloseWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseCustomView<String>(context, attrs, defStyleAttr) {

    /**
     * Every child view used below (mWebView, tvUnfold, rlUnfold, the shadows and header views) is
     * reached through this binding.
     */
    private val binding: ViewOpenOrCloseWebBinding by CustomViewDataBindingDelegate(
        ViewOpenOrCloseWebBinding::class.java
    )

    /**
     * The link icon is loaded at 80×80, turned into bytes and Base64-encoded once, on first use.
     * registerImageClickAction embeds it as a data URL for the overlay it puts on linked images.
     */
    val imageLinkIcon: String by lazy { EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(ImageUtils.getBitmap(R.drawable.image_link, 80, 80))) }

    //是否是延展
    private var isUnfold = false

    /**
     * Chooses the stylesheet in getHtmlData. True adds paragraph spacing, a 1.8 line height, dark
     * 16px text and heading margins. False keeps only the margin reset and the alignment classes.
     * showTheme overwrites it on every call, so a value set from outside lasts only until the next
     * showTheme.
     */
    var hasLineHeight = true

    //最大高度
    private var maxHeight = 390.dp

    /**
     * The same lazily created drawable is tinted in showTheme and reused for every collapsed
     * state. A later tint therefore recolours it wherever it is already shown.
     */
    private val upArrows by lazy { ResUtils.getDrawable(R.drawable.black_up) }

    /**
     * The arrow shown while folded. It is tinted alongside upArrows.
     */
    private val downArrows by lazy { ResUtils.getDrawable(R.drawable.black_down) }

    /**
     * Stays null until showTheme runs, and getHtmlData passes it to checkIntensiveReading even
     * when it is null.
     */
    private var productType: String? = null //书籍类型
    /**
     * When true, showTheme expands the view at once and hides the bar, and the page callback never
     * clamps the height.
     */
    private var isDefaultUnfoldAndHide : Boolean = false //是否默认展开并且隐藏展开收起视图

    init {
        // The initial state is collapsed, so the bar starts with the down arrow.
        binding.tvUnfold.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrows, null)
        initWeb()
    }

    /**
     * The local settings are applied first and WebViewManager.configSettings last, so where the
     * two overlap, the manager's values are the ones left in place.
     */
    private fun initWeb() {
        val webSetting = binding.mWebView.settings
        webSetting.javaScriptEnabled = true
        webSetting.domStorageEnabled = true
        webSetting.databaseEnabled = true
        webSetting.blockNetworkImage = false
        //支持https 和http 混合
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        binding.mWebView.visibility = View.VISIBLE
        binding.mWebView.isVerticalScrollBarEnabled = false
        // Nested scrolling and the scroll-container role are turned off. The WebView's layout
        // height, not scrolling inside it, then decides how much content shows.
        binding.mWebView.isNestedScrollingEnabled = false
        //不作为滚动容器
        binding.mWebView.isScrollContainer = false
        //隐藏WebView滚动条
        binding.mWebView.isVerticalScrollBarEnabled = false
        binding.mWebView.isHorizontalScrollBarEnabled = false
        // 添加js交互接口类，别名 android
        binding.mWebView.addJavascriptInterface(JsInterface(), "android")
        // The bridge name "android" must match the window.android calls in both injected scripts,
        // which invoke showImages and onLinkClick on it.
        WebViewManager.newInstance()
            .configSettings(webSetting, context.cacheDir.absolutePath)
    }

    /**
     * A null entity hides the recommendation block. Otherwise the block is shown and filled with
     * the entity.
     */
    fun setRecommendData(productInviteResEntity: ProductInviteResEntity?) {
        if (productInviteResEntity == null) {
            binding.recommendView.visible(false)
        } else {
            binding.recommendView.visible(true)
            binding.recommendView.setData(productInviteResEntity)
        }
    }


    /**
     *  设置主题颜色
     */
    @JvmOverloads
    fun showTheme(productType: String, backgroundColor: String? = null) {
        // Stored before any content load, because getHtmlData uses it to add white body text.
        this.productType = productType
        // The theme colour comes from the product type and is applied to the bar text and both
        // arrows. Type "12" overrides it below.
        val themeColor =
            ResUtils.getResColor(ProductManager.newInstance().getProductThemeColorId(productType))
        binding.apply {
            // Fill and border are first reset to transparent, and only type "12" adds a border
            // back. A repeated call with another type therefore drops an earlier border.
            shapConstraintLayout.setSolidColor(ContextCompat.getColor(context,R.color.transparent))
            shapConstraintLayout.setStrokeColor(ContextCompat.getColor(context,R.color.transparent))
            tvUnfold.setTextColor(themeColor)
            upArrows.setTint(themeColor)
            downArrows.setTint(themeColor)
            // Set again so the bar shows the freshly tinted drawable. It assumes the collapsed
            // state.
            tvUnfold.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrows, null)
            Log.d("zdl","=====productType=======$productType")
            if (productType == "12") {
                shapConstraintLayout.setStrokeColor(ContextCompat.getColor(context,R.color.public_eaeaea))
            }
            // Picks the header text by type code. Codes not listed leave the current header text
            // as it is. Type "12" also replaces the theme tint with a fixed gray and shows the
            // second shadow.
            when (productType) {
                "21" -> {
                    tvIntensiveDescription.text = "活动详情"

                }
                "4" -> {
                    tvIntensiveDescription.text = ResUtils.getString(R.string.public_intensive_description)
                }
                "2" -> {
                    tvIntensiveDescription.text = ResUtils.getString(R.string.public_audio_book_description)
                }
                "3" -> {
                    tvIntensiveDescription.text =
                        ResUtils.getString(R.string.public_storytelling_book_description)
                }
                "5" -> {
                    tvIntensiveDescription.text =
                        ResUtils.getString(R.string.public_course_book_description)
                }
                "6" -> {
                    tvIntensiveDescription.text = ResUtils.getString(R.string.public_ebook_description)
                }
                "150" -> {
                    tvIntensiveDescription.text = ResUtils.getString(R.string.public_person_description)
                }
                "12" -> {
                    tvIntensiveDescription.text = "主题简介"
                    Log.d("zdl","=====OpenOrCloseWebView=====212=======")
                    tvIntensiveDescription.textSize = 16f
                    upArrows.setTint(ContextCompat.getColor(context,R.color.public_color_0xff666666))
                    downArrows.setTint(ContextCompat.getColor(context,R.color.public_color_0xff666666))
                    tvUnfold.setTextColor(ContextCompat.getColor(context,R.color.public_color_0xff666666))
                    givShadow2.visibility =  VISIBLE

                }
                "13",
                "14",
                "15" -> {
                    tvIntensiveDescription.text = "活动详情"
                }
            }

            // Types that pass checkIntensiveReading get a white header on black, a shadow fading
            // from black to transparent, and the compact stylesheet. All other types use black
            // header text and the spaced stylesheet.
            if (ProductManager.newInstance().checkIntensiveReading(productType)) {
                hasLineHeight = false
                tvIntensiveDescription.setTextColor(ResUtils.getResColor(R.color.public_white))
                clIntro.setBackgroundColor(ResUtils.getResColor(R.color.public_black))
                givShadow.setStartColor(R.color.public_color_0xff000000).setEndColor(R.color.public_transparence).draw()
            } else {
                hasLineHeight = true
                tvIntensiveDescription.setTextColor(ResUtils.getResColor(R.color.public_black))
            }
            // Color.parseColor accepts strings such as "#FFFFFF". An unparsable value throws, is
            // caught and logged, and the background stays unchanged.
            if (!backgroundColor.isNullOrEmpty()) {
                try {
                    mWebView.setBackgroundColor(Color.parseColor(backgroundColor));
                } catch (e : Exception) {
                    LogUtils.d(e.message)
                }
            }
            recommendView.showTheme(productType)
            // The bar handler toggles between full height (WRAP_CONTENT, touch on, shadows hidden,
            // up arrow) and maxHeight (touch off, shadows shown, down arrow).
            rlUnfold.setOnClickListener {
                // Int.MAX_VALUE marks folding as disabled; maxHeight(h) also hides the bar in that
                // case. Taps are then ignored.
                if ( maxHeight == Int.MAX_VALUE){
                    return@setOnClickListener
                }
                // The cast expects RelativeLayout.LayoutParams, which is what the page callback
                // assigns.
                val layoutParams = mWebView.layoutParams as RelativeLayout.LayoutParams
                if (!isUnfold) {
                    tvUnfold.text = "收起"
                    isUnfold = true
                    mWebView.setCanTouch(true)
                    layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                    mWebView.layoutParams = layoutParams
                    givShadow.visibility = GONE
                    tvUnfold.setCompoundDrawablesWithIntrinsicBounds(null, null, upArrows, null)
                    givShadow2.visibility = GONE
                } else {
                    tvUnfold.text = ResUtils.getString(R.string.public_expand_all)
                    isUnfold = false
                    mWebView.setCanTouch(false)
                    layoutParams.height = maxHeight
                    mWebView.layoutParams = layoutParams
                    givShadow.visibility = VISIBLE
                    tvUnfold.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrows, null)
                    givShadow2.visibility = VISIBLE
                }
                // The same value, true, is posted on every toggle in either direction, so
                // subscribers learn that a tap happened but not the new state.
                LiveEventBus.get("OPENORCLOSEWEBVIEW_CILCK", Boolean::class.java).post(true)
            }
            // Applied here so the view is already expanded before the page loads; the page
            // callback also checks the flag.
            if (isDefaultUnfoldAndHide){
                setDefaultUnfoldAndHide()
            }
            // Each showTheme call installs a new client that replaces the previous one.
            mWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // The 800 ms delay lets the loaded page lay out before its height is measured.
                    // WebViewClient callbacks run on the UI thread, so myLooper here is that
                    // thread's looper.
                    Handler(Looper.myLooper()!!).postDelayed({
                        // Resizing happens only when the context is an AppCompatActivity that is
                        // not destroyed. In any other case the height is left alone, but the
                        // scripts are still injected.
                        if (this@OpenOrCloseWebView.context is AppCompatActivity && !((this@OpenOrCloseWebView.context) as AppCompatActivity).lifecycle.currentState.equals(
                                Lifecycle.State.DESTROYED)) {
                            // For example, with maxHeight at 390dp, a page measured at 600dp is
                            // clamped to 390dp and the bar and shadow are shown, while a 300dp
                            // page wraps its content and the bar is hidden. New LayoutParams are
                            // built, so rules and margins from the layout file are replaced.
                            if (mWebView.height > maxHeight && !isDefaultUnfoldAndHide) {
                                val layoutParams = RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    maxHeight
                                )
                                mWebView.layoutParams = layoutParams
                                mWebView.setCanTouch(false)
                                rlUnfold.visibility = View.VISIBLE
                                givShadow.visibility = VISIBLE
                            } else {
                                val layoutParams = RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                )
                                mWebView.layoutParams = layoutParams
                                mWebView.setCanTouch(true)
                                rlUnfold.visibility = View.GONE
                                givShadow.visibility = GONE
                            }
                        }
                        // Image overlays call onLinkClick with a.data, which exists only once
                        // registerTextLinkClickAction has stored each anchor's original href. That
                        // value is read at tap time, so the order of these two calls does not
                        // matter.
                        registerImageClickAction() // 注入js函数监听
                        registerTextLinkClickAction() // 注入js函数监听
                    }, 800L)
                }
            }
        }
    }

    /**
     * Does what the expand branch of the bar handler does and also hides the bar, so the view
     * cannot be folded again. It uses the generic LayoutParams and does not change
     * isDefaultUnfoldAndHide.
     */
    fun setDefaultUnfoldAndHide(){
        binding.apply {
            tvUnfold.text = "收起"
            isUnfold = true
            mWebView.setCanTouch(true)
            val webLayoutParams = mWebView.layoutParams
            webLayoutParams.height= RelativeLayout.LayoutParams.WRAP_CONTENT
            mWebView.layoutParams = webLayoutParams
            givShadow.visibility = GONE
            tvUnfold.setCompoundDrawablesWithIntrinsicBounds(null, null, upArrows, null)
            givShadow2.visibility = GONE
            rlUnfold.visibility = GONE
        }
    }

    /**
     * For example, style=";color:red" becomes style="color:red", and &#39; becomes '. The page is
     * loaded with a null base URL, so relative URLs in the content have nothing to resolve
     * against.
     */
    override fun initData(t: String) {
        // 去掉style属性开头多余的分号
        val finalContent = t.replace("style=\";".toRegex(), "style=\"")
            // 将 &#39; 还原为撇号
            .replace("&#39;".toRegex(), "'")
        binding.mWebView.loadDataWithBaseURL(null, getHtmlData(finalContent), "text/html", "utf-8", null)
    }

    /**
     * 获取h5需要的data
     */
    private fun getHtmlData(bodyHTML: String): String {
        // For types that pass checkIntensiveReading, white text is added on the body tag; it pairs
        // with the black header background from showTheme.
        val tag= if ( ProductManager.newInstance().checkIntensiveReading(productType)) " style='color:white'" else ""
        // The viewport is fixed to the device width with zoom off, and images are forced to full
        // width with proportional height.
        val head = ("<head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
            + "<style>img{max-width: 100%; width:100%; height:auto;}"
            + (if (hasLineHeight)
            "*{margin:0px;} p{margin-top:12px;line-height:1.8;color:#121212;font-size:16px;}\n" +
                    "                 img{margin-top: 0px}\n" + // 去掉图片上面的margin
                    "                 h1{margin-top: 30px}\n" +
                    "                 h2{margin-top: 30px}\n" +
                    "                 h3{margin-top: 30px}\n" +
                    "                 h4{margin-top: 30px}\n" +
                    "                 h5{margin-top: 30px}\n" +
                    "                .align_left {text-align:left;} \n" +
                    "                .align_center {text-align:center;} \n" +
                    "                .align_right {text-align:right;} \n" +
                    "                .align_full {text-align:justify;} "
            else " *{margin:0px;} \n" +
                    "                .align_left {text-align:left;} \n" +
                    "                .align_center {text-align:center;} \n" +
                    "                .align_right {text-align:right;} \n" +
                    "                .align_full {text-align:justify;} ")
           + "</style>"
                + "</head>")
        // Each non-empty line becomes its own paragraph. For example, "A\n\nB" splits into ["A",
        // "", "B"] and yields a zero-margin paragraph A followed by a plain paragraph B. If the
        // first line is empty, no paragraph gets the zero margin.
        val stringBuffer = StringBuffer()
        //处理回车符
        val split = bodyHTML.split("\n")
        split.forEachIndexed { index: Int, content: String ->
            if (content.isNotEmpty()) {
                // Only index 0 drops the 12px top margin, so the text starts flush with the top of
                // the view.
                if (index == 0) {
                    stringBuffer.append("<p style = 'margin:0px;'>")
                } else {
                    stringBuffer.append("<p>")
                }
                stringBuffer.append(content)
                stringBuffer.append("</p>")
            }
        }
        // The extra body attribute is empty for types that do not pass checkIntensiveReading.
        return "<html>$head<body$tag>$stringBuffer</body></html>"
    }

    /**
     * 注入js：为图片添加点击事件，并为带链接的图片添加链接图标
     */
    fun registerImageClickAction() {
        // The script records every img src in order. An image whose direct parent has no href and
        // whose src is not a data URL opens the gallery through showImages, with its index among
        // all images. An image with any link ancestor is replaced by a copy wrapped in a relative
        // div, with the link icon overlaid 12px from the top right. Both the copy and the icon
        // call onLinkClick.
        try {
            // html加载完成之后，添加监听图片的点击js函数
            val imgSrcStr = ("javascript:(function() {\n"
                    + "                        var picArray = new Array();\n"
                    + "                        var objs=document.getElementsByTagName('img');\n"
                    + "                        for(var i=0;i<objs.length;i++){\n"
                    + "                          picArray[i] = objs[i].src;\n"
                    + "                        }\n"
                    + "                        for(var i=0;i<objs.length;i++){\n"
                    + "                          var img=objs[i];\n"
                    + "                          objs[i].index = i; \n"
                    + "                          if(img.parentNode.href==undefined&&img.src&&img.src.indexOf('data:image/')==-1){\n"
                    + "                            img.onclick=function(event){ \n"
                    + "                               window.android.showImages(picArray, this.index);\n"
                    + "                               event.stopPropagation();\n"
                    + "                            }\n"
                    + "                          }\n"
                    //添加可打开的图片链接的图标
                    + "                          let a = findAParent(img);\n"
                    + "                          if(a!=null){\n"
                    + "                            let f = document.createElement(\"div\");\n"
                    + "                            f.style.position = \"absolute\";\n"
                    + "                            f.style.width = \"32px\";\n"
                    + "                            f.style.height = \"32px\";\n"
                    + "                            f.style.right = \"12px\";\n"
                    + "                            f.style.top = \"12px\";\n"
                    + "                            f.style[\"background-image\"] = \"url(data:image/png;base64,${imageLinkIcon})\";\n"
                    + "                            f.style[\"background-size\"] = \"32px\";\n"
                    + "                            f.onclick = function(e){\n"
                    + "                                window.android.onLinkClick(a.data);\n"
                    + "                                e.stopPropagation();\n"
                    + "                            };\n"
                    + "                            let d = document.createElement(\"div\");\n"
                    + "                            d.style.position = \"relative\";\n"
                    + "                            let newImg = img.cloneNode(true);\n"
                    + "                            newImg.index = i;\n"
                    + "                            newImg.onclick=function(e){ \n"
                    + "                               window.android.onLinkClick(a.data);\n"
                    + "                               e.stopPropagation();\n"
                    + "                            };\n"
                    + "                            d.appendChild(f);\n"
                    + "                            d.appendChild(newImg);\n"
                    + "                            img.parentNode.appendChild(d);\n"
                    + "                            img.parentNode.removeChild(img);\n"
                    + "                          }\n"
                    + "                        }\n"
                    + "                        \n"
                    + "                        function findAParent(el){\n"
                    + "                            if(el==null || el.parentNode==null) return null;\n"
                    + "                            var tagName = el.parentNode.tagName;\n"
                    + "                            return tagName==='A' ? el.parentNode : findAParent(el.parentNode);\n"
                    + "                        }\n"
                    + "                        \n"
                    + "                    })()")
            // loadUrl with a javascript: URL runs the script in the page that is already loaded.
            binding.mWebView.loadUrl(imgSrcStr)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 注入js：拦截文字链接的点击
     */
    fun registerTextLinkClickAction() {
        // Every anchor that has an href gets javascript:void(0) as its href and keeps the original
        // in a.data. A tap therefore calls onLinkClick instead of navigating the WebView.
        try {
            binding.mWebView.loadUrl(
                "javascript:(function() {\n" +
                "                        var objs = document.getElementsByTagName('a');\n" +
                "                        for(var i=0; i<objs.length; i++){\n" +
                "                          var a = objs[i];\n" +
                "                          var href = a.href;\n" +
                "                          if(href){\n" +
                "                            a.href = 'javascript:void(0);';\n" +
                "                            a.data = href;\n" +
                "                            a.onclick=function(){ window.android.onLinkClick(this.data)};\n" +
                "                          }\n" +
                "                        }\n" +
                "                    })()"
            )
        }catch (e :Exception){
            e.printStackTrace()
        }
    }

    /**
     * Uses the same unit as the 390.dp default. With Int.MAX_VALUE the bar is hidden, taps are
     * ignored, and the page callback never clamps, because no height exceeds it.
     */
    fun maxHeight(h: Int) {
        maxHeight = h
        binding.rlUnfold.visible(maxHeight < Int.MAX_VALUE)
    }

    /**
     * Takes full effect only if set before showTheme. The page callback reads it again when each
     * page finishes loading.
     */
    fun setIsDefaultUnfoldAndHide(isDefaultUnfoldAndHide: Boolean){
        this.isDefaultUnfoldAndHide = isDefaultUnfoldAndHide
    }

    /**
     * Removes only the top padding of the WebView's container, clears all padding of the header
     * area and hides the header title.
     */
    fun setNoTitleAndNoPadding() {
        (binding.mWebView.parent as ViewGroup).setPadding(
            (binding.mWebView.parent as ViewGroup).paddingLeft, 0,
            (binding.mWebView.parent as ViewGroup).paddingRight,
            (binding.mWebView.parent as ViewGroup).paddingBottom
        )
        binding.clIntro.setPadding(
            0, 0,
            0,
            0
        )
        binding.tvIntensiveDescription.gone()
    }

    fun setWebViewLayoutNoMargin(){
        // The cast requires webViewLayout to sit inside a LinearLayout.
        val layoutParams = binding.webViewLayout.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = 0
        binding.webViewLayout.layoutParams = layoutParams
    }
}
