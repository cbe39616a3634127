/*
 * Shows one bookshelf's items in a three-column grid, or an empty view when the loaded list has no
 * entries. newInstance stores the status and shelf id as arguments, getBundle reads them back, and
 * initData sends the stored shelf id to the view model's list request and observes the result. A
 * null id is sent as an empty string. Tapping an item hands that item's jumpTo value to
 * IntentManager.schemeJump.
 */
package com.evdetix.mine.bookshelf

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.evdetix.app.common.data.entity.BookShelfListBean
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.mine.R
import com.evdetix.mine.databinding.FragmentBookShelfListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookShelfListFragment : Hilt_BookShelfListFragment() {

    private var mShelfId: String? = null
    private var mStatus: String? = null
    private val binding by FragmentDataBindingDelegate(FragmentBookShelfListBinding::class.java, this)
    private val commonViewModel by viewModels<CommonViewModel>()
    private val mAdapter by lazy {
        BookShelfAdapter(ArrayList()).apply {
            // A null entry or a null jumpTo still triggers the jump, with an empty string as the
            // target.
            setOnItemClickListener { adapter, view, position ->
                IntentManager.schemeJump(
                    this@BookShelfListFragment.context,
                    (adapter.data as MutableList<BookShelfListBean>)[position]?.jumpTo ?: ""
                )
            }
        }
    }
    private var mList: List<BookShelfListBean?>? = ArrayList()

    companion object{
        // The status may be null but the shelf id may not; both are written under the keys that
        // getBundle reads.
        fun newInstance(status: String?, shelfId: String): BookShelfListFragment {
            val args = Bundle()
            val fragment = BookShelfListFragment()
            args.putString("status", status)
            args.putString("shelfId", shelfId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_book_shelf_list

    override fun getBundle(bundle: Bundle) {
        // A missing key, or one mapped to null, becomes an empty string here rather than null.
        mStatus = bundle.getString("status", "")
        mShelfId = bundle.getString("shelfId", "")
    }

    override fun initData() {
        binding.apply {
            recycler.layoutManager = GridLayoutManager(getLifecycleActivity(), 3)
            recycler.adapter = mAdapter
        }
        commonViewModel.mBookShelfListLiveData.observe(this) {
            // When the list is empty, the adapter keeps whatever it showed before, only hidden,
            // because setNewData is not called.
            if (it.list.size > 0) {
                UIUtils.visible(binding.recycler, true)
                UIUtils.visible(binding.scrollEmpty, false)
                mAdapter.setNewData(it.list)
            } else {
                UIUtils.visible(binding.recycler, false)
                UIUtils.visible(binding.scrollEmpty, true)
            }

        }
        // The list has no load-more, so the whole shelf is asked for at once, as the activity's
        // select-all load does, in the activity's default order. The list request has no status field.
        commonViewModel.getBookShelfList(1, mShelfId ?: "", "9999", "0")
    }

}
