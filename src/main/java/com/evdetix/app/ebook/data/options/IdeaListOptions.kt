/*
 * Request option that fetches one page of the note list through IdeaApis.
 */
package com.evdetix.app.ebook.data.options

import com.evdetix.app.ebook.data.apis.IdeaApis
import com.evdetix.app.ebook.data.entities.search.NoteList
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import retrofit2.Retrofit

class IdeaListOptions(private val page: Int) : AbsRequestOptions<NoteList>() {
    /**
     * Builds the IdeaApis service from the given Retrofit instance and calls list with the stored
     * page number.
     */
    override suspend fun createService(retrofit: Retrofit): BaseResponse<NoteList> =
        retrofit.create(IdeaApis::class.java).list(page)
}
