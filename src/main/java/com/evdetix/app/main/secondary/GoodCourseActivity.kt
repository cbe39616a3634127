/*
 * Shows the good-course list screen as a vertical list with a header built from the latest
 * GoodCourseBean. getData forwards refresh and load-more requests to the view model, and each
 * LiveData emission goes to finishLoad. finishLoad stores the bean, rebuilds the header and title,
 * then replaces or appends rows according to the view model's isRefresh(). getHeaderView reads the
 * data field, so finishLoad must assign it before adding the header.
 */
package com.evdetix.app.main.secondary

import android.view.View
import com.evdetix.app.R
import com.evdetix.app.bean.GoodCourseBean
import com.evdetix.app.bean.GoodCourseListBean
import com.evdetix.app.bean.HomeSecondaryTopBean
import com.evdetix.app.databinding.ActivityHomeSecondaryBinding
import com.evdetix.app.view.HomeSecondaryHeaderView
import com.evdetix.lib_common.push.IntentManager
import com.lxj.androidktx.core.vertical
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

/**
 * 好课
 */
@AndroidEntryPoint
class GoodCourseActivity :
    BaseSecondaryHomeActivity<GoodCourseViewModel, ActivityHomeSecondaryBinding>() {
    /**
     * Starts empty, so a header can be built before any response arrives.
     */
    private var data = GoodCourseBean()

    override fun getBackgroundColor(): Int {
        return R.color.public_color_0xff4ea197
    }

    override fun initData() {
        super.initData()
        getBinding().apply {
            recycler.vertical()
            recycler.adapter = mAdapter
        }
        getViewModel().mGoodCourseLiveData.observe(this) {
            // Every emission, null included, goes through finishLoad.
            finishLoad(it)
        }
    }

    val mAdapter: GoodCourseAdapter by lazy {
        GoodCourseAdapter(R.layout.item_home_good_course).apply {
            setOnItemClickListener { adapter, view, position ->
                val list = adapter.data as List<GoodCourseListBean>
                // Rows without jumpTo ignore the tap.
                list[position].jumpTo?.let { jumpTo ->
                    IntentManager.schemeJump(this@GoodCourseActivity, jumpTo)
                }
            }
        }
    }

    override fun getHeaderView(): View {
        return HomeSecondaryHeaderView(this).apply {
            setData(
                HomeSecondaryTopBean(
                    imgId = R.mipmap.good_course_top,
                title = data.title ?: "",
                subTitle = data.subtitle ?: "",
                titleColor = R.color.white
            )
            )
        }
    }

    override fun getData(isRefresh: Boolean) {
        getViewModel().getGoodCourseList(isRefresh)
    }

    /**
     * Rebuilds the header and title on every call, load more included, from data; a null bean
     * leaves data unchanged.
     */
    fun finishLoad(bean: GoodCourseBean?) {
        bean?.let { data = it }
        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(getHeaderView())
        data.title?.let { getBinding().titleView.setTitle(it) }
        setRecyclerScroll()
        val list = bean?.list
        if (getViewModel().isRefresh()) {
            // Clears any earlier no-more-data mark, so load more works again after a refresh.
            getBinding().refreshDiscover.resetNoMoreData()
            mAdapter.setNewData(list)
        } else {
            // A null list on load more appends nothing.
            mAdapter.addData(list ?: arrayListOf())
        }
        // Example: a refresh with a null or empty list shows the empty state, while a load more
        // with none keeps the content and marks that there is no more data.
        if (list.isNullOrEmpty()) {
            if (getViewModel().isRefresh()) {
                // 2: empty state
                getBinding().multiStateLayout.viewState = MultiStateLayout.STATE_EMPTY
            } else {
                // 0: content state
                getBinding().multiStateLayout.viewState = MultiStateLayout.STATE_CONTENT
                getBinding().refreshDiscover.finishLoadMoreWithNoMoreData()
            }
        } else {
            getBinding().multiStateLayout.viewState = MultiStateLayout.STATE_CONTENT
        }

        // The spinners stop last, after the view state is set.
        getBinding().refreshDiscover.finishRefresh()
        getBinding().refreshDiscover.finishLoadMore()
    }

}
