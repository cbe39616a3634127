/*
 * Describes how to draw a product image with corner marks: the main picture, a free flag, ranking
 * text and style, border, corner rounding and scale type.
 */
package com.evdetix.app.common.data.entity

import android.widget.ImageView
import com.evdetix.lib_base.ext.UIUtils

data class CornerMarkImageEntity(
        var picUrl: String? = null /*主图*/,
        var free: Boolean = false,/*是否免费*/
        var ranking: String? = null,/*排行*/
        var rankingColorResId: Int = 0, /*大模式排名字体的颜色，第二个字体的颜色*/
        var rankingStyle: RankingStyle = RankingStyle.BIG, /*排名样式*/
        var hasBorder: Boolean = true, /*是否有边框*/
        var borderColor: Int? = null, /*边框的颜色，只在有边框的时候有效*/
        var roundArray: ArrayList<Float>? = null, /*手动设定圆角*/
        var round: Int? = UIUtils.getDp(4), /*统一圆角大小*/
        var scaleType: ImageView.ScaleType? = ImageView.ScaleType.FIT_XY, /*图片的缩放模式*/
        var isShowSubscript: Boolean = true/*是否显示角标*/
) : ProductCornerMarkEntity() {
    enum class RankingStyle {
        SMAll, //小图标
        BIG,  //完整设计
        EXTERIOR //既不左上角，也不右上角
    }
}
