/*
 * Shows a two-column staggered, paged list of goods for one category, whose id comes from the
 * fragment arguments. lazyLoad asks the ViewModel for the first page, and the load-more footer
 * asks for each later page. Results arrive through mAllGoodsListLiveData. viewModel.isRefresh then
 * decides whether the adapter's contents are replaced or appended to, and which MultiStateLayout
 * state is shown. After each delivery the list jumps to the top unless the host's expand callback
 * reports true.
 */
package com.evdetix.app.mall.view.ui.list

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evdetix.app.common.data.entity.SerialCategoryType
import com.evdetix.app.common.ui.adapter.BookMallAdapter
import com.evdetix.app.mall.R
import com.evdetix.app.mall.databinding.MallFragmentListBinding
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.fragment.BaseFragment
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_common.push.IntentManager
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

/**
 * 分类下的列表界面
 */
@AndroidEntryPoint
class MallListFragment : Hilt_MallListFragment() {

    companion object {
        /**
         * The category id is stored in the arguments Bundle, and getBundle reads it back under the
         * same key.
         */
        fun newInstance(categoryId: Int): MallListFragment {
            val fragment = MallListFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_KEY_CATEGORY_ID, categoryId)
            fragment.arguments = bundle
            return fragment
        }

        private const val ARG_KEY_CATEGORY_ID = "ARG_KEY_CATEGORY_ID"
    }

    private val viewModel: BookMallViewModel by viewModels()
    private val binding: MallFragmentListBinding by FragmentDataBindingDelegate(MallFragmentListBinding::class.java, this)
    /**
     * Stays 0 when the arguments carry no category id.
     */
    private var mCategoryId = 0
    private val mAdapter = BookMallAdapter()
    /**
     * Null until the host calls setOnExpandListener; the data observer treats null as not
     * expanded.
     */
    private var mOnExpandListener: OnExpandListener? = null

    override fun layoutId(): Int = R.layout.mall_fragment_list

    override fun getBundle(bundle: Bundle) {
        // Passing the current value as the default keeps 0 when the key is absent.
        mCategoryId = bundle.getInt(ARG_KEY_CATEGORY_ID, mCategoryId)
    }

    override fun initListener() {
        // Pull-to-refresh is disabled in initData, so this footer is the only way to request the
        // next page, which is appended (isRefresh = false).
        binding.layRefresh.setOnLoadMoreListener {
            requestGoodList(false)
        }
        // Tapping the state layout, for example from the error or empty state, requests the first
        // page again as a refresh.
        binding.layState.setClickListener {
            requestGoodList(true)
        }

        // A null jumpTo is passed on as an empty string.
        mAdapter.setOnItemClickListener { _, data ->
            IntentManager.schemeJump(requireContext(), data.jumpTo ?: "")
        }

        //获取全部好物，添加数据到列表中
        viewModel.mAllGoodsListLiveData.observe(this) {

            // This relies on the ViewModel's isRefresh flag still matching the request whose
            // result is being delivered.
            if (viewModel.isRefresh) {
                // An empty first page drops the old items, so the empty state is not shown over
                // stale content.
                if (it.isNullOrEmpty()) {
                    mAdapter.clear()
                    // empty state
                    binding.layState.setViewState(MultiStateLayout.STATE_EMPTY)
                } else {
                    // This clears an earlier end-of-data mark, so load more works again after a
                    // fresh first page.
                    binding.layRefresh.resetNoMoreData()
                    mAdapter.setData(it)
                    // hide state view
                    binding.layState.setViewState(MultiStateLayout.STATE_CONTENT)
                }
            } else {
                // An empty later page marks the end of paging, and the footer stops offering more.
                if (it.isNullOrEmpty()) {
                    binding.layRefresh.setNoMoreData(true)
                }
                binding.layState.setViewState(MultiStateLayout.STATE_CONTENT)
                mAdapter.addData(it)
            }
            // This runs on every delivery, so the footer's loading indicator never stays spinning.
            binding.layRefresh.finishLoadMore()
            // The check is "!= true", so a missing listener (null) also scrolls. For example, a
            // listener returning false leads to stopScroll and a jump to position 0.
            if (mOnExpandListener?.isExpand() != true) {
                binding.goodList.stopScroll()
                scrollToTop()
            }
        }

        //好物列表加载错误，显示错误状态
        viewModel.errorLiveData.observe(this) {
            binding.layRefresh.finishLoadMore()
            // Errors on later pages only end the footer's loading and keep the items already
            // shown; only a failed refresh swaps in the error state.
            if (viewModel.isRefresh) binding.layState.setViewState(MultiStateLayout.STATE_ERROR)
        }


    }

    override fun initData() {
        binding.run {
            // loading state
            layState.setViewState(MultiStateLayout.STATE_LOADING)
            layRefresh.setRefreshFooter(RefreshFooterView(requireContext()))
            // Refresh is off; paging is driven only by the footer set above.
            layRefresh.setEnableRefresh(false)
            goodList.run {
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                setHasFixedSize(true)
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                adapter = mAdapter
            }
        }
    }

    override fun lazyLoad() {
        // The first page is requested as a refresh, so the observer replaces any contents and
        // picks the empty or content state.
        requestGoodList(true)
    }

    /**
     * Each request asks for a page of 10 items for this category. The default isRefresh = false
     * appends the result.
     */
    fun requestGoodList(isRefresh: Boolean = false) {
        viewModel.getAllGoodsList(
            mCategoryId,
            10,
            pageSource = SerialCategoryType.MALL.type,
            isRefresh = isRefresh
        )
    }

    fun scrollToTop() {
        binding.goodList.scrollToPosition(0)
    }

    /**
     * The lambda is called again on every data delivery, so it reports the host's expand state at
     * that moment.
     */
    fun setOnExpandListener(action: () -> Boolean) {
        mOnExpandListener = object : OnExpandListener {
            override fun isExpand(): Boolean {
                return action()
            }
        }
    }

    interface OnExpandListener {
        fun isExpand(): Boolean
    }
}
