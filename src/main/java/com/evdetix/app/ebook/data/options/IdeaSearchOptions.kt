/*
 * Request option that fetches one page of note search results for a word through IdeaApis.
 */
package com.evdetix.app.ebook.data.options

import com.evdetix.app.ebook.data.apis.IdeaApis
import com.evdetix.app.ebook.data.entities.search.NoteSearchData
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import retrofit2.Retrofit

class IdeaSearchOptions(private val searchWord: String, private val page: Int) :
    AbsRequestOptions<NoteSearchData>() {
    /**
     * Builds the IdeaApis service from the given Retrofit instance and passes the search word and
     * page to search.
     */
    override suspend fun createService(retrofit: Retrofit): BaseResponse<NoteSearchData> =
        retrofit.create(IdeaApis::class.java).search(searchWord, page)
}
