/*
 * Abstract base for screens listing HeavyBean contents with pull-to-refresh and paging. Subclasses
 * supply getType, which is passed to the adapter, and getHeavyData, which requests a page through
 * the shared DiscoverViewModel. initData routes both view-model streams into finishLoad, wires
 * refresh, load-more and retry, and starts with a refresh. finishLoad replaces or appends rows
 * depending on viewModel.isRefresh(), then picks the empty or content state and stops the refresh
 * and load-more indicators.
 */
package com.evdetix.app.heavy

import android.graphics.Color
import androidx.activity.viewModels
import com.evdetix.app.R
import com.evdetix.app.bean.HeavyBean
import com.evdetix.app.data.viewmodel.DiscoverViewModel
import com.evdetix.app.databinding.ActivityHeavyBinding
import com.evdetix.lib_base.ui.activity.BaseActivity
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_base.utils.StatusBarUtil
import com.evdetix.lib_common.view.RefreshHeaderView
import com.evdetix.lib_common.view.TitleView
import com.lxj.androidktx.core.vertical
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
abstract class HeavyActivity : Hilt_HeavyActivity() {
    abstract fun getType(): Int
    /**
     * true means a fresh first page; false means the next page.
     */
    abstract fun getHeavyData(isRefresh: Boolean = false)
    val viewModel: DiscoverViewModel by viewModels()

    private val heavyAdapter: HeavyAdapter by lazy {
        HeavyAdapter(getType(), R.layout.item_heavy)
    }

    /**
     * Holds the last non-null bean, so a null emission keeps the earlier title.
     */
    private var data: HeavyBean = HeavyBean()

    override fun getViewBinding(): ActivityHeavyBinding {
        return ActivityHeavyBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // First-page and next-page results share one handler; isRefresh() tells them apart.
        viewModel.mHeavyFirst.observe(this) {
            finishLoad(it)
        }

        viewModel.mHeavyNew.observe(this) {
            finishLoad(it)
        }

        binding.refreshDiscover.apply {
            setRefreshHeader(RefreshHeaderView(context, Color.GRAY))
            setRefreshFooter(RefreshFooterView(context))
            setOnRefreshListener {
                getHeavyData(true)
            }
            setOnLoadMoreListener {
                getHeavyData(false)
            }
        }

        binding.multiStateLayout.showLoadingView()
        // The retry tap reloads with isRefresh false, not as a refresh.
        binding.multiStateLayout.setClickListener {
            binding.multiStateLayout.showLoadingView()
            getHeavyData(false)
        }

        binding.recycler.vertical()
        binding.recycler.adapter = heavyAdapter
        getHeavyData(true)
    }

    override fun setContentAfter() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        StatusBarUtil.setLightMode(this, true)
    }

    /**
     * The parameter shadows the field, so a null argument still yields a null list below even
     * though the stored bean is kept.
     */
    fun finishLoad(data: HeavyBean?) {
        data?.let {
            this.data = it
        }
        binding.apply {
            this@HeavyActivity.data.title?.let {
                titleView.setTitle(it)

                // The click listener is set again on every load that has a title.
                titleView.setOnViewClickListener(object : TitleView.OnViewClickListener {
                    override fun onLeftClick() {
                        finish()
                    }

                    override fun onRightClick() {

                    }

                })
            }

            val list = data?.contents?.list
            // On refresh the rows are replaced and the no-more-data footer is reset; otherwise a
            // page of 10 rows is appended after the existing ones.
            if (viewModel.isRefresh())
                refreshDiscover.resetNoMoreData().also {
                    heavyAdapter.setNewData(list)
                }
            else {
                heavyAdapter.addData(list ?: arrayListOf())
            }


            // An empty first page shows the empty state, while an empty later page keeps the
            // content and marks that no more data exists.
            if (list == null || list.isEmpty()) {

                if (viewModel.isRefresh())
                    multiStateLayout.viewState = MultiStateLayout.STATE_EMPTY
                else {
                    multiStateLayout.viewState = MultiStateLayout.STATE_CONTENT
                    refreshDiscover.finishLoadMoreWithNoMoreData()
                }

            } else {
                multiStateLayout.viewState = MultiStateLayout.STATE_CONTENT
            }

            // Both finish calls run on every result, so whichever indicator is active stops.
            refreshDiscover.finishRefresh()
            refreshDiscover.finishLoadMore()
        }

    }
}
