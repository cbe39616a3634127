/*
 * Loads the balance and point detail lists page by page for the tab fragment, keeping a separate
 * page counter for each. Each request sets its counter before launching, success publishes that
 * page's list to the matching LiveData, and failure posts the message to errorLiveData.
 */
package com.evdetix.mine.account.detail.view.ui

import androidx.lifecycle.MutableLiveData
import com.evdetix.lib_base.state.BaseViewModel
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel
import com.evdetix.mine.account.detail.data.entity.AccountDetailEntity
import com.evdetix.mine.repository.MineKtRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountDetailViewModel @Inject constructor(private val repository: MineKtRepository) : BaseViewModel() {

    companion object {
        private const val INIT_PAGE = 1
    }

    private var curPointPage: Int = INIT_PAGE //当前积分页码
    private var curBalancePage: Int = INIT_PAGE //当前余额页码

    val mPointDetailListLiveData = MutableLiveData<List<AccountDetailEntity.Data>>()
    val mBalanceDetailListLiveData = MutableLiveData<List<AccountDetailEntity.Data>>()

    /**
     * A result counts as a refresh exactly when its counter is 1, and the fragment checks this
     * when it handles both success and error.
     */
    fun isPointRefresh() = curPointPage == 1

    fun isBalanceRefresh() = curBalancePage == 1

    fun getPointDetailList(isRefresh: Boolean = false) {
        // Example: a load-more from page 2 sets the counter to 3 before the request, while a
        // refresh always sets it to 1.
        curPointPage = if (isRefresh) 1 else curPointPage.inc()
        launchFlowBase(repository.getPointDetailList(curPointPage), object : FlowCallback<AccountDetailEntity> {
            override fun success(obj: AccountDetailEntity?, msg: String?) {
                mPointDetailListLiveData.value = obj?.list
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                // Posted before the page is stepped back, so the fragment still sees a failed
                // load-more as one and keeps the loaded list.
                errorLiveData.value = errorModel.message
                // Stepping back after a failed load-more makes the next load-more ask for the same
                // page again.
                if (!isRefresh) curPointPage = curPointPage.dec()
            }
        }, false)
    }

    fun getBalanceDetailList(isRefresh: Boolean = false) {
        // Same paging rules as the point list, with its own counter.
        curBalancePage = if (isRefresh) 1 else curBalancePage.inc()
        launchFlowBase(repository.getBalanceDetailList(curBalancePage), object : FlowCallback<AccountDetailEntity> {
            override fun success(obj: AccountDetailEntity?, msg: String?) {
                mBalanceDetailListLiveData.value = obj?.list
            }

            override fun error(errorModel: ApiErrorModel) {
                super.error(errorModel)
                errorLiveData.value = errorModel.message
                if (!isRefresh) curBalancePage = curBalancePage.dec()
            }
        }, false)
    }

}
