/*
 * Renders an HTML string in an embedded WebView that starts capped at a maximum height, with a
 * toggle row to expand or collapse it. initData cleans the string, wraps each non-empty line in a
 * paragraph under a generated head, and loads it. 800 ms after the page finishes, the client
 * compares the WebView height with maxHeight to decide whether to cap it and show the toggle. It
 * then injects scripts that route image and link taps to the object registered as "android".
 * showTheme must run before initData so that its productType and hasLineHeight reach the generated
 * HTML.
 */
package com.evdetix.app.common.ui.weigets

import android.annotation.SuppressLint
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
 *  主题适配样式
 */
class OpenOrClose2WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<String>(context, attrs, defStyleAttr) {

    private val binding: ViewOpenOrCloseWebBinding by CustomViewDataBindingDelegate(ViewOpenOrCloseWebBinding::class.java)

    /**
     * Built on first use by registerImageClickAction. The image_link drawable is scaled to 80 by
     * 80, turned into bytes and then Base64 text, so the script can embed it in a data URL as the
     * icon laid over linked images.
     */
    val imageLinkIcon: String by lazy {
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
     * 是否需要行高，有些情况下已经包含了行高样式了，如果设置行高，反而会不对
     */
    var hasLineHeight = true
    /**
     * True while expanded. Only the toggle listener in showTheme changes it.
     */
    private var isUnfold = false
    /**
     * Height cap in pixels, 390 dp by default, read by the page-finished check and by the collapse
     * branch. Integer.MAX_VALUE means no cap: the toggle listener then returns at once and
     * maxHeight(Int) hides the toggle row.
     */
    private var maxHeight = 390.dp
    private var productType: String? = null
    /**
     * Loaded once and reused, so the tint showTheme puts on these instances stays when the toggle
     * later swaps them onto the text.
     */
    private val upArrows by lazy {
        ResUtils.getDrawable(R.drawable.black_up)

    }
    private val downArrows by lazy {
        ResUtils.getDrawable(R.drawable.black_down)
    }

    /**
     * Puts the down arrow on the toggle text and configures the WebView once at construction,
     * before any content is loaded.
     */
    init {
        binding.tvUnfold.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrows, null)
        initWeb()
    }

    /**
     * 推荐视图，有就显示，没有就隐藏
     */
    fun setRecommendData(productInviteResEntity: ProductInviteResEntity?) {
        // A null entity hides the recommendation view; otherwise it is shown and filled.
        if (productInviteResEntity == null) {
            binding.recommendView.visible(false)
            return
        }
        binding.recommendView.visible(true)
        binding.recommendView.setData(productInviteResEntity)
    }

    @JvmOverloads
    fun showTheme(productType: String, backgroundColor: String? = null) {
        this.productType = productType
        // The theme color comes from a color resource id that ProductManager maps from the product
        // type.
        val themeColor = ResUtils.getResColor(
            ProductManager.newInstance().getProductThemeColorId(productType)
        )
        // Fill and stroke are reset to transparent first, so only type "12" ends with a visible
        // stroke, which is set just below.
        binding.shapConstraintLayout.setSolidColor(ContextCompat.getColor(context, R.color.transparent))
        binding.shapConstraintLayout.setStrokeColor(ContextCompat.getColor(context, R.color.transparent))
        binding.tvUnfold.setTextColor(themeColor)
        upArrows?.setTint(themeColor)
        downArrows?.setTint(themeColor)
        // Re-set after tinting so the toggle shows the tinted down arrow.
        binding.tvUnfold.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrows, null)
        Log.d("OpenOrCloseWeb", "=====productType=======${productType}")
        if (productType == "12") {
            binding.shapConstraintLayout.setStrokeColor(ContextCompat.getColor(context, R.color.public_eaeaea))
        }

        // Picks the heading text by product type; an unlisted type leaves the heading as it was.
        // For "12", the gray tint and text color replace the theme color set above, and givShadow2
        // is shown.
        when (productType) {
            "4" -> {
                binding.tvIntensiveDescription.setText(ResUtils.getString(R.string.public_intensive_description))
            }

            "2" -> {
                binding.tvIntensiveDescription.setText(ResUtils.getString(R.string.public_audio_book_description))
            }

            "3" -> {
                binding.tvIntensiveDescription.setText(ResUtils.getString(R.string.public_storytelling_book_description))
            }

            "5" -> {
                binding.tvIntensiveDescription.setText(ResUtils.getString(R.string.public_course_book_description))
            }

            "6" -> {
                binding.tvIntensiveDescription.setText(ResUtils.getString(R.string.public_ebook_description))
            }

            "150" -> {
                binding.tvIntensiveDescription.setText(ResUtils.getString(R.string.public_person_description))
            }


            "12" -> {
                binding.tvIntensiveDescription.setText("主题简介")
                Log.d("OpenOrCloseWeb", "=====OpenOrCloseWebView=====212=======")
                binding.tvIntensiveDescription.setTextSize(16f)
                upArrows?.setTint(ContextCompat.getColor(context, R.color.public_color_0xff666666))
                downArrows?.setTint(ContextCompat.getColor(context, R.color.public_color_0xff666666))
                binding.tvUnfold.setTextColor(ContextCompat.getColor(context, R.color.public_color_0xff666666))
                binding.givShadow2.visibility = View.VISIBLE
            }

        }
        // For intensive-reading types hasLineHeight becomes false, so getHtmlData uses the short
        // CSS block and a white body text color to match the black intro background.
        if (ProductManager.newInstance().checkIntensiveReading(productType)) {
            hasLineHeight = false
            binding.tvIntensiveDescription.setTextColor(ResUtils.getResColor(R.color.public_white))
            binding.clIntro.setBackgroundColor(ResUtils.getResColor(R.color.public_black))
            binding.givShadow.setStartColor(R.color.public_color_0xff000000)
                .setEndColor(R.color.public_transparence).draw()
        } else {
            hasLineHeight = true
            binding.tvIntensiveDescription.setTextColor(ResUtils.getResColor(R.color.public_black))
        }
        // Only a non-empty color is applied. A string Color.parseColor rejects throws
        // IllegalArgumentException, which is logged and leaves the WebView background unchanged.
        if (!backgroundColor.isNullOrEmpty()) {
            try {
                binding.mWebView.setBackgroundColor(Color.parseColor(backgroundColor))
            } catch (exception: java.lang.Exception) {
                LogUtils.d(exception.message)
            }

        }
        binding.recommendView.showTheme(productType)
        //展开收缩
        binding.rlUnfold.setOnClickListener {
            // Each showTheme call replaces this listener. With no cap there is nothing to toggle.
            if (maxHeight == Integer.MAX_VALUE) {
                return@setOnClickListener
            }
            // Assumes the WebView's parent is a RelativeLayout; any other parent makes this cast
            // throw.
            val layoutParams = binding.mWebView.layoutParams as RelativeLayout.LayoutParams
            // Expanding sets WRAP_CONTENT so the WebView takes the page's full height and hides
            // both gradient views. Collapsing restores the maxHeight cap and shows them again.
            if (!isUnfold) {
                binding.tvUnfold.text = "收起"
                isUnfold = true
                binding.mWebView.setCanTouch(true)
                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                binding.mWebView.layoutParams = layoutParams
                binding.givShadow.visibility = View.GONE
                binding.tvUnfold.setCompoundDrawablesWithIntrinsicBounds(null, null, upArrows, null)
                binding.givShadow2.visibility = View.GONE
            } else {
                binding.tvUnfold.text = ResUtils.getString(R.string.public_expand_all)
                isUnfold = false
                binding.mWebView.setCanTouch(false)
                layoutParams.height = maxHeight
                binding.mWebView.layoutParams = layoutParams
                binding.givShadow.visibility = View.VISIBLE
                binding.tvUnfold.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    downArrows,
                    null
                )
                binding.givShadow2.visibility = View.VISIBLE
            }
            // Posts true after either direction, so subscribers learn that a toggle happened but
            // not which way.
            LiveEventBus.get("OPENORCLOSEWEBVIEW_CILCK", Boolean::class.java)
                .post(true)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb() {
        // JavaScript must stay enabled for the injected click scripts and the "android" interface
        // to work.
        binding.mWebView.settings.javaScriptEnabled = true
        binding.mWebView.settings.domStorageEnabled = true
        binding.mWebView.settings.databaseEnabled = true
        binding.mWebView.settings.blockNetworkImage = false
        binding.mWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        binding.mWebView.visibility = View.VISIBLE
        //设置滚动条相关
        binding.mWebView.isVerticalScrollBarEnabled = false
        binding.mWebView.isNestedScrollingEnabled = false
        binding.mWebView.isScrollContainer = false
        binding.mWebView.isVerticalScrollBarEnabled = false
        binding.mWebView.isHorizontalScrollBarEnabled = false

        // Exposes JsInterface as window.android, which both injected scripts call through
        // showImages and onLinkClick.
        binding.mWebView.addJavascriptInterface(JsInterface(), "android")
        // Runs after the settings above, so any value WebViewManager sets on the same settings
        // object takes effect over them.
        WebViewManager.newInstance()
            .configSettings(binding.mWebView.settings, context.cacheDir.absolutePath)
        binding.mWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The height check runs 800 ms after the page finishes, on the current thread's
                // looper, so the height is read then and not at load time.
                Handler(Looper.myLooper()!!).postDelayed({
                    // The height adjustment only happens when the context is an AppCompatActivity.
                    // Otherwise the page keeps its layout, but the click scripts are still
                    // injected.
                    if (context is AppCompatActivity) {
                        run {
                            // If the activity is already destroyed, return@run skips the layout
                            // change; the scripts below are still injected.
                            if ((context as AppCompatActivity).lifecycle.currentState == Lifecycle.State.DESTROYED) return@run
                            // Example: a cap of 390 dp at density 3 is 1170 px. A 2000 px page is
                            // cut to 1170 px, with touch off and the toggle shown; a 900 px page
                            // wraps its content and hides the toggle. New LayoutParams replace any
                            // margins the old ones carried.
                            if (binding.mWebView.height > maxHeight) {
                                val layoutParams =
                                    RelativeLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        maxHeight
                                    )
                                binding.mWebView.layoutParams = layoutParams
                                binding.mWebView.setCanTouch(false)
                                binding.rlUnfold.visibility = View.VISIBLE
                                binding.givShadow.visibility = View.VISIBLE
                            } else {
                                val layoutParams =
                                    RelativeLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                binding.mWebView.layoutParams = layoutParams
                                binding.mWebView.setCanTouch(true)
                                binding.rlUnfold.visibility = View.GONE
                                binding.givShadow.visibility = View.GONE
                            }
                        }

                    }
                    // The image script runs first. The link script then replaces each anchor's
                    // href with a stored data field, which is what the icons and clones created by
                    // the image script read when tapped.
                    registerImageClickAction()
                    registerTextLinkClickAction()
                }, 800)
            }
        }

    }

    /**
     * Removes a stray semicolon right after style=" and turns the &#39; entity into an apostrophe.
     * Neither pattern holds regex metacharacters, so both match literally.
     */
    override fun initData(t: String) {
        var content: String = t
        content = content.replace(Regex("style=\";"), "style=\"")
        content = content.replace(Regex("&#39;"), "'")
        // Loaded with a null base URL and history URL, as UTF-8 HTML.
        binding.mWebView.loadDataWithBaseURL(
            null,
            getHtmlData(content),
            "text/html",
            "utf-8",
            null
        )
    }

    private fun getHtmlData(bodyHTML: String): String {
        // Reads productType, so a showTheme call made after this leaves the already-loaded page
        // with the old text color.
        val textColor = if (ProductManager.newInstance()
                .checkIntensiveReading(productType)
        ) " style='color:white'" else ""
        // Images always fill the width. With hasLineHeight, paragraphs get 12px top margin, 1.8
        // line height, dark text and 16px font, and headings get 30px top margins. Without it,
        // only the margin reset and alignment classes remain.
        val head = ("<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:100%; height:auto;}"
                + (if (hasLineHeight) "*{margin:0px;} p{margin-top:12px;line-height:1.8;color:#121212;font-size:16px;}\n" +
                "                 img{margin-top: 22px}\n" +
                "                 h1{margin-top: 30px}\n" +
                "                 h2{margin-top: 30px}\n" +
                "                 h3{margin-top: 30px}\n" +
                "                 h4{margin-top: 30px}\n" +
                "                 h5{margin-top: 30px}\n" +
                "                .align_left {text-align:left;} \n" +
                "                .align_center {text-align:center;} \n" +
                "                .align_right {text-align:right;} \n" +
                "                .align_full {text-align:justify;} " else " *{margin:0px;} \n" +
                "                .align_left {text-align:left;} \n" +
                "                .align_center {text-align:center;} \n" +
                "                .align_right {text-align:right;} \n" +
                "                .align_full {text-align:justify;} "
                ) + "</style>"
                + "</head>")
        val s = StringBuffer()
        // Each non-empty line becomes one paragraph, and empty lines are dropped. Example:
        // "a\n\nb" gives "<p style = 'margin:0px;'>a</p><p>b</p>". If the first line is empty, no
        // paragraph gets the margin:0 style.
        val split = bodyHTML.split("\n")
        for (i in split.indices) {
            val indexStr = split[i]
            if (indexStr.isNotEmpty()) {
                if (i == 0) {
                    s.append("<p style = 'margin:0px;'>")
                } else {
                    s.append("<p>")
                }
                s.append(indexStr)
                s.append("</p>")
            }
        }
        // The body tag gets the white color style only for intensive-reading types.
        return "<html>$head<body$textColor>$s</body></html>"
    }

    /**
     * picArray holds every image src, and each image's index points into it. Images whose direct
     * parent has no href and whose src is not inline data open the gallery through showImages.
     * Images with an anchor ancestor are replaced by a relative div holding a 32px icon in the
     * top-right corner and a clone, and both call onLinkClick with the anchor's stored data.
     */
    fun registerImageClickAction() {
        try {
            val url =
                "javascript:(function() {\n                        " +
                        "var picArray = new Array();\n                        " +
                        "var objs=document.getElementsByTagName('img');\n                        " +
                        "for(var i=0;i<objs.length;i++){\n                          " +
                        "picArray[i] = objs[i].src;\n                        " +
                        "}\n                        " +
                        "for(var i=0;i<objs.length;i++){\n                          " +
                        "var img=objs[i];\n                          " +
                        "objs[i].index = i; \n                          " +
                        "if(img.parentNode.href==undefined&&img.src&&img.src.indexOf('data:image/')==-1){\n                            " +
                        "img.onclick=function(event){ \n                               " +
                        "window.android.showImages(picArray, this.index);\n                               " +
                        "event.stopPropagation();\n                            " +
                        "}\n                          " +
                        "}\n                          " +
                        "let a = findAParent(img);\n                          " +
                        "if(a!=null){\n                            " +
                        "let f = document.createElement(\"div\");\n                            " +
                        "f.style.position = \"absolute\";\n                            " +
                        "f.style.width = \"32px\";\n                            " +
                        "f.style.height = \"32px\";\n                            " +
                        "f.style.right = \"12px\";\n                            " +
                        "f.style.top = \"12px\";\n                            " +
                        "f.style[\"background-image\"] = \"url(data:image/png;base64," +
                        imageLinkIcon +
                        ")\";\n                            " +
                        "f.style[\"background-size\"] = \"32px\";\n                            " +
                        "f.onclick = function(e){\n                                " +
                        "window.android.onLinkClick(a.data);\n                                " +
                        "e.stopPropagation();\n                            " +
                        "};\n                            " +
                        "let d = document.createElement(\"div\");\n                            " +
                        "d.style.position = \"relative\";\n                            " +
                        "let newImg = img.cloneNode(true);\n                            " +
                        "newImg.index = i;\n                            " +
                        "newImg.onclick=function(e){ \n                               " +
                        "window.android.onLinkClick(a.data);\n                               " +
                        "e.stopPropagation();\n                            " +
                        "};\n                            " +
                        "d.appendChild(f);\n                            " +
                        "d.appendChild(newImg);\n                            " +
                        "img.parentNode.appendChild(d);\n                            " +
                        "img.parentNode.removeChild(img);\n                          " +
                        "}\n                        " +
                        "}\n                        \n                        " +
                        "function findAParent(el){\n                            " +
                        "if(el==null || el.parentNode==null) return null;\n                            " +
                        "var tagName = el.parentNode.tagName;\n                            " +
                        "return tagName==='A' ? el.parentNode : findAParent(el.parentNode);\n                        " +
                        "}\n                        \n                    })()"
            // A javascript: URL runs the script inside the page already loaded rather than
            // navigating away from it.
            binding.mWebView.loadUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each anchor with a non-empty href has it moved into a.data and replaced by
     * javascript:void(0), so a tap calls onLinkClick with the original URL instead of navigating.
     * Anchors without an href are left alone.
     */
    fun registerTextLinkClickAction() {
        try {
            val url =
                "javascript:(function() {\n                        " +
                        "var objs = document.getElementsByTagName('a');\n                        " +
                        "for(var i=0; i<objs.length; i++){\n                          " +
                        "var a = objs[i];\n                          " +
                        "var href = a.href;\n                          " +
                        "if(href){\n                            " +
                        "a.href = 'javascript:void(0);';\n                            " +
                        "a.data = href;\n                            " +
                        "a.onclick=function(){ window.android.onLinkClick(this.data)};\n                          " +
                        "}\n                        " +
                        "}\n                    })()"
            binding.mWebView.loadUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Only stores the cap and shows the toggle row when h is below Integer.MAX_VALUE. The
     * WebView's current height changes on the next page-finished check or toggle tap.
     */
    fun maxHeight(h: Int) {
        maxHeight = h
        binding.rlUnfold.visible(maxHeight < Integer.MAX_VALUE)

    }

    /**
     * Removes the top padding of the WebView's parent and all padding of the intro block, and
     * hides the heading text.
     */
    fun setNoTitleAndNoPadding() {
        (binding.mWebView.parent as ViewGroup).apply {
            setPadding(paddingLeft, 0, paddingRight, paddingBottom)
        }
        binding.clIntro.setPadding(0, 0, 0, 0)
        binding.tvIntensiveDescription.gone()
    }

    fun setWebViewLayoutNoMargin() {
        // Assumes webViewLayout sits in a LinearLayout; it clears only the top margin.
        val layoutParams = binding.webViewLayout.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = 0
        binding.webViewLayout.layoutParams = layoutParams
    }

}
