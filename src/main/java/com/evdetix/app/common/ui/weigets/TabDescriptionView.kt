/*
 * Draws one tab with an icon, a name, a count badge and a description line, and sets it up in two
 * stages. The init block reads the tdv_ XML attributes into fields and applies the icon, tint,
 * size and text styling once. initData later overlays an entity's remote picture, badge count,
 * title, subtitle and colours. isTabSelect then swaps the icon between the two attribute
 * drawables, which can replace a picture loaded by initData. Colours and sizes of 0 stand for
 * unset throughout.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.TabDescriptionEntity
import com.evdetix.app.common.databinding.ViewTabDescriptionBinding
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

open class TabDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<TabDescriptionEntity>(
    context,
    attrs, defStyleAttr
) {
    private val binding: ViewTabDescriptionBinding by CustomViewDataBindingDelegate(
        ViewTabDescriptionBinding::class.java
    )
    /**
     * Set by initData; because it is lateinit, reading it before the first initData call throws.
     */
    private lateinit var data: TabDescriptionEntity

    private var tabSrc: Drawable? = null
    var tabSelectedSrc: Drawable? = null
    private var tabImgWidth: Float = 0f
    private var tabImgHeight: Float = 0f

    private var tabImgColor: Int = 0


    private var tabName: String? = null
    /**
     * Chooses which badge view setDotNum writes: 0 uses stvTabDotNum and any other value uses
     * tvTabDotNum. Only the XML attribute sets it.
     */
    private var tabDotType: Int = 0
    private var tabNameColor: Int = 0
    private var tabNameSize: Float = 0f
    private var tabNameTop: Int = 0

    private var select: Boolean = false
    private var description: String? = null
    private var descriptionColor: Int = 0

    /**
     * 是否选中
     */
    var isTabSelect: Boolean
        get() = select
        set(value) {
            //选中的时候切换图标
            select = value
            // When the drawable for the new state is null, the current icon is left as is. For
            // example, a tab with only tdv_tab_src keeps that icon when selected.
            if (select) {
                if (tabSelectedSrc != null) {
                    binding.ivTabIcon.setImageDrawable(tabSelectedSrc)
                }
            } else {
                if (tabSrc != null) {
                    binding.ivTabIcon.setImageDrawable(tabSrc)
                }
            }
        }



    override fun initData(t: TabDescriptionEntity) {
        this.data = t

        if (!data.pic.isNullOrEmpty()) {
            ImageLoaderManager.getInstance().loadUrl(data.pic, binding.ivTabIcon)
        }


        // Each setter below decides its own visibility, so an entity with dotNum 0 or an empty
        // subtitle hides those parts.
        setDotNum(data.dotNum)
        setTitle(t.text)
        if (!data.titleColor.isNullOrEmpty()) {
            binding.tvTabName.setTextColor(Color.parseColor(data.titleColor))
        }
        setNum(data.subTitle)
        if (!data.subTitleColor.isNullOrEmpty()) {
            binding.tvTabDescription.setTextColor(Color.parseColor(data.subTitleColor))
        }
    }

    public fun showNew(isVisible: Boolean) {
        binding.stvTabNew.visible(isVisible)
    }

    public fun showDot(isVisible: Boolean) {
        binding.stvTabDot.visible(isVisible)
    }

    public fun setDotNum(num: Int) {
        // A non-zero count shows only the view chosen by tabDotType, with text from
        // StringUtils.getTabRules. Zero hides both badge views.
        if (num != 0) {
            if (tabDotType == 0) {
                binding.stvTabDotNum.text =
                    StringUtils.getTabRules("", num, false)
                binding.stvTabDotNum.visible(true)
            } else {
                binding.tvTabDotNum.text =
                    StringUtils.getTabRules("", num, false)
                binding.tvTabDotNum.visible(true)
            }

        } else {
            binding.stvTabDotNum.visible(false)
            binding.tvTabDotNum.visible(false)
        }
    }

    public fun setTitle(title: String?) {
        // An empty title does not clear existing text. If the XML gave tdv_tab_name "Home" and the
        // entity text is null, "Home" stays visible; the name hides only when it has no text at
        // all.
        if (!title.isNullOrEmpty()) {
            binding.tvTabName.text = title
            binding.tvTabName.visible(true)
        } else {
            if (binding.tvTabName.text.isNullOrEmpty()) {
                binding.tvTabName.visible(false)
            }
        }
    }

    public fun setNum(num: String?) {
        if (!num.isNullOrEmpty()) {
            try {
                if (num.toDouble() > 0) {
                    binding.tvTabDescription.text =
                        if (description.isNullOrEmpty()) num else String.format(
                            description!!,
                            num
                        )
                    binding.tvTabDescription.visible(true)
                } else {
                    binding.tvTabDescription.visible(false)
                }
            } catch (e: Exception) {
                binding.tvTabDescription.text =
                    if (description.isNullOrEmpty()) num else String.format(description!!, num)
                binding.tvTabDescription.visible(true)
            }

        } else {
            binding.tvTabDescription.visible(false)
        }
    }

    /**
     * This block sits below all field declarations. Kotlin runs initializers and init blocks in
     * source order, so moving it up would let the field defaults overwrite the attribute values
     * read here.
     */
    init {
        binding
        // Turning off clipping lets children such as the badges draw outside this view's bounds
        // and its padding.
        setClipChildren(false)
        setClipToPadding(false)

        val array = context.obtainStyledAttributes(attrs, R.styleable.TabDescriptionView)
        tabSrc = array.getDrawable(R.styleable.TabDescriptionView_tdv_tab_src)
        tabSelectedSrc = array.getDrawable(R.styleable.TabDescriptionView_tdv_tab_selected_src)
        tabImgWidth =
            array.getDimension(R.styleable.TabDescriptionView_tdv_tab_img_width, 0f)
        tabImgHeight =
            array.getDimension(R.styleable.TabDescriptionView_tdv_tab_img_height, 0f)
        tabImgColor =
            array.getColor(R.styleable.TabDescriptionView_tdv_tab_img_tint, 0)


        tabName = array.getString(R.styleable.TabDescriptionView_tdv_tab_name)
        tabDotType =
            array.getInt(R.styleable.TabDescriptionView_tdv_dot_type, 0)
        tabNameColor =
            array.getColor(R.styleable.TabDescriptionView_tdv_tab_name_color, 0)
        tabNameSize =
            array.getDimension(R.styleable.TabDescriptionView_tdv_tab_name_size, 0f)
        tabNameTop =
            array.getDimensionPixelSize(R.styleable.TabDescriptionView_tdv_tab_name_top, 0)


        description = array.getString(R.styleable.TabDescriptionView_tdv_description)
        descriptionColor =
            array.getColor(R.styleable.TabDescriptionView_tdv_description_color, 0)
        // All attributes are copied into fields before recycle, since the TypedArray must not be
        // read afterwards.
        array.recycle()

        //图片
        if (tabSrc != null) {
            // When the tint attribute is set, the icon is tinted with tabImgColor.
            if (tabImgColor != 0) {
                // mutate keeps the tint from spreading to other users of the same drawable
                // resource, and wrapping through DrawableCompat lets setTint work on older API
                // levels.
                val next: Drawable? = tabSrc?.mutate()
                next?.let {
                    val wrapDrawable: Drawable = DrawableCompat.wrap(next)
                    val contextColor = tabImgColor
                    DrawableCompat.setTint(wrapDrawable, contextColor)
                    binding.ivTabIcon.setImageDrawable(wrapDrawable)
                }
            } else {
                binding.ivTabIcon.setImageDrawable(tabSrc)
            }
        }
        // A non-zero width or height writes both, truncated to whole pixels, so an unset side
        // becomes 0 px.
        if (tabImgWidth != 0f || tabImgHeight != 0f) {
            val layoutParams = binding.ivTabIcon.layoutParams
            layoutParams.width = tabImgWidth.toInt()
            layoutParams.height = tabImgHeight.toInt()
            binding.ivTabIcon.layoutParams = layoutParams
        }

        //名字
        setTitle(tabName)

        if (tabNameColor!=0) {
            binding.tvTabName.setTextColor(tabNameColor)
        }
        if (tabNameSize != 0f) {
            // getDimension already returns pixels, so the size is passed in px to avoid scaling it
            // twice.
            binding.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabNameSize)
        }
        if (tabNameTop != 0) {
            // The cast requires tvTabName's parent in the layout to be a ConstraintLayout.
            val layoutParams = binding.tvTabName.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = tabNameTop
            binding.tvTabName.layoutParams = layoutParams
        }

        //描述
        if (descriptionColor!=0) {
            binding.tvTabDescription.setTextColor(descriptionColor)
        }
    }


}
