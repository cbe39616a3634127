/*
 * Loads one special offer page by page from the repository. Successful responses are published on
 * specialOfferEntity and failure messages on errorLiveData. curPage is the only paging state: it
 * is set before each request, so isRefresh tells observers whether the latest request was for the
 * first page.
 */
package com.evdetix.app.mall.view.ui.list.specialoffer

import androidx.lifecycle.MutableLiveData
import com.evdetix.app.mall.data.entity.SpecialOfferEntity
import com.evdetix.app.mall.data.repository.MallRepository
import com.evdetix.lib_base.state.BaseViewModel
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel
import javax.inject.Inject

class SpecialOfferViewModel @Inject constructor(private val repository: MallRepository) :
    BaseViewModel() {

    companion object {
        private const val INIT_PAGE = 1
    }

    val specialOfferEntity = MutableLiveData<SpecialOfferEntity>()

    private var curPage = INIT_PAGE

    val isRefresh get() = curPage == 1

    fun getSpecialOffer(specialOfferId: String, isRefresh: Boolean = false) {
        // Example: with curPage at 3, a load-more requests page 4, and a refresh requests page 1.
        curPage = if (isRefresh) 1 else ++curPage
        launchFlowBase(
            repository.getSpecialOffer(specialOfferId, curPage),
            object : FlowCallback<SpecialOfferEntity> {
                override fun success(data: SpecialOfferEntity?, msg: String?) {
                    // A null body publishes nothing, so the fragment's observer never runs for
                    // that response.
                    data?.let {
                        specialOfferEntity.value = it
                    }
                }

                override fun error(error: ApiErrorModel) {
                    errorLiveData.value = error.message
                    // roll back the page advanced for a failed load-more
                    if (!isRefresh)
                        curPage--
                }
            }
        )
    }
}
