package com.evdetix.app.mall.data.entity

/**
 * 秒杀专场信息
 */
data class SpecialOfferEntity(
    /**专场id	*/
    val id: String? = null,
    /**显示名称	 */
    val name: String? = null,
    /** 开始时间 */
    val startTime: String? = null,
    /**结束时间*/
    val endTime: String? = null,
    /**创建时间*/
    val createdAt: String? = null,
    /**
     * 是否有效0无效1生效
     */
    val valid: String? = null,
    /**列表页图片*/
    val headerPic: String? = null,
    /**背景色 */
    val backgroundColor: String? = null,
    /**详情页大图 */
    val detailPic: String? = null,
    /**虚拟商品购买说明 */
    val virtualGoodsText: String? = null,
    /**
    0：未开始
    1:进行中
    2:已结束
     */
    val status: String? = null,
    /**
    0001 未购买（未开始，秒杀失败，秒杀价 != 原价）
    0002 已购买（秒杀成功）
    0003 已售罄（已结束，秒杀失败，秒杀价 != 原价）
    0004 已购买（未开始，秒杀成功，秒杀价 == 原价）
    0005 免费体验（未开始，秒杀失败，秒杀价 == 原价）
    0006 免费体验（进行中，秒杀失败，秒杀价 == 原价）
    0007 免费体验（已售罄，秒杀失败，秒杀价 == 原价）
    0008 已购买（已结束，秒杀成功）
     */
    val statusCode: String? = null,
    /**商品*/
    val itemPage: SpecialOfferListData? = null,
    var shareUrl: String? = null,
    var shareUrlH5: String? = null,
) {
    /**
     * Every field is nullable, so a missing list or page count has to be treated as absent data.
     * Only list is a var and a MutableList, which lets holders replace it or add items in place
     * without copying the page.
     */
    data class SpecialOfferListData(val currentPage: Int? = null,var list: MutableList<SpecialOfferItemData>? = null,
                                    val totalElement: Int? = null, val totalPage: Int? = null)
    /**
     * Prices are decimal strings such as "680.00", so they must be parsed before comparing: as
     * text, "1000.00" sorts before "600.00". isBuy is the one non-null field and falls back to
     * false.
     */
    data class SpecialOfferItemData(
        /**
         * id	 专场商品关联id
        productId	 商品id
        productName	 商品名称
        productPic	 商品图片
        linePrice	 原价
        offerSalesPrice	 秒杀价
        offerVipPrice	 vip秒杀价
        vipDiscountPrice	 折扣下的vip价格
        productType	 商品类型 1 实物
        subType	 商品子类型 1 书 2 声音 3 直播课 4 录播课 5 实体课 6 线下课 7 会议 8 大咖见面 9 话费 10 城市会
        productTypeName	 商品子类型名称
        vipPrice	 权益vip价格（当前用户为vip时已经减去抵扣的金额）
        "vipPrice": "680.00",
        "offerSalesPrice": "600.00",
         */
        val id: String? = null,
        val isBuy: Boolean = false,
        val linePrice: String? = null,
        val offerSalesPrice: String? = null,
        val offerVipPrice: String? = null,
        val productId: String? = null,
        val productName: String? = null,
        val productPic: String? = null,
        /**1 实物
        2 虚拟商品*/
        val productType: String? = null,
        val subType: String? = null,
        val productTypeName: String? = null,
        /**普通用户秒杀价*/
        val salesPrice: String? = null,
        val specialOfferId: String? = null,
        val vipDiscountPrice: String? = null,
        val vipPrice: String? = null,
        val jumpTo: String? = null,  //1-门店，其他-商品详情H5
        val free: String? = null,  //用于标识是否商品免费 2-免费
    )
}
