/*
 * Shows a user header: an avatar with an optional VIP mark, a nickname, adviser and level icons, a
 * subtitle beside or below the name, and a delete button, all inflated from one layout into this
 * vertical LinearLayout. setup() is the main entry point: it fills and styles the child views from
 * a HeadNickEntity plus optional overrides, where null leaves the layout's own value.
 * showVipAndLevel must be assigned before setup() runs, because setup() reads it once. The setters
 * for the title and subtitle colours only work after setup() has cached the text views.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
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

class HeadNickView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?=null, defStyleAttr: Int =0)
    : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Invoked when the delete view is tapped. The listener reads this field at click time, so it
     * can be assigned before or after setup().
     */
    var clickDelListener:(()->Unit)?=null
    var tvName: TextView?=null
    var tvSubText: TextView?=null
    /**
     * When false, setup() clears levelIcon and showVip on the caller's entity itself, so the same
     * entity object comes back altered.
     */
    var showVipAndLevel:Boolean = false

    init {
        View.inflate(context, R.layout.view_head_nick_view, this)
        orientation = VERTICAL
    }

    /**
     * The default orientation of 0 equals HORIZONTAL. Only VERTICAL takes the branch that puts the
     * avatar margin below the avatar.
     */
    fun setup(entity: HeadNickEntity, orientation: Int? = 0, avatarSize: Int?=null, avatarMargin:Int? = null,
              titleSize:Float? = null, titleColor:Int? = null, titleIsBold:Boolean = false,
              subtextSize:Float?= null, subtextColor:Int? = null, subtextMargin:Int? = null,
              adviserMargin:Int?=null, adviserImgWidth:Int?=null, levelImgWidth:Int? = null,
              useBelowSubtext:Boolean? =false,showDel:Boolean=false){
        if(!showVipAndLevel) {
            entity.levelIcon = null
            entity.showVip = false
        }
        val llInner = findViewById<LinearLayout>(R.id.llInner)
        val ivHead = findViewById<VipHeadView>(R.id.avatar)
        val ivAdviser = findViewById<ImageView>(R.id.ivAdviser)
        val ivLevel = findViewById<ImageView>(R.id.ivLevel)
        tvName = findViewById<TextView>(R.id.tvNickname)
        tvSubText = findViewById<TextView>(R.id.tvSubText)
        val tvSubText2 = findViewById<TextView>(R.id.tvSubText2)
        val ivDel = findViewById<TextView>(R.id.ivDel)
        //显示顾问标记
        if (entity.showAdvise){
            ivAdviser.visible()
        }else{
            ivAdviser.gone()
        }
        UIUtils.visible(ivDel, showDel)
        ivDel.setOnClickListener {
            clickDelListener?.invoke()
        }
        tvName?.text = entity.name
        //显示副标题
        if (!entity.subtext.isNullOrEmpty()){
            if(useBelowSubtext == true){//显示在下边
                tvSubText2.visible()
                tvSubText?.gone()
                tvSubText2.text = entity.subtext
                subtextSize?.let {
                    tvSubText2.textSize = it
                }
                subtextColor?.let {
                    tvSubText2.setTextColor(it)
                }
                subtextMargin?.let {
                    tvSubText2.margin(topMargin = it)
                }
            }else{
                tvSubText2.gone()
                tvSubText?.visible()
                tvSubText?.text = entity.subtext
                subtextSize?.let {
                    tvSubText?.textSize = it
                }
                subtextColor?.let {
                    tvSubText?.setTextColor(it)
                }
                subtextMargin?.let {
                    tvSubText?.margin(topMargin = it)
                }
            }
        }

        //等级图标
        ivLevel.load(entity.levelIcon)
        ivLevel.setOnClickListener {
            if (!entity.levelPicJumpTo.isNullOrEmpty()) {
                IntentManager.schemeJump(context, entity.levelPicJumpTo?:"")
            }
        }

        //排列方向，默认水平
        llInner.orientation = (orientation?:HORIZONTAL)
        if (entity.avatar.isNullOrEmpty()){
            UIUtils.visible(ivHead, false)
        }else{
            UIUtils.visible(ivHead, true)
            ivHead.setData(VipHeadEntity(entity.avatar, entity.showVip))
            if (orientation == VERTICAL) {
                ivHead.margin(rightMargin = 0, bottomMargin = avatarMargin?:ConvertUtils.dp2px(8f))
            }else{//默认HORIZONTAL
                // The gravity is set on this outer view, not on llInner, and only in the
                // horizontal case. A vertical setup() therefore keeps whatever gravity this view
                // already had.
                gravity = Gravity.CENTER_VERTICAL
                ivHead.margin(rightMargin = avatarMargin?:ConvertUtils.dp2px(8f), bottomMargin = 0)
            }
            avatarSize?.let {
                ivHead.widthAndHeight(it, it)
            }
        }

        //标题字体大小
        titleSize?.let {
            tvName?.textSize = it
        }
        titleColor?.let {
            tvName?.setTextColor(it)
        }

        // This runs even when the avatar is hidden, so the hidden avatar view is still resized.
        avatarSize?.let {
            ivHead.widthAndHeight(it, it)
        }
        adviserImgWidth?.let {
            // The adviser icon keeps a 2.8:1 ratio. For example, a width of 56 gives a height of
            // (56/2.8).toInt() = 20.
            ivAdviser.widthAndHeight(it, (it/2.8f).toInt())
        }
        levelImgWidth?.let {
            // The level icon keeps a 3:1 ratio. For example, a width of 60 gives a height of 20.
            ivLevel.widthAndHeight(it, (it/3F).toInt())
        }
        adviserMargin?.let {
            tvName?.margin(rightMargin = it)
            ivAdviser.margin(rightMargin = it)
        }
        // False does not reset the typeface, so boldness set by an earlier call stays.
        if (titleIsBold){
            tvName?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    /**
     * Does nothing until setup() has assigned tvName.
     */
    fun setTitleColor(titleColor:Int){
        tvName?.setTextColor(titleColor)
    }

    fun setSubTitleColor(titleColor:Int){
        tvSubText?.setTextColor(titleColor)
    }

    /**
     * Prefers the text of the side subtitle and falls back to the below-name subtitle only when
     * the side one is empty. A hidden view can still hold text from an earlier call.
     */
    fun getSubText(): CharSequence {
        var text = findViewById<TextView>(R.id.tvSubText).text
        val text2 = findViewById<TextView>(R.id.tvSubText2).text
        if( text.isNullOrEmpty() ) {
            text = text2
        }
        return text
    }

    /**
     * Looks up both views directly, so it works before setup(). It only switches visibility and
     * text, leaving size, colour and margin as setup() set them.
     */
    fun updateSubText(subtext: String, useBelowSubtext: Boolean? = false) {
        val tvSubText1 = findViewById<TextView>(R.id.tvSubText)
        val tvSubText2 = findViewById<TextView>(R.id.tvSubText2)
        if(useBelowSubtext == true){
            tvSubText2.visible()
            tvSubText1.gone()
            tvSubText2.text = subtext
        }else{
            tvSubText2.gone()
            tvSubText1.visible()
            tvSubText1.text = subtext
        }
    }
}
