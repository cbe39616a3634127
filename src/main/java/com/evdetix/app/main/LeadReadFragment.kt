/*
 * Displays a two-column grid of image cards from DiscoverViewModel's lead-read list. preInit sets
 * up the list, turns off refresh and load-more, and shows the loading state. initData requests the
 * list, and the observers set up in initListener fill contentList and switch the state layout
 * between content, empty and error. Tapping a card passes the item's jumpTo to
 * IntentManager.schemeJump.
 */
package com.evdetix.app.main

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import com.evdetix.app.R
import com.evdetix.app.bean.HeavyGoodsBean
import com.evdetix.app.common.databinding.CommonListBinding
import com.evdetix.app.data.viewmodel.DiscoverViewModel
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.fragment.BaseFragment
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.GridSpacesItemDecoration
import com.evdetix.lib_common.push.IntentManager
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.vertical
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class LeadReadFragment : Hilt_LeadReadFragment() {

    private val binding: CommonListBinding by FragmentDataBindingDelegate(CommonListBinding::class.java, this)
    private val viewModel: DiscoverViewModel by viewModels()
    /**
     * This is the backing list handed to bindData: each refresh result clears and refills it, and
     * any other result is appended to it.
     */
    private val contentList: MutableList<HeavyGoodsBean> = mutableListOf()

    companion object {
        fun newInstance(): LeadReadFragment {
            return LeadReadFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.common_list
    }

    override fun preInit() {
        binding.rvList.run {
            setHasFixedSize(true)
            addItemDecoration(GridSpacesItemDecoration(context, 1, 0))
        }
        binding.layRefresh.run {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        binding.layState.run {
            setBackgroundColor(ResUtils.getResColor(R.color.public_color_0xff5c5c5c))
            // Clicking the state layout, for example on its error view, simply requests the list
            // again through initData.
            setClickListener {
                initData()
            }
            setViewState(MultiStateLayout.STATE_LOADING)
        }
    }

    override fun initListener() {
        viewModel.mLeadReadLiveData.observe(this, {
            // isRefresh decides whether to replace or append. A null result counts as an empty
            // list in both branches.
            if (viewModel.isRefresh()) {
                binding.layRefresh.resetNoMoreData()
                contentList.clear()
                contentList.addAll(it ?: arrayListOf())
                // The adapter is rebuilt only on refresh. vertical(2) lays the items out in two
                // columns, and each item loads t.pic into ivImg.
                binding.rvList.vertical(2).bindData(contentList, R.layout.item_lead_read) { holder, t, _ ->
                    holder.getView<ImageView>(R.id.ivImg).load(t.pic)

                    holder.getView<AppCompatImageView>(R.id.ivImg).setOnClickListener { v ->
                        IntentManager.schemeJump(context, t.jumpTo ?: "")
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }

                }

            } else {
                contentList.addAll(it ?: arrayListOf())
            }
            // An empty first page shows the empty state, while an empty later page keeps the
            // content and marks no more data. For example, a refresh with 0 items gives
            // STATE_EMPTY, and a later page with 0 items gives STATE_CONTENT plus
            // finishLoadMoreWithNoMoreData.
            if (it == null || it.isEmpty()) {
                if (viewModel.isRefresh()) {
                    binding.layState.setViewState(MultiStateLayout.STATE_EMPTY)
                } else {
                    binding.layState.setViewState(MultiStateLayout.STATE_CONTENT)
                    binding.layRefresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                binding.layState.setViewState(MultiStateLayout.STATE_CONTENT)
            }
            // Both finish calls run for every result, so whichever indicator is active stops.
            binding.layRefresh.finishRefresh()
            binding.layRefresh.finishLoadMore()
        })


        viewModel.errorLiveData.observe(this, {
            // Errors replace the screen only on refresh; a failed later page leaves the items
            // already shown in place.
            if (viewModel.isRefresh()) {
                binding.layState.setViewState(MultiStateLayout.STATE_ERROR)
            }
        })

    }

    override fun initData() {
        viewModel.getLeadReadList()
    }
}
