/*
 * Shows a paged three-column grid of books for the "first added" bookshelf section, either the
 * current user's or the user passed in as fromUserId. The page counter, CommonViewModel and the
 * LiveData observer form a loop. initData requests page 1, and each load-more increments curPage
 * and requests again. The observer appends each page and handles the empty state and the last
 * page. The latest response is kept in mData so the grid's span lookup can find where the
 * private-tips footer sits.
 */
package com.evdetix.mine.bookshelf

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.data.entity.FirstAddBean
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.view.RefreshHeaderView
import com.evdetix.lib_common.view.TitleView
import com.evdetix.mine.R
import com.evdetix.mine.databinding.ActivityFirstAddBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FirstAddActivity : Hilt_FirstAddActivity<ActivityFirstAddBinding>() {
    companion object {
        private const val INIT_PAGE = 1
    }

    private val commonViewModel: CommonViewModel by viewModels()
    private val mAdapter: FirstAddAdapter by lazy {
        FirstAddAdapter(R.layout.item_first_add).apply {
            // Tapping a book logs a bookshelf click event and follows the scheme in that item's
            // jumpTo.
            setOnItemClickListener { _, _, position ->
                SensorsManager.newInstance().bookShelfClick("首次添加图书")
                val data = this.data[position]
                IntentManager.schemeJump(this@FirstAddActivity, data.jumpTo)
            }
        }
    }
    /**
     * Starts at 1 and is only ever incremented, by load-more, so each request asks for the page
     * after the last one requested.
     */
    private var curPage: Int = INIT_PAGE
    var fromUserId: String? = null
    /**
     * Holds the most recent page response and is overwritten on every emission; the span lookup
     * reads it.
     */
    var mData: FirstAddBean? = null

    override fun preInit() {
        getIntentData()
    }

    private fun getIntentData() {
        // A deep-link launch carries the user id as the fromUserId query parameter, and an in-app
        // launch carries it as a string extra; either may be absent, which leaves it null.
        fromUserId = if (intent.data != null) {
            intent.data?.getQueryParameter("fromUserId")
        } else {
            intent.getStringExtra("fromUserId")
        }
    }

    override fun getViewBinding(): ActivityFirstAddBinding {
        return ActivityFirstAddBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Turns off the floating view for this screen, but only if the app has a lifecycle entry
        // registered for it.
        CommonApp.lifecycleMap[this]?.run {
            mIsFloatCanShow = false
        }
        setStatusBar()
        binding.apply {
            titleView.apply {
                setTitle("首次添加")
                resources?.let {
                    setBackgroundColor(it.getColor(R.color.white))
                }
                setOnViewClickListener(object : TitleView.OnViewClickListener {
                    override fun onLeftClick() {
                        finish()
                    }

                    override fun onRightClick() {
                    }
                })
            }
            refreshDiscover.apply {
                setRefreshHeader(
                    RefreshHeaderView(this.context, Color.GRAY)
                )
                setRefreshFooter(RefreshFooterView(this.context))
                // Advances the page before fetching, so the request and the later empty-page check
                // both use the new number.
                setOnLoadMoreListener {
                    curPage++
                    getData()
                }
            }
            recycler.apply {
                adapter = mAdapter
                layoutManager = this@FirstAddActivity.getLayoutManager()
            }
        }


        commonViewModel.mFirstAddBeanLiveData.observe(this) {
            mData = it
            // The empty layout is shown only when the first page has no data; empty later pages
            // fall through and append nothing.
            if (curPage == INIT_PAGE && (it.pageData == null || it.pageData.list.isEmpty())) {
                binding.groupNoEmpty.visible(false)
                binding.llEmpty.visible(true)
                // A missing fromUserId, or one equal to the logged-in user's id, means the user is
                // viewing their own shelf, so the own-shelf empty text is used; any other id gets
                // the text for someone else's shelf.
                if (fromUserId.isNullOrEmpty() || fromUserId == UserManager.newInstance().userId)
                    binding.tvLoadEmpty.text = "暂无首次添加图书"
                else binding.tvLoadEmpty.text = "TA的书架很神秘"
                return@observe
            }
            binding.groupNoEmpty.visible(true)
            binding.llEmpty.visible(false)
            binding.tvHint.text = it.topDesc
            // On the last page, the "more are private" footer is added only when privateTips is
            // non-empty, and further loading is switched off.
            if (it.pageData.currentPage == it.pageData.totalPage) {
                if (!it.privateTips.isNullOrEmpty())
                    mAdapter.addFooterView(createFooterView())
                binding.refreshDiscover.finishLoadMoreWithNoMoreData()
            }
            mAdapter.addData(it.pageData.list ?: mutableListOf())
            binding.refreshDiscover.finishLoadMore()
        }
        getData()
    }

    fun getData() {
        // Asks for 15 items per page, passed as a string; fromUserId may be null.
        commonViewModel.getFirstAddList(curPage, "15",fromUserId)
    }

    fun createFooterView(): View {
        val view = LayoutInflater.from(this)
            .inflate(
                R.layout.item_bookshelf_part_private,
                null
            )
        view.findViewById<TextView>(R.id.tvHint).text = "其他图书很神秘"
        return view
    }

    private fun getLayoutManager(): LinearLayoutManager {
        val gridLayoutManager = GridLayoutManager(this, 3)
        gridLayoutManager.spanSizeLookup = object :
            GridLayoutManager.SpanSizeLookup() {
            // The private-tips footer sits after the last item and takes the whole row
            override fun getSpanSize(position: Int): Int {
                // With privateTips present and totalElement = 10, the books fill positions 0–9,
                // and the footer at position 10 gets all 3 spans; every other position gets 1.
                var result = if (mData?.privateTips.isNullOrEmpty()) 1 else
                    if (mData?.pageData != null && position == mData?.pageData?.totalElement) 3 else 1
                return result
            }
        }
        return gridLayoutManager
    }
}
