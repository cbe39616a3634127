/*
 * Builds a reusable title bar by inflating common_layout_header_bar into this FrameLayout, then
 * sets up its back icon, title, right text and right icon from the CommonHeaderBar XML attributes.
 * The constructor reads the attributes through initAttr first and only then applies them, so every
 * field holds its XML value by the time the views are configured. After construction, callers can
 * change the title, the right icon image and its visibility, and receive right-icon taps through
 * onRightClickListener.
 */
package com.evdetix.app.common.ui.weigets

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

import com.evdetix.app.common.R
import com.evdetix.lib_base.ext.sp
import com.evdetix.lib_base.ext.visible

class CommonHeaderBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The defaults here only matter before initAttr runs, because initAttr overwrites each of
     * these fields with the attribute value or its own fallback.
     */
    private var mTitle: String? = null
    private var mIsShowRight: Boolean = false
    private var mIsShowRightIcon: Boolean = false
    private var mRight: String? = null
    private var mIsShowBack = true
    private var mIsShowTitle = true
    private var mTitleSize: Float = 18.sp.toFloat()
    private var background: Int? = null
    private var leftImg: Int? = null

    private var mRoot: RelativeLayout? = null
    var mIvBack: ImageView? = null
    var mIvRight: ImageView? = null
    var mTvTitle: TextView? = null
    var mTvRight: TextView? = null


    /**
     * The right icon's click handler reads this at tap time, so it can be assigned before or after
     * setShowRightIcon.
     */
    var onRightClickListener: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.common_layout_header_bar, this)
        mRoot = findViewById(R.id.root)
        mIvBack = findViewById(R.id.ivLeft)
        mIvRight = findViewById(R.id.ivRight)
        mTvTitle = findViewById(R.id.tvTitle)
        mTvRight = findViewById(R.id.tvRight)
        // This must run before the blocks below, since they all read the fields it fills.
        initAttr(attrs)

        // initAttr falls back to public_white, so the root gets a background color even when the
        // XML sets none.
        background?.let { mRoot?.setBackgroundColor(ResourcesCompat.getColor(resources,it,null)) }

        leftImg?.let { mIvBack?.setImageResource(leftImg!!)}

        // The back icon finishes the hosting Activity: either the context itself, or the base
        // context when the view was given a wrapper around the Activity.
        if (mIsShowBack) {
            mIvBack?.visible(true)
            mIvBack?.setOnClickListener {
                if (context is Activity) {
                    context.finish()
                } else {
                    val baseContext = (context as ContextWrapper)
                            .baseContext
                    if (baseContext is Activity) baseContext.finish()
                }
            }
        } else {
            mIvBack?.setOnClickListener(null)
            //背景图有时候需要单独指定此处隐藏也需要占位置
            mIvBack?.visibility = View.INVISIBLE
        }

        // The public setter is reused so that the XML value and later runtime calls share the same
        // visibility and click wiring.
        setShowRightIcon(mIsShowRightIcon)

        mTvTitle?.text = mTitle
        // mTitleSize already holds pixels because getDimension converts, hence the explicit pixel
        // unit; an sp unit here would scale the value a second time.
        mTvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleSize)

        if (mIsShowRight){
            mTvRight?.visible(true)
            mTvRight?.text = mRight
        }else{
            mTvRight?.visible(false)
        }

        if (mIsShowTitle) {
            mTvTitle?.visible(true)
        } else {
            mTvTitle?.visible(false)
        }

    }

    /**
     * Show-back and show-title default to true, while the right text and right icon default to
     * hidden. recycle releases the TypedArray, so no reads may follow it.
     */
    private fun initAttr(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
                attrs,
                R.styleable.CommonHeaderBar, 0, 0
        ).apply {
            mTitle = getString(R.styleable.CommonHeaderBar_header_title)
            mTitleSize = getDimension(R.styleable.CommonHeaderBar_header_title_size, 18.sp.toFloat())
            mIsShowBack = getBoolean(R.styleable.CommonHeaderBar_header_show_back, true)
            mIsShowRight = getBoolean(R.styleable.CommonHeaderBar_header_show_right, false)
            mIsShowRightIcon = getBoolean(R.styleable.CommonHeaderBar_header_show_right_icon, false)
            mRight = getString(R.styleable.CommonHeaderBar_header_right)
            mIsShowTitle = getBoolean(R.styleable.CommonHeaderBar_header_title_show, true)
            background = getResourceId(R.styleable.CommonHeaderBar_header_background, R.color.public_white)
            leftImg = getResourceId(R.styleable.CommonHeaderBar_header_left_img, R.mipmap.public_icon_back)
            recycle()
        }
    }

    fun setRightIcon(@DrawableRes resId: Int) {
        mIvRight?.apply {
            setImageDrawable(ResourcesCompat.getDrawable(resources, resId,null))
        }
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the icon keeps occupying its space in the bar.
     * The listener is cleared while the icon is hidden and attached again when it is shown.
     */
    fun setShowRightIcon(show: Boolean) {
        mIsShowRightIcon = show
        if (mIsShowRightIcon) {
            mIvRight?.visible(true)
            mIvRight?.setOnClickListener {
                onRightClickListener?.invoke()
            }
        } else {
            mIvRight?.setOnClickListener(null)
            mIvRight?.visibility = View.INVISIBLE
        }
    }

    /**
     * Only the text changes; the size and visibility set from XML stay as they were.
     */
    fun setTitle(title: String) {
        mTvTitle?.text = title
    }
}
