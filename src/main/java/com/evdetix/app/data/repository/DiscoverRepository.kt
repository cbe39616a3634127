/*
 * Declares the data-layer contract for the discover screens. It has the same 23 operation names as
 * DiscoverService, and each returns a Flow of the same BaseResponse type that the matching service
 * method returns. Callers collect these Flows instead of calling suspend functions.
 * RepositoryModule supplies DiscoverRepositoryImpl as the single implementation that gets
 * injected.
 */
package com.evdetix.app.data.repository

import com.evdetix.app.bean.ExclusiveBean
import com.evdetix.app.bean.GoodCourseBean
import com.evdetix.app.bean.HeavyBean
import com.evdetix.app.bean.HeavyGoodsBean
import com.evdetix.app.bean.HomeResp
import com.evdetix.app.bean.RequestRecommendBean
import com.evdetix.app.bean.SpecialBean
import com.evdetix.app.bean.TreasureBean
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.app.live.bean.LiveDetailsBean
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseResponse

import kotlinx.coroutines.flow.Flow

/**
 * The paged list methods take only page, so the page size is not chosen here, while getSpecialList
 * takes size explicitly. Change calls accept a nullable id, so a first request can be made without
 * one.
 */
interface DiscoverRepository {
    /**
     * 发现->推荐
     */
    fun getDiscoverRecommend(): Flow<BaseResponse<DiscoverTemplateEntity>>
    /**
     * Matches DiscoverService.getDiscoverRecommend2, the recommend/bottom request, and returns the
     * same DiscoverTemplateEntity type as getDiscoverRecommend.
     */
    fun getDiscoverRecommend2(): Flow<BaseResponse<DiscoverTemplateEntity>>

    /**
     * 发现->推荐
     * 换一组
     */
    fun getDiscoverRecommendChange(tid: String?, type: String)
            : Flow<BaseResponse<DiscoverTemplateEntity.Content>>

    /**
     * 发现->直播、预课
     */
    fun getOnlineList(productType: String)
            : Flow<BaseResponse<DiscoverTemplateEntity.Product>>

    /**
     * 首页->精选
     */
    fun getHomeList(page: Int)
            : Flow<BaseResponse<ListRespWarp<HomeResp>>>

    /**
     * 发现课堂模板->首页
     */
    fun getClassroom(): Flow<BaseResponse<DiscoverTemplateEntity>>

    /**
     * 发现课堂模板->换一换
     */
    fun getClassroomChange(id: String?): Flow<BaseResponse<DiscoverTemplateEntity.Content>>

    /**
     * 发现->课堂->新数据
     */
    fun getClassroomRecommend(bean: RequestRecommendBean)
            : Flow<BaseResponse<DiscoverTemplateEntity>>

    /**
     * 发现->书店->首页
     */
    fun getBookShop(): Flow<BaseResponse<DiscoverTemplateEntity>>

    /**
     * 发现->书店->换一换
     */
    fun getBookShopChange(id: String?): Flow<BaseResponse<DiscoverTemplateEntity.Content>>

    /**
     * 发现->书店->新数据
     */
    fun getBookShopRecommend(bean: RequestRecommendBean)
            : Flow<BaseResponse<DiscoverTemplateEntity>>

    /**
     * 书店分页->金钥匙
     */
    fun getTreasureList(page: Int): Flow<BaseResponse<TreasureBean>>

    /**
     * 书店分页->订阅领读
     */
    fun getLeadReadList(): Flow<BaseResponse<List<HeavyGoodsBean>>>

    /**
     * 书店分页->定制专场
     */
    fun getExclusiveList(page: Int): Flow<BaseResponse<ExclusiveBean>>

    /**
     * 书店分页->重磅首次
     */
    fun getHeavyFirstList(page: Int): Flow<BaseResponse<HeavyBean>>

    /**
     * 书店分页->重磅新作列表
     */
    fun getHeavyNewList(page: Int): Flow<BaseResponse<HeavyBean>>

    /**
     * 发现->精品好课堂
     */
    fun getGoodCourseList(page: Int): Flow<BaseResponse<GoodCourseBean>>

    /**
     * 发现->特色专场
     */
    fun getSpecialList(page: Int, sortType: Int, size: Int): Flow<BaseResponse<ListRespWarp<SpecialBean>>>

    /***
     * 添加提醒
     */
    fun getProductReserve(
        id: String, type: String
    ): Flow<BaseResponse<DiscoverTemplateEntity.Product>>

    /***
     * 发现首页
     */
    fun getHomeShow(): Flow<BaseResponse<DiscoverTemplateEntity>>

    /**
     * 预约直播详情
     */
    fun getLiveDetails(id: String): Flow<BaseResponse<LiveDetailsBean>>


    /**
     * 预约直播接口
     */
    fun liveReservation(id: String): Flow<BaseResponse<Any>>

    //获取页面展示配置信息
    fun pageShowConfigItem(value: String): Flow<BaseResponse<String>>

}
