/*
 * Holds the paging, LiveData and selection state for the note screens. List and search loads share
 * one page counter, which is advanced before each request and rolled back when a follow-up page
 * fails. Detail loads fill the content list and book info. The export-mode, select-all and copy
 * methods then mutate that content list in place and push a fresh copy so observers redraw. Every
 * callback that writes with setValue, and each of those later methods, must run on the main
 * thread.
 */
package com.evdetix.app.ebook.ui.book.note

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.evdetix.app.ebook.data.entities.search.BookInfo
import com.evdetix.app.ebook.data.entities.search.Content
import com.evdetix.app.ebook.data.entities.search.NoteDetailList
import com.evdetix.app.ebook.data.entities.search.NoteList
import com.evdetix.app.ebook.data.entities.search.NoteListItem
import com.evdetix.app.ebook.data.entities.search.NoteSearchData
import com.evdetix.app.ebook.data.entities.search.NoteSearchList
import com.evdetix.app.ebook.data.repository.NoteListRepository
import com.evdetix.app.ebook.utils.BookExportUtil
import com.evdetix.lib_base.state.BaseViewModel
import com.evdetix.lib_common.bean.PurchaseDetailsBean
import com.evdetix.lib_common.utils.PurchaseDetails
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel
import javax.inject.Inject

class NoteViewModel @Inject constructor(private val repository: NoteListRepository): BaseViewModel() {
    companion object {
        private const val INIT_PAGE = 1
    }

    /**
     * Shared by search and list, so mixing the two calls advances a single counter; the callbacks
     * post only the fetched page, and merging it with earlier pages is left to observers.
     */
    private var curPage = INIT_PAGE
    val noteSearchResult by lazy { MutableLiveData<List<NoteSearchList>>() }
    val noteList by lazy { MutableLiveData<List<NoteListItem>>() }
    val detailListContent by lazy { MutableLiveData<List<Content>>() }
    val detailListBookInfo by lazy { MutableLiveData<BookInfo>() }
    val detailSearchListContent by lazy { MutableLiveData<List<Content>>() }
    val isExport by lazy { ObservableBoolean(false) }
    val leftText by lazy { MutableLiveData<String>("取消全选") }
    val rightText by lazy { MutableLiveData<String>() }
    val isAllSelected by lazy { MutableLiveData<Boolean>() }

    /**
     * Tells observers whether the latest page should replace or extend what they show. After a
     * failed page-2 load rolls back to 1, this reads true again.
     */
    fun isRefresh() = curPage == INIT_PAGE
    fun search(searchWord: String, isRefresh: Boolean = false) {
        // For example, with curPage at 3 and no refresh, the request asks for page 4. If it fails,
        // the error branch sets curPage back to 3 so a retry asks for 4 again.
        curPage = if (isRefresh) INIT_PAGE else curPage + 1
        launchFlowBase(repository.search(searchWord, curPage), object : FlowCallback<NoteSearchData> {
            override fun error(errorModel: ApiErrorModel) {
                errorLiveData.value = errorModel.message
                if (!isRefresh) {
                    curPage -= 1
                }
            }

            override fun success(obj: NoteSearchData?, msg: String?) {
                obj?.run {
                    // Each group's jumpTo is copied onto its own contents, so a single item can
                    // navigate without knowing its group.
                    list.forEach { innerList ->
                        innerList.contents.forEach {
                            it.jumpTo = innerList.jumpTo
                        }
                    }
                    noteSearchResult.postValue(list)
                } ?: kotlin.run {
                    errorLiveData.value = "数据异常"
                }
            }

        }, false)
    }

    fun list(isRefresh: Boolean = false) {
        curPage = if (isRefresh) INIT_PAGE else curPage + 1
        launchFlowBase(repository.list(curPage), object : FlowCallback<NoteList> {
            override fun error(errorModel: ApiErrorModel) {
                errorLiveData.value = errorModel.message
                if (!isRefresh) {
                    curPage -= 1
                }
            }

            override fun success(obj: NoteList?, msg: String?) {
                obj?.run {
                    noteList.postValue(list)
                } ?: kotlin.run {
                    errorLiveData.value = "数据异常"
                }
            }

        }, false)
    }

    fun getSerialPopInfo(value: String) {
        launchFlowBase(repository.getSerialPopInfo(value), object : FlowCallback<PurchaseDetailsBean> {
            override fun success(obj: PurchaseDetailsBean?, msg: String?) {
                // Writes into a shared holder that other screens read. A null payload replaces any
                // earlier value with null.
                PurchaseDetails.purchaseDetailsBean = obj
            }

            override fun error(errorModel: ApiErrorModel) {
                // Unlike the other loaders, this one passes the whole error model rather than just
                // its message.
                apiErrorLiveData.value = errorModel
            }
        }, false)
    }

    fun detailList(productId: String) {
        launchFlowBase(repository.detailList(productId), object : FlowCallback<NoteDetailList> {
            override fun error(errorModel: ApiErrorModel) {
                errorLiveData.value = errorModel.message
            }

            override fun success(obj: NoteDetailList?, msg: String?) {
                obj?.run {
                    // Each item takes the list-level jumpTo. An empty chapterName inherits the
                    // previous item's name, which has already been filled, so names "A", "", ""
                    // become "A", "A", "A". The first item is never filled.
                    contents.forEachIndexed { index, content ->
                        content.jumpTo = jumpTo
                        if (index != 0) {
                            if (content.chapterName.isEmpty()) {
                                content.chapterName = contents[index - 1].chapterName
                            }
                        }
                    }
                    detailListContent.postValue(contents)
                    // The book's epub comes from the first content item, or is empty when there
                    // are no notes.
                    val epub = if (contents.isNotEmpty()) contents[0].epub else ""
                    detailListBookInfo.postValue(BookInfo(author, count, ebookName, pic, bought, free, jumpTo, productType, subType, epub))
                } ?: kotlin.run {
                    errorLiveData.value = "数据异常"
                }
            }

        }, false)
    }

    fun detailSearch(productId: String, searchWord: String) {
        launchFlowBase(repository.detailSearch(productId, searchWord), object : FlowCallback<List<Content>> {
            override fun error(errorModel: ApiErrorModel) {
                errorLiveData.value = errorModel.message
            }

            override fun success(obj: List<Content>?, msg: String?) {
                obj?.run {
                    detailSearchListContent.postValue(this)
                } ?: kotlin.run {
                    errorLiveData.value = "数据异常"
                }
            }

        }, false)
    }

    /**
     * A null or empty list only shows the no-notes toast, and export mode is left unchanged.
     */
    fun setExportStatus() {
        detailListContent.value?.let {
            if (it.isEmpty()) {
                ToastUtils.makeShortText("还没有笔记")
                return
            } else {
                isExport.set(!isExport.get())
            }
            if (isExport.get()) {
                leftText.value = "取消全选"
                rightText.value = "取消"
                // onEach mutates the same Content objects. toMutableList then wraps them in a new
                // list so that setValue delivers a change to observers.
                detailListContent.value = detailListContent.value?.onEach {
                    it.isSelected = true
                    it.isInExport = true
                }?.toMutableList()
            } else {
                // Leaving export mode blanks the left label and clears every item's selection and
                // export flag.
                leftText.value = ""
                rightText.value = "导出"
                detailListContent.value = detailListContent.value?.onEach {
                    it.isSelected = false
                    it.isInExport = false
                }?.toMutableList()
            }
        } ?: kotlin.run {
            ToastUtils.makeShortText("还没有笔记")
        }
    }

    fun selectAll() {
        // refreshData runs first, so isAllSelected is never null here and the elvis default is not
        // used. When every item is selected, or the list is empty or null, the else branch
        // deselects all. Otherwise it selects all.
        refreshData()
        if (!(isAllSelected.value ?: true)) {
            leftText.value = "取消全选"
            detailListContent.value = detailListContent.value?.onEach {
                it.isSelected = true
            }?.toMutableList()
        } else {
            leftText.value = "全选"
            detailListContent.value = detailListContent.value?.onEach {
                it.isSelected = false
            }?.toMutableList()
        }
    }

    fun refreshData() {
        // True when no item is unselected, which covers an empty or null list. For example, flags
        // [true, false] give false.
        isAllSelected.value = detailListContent.value?.filter {
            !it.isSelected
        }.isNullOrEmpty()
    }

    fun copy() {
        // Missing book info falls back to empty name and author strings rather than skipping the
        // export.
        val bookName = detailListBookInfo.value?.ebookName ?: ""
        val bookAuthor = detailListBookInfo.value?.author ?: ""
        detailListContent.value?.filter {
            it.isSelected
        }?.let {
            // Only selected items are passed. A callback code of 1 shows the select-content toast
            // and copies nothing. Any other code puts the returned text on the clipboard.
            BookExportUtil.exportNote(bookName, bookAuthor, it.toMutableList()) { code, data ->
                if (code == 1) {
                    ToastUtils.makeShortText("请选择内容")
                } else {
                    StringUtils.copyContentToClipboard(data)
                    ToastUtils.makeShortText("已复制成功")
                }
            }
        }
    }
}
