package com.evdetix.app.common.data.consts

/**
 *@Description: 【分享上报的类型】
 */
class ShareReportType {
    /**
     * Codes run 0 to 10 without gaps; each number must stay unique, or two report types become
     * indistinguishable.
     */
    companion object {
        //图书
        const val TYPE_BOOK = 0
        //商品
        const val TYPE_GOODS = 1
        //会员
        const val TYPE_MEMBER = 2
        //图书详情
        const val TYPE_BOOK_DETAIL = 3
        //专栏
        const val TYPE_ADVISE = 4
        //直播
        const val TYPE_LIVE = 5
        //测试页
        const val TYPE_TEST = 6
        //专栏详情
        const val TYPE_ADVISE_DETAIL = 7
        //砍价
        const val TYPE_DISTRIBUTE_NOTIFY = 8
        //会员专题的课程
        const val TYPE_TOPIC_PRODUCT = 9
        //文章专栏的课程
        const val TYPE_ARTICLE_PRODUCT = 10
    }
}
