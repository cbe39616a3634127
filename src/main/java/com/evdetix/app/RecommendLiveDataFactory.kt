/*
 * Singleton factory, callable as a zero-argument function, that creates a fresh empty
 * MutableLiveData for wrapped RecommendResp results on each call.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.book.bean.RecommendResp
import com.evdetix.lib_common.bean.BookRespWrap

internal object RecommendLiveDataFactory : () -> MutableLiveData<BookRespWrap<RecommendResp>> {
    override fun invoke(): MutableLiveData<BookRespWrap<RecommendResp>> {
        return MutableLiveData()
    }
}
