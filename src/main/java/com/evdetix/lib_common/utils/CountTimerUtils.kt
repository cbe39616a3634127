package com.evdetix.lib_common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

object CountTimerUtils {

    /**
     * 协程版本倒计时
     * @param total 总时长
     * @param sticky 每次倒计时减去的数值
     * @param scope 协程作用域 (建议使用 ViewModel 作用域,这样倒计时会在 ViewModel 清除后自动取消)
     * @param onTick 每次倒计时回调
     * @param onStart 倒计时开始
     * @param onFinish 倒计时结束
     */
    fun countDownCoroutines(
        total: Long,              // 例如 60_000
        sticky: Long,
        scope: CoroutineScope,    // 如 viewLifecycleOwner.lifecycleScope 或 viewModelScope
        onTick: (Long) -> Unit,   // 每步回调
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        return flow {
            var current = total
            // sticky must be positive, or the loop never ends until the scope is cancelled.
            // Example: total 60_000, sticky 1_000 emits 60000 down to 1000, then 0: 61 ticks over
            // about 60 s.
            while (current > 0) {
                emit(current)                // 下游回调 onTick(value)
                // The interval is always 1 s; sticky changes only the value.
                delay(1_000)                 // 输出间隔 1s
                current -= sticky            // 逐步递减
            }
            // This last value can be negative: total 2_500, sticky 1_000 ends with -500.
            emit(current) // 收尾一帧
        }
            .flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick(it) }
            .launchIn(scope)
    }
}
