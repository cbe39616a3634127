/*
 * Shows the note search results for one product and search word, as a list with a search-bar
 * header. preInit wires the list and shows the loading state. initData reads the arguments, starts
 * the search and observes the results, errors and a comment-commit event. Item clicks go to the
 * host if it implements OnNoteClickListener.
 */
package com.evdetix.app.ebook.ui.book.note.notedetail

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.data.entities.search.Content
import com.evdetix.app.ebook.databinding.FragmentNoteDetailSearchListBinding
import com.evdetix.app.ebook.ext.setRecyclerViewDivider
import com.evdetix.app.ebook.ui.book.note.NoteDetailAdapter2
import com.evdetix.app.ebook.ui.book.note.NoteViewModel
import com.evdetix.app.ebook.ui.book.note.OnNoteClickListener
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanvetix.conststr.EBookInterface
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class NoteDetailSearchListFragment :
    Hilt_NoteDetailSearchListFragment() {
    override fun enableLazyLoad() = false
    var productId: String? = null
    var searchWord: String? = null
    var productType: String? = null
    private val binding : FragmentNoteDetailSearchListBinding by FragmentDataBindingDelegate(FragmentNoteDetailSearchListBinding::class.java, this)
    private val viewModel : NoteViewModel by viewModels()
    //笔记本列表
    private val mAdapter: NoteDetailAdapter2 by lazy {
        NoteDetailAdapter2(requireContext())
    }

    //搜索框
    private val headerView: View by lazy {
        layoutInflater.inflate(R.layout.item_note_search_bar_unclickable, null)
    }
    override fun layoutId(): Int {
        return R.layout.fragment_note_detail_search_list
    }

    companion object {
        /**
         * The bundle keys written here must match the ones initData reads back. productType may be
         * null, which initData then reads as null.
         */
        fun newInstance(productId: String, searchWord: String,productType:String?): NoteDetailSearchListFragment {
            val args = Bundle()
            val fragment = NoteDetailSearchListFragment()
            args.putString("productId", productId)
            args.putString("searchWord", searchWord)
            args.putString("productType", productType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        productId = arguments?.getString("productId")
        searchWord = arguments?.getString("searchWord")
        productType = arguments?.getString("productType")
        // If either value is null or empty, no search runs and no observers are registered, so the
        // layout stays in the loading state set by preInit.
        if (!productId.isNullOrEmpty() && !searchWord.isNullOrEmpty()) {
            viewModel.detailSearch(productId!!,searchWord!!)

            // Each result replaces the whole adapter list. A null or empty list switches to the
            // empty state with the "no note" hint; anything else shows the content.
            viewModel.detailSearchListContent.observe(viewLifecycleOwner) { contentList ->
            mAdapter.replaceData(contentList)
                if (contentList.isNullOrEmpty()) {
                    binding.multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY)
                    binding.multiStateLayout.setLoadEmptyTest(
                        R.mipmap.public_icon_empty,
                        getString(R.string.public_no_note_and_try)
                    )
                } else {
                    binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
                }
            }

            viewModel.errorLiveData.observe(this) {
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR)
            }

            // Each COMMIT_COMMET event reruns the same search with the unchanged product and word.
            // The event's Boolean value is ignored.
            LiveEventBus.get(EBookInterface.COMMIT_COMMET, Boolean::class.java).observe(viewLifecycleOwner) {
                    viewModel.detailSearch(productId!!, searchWord!!)
            }
        }

    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val content = adapter.data[position] as Content
            // The item's productType is overwritten with the one from the arguments, with null
            // becoming "". Only "6" passes true to onNoteClick; every other value passes false.
            content.productType = productType?:""
            if (content.productType == "6") {
                mOnNoteClickListener?.onNoteClick(content, true)
            } else {
                mOnNoteClickListener?.onNoteClick(content, false)
            }
        }
    }

    override fun preInit() {
        binding.rvNoteDetailSearchList.setHasFixedSize(true)
        binding.rvNoteDetailSearchList.setRecyclerViewDivider(R.drawable.recyclerview_divider_w16,LinearLayout.VERTICAL)
        binding.rvNoteDetailSearchList.adapter = mAdapter
        mAdapter.addHeaderView(headerView)

        // Loading stays visible until the first result or error arrives from the observers set up
        // in initData.
        binding.multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING)
    }
    private var mOnNoteClickListener: OnNoteClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the host context does not implement the interface, the listener stays null and item
        // clicks do nothing.
        if (context is OnNoteClickListener) {
            mOnNoteClickListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener drops the reference to the detached host, so later clicks cannot
        // reach it.
        mOnNoteClickListener = null
    }
}
