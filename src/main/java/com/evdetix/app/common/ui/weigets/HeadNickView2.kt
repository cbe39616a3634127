/*
 * Shows a vertical header with an avatar, a nickname, an adviser badge, a level icon, a subtext
 * line, an optional delete control and a VIP mark, all from one inflated layout. The setup method
 * fills these views from a HeadNickEntity and applies optional size, color and margin overrides.
 * It also caches the name and subtext views in fields that the color setters use later. Subtext
 * goes into one of two TextViews, a side one or a below one, and later updates and reads pick
 * between them the same way.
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

@Deprecated(message = "使用HeadNickView3")
class HeadNickView2 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attributeSet, defStyleAttr) {
    
    var clickDelListener: (() -> Unit)? = null
    /**
     * Stays null until setup runs, so setTitleColor has no effect before then.
     */
    var tvName: TextView? = null
    /**
     * Always holds the side subtext view, even when setup shows the below one; setSubTitleColor
     * colors this view only.
     */
    var tvSubText: TextView? = null
    
    /**
     * Inflates the layout with this view as its parent, so its children can be found here by id.
     */
    init {
        inflate(context, R.layout.view_head_nick_view2, this)
        orientation = LinearLayout.VERTICAL
    }
    
    /**
     * Any null override leaves that view's size, color or margin as it already is. Because views
     * are only shown or hidden and never reset, calling this again keeps earlier overrides, such
     * as bold text, that the new call does not replace.
     */
    fun setup(entity: HeadNickEntity, avatarSize: Int? = null, avatarMargin: Int? = null,
              titleSize: Float? = null, titleColor: Int? = null, titleIsBold: Boolean = false,
              subtextSize: Float? = null, subtextColor: Int? = null, subtextMargin: Int? = null,
              adviserMargin: Int? = null, adviserImgWidth: Int? = null, levelImgWidth: Int? = null,
              useBelowSubtext: Boolean? = false, showDel: Boolean = false
    ) {
        val avatar = findViewById<ImageView>(R.id.avatar)
        val ivAdviser = findViewById<ImageView>(R.id.ivAdviser)
        val ivLevel = findViewById<ImageView>(R.id.ivLevel)
        tvName = findViewById(R.id.tvNickname)
        tvSubText = findViewById(R.id.tvSubText)
        val tvSubText2 = findViewById<TextView>(R.id.tvSubText2)
        val ivDel = findViewById<TextView>(R.id.ivDel)
        if (entity.showAdvise) {
            ivAdviser.visible()
        } else {
            ivAdviser.gone()
        }
        // The delete control is optional in the layout, so visibility and click handling are
        // applied only when it exists.
        if (ivDel != null) {
            UIUtils.visible(ivDel, showDel)
        }
        ivDel?.setOnClickListener {
            clickDelListener?.invoke()
        }
        
        tvName?.let {
            it.text = entity.name
        }
        
        // With empty or null subtext, neither subtext view is changed, so any earlier text and
        // visibility stay in place.
        if (entity.subtext.isNullOrEmpty()) {
            // 不显示
        } else if (useBelowSubtext == true) {
            tvSubText2.visible()
            tvSubText?.gone()
            tvSubText2.text = entity.subtext
            subtextSize?.let {
                tvSubText2.textSize = it
            }
            if (subtextColor != null) {
                tvSubText2.setTextColor(subtextColor)
            }
            if (subtextMargin != null) {
                tvSubText2.margin(topMargin = subtextMargin)
            }
        } else {
            tvSubText2.gone()
            tvSubText?.visible()
            tvSubText?.text = entity.subtext
            subtextSize?.let {
                tvSubText?.textSize = it
            }
            if (subtextColor != null) {
                tvSubText?.setTextColor(subtextColor)
            }
            if (subtextMargin != null) {
                tvSubText?.margin(topMargin = subtextMargin)
            }
        }
        
        
        ivLevel.load(entity.levelIcon)
        ivLevel.setOnClickListener {
            // The jump target is checked when the icon is tapped, so an empty target makes the tap
            // do nothing.
            if (!entity.levelPicJumpTo.isNullOrEmpty()) {
                // 积分等级图片点击跳转配置
                IntentManager.schemeJump(context, entity.levelPicJumpTo ?: "")
            }
        }
        
        // An empty avatar URL hides the avatar. Otherwise it loads as a circle with a bottom
        // margin of avatarMargin, or 8dp when that is null.
        if (entity.avatar.isNullOrEmpty()) {
            UIUtils.visible(avatar, false)
        } else {
            UIUtils.visible(avatar, true)
            avatar.load(entity.avatar, isCircle = true)
            avatar.margin(rightMargin = 0, bottomMargin = avatarMargin ?: ConvertUtils.dp2px(8f))
            
            if (avatarSize != null) {
                avatar.widthAndHeight(avatarSize, avatarSize)
            }
        }
        if (titleSize != null) {
            tvName?.textSize = titleSize
        }
        if (titleColor != null) {
            tvName?.setTextColor(titleColor)
        }
        
        // This runs whether or not the avatar is visible.
        if (avatarSize != null) {
            avatar.widthAndHeight(avatarSize, avatarSize)
        }
        if (adviserImgWidth != null) {
            // The height follows the width, so a width of 56 gives (56 / 2.8) truncated to 20.
            ivAdviser.widthAndHeight(adviserImgWidth, (adviserImgWidth / 2.8f).toInt())
        }
        if (levelImgWidth != null) {
            // A width of 60 gives a height of 20.
            ivLevel.widthAndHeight(levelImgWidth, (levelImgWidth / 3f).toInt())
        }
        if (adviserMargin != null) {
            // The same right margin goes on both the nickname and the badge, so the views after
            // each of them are spaced alike.
            tvName?.margin(rightMargin = adviserMargin)
            ivAdviser.margin(rightMargin = adviserMargin)
        }
        
        if (titleIsBold) {
            val boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tvName?.typeface = boldTypeface
        }
    }
    
    fun setTitleColor(titleColor: Int) {
        tvName?.setTextColor(titleColor)
    }
    
    fun setSubTitleColor(titleColor: Int) {
        tvSubText?.setTextColor(titleColor)
    }
    
    /**
     * Returns the side subtext if it has any text, otherwise the below one. Hidden views keep
     * their old text, so stale side text still wins after switching to the below view.
     */
    fun getSubText(): CharSequence {
        val tvSubTextStr = findViewById<TextView>(R.id.tvSubText).text
        val tvSubText2Str = findViewById<TextView>(R.id.tvSubText2).text
        if (tvSubTextStr.isNullOrEmpty()) {
            return tvSubText2Str
        }
        return tvSubTextStr
    }
    
    /**
     * Unlike setup, this shows the chosen view even for an empty string and leaves size, color and
     * margin alone.
     */
    fun updateSubText(subtext: String, useBelowSubtext: Boolean? = false) {
        val tvSubText1 = findViewById<TextView>(R.id.tvSubText)
        val tvSubText2 = findViewById<TextView>(R.id.tvSubText2)
        if (useBelowSubtext == true) {
            tvSubText2.visible()
            tvSubText1.gone()
            tvSubText2.text = subtext
        } else {
            tvSubText2.gone()
            tvSubText1.visible()
            tvSubText1.text = subtext
        }
    }
    
    fun setShowVip(showVip: Boolean) {
        val ivVip = findViewById<View>(R.id.ivVip)
        UIUtils.visible(ivVip, showVip)
    }
}
