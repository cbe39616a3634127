/*
 * Declares the five queries for idea lists, their searches and a product's purchase details; each
 * returns a flow of BaseResponse rather than suspending.
 */
package com.evdetix.app.ebook.data.repository

import com.evdetix.app.ebook.data.entities.search.Content
import com.evdetix.app.ebook.data.entities.search.NoteDetailList
import com.evdetix.app.ebook.data.entities.search.NoteList
import com.evdetix.app.ebook.data.entities.search.NoteSearchData
import com.evdetix.lib_common.bean.PurchaseDetailsBean
import com.evdetix.lib_network.data.BaseResponse
import kotlinx.coroutines.flow.Flow

interface NoteListRepository {

    fun search(searchWord: String,page:Int): Flow<BaseResponse<NoteSearchData>>

    fun list( page:Int): Flow<BaseResponse<NoteList>>

    fun detailList(productId: String): Flow<BaseResponse<NoteDetailList>>

    /**
     * Searches within one product's items; unlike search, it takes no page number.
     */
    fun detailSearch(productId: String,searchWord: String): Flow<BaseResponse<List<Content>>>

    fun getSerialPopInfo(productId: String): Flow<BaseResponse<PurchaseDetailsBean>>
}
