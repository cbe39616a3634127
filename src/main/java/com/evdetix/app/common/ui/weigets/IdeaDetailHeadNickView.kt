/*
 * Lays out a user header inflated from one layout: optional avatar, nickname, adviser and level
 * badges, a subtext in one of two positions and a delete button. A caller configures it through
 * setup, where each null style argument keeps the layout's own value. setup also stores the
 * nickname and first subtext views in fields, so setTitleColor and setSubTitleColor do nothing
 * before it runs, while getSubText and updateSubText look their views up themselves.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.VipHeadEntity
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.push.IntentManager
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.widthAndHeight

class IdeaDetailHeadNickView : LinearLayout {

    var tvName: TextView? = null
    var tvSubText: TextView? = null
    /**
     * When false, setup clears levelIcon and showVip on the entity passed in, so the caller's
     * object changes too; set it before setup.
     */
    var showVipAndLevel = false

    /**
     * Read at tap time, so it may be assigned after setup.
     */
    var clickDelListener:(()->Unit)?=null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defAttrs: Int) : super(context, attributeSet, defAttrs) {
        inflate(context, R.layout.view_idea_detail_head_nick_view, this)
        // The outer view is always vertical; setup's orientation argument applies to the inner
        // llInner layout.
        orientation = VERTICAL
    }

    /**
     * @param entity
     * @param orientation 方向
     * @param avatarSize 头像尺寸
     * @param avatarMargin 头像右部间距
     * @param titleSize title字体大小
     * @param titleColor title字体颜色
     * @param subtextSize subTitle字体大小
     * @param subtextColor subTitle字体颜色
     * @param adviserMargin 认证部间距
     * @param adviserImgWidth 认证尺寸
     * @param levelImgWidth 等级尺寸
     * @param useBelowSubtext 副标题位置
     * @param showDel 默认隐藏
     */
    fun setup(
        entity: HeadNickEntity,
        orientation: Int? = 0,
        avatarSize: Int? = null,
        avatarMargin: Int? = null,
        titleSize: Float? = null,
        titleColor: Int? = null,
        titleIsBold: Boolean = false,
        subtextSize: Float? = null,
        subtextColor: Int? = null,
        subtextMargin: Int? = null,
        adviserMargin: Int? = null,
        adviserImgWidth: Int? = null,
        levelImgWidth: Int? = null,
        useBelowSubtext: Boolean? = false,
        showDel: Boolean = false
    ) {
        if(!showVipAndLevel){
            entity.levelIcon = null
            entity.showVip = false
        }
        val contentLayout = findViewById<LinearLayout>(R.id.llInner)
        val head = findViewById<VipHeadView>(R.id.avatar)
        val adviser = findViewById<ImageView>(R.id.ivAdviser)
        val level = findViewById<ImageView>(R.id.ivLevel)
        tvName = findViewById<TextView>(R.id.tvNickname)
        tvSubText = findViewById<TextView>(R.id.tvSubText)
        val tvSubText2 = findViewById<TextView>(R.id.tvSubText2)
        val tvDel = findViewById<TextView>(R.id.ivDel)

        if (entity.showAdvise) {
            adviser.visible()
        } else {
            adviser.gone()
        }

        UIUtils.visible(tvDel, showDel)
        tvDel.setOnClickListener {
            clickDelListener?.invoke()
        }

        tvName?.text = entity.name
        // Null or empty subtext touches neither subtext view, so text and visibility from the
        // layout or an earlier setup remain.
        if (!entity.subtext.isNullOrEmpty()) {
            // Only the chosen subtext view is shown and receives the size, color and top margin
            // overrides.
            if (useBelowSubtext == true) {
                tvSubText2.visible()
                tvSubText?.gone()

                tvSubText2.text = entity.subtext
                if (subtextSize != null) {
                    tvSubText2.textSize = subtextSize
                }
                if (subtextColor != null) {
                    tvSubText2.setTextColor(subtextColor)
                }
                if (subtextMargin != null){
                    tvSubText2.margin(topMargin = subtextMargin)
                }
            } else {
                tvSubText2.gone()
                tvSubText?.visible()

                tvSubText?.text = entity.subtext
                if (subtextSize != null) {
                    tvSubText?.textSize = subtextSize
                }
                if (subtextColor != null) {
                    tvSubText?.setTextColor(subtextColor)
                }
                if (subtextMargin != null){
                    tvSubText?.margin(topMargin = subtextMargin)
                }
            }
        }
        level.load(entity.levelIcon)
        level.setOnClickListener {
            // A tap jumps only when levelPicJumpTo is non-empty.
            entity.levelPicJumpTo?.takeIf { it.isNotEmpty() }?.let {
                IntentManager.schemeJump(context, it)
            }
        }

        // Null falls back to 0, which is LinearLayout.HORIZONTAL.
        contentLayout.orientation = orientation ?: 0
        // 头像
        val hasAvatar = !entity.avatar.isNullOrEmpty()
        if (hasAvatar) {
            UIUtils.visible(head, true)
            head.setData(VipHeadEntity(entity.avatar, entity.showVip, 12))
            // Anything but VERTICAL, null included, is treated as a row: this view centers
            // children vertically and the avatar gap is a right margin, else a bottom margin. With
            // avatarMargin null the gap is 8dp in pixels.
            if (orientation != LinearLayout.VERTICAL) {
                gravity = Gravity.CENTER_VERTICAL
                head.margin(rightMargin = avatarMargin ?: ConvertUtils.dp2px(8f), bottomMargin = 0)
            } else {
                head.margin(rightMargin = 0, bottomMargin = avatarMargin ?: ConvertUtils.dp2px(8f))
            }

            avatarSize?.let {
                head.widthAndHeight(it, it)
            }
        } else {
            UIUtils.visible(head, false)
        }

        titleSize?.let {
            tvName?.textSize = it
        }

        titleColor?.let {
            tvName?.setTextColor(it)
        }
        avatarSize?.let {
            head.widthAndHeight(it, it)
        }
        adviserImgWidth?.let {
            // Height keeps a 2.8 ratio, truncated: width 56 gives 56 / 2.8 = 20.
            adviser.widthAndHeight(it, (it / 2.8f).toInt())
        }
        levelImgWidth?.let {
            // Height is a third of the width, truncated: 50 gives 16.
            level.widthAndHeight(it, (it / 3f).toInt())
        }
        adviserMargin?.let {
            // One value sets the right margin of both the nickname and the adviser badge.
            tvName?.margin(rightMargin = it)
            adviser.margin(rightMargin = it)
        }
        // False leaves the current typeface, so a view bolded by an earlier setup stays bold.
        if (titleIsBold){
            tvName?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }

    }

    fun setTitleColor(titleColor:Int){
        tvName?.setTextColor(titleColor)
    }
    /**
     * Targets the first subtext view only, not the one used when useBelowSubtext is true.
     */
    fun setSubTitleColor(titleColor:Int){
        tvSubText?.setTextColor(titleColor)
    }

    /**
     * Prefers the first subtext view's text when non-empty, else returns the second's, which may
     * be empty; visibility is not consulted.
     */
    fun getSubText():CharSequence{
        val tvSubText = findViewById<TextView>(R.id.tvSubText).text
        val tvSubText2 = findViewById<TextView>(R.id.tvSubText2).text
        return tvSubText?.takeIf { it.isNotEmpty() }?:tvSubText2
    }

    /**
     * Switches position and text like setup but applies no size, color or margin overrides.
     */
    fun updateSubText(subtext:String,useBelowSubtext:Boolean?=false){
        val tvSubText = findViewById<TextView>(R.id.tvSubText)
        val tvSubText2 = findViewById<TextView>(R.id.tvSubText2)
        if (useBelowSubtext == true) {
            tvSubText2.visible()
            tvSubText.gone()

            tvSubText2.text = subtext
        } else {
            tvSubText2.gone()
            tvSubText.visible()

            tvSubText.text = subtext
        }
    }



}
