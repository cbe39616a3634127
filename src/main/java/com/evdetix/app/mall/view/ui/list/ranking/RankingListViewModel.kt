/*
 * Backs the ranking list screen. Each load method runs a repository flow through launchFlowBase
 * and puts a non-null result into its own LiveData, and any failure's message goes to the shared
 * errorLiveData. Only the ranking list is paged: curPage advances before each request and rolls
 * back when a load-more request fails, and isRefresh reports whether the current page is the
 * first.
 */
package com.evdetix.app.mall.view.ui.list.ranking

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.mall.data.entity.BookRankingListEntity
import com.evdetix.app.mall.data.entity.RankingConfigEntity
import com.evdetix.app.mall.data.entity.RankingListEntity
import com.evdetix.app.mall.data.repository.MallRepository
import com.evdetix.lib_base.state.BaseViewModel
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel
import javax.inject.Inject

class RankingListViewModel @Inject constructor(private val repository: MallRepository) : BaseViewModel() {

    val rankingConfigEntity = MutableLiveData<RankingConfigEntity>()

    val rankingListEntity = MutableLiveData<RankingListEntity>()

    val bookRankingListEntity = MutableLiveData<BookRankingListEntity>()


    /**
     * 榜单配置接口
     */
    fun getRankingConfig(){
        launchFlowBase(repository.getRankingConfig(),object : FlowCallback<RankingConfigEntity>{
            override fun success(obj: RankingConfigEntity?, msg: String?) {
                // A null body leaves the previous value in place, so observers get no update.
                obj?.let {
                    rankingConfigEntity.value = it
                }
            }

            override fun error(errorModel: ApiErrorModel) {
                errorLiveData.value = errorModel.message
            }
        },false)
    }

    /**
     * 获取榜单列表接口
     * @param productType 产品类型
     */
    fun getRankingList(productType: Int,isRefresh:Boolean = false){
        // A refresh restarts at page 1. Otherwise the page advances by one before the request, so
        // with curPage at 3 the request asks for page 4.
        curPage = if(isRefresh) INIT_PAGE else curPage.plus(INIT_PAGE)
        launchFlowBase(repository.getRankingList(productType,curPage),object : FlowCallback<RankingListEntity>{
            override fun success(obj: RankingListEntity?, msg: String?) {
                obj?.let {
                    rankingListEntity.value = it
                }
            }

            override fun error(errorModel: ApiErrorModel) {
                errorLiveData.value = errorModel.message
                // This undoes the advance of a failed load-more, so the next attempt asks for the
                // same page again: 4 drops back to 3. A refresh needs no rollback because it is
                // already at page 1.
                if(!isRefresh){
                    curPage--
                }
            }
        },false)
    }

    fun getBookRankingList(){
        launchFlowBase(repository.getBookRankingList(),object : FlowCallback<BookRankingListEntity>{
            override fun success(obj: BookRankingListEntity?, msg: String?) {
                obj?.let {
                    bookRankingListEntity.value = it
                }
            }

            override fun error(errorModel: ApiErrorModel) {
                errorLiveData.value = errorModel.message
            }
        },false)
    }

    companion object {
        private const val INIT_PAGE = 1
    }
    private var curPage = 1

    /**
     * This is true only while curPage is 1, which happens after a refresh or after a failed
     * load-more that rolled back to page 1.
     */
    val isRefresh: Boolean
        get() = curPage == INIT_PAGE
}
