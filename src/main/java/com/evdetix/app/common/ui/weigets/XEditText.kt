/*
 * An EditText whose right compound drawable works as a clear button. It shows while the field has
 * text and is swapped for an optional placeholder when the field is empty. Tapping its area clears
 * the text and calls onClickRightDrawable. The drawable fields start from what the superclass
 * constructor applied, and the styled attributes read in init(attrs) may replace them. A
 * TextWatcher keeps the right slot in step with the text length and cuts the text to maxLength,
 * and every setText moves the cursor to the end.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.evdetix.app.common.R
import com.evdetix.lib_base.utils.ResUtils

class XEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatEditText(context, attrs, defStyleAttr) {
    //默认长度为-1
    var maxLength = -1

    /**
     * These read the drawables already applied by the superclass constructor, and they are
     * declared before the init block because property initializers and init blocks run in
     * declaration order.
     */
    var leftDrawable: Drawable? = compoundDrawables[DRAWABLE_LEFT]
    var rightDrawable: Drawable? = compoundDrawables[DRAWABLE_RIGHT]
    var topDrawable: Drawable? = compoundDrawables[DRAWABLE_TOP]
    var bottomDrawable: Drawable? = compoundDrawables[DRAWABLE_BOTTOM]

    //右侧图标的占位图
    var rightDrawablePlaceholder: Drawable? = null

    /**
     * Called after any tap on the right drawable area, whether or not text was cleared.
     */
    var onClickRightDrawable: ((View) -> Unit)? = null



    init {
        init(attrs)
        addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length?: 0
                // With maxLength 5, a sixth character gives length 6, so the text is cut to its
                // first 5 characters; setText then runs this watcher again with length 5, which
                // ends the recursion.
                if (maxLength > 0 && length > maxLength) {
                    val s = text.toString().substring(0, maxLength)
                    setText(s)
                }
                // setRightImage(Drawable?) both stores and shows rightDrawable, so the clear icon
                // reappears as soon as any text exists.
                if (length > 0) {
                    setRightImage(rightDrawable)
                } else {
                    // setCompoundDrawables draws with the drawable's existing bounds, so the
                    // placeholder is given its minimum size first.
                    rightDrawablePlaceholder?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
                    setCompoundDrawables(leftDrawable, topDrawable, rightDrawablePlaceholder, bottomDrawable)
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        if (leftDrawable != null) {
            setLeftImage(leftDrawable!!)
        }
        // The starting state matches the watcher: the clear icon shows only if text is already
        // present, and setRightImage(0) hides it while keeping rightDrawable for later.
        if (rightDrawable != null && !text.isNullOrEmpty()) {
            setRightImage(rightDrawable!!)
        } else {
            setRightImage(0)
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Moves the cursor to the end of whatever text was set, including text cut by the
        // maxLength watcher.
        val s = this.text?.toString()?: ""
        setSelection(s.length)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val drawable = compoundDrawables[DRAWABLE_RIGHT]
            drawable?.let {
                // The tap zone runs from the icon's left edge to the view's right edge, padding
                // included: width 300, paddingRight 20 and icon width 40 accept any x above 260.
                val start = width - paddingRight - it.intrinsicWidth
                if (event.x > start) {
                    if (!text.isNullOrEmpty()) {
                        clearText()
                    }
                    onClickRightDrawable?.invoke(this)
                    // Returning true consumes the event, so the superclass does not handle it as
                    // well.
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private fun init(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.XEditText, 0, 0)

        val leftDrawable = typedArray.getDrawable(R.styleable.XEditText_xet_drawable_left)
        val rightDrawable = typedArray.getDrawable(R.styleable.XEditText_xet_drawable_right)
        // The current maxLength, -1 by default, is the fallback when the attribute is absent.
        val maxLength = typedArray.getInteger(R.styleable.XEditText_xet_max_length, maxLength)

        // 右侧删除图标
        if (rightDrawable != null) {
            this.rightDrawable = rightDrawable
        } else if (this.rightDrawable == null) {
            // The close icon is used only when neither the attribute nor the superclass supplied a
            // right drawable.
            this.rightDrawable = ResUtils.getDrawable(R.mipmap.public_icon_ebook_close)
        }
        if (leftDrawable != null) {
            // 左侧图标
            this.leftDrawable = leftDrawable
        }
        if (this.maxLength != maxLength) {
            // 最大长度
            this.maxLength = maxLength
        }

        typedArray.recycle()
    }

    private fun clearText() {
        setText("")
        // Hides the icon only; rightDrawable stays stored for the next non-empty text.
        setRightImage(0)
    }

    /**
     * 设置左侧图片
     */
    fun setLeftImage(drawableRes: Int) {
        if (drawableRes != 0) {
            leftDrawable = ResUtils.getDrawable(drawableRes)
            // Bounds come from the minimum size because setCompoundDrawables draws with the
            // drawable's existing bounds.
            leftDrawable!!.setBounds(0, 0, leftDrawable!!.minimumWidth, leftDrawable!!.minimumHeight)
            setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
        } else {
            // Removes the left icon from display while leftDrawable keeps its previous value.
            setCompoundDrawables(null, topDrawable, rightDrawable, bottomDrawable)
        }
    }

    fun setLeftImage(drawable: Drawable?) {
        this.leftDrawable = drawable
        if (drawable != null) {
            leftDrawable!!.setBounds(0, 0, leftDrawable!!.minimumWidth, leftDrawable!!.minimumHeight)
        }
        setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
    }

    /**
     * 设置右侧图片
     */
    fun setRightImage(drawableRes: Int) {
        if (drawableRes != 0) {
        rightDrawable = ResUtils.getDrawable(drawableRes)
        rightDrawable!!.setBounds(0, 0, rightDrawable!!.minimumWidth, rightDrawable!!.minimumHeight)
        setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
        } else {
            setCompoundDrawables(leftDrawable, topDrawable, null, bottomDrawable)
        }
    }

    fun setRightImage(drawable: Drawable?) {
        this.rightDrawable = drawable
        if (drawable != null) {
            rightDrawable!!.setBounds(0, 0, rightDrawable!!.minimumWidth, rightDrawable!!.minimumHeight)
        }
        setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
    }

    /**
     * Indices into the array returned by compoundDrawables, which is ordered left, top, right,
     * bottom.
     */
    companion object {
        //DRAWABLE
        private const val DRAWABLE_TOP = 1
        private const val DRAWABLE_BOTTOM = 3
        private const val DRAWABLE_LEFT = 0
        private const val DRAWABLE_RIGHT = 2
    }

}
