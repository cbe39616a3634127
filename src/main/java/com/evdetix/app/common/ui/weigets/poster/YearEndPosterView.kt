/*
 * Builds a 300dp-wide year-end share poster and fills it from a YearEndShareInfo. The layout is
 * inflated once at construction, and show() then fills in the avatar, nickname and QR code. The
 * headline's size and top margin depend on the info's type, and two or four stat blocks fill the
 * corners. After filling, show() hands the poster to the caller's callback, then centres it inside
 * its parent once a layout pass has run.
 */
package com.evdetix.app.common.ui.weigets.poster

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.YearEndShareInfo
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.width

class YearEndPosterView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    init {
        // Inflating into this frame lets the findViewById calls in show() find the poster's own
        // children; the width is then set to 300dp.
        inflate(context, R.layout.layout_poster_year_end, this)
        width(UIUtils.getDp(300))

    }

    fun show(info: YearEndShareInfo, onSuccess: (ViewGroup) -> Unit) {
        val avatar = findViewById<ImageView>(R.id.avatar)
        val nickName = findViewById<TextView>(R.id.tvNickName)
        val ivCode = findViewById<ImageView>(R.id.ivCode)

        val tvTitle1 = findViewById<TextView>(R.id.tvTitle1)
        val tvTitle2 = findViewById<TextView>(R.id.tvTitle2)
        val tvSubTitle = findViewById<TextView>(R.id.tvSubTitle)

        val llLeftBottom = findViewById<LinearLayout>(R.id.llLeftBottom)
        val clRightTop = findViewById<ConstraintLayout>(R.id.clRightTop)

        val tvLeftTopTitle = findViewById<TextView>(R.id.tvLeftTopTitle)
        val tvLeftTopSubTitle = findViewById<TextView>(R.id.tvLeftTopSubTitle)

        val tvLeftBottomTitle = findViewById<TextView>(R.id.tvLeftBottomTitle)
        val tvLeftBottomSubTitle = findViewById<TextView>(R.id.tvLeftBottomSubTitle)

        val tvRightBottomTitle = findViewById<TextView>(R.id.tvRightBottomTitle)
        val tvRightBottomSubTitle = findViewById<TextView>(R.id.tvRightBottomSubTitle)

        val tvRightTopTitle = findViewById<TextView>(R.id.tvRightTopTitle)
        val tvRightTopSubTitle = findViewById<TextView>(R.id.tvRightTopSubTitle)



        // A null avatar URL becomes an empty string; both placeholder and error images are the
        // default avatar, drawn with a 1dp white border.
        ImageLoaderManager.getInstance().loadHttpCircleBorder(
            info.avator ?: "",
            avatar,
            R.mipmap.public_default_avatar,
            R.mipmap.public_default_avatar,
            UIUtils.getDp(1),
            "#ffffff"
        )
        nickName?.text = info.nickname
        ImageLoaderManager.getInstance().loadUrl(info.qrcodeUrl, ivCode)


        // Each type sets the headline: "1" gives a 32dp margin at 61sp, "2" gives 51sp, and "3"
        // gives a 50dp margin at 37sp; any other value keeps the layout's defaults.
        when (info.type) {
            "1" -> {
                // The cast requires tvTitle1 to sit in a ConstraintLayout; assigning the params
                // back makes the margin change take effect.
                val params = tvTitle1.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = UIUtils.getDp(32)
                tvTitle1.layoutParams = params
                tvTitle1.textSize = 61f
                tvTitle2.textSize = 61f
            }
            "2" -> {
                val params = tvTitle1.layoutParams as ConstraintLayout.LayoutParams
                // With no subtitle the title drops to 40dp to take its space; otherwise it sits at
                // 16dp.
                if (info.subTitle.isNullOrEmpty()) {
                    params.topMargin = UIUtils.getDp(40)
                } else {
                    params.topMargin = UIUtils.getDp(16)
                }
                tvTitle1.layoutParams = params

                tvTitle1.textSize = 51f
                tvTitle2.textSize = 51f
            }
            "3" -> {
                val params = tvTitle1.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = UIUtils.getDp(50)
                tvTitle1.layoutParams = params

                tvTitle1.textSize = 37f
                tvTitle2.textSize = 37f
            }
        }

        tvTitle1.text = info.title

        tvTitle2.text = info.title1

        tvSubTitle.text = info.subTitle

        val blocks = info.blocks
        if (blocks != null) {
            // With two blocks, the left-bottom and right-top cells are hidden, so the first block
            // goes top-left and the second bottom-right.
            if (blocks.size==2){
                llLeftBottom.gone()
                clRightTop.gone()

                // The last character of the data is dropped, so "85%" shows as "85"; a null data
                // leaves the text null.
                tvLeftTopTitle.text = blocks[0].data?.substring(0,blocks[0].data?.length!!-1)
                tvLeftTopSubTitle.text = blocks[0].subtitle

                tvRightBottomTitle.text=blocks[1].data
                tvRightBottomSubTitle.text = blocks[1].subtitle
            }else if(blocks.size==4){
                tvLeftTopTitle.text = blocks[0].data?.substring(0,blocks[0].data?.length!!-1)
                tvLeftTopSubTitle.text = blocks[0].subtitle

                val data = blocks[1].data
                tvRightTopTitle.text = blocks[1].data?.substring(0,blocks[1].data?.length!!-1)
                tvRightTopSubTitle.text = blocks[1].subtitle

                tvLeftBottomTitle.text = blocks[2].data
                tvLeftBottomSubTitle.text = blocks[2].subtitle


                tvRightBottomTitle.text=blocks[3].data
                tvRightBottomSubTitle.text = blocks[3].subtitle
            }
        }



        // The callback runs before the posted centring, so the caller gets the poster before its
        // translation is set.
        onSuccess(this)

        // Center the poster inside its parent once it has been measured
        post(Runnable {
            // Posting waits for measurement; e.g. a 1080px parent and 900px poster give
            // translationX 90.
            var parent = parent as ViewGroup
            translationY = (parent.measuredHeight - measuredHeight) / 2f
            translationX = (parent.measuredWidth - measuredWidth) / 2f
        })

        // The empty click handler makes the poster consume taps instead of passing them to views
        // behind it.
        this@YearEndPosterView.click { }
    }

}
