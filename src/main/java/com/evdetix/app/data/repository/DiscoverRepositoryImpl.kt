package com.evdetix.app.data.repository

import com.evdetix.app.bean.ExclusiveBean
import com.evdetix.app.bean.GoodCourseBean
import com.evdetix.app.bean.HeavyBean
import com.evdetix.app.bean.RequestRecommendBean
import com.evdetix.app.data.DiscoverService
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * Each method returns the request as a suspend block; it is only sent when the block is invoked.
 */
class DiscoverRepositoryImpl {

    /**
     * The service is obtained inside the block, so each invocation of the returned block sends a
     * new request, and nothing is sent by calling this method alone. The four recommendation calls
     * set timeOut to 60.
     */
    fun getClassroomRecommend(bean: RequestRecommendBean): suspend () -> BaseResponse<DiscoverTemplateEntity> =
        { doActions(DiscoverService::class.java) { it.timeOut = 60 }.getClassroomRecommend(bean) }

    fun getDiscoverRecommend(): suspend () -> BaseResponse<DiscoverTemplateEntity> =
        { doActions(DiscoverService::class.java) { it.timeOut = 60 }.getDiscoverRecommend() }

    fun getDiscoverRecommend2(): suspend () -> BaseResponse<DiscoverTemplateEntity> =
        { doActions(DiscoverService::class.java) { it.timeOut = 60 }.getDiscoverRecommend2() }

    fun getDiscoverRecommendChange(tid: String, type: String): suspend () -> BaseResponse<DiscoverTemplateEntity.Content> =
        { doActions(DiscoverService::class.java) { it.timeOut = 60 }.getDiscoverRecommendChange(tid, type) }

    /**
     * The paged lists pass an empty configuration block, so their timeOut is not set here, unlike
     * the recommendation calls.
     */
    fun getExclusiveList(page: Int): suspend () -> BaseResponse<ExclusiveBean> =
        { doActions(DiscoverService::class.java) { }.getExclusiveList(page) }

    fun getGoodCourseList(page: Int): suspend () -> BaseResponse<GoodCourseBean> =
        { doActions(DiscoverService::class.java) { }.getGoodCourseList(page) }

    fun getHeavyFirstList(page: Int): suspend () -> BaseResponse<HeavyBean> =
        { doActions(DiscoverService::class.java) { }.getHeavyFirstList(page) }
}
