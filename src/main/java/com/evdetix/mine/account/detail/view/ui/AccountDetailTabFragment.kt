/*
 * Shows one tab of a paged account-detail list, where the tab's type string picks either the
 * balance list or the point list in the view model. Pull-to-refresh and the error-view click
 * reload page one, and load-more asks for the next page. Results come back through LiveData, and
 * one shared observer replaces or appends adapter rows, sets the multi-state view and ends the
 * refresh or load-more animation. Whether a result replaces or appends depends on whether the view
 * model's matching page counter is 1, so that counter must be set before the request returns.
 */
package com.evdetix.mine.account.detail.view.ui

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.view.RefreshHeaderView
import com.evdetix.lib_common.view.wheel.LinearItemDecoration
import com.evdetix.mine.R
import com.evdetix.mine.account.detail.data.entity.AccountDetailEntity
import com.evdetix.mine.account.detail.view.adapter.AccountDetailAdapter
import com.evdetix.mine.databinding.FragmentAccountDetailTabBinding
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class AccountDetailTabFragment : Hilt_AccountDetailTabFragment() {

    companion object {
        private const val DETAIL_TYPE = "detail_type"

        /**
         * Stores the type in the arguments bundle so it is there again after the fragment is
         * recreated, and getBundle reads it back.
         */
        fun newInstance(type: String): AccountDetailTabFragment {
            val fragment = AccountDetailTabFragment()
            val bundle = Bundle()
            bundle.putString(DETAIL_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var type: String

    private val binding by FragmentDataBindingDelegate(FragmentAccountDetailTabBinding::class.java, this)

    /**
     * viewModels() scopes the view model to this fragment, so each tab keeps its own page
     * counters.
     */
    private val viewModel: AccountDetailViewModel by viewModels()

    private val mAdapter = AccountDetailAdapter()

    override fun layoutId(): Int {
        return R.layout.fragment_account_detail_tab
    }

    override fun getBundle(bundle: Bundle) {
        // A missing argument becomes the string "null" through toString, which fails the balance
        // check and so loads the point list.
        type = bundle.getString(DETAIL_TYPE).toString()
    }

    override fun preInit() {
        super.preInit()
        binding.apply {
            //recyclerview
            rvList.layoutManager = LinearLayoutManager(rvList.context)
            rvList.addItemDecoration(
                LinearItemDecoration(
                    rvList.context,
                    1,
                    UIUtils.getDp(1),
                    ResUtils.getResColor(R.color.public_color_0xfff3f3f3)
                )
            )
            rvList.adapter = mAdapter
            //smartrefresh
            smartRefreshLayout.setRefreshHeader(RefreshHeaderView(smartRefreshLayout.context, Color.GRAY))
            smartRefreshLayout.setRefreshFooter(RefreshFooterView(smartRefreshLayout.context))
            smartRefreshLayout.setOnRefreshListener { getData(true) }
            smartRefreshLayout.setOnLoadMoreListener { getData(false) }
            //multistateview
            multiStateLayout.setClickListener { getData(true) }
        }
    }

    override fun initListener() {
        super.initListener()
        // Both lists are observed, but getData only ever requests the one picked by type, so only
        // that one delivers rows here.
        viewModel.mPointDetailListLiveData.observe(this, successObservable)
        viewModel.mBalanceDetailListLiveData.observe(this, successObservable)
        viewModel.errorLiveData.observe(this) {
            // A failed first-page load swaps the list for the error view, while a failed load-more
            // only stops the footer and keeps the rows.
            if (if (type == "余额") viewModel.isBalanceRefresh() else viewModel.isPointRefresh()) {
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR)
            }
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    override fun initData() {
        //multistateview
        binding.multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING)
    }

    override fun lazyLoad() {
        getData(true)
    }

    /**
     * The default false means load the next page, and true restarts at page one.
     */
    fun getData(isRefresh: Boolean = false) {
        if (type == "余额") viewModel.getBalanceDetailList(isRefresh)
        else viewModel.getPointDetailList(isRefresh)
    }

    private val successObservable = Observer<List<AccountDetailEntity.Data>> {
        //更新数据
        if (if (type == "余额") viewModel.isBalanceRefresh() else viewModel.isPointRefresh()) {
            // Clears a no-more-data footer left by an earlier load-more, so paging works again
            // after a refresh.
            binding.smartRefreshLayout.resetNoMoreData()
            mAdapter.setData(it)
        } else {
            mAdapter.addData(it)
        }
        //multistateview
        if (it.isNullOrEmpty()) {
            if (if (type == "余额") viewModel.isBalanceRefresh() else viewModel.isPointRefresh()) {
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY)
            } else {
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
        //smartrefresh
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }

}
