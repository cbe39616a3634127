/*
 * Returns idea and note data as flows: each method packs its arguments into its own options object
 * and passes it to the inherited doHttpDeal, whose flow goes back to the caller unchanged. The
 * class declares no fields, so calls share no state here and may come in any order.
 */
package com.evdetix.app.ebook.data.repository

import com.evdetix.app.ebook.data.entities.search.Content
import com.evdetix.app.ebook.data.entities.search.NoteDetailList
import com.evdetix.app.ebook.data.entities.search.NoteList
import com.evdetix.app.ebook.data.entities.search.NoteSearchData
import com.evdetix.app.ebook.data.options.IdeaDetailListOptions
import com.evdetix.app.ebook.data.options.IdeaDetailSearchListOptions
import com.evdetix.app.ebook.data.options.IdeaListOptions
import com.evdetix.app.ebook.data.options.IdeaSearchOptions
import com.evdetix.app.ebook.data.options.PurchaseDetailsOptions
import com.evdetix.lib_common.bean.PurchaseDetailsBean
import com.evdetix.lib_network.data.BaseRepository
import com.evdetix.lib_network.data.BaseResponse
import kotlinx.coroutines.flow.Flow

class IdeaListRepositoryImpl(): BaseRepository(), NoteListRepository {

    /**
     * The search word and the page number go into IdeaSearchOptions in that order, with no check
     * on either.
     */
    override fun search(searchWord: String, page: Int): Flow<BaseResponse<NoteSearchData>> {
        return doHttpDeal(IdeaSearchOptions(searchWord,page))
    }

    override fun list(page: Int): Flow<BaseResponse<NoteList>> {
        return doHttpDeal(IdeaListOptions(page))
    }

    override fun detailList(productId: String): Flow<BaseResponse<NoteDetailList>> {
        return doHttpDeal(IdeaDetailListOptions(productId))
    }

    /**
     * Unlike the other calls, this one yields a bare list of Content rather than a wrapper entity.
     */
    override fun detailSearch(productId: String, searchWord: String): Flow<BaseResponse<List<Content>>> {
        return doHttpDeal(IdeaDetailSearchListOptions(productId,searchWord))
    }

    override fun getSerialPopInfo(productId: String): Flow<BaseResponse<PurchaseDetailsBean>> {
        return doHttpDeal(PurchaseDetailsOptions(productId))
    }

}
