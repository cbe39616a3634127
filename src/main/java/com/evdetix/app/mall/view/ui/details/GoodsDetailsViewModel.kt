/*
 * Supplies the mall goods-detail screen with data: each public method runs one repository request
 * through launchFlowBase and posts the result into its own MutableLiveData for the screen to
 * observe. Product details take two chained requests. The first response is held until the extend
 * request returns, then gets that request's share info and is posted, and a failure at either step
 * goes to paperDetailErrorLiveData. Buy notice, recommendations, serial list and series list share
 * requestCount: it rises before each launch and falls in completed(), and the remaining count is
 * posted. Cart count, collect, gift stock check and add-to-cart post only from success.
 */
package com.evdetix.app.mall.view.ui.details

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.common.data.body.AddCartBody
import com.evdetix.app.common.data.entity.AddCartEntity
import com.evdetix.app.common.data.entity.AllGoodsEntity
import com.evdetix.app.common.data.entity.CartTotalPriceEntity
import com.evdetix.app.common.data.entity.SerialCategoryType
import com.evdetix.app.mall.data.entity.DetailInfoResp
import com.evdetix.app.mall.data.entity.PaperBookDetailResp
import com.evdetix.app.mall.data.entity.RecommendResp
import com.evdetix.app.mall.data.entity.SeriesListEntity
import com.evdetix.app.mall.data.repository.MallRepository
import com.evdetix.lib_base.state.BaseViewModel
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_common.bean.CollectionBean
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel
import javax.inject.Inject

class GoodsDetailsViewModel @Inject constructor(private val repository: MallRepository) : BaseViewModel() {
    val mPaperDetailLiveData = MutableLiveData<PaperBookDetailResp>()//商品详情请求返回数据
    val mBuyNoticeLiveData = MutableLiveData<DetailInfoResp>()//购买须知请求返回数据
    val mRecommendLiveData = MutableLiveData<BookRespWrap<RecommendResp>>()//内容推荐返回数据
    val mSerialListLiveData = MutableLiveData<AllGoodsEntity>()//系列列表数据
    val mSeriesListLiveData = MutableLiveData<SeriesListEntity>()//系列切换
    val mCollectionLiveData = MutableLiveData<String>()//收藏
    val mGiftCheckLimit=MutableLiveData<String>()//赠品校验库存
    val mCartCountLiveData=MutableLiveData<CartTotalPriceEntity>()
    val mAddToCartLiveData=MutableLiveData<AddCartEntity>()
    /**
     * Receives requestCount after each tracked request completes. For example, starting all four
     * tracked requests raises the count to 4, and their completions then post 3, 2, 1 and 0, where
     * 0 means none is still pending.
     */
    val mCompleteLiveData = MutableLiveData<Int>()

    /**
     * Only the four tracked requests change this. Each increment is undone only when that
     * request's completed() runs. It is a public var, so outside writes shift every later posted
     * value.
     */
    var requestCount = 0   //计数

    val paperDetailErrorLiveData = MutableLiveData<ApiErrorModel>()//商品详情请求失败数据

    /**
     *  商品详情请求
     */
    fun getPaperBookDetails(serialId: String, recordJson: String, fromUserId: String) {
        launchFlowBase(
                repository.getPaperBookDetail(serialId, recordJson, fromUserId),
                object : FlowCallback<PaperBookDetailResp> {
                    override fun success(value: PaperBookDetailResp?, msg: String?) {
                        // The ids and the first response are passed on so the second request can
                        // merge into the first. mPaperDetailLiveData is therefore not set until
                        // both requests succeed.
                        serialDetailExtend(serialId, recordJson, fromUserId, value)
                    }

                    override fun error(errorModel: ApiErrorModel) {
                        paperDetailErrorLiveData.value = errorModel
                    }

                })
    }

    /**
     * Second step of the detail load. value is the first response, and it is what gets published.
     * If value is null, null is posted even when this request succeeds.
     */
    fun serialDetailExtend(serialId: String, recordJson: String, fromUserId: String, value: PaperBookDetailResp?) {
        launchFlowBase(repository.serialDetailExtend(serialId, recordJson, fromUserId), object : FlowCallback<PaperBookDetailResp> {
            override fun success(obj: PaperBookDetailResp?, msg: String?) {
                // Only productShareInfo is taken from the extend response and all its other fields
                // are dropped. A null obj sets the share info to null.
                value?.productShareInfo= obj?.productShareInfo


                mPaperDetailLiveData.value = value

            }

            override fun error(errorModel: ApiErrorModel) {
                // A failure here discards the detail already fetched. It is reported on the same
                // LiveData as a first-step failure, so observers cannot tell which step failed.
                paperDetailErrorLiveData.value = errorModel

            }

        })
    }

    /**
     *  购买须知请求
     */
    fun getBuyNotice(serialId: String) {
        // The count is raised before launching, so it already includes this request while it is in
        // flight.
        requestCount++
        launchFlowBase(repository.getSerialDetailInfo(serialId),
                object : FlowCallback<DetailInfoResp> {
                    override fun success(value: DetailInfoResp?, msg: String?) {
                        mBuyNoticeLiveData.value = value

                    }

                    override fun completed() {
                        requestCount--
                        mCompleteLiveData.value = requestCount
                    }

                    override fun error(errorModel: ApiErrorModel) {

                    }

                })
    }

    /**
     *  内容推荐请求
     */
    fun getRecommendList(serialId: String) {
        requestCount++
        launchFlowBase(repository.getRecommendList("101", serialId),
                object : FlowCallback<BookRespWrap<RecommendResp>> {
                    override fun success(value: BookRespWrap<RecommendResp>?, msg: String?) {
                        mRecommendLiveData.value = value
                    }

                    override fun completed() {
                        requestCount--
                        mCompleteLiveData.value = requestCount
                    }

                    override fun error(errorModel: ApiErrorModel) {

                    }

                })
    }

    /**
     * 系列列表数据请求
     */
    fun getSerialList(categoryId: String, productType: String) {
        requestCount++
        launchFlowBase(
                repository.getSerialListCategory(
                        categoryId, productType,
                        SerialCategoryType.DETAIL_LOOK.type, "1", "20"),
                object : FlowCallback<AllGoodsEntity> {
                    override fun success(value: AllGoodsEntity?, msg: String?) {
                        mSerialListLiveData.value = value
                    }

                    override fun completed() {
                        requestCount--
                        mCompleteLiveData.value = requestCount
                    }

                    override fun error(errorModel: ApiErrorModel) {

                    }

                })
    }

    /**
     * Tracked in requestCount like the three requests above. Its result feeds mSeriesListLiveData.
     */
    fun getSeriesList(productId: String) {
        requestCount++
        launchFlowBase(repository.getSeriesList(productId),
                object : FlowCallback<SeriesListEntity> {
                    override fun success(value: SeriesListEntity?, msg: String?) {
                        mSeriesListLiveData.value = value
                    }

                    override fun completed() {
                        requestCount--
                        mCompleteLiveData.value = requestCount
                    }

                })
    }
    /**
     * Not counted in requestCount, so it never changes mCompleteLiveData.
     */
    fun getCartNum() {
        launchFlowBase(repository.getCartCount(), object :FlowCallback<CartTotalPriceEntity>{
            override fun success(obj: CartTotalPriceEntity?, msg: String?) {
               mCartCountLiveData.value=obj
            }

            override fun error(errorModel: ApiErrorModel) {

            }

        })
    }
    /**
     * 收藏
     */
    fun collect(collectionBean: CollectionBean) {
        launchFlowBase(repository.collection(collectionBean), object : FlowCallback<Any> {

            override fun success(obj: Any?, msg: String?) {
                // Falls back to a fixed message when the body is null, so observers always get a
                // non-null string.
                mCollectionLiveData.value= obj?.toString() ?: "操作成功"

            }

        })
    }
    /**
     * 自定义赠品校验库存
     */
    fun giftCheckLimit(productId:String) {
        launchFlowBase(repository.giftCheckLimit(productId), object : FlowCallback<Any> {

            override fun success(obj: Any?, msg: String?) {
                // The response body is ignored and "1" serves only as a success signal. LiveData
                // setValue notifies active observers even when the value is unchanged, so each
                // success is delivered again.
                mGiftCheckLimit.value="1"

            }

        })
    }
    /**
     * 加入购物车
     */
    fun addToCart(body: AddCartBody) {
        launchFlowBase(repository.addToCart(body), object : FlowCallback<AddCartEntity> {
            override fun success(obj: AddCartEntity?, msg: String?) {
                // The entity is posted as received, so observers may get null.
                mAddToCartLiveData.value= obj
            }

        })
    }
}
