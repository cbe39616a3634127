/*
 * Wraps a suspend call in a cold Flow that runs it and emits its single result on each collection.
 */
package com.evdetix.lib_base.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> startFlow(action: suspend () -> T): Flow<T> = flow {
    emit(action.invoke())
}
