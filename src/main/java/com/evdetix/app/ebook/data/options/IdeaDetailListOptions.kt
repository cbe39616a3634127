/*
 * Request option that fetches the note detail list for one product through IdeaApis.
 */
package com.evdetix.app.ebook.data.options

import com.evdetix.app.ebook.data.apis.IdeaApis
import com.evdetix.app.ebook.data.entities.search.NoteDetailList
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import retrofit2.Retrofit

class IdeaDetailListOptions(private val productId: String) :
    AbsRequestOptions<NoteDetailList>() {
    /**
     * Builds the IdeaApis service from the given Retrofit instance and calls detailList with the
     * stored product id.
     */
    override suspend fun createService(retrofit: Retrofit): BaseResponse<NoteDetailList> =
        retrofit.create(IdeaApis::class.java).detailList(productId)
}
