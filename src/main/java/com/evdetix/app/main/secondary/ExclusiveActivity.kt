/*
 * Shows the exclusive list screen as a two-column grid whose header and title come from the latest
 * ExclusiveBean sent by the view model. getData forwards refresh and load-more requests to the
 * view model, and results come back only through the LiveData observer set up in initData. The
 * observer checks the view model's isRefresh() to decide whether to rebuild the header and replace
 * the rows or to append them. The data field is shared state: it must be updated before
 * getHeaderView runs, because the header reads its title and subtitle from it.
 */
package com.evdetix.app.main.secondary

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.evdetix.app.R
import com.evdetix.app.bean.ExclusiveBean
import com.evdetix.app.bean.ExclusiveListBean
import com.evdetix.app.bean.HomeSecondaryTopBean
import com.evdetix.app.databinding.ActivityHomeSecondaryBinding
import com.evdetix.app.view.HomeSecondaryHeaderView
import com.evdetix.lib_common.push.IntentManager
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

/**
 * 专属
 */
@AndroidEntryPoint
class ExclusiveActivity :
    BaseSecondaryHomeActivity<ExclusiveViewModel, ActivityHomeSecondaryBinding>() {

    /**
     * Holds the latest non-null response. It starts empty, so getHeaderView can run before any
     * load and shows blank title and subtitle.
     */
    private var data = ExclusiveBean()


    override fun getBackgroundColor(): Int {
        return R.color.public_color_0xff12f3143
    }

    override fun initData() {
        super.initData()
        getBinding().apply {
            // Two items per row.
            recycler.layoutManager = GridLayoutManager(this@ExclusiveActivity, 2)
            recycler.adapter = mAdapter
        }
        getViewModel().mExclusiveLiveData.observe(this) {
            // A null emission keeps the previous bean, so the header keeps its text.
            it?.let {
                data = it
            }
            // The adapter changes only when contents is non-null. On a refresh the header is
            // removed and added again so it shows the data just stored, and the rows are replaced;
            // on a load more the rows are appended.
            it?.contents?.let { list ->
                if (getViewModel().isRefresh()) {
                    mAdapter.removeAllHeaderView()
                    mAdapter.addHeaderView(getHeaderView())
                    it.title?.let { title -> getBinding().titleView.setTitle(title) }
                    setRecyclerScroll()
                    mAdapter.setNewData(list)
                } else {
                    mAdapter.addData(list)
                }
            }
            // Both spinners stop on every emission, whichever request produced it.
            getBinding().refreshDiscover.finishRefresh()
            getBinding().refreshDiscover.finishLoadMore()
            // Example: a refresh that returns no contents shows the empty state, while a load more
            // that returns none keeps the content visible and marks the footer as having no more
            // data.
            if (it?.contents.isNullOrEmpty()) {
                if (getViewModel().isRefresh()) {
                    // 2: empty state
                    getBinding().multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY)
                } else {
                    // 0: content state
                    getBinding().multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
                    getBinding().refreshDiscover.finishLoadMoreWithNoMoreData()
                }
            } else {
                getBinding().multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
            }
        }
    }

    val mAdapter: ExclusiveAdapter by lazy {
        ExclusiveAdapter(R.layout.item_home_exclulsive).apply {
            setOnItemClickListener { adapter, view, position ->
                val list = adapter.data as List<ExclusiveListBean>
                // Tapping a row opens its jumpTo scheme; a row without one does nothing.
                list[position].jumpTo?.let { jumpTo ->
                    IntentManager.schemeJump(this@ExclusiveActivity, jumpTo)
                }
            }
        }
    }

    /**
     * Builds a new header on each call from the fixed exclusive banner image and the current data;
     * a missing title or subtitle shows as empty text.
     */
    override fun getHeaderView(): View {
        return HomeSecondaryHeaderView(this).apply {
            setData(
                HomeSecondaryTopBean(
                    imgId = R.mipmap.exclusive_top,
                    title = data.title ?: "",
                    subTitle = data.subtitle ?: "",
                    titleColor = R.color.white
                )
            )
        }
    }

    /**
     * Only sends the request; the result arrives later through mExclusiveLiveData.
     */
    override fun getData(isRefresh: Boolean) {
        getViewModel().getExclusiveList(isRefresh)
    }

    fun finishLoad(bean: ExclusiveBean?) {

    }

}
