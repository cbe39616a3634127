/*
 * Shows a paged list of bought items for one import status, and when the status is 1 it lets the
 * user check items and import them in one batch. newInstance stores the type argument, and
 * getBundle reads it back before preInit builds the adapter, the selection bar and the load-more
 * handling. Each request goes through getOrderList, which moves the shared page counter. The list
 * observer uses that same counter to decide between replacing and appending rows. A successful
 * batch import posts the refresh_book_shelf event, which this fragment also observes, so the list
 * reloads from page 1.
 */
package com.evdetix.mine.bookshelf

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.fragment.BaseFragment
import com.evdetix.lib_base.utils.RefreshFooterView
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.mine.MineKtViewModel
import com.evdetix.mine.R
import com.evdetix.mine.databinding.ImportBoughtListBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class ImportBoughtListFragment : Hilt_ImportBoughtListFragment() {
    companion object {
        private const val ARG_KEY_TYPE = "arg_key_type"
        /**
         * The type travels in the fragment arguments, and getBundle falls back to 1 when it is
         * absent.
         */
        fun newInstance(type: Int): ImportBoughtListFragment {
            val fragment = ImportBoughtListFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_KEY_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding by FragmentDataBindingDelegate(ImportBoughtListBinding::class.java, this)
    private val ktViewModel by viewModels<MineKtViewModel>()
    private lateinit var mAdapter: ImportBoughtListAdapter
    private var type = 1 //1-未导入，其他-已导入

    override fun layoutId(): Int {
        return R.layout.import_bought_list
    }

    override fun getBundle(bundle: Bundle) {
        type = bundle.getInt(ARG_KEY_TYPE, 1)
    }

    override fun preInit() {
        binding.run {
            // The adapter callback pushes the current rows into the selection bar, so the bar
            // follows checks made inside the list.
            mAdapter = ImportBoughtListAdapter(type) {
                mAdapter.getData()?.let { binding.importChooseView.setData(it) }
            }

            importChooseView.visible(type == 1)

            //全选
            importChooseView.onCheckAllListener = { checked ->
                mAdapter.getData()?.onEach {
                    it.isChecked = checked
                }
                mAdapter.notifyItemRangeChanged(0, mAdapter.getData()?.size ?: 0, "check")
            }

            //导入
            importChooseView.onAddBookShelfListener = setOnAddBookShelfListener@{
                // Only checked rows with a non-null bookId are collected; an empty selection sends
                // no request and leaves the button enabled.
                val importIds = ArrayList<String>()
                mAdapter.getData()?.filter { it.isChecked }?.onEach {
                    it.bookId?.let { id -> importIds.add(id) }
                }
                if (importIds.isEmpty()) {
                    return@setOnAddBookShelfListener
                }
                // The button stays disabled until the batch success or error observer re-enables
                // it, so repeated taps cannot send the same batch again meanwhile.
                importChooseView.setBtnClickable(false)
                ktViewModel.getImportBatch(importIds.toTypedArray())
            }

            rvList.layoutManager = LinearLayoutManager(requireContext())
            rvList.setHasFixedSize(true)
            rvList.adapter = mAdapter

            layRefresh.run {
                setRefreshFooter(RefreshFooterView(context))
                // Pull-to-refresh is turned off, so load more is the only gesture that fetches
                // data, and it asks for the next page.
                setOnLoadMoreListener {
                    getOrderList(false)
                }
                setEnableRefresh(false)
            }

            // Tapping the state layout retries from page 1.
            layState.setClickListener {
                getOrderList(true)
            }
            layState.setLoadEmptyText(
                getString(
                    if (type == 1) {
                        R.string.public_no_unimport_resource
                    } else {
                        R.string.public_no_imported_resource
                    }
                )
            )
            layState.setViewState(MultiStateLayout.STATE_LOADING)
        }
    }

    override fun initListener() {
        ktViewModel.mImportBoughtListLiveData.observe(this) {
            // page already holds the number of the request behind this result, e.g. after two
            // load-mores it is 3 and the rows are appended.
            if (page == 1) {
                binding.layRefresh.resetNoMoreData()
                mAdapter.setData(it.list)
            } else {
                mAdapter.addData(it.list)
            }
            mAdapter.getData()?.let { list -> binding.importChooseView.setData(list) }

            // An empty first page shows the empty state; an empty later page keeps the content and
            // marks that no more data exists.
            if (it.list.isNullOrEmpty()) {
                if (page == 1) {
                    binding.layState.setViewState(MultiStateLayout.STATE_EMPTY)
                } else {
                    binding.layState.setViewState(MultiStateLayout.STATE_CONTENT)
                    binding.layRefresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                binding.layState.setViewState(MultiStateLayout.STATE_CONTENT)
            }
            binding.layRefresh.finishRefresh()
            binding.layRefresh.finishLoadMore()
        }
        ktViewModel.mImportBatchLiveData.observe(this) {
            ToastUtils.makeLongText(it)
            // Posting this event also triggers the observer below, which reloads this list from
            // page 1.
            LiveEventBus.get<Boolean>("refresh_book_shelf").post(true)
            binding.importChooseView.setBtnClickable(true)
        }
        LiveEventBus.get<Boolean>(
            "refresh_book_shelf",
            Boolean::class.java
        ).observe(this, { getOrderList(true) })
        // The button is re-enabled on error, and the error state is shown only when page is 1 and
        // no list is loaded.
        ktViewModel.mImportBatchErrorLiveData.observe(this) {
            binding.importChooseView.setBtnClickable(true)
            if (page == 1 && mAdapter.getData().isNullOrEmpty()) {
                binding.layState.setViewState(MultiStateLayout.STATE_ERROR)
            }
        }
    }

    override fun initData() {

    }

    /**
     * Because enableLazyLoad returns true, the first page is requested here and initData stays
     * empty.
     */
    override fun lazyLoad() {
        getOrderList(true)
    }

    private var page = 1

    /**
     * A refresh resets page to 1; otherwise page is increased before the request, so a load more
     * from page 1 asks for page 2.
     */
    private fun getOrderList(isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        ktViewModel.getImportBoughtList(type.toString(), page.toString())
    }

    override fun enableLazyLoad(): Boolean {
        return true
    }

}
