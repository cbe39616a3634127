package com.evdetix.app.mall.view.ui.search

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.common.data.entity.AllGoodsEntity
import com.evdetix.app.mall.data.repository.MallRepository
import com.evdetix.lib_base.state.BaseViewModel
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel
import javax.inject.Inject

class SearchViewModel @Inject constructor(private val repository: MallRepository) : BaseViewModel() {

    val mGoodsLiveData = MutableLiveData<List<AllGoodsEntity.Data>>()
    val mErrorLiveData = MutableLiveData<String>()
    private var page: Int = 1
    val isRefresh get() = page == 1

    fun searchResult(keyword: String, type: String, defQuery: String?, isRefresh: Boolean = false) {
        // A refresh restarts at page 1; otherwise the page grows before the request, e.g. 1 then
        // 2. A failed load-more steps it back, so the next one asks for the same page.
        page = if (isRefresh) 1 else page + 1
        launchFlowBase(repository.getSearchResult(keyword, type, page, defQuery), object : FlowCallback<AllGoodsEntity> {
            override fun success(obj: AllGoodsEntity?, msg: String?) {
                // A null list is delivered as an empty page.
                mGoodsLiveData.value = obj?.list ?: emptyList()
            }

            override fun error(errorModel: ApiErrorModel) {
                mErrorLiveData.value = errorModel.message
                // Stepped back after the observers, which read isRefresh for this request.
                if (!isRefresh) page--
            }
        }, false)
    }
}
