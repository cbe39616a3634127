/*
 * Builds a horizontal row with a title label on the left and a content field that fills the
 * remaining width, configured from htv_* XML attributes. Construction copies every attribute into
 * private fields first, then creates the child views in a fixed order, so the title comes before
 * the content view. The htv_isEditable flag picks one content widget, either an EditText or a
 * TextView, and the content setters and getters branch on that same flag to reach it. Public
 * setters mostly update both the stored field and the live child view.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evdetix.app.common.R
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.utils.ResUtils

/**
 * 自定义水平Title
 */
class HorizontalTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Together with isPlaceholder this decides mInView's visibility: VISIBLE when set, otherwise
     * INVISIBLE (keeps its space) if isPlaceholder, else GONE.
     */
    private var isShowIn = false
    private var mTitleTxt: String? = null
    private var mContentTxt: String? = null
    private var mContentHint: String? = null
    private var mContentGravity = 0
    private var mContentSpacing = 0f
    private var mTitleSize = 0f
    private var mContentSize = 0f
    private var mContentUrl: String? = null
    private var isEditable = false
    private var isEnable = false
    private var isPlaceholder = false
    private var mTheme = 0
    private var mTitleColor: ColorStateList? = null
    private var mContentColor: ColorStateList? = null
    private var mLeftDrawable: Drawable? = null
    private var mTitleView: TextView? = null
    /**
     * Only one of mContentEditView and mContentTextView is assigned, chosen by isEditable at
     * construction, so the other stays null.
     */
    private var mContentEditView: EditText? = null
    private var mContentTextView: TextView? = null
    private var mInView: ImageView? = null
    private var mTitleBold = true
    private var mContentBold = true
    private val mContext: Context = context

    // Runs after the property initializers above so the attribute values are not overwritten
    init {
        orientation = HORIZONTAL
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // The TypedArray is recycled once reading ends, so all values are copied into fields
        // before any child view is built.
        val a = mContext.obtainStyledAttributes(attrs, R.styleable.HorizontalTitleView, 0, 0)
        //component
        isEditable = a.getBoolean(R.styleable.HorizontalTitleView_htv_isEditable, false)
        isEnable = a.getBoolean(R.styleable.HorizontalTitleView_htv_isEnable, true)
        //title
        mTitleTxt = a.getString(R.styleable.HorizontalTitleView_htv_title)
        // getDimension returns pixels already scaled by density, and the 14f default is used as
        // raw pixels, which is why createTitle applies this with COMPLEX_UNIT_PX.
        mTitleSize = a.getDimension(R.styleable.HorizontalTitleView_htv_title_size, 14f)
        mTitleColor = a.getColorStateList(R.styleable.HorizontalTitleView_htv_title_color)
        mTitleBold = a.getBoolean(R.styleable.HorizontalTitleView_htv_title_bold, true)
        mLeftDrawable = a.getDrawable(R.styleable.HorizontalTitleView_htv_title_drawable)
        //content
        mContentTxt = a.getString(R.styleable.HorizontalTitleView_htv_content)
        mContentHint = a.getString(R.styleable.HorizontalTitleView_htv_content_hint)
        // Falls back to the title size, so the content text matches the title unless
        // htv_content_size is given; for example, htv_title_size of 16sp on a density-3 screen
        // gives 48px for both.
        mContentSize = a.getDimension(
            R.styleable.HorizontalTitleView_htv_content_size,
            mTitleSize
        )
        mContentColor = a.getColorStateList(R.styleable.HorizontalTitleView_htv_content_color)
        mContentSpacing = a.getDimensionPixelSize(R.styleable.HorizontalTitleView_htv_content_spacing, 0).toFloat()
        // Defaults to right alignment; when applied it is OR-ed with CENTER_VERTICAL, so XML only
        // needs to give the horizontal part.
        mContentGravity =
            a.getInt(R.styleable.HorizontalTitleView_htv_content_gravity, Gravity.RIGHT)
        //other
        isPlaceholder = a.getBoolean(R.styleable.HorizontalTitleView_htv_isPlaceholder, false)
        isShowIn = a.getBoolean(R.styleable.HorizontalTitleView_htv_isShowIn, false)
        mTheme = a.getInt(R.styleable.HorizontalTitleView_htv_theme, 1)
        mContentUrl = a.getString(R.styleable.HorizontalTitleView_htv_content_url)
        //内容字体是否加粗
        mContentBold = a.getBoolean(R.styleable.HorizontalTitleView_htv_content_bold, false)
        a.recycle()
        //-------------------------create view------------------
        createTitle()
        // The title is added first, so the weighted content view that follows sits to its right.
        if (isEditable) createContentEt() else createContentTv()
        createRightImage()
        createInView()
    }


    //------------------Creation components---------------
    private fun createTitle() {
        mTitleView = TextView(mContext)
        if (mTitleColor != null) mTitleView!!.setTextColor(mTitleColor)
        if (mLeftDrawable != null) {
            mTitleView!!.setCompoundDrawablesWithIntrinsicBounds(mLeftDrawable, null, null, null)
            // Puts a 10dp gap between the left drawable and the title text.
            mTitleView!!.compoundDrawablePadding = UIUtils.getDp(10)
        }
        mTitleView!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleSize)
        if(mTitleBold){
            mTitleView!!.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }
        mTitleView!!.setEnabled(isEnable)
        mTitleView!!.text = mTitleTxt
        // The title wraps its content, so it takes its width first and the content view gets what
        // remains.
        var layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(mTitleView, layoutParams)
    }

    private fun createContentEt() {
        mContentEditView = EditText(mContext)
        if (mContentColor != null) mContentEditView!!.setTextColor(mContentColor)
        if (mContentBold) mContentEditView!!.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        mContentEditView!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentSize)
        mContentEditView!!.setEnabled(isEnable)
        mContentEditView!!.setText(mContentTxt)
        mContentEditView!!.setGravity(mContentGravity or Gravity.CENTER_VERTICAL)
        mContentEditView!!.hint = mContentHint
        // Zero width with weight 1 makes the content stretch over all width left after the title;
        // leftMargin from htv_content_spacing separates the two.
        var layoutParams =
            LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT,
                1f
            )
        layoutParams.leftMargin = mContentSpacing.toInt()
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        addView(mContentEditView, layoutParams)
    }

    private fun createContentTv() {
        mContentTextView = TextView(mContext)
        if (mContentColor != null) mContentTextView!!.setTextColor(mContentColor)
        if (mContentBold) mContentTextView!!.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        mContentTextView!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentSize)
        mContentTextView!!.setEnabled(isEnable)
        mContentTextView!!.hint = mContentHint
        mContentTextView!!.text = mContentTxt
        mContentTextView!!.setGravity(mContentGravity or Gravity.CENTER_VERTICAL)
        val layoutParams =
            LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT,
                1f
            )
        layoutParams.leftMargin = mContentSpacing.toInt()
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        // The listener property is read at click time, so contentClickListener can be assigned
        // after construction; only the TextView path wires it, and the EditText gets no such hook.
        mContentTextView?.setOnClickListener {
            contentClickListener?.invoke()
        }
        addView(mContentTextView, layoutParams)
    }

    private fun createRightImage() {
    }

    private fun createInView() {
    }

    //------------------add Logic---------------
    fun setTitle(title: String?) {
        mTitleTxt = title
        mTitleView!!.text = title
    }

    /**
     * The flag is stored either way, so a later setShowIn(false) uses it; visibility changes here
     * only when isShowIn is false.
     */
    fun setPlaceHolder(isPlaceholder: Boolean) {
        this.isPlaceholder = isPlaceholder
        if (!isShowIn) {
            if (isPlaceholder) {
                mInView!!.visibility = View.INVISIBLE
            } else {
                mInView!!.visibility = View.GONE
            }
        }
    }

    fun setContent(content: String?) {
        mContentTxt = content
        // Routes to whichever content widget isEditable created.
        if (isEditable) mContentEditView!!.setText(content) else mContentTextView!!.setText(content)
    }

    fun setContentHint(hint: String?) {
        mContentHint = hint
        if (isEditable) mContentEditView!!.hint = hint else mContentTextView!!.hint = hint
    }

    fun setHtv_content(content: String?) {
        setContent(content)
    }

    fun setShowIn(isShowIn: Boolean) {
        this.isShowIn = isShowIn
        if (isShowIn) {
            mInView!!.visibility = View.VISIBLE
        } else {
            if (isPlaceholder) {
                mInView!!.visibility = View.INVISIBLE
            } else {
                mInView!!.visibility = View.GONE
            }
        }
    }

    /**
     * Unlike construction, which applies pixels, the size here is taken as sp; for example, 14f
     * gives 14sp, scaled by the user's font scale.
     */
    fun setTitleSize(size: Float) {
        mTitleSize = size
        mTitleView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * Only the live title view changes; mTitleColor keeps the XML value.
     */
    fun setTitleColor(color: Int) {
        mTitleView?.setTextColor(ResUtils.getResColor(color))
    }

    /**
     * Like setTitleSize, this applies the value as sp, while the constructor used pixels.
     */
    fun setContentSize(size: Float) {
        mContentSize = size
        if (isEditable) {
            mContentEditView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        } else {
            mContentTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }
    }

    fun setContentColor(color: Int) {
        if (isEditable) {
            mContentEditView?.setTextColor(ResUtils.getResColor(color))
        } else {
            mContentTextView?.setTextColor(ResUtils.getResColor(color))
        }
    }

    /**
     * Reads the live widget, so typed edits are included, unlike mContentTxt, and trims every
     * leading or trailing char at or below a space, including tabs and newlines; for example, "
     * 12.5\n" gives "12.5".
     */
    val contentText: String
        get() =  if (isEditable) mContentEditView!!.text.toString().trim { it <= ' ' } else mContentTextView!!.text.toString().trim { it <= ' ' }
    var contentClickListener: (()->Unit)? = null

    /**
     * Non-null only when the view was built editable; tvContent is the counterpart for the
     * non-editable case.
     */
    val etContent: EditText?
        get() = mContentEditView

    val tvContent: TextView?
        get() = mContentTextView
}
