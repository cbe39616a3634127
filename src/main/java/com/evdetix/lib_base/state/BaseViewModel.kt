/*
 * Runs flows in viewModelScope and reports their outcome through a FlowCallback. Each launcher
 * calls start on the calling thread, then collects the flow. Every emitted value triggers success
 * then completed, while a thrown exception becomes an ApiErrorModel via BaseException and goes to
 * error, then completed. launchFlowBase also unwraps BaseResponse values and returns its Job.
 */
package com.evdetix.lib_base.state

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdetix.lib_base.help.AppHelper
import com.evdetix.lib_base.utils.doException
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel
import com.evdetix.lib_network.kt_http.exception.BaseException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<String>()
    val apiErrorLiveData = MutableLiveData<ApiErrorModel>()

    fun <T> Flow<T>.launchFlow(callback: FlowCallback<T>) {
        callback.start()

        // A thrown exception ends the collection, and completed also runs here, so callers get
        // completed after both success and failure.
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            val apiErrorModel = BaseException(e).run()

            callback.error(apiErrorModel)
            callback.completed()
        }

        viewModelScope.launch(exceptionHandler) {
            // collectLatest cancels the block for an older value when a newer one arrives, and
            // completed runs once per handled emission.
            this@launchFlow.collectLatest {
                callback.success(it, "")
                callback.completed()
            }
        }
    }

    /**
     * 处理自定义对象异常
     */
    fun <T> launchFlowBase(flow: Flow<BaseResponse<T>>, callback: FlowCallback<T>,
                                                 enableNull: Boolean = true): Job = run {
        callback.start()

        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            val apiErrorModel = BaseException(e).run()

            callback.error(apiErrorModel)
            callback.completed()
        }

        viewModelScope.launch(exceptionHandler) {
            flow.collectLatest {
                // If doException throws, the handler above reports that instead of calling
                // success.
                val data = it.doException(enableNull)

                callback.success(data, "")
                callback.completed()
            }
        }
    }


    /**
     * Only success must be implemented; error defaults to a short Toast of the error message.
     */
    interface FlowCallback<T> {
        fun start() {}

        fun success(data: T?, msg: String?)

        fun error(errorModel: ApiErrorModel) {
            Toast.makeText(AppHelper.mContext, errorModel.message, Toast.LENGTH_SHORT).show()
        }

        fun completed() {}
    }
}
