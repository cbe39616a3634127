package com.evdetix.app.common.data.entity

/**
 * Codes are unique, non-contiguous strings, so look entries up by type, never by ordinal.
 */
enum class AdDetailType(val type: String) {
	/**
	 * 商品详情页-标签下
	 */
	GOODS_DETAIL_1("110"),
	/**
	 * 冒泡广告
	 */
	GOODS_DETAIL_2("112"),
    /**
	 * 公告广告
	 */
	GOODS_DETAIL_ANNOUNCE("114"),
	/**
	 * 我的
	 */
	MY("120"),
	/**
	 * 购物车
	 */
	CART("130"),
    /**
	 * 搜索
	 */
	SEARCH("140"),
	/**
	 * 支付成功-商品广告
	 */
	PAY_SUCCEED_1("150"),
    /**
	 * 支付成功-个人信息广告
	 */
	PAY_SUCCEED_2("160"),
	/**
	 * 首页悬浮广告
	 */
	HOME_FLOATING("180"),
    /**
	 * 商城悬浮广告
	 */
	MALL_FLOATING("182"),
    /**
	 * 发现悬浮广告
	 */
	DISCOVER_FLOATING("184"),
    /**
	 * 我的悬浮广告
	 */
	MY_FLOATING("185")
}
