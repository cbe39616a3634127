/*
 * Exposes the discover page's network calls as Flows of BaseResponse, with one override for each
 * DiscoverRepository method. Each method hands startFlow a suspend block. That block either calls
 * a DiscoverService obtained from doActions or calls a function declared at the package level.
 * Some requests configure doActions with a timeOut of 60, and others keep its defaults. The
 * factory functions at the end build such blocks so an override only passes them on, and the class
 * declares no fields of its own.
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
import com.evdetix.app.data.DiscoverService
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.app.live.bean.LiveDetailsBean
import com.evdetix.lib_base.ext.startFlow
import com.evdetix.lib_common.bean.ListRespWarp
import com.evdetix.lib_network.data.BaseRepository
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

import kotlinx.coroutines.flow.Flow

/**
 * 发现页仓库实现类
 */
class DiscoverRepositoryImpl: BaseRepository(),DiscoverRepository {

    override fun getHomeShow(): Flow<BaseResponse<DiscoverTemplateEntity>> {
        return startFlow {  homeShow()}
    }

    /**
     * discoverRecommendBlock() only builds the lambda here, so the request is sent when startFlow
     * invokes the lambda, not at this call.
     */
    override fun getDiscoverRecommend(): Flow<BaseResponse<DiscoverTemplateEntity>> {
        return startFlow(discoverRecommendBlock())
    }

    override fun getDiscoverRecommend2(): Flow<BaseResponse<DiscoverTemplateEntity>> {
        return startFlow(discoverRecommend2Block())
    }

    /**
     * tid may be null and is forwarded unchanged with type to the service's change request.
     */
    override fun getDiscoverRecommendChange(tid: String?, type: String): Flow<BaseResponse<DiscoverTemplateEntity.Content>> {
        return startFlow(discoverRecommendChangeBlock(tid, type))
    }

    override fun getBookShop(): Flow<BaseResponse<DiscoverTemplateEntity>> {
        return  startFlow {
            doActions(DiscoverService::class.java).getBookShop()
        }
    }

    /**
     * The recommendation request raises timeOut to 60L in the doActions configuration block, while
     * getBookShop above calls doActions without a configuration block.
     */
    override fun getBookShopRecommend(bean: RequestRecommendBean): Flow<BaseResponse<DiscoverTemplateEntity>> {
        return  startFlow {
            doActions(DiscoverService::class.java){
                timeOut = 60L
            }.getBookShopRecommend(bean)
        }
    }

    override fun getClassroom(): Flow<BaseResponse<DiscoverTemplateEntity>> {
        return  startFlow {
            doActions(DiscoverService::class.java).getClassroom()
        }
    }

    /**
     * liveDetails resolves to the package-level function without qualification, because this class
     * has no member of that name.
     */
    override fun getLiveDetails(id: String): Flow<BaseResponse<LiveDetailsBean>> {
        return  startFlow {
            liveDetails(id)
        }
    }

    override fun getClassroomRecommend(bean: RequestRecommendBean): Flow<BaseResponse<DiscoverTemplateEntity>> {
        return startFlow {
            doActions(DiscoverService::class.java){
                timeOut = 60L
            }.getClassroomRecommend(bean)
        }
    }

    override fun getOnlineList(productType: String): Flow<BaseResponse<DiscoverTemplateEntity.Product>> {
        return startFlow { onlineList(productType) }
    }

    override fun getBookShopChange(id: String?): Flow<BaseResponse<DiscoverTemplateEntity.Content>> {
        return  startFlow {
            doActions(DiscoverService::class.java){
                timeOut = 60L
            }.getBookShopChange(id)
        }
    }

    override fun getClassroomChange(id: String?): Flow<BaseResponse<DiscoverTemplateEntity.Content>> {
        return  startFlow {
            doActions(DiscoverService::class.java){
                timeOut = 60L
            }.getClassroomChange(id)
        }
    }

    override fun getProductReserve(id: String, type: String): Flow<BaseResponse<DiscoverTemplateEntity.Product>> {
        return  startFlow {
            productReserve(id, type)
        }
    }

    /**
     * The qualified name is required because an unqualified liveReservation(id) here would resolve
     * to this member, which returns a Flow rather than a BaseResponse. Qualifying the name selects
     * the package-level function instead.
     */
    override fun liveReservation(id: String): Flow<BaseResponse<Any>> {
        return  startFlow {
            com.evdetix.app.data.repository.liveReservation(id)
        }
    }

    /**
     * page passes straight to homeList with no range check here, so any paging rules are left to
     * the callee and the server.
     */
    override fun getHomeList(page: Int): Flow<BaseResponse<ListRespWarp<HomeResp>>> {
        return startFlow {  homeList(page)}
    }

    override fun getHeavyFirstList(page: Int): Flow<BaseResponse<HeavyBean>> {
        return startFlow(heavyFirstListBlock(page))
    }

    override fun getHeavyNewList(page: Int): Flow<BaseResponse<HeavyBean>> {
        return startFlow { heavyNewList(page) }
    }

    override fun getExclusiveList(page: Int): Flow<BaseResponse<ExclusiveBean>> {
        return startFlow(exclusiveListBlock(page))
    }

    override fun getTreasureList(page: Int): Flow<BaseResponse<TreasureBean>> {
        // The call is qualified for the same reason as liveReservation, since this member shares
        // the name getTreasureList with the package-level function.
        return startFlow {  com.evdetix.app.data.repository.getTreasureList(page)}
    }

    override fun getGoodCourseList(page: Int): Flow<BaseResponse<GoodCourseBean>> {
        return startFlow(goodCourseListBlock(page))
    }

    override fun getLeadReadList(): Flow<BaseResponse<List<HeavyGoodsBean>>> {
        return startFlow { leadReadList() }
    }

    /**
     * page, sortType and size are forwarded as given, and the result arrives wrapped in
     * ListRespWarp.
     */
    override fun getSpecialList(page: Int, sortType: Int, size: Int): Flow<BaseResponse<ListRespWarp<SpecialBean>>> {
        return startFlow {  com.evdetix.app.data.repository.getSpecialList(page, sortType, size)}
    }

    /**
     * Qualification again keeps the call from resolving to this same-named member.
     */
    override fun pageShowConfigItem(value: String): Flow<BaseResponse<String>>{
        return startFlow {  com.evdetix.app.data.repository.pageShowConfigItem(value)}
    }


    /**
     * Returns an uninvoked suspend lambda that calls getClassroomRecommend with a configured
     * timeOut. The literal 60 takes timeOut's declared type, so it matches the 60L used in the
     * overrides.
     */
    fun classroomRecommendBlock(bean: RequestRecommendBean): suspend () -> BaseResponse<DiscoverTemplateEntity> =
        { doActions(DiscoverService::class.java) { timeOut = 60 }.getClassroomRecommend(bean) }

    fun discoverRecommendBlock(): suspend () -> BaseResponse<DiscoverTemplateEntity> =
        { doActions(DiscoverService::class.java) { timeOut = 60 }.getDiscoverRecommend() }

    fun discoverRecommend2Block(): suspend () -> BaseResponse<DiscoverTemplateEntity> =
        { doActions(DiscoverService::class.java) { timeOut = 60 }.getDiscoverRecommend2() }

    /**
     * tid and type are captured by the lambda when it is built, and they are sent only when the
     * lambda runs.
     */
    fun discoverRecommendChangeBlock(tid: String?, type: String): suspend () -> BaseResponse<DiscoverTemplateEntity.Content> =
        { doActions(DiscoverService::class.java) { timeOut = 60 }.getDiscoverRecommendChange(tid, type) }

    /**
     * The empty configuration block leaves doActions at its defaults, unlike the timeOut of 60 set
     * in the recommendation blocks.
     */
    fun exclusiveListBlock(page: Int): suspend () -> BaseResponse<ExclusiveBean> =
        { doActions(DiscoverService::class.java) { }.getExclusiveList(page) }

    fun goodCourseListBlock(page: Int): suspend () -> BaseResponse<GoodCourseBean> =
        { doActions(DiscoverService::class.java) { }.getGoodCourseList(page) }

    /**
     * Like the other paged blocks, it captures page when the lambda is created, so each call of
     * the factory gives a request bound to one page.
     */
    fun heavyFirstListBlock(page: Int): suspend () -> BaseResponse<HeavyBean> =
        { doActions(DiscoverService::class.java) { }.getHeavyFirstList(page) }
}
