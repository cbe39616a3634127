/*
 * Function object that produces an empty MutableLiveData for CommentAddResponse results, returning
 * a separate instance on each invoke.
 */
package com.evdetix.app

import androidx.lifecycle.MutableLiveData
import com.evdetix.lib_common.bean.CommentAddResponse

internal object SubmitCommentLiveDataNewFactory : () -> MutableLiveData<CommentAddResponse> {
    override fun invoke(): MutableLiveData<CommentAddResponse> {
        return MutableLiveData()
    }
}
