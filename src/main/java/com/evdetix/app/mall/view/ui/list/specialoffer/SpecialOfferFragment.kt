/*
 * Shows a paged list of items for one special offer, whose id comes from the fragment arguments,
 * above a header view filled from the same response. Pull-to-refresh, the state layout's retry
 * click and the first lazy load all request page one. Load-more requests the next page. Every
 * request goes through getOrderList into the view model. Each response arrives on
 * specialOfferEntity, where the view model's isRefresh flag (current page is one) decides whether
 * the list is replaced or appended and which state to show. A host context that implements
 * OnDataCallBack receives every loaded entity between attach and detach.
 */
package com.evdetix.app.mall.view.ui.list.specialoffer

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.SpecialOfferEntity
import com.evdetix.app.mall.databinding.SpecialofferFragmentListBinding
import com.evdetix.app.mall.view.adapter.SpecialOfferListAdapter
import com.evdetix.app.mall.view.weigets.SpecialOfferHeadView
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.fragment.BaseFragment
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.view.RefreshHeaderView
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class SpecialOfferFragment : Hilt_SpecialOfferFragment() {

    /**
     * Implemented by the host context to receive each loaded entity. onAttach registers it only
     * when the context implements this interface.
     */
    interface OnDataCallBack {
        fun fetchDetails(detail: SpecialOfferEntity)
    }

    companion object {
        /**
         * The argument key must match the one read back in getBundle.
         */
        fun newInstance(specialOfferId: String) = SpecialOfferFragment().apply {
            arguments = Bundle().apply {
                putString("specialOfferId", specialOfferId)
            }
        }
    }

    private val mAdapter = SpecialOfferListAdapter()
    private val binding: SpecialofferFragmentListBinding by FragmentDataBindingDelegate(SpecialofferFragmentListBinding::class.java, this)
    private val viewModel: SpecialOfferViewModel by viewModels()
    private lateinit var specialOfferId: String
    private var mOnDataCallBack: OnDataCallBack? = null
    /**
     * Lazy, so requireContext runs only on first use, when initListener adds this view as the
     * adapter header.
     */
    private val head: SpecialOfferHeadView by lazy {
        SpecialOfferHeadView(requireContext()).also {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun layoutId() = R.layout.specialoffer_fragment_list

    override fun getBundle(bundle: Bundle) {
        // Falls back to "0" when the key is absent.
        specialOfferId = bundle.getString("specialOfferId", "0")
    }

    override fun preInit() {
        binding.rvList.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }
        binding.layRefresh?.let {
            it.setRefreshHeader(RefreshHeaderView(it.context, Color.GRAY))
            it.setRefreshFooter(RefreshFooterView(it.context))
            // Refresh restarts at page one. The observer then calls resetNoMoreData, so load-more
            // works again after the list was marked exhausted.
            it.setOnRefreshListener {
                getOrderList(true)
            }
            it.setOnLoadMoreListener {
                getOrderList()
            }
        }
        binding.layState.also {
            it.setClickListener { getOrderList(true) }
            // Stays in the loading state until the first response or error replaces it.
            it.viewState = MultiStateLayout.STATE_LOADING
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        // Example: page 1 returning an empty list shows the empty state, while page 3 returning an
        // empty list keeps the content and marks load-more as finished with no more data.
        viewModel.specialOfferEntity.observe(this) {
            mOnDataCallBack?.fetchDetails(it)
            head.setData(it)
            // Only non-empty strings are parsed, and Color.parseColor throws
            // IllegalArgumentException on text it cannot parse.
            it.backgroundColor?.takeIf { it.isNotEmpty() }?.let { color ->
                binding.rvList.setBackgroundColor(Color.parseColor(color))
            }
            it.statusCode?.let { status ->
                mAdapter.setStatus(status)
            }
            val list = it.itemPage?.list
            // Reads the view model's current page, not the flag passed to getOrderList, so it
            // reflects the latest request.
            if (viewModel.isRefresh) {
                binding.layRefresh.resetNoMoreData()
                mAdapter.setData(list)
            } else {
                mAdapter.addData(list)
            }
            if (list.isNullOrEmpty()) {
                if (viewModel.isRefresh) {
                    binding.layState.viewState = MultiStateLayout.STATE_EMPTY
                } else {
                    binding.layState.viewState = MultiStateLayout.STATE_CONTENT
                    binding.layRefresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                binding.layState.viewState = MultiStateLayout.STATE_CONTENT
            }
            // Both indicators are finished whichever action started the load.
            binding.layRefresh?.finishRefresh()
            binding.layRefresh?.finishLoadMore()
        }
        viewModel.errorLiveData.observe(this) {
            // A failed load-more leaves the current list and content state visible.
            if (viewModel.isRefresh)
                binding.layState.viewState = MultiStateLayout.STATE_ERROR
            binding.layRefresh?.finishRefresh()
            binding.layRefresh?.finishLoadMore()
        }

        mAdapter.addHeaderView(head)
        // Items without a jumpTo value do nothing when clicked.
        mAdapter.setOnItemClickListener { _, item ->
            item.jumpTo?.let {
                IntentManager.schemeJump(requireContext(), it)
            }
        }
    }

    override fun lazyLoad() {
        // The first load happens here, not in initData.
        getOrderList(true)
    }

    private fun getOrderList(isRefresh: Boolean = false) {
        viewModel.getSpecialOffer(specialOfferId, isRefresh)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback stays null when the host does not implement OnDataCallBack, and onDetach
        // clears it again.
        if (context is OnDataCallBack) mOnDataCallBack = context
    }

    override fun onDetach() {
        super.onDetach()
        mOnDataCallBack = null
    }

}
