/*
 * Builds the reader's search panel: a title bar with a close button, a search box, a
 * pull-to-refresh result list and a state layout for empty or error screens. New searches,
 * pull-to-refresh and load-more all go through OnSearchListener.onSearch with a page number. The
 * host answers by calling searchResult, which stops the spinners, replaces or appends rows and
 * settles mPage. The listeners move mPage forward or back, and searchResult fixes it from the
 * response, so the two must stay paired.
 */
package com.evdetix.app.ebook.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.data.appDb
import com.evdetix.app.ebook.data.netdao.SearchResultEntity
import com.evdetix.app.ebook.databinding.MenuSearchListBinding
import com.evdetix.app.ebook.service.help.ReadBook
import com.evdetix.app.ebook.ui.adapter.SearchResultAdapter
import com.evdetix.app.ebook.utils.getCompatColor
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.input_filter.EmojiFilter
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils
import com.evdetix.lib_common.view.RefreshHeaderView
import com.ixleria.android.kooreader.view.SearchEditText
import com.evdetix.lib_common.view.MultiStateLayout

class MenuSearchView : LinearLayout {

    companion object{
        /**
         * 搜索的分页最小值
         */
        const val PAGE_MIN = 1
    }

    private val mBinding: MenuSearchListBinding
    var mOnSearchListener: OnSearchListener? = null
        set(value) {
            field = value
        }
    /**
     * Rows behind mAdapter, which is given this list at construction. Every change here is
     * followed by a notify call so the RecyclerView stays in step.
     */
    private val mResultList = mutableListOf<SearchResultEntity.Result>()
    val mAdapter: SearchResultAdapter
    /**
     * Page of the latest request. It resets to PAGE_MIN for new searches and refresh, rises by one
     * on load-more, drops back when a request fails, and is finally taken from the response's
     * currentPage.
     */
    var mPage = PAGE_MIN

    @JvmOverloads
    constructor(context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attributes, defStyleAttr) {
        orientation = VERTICAL
        mBinding = MenuSearchListBinding.inflate(LayoutInflater.from(context), this, true)
        mAdapter = SearchResultAdapter(context, mResultList)
        init()
    }

    /**
     * The status-bar padding step casts the context, so this view must be created with an Activity
     * context or it throws ClassCastException.
     */
    private fun init() {
        //标题栏顶部留出状态栏高度
        mBinding.rlSearchTitle.setPadding(mBinding.rlSearchTitle.paddingLeft,
                mBinding.rlSearchTitle.paddingTop + StatusBarUtils.getStatusBarHigh(mBinding.rlSearchTitle.context as Activity),
                mBinding.rlSearchTitle.paddingRight, mBinding.rlSearchTitle.paddingBottom)
        mBinding.rvSearch.adapter = mAdapter
        mBinding.tvClose.setOnClickListener {
            mOnSearchListener?.onCancel()
        }
        // A tap marks the row, then either asks the host to pay or opens the result. Example: a
        // chapter found with isLock 1 while ReadBook.isBuy is false gives toPay. A null productId
        // or a chapter missing from the database skips the lock check and opens the result.
        mAdapter.setOnItemClickListener { _, _, position ->
            val result = mResultList[position]
            // Only one row stays marked as clicked; the previously clicked and tapped rows are redrawn here.
            for ((index, item) in mResultList.withIndex()) {
                if (item.isClicked == true && index != position) {
                    mAdapter.notifyItemChanged(index)
                }
                item.isClicked = false
            }
            result.isClicked = true
            mAdapter.notifyItemChanged(position)
            //判断是否收费 是否已购买
            val bookChapter = result.productId?.let { bookId ->
                appDb.bookChapterDao
                        .getChapter(bookId, result.chapterIndex)
            }
            //收费 未购买 跳到支付页
            if (bookChapter != null && !ReadBook.isBuy && bookChapter.isLock != 0) {
                mOnSearchListener?.toPay()
            } else {
                //未收费 和已购买直接关闭
                mOnSearchListener?.onItemClick(mResultList[position])
                // After opening, this reports the list's first visible row, which a later
                // searchResult call can take back to restore the scroll position.
                mOnSearchListener?.run {
                    val firstVisibleItem =
                            (mBinding.rvSearch.layoutManager as LinearLayoutManager)
                                    .findFirstVisibleItemPosition()
                    onFirstVisiblePosition(firstVisibleItem)
                }
            }
        }
        mBinding.etSearch.filters = arrayOf(EmojiFilter())
        mBinding.etSearch.setOnSearchClickListener(object : SearchEditText.OnSearchClickListener() {
            override fun onSearchClick(view: View) {
                // An empty box only shows a hint; no request is sent and mPage is left as it is.
                if (mBinding.etSearch.text.isNullOrEmpty()) {
                    ToastUtils.makeShortText("请输入搜索关键词后重试")
                } else {
                    //输入内容与当前结果的关键词相同时不再重复搜索
                    if (mAdapter.getData().isNotEmpty()
                            && !mAdapter.getData()[0].keyWords.isNullOrEmpty()
                            && mBinding.etSearch.text.toString() == mAdapter.getData()[0].keyWords!![0]) {
                        return
                    }
                    // A new query starts at page one, so searchResult will replace the rows rather
                    // than append.
                    mPage = PAGE_MIN
                    mOnSearchListener?.onSearch(mPage, mBinding.etSearch.text.toString())
                }
            }

            override fun onSearchTextChanged() {
                mOnSearchListener?.onTextChanged()
            }
        })
        mBinding.layRefresh.setRefreshHeader(
                RefreshHeaderView(context, Color.GRAY))
        mBinding.layRefresh.setRefreshFooter(RefreshFooterView(context))
        // Refresh reloads page one, and resetNoMoreData reopens load-more in case an earlier empty
        // page had marked the end.
        mBinding.layRefresh.setOnRefreshListener {
            mPage = PAGE_MIN
            mBinding.layRefresh.resetNoMoreData()
            //edit输入框回车 已经搜索了
            if (mBinding.etSearch.text.toString().isNotEmpty()){
                mOnSearchListener?.onSearch(mPage, mBinding.etSearch.text.toString())
                return@setOnRefreshListener
            }
            //输入框为空时，使用第一条搜索结果的关键词继续搜索
            if (mAdapter.getData().isEmpty() || mAdapter.getData()[0].keyWords.isNullOrEmpty()){
                ToastUtils.makeShortText("请输入搜索关键词后重试")
                //UI还原
                mBinding.layState.viewState = MultiStateLayout.STATE_EMPTY
                // No request is sent here, so no searchResult call will come to stop the spinners;
                // they are stopped directly.
                mBinding.layRefresh.finishRefresh()
                mBinding.layRefresh.finishLoadMore()
                return@setOnRefreshListener
            }
            mOnSearchListener?.onSearch(mPage, mAdapter.getData()[0].keyWords!![0])
        }
        mBinding.layRefresh.setOnLoadMoreListener {
            // Load-more asks for the next page. Example: mPage 2 becomes 3, and a null response
            // later returns it to 2.
            mPage++
            //edit输入框回车 已经搜索了
            if (mBinding.etSearch.text.toString().isNotEmpty()){
                mOnSearchListener?.onSearch(mPage, mBinding.etSearch.text.toString())
                return@setOnLoadMoreListener
            }
            //输入框为空时，使用第一条搜索结果的关键词继续搜索
            if (mAdapter.getData().isEmpty() || mAdapter.getData()[0].keyWords.isNullOrEmpty()){
                ToastUtils.makeShortText("请输入搜索关键词后重试")
                // Undo the increment, because no request goes out for this page.
                mPage--
                mBinding.layRefresh.finishRefresh()
                mBinding.layRefresh.finishLoadMore()
                //UI还原
                mBinding.layState.viewState = MultiStateLayout.STATE_EMPTY
                return@setOnLoadMoreListener
            }
            mOnSearchListener?.onSearch(mPage, mAdapter.getData()[0].keyWords!![0])
        }
    }

    /**
     * Empties the box and the rows and shows the content state; mPage is not touched.
     */
    fun clearSearchData() {
        mBinding.etSearch.setText("")
        mResultList.clear()
        mAdapter.notifyDataSetChanged()
        mBinding.layState.viewState = MultiStateLayout.STATE_CONTENT
    }

    /**
     * 初始化搜索列表
     */
    fun refreshListView() {
        // Same as clearSearchData, except that the search box keeps its text.
        mResultList.clear()
        mAdapter.notifyDataSetChanged()
        mBinding.layState.viewState = MultiStateLayout.STATE_CONTENT
    }

    fun searchResult(
        data: SearchResultEntity?,
        firstVisibleItemPosition: Int
    ) {
        // Both spinners are stopped, whichever one started the request.
        mBinding.layRefresh.finishRefresh()
        mBinding.layRefresh.finishLoadMore()
        // A null response means failure. Past page one, only the page number rolls back and the
        // loaded rows stay. On the first page, the list is emptied and the error state is shown.
        if (data == null) {
            if (mPage > 1) {
                //数据请求失败后 刷新分页回滚
                mPage--
            } else {
                //无数据覆盖 近显示数据不存在
                mResultList.clear()
                mAdapter.notifyDataSetChanged()
                mBinding.layState.viewState = MultiStateLayout.STATE_ERROR
            }
            ToastUtils.makeShortText("搜索失败")
            return
        }
        // A null list counts as an empty page.
        val keyWords = data.list ?: mutableListOf()
        // Local-book results turn load-more off. For other results, an empty page marks the end of
        // paging.
        if (data.isLocalBook) {
            mBinding.layRefresh.setEnableLoadMore(false)
        } else {
            mBinding.layRefresh.setEnableLoadMore(true)
            mBinding.layRefresh.setNoMoreData(keyWords.isEmpty())
        }
        //清除分页首页
        if ((data.currentPage ?: PAGE_MIN) <= PAGE_MIN) {
            mResultList.clear()
        }
        //增加返回数据
        mResultList.addAll(keyWords)
        mPage = data.currentPage ?: PAGE_MIN
        // findFirstVisibleItemPosition gives -1 (RecyclerView.NO_POSITION) when nothing is
        // visible, so that value skips the scroll.
        if (firstVisibleItemPosition != -1) {
            mBinding.rvSearch.layoutManager?.scrollToPosition(firstVisibleItemPosition)
        }
        mAdapter.notifyDataSetChanged()
        //空页面展示
        if (mResultList.isEmpty()) {
            mBinding.layState.viewState = MultiStateLayout.STATE_EMPTY
            mBinding.layState.setLoadEmptyTest(
                R.mipmap.public_icon_empty,
                "没有搜索到相关内容，换个词再试试！"
            )
        } else {
            mBinding.layState.viewState = -1
        }
    }

    /***
     * 设置搜索内容
     */
    fun setEdSearch(searchText: String) {
        mBinding.etSearch.setText(searchText)
    }

    /**
     * 获取搜索内容
     */
    fun getEdSearch(): String = mBinding.etSearch.editableText.toString()

    /**
     * 设置阅读背景
     */
    fun setWallpaper(wallpaper: String) {
        // Only the night wallpaper path gets dark styling. Every other path puts the adapter in
        // light mode, and paths outside the three listed cases keep the box's current background
        // and icons.
        if (wallpaper == "wallpapers/bg_night.png") {//夜间模式
            mBinding.tvClose.setTextColor(context.getCompatColor(R.color.white))
            mAdapter.setLightMode(false)
            mBinding.tvClose.setTextColor(context.getCompatColor(R.color.white))
            mBinding.etSearch.setTextColor(context.getCompatColor(R.color.white))
            mBinding.etSearch.setBackgroundResource(R.drawable.shape_radus15_color_dark)
            mBinding.etSearch.setDrawableStartAndEnd(
                R.mipmap.icon_search_dark,
                R.mipmap.icon_search_close_darkk
            )
        } else {//日间模式
            mBinding.tvClose.setTextColor(context.getCompatColor(R.color.public_color_0xff121212))
            mAdapter.setLightMode(true)
            when (wallpaper) {
                "wallpapers/bg_white.png" -> {
                    mBinding.tvClose.setTextColor(context.getCompatColor(R.color.public_color_0xff121212))
                    mBinding.etSearch.setBackgroundResource(R.drawable.shape_radus15_color_eeeeee)
                    mBinding.etSearch.setDrawableStartAndEnd(
                        R.mipmap.icon_search_white,
                        R.mipmap.icon_search_close
                    )
                }
                "wallpapers/bg_vine_white.png" -> {
                    mBinding.tvClose.setTextColor(context.getCompatColor(R.color.public_color_0xff121212))
                    mBinding.etSearch.setBackgroundResource(R.drawable.shape_radus15_color_yellow)
                    mBinding.etSearch.setDrawableStartAndEnd(
                        R.mipmap.icon_search_yellow,
                        R.mipmap.icon_search_close
                    )
                }
                "wallpapers/bg_green.png" -> {
                    mBinding.tvClose.setTextColor(context.getCompatColor(R.color.public_color_0xff121212))
                    mBinding.etSearch.setBackgroundResource(R.drawable.shape_radus15_color_green)
                    mBinding.etSearch.setDrawableStartAndEnd(
                        R.mipmap.icon_search_green,
                        R.mipmap.icon_search_close
                    )
                }
                else -> {}
            }
        }
        // The adapter gets the wallpaper in every case, and the whole list is redrawn so existing
        // rows pick up the new colours.
        mAdapter.setWallpaper(wallpaper)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Callbacks to the host. Each onSearch call expects a later searchResult call carrying the
     * outcome for that page.
     */
    interface OnSearchListener {

        fun onCancel()

        /***
         * 搜索
         * @param page 分页页码
         * @param keyword 搜索关键词
         */
        fun onSearch(page: Int, keyword: String)

        /***
         * 点击跳转
         */
        fun onItemClick(data: SearchResultEntity.Result?)

        /***
         * onTextChanged 输入改变处理搜索问题
         */
        fun onTextChanged()

        /***
         * 列表第一个可见位置
         */
        fun onFirstVisiblePosition(position: Int)

        /**
         * 跳转支付
         */
        fun toPay()
    }

}
