/*
 * Implements MallRepository by turning each mall, ranking, detail, collection and cart query into
 * a Flow of BaseResponse for the caller. There are two paths. The template, category and search
 * queries pack their arguments into an options object and hand it to the inherited doHttpDeal.
 * Every other method wraps one service call in startFlow: doActions is given a service interface's
 * Class, and the matching method of the object it returns is called with the arguments as given.
 * Mall queries go through MallService and cart queries through CommonService, and the only field
 * is a MallService Class reference.
 */
package com.evdetix.app.mall.data.repository

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.body.AddCartBody
import com.evdetix.app.common.data.entity.AddCartEntity
import com.evdetix.app.common.data.entity.AllGoodsEntity
import com.evdetix.app.common.data.entity.CartTotalPriceEntity
import com.evdetix.app.mall.data.MallService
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
import com.evdetix.app.mall.data.options.GoodsCategoryOptions
import com.evdetix.app.mall.data.options.MallTemplateOptions
import com.evdetix.app.mall.data.options.SearchResultOptions
import com.evdetix.lib_base.ext.startFlow
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_common.bean.CollectionBean
import com.evdetix.lib_network.data.BaseRepository
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

import kotlinx.coroutines.flow.Flow

class MallRepositoryImpl : BaseRepository(), MallRepository {
    /**
     * templateId travels only inside MallTemplateOptions, so how it is placed in the request is
     * decided by that options type and doHttpDeal.
     */
    override fun getMallTemplate(templateId: String): Flow<BaseResponse<MallTemplateEntity>> =
        doHttpDeal(MallTemplateOptions(templateId))

    /**
     * type may be null and is passed to GoodsCategoryOptions as is, so any handling of a missing
     * type lies there.
     */
    override fun getGoodsCategory(type: String?): Flow<BaseResponse<GoodsTabEntity>> =
        doHttpDeal(GoodsCategoryOptions(type))

    /**
     * defaultQuery is the only nullable argument, and all four values go into SearchResultOptions
     * in the order query, type, page, defaultQuery.
     */
    override fun getSearchResult(
        query: String,
        type: String,
        page: Int,
        defaultQuery: String?
    ): Flow<BaseResponse<AllGoodsEntity>> =
        doHttpDeal(SearchResultOptions(query, type, page, defaultQuery))

    override fun getRankingConfig(): Flow<BaseResponse<RankingConfigEntity>> {
        return startFlow {
            doActions(MallService::class.java).getRankingConfig()
        }
    }

    /**
     * productType and page are forwarded in this order, and page numbering is whatever the
     * service's getRankingList expects.
     */
    override fun getRankingList(productType: Int, page: Int): Flow<BaseResponse<RankingListEntity>> {
        return startFlow {
            doActions(MallService::class.java).getRankingList(productType,page)
        }
    }

    override fun getBookRankingList(): Flow<BaseResponse<BookRankingListEntity>> {
        return startFlow {
            doActions(MallService::class.java).getBookRankingList()
        }
    }

    override fun getSpecialOffer(
        specialOfferId: String,
        page: Int
    ): Flow<BaseResponse<SpecialOfferEntity>> {
        return startFlow {
            doActions(MallService::class.java).getSpecialOffer(specialOfferId, page)
        }
    }

    /**
     * This holds the same Class object as the MallService::class.java written out in the methods
     * above, and the methods below use this field instead.
     */
    private val goodServiceClazz = MallService::class.java

    /**
     * recordJson is a String, so callers serialize the record before calling, and fromUserId is
     * forwarded unchanged.
     */
    override fun getPaperBookDetail(
        serialId: String,
        recordJson: String,
        fromUserId: String
    ): Flow<BaseResponse<PaperBookDetailResp>> {
        return startFlow {
            doActions(goodServiceClazz).getPaperBookDetail(
                serialId,
                recordJson,
                fromUserId
            )
        }
    }

    /**
     * This takes the same three arguments and gives the same PaperBookDetailResp type as
     * getPaperBookDetail, but it is routed to the service's serialDetailExtend method.
     */
    override fun serialDetailExtend(
        serialId: String,
        recordJson: String,
        fromUserId: String
    ): Flow<BaseResponse<PaperBookDetailResp>> {
        return startFlow {
            doActions(goodServiceClazz).serialDetailExtend(
                serialId,
                recordJson,
                fromUserId
            )
        }
    }

    /**
     * The payload is typed Any, so callers can rely only on the BaseResponse wrapper.
     */
    override fun giftCheckLimit(productId: String): Flow<BaseResponse<Any>> {
        return startFlow {
            doActions(goodServiceClazz).giftCheckLimit(productId)
        }
    }

    override fun getSerialDetailInfo(serialId: String): Flow<BaseResponse<DetailInfoResp>> {
        return startFlow {
            doActions(goodServiceClazz).getSerialDetailInfo(serialId)
        }
    }

    /**
     * page and size are Strings here, while the ranking and special-offer queries take an Int
     * page, and orderBy may be null and is forwarded as is.
     */
    override fun getSerialListCategory(
        categoryId: String,
        productType: String,
        pageSource: String,
        page: String,
        size: String,
        orderBy: Int?
    ): Flow<BaseResponse<AllGoodsEntity>> {
        return startFlow {
            doActions(goodServiceClazz).getSerialListCategory(
                categoryId,
                productType,
                pageSource,
                page,
                size,
                orderBy
            )
        }
    }

    /**
     * The payload is wrapped twice: BaseResponse around BookRespWrap around RecommendResp.
     */
    override fun getRecommendList(pageType: String, kid: String): Flow<BaseResponse<BookRespWrap<RecommendResp>>> {
        return startFlow {
            doActions(goodServiceClazz).getRecommendList(pageType, kid)
        }
    }

    override fun getSeriesList(productId: String): Flow<BaseResponse<SeriesListEntity>> {
        return startFlow {
            doActions(goodServiceClazz).getSeriesList(productId)
        }
    }

    /**
     * The payload is also typed Any, and the CollectionBean goes to the service as given.
     */
    override fun collection(collectionBean: CollectionBean): Flow<BaseResponse<Any>> {
        return startFlow {
            doActions(goodServiceClazz).collection(collectionBean)
        }
    }

    /**
     * getCartNum and getCartCount both call CommonService.getTotalPrice with no arguments and give
     * the same result type, so either one yields the cart total entity.
     */
    override fun getCartNum(): Flow<BaseResponse<CartTotalPriceEntity>> {
        return startFlow {
            doActions(CommonService::class.java).getTotalPrice()
        }
    }
    override fun getCartCount(): Flow<BaseResponse<CartTotalPriceEntity>> {
        return startFlow {
            doActions(CommonService::class.java).getTotalPrice()
        }
    }

    /**
     * Adding to the cart goes through CommonService rather than MallService, like the two
     * cart-total methods above.
     */
    override fun addToCart(body: AddCartBody): Flow<BaseResponse<AddCartEntity>> {
        return startFlow {
            doActions(CommonService::class.java).addToCart(body)
        }
    }
}
