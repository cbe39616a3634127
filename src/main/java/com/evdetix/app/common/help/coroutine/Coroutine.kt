/*
 * Runs a block on a worker context and reports to callbacks on the main thread. The constructor
 * launches at once on scope plus Dispatchers.Main, and only the block itself moves to context
 * through withContext. That launch is dispatched rather than run inline, so callbacks chained in
 * the same main-thread call are stored before the job reads them. await reads a
 * CompletableDeferred that the job completes, fails or cancels.
 */
package com.evdetix.app.common.help.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * 描述　: 在 context 中执行 block，结果与各回调回到主线程
 * onSuccess 中抛出的异常交给 onError；取消时走 onCancel；最后总会执行 onFinally。
 */
class Coroutine<T>(
    scope: CoroutineScope,
    context: CoroutineContext = Dispatchers.IO,
    block: suspend CoroutineScope.() -> T
) {

    companion object {
        /**
         * Shared scope used when no scope is passed. Nothing here cancels it, so work started on
         * it outlives any screen.
         */
        private val DEFAULT = MainScope()

        fun <T> async(
            scope: CoroutineScope = DEFAULT,
            context: CoroutineContext = Dispatchers.IO,
            block: suspend CoroutineScope.() -> T
        ): Coroutine<T> = Coroutine(scope, context, block)
    }

    private var success: (suspend CoroutineScope.(T) -> Unit)? = null
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null
    private var cancel: (suspend CoroutineScope.() -> Unit)? = null
    private var finally: (suspend CoroutineScope.() -> Unit)? = null
    /**
     * Only the job settles this deferred, so await sees the block's value, its failure or its
     * cancellation.
     */
    private val result = CompletableDeferred<T>()

    private val job: Job = (scope + Dispatchers.Main).launch {
        try {
            // Only the block changes thread. result.complete and every callback run on the main
            // dispatcher.
            val value = withContext(context) { block() }
            // Completed before success runs, so an await caller gets the value even if onSuccess
            // then throws. That throw still reaches error, but completeExceptionally has no effect
            // on an already completed deferred.
            result.complete(value)
            success?.invoke(this, value)
        } catch (e: CancellationException) {
            result.cancel(e)
            cancel?.invoke(this)
        } catch (e: Throwable) {
            result.completeExceptionally(e)
            error?.invoke(this, e)
        } finally {
            finally?.invoke(this)
        }
    }

    val isActive: Boolean get() = job.isActive

    val isCancelled: Boolean get() = job.isCancelled

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> {
        success = block
        return this
    }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> {
        error = block
        return this
    }

    fun onCancel(block: suspend CoroutineScope.() -> Unit): Coroutine<T> {
        cancel = block
        return this
    }

    fun onFinally(block: suspend CoroutineScope.() -> Unit): Coroutine<T> {
        finally = block
        return this
    }

    fun cancel(cause: CancellationException? = null) {
        job.cancel(cause)
    }

    /**
     * Suspends until the job settles the deferred, and throws CancellationException if the job was
     * cancelled.
     */
    suspend fun await(): T = result.await()
}
