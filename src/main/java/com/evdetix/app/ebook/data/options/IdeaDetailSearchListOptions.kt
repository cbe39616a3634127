/*
 * Request option that searches one product's note details for a word through IdeaApis.
 */
package com.evdetix.app.ebook.data.options

import com.evdetix.app.ebook.data.apis.IdeaApis
import com.evdetix.app.ebook.data.entities.search.Content
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import retrofit2.Retrofit

class IdeaDetailSearchListOptions(private val productId: String, private val searchWord: String) :
    AbsRequestOptions<List<Content>>() {
    /**
     * Builds the IdeaApis service from the given Retrofit instance and passes the product id and
     * search word to detailSearch.
     */
    override suspend fun createService(retrofit: Retrofit): BaseResponse<List<Content>> =
        retrofit.create(IdeaApis::class.java).detailSearch(productId, searchWord)
}
