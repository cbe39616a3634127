/*
 * Shows the notes of one product in a list topped by a search-bar header and a book-info header.
 * Loading goes through detailList, which asks the activity-scoped NoteViewModel to fetch by
 * product id; it is called on lazy load, on the retry tap and after a comment-commit event. The
 * fragment observes the view model's note list to fill the adapter and switch the
 * MultiStateLayout, and its book info to fill the book header and hand a ReaderInfo map to the
 * host. The view model's export flag changes what tapping a note does: open it or toggle its
 * selection.
 */
package com.evdetix.app.ebook.ui.book.note.notedetail

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.data.entities.search.BookInfo
import com.evdetix.app.ebook.data.entities.search.Content
import com.evdetix.app.ebook.databinding.FragmentNoteDetailListBinding
import com.evdetix.app.ebook.ext.setRecyclerViewDivider
import com.evdetix.app.ebook.ui.book.note.NoteDetailAdapter2
import com.evdetix.app.ebook.ui.book.note.NoteViewModel
import com.evdetix.app.ebook.ui.book.note.OnNoteClickListener
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_common.bean.ReaderInfo
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanvetix.conststr.EBookInterface
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class NoteDetailListFragment : Hilt_NoteDetailListFragment() {

    /**
     * Set only when the host context implements OnNoteClickListener, otherwise every callback is
     * skipped; cleared in onDetach so the fragment stops holding the host.
     */
    private var mOnNoteClickListener: OnNoteClickListener? = null
    /**
     * Filled from the arguments in initData; when null or empty, no observers are registered and
     * detailList does nothing.
     */
    var productId: String? = null
    /**
     * Latest book info from the view model; until it arrives, note taps pass a null productType
     * and the book header tap does nothing.
     */
    private var bookInfo: BookInfo? = null

    // Shared with the hosting activity's store, created with this fragment's factory
    private val viewModel: NoteViewModel by viewModels({ requireActivity() })
    private val mAdapter: NoteDetailAdapter2 by lazy { NoteDetailAdapter2(requireContext()) }

    private val binding by FragmentDataBindingDelegate(FragmentNoteDetailListBinding::class.java, this)

    /**
     * 可点击列表头部
     */
    private val headerView: View by lazy {
        // Inflated without a parent, so root layout attributes from the XML are not applied here.
        layoutInflater.inflate(R.layout.item_note_search_bar_unclickable, null)
    }

    private val searchHeader: View by lazy {
        layoutInflater.inflate(R.layout.item_search_header, null)
    }

    override fun layoutId() = R.layout.fragment_note_detail_list

    companion object {
        fun newInstance(productId: String): NoteDetailListFragment {
            val noteDetailListFragment = NoteDetailListFragment()
            // The "productId" key must match the one read back in initData.
            noteDetailListFragment.arguments = bundleOf("productId" to productId)
            return noteDetailListFragment
        }
    }

    fun setExportStatus() {
        viewModel.setExportStatus()
    }

    private fun copy() {
        viewModel.copy()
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

    override fun initData() {
        productId = arguments?.getString("productId")
        if (productId.isNullOrEmpty()) {
            return
        }
        viewModel.detailListContent.observe(viewLifecycleOwner, Observer { noteBooks ->
            mAdapter.replaceData(noteBooks)
            // The adapter is replaced first so old rows disappear, then an empty result shows the
            // empty state with its icon and message.
            if (noteBooks.isNullOrEmpty()) {
                binding.multiStateLayout.viewState = MultiStateLayout.STATE_EMPTY
                binding.multiStateLayout.setLoadEmptyTest(R.mipmap.public_icon_empty, "暂时没有笔记")
            } else {
                binding.multiStateLayout.viewState = MultiStateLayout.STATE_CONTENT
            }
        })
        // Any error emission switches to the error state; tapping that layout runs detailList
        // again (see preInit).
        viewModel.errorLiveData.observe(this, { binding.multiStateLayout.viewState = MultiStateLayout.STATE_ERROR })
        viewModel.detailListBookInfo.observe(viewLifecycleOwner, Observer { ideaDetails ->
            setDataWithOutBinding(ideaDetails)
            // productType is copied to the host only when the host is a NoteDetailActivity.
            if (requireActivity() is NoteDetailActivity) {
                (requireActivity() as NoteDetailActivity).productType = ideaDetails.productType
            }
        })
        // The event value is ignored; any commit reloads the list for the same product.
        LiveEventBus.get(EBookInterface.COMMIT_COMMET, Boolean::class.java).observe(viewLifecycleOwner, Observer {
            detailList(productId)
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setDataWithOutBinding(ideaDetail: BookInfo?) {
        ideaDetail ?: return
        bookInfo = ideaDetail
        // Holds one entry keyed by the product id, which the host receives through setReaderInfo.
        val readerMap = HashMap<String, ReaderInfo>()
        val readerInfo = ReaderInfo()
        readerInfo.name = ideaDetail.ebookName
        readerInfo.pic = ideaDetail.pic
        readerInfo.bought = ideaDetail.bought
        readerInfo.free = ideaDetail.free
        readerInfo.epub = ideaDetail.epub
        //设置跳转scheme
        readerInfo.jumpTo = ideaDetail.jumpTo
        readerMap[productId.toString()] = readerInfo
        mOnNoteClickListener?.setReaderInfo(readerMap)
        // The author may carry HTML markup; a null author shows as empty text.
        searchHeader.findViewById<TextView>(R.id.tvBookAuthor).text =
            HtmlCompat.fromHtml(ideaDetail.author ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        searchHeader.findViewById<TextView>(R.id.tvBookTitle).text =
            ideaDetail.ebookName
        // The note count is filled into the query_idea_count format string.
        searchHeader.findViewById<TextView>(R.id.tvBookNoteTotalCount).text =
            String.format(requireActivity().getString(R.string.query_idea_count),ideaDetail.count)
        searchHeader.findViewById<CornerMarkImageView>(R.id.cornerMarkImageView).apply {
            setData(CornerMarkImageEntity().apply {
                this.hasBorder = false
                this.picUrl = ideaDetail.pic
                this.productType = ideaDetail.productType
                this.subType = ideaDetail.subType
            })
        }

    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val content = adapter.data[position] as Content
            // In export mode a tap flips the note's selection, redraws the list and lets the view
            // model recompute from the new selection instead of opening the note.
            if (viewModel.isExport.get()) {
                //导出状态下笔记可以被选中
                content.isSelected = !content.isSelected
                mAdapter.notifyDataSetChanged()
                viewModel.refreshData()
            } else {
                content.productType = bookInfo?.productType
                // The second argument is true only when the book's productType equals "6".
                mOnNoteClickListener?.onNoteClick(content, bookInfo?.productType == "6")
            }
        }
        /**
         * 笔记搜索
         */
        headerView.setOnClickListener {
            // Opening note search is blocked while exporting.
            if (!viewModel.isExport.get()) {
                mOnNoteClickListener?.headClick()
            }
        }

        /**
         * 点击书籍详情，跳转到获取该笔记所在的书籍消息的详细书籍详情页
         */
        searchHeader.setOnClickListener {
            // Jumps to the book's scheme target only when jumpTo is present.
            bookInfo?.jumpTo?.let { jumpTo ->
                IntentManager.schemeJump(requireContext(), jumpTo)
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        detailList(productId)
    }

    override fun preInit() {
        binding.apply {
            rvIdeaDetailList.setHasFixedSize(true)
            rvIdeaDetailList.setRecyclerViewDivider(R.drawable.recyclerview_divider_w16)
            rvIdeaDetailList.adapter = mAdapter


            multiStateLayout.setClickListener {
                detailList(productId)
            }

            // Headers show in the order they are added, so the search bar sits above the book
            // header.
            mAdapter.addHeaderView(headerView)
            searchHeader.setPadding(
                ScreenUtils.dp2px(requireContext(), 0),
                ScreenUtils.dp2px(requireContext(), 16),
                ScreenUtils.dp2px(requireContext(), 0),
                ScreenUtils.dp2px(requireContext(), 16)
            )
            headerView.setPadding(
                ScreenUtils.dp2px(requireContext(), 0),
                ScreenUtils.dp2px(requireContext(), 6),
                ScreenUtils.dp2px(requireContext(), 0),
                ScreenUtils.dp2px(requireContext(), 6)
            )

            //加载笔记详情头部
            mAdapter.addHeaderView(searchHeader)
            // The loading state stays until the note list or an error is emitted.
            multiStateLayout.viewState = MultiStateLayout.STATE_LOADING
        }
    }

    /**
     * A null id is ignored, so no request is made.
     */
    private fun detailList(productId: String?) {
        productId?.let { viewModel.detailList(it) }
    }
}
