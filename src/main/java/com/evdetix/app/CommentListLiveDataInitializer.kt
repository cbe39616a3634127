/*
 * Each invoke returns a new MutableLiveData of ListRespWarp wrapping CommentBean, holding no value
 * until one is set or posted.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.lib_common.bean.CommentBean
import com.evdetix.lib_common.bean.ListRespWarp
import kotlin.jvm.functions.Function0

internal object CommentListLiveDataInitializer :
    Function0<MutableLiveData<ListRespWarp<CommentBean>>> {
    override fun invoke() = MutableLiveData<ListRespWarp<CommentBean>>()
}
