/*
 * Shows a treasure list screen built on a shared secondary-page base that provides binding,
 * viewModel and the refresh layout. The base calls hooks for the background color, header, data
 * requests and initial setup. Results arrive through mTreasureLiveData into finishLoad, which
 * stores the response, rebuilds the header from it and then fills or extends the list.
 */
package com.evdetix.app.main.secondary

import android.view.View
import com.evdetix.app.R
import com.evdetix.app.bean.HomeSecondaryTopBean
import com.evdetix.app.bean.TreasureBean
import com.evdetix.app.bean.TreasureDataBean
import com.evdetix.app.databinding.ActivityHomeSecondaryBinding
import com.evdetix.app.view.HomeSecondaryHeaderView
import com.evdetix.lib_common.push.IntentManager
import com.lxj.androidktx.core.vertical
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class TreasureActivity : Hilt_TreasureActivity() {

    /**
     * Starts empty, so any header built before the first response gets empty title and subtitle
     * strings.
     */
    private var data = TreasureBean()

    override fun getBackgroundColor(): Int {
        return R.color.public_color_0xff2d2630
    }

    val mAdapter by lazy {
        TreasureAdapter(R.layout.item_home_treasure).apply {
            // A row with a null jumpTo does nothing when tapped.
            setOnItemClickListener { adapter, _, position ->
                val bean = adapter.data[position] as TreasureDataBean
                bean.jumpTo?.let { it ->
                    IntentManager.schemeJump(this@TreasureActivity, it)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        binding.recycler.apply {
            vertical()
            adapter = mAdapter
        }
        // Observing starts after super.initData(), so any result posted earlier is delivered once
        // the observer is attached.
        viewModel.mTreasureLiveData.observe(this) {
            finishLoad(it)
        }
    }

    /**
     * Reads data when it is called, which is why finishLoad builds a new header after every
     * response.
     */
    override fun getHeaderView(): View {
        return HomeSecondaryHeaderView(this).apply {
            setData(
                HomeSecondaryTopBean(
                    R.mipmap.treasure_top,
                    data.title ?: "",
                    data.subtitle ?: "",
                    R.color.public_color_0xffffd18c
                )
            )
        }
    }

    override fun getData(isRefresh: Boolean) {
        viewModel.getTreasureList(isRefresh)
    }

    /**
     * Removing headers before adding one keeps exactly one header that shows the latest title. The
     * title bar changes only when a title is present. The list comes from respWarp.contents.list
     * and is null if either level is null. Paging and empty-state handling match the special list
     * screen: an empty refresh shows the empty state, and an empty load-more marks the end of the
     * data.
     */
    fun finishLoad(respWarp: TreasureBean?) {
        if (respWarp != null) {
            data = respWarp
        }
        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(getHeaderView())
        data.title?.let {
            binding.titleView.setTitle(it)
        }
        setRecyclerScroll()
        val list = respWarp?.contents?.list
        if (viewModel.isRefresh()) {
            binding.refreshDiscover.resetNoMoreData()
            mAdapter.setNewData(list)
        } else {
            mAdapter.addData(list ?: ArrayList())
        }
        if (null == list || list.isEmpty()) {
            if (viewModel.isRefresh()) {
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY)
            } else {
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
                binding.refreshDiscover.finishLoadMoreWithNoMoreData()
            }
        } else {
            binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
        }
        // Both finish calls always run, so whichever indicator is active stops whatever the
        // outcome.
        binding.refreshDiscover.finishRefresh()
        binding.refreshDiscover.finishLoadMore()
    }
}
