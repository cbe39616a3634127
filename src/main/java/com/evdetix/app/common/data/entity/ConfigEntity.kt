/*
 * Holds app-wide configuration values such as search adverts, bottom navigation types, customer
 * service targets, tips and feature switches. Every var has a private setter, so code outside this
 * class can only read them. Each starts as null until assigned. The nested SearchAdvertEntity,
 * ProductTypeListEntity and XiaoLuEntity group related fields and keep public setters.
 */
package com.evdetix.app.common.data.entity

class ConfigEntity {
    /**
     * Declared val and initialised to 0, so Kotlin code cannot reassign it after construction.
     */
    val boughtNew: Int = 0

    //产品列表中，搜索栏下方，的广告，包括图片、跳转地址
    var paperBookSearchAdvert: SearchAdvertEntity? = null
        private set
    //客服跳转
    var customerServiceJumpTo: String? = null
        private set
    //底部导航
    var productTypeList: MutableList<ProductTypeListEntity>? = null
        private set
    //搜索栏灰色提示词
    var searchWord: String? = null
        private set
    //功能描述: 转化电子书“查看悬浮已购”，在个人中心，和资料中心，分别可以点击。
    var sourcePageMap: MutableMap<String, String>? = null
        private set
    //vip默认头像
    var defaultAvatar: String? = null
        private set
    //默认听书大师数据
    var defaultWords: String? = null
        private set
    //包邮提醒
    var likelyText: String? = null
        private set
    //开通vip提醒
    var openVipTip: String? = null
        private set
    //订单下单预览提示
    var orderPreviewTips: String? = null
        private set
    //订单详情提示
    var orderDetailTips: String? = null
        private set
    //每日精读提醒
    var intensiveTip: String? = null
        private set
    //小鹿提示
    var icons: XiaoLuEntity? = null
        private set
    //用户分成三阶段
    var userDistributorInStage: String? = null
        private set
    //获取最新版APP版本及升级信息
    var version: String? = null
        private set
    //获取微信客服key
    var wxappCustomerServiceKey: String? = null
        private set
    //获取微信客服URL
    var wxappCustomerServiceUrl: String? = null
        private set
    //赠送星币说明-登陆
    var registerGiftLogin: String? = null
        private set
    //赠送星币说明-我的
    var registerGiftMy: String? = null
        private set
    // 读书会员中心开关 1：开，0：关
    var bookClubUserCenterOnOff: String? = null
        private set

    class SearchAdvertEntity {
        var jumpTo: String? = null
        var img: String? = null
    }

    class ProductTypeListEntity {
        var bizType: String? = null
        var bizName: String? = null
    }

    class XiaoLuEntity {
        var xiaolu: TabDescriptionEntity? = null
    }
}
