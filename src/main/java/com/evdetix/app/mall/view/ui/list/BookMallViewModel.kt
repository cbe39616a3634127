/*
 * Loads mall data from MallRepository through launchFlowBase and publishes each result on its own
 * LiveData for the mall screen to observe: cart count, page template, goods categories and a paged
 * goods list. Each request has a callback: success writes the data unless it is null, and error
 * either posts a fallback value or forwards the message to errorLiveData. The goods list shares
 * the curPage counter with isRefresh, so observers can read isRefresh to tell whether the latest
 * list starts over or extends the previous one.
 */
package com.evdetix.app.mall.view.ui.list

import androidx.lifecycle.MutableLiveData

import com.evdetix.app.common.data.entity.AllGoodsEntity
import com.evdetix.app.common.data.entity.CartTotalPriceEntity
import com.evdetix.app.common.data.entity.SerialCategoryType
import com.evdetix.app.mall.data.entity.GoodsTabEntity
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.data.repository.MallRepository
import com.evdetix.lib_base.ext.toIntIfNull
import com.evdetix.lib_base.state.BaseViewModel
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel

import javax.inject.Inject

import kotlinx.coroutines.Job

/**
 * 商城 ViewModel
 *
 */
class BookMallViewModel @Inject constructor(private val repository: MallRepository) :
    BaseViewModel() {
    //当前页
    private var curPage = INIT_PAGE
    /**
     * Each LiveData is created lazily on first access, so observing it and posting to it share one
     * instance.
     */
    val mGoodsCategoryLiveData by lazy { MutableLiveData<GoodsTabEntity>() }
    val mAllGoodsListLiveData by lazy { MutableLiveData<List<AllGoodsEntity.Data>>() }

    //商城模板
    val mTemplateLiveData by lazy {
        MutableLiveData<com.evdetix.app.mall.data.entity.MallTemplateEntity>()
    }

    //购物车数量
    val mCartNumLiveData by lazy { MutableLiveData<Int>() }

    /**
     * 是否是下拉刷新
     */
    val isRefresh: Boolean get() {
        // This is true right after a refresh. It is also true after a failed load-more of page 2,
        // because the error callback steps curPage back from 2 to 1.
        return curPage == INIT_PAGE
    }

    /**
     * 获取购物车商品数量
     */
    fun getCartNum() {
        launchFlowBase(
            repository.getCartNum(),
            object : FlowCallback<CartTotalPriceEntity> {
                override fun success(data: CartTotalPriceEntity?, msg: String?) {
                    // When data is null, a null count goes into toIntIfNull and its result is
                    // posted as-is.
                    mCartNumLiveData.value = data?.productCount.toIntIfNull()
                }

                override fun error(model: ApiErrorModel) {
                    // A failed request posts 0, which the fragment treats as an empty cart and
                    // hides both badges.
                    mCartNumLiveData.value = 0
                }
            }
        )
    }

    /**
     * A null response leaves the last template in place, while an error posts null.
     */
    fun getMallTemplate(templateId: String = "3") {
        launchFlowBase(
            repository.getMallTemplate(templateId),
            object : FlowCallback<MallTemplateEntity> {
                override fun success(data: MallTemplateEntity?, msg: String?) {
                    data?.run { mTemplateLiveData.value = this }
                }

                override fun error(model: ApiErrorModel) {
                    super.error(model)
                    // Posting null still notifies observers, so the fragment ends its
                    // pull-to-refresh when loading fails.
                    mTemplateLiveData.value = null
                }
            }
        )
    }

    fun getGoodsCategory(type: String? = null) {
        launchFlowBase(
            repository.getGoodsCategory(type),
            object : FlowCallback<GoodsTabEntity> {
                override fun success(data: GoodsTabEntity?, msg: String?) {
                    // Null data is ignored, so observers keep the previous categories.
                    data?.run { mGoodsCategoryLiveData.value = this }
                }

                override fun error(model: ApiErrorModel) {
                    super.error(model)
                    errorLiveData.value = model.message
                }
            }
        )
    }


    /**
     *  获取所有商品列表
     */
    fun getAllGoodsList(
        categoryId: Int = 0,
        productType: Int = 0,
        orderBy: Int = 0,
        pageSource: String = SerialCategoryType.ALL_GOODS.type,
        isRefresh: Boolean = false
    ): Job {
        // The page is advanced before the request is sent, so curPage already holds the page being
        // fetched. A refresh resets it to 1; otherwise it moves on by one, and a failed load steps
        // it back. For example, after a refresh at page 1 the next call asks for page 2.
        curPage = if (!isRefresh) curPage.plus(1) else INIT_PAGE
        // The page is captured so the error callback can tell whether a newer call has changed
        // curPage. For example, if page 3 is loading and a refresh sets curPage to 1 before page 3
        // fails, curPage stays 1.
        val requestedPage = curPage
        return launchFlowBase(
            repository.getSerialListCategory(
                categoryId.toString(),
                productType.toString(),
                pageSource,
                curPage.toString(),
                orderBy = orderBy
            ),
            object : FlowCallback<AllGoodsEntity> {
                override fun success(data: AllGoodsEntity?, msg: String?) {
                    // The list is posted only when both the response and its list are non-null. An
                    // empty list is still posted.
                    data?.run { this.list?.run { mAllGoodsListLiveData.value = this } }
                }

                override fun error(model: ApiErrorModel) {
                    super.error(model)
                    errorLiveData.value = model.message
                    // Stepped back after the error is posted, so observers still see this load
                    // as a load-more.
                    if (!isRefresh && curPage == requestedPage) curPage = requestedPage.minus(1)
                }
            }
        )
    }

    /**
     * Pages count from 1, and isRefresh compares against this value.
     */
    companion object {
        //初始页
        private const val INIT_PAGE = 1
    }

}
