/*
 * Declares a Retrofit service whose lyrics call returns episode lyrics as an RxJava Observable of
 * HttpResult wrapping ReadMaterialNewBean.
 */
package com.evdetix.app.apis

import com.evdetix.app.bean.ReadMaterialNewBean
import com.evdetix.lib_network.http.HttpResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ReadMaterialNewApis {

    /**
     * Each argument becomes a query parameter, and Retrofit leaves out any that is null.
     */
    @GET("/micro-product-server/customer/H5/v1/episode/lyrics")
    fun lyrics(
        @Query("episodeId") episodeId: String?,
        @Query("keyword") keyword: String?,
        @Query("ref") ref: String?,
        @Query("serialId") serialId: String?
    ): Observable<HttpResult<ReadMaterialNewBean>>

}
