/*
 * Shows the paged list of all notes inside a refresh layout and a multi-state layout. Pull to
 * refresh, tapping the state layout, a COMMIT_COMMET event and the lazy load all request page one
 * from NoteViewModel, while load more asks for a following page. The noteList and errorLiveData
 * results then decide whether rows are replaced or appended and which state is shown.
 */
package com.evdetix.app.ebook.ui.book.note

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.viewModels
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.data.entities.search.NoteListItem
import com.evdetix.app.ebook.databinding.FragmentNoteListBinding
import com.evdetix.app.ebook.ext.setRecyclerViewDivider
import com.evdetix.app.ebook.ui.adapter.NoteListAdapter2
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.view.RefreshHeaderView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.lanvetix.conststr.EBookInterface
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

/**
 * 全部笔记列表
 */
@AndroidEntryPoint
class NoteListFragment : Hilt_NoteListFragment() {
    private val viewModel: NoteViewModel by viewModels()
    /**
     * Created lazily because requireContext() only works once the fragment is attached.
     */
    private val mAdapter: NoteListAdapter2 by lazy { NoteListAdapter2(requireContext()) }
    private val binding by FragmentDataBindingDelegate(FragmentNoteListBinding::class.java,this)
    /**
     * Single instance shared by preInit, which pads it and adds it as the adapter header, and
     * initListener, which sets its click.
     */
    private val headerView by lazy {
        layoutInflater.inflate(R.layout.item_note_search_bar_unclickable, null)
    }
    override fun layoutId() = R.layout.fragment_note_list
    override fun initData() {
        viewModel.run {
            noteList.observe(viewLifecycleOwner) {
                // An empty result means different things by request type: on a refresh there are
                // no notes at all, on load more the last page has been passed.
                if (it ==null || it.isEmpty()) {
                    if (viewModel.isRefresh()) {
                        binding.multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY)
                        binding.multiStateLayout.setLoadEmptyTest(R.mipmap.public_icon_empty,   "暂时没有笔记")
                    } else {
                        binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (viewModel.isRefresh()) {
                        mAdapter.replaceData(it)
                    } else {
                        mAdapter.addData(it)
                    }
                    binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
                }
                // Both are finished whatever the request was, so the active refresh or load-more
                // indicator always stops.
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
            }
            errorLiveData.observe(this@NoteListFragment) {
                // A failed load more leaves the current rows in place; only a failed refresh swaps
                // them for the error state.
                if (viewModel.isRefresh()) {
                    binding.multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR)
                }
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
            }
        }
        // Any COMMIT_COMMET event, true or false, reloads from the first page. The observer
        // is tied to the view lifecycle.
        LiveEventBus.get(EBookInterface.COMMIT_COMMET, Boolean::class.java).observe(viewLifecycleOwner) {
            list()
        }
    }

    override fun initListener() {
        // The cast assumes every adapter row is a NoteListItem; nothing happens when the host does
        // not implement OnNoteClickListener.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mOnNoteClickListener?.goNoteDetail((adapter.data[position] as NoteListItem).productId)
        }
        headerView.setOnClickListener {
            mOnNoteClickListener?.headClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        list()
    }

    override fun preInit() {
        binding.rvNoteList.run {
            setHasFixedSize(true)
            setRecyclerViewDivider(R.drawable.recyclerview_divider, 1)
            adapter = mAdapter
        }
        binding.smartRefreshLayout.run {
            setRefreshHeader(RefreshHeaderView(context, Color.GRAY))
            setRefreshFooter(RefreshFooterView(context))
            // Pull to refresh reloads page one; load more calls list(false), a non-refresh request
            // whose results the noteList observer appends.
            setOnRefreshListener { list() }
            setOnLoadMoreListener { list(false) }
        }
        binding.multiStateLayout.setClickListener {
            // Tapping the state layout calls list(), which asks the view model to reload
            // from the first page.
            list()
        }
        // 16 dp horizontal and 6 dp vertical padding, converted to pixels for this screen.
        headerView.setPadding(ScreenUtils.dp2px(requireContext(), 16),ScreenUtils.dp2px(requireContext(), 6),ScreenUtils.dp2px(requireContext(), 16),ScreenUtils.dp2px(requireContext(), 6))
        mAdapter.addHeaderView(headerView)
        // The loading state stays until the first noteList or errorLiveData result replaces it.
        binding.multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING)
    }


    private var mOnNoteClickListener: OnNoteClickListener? = null

    companion object {
        fun newInstance(): NoteListFragment {
            return NoteListFragment()
        }
    }

    /**
     * Default true asks for the first page; only the load-more listener passes false.
     */
    private fun  list( isRefresh: Boolean = true) {
        viewModel.list( isRefresh)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnNoteClickListener) {
            mOnNoteClickListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        mOnNoteClickListener = null
    }
}
