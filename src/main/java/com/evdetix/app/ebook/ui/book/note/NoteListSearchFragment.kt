/*
 * Shows note search results for one search word in a paged list with pull-to-refresh and
 * load-more. The word comes from the arguments that newInstance sets. The first lazy load,
 * refresh, load-more, retry clicks and comment-commit events all call getSearchResult, which goes
 * to viewModel.search. Results and errors come back through noteSearchResult and errorLiveData,
 * which switch the multi-state layout and stop the refresh and load-more indicators. Item clicks
 * posted through LiveEventBus, and header clicks, are forwarded to the OnNoteClickListener taken
 * from the attaching context, and each non-empty page also hands that listener reader info keyed
 * by product id.
 */
package com.evdetix.app.ebook.ui.book.note

import android.content.Context
import android.graphics.Color
import android.text.Html
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.data.entities.search.Content
import com.evdetix.app.ebook.data.entities.search.NoteSearchList
import com.evdetix.app.ebook.databinding.FragmentNoteSearchListBinding
import com.evdetix.app.ebook.ext.setRecyclerViewDivider
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.fragment.BaseFragment
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_common.bean.ReaderInfo
import com.evdetix.lib_common.view.RefreshHeaderView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanvetix.conststr.EBookInterface
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class NoteListSearchFragment : Hilt_NoteListSearchFragment() {

    private val viewModel: NoteViewModel by viewModels()

    /**
     * Lazy, so requireContext is only called on first use, after the fragment is attached.
     */
    private val mAdapter by lazy { NoteListSearchAdapter2(requireContext()) }

    private val binding: FragmentNoteSearchListBinding by FragmentDataBindingDelegate(
        FragmentNoteSearchListBinding::class.java,
        this
    )

    /**
     * Read from the "searchWord" argument in initData and reused by every later search call.
     */
    var searchWord: String = ""
    var mOnNoteClickListener: OnNoteClickListener? = null
    var productType: String? = null

    override fun layoutId(): Int {
        return R.layout.fragment_note_search_list
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 给 mOnNoteClickListener 值
        if (context is OnNoteClickListener) {
            // Only a host context that implements the interface is kept; otherwise the listener
            // stays null and every forwarded click and reader-info update is dropped by the safe
            // calls.
            mOnNoteClickListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        mOnNoteClickListener = null
    }

    override fun initData() {
        searchWord = arguments?.getString("searchWord") ?: ""
        viewModel.noteSearchResult.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {//如果搜索结果为空
                // An empty page on a refresh means no results at all, while an empty page on
                // load-more keeps the list and marks the footer as having no more data.
                if (viewModel.isRefresh()) {//如果为空,则展示空页面
                    binding.multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY)
                    binding.multiStateLayout.setLoadEmptyTest(R.mipmap.public_icon_empty, getString(R.string.public_no_note_and_try))
                } else {//如果加载更多,则展示无更多数据
                    binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {//如果搜索结果不为空
                if (viewModel.isRefresh()) {//如果是下拉刷新,则直接替换为当前数据
                    // A refresh replaces the list and load-more appends, so the adapter holds
                    // every page loaded since the last refresh.
                    mAdapter.replaceData(it)
                }else{//如果是加载更多,则把数据添加到原有数据后面.
                    mAdapter.addData(it)
                }
                //遍历所有书籍,取出书籍中 Content 里书籍下载路径的第一本书。
                val map = hashMapOf<String, ReaderInfo>()
                // The map is built only for this page, so earlier pages are not in it, and a
                // repeated productId keeps the later item; for example, item A whose first content
                // has epub "x" and item B with no contents give {A: epub "x", B: epub ""}.
                it.map { item ->
                    if (item.contents.isNotEmpty()){
                        item.contents[0].epub
                    }else{
                        ""
                    }.let { epubPath ->
                        map[item.productId] = ReaderInfo().apply {
                            pic = item.pic
                            // The ebook name is passed through Html.fromHtml, so the listener gets
                            // plain text without markup.
                            name = Html.fromHtml(item.ebookName).toString()
                            bought = item.bought
                            free = item.free
                            epub = epubPath
                        }
                    }
                }

                mOnNoteClickListener?.setReaderInfo(map)
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
            }
            // Both finish calls run on every path, so whichever indicator is active stops.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()

        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // A failed load-more leaves the loaded list on screen; only a failed refresh shows the
            // error state.
            if (viewModel.isRefresh()) {
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR)
            }
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
        LiveEventBus.get("itemSearchContent", Content::class.java).observe(viewLifecycleOwner) {
            // isEbookNote is true only when the content's productType equals "6".
            mOnNoteClickListener?.onNoteClick(it, it.productType == "6")
        }
        LiveEventBus.get("tvGetMore", NoteSearchList::class.java).observe(viewLifecycleOwner) {
            // Null events are skipped, so the listener never gets a null product id.
            it?.also { item ->
                if (item != null) {
                    mOnNoteClickListener?.goNoteDetailSearchList(item.productId, searchWord)
                }
            }
        }
        LiveEventBus.get("itemSearchHeader", NoteSearchList::class.java).observe(viewLifecycleOwner) {
            it?.also { item ->
                if (item != null) {
                    mOnNoteClickListener?.goNoteDetail(item.productId)
                }
            }
        }

        // Tied to the view lifecycle. Every commit
        // event reruns the search as a refresh with the current searchWord.
        LiveEventBus.get(EBookInterface.COMMIT_COMMET, Boolean::class.java)
            .observe(viewLifecycleOwner) {
                getSearchResult(searchWord)
            }
    }
    /**
     * Inflated once without a parent and shared by initListener and preInit, so the click listener
     * and the adapter header use the same view.
     */
    private val headerView by lazy {
        layoutInflater.inflate(R.layout.item_note_search_bar_unclickable, null)
    }
    override fun lazyLoad() {
        super.lazyLoad()
        getSearchResult(searchWord)
    }

    override fun initListener() {
        //headerView点击事件
        headerView.setOnClickListener {
            mOnNoteClickListener?.headClick()
        }

    }

    override fun preInit() {

        binding.rvSearchList.setHasFixedSize(true)
        binding.rvSearchList.setRecyclerViewDivider(R.drawable.recyclerview_divider_h10)
        binding.rvSearchList.adapter = mAdapter

        binding.smartRefreshLayout.apply {
            setRefreshHeader(RefreshHeaderView(context, Color.GRAY))
            setRefreshFooter(RefreshFooterView(context))
            setOnRefreshListener {
                // Pull-down searches with isRefresh true, and paging searches with false.
                getSearchResult(searchWord, true)
            }
            setOnLoadMoreListener {
                getSearchResult(searchWord, false)
            }
        }
        binding.multiStateLayout.setClickListener {
            //点击重新进入搜
            getSearchResult(searchWord, true)
        }

        mAdapter.addHeaderView(headerView)

        //初始化为加载中状态
        binding.multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING)
    }

    /**
     * A null word is searched as an empty string, and callers that pass no flag run a refresh.
     */
    private fun getSearchResult(searchWord: String?, isRefresh: Boolean = true) {
        viewModel.search(searchWord ?: "", isRefresh)
    }

    companion object {
        fun newInstance(searchWord: String): NoteListSearchFragment {
            val fragment = NoteListSearchFragment()
            fragment.arguments = bundleOf("searchWord" to searchWord)
            return fragment
        }
    }

}
