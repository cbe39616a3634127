/*
 * Shows a cover image with optional overlays, namely a free badge, a corner mark and a ranking
 * badge, all driven by one CornerMarkImageEntity passed to initData. The binding comes from
 * CustomViewDataBindingDelegate. initData first chooses how to load the image from the entity's
 * productType, border and corner fields, then sets the overlays. The ranking appears either as a
 * numbered image or as a colored text label whose size depends on the ranking style. isTagShow
 * lets a caller hide the corner mark afterwards.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.databinding.ViewCornerMarkImageBinding
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

class CornerMarkImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseCustomView<CornerMarkImageEntity>(context, attrs, defStyleAttr) {

    private val binding: ViewCornerMarkImageBinding by CustomViewDataBindingDelegate(ViewCornerMarkImageBinding::class.java)

    /**
     * The loading path is picked in this order: productType "100" wins over every other field,
     * then hasBorder, then roundArray, and otherwise a plain rounded load. For example, hasBorder
     * false with a non-null roundArray goes to the ivImg.load branch.
     */
    override fun initData(t: CornerMarkImageEntity) {
        with(binding){
            // This is set first so that branches which don't override it use the entity's scale
            // type; only the "100" branch replaces it with FIT_CENTER.
            ivImg.scaleType = t.scaleType
            if(t.productType.equals("100")){
                ivImg.scaleType = ImageView.ScaleType.FIT_CENTER
                Log.d("devlog","===========ivImg==35========"+ivImg)
                ImageLoaderManager.getInstance().loadRounded2Corner(t.picUrl, ivImg,1)
            }else{
                if(t.hasBorder){
                    // This branch requires t.round to be non-null, as does the final branch. The
                    // stroke is 1dp, and its color falls back to public_color_0xffeeeeee when
                    // borderColor is null.
                    ImageLoaderManager.getInstance().loadHttpStrokeBorder(t.picUrl,ivImg,R.mipmap.public_default_vertical_book_cover,t.round!!,1.dp,
                            ResUtils.getResColor(t.borderColor?:R.color.public_color_0xffeeeeee))
                } else if (t.roundArray != null) {
                    ivImg.load(t.picUrl, R.mipmap.public_default_vertical_book_cover, R.mipmap.public_default_vertical_book_cover, roundArray = t.roundArray?.toFloatArray())
                }else{
                    ImageLoaderManager.getInstance().loadRounded2Corner(t.picUrl, ivImg,t.round!!)
                }
            }

            ivFree.visible(t.free)

            Log.d("devlog","========CornerMarkImageView======63====t.productType==="+t.productType)
            // The corner mark always receives the entity, and it is hidden afterwards when
            // productType is "12".
            cornerMark.setData(t)

            // A null ranking leaves both ranking views exactly as they were.
            t.ranking?.apply {
                if (t.rankingStyle == CornerMarkImageEntity.RankingStyle.EXTERIOR) {
                    // Only the strings "1" through "10" map to an image. Anything else sets
                    // resource 0, which clears the image while the view is still made visible.
                    when (t.ranking) {
                        "1" -> ivRanking.setImageResource(R.mipmap.icon_ranking_1)
                        "2" -> ivRanking.setImageResource(R.mipmap.icon_ranking_2)
                        "3" -> ivRanking.setImageResource(R.mipmap.icon_ranking_3)
                        "4" -> ivRanking.setImageResource(R.mipmap.icon_ranking_4)
                        "5" -> ivRanking.setImageResource(R.mipmap.icon_ranking_5)
                        "6" -> ivRanking.setImageResource(R.mipmap.icon_ranking_6)
                        "7" -> ivRanking.setImageResource(R.mipmap.icon_ranking_7)
                        "8" -> ivRanking.setImageResource(R.mipmap.icon_ranking_8)
                        "9" -> ivRanking.setImageResource(R.mipmap.icon_ranking_9)
                        "10" -> ivRanking.setImageResource(R.mipmap.icon_ranking_10)
                        else -> ivRanking.setImageResource(0)
                    }
                    ivRanking.visible(true)
                } else {
                    with(stvRanking) {
                        text = t.ranking
                        setSolidAndClickColor(t.rankingColorResId)
                        visible(true)
                        // BIG and SMAll then replace the height.
                        val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                            leftMargin = 3.dp
                            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                            // elevation and textSize are not LayoutParams members, so they resolve
                            // to stvRanking from the enclosing with. For styles other than BIG and
                            // SMAll, return@apply only leaves this block, so lp keeps its
                            // wrap-content height and is still applied.
                            when (t.rankingStyle) {
                                CornerMarkImageEntity.RankingStyle.BIG -> {
                                    height = 20.dp
                                    elevation = 2.dp.toFloat()
                                    textSize = 14f
                                }
                                CornerMarkImageEntity.RankingStyle.SMAll -> {
                                    height = 11.dp
                                    elevation = 0.dp.toFloat()
                                    textSize = 8f
                                }
                                else -> return@apply
                            }

                        }
                        layoutParams = lp
                    }
                }
            }

            // This runs after cornerMark.setData, so it overrides whatever visibility setData gave
            // the mark.
            if(t.productType.equals("12")){
                cornerMark.setVisibility(View.GONE)
            }
        }

    }

    /**
     * 隐藏角标
     */
    fun isTagShow(){
       // Only the corner mark is hidden; the image, the free badge and the ranking stay as they
       // are.
       binding.cornerMark.setVisibility(View.GONE)
    }
}
