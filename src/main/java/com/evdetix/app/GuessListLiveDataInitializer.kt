/*
 * Each invoke returns a new MutableLiveData of BookRespWrap around a nullable RecommendResp,
 * holding no value until one is set.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.book.bean.RecommendResp
import com.evdetix.lib_common.bean.BookRespWrap
import kotlin.jvm.functions.Function0

internal object GuessListLiveDataInitializer :
    Function0<MutableLiveData<BookRespWrap<RecommendResp?>>> {
    override fun invoke() = MutableLiveData<BookRespWrap<RecommendResp?>>()
}
