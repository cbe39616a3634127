package com.evdetix.app.ebook.ui.book.note

import com.evdetix.app.ebook.data.entities.search.Content
import com.evdetix.lib_common.bean.ReaderInfo

/**
 * 数据分析--书籍笔记接口
 */
interface OnNoteClickListener {
    /**
     * 书籍笔记--点击事件
     */
    fun onNoteClick(content: Content, isEbookNote: Boolean?)

    /**
     * 数据分析--设置传输的书籍信息
     */
    fun setReaderInfo(readerInfoMap: HashMap<String, ReaderInfo>)


    /**
     * 书籍笔记详情更多笔记
     */
    fun goNoteDetailSearchList(productId: String, searchWord: String) {

    }

    /**
     * 搜索栏头部点击事件
     */
    fun headClick() {

    }

    /**
     * 书籍笔记详情
     */
    fun goNoteDetail(productId: String) {

    }
}
