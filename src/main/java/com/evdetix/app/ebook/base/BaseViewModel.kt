/*
 * Gives reader view models the application as their context and an execute helper whose block runs
 * by default on the IO dispatcher within this scope.
 */
package com.evdetix.app.ebook.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.evdetix.app.common.help.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * ViewModel whose coroutines (launch, execute) run in its own main scope, cancelled when the
 * ViewModel is cleared.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application),
    CoroutineScope by MainScope() {

    val context: Context
        get() = getApplication()

    fun <T> execute(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> = Coroutine.async(scope, context, block)

    override fun onCleared() {
        super.onCleared()
        // Cancelling the MainScope's job here stops any launch or execute work still running when
        // the ViewModel is cleared.
        cancel()
    }
}
