/*
 * Builds a fixed-width share poster for an article and centres it inside its parent. show picks
 * one of three layouts from the entity's flags, fills the matching views, draws a QR code for the
 * article's jump target, and then hands the view to a callback. currentView exposes the scrollable
 * content container, and onLayout re-centres the poster by translation after each layout pass.
 */
package com.evdetix.app.common.ui.weigets.poster

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.ArticleEntity
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.utils.BitmapUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.width

class ArticlePosterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    init {
        inflate(context, R.layout.layout_poster_article, this)
        // Fixes the poster width at 300dp.
        width(UIUtils.getDp(300))
    }

    fun show(info: ArticleEntity, onSuccess: (rootView: ViewGroup) -> Unit) {
        val pic = findViewById<ImageView>(R.id.iv_article_pic)
        val groupPic = findViewById<Group>(R.id.group_show_top_pic)
        val groupNoPic = findViewById<Group>(R.id.group_no_pic)
        val clAbstract = findViewById<ConstraintLayout>(R.id.cl_abstract)
        // A shareType of "2" shows only a single prepared picture and hides both text layouts and
        // the abstract block.
        if (info.shareType == "2") {
            UIUtils.visible(groupNoPic, false)
            UIUtils.visible(groupPic, false)
            UIUtils.visible(clAbstract, false)
            UIUtils.visible(pic, true)
            Glide.with(pic.context).load(info.sharePic).into(pic)
        } else {
            // Either showPic "1" or type "5" selects the layout with a cover picture; a missing
            // cover falls back to the bundled article background as both the placeholder and the
            // error image.
            if (info.showPic == "1" || info.type == "5") {
                UIUtils.visible(groupNoPic, false)
                UIUtils.visible(pic, false)
                UIUtils.visible(groupPic, true)
                UIUtils.visible(clAbstract, true)
                val tvType = findViewById<TextView>(R.id.tv_article_type)
                val tvTitle = findViewById<TextView>(R.id.tv_article_title)
                val tvOrigin = findViewById<TextView>(R.id.tv_article_origin)
                val tvReadNum = findViewById<TextView>(R.id.tv_article_read_num)
                val topPic = findViewById<ImageView>(R.id.iv_top_pic)
                topPic.load(info.pict, R.mipmap.icon_article_bg, R.mipmap.icon_article_bg)
                tvType.text = info.typeDesc ?: ""
                tvTitle.text = info.name ?: ""
                // When articleOrigin is null, the text becomes articleOriginDesc with a leading
                // space; the other layout applies the same rule.
                val origin = info.articleOrigin ?: " ${info.articleOriginDesc}"
                tvOrigin.text = origin
                tvReadNum.text = info.peopleNum ?: ""
            } else {
                UIUtils.visible(groupPic, false)
                UIUtils.visible(pic, false)
                UIUtils.visible(clAbstract, true)
                UIUtils.visible(groupNoPic, true)
                val tvType = findViewById<TextView>(R.id.tv_no_pic_type)
                val tvTitle = findViewById<TextView>(R.id.tv_no_pic_title)
                val tvOrigin = findViewById<TextView>(R.id.tv_no_pic_origin)
                val tvReadNum = findViewById<TextView>(R.id.tv_no_pic_read_num)
                tvType.text = info.typeDesc ?: ""
                tvTitle.text = info.name ?: ""

                val origin = info.articleOrigin ?: " ${info.articleOriginDesc}"
                tvOrigin.text = origin
                tvReadNum.text = info.peopleNum ?: ""
            }
            // The abstract text is filled in both text layouts, after whichever branch ran.
            val tvAbstractContent = findViewById<TextView>(R.id.tv_abstract_content)
            tvAbstractContent.text = info.summary
        }

        val ivCode = findViewById<ImageView>(R.id.ivCode)
        ivCode.setImageBitmap(BitmapUtils.createQRCode(ivCode.context, info.jumpTo, UIUtils.getDp(50), R.mipmap.ic_launcher))
        // The callback runs right after binding, so images requested above may still be loading
        // when it receives the view.
        onSuccess(this)
        // empty handler makes the poster consume clicks
        click {

        }
    }

    fun currentView(): View {
        return findViewById<NestedScrollView>(R.id.article_rootView)
    }

    /**
     * Deferred with post so that both views have finished measuring; the offsets then centre the
     * poster, e.g. a parent 1080 wide and a poster 900 wide give translationX 90. The parent must
     * be a ViewGroup for the cast to succeed.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        post {
            val parentView = parent as ViewGroup
            translationY = (parentView.measuredHeight - measuredHeight) / 2f
            translationX = (parentView.measuredWidth - measuredWidth) / 2f
        }
    }
}
