/*
 * Tracks a set of Coroutine objects so they can be cancelled together. The backing set is created
 * lazily, and the mutators lock on this instance. clear detaches the set under the lock, then
 * cancels every member outside it, leaving the container reusable.
 */
package com.evdetix.app.common.help.coroutine

/**
 * 描述　: 统一管理并取消 Coroutine 的容器
 */
class CompositeCoroutine : CoroutineContainer {
    /**
     * Null until something is added, and reset to null by clear.
     */
    private var resources: HashSet<Coroutine<*>>? = null

    constructor()

    constructor(vararg coroutines: Coroutine<*>){
            resources = hashSetOf<Coroutine<*>>().apply {
                coroutines.forEach {
                    this.add(it)
                }
            }
    }

    constructor(coroutines: Iterable<Coroutine<*>>){
        this.resources = HashSet<Coroutine<*>>()
            coroutines.forEach {
                resources!!.add(it)
            }
    }

    override fun add(coroutine: Coroutine<*>) = synchronized(this) {
        val set = resources ?: HashSet<Coroutine<*>>().also {
            resources = it
        }
        set.add(coroutine)
    }

    override fun addAll(vararg coroutines: Coroutine<*>) = synchronized(this) {
        val set = resources ?: HashSet<Coroutine<*>>().also {
            resources = it
        }
        coroutines.forEach {
            // Returns false at the first duplicate; earlier items stay added and later ones are
            // skipped.
            if (!set.add(it))
                return@synchronized false
        }
        true
    }

    /**
     * Cancels only a coroutine that was in the set; delete drops it without cancelling.
     */
    override fun remove(coroutine: Coroutine<*>): Boolean {
        if (delete(coroutine)) {
            coroutine.cancel()
            return true
        }
        return false
    }

    override fun delete(coroutine: Coroutine<*>): Boolean = synchronized(this) {
        val set = resources ?: return false
        set.remove(coroutine)
    }

    override fun clear() {
        val set = synchronized(this) {
            val set = resources
            resources = null
            return@synchronized set
        } ?: return
        set.forEach { it.cancel() }
    }


    val size: Int
        get() = resources?.size ?: 0

    fun isEmpty(): Boolean = size == 0

}
