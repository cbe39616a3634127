/*
 * Shows a paged list of users tied to one book, with a book header on top, loaded through
 * CommonViewModel using the id held in kid. The id and the other parameters come from the launch
 * URI's query string or, when there is no URI, from intent extras. preInit reads them and wires
 * the refresh layout, state layout and adapter, initListener attaches the header and observes the
 * list LiveData, and initData requests page 1. Each request sets curPage first, and the observer
 * reads that same counter through isRefresh to decide whether to replace or append the list.
 */
package com.evdetix.mine.bookshelf

import android.graphics.Color
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.view.RefreshHeaderView
import com.evdetix.mine.databinding.BookShelfPersonListBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class BookShelfPersonActivity : Hilt_BookShelfPersonActivity<BookShelfPersonListBinding>() {


    override fun getViewBinding(): BookShelfPersonListBinding {
        return BookShelfPersonListBinding.inflate(layoutInflater)
    }

    private var type: String? = null
    private var param: String? = null
    private var activityId: String? = null
    private var kid: String? = null

    /**
     * A URI wins: when intent.data is present, all four values come from its query, otherwise from
     * extras, where the id is read under the key bookId.
     */
    private fun getIntentData() {
        intent.data?.let {
            kid = intent.data?.getQueryParameter("kid")
            activityId = intent.data?.getQueryParameter("activityId")
            param = intent.data?.getQueryParameter("param")
            type = intent.data?.getQueryParameter("type")
        }
        if (intent.data == null) {
            kid = intent.getStringExtra("bookId")
            activityId = intent.getStringExtra("activityId")
            param = intent.getStringExtra("param")
            type = intent.getStringExtra("type")
        }
    }

    override fun preInit() {
        setStatusBar()
        getIntentData()
        // A login event reloads from the first page.
        LiveEventBus.get("login_success", Boolean::class.javaObjectType).observe(this) {
            getData(true)
        }

        binding.apply {
            rvList.layoutManager = LinearLayoutManager(this@BookShelfPersonActivity)
            rvList.setHasFixedSize(true)
            rvList.adapter = mAdapter

            layRefresh.apply {
                setRefreshHeader(RefreshHeaderView(context, Color.GRAY))
                setRefreshFooter(RefreshFooterView(context))
                // Pull-down restarts at page 1, while pull-up asks for the page after curPage.
                setOnRefreshListener { getData(true) }
                setOnLoadMoreListener { getData(false) }
            }

            layState.setClickListener { getData(true) }

            mAdapter.setOnItemClickListener { _, bean ->
                SensorsManager.newInstance().bookShelfClick("添加列表用户")
                // Guests are sent to login instead. A user with no jump target gets a toast rather
                // than a scheme jump with an empty string.
                if (UserManager.newInstance().isLogin) {
                    if (bean.jumpTo.isNullOrEmpty()) {
                        ToastUtils.makeShortText("TA的书架很神秘")
                    } else {
                        IntentManager.schemeJump(
                            this@BookShelfPersonActivity,
                            bean.jumpTo ?: ""
                        )
                    }

                } else {
                    JumpToLogin.jumpToLogin()
                }

            }
            layState.setViewState(MultiStateLayout.STATE_LOADING)
        }
    }

    private val mAdapter = BookShelfPersonListAdapter()

    /**
     * Built on first use. -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the
     * list width.
     */
    private val head by lazy {
        BookShelfPersonHeader(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                -1,
                -2
            )
        }
    }

    private val viewModel by viewModels<CommonViewModel>()
    private val INIT_PAGE = 1
    /**
     * Page counter shared by getData and the list observer.
     */
    private var curPage = INIT_PAGE
    override fun initListener() {
        mAdapter.addHeaderView(head)
        viewModel.mBookShelfPersonListLiveData.observe(this) {
            binding.layState.setViewState(MultiStateLayout.STATE_CONTENT)
            head.setData(it)
            // isRefresh reads curPage when the data arrives, so page 1 replaces the list and later
            // pages append. resetNoMoreData re-enables load-more after an earlier end.
            if (isRefresh) {
                binding.layRefresh.resetNoMoreData()
                mAdapter.setData(it.userList?.list)
            } else {
                mAdapter.addData(it.userList?.list)
            }
            // An empty page during load-more marks the end: if page 3 returns no users, further
            // load-more stops. An empty first page just shows an empty list.
            if (it.userList?.list.isNullOrEmpty()) {
                if (!isRefresh) {
                    binding.layState.setViewState(MultiStateLayout.STATE_CONTENT)
                    binding.layRefresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                binding.layState.setViewState(MultiStateLayout.STATE_CONTENT)
            }
            // Both indicators are closed on every response, since either gesture may have started
            // the request.
            binding.layRefresh.finishRefresh()
            binding.layRefresh.finishLoadMore()
        }
        binding.layState.setViewState(MultiStateLayout.STATE_LOADING)
    }

    override fun initData() {
        getData(true)
    }

    val isRefresh
        get() = curPage == INIT_PAGE

    /**
     * Example: with curPage 2, getData(false) requests page 3, while getData(true) always requests
     * page 1. No request is sent while kid is null.
     */
    fun getData(isRefresh: Boolean = false) {
        curPage = if (isRefresh) INIT_PAGE else curPage + 1
        kid?.let {
            viewModel.getBookShelfPersonList(it, curPage)
        }
    }
}
