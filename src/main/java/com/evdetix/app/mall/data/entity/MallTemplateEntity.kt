/*
 * Models a mall page template as plain data classes. A page holds page-level settings and an
 * ordered list of Content blocks. Each block pairs a numeric type with one Data payload, and that
 * payload carries optional lists of items, images, episodes and text groups, some of which nest
 * Product entries. Every property has a default, so any field can be left out when an instance is
 * built, and absent values stay null or empty.
 */
package com.evdetix.app.mall.data.entity

import com.stx.xhb.androidx.entity.SimpleBannerInfo
import java.math.BigDecimal

/**
 * Some fields default to null and others to an empty string, so callers must handle both when
 * checking for a missing value. The var fields can be reassigned after construction.
 */
data class MallTemplateEntity(
    val content: List<Content>? = null,
    val header: String? = null, // 0-普通模板
    val search: String? = null, // 搜索文字,为空不显示
    val backgroundPic: String? = null, //背景图片url
    var openVipBar: String? = "",// vip权益条:1 展示，0 不展示
    var viewLimitCodes: String? = "",// 不能查看的才能 1:没有权限 2:VIP已过期
    var distinguishUsers: Boolean? = false,// 是否区分用户：false 首页不区分，true 首页区分
    var backgroundColor: String? = "", // 颜色
    var sharePic: String? = "",
    var shareDesc: String? = "",
    var shareUrl: String? = "",
    var shareTitle: String? = "",
    var name: String? = "",
) {
    /**
     * distinctId is mutable here, while the distinctId inside Data is read-only, so the two can
     * differ.
     */
    data class Content(
        val data: Data? = null,
        val type: Int? = null, // 0-轮播图  7-产品列表 8-产品  1-标题栏 2-图文
        val name: String? = null,
        val typeName: String? = null,
        var distinctId: String? = null
    )

    /**
     * None of the lists is required, so a block may carry any mix of them or none at all.
     */
    data class Data(
        val title: String? = null,
        val background: String? = null,
        val imgList: List<ImageList>? = null,
        val itemList: List<Item>? = null,
        val distinctId: String? = null,
        val episodeList: List<Episode>? = null,
        val textList: List<TextList>? = null,
        var showTag: String? = null, // 显示是否是会员


        )

    data class Item(
        val distinctId: String? = null,
        val jumpTo: String? = null,
        val title: String? = null,
        val productList: List<Product>? = null,
        val url: String? = null,
        val texts: List<Texts>? = null,
    )


    /**
     * price and vipPrice use BigDecimal for exact decimal amounts, while linePrice stays a raw
     * String. salesMethods defaults to "0" rather than null.
     */
    data class Product(
        val free: String? = null,
        val intro: String? = null,
        val jumpTo: String? = null,
        val linePrice: String? = null,
        val name: String? = null,// 产品名字
        val person: String? = null,// 学习人数
        val productTypeName: String? = null,// 类型名字
        val productType: String? = null,
        val subType: String? = null,// 13:电台  11:音频
        val recemmendText: String? = null,// 推荐语  文字,为空不显示
        val pic: String? = null,
        val avator: String? = null,// 讲师
        val price: BigDecimal? = null,
        val vipPrice: BigDecimal? = null,
        var salesMethods: String? = "0" //销售方式

    )


    /**
     * Subclassing SimpleBannerInfo lets these images be handed directly to the XBanner carousel as
     * its data items.
     */
    data class ImageList(
        val distinctId: String? = null,
        val jumpTo: String? = null,
        val xlength: String? = null,
        val ylength: String? = null,
        val url: String? = null,
        val title: String? = null,
        val backgroundColor: String? = null,
        val textList: List<ImageTextList>? = null
    ) : SimpleBannerInfo() {
        override fun getXBannerUrl(): Any {
            // The override must return a non-null value, so a missing url falls back to an empty
            // string.
            return url ?: ""
        }
    }


    data class Episode(
        val distinctId: String? = null,
        val jumpTo: String? = null,
        val title: String? = null,
        val productList: List<Product>? = null,
        val avatar: String? = null,// 主播
        val subType: String? = null,// 13:电台  11:音频
        val categorys: List<String>? = null,// 电台分类
        val playedNum: String? = null,// 学习次数
        val episodeTitle: String? = null,// 期数标题
        val productName: String? = null,// 产品名字
        val texts: List<Texts>? = null,// 普通图文

    )

    data class TextList(
        val distinctId: String? = null,
        val jumpTo: String? = null,
        val title: String? = null,
        val texts: List<Texts>? = null,
    )

    /**
     * positionType is a String here but an Int in ImageTextList, so the two cannot be compared
     * without conversion.
     */
    data class Texts(
        val content: String? = null,
        val jumpTo: String? = null,
        val positionType: String? = null,
    )

    data class ImageTextList(
        val content: String? = null,
        val jumpTo: String? = null,
        val positionType: Int? = null,// 1左上  2.左中  3.左下  4.右上 5.右中 6.右下
    )
}
