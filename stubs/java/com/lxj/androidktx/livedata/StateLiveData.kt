// Stand-in for AndroidKTX (io.github.li-xiaojun:androidktx, not served by Maven Central): LiveData with a load state.
package com.lxj.androidktx.livedata

import androidx.lifecycle.MutableLiveData

class StateLiveData<T> : MutableLiveData<T>() {
    enum class State { Idle, Loading, Success, Error, Empty }

    val state = MutableLiveData(State.Idle)
    var errMsg: String? = null

    fun isLoading() = state.value == State.Loading
    fun postLoading() = state.postValue(State.Loading)
    fun postSuccess() = state.postValue(State.Success)
    fun postEmpty() = state.postValue(State.Empty)
    fun postError(msg: String? = null) {
        errMsg = msg
        state.postValue(State.Error)
    }

    fun postValueAndSuccess(value: T?) {
        postValue(value)
        postSuccess()
    }
}
