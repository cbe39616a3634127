/*
 * Loads a PersonDetailHeadBean for a person id via the BookService from doActions.
 */
package com.evdetix.book.data.repository

import com.evdetix.book.data.BookService
import com.evdetix.book.persondetail.PersonDetailHeadBean
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.doActions

/**
 * A null personId is forwarded as is.
 */
suspend fun getPersonDetail(personId: String?): BaseResponse<PersonDetailHeadBean> = BookService::class.java.doActions()
    .getPersonDetail(personId)
