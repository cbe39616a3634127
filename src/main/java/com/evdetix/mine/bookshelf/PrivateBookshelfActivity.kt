/*
 * Shows the books of one shelf in a three-column grid with checkboxes and sends the picked books,
 * or all of them, to the view model to be made private. preInit reads the shelf id from the
 * launching intent, and initData wires the views and observers before it asks for the whole list.
 * A tap toggles isCheck in the adapter data and setSelectNum pushes the count into selectNum. The
 * selectNum observer then redraws the counter, the action button and the select-all label.
 * mIsSelectAll and mTotalElement decide whether the request names single ids or covers everything.
 */
package com.evdetix.mine.bookshelf

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.app.common.CommonApp
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils
import com.evdetix.lib_common.view.TitleView
import com.evdetix.lib_network.dialog.LoadingDialog
import com.evdetix.mine.MineKtViewModel
import com.evdetix.mine.R
import com.evdetix.mine.databinding.ActivityPrivateBookshelfBinding
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class PrivateBookshelfActivity :
    Hilt_PrivateBookshelfActivity<ActivityPrivateBookshelfBinding>() {

    private val mineViewModel by viewModels<MineKtViewModel>()

    /**
     * Number of checked items; every change is shown through the observer set in initData.
     */
    var selectNum = MutableLiveData(0)

    /**
     * Ids sent in the last bookDisplay call, read again by the success toast to report how many
     * books changed.
     */
    var idList: MutableList<String> = ArrayList()

    var mShelfId: String? = null
    /**
     * All three stay -1 until the first list response; observeSelectNum reads -1 as not loaded and
     * keeps the label at "全选".
     */
    var mCurrentPage = -1
    var mTotalPage = -1
    var mTotalElement = -1

    private val mLoadingDialog by lazy {
        LoadingDialog(this).apply {
            setCancelable(false)
        }
    }

    override fun setContentAfter() {
        StatusBarUtils.transparencyBar(this)

    }

    override fun preInit() {
        // Only has an effect when the app already holds an entry for this activity; otherwise the
        // safe call does nothing.
        CommonApp.lifecycleMap[this]?.mIsFloatCanShow = false
        getIntentData()
    }

    private fun getIntentData() {
        // A URI on the intent wins: shelfId then comes from its query and any extra is ignored.
        // Without either, the id stays null and is passed on as is.
        mShelfId = if (intent.data != null) {
            intent.data?.getQueryParameter("shelfId")
        } else {
            intent.getStringExtra("shelfId")
        }
    }

    override fun getViewBinding(): ActivityPrivateBookshelfBinding =
        ActivityPrivateBookshelfBinding.inflate(layoutInflater)

    override fun initData() {
        binding.apply {
            multiStateLayout.apply {
                this@PrivateBookshelfActivity.resources?.let {
                    binding.multiStateLayout.setBackgroundColor(it.getColor(R.color.white))
                }
                setEmptyLayoutId(R.layout.coupons_layout_state_empty)
                setLoadEmptyTest(R.mipmap.mine_import_no_data, "暂无公开图书")
                // Stays in the loading state until the list or error observer switches it, and a
                // tap on the state view retries the load.
                setViewState(MultiStateLayout.STATE_LOADING)
                setClickListener {
                    binding.multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING)
                    getData()
                }
            }
            titleView.apply {
                setTitle("我的书架")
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
            tvSelectCancel.setOnClickListener {
                finish()
            }
            tvSelectAll.setOnClickListener {
                changeSelectAllState()
            }
            stvChangePrivate.setOnClickListener {
                val filter = mAdapter.data.filter {
                    it.isCheck
                }
                // With select-all on, an empty list is sent with flag 1 rather than ids; otherwise
                // the checked ids go with flag 0, for example three ticked books give three ids.
                idList = if (mIsSelectAll) ArrayList<String>() else ArrayList<String>(filter.map {
                    it.id
                })
                mineViewModel.bookDisplay(0, idList, if (mIsSelectAll) 1 else 0)
            }
            recycler.adapter = mAdapter
            recycler.layoutManager = getLayoutManager()

            mineViewModel.mBookDisplayLiveData.observe(this@PrivateBookshelfActivity) {
                // The count is mTotalElement under select-all, else idList.size. For example, two
                // ticked books give "已将2本书设为私密".
                ToastUtils.makeShortText("已将${if (mIsSelectAll) mTotalElement else idList.size}本书设为私密")
                finish()
            }
            selectNum.observe(this@PrivateBookshelfActivity) {
                observeSelectNum()
            }

            mineViewModel.mBookListLiveData.observe(this@PrivateBookshelfActivity) {
                // The page fields are stored before the empty check, so observeSelectNum sees them
                // even when the list is empty.
                mCurrentPage = it.currentPage
                mTotalPage = it.totalPage
                mTotalElement = it.totalElement
                if (it.list.isNullOrEmpty()) {
                    binding.multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY)
                } else {
                    binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
                    mAdapter.setNewData(it.list)
                }
            }

            mineViewModel.mBookListErrorLiveData.observe(this@PrivateBookshelfActivity) {
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR)
            }
        }
        getData()
    }

    fun getData() {
        // Page 1 with size 9999 normally brings the whole shelf in one page, so mCurrentPage
        // equals mTotalPage and the select-all label can flip.
        mineViewModel.bookList(mShelfId, 1, 9999)
    }



    private val mAdapter by lazy {
        BookShelfAdapter(ArrayList()).apply {
            checkModel = true
            isShowSubTitle = false
            setOnItemClickListener { adapter, _, position ->
                when (getItemViewType(position)) {
                    1 -> {
                        SensorsManager.newInstance().bookShelfClick("书架图书")
                        if ((adapter as BookShelfAdapter).checkModel) {
                            changeItemClick(position)
                            setSelectNum()
                            notifyItemChanged(position, data[position])
                            // Any unchecked item clears mIsSelectAll, but ticking every item by
                            // hand never sets it back to true.
                            if (data.any {
                                    !it.isCheck
                                }) {
                                mIsSelectAll = false
                            }
                        } else {
                            //跳转展示页
                            IntentManager.schemeJump(
                                this@PrivateBookshelfActivity,
                                adapter.data[position]?.jumpTo ?: ""
                            )
                        }
                    }
                    else -> {
                        //NO-OP
                    }
                }
            }
        }
    }

    private fun changeItemClick(position: Int) {
        mAdapter.data[position].isCheck = !mAdapter.data[position].isCheck
    }

    fun setSelectNum() {
        // Counts checked items of any view type. postValue delivers the count later on the main
        // thread, not at once.
        val selectBookNum = mAdapter.data.filter { it.isCheck }.size
        selectNum.postValue(selectBookNum)
    }

    private var mIsSelectAll = false

    fun changeSelectAllState() {
        // The current label picks the direction: "全选" checks every type-1 item, any other text
        // clears them all.
        mIsSelectAll = binding.tvSelectAll.text == "全选"
        mAdapter.data.run {
            forEach {
                if (it.itemType == 1) {
                    it.isCheck = mIsSelectAll
                }
            }
        }
        setSelectNum()
        mAdapter.notifyDataSetChanged()
    }

    private fun observeSelectNum() {
        // Under select-all the count is the server total, not the loaded rows. For example, 40
        // books with 12 loaded show "已选择40本".
        val num = if (mIsSelectAll) mTotalElement else selectNum.value ?: 0
        binding.tvSelectNum.text = "已选择${num}本"
        // With zero selected the button is made unclickable and greyed, so an empty request cannot
        // be sent.
        if (num > 0) {
            binding.stvChangePrivate.apply {
                isClickable = true
                setup(textNormalColor = this@PrivateBookshelfActivity.resources?.getColor(R.color.black))
            }
        } else {
            binding.stvChangePrivate.apply {
                isClickable = false
                setup(textNormalColor = this@PrivateBookshelfActivity.resources?.getColor(R.color.public_color_0xffa6a8aa))
            }
        }
        // "取消全选" shows when select-all is on, or when checked type-1 items equal mTotalElement and
        // the last page is loaded. For example, 5 of 5 checked on page 1 of 1 gives "取消全选".
        if ((mAdapter.data.filter { it.itemType == 1 }
                .filter { it.isCheck }.size != mTotalElement
                    || mCurrentPage == -1 || mTotalPage == -1 || mCurrentPage != mTotalPage)
            && !mIsSelectAll
        ) {
            binding.tvSelectAll.text = "全选"
        } else {
            binding.tvSelectAll.text = "取消全选"
        }
    }

    /**
     * Entering check mode shows the panel and recounts. Leaving hides it and clears every check so
     * no stale picks remain.
     */
    fun changePrivateState(isPrivate: Boolean) {
        if (isPrivate) {
            UIUtils.visible(binding.llSetPrivate, true)
            mAdapter.checkModel = true
            mAdapter.notifyDataSetChanged()
            setSelectNum()
        } else {
            UIUtils.visible(binding.llSetPrivate, false)
            mAdapter.data.run {
                forEach {
                    it.isCheck = false
                }
            }
            mAdapter.checkModel = false
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns the grid through its LinearLayoutManager supertype. Types 2, 3 and 4 take a full row
     * of three spans, and every other type takes one cell.
     */
    private fun getLayoutManager(): LinearLayoutManager {
        val layoutManager = GridLayoutManager(this, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (mAdapter.getItemViewType(position)) {
                    2, 3, 4 -> {
                        3
                    }
                    else -> {
                        1
                    }
                }
            }

        }
        return layoutManager
    }
}
