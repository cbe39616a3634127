/*
 * Declares the mall data contract that view models and the dependency module depend on. Each
 * member returns a Flow of BaseResponse wrapping one entity type, so callers collect the flow to
 * get the response and then unwrap it. Both the Dagger module and the view model factory supply
 * MallRepositoryImpl for this interface.
 */
package com.evdetix.app.mall.data.repository

import com.evdetix.app.common.data.body.AddCartBody
import com.evdetix.app.common.data.entity.AddCartEntity
import com.evdetix.app.common.data.entity.AllGoodsEntity
import com.evdetix.app.common.data.entity.CartTotalPriceEntity
import com.evdetix.app.mall.data.entity.BookRankingListEntity
import com.evdetix.app.mall.data.entity.DetailInfoResp
import com.evdetix.app.mall.data.entity.GoodsTabEntity
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.data.entity.PaperBookDetailResp
import com.evdetix.app.mall.data.entity.RankingConfigEntity
import com.evdetix.app.mall.data.entity.RankingListEntity
import com.evdetix.app.mall.data.entity.RecommendResp
import com.evdetix.app.mall.data.entity.SeriesListEntity
import com.evdetix.app.mall.data.entity.SpecialOfferEntity
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_common.bean.CollectionBean
import com.evdetix.lib_network.data.BaseResponse
import kotlinx.coroutines.flow.Flow

interface MallRepository {

    /**
     * Yields CartTotalPriceEntity, the same type that getCartNum yields.
     */
    fun getCartCount(): Flow<BaseResponse<CartTotalPriceEntity>>

    /**
     * Takes a non-null templateId, while MallTemplateOptions accepts a nullable one.
     */
    fun getMallTemplate(templateId: String): Flow<BaseResponse<MallTemplateEntity>>
    fun getGoodsCategory(type: String?): Flow<BaseResponse<GoodsTabEntity>>

    /**
     * Page and size are Strings here, unlike the Int page of getSearchResult; size defaults to
     * "10" and orderBy to null. Kotlin does not let overrides restate these defaults, so
     * implementations inherit them and callers through this interface may omit both.
     */
    fun getSerialListCategory(
        categoryId: String,//id
        productType: String,
        pageSource: String,
        page: String,//页码
        size: String = "10",//每页数量
        orderBy: Int? = null,
    ): Flow<BaseResponse<AllGoodsEntity>>

    /**
     * Only defaultQuery may be null; the other three arguments are required, in the same order
     * that SearchResultOptions forwards them.
     */
    fun getSearchResult(
        query: String,
        type: String,
        page: Int,//页码
        defaultQuery: String?,
    ): Flow<BaseResponse<AllGoodsEntity>>


    /**
     * Has the same parameter list and PaperBookDetailResp result as serialDetailExtend, so both
     * take the same serialId, recordJson and fromUserId.
     */
    fun getPaperBookDetail(
        serialId: String,
        recordJson: String,
        fromUserId: String,
    ): Flow<BaseResponse<PaperBookDetailResp>>

    fun getRecommendList(pageType: String, kid: String): Flow<BaseResponse<BookRespWrap<RecommendResp>>>

    fun serialDetailExtend(
        serialId: String,
        recordJson: String,
        fromUserId: String,
    ): Flow<BaseResponse<PaperBookDetailResp>>

    /**
     * 系列列表
     */
    fun getSeriesList(productId: String): Flow<BaseResponse<SeriesListEntity>>

    /**
     * 特色专区
     */
    fun getSpecialOffer(specialOfferId: String, page: Int): Flow<BaseResponse<SpecialOfferEntity>>

    /**
     * 收藏/取消收藏
     */
    fun collection(collectionBean: CollectionBean): Flow<BaseResponse<Any>>

    /**
     * 查看购物车数量
     */
    fun getCartNum(): Flow<BaseResponse<CartTotalPriceEntity>>

    /**
     * 加入购物车
     */
    fun addToCart(body: AddCartBody): Flow<BaseResponse<AddCartEntity>>

    /**
     * 详情页
     */
    fun getSerialDetailInfo(serialId: String): Flow<BaseResponse<DetailInfoResp>>

    /**
     * 书籍排行榜
     */
    fun getBookRankingList(): Flow<BaseResponse<BookRankingListEntity>>

    /**
     * 排行榜配置
     */
    fun getRankingConfig(): Flow<BaseResponse<RankingConfigEntity>>

    /**
     * 产品排行榜
     */
    fun getRankingList(productType: Int, page: Int): Flow<BaseResponse<RankingListEntity>>

    //限量商品校验
    fun giftCheckLimit(productId: String): Flow<BaseResponse<Any>>

}
