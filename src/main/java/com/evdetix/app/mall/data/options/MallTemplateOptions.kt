/*
 * Request options that fetch a mall template: createService creates a MallService from the
 * supplied Retrofit and forwards the nullable templateId unchanged, returning the BaseResponse
 * that call yields.
 */
package com.evdetix.app.mall.data.options

import com.evdetix.app.mall.data.MallService
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.config.AbsRequestOptions
import retrofit2.Retrofit

class MallTemplateOptions(private val templateId: String?) : AbsRequestOptions<MallTemplateEntity>() {

    override suspend fun createService(retrofit: Retrofit): BaseResponse<MallTemplateEntity> {
        return retrofit.create(MallService::class.java).getMallTemplate(templateId)
    }
}
