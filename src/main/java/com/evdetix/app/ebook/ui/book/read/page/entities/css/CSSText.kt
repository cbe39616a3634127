package com.evdetix.app.ebook.ui.book.read.page.entities.css

import java.io.Serializable

/**
 * 关于CSS样式的信息，比如加粗还是不加粗
 */
data class CSSText(
    var isBold: Boolean = false,//是否是加粗
    var isItalic: Boolean = false,//是否是斜体
    var fontSize: Float = 1.0f,//字体的大小
    var fontFamily: String = "",//字体
    var fontColor: String = "",
    var fontColorForInt: Int = 0,
    var isSub: Boolean = false, //标识是是否是下标
    var isUnCommonChar: Boolean = false, //是否不能用system_default字体展示的字符
    var isTitle: Boolean = false, //当前节点是否是标题
    var titleLevel: Int = 0,//标题的级数
    var imageSize: ImageSize? = null//图片的高宽，单位
) : Serializable {

}
