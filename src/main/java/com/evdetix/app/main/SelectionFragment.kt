/*
 * Shows a pull-to-refresh, load-more list of home entries fetched through DiscoverViewModel.
 * preInit sets up the RecyclerView, header and footer views and refresh callbacks, and starts the
 * state layout in loading. The first fetch comes from lazyLoad, and every refresh, load-more or
 * retry goes through getOrderList to getHomeList. Results and errors return through LiveData
 * observers in initListener, which use viewModel.isRefresh() to choose between replacing and
 * appending rows and to pick the state view. Item clicks open each entry's jump target, and two
 * event-bus channels redraw the list when playback changes.
 */
package com.evdetix.app.main

import android.graphics.Color
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.app.R
import com.evdetix.app.adapter.HomeAdapter
import com.evdetix.app.bean.HomeResp
import com.evdetix.app.common.databinding.CommonListBinding
import com.evdetix.app.data.viewmodel.DiscoverViewModel
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.fragment.BaseFragment
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.view.RefreshHeaderView
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class SelectionFragment : Hilt_SelectionFragment() {

    private val binding by FragmentDataBindingDelegate(CommonListBinding::class.java, this)
    private val viewModel by viewModels<DiscoverViewModel>()
    private val mAdapter = HomeAdapter(null)
    private val headerView by lazy { layoutInflater.inflate(R.layout.view_comment_top_shadow, null) }
    private val footerView by lazy { layoutInflater.inflate(R.layout.view_comment_botton_shadow, null) }

    override fun preInit() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = mAdapter
        }
        mAdapter.addHeaderView(headerView)
        mAdapter.addFooterView(footerView)
        binding.layRefresh.setRefreshHeader(RefreshHeaderView(binding.layRefresh.context, Color.GRAY))
        binding.layRefresh.setRefreshFooter(RefreshFooterView(binding.layRefresh.context))
        // Pull-to-refresh and the state layout's retry click both reload the first page with true,
        // while load-more passes false to request the next page.
        binding.layRefresh.setOnRefreshListener { getOrderList(true) }
        binding.layRefresh.setOnLoadMoreListener { getOrderList(false) }
        binding.layState.setClickListener {
            getOrderList(true)
        }
        binding.layState.viewState = MultiStateLayout.STATE_LOADING
    }

    override fun initData() {

    }

    override fun initListener() {
        viewModel.mHomeListEntity.observe(this) {
            if (viewModel.isRefresh()) {
                // Clears any earlier no-more-data mark, so a list that reached its end can load
                // more again after a refresh.
                binding.layRefresh.resetNoMoreData()
                mAdapter.setNewData(it?.list)
            } else {
                mAdapter.addData(it?.list ?: arrayListOf())
            }

            // An empty refresh result shows the empty state, while an empty load-more keeps the
            // rows already shown and marks the footer as having no more data.
            if (it?.list.isNullOrEmpty()) {
                if (viewModel.isRefresh()) {
                    binding.layState.viewState = MultiStateLayout.STATE_EMPTY
                } else {
                    binding.layState.viewState = MultiStateLayout.STATE_CONTENT
                    binding.layRefresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                binding.layState.viewState = MultiStateLayout.STATE_CONTENT
            }
            // Both finish calls run whichever request produced the result, so the active indicator
            // stops either way.
            binding.layRefresh.finishRefresh()
            binding.layRefresh.finishLoadMore()
        }

        viewModel.errorLiveData.observe(this) {
            // A failed load-more keeps the current content, and only a failed refresh swaps in the
            // error view.
            if (viewModel.isRefresh()) {
                binding.layState.viewState = MultiStateLayout.STATE_ERROR
            }
            binding.layRefresh.finishRefresh()
            binding.layRefresh.finishLoadMore()
        }

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position]
            // The clicked row is cast to HomeResp, and its jumpToTop value is handed to
            // IntentManager.schemeJump.
            IntentManager.schemeJump(context, (item as HomeResp).jumpToTop)
        }

        // Refresh the list whenever the playing episode or its play state changes
        val audioObserver = Observer<EpisodeResp> { mAdapter.notifyDataSetChanged() }
        // Each loop goes over one tag, and observing with this ties the subscription to the
        // fragment's lifecycle.
        for (tag in arrayOf("audio_object")) {
            LiveEventBus.get(tag, EpisodeResp::class.java).observe(this, audioObserver)
        }
        val pauseObserver = Observer<String> { mAdapter.notifyDataSetChanged() }
        for (tag in arrayOf("playing_pause")) {
            LiveEventBus.get(tag, String::class.java).observe(this, pauseObserver)
        }
    }

    /**
     * With lazy loading on, nothing is fetched until the base fragment calls lazyLoad.
     */
    override fun enableLazyLoad() = true
    override fun lazyLoad() {
        getOrderList(true)
    }
    override fun layoutId() = R.layout.common_list

    /**
     * The default of false means a call with no argument asks for the next page.
     */
    private fun getOrderList(isRefresh: Boolean = false) {
        viewModel.getHomeList(isRefresh)
    }

    companion object {
        fun newInstance() = SelectionFragment()
    }
}
