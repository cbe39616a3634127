/*
 * Contract for a container of Coroutine objects, implemented by CompositeCoroutine, which adds,
 * drops or clears its members.
 */
package com.evdetix.app.common.help.coroutine

/**
 * 描述　: 管理 Coroutine 的容器接口
 */
interface CoroutineContainer {

    fun add(coroutine: Coroutine<*>):Boolean

    fun addAll(vararg coroutines: Coroutine<*>):Boolean


    fun remove(coroutine: Coroutine<*>): Boolean

    fun delete(coroutine: Coroutine<*>): Boolean

    fun clear()
}
