/*
 * Builds a vertical compound view that shows an avatar, a shortened nickname, optional adviser,
 * level and VIP icons, a delete control and a subtitle placed either beside or below the name. The
 * layout is inflated once at construction, and setup() then finds the child views, keeps several
 * of them in public fields and applies the entity along with any optional size and style
 * overrides. The colour, level-picture and hide helpers work through those stored fields, so they
 * do nothing until setup() has run. The subtitle and VIP helpers look up their views themselves
 * and work any time after construction.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.common.R
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.push.IntentManager
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.widthAndHeight

/**
 * 组合组件，头像，名字，简介等
 *
 */
class HeadNickView3 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * These view fields stay null until setup() assigns them.
     */
    var tvSubText: TextView? = null
    var tvSubText2: TextView? = null
    var tvName: TextView? = null
    var ivLevel: ImageView? = null
    /**
     * The click handler set up in setup() reads this field at tap time, so it can be assigned
     * before or after setup().
     */
    var clickDelListener: (()->Unit)? = null
    init {
        // Passing this as the root attaches the inflated children straight to this LinearLayout.
        inflate(context, R.layout.view_head_nick_view3, this)
        orientation = VERTICAL
    }

    /**
     * @param subtextIsBold   默认副标题不加粗
     * @param useBelowSubtext true 副标题在名字下面一行
     *                        false 或 null 副标题在名字后面
     */
    fun setup(
        entity: HeadNickEntity,
        avatarSize: Int? = null,
        avatarMargin: Int? = null,
        titleSize: Float? = null,
        titleColor: Int? = null,
        titleIsBold: Boolean = false,
        subtextSize: Float? = null,
        subtextColor: Int? = null,
        subtextMargin: Int? = null,
        levelImgWidth: Int? = null,
        useBelowSubtext: Boolean? = false,
        iconWidth: Int? = null,
        showDel: Boolean = false,
        subtextIsBold: Boolean = false,
        maxNameLength: Int = 7
    ) {
        val avatarView = findViewById<ImageView>(R.id.avatar)
        val adviseView = findViewById<ImageView>(R.id.ivAdviser)
        ivLevel = findViewById(R.id.ivLevel)
        val vipEntranceView = findViewById<ImageView>(R.id.ivVip)
        tvName = findViewById(R.id.tvNickname)
        tvSubText = findViewById(R.id.tvSubText)
        tvSubText2 = findViewById(R.id.tvSubText2)
        val ivDel = findViewById<TextView>(R.id.ivDel)
        if (entity.showAdvise){
            adviseView.visible()
        }else{
            adviseView.gone()
        }
        // The adviser icon is loaded even when the view is hidden.
        adviseView.load(entity.adviseIcon)

        ivDel?.let { UIUtils.visible(it, showDel) }
        ivDel?.setOnClickListener {
            clickDelListener?.invoke()
        }

        // With the default limit of 7, a 9-character name keeps its first 7 characters and gains
        // "...", while a name of 7 characters or fewer is shown whole.
        tvName?.text = if (entity.name.length > maxNameLength) {
            entity.name.subSequence(0, maxNameLength).toString() + "..."
        } else {
            entity.name
        }
        if (iconWidth != null) {
            // The height is the width divided by 0.8 and truncated, so an iconWidth of 40 gives 40
            // by 50.
            adviseView.widthAndHeight(iconWidth,(iconWidth/0.8f).toInt())
            vipEntranceView.widthAndHeight(iconWidth,(iconWidth/0.8f).toInt())
        }

        // If the subtext is null or empty, neither subtitle view is touched, so their visibility
        // and text stay as the layout or an earlier call left them.
        if (!entity.subtext.isNullOrEmpty()) {
            if (useBelowSubtext == true) {
                tvSubText2?.visible()
                tvSubText?.gone()
                tvSubText2?.text = entity.subtext
                subtextSize?.let { tvSubText2?.textSize = it }
                subtextColor?.let { tvSubText2?.setTextColor(it) }
                subtextMargin?.let { tvSubText2?.margin(topMargin = it) }
            } else {
                tvSubText2?.gone()
                tvSubText?.visible()
                tvSubText?.text = entity.subtext
                subtextSize?.let { tvSubText?.textSize = it }
                subtextColor?.let { tvSubText?.setTextColor(it) }
                subtextMargin?.let { tvSubText?.margin(topMargin = it) }
            }
        }
        ivLevel?.load(entity.levelIcon)
        // A tap opens the scheme only when levelPicJumpTo is non-empty; otherwise it does nothing.
        ivLevel?.setOnClickListener {
            if (!entity.levelPicJumpTo.isNullOrEmpty()) {
                IntentManager.schemeJump(context, entity.levelPicJumpTo ?: "")
            }
        }
        avatarView.load(entity.avatar, R.mipmap.public_default_avatar, R.mipmap.public_default_avatar, true)
        // If avatarMargin is null, the right margin falls back to 10dp converted to pixels.
        avatarView.margin(rightMargin = avatarMargin?:ConvertUtils.dp2px(10f))
        avatarSize?.let {
            avatarView.widthAndHeight(avatarSize, avatarSize)
        }
        titleSize?.let {
            tvName?.textSize = it
        }
        titleColor?.let {
            tvName?.setTextColor(it)
        }
        avatarSize?.let { avatarView.widthAndHeight(avatarSize, avatarSize) }
        // The height is the width divided by 4.1 and truncated, so 82 gives 82 by 20.
        levelImgWidth?.let { ivLevel?.widthAndHeight(it,(it/4.1f).toInt()) }
        // The name typeface is set on every call, so a later setup() without titleIsBold turns the
        // name back to normal.
        tvName?.typeface = if (titleIsBold) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
        if (subtextIsBold){
            // Bold goes only to the subtitle view chosen by the same placement flag used above.
            if (useBelowSubtext == true){
                tvSubText2?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }else{
                tvSubText?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        }
        UIUtils.visible(vipEntranceView, entity.showVip)
        vipEntranceView.load(entity.vipIcon)
    }


    fun setTitleColor(titleColor:Int){
        tvName?.setTextColor(titleColor)
    }
    fun setSubTitleColor(titleColor:Int){
        tvSubText?.setTextColor(titleColor)
    }
    fun setSubTextColor(textColor:Int){
        tvSubText2?.setTextColor(textColor)
    }

    fun setLevelPic(levelPic:String){
        ivLevel?.load(levelPic)
    }

    /**
     * The text beside the name is preferred; the text below the name is returned only when the
     * first is empty, whatever either view's visibility.
     */
    fun getSubText():CharSequence{
        val tvSubText1 = findViewById<TextView>(R.id.tvSubText)
        val tvSubText22 = findViewById<TextView>(R.id.tvSubText2)
        return if (tvSubText1.text.isNullOrEmpty()) tvSubText22.text else tvSubText1.text
    }

    /**
     * Unlike setup(), this sets the text even when it is empty and applies no size, colour or
     * margin.
     */
    fun updateSubText(subtext:String,useBelowSubtext: Boolean? = false){
        val tvSubText1 = findViewById<TextView>(R.id.tvSubText)
        val tvSubText22 = findViewById<TextView>(R.id.tvSubText2)
        if (useBelowSubtext == true){
            tvSubText22.visible()
            tvSubText1.gone()
            tvSubText22.text = subtext
        }else{
            tvSubText22.gone()
            tvSubText1.visible()
            tvSubText1.text = subtext
        }
    }

    fun setShowVip(showVip: Boolean){
        // The view is looked up afresh here, so this works before setup().
        val vipEntranceView = findViewById<View>(R.id.ivVip)
        UIUtils.visible(vipEntranceView, showVip)
    }

    /**
     * Only the subtitle beside the name is hidden; the one below the name keeps its state.
     */
    fun goneTvSubText(){
        tvSubText?.gone()
    }

}
