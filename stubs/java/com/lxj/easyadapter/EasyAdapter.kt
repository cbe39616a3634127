// Stand-in for easy-adapter (io.github.li-xiaojun, not served by Maven Central): a one-layout adapter.
package com.lxj.easyadapter

abstract class EasyAdapter<T>(data: List<T>, private val layoutId: Int) : MultiItemTypeAdapter<T>(data) {
    init {
        addItemDelegate(object : ItemDelegate<T> {
            override fun getLayoutId() = layoutId
            override fun isThisType(item: T, position: Int) = true
            override fun bind(holder: ViewHolder, t: T, position: Int) = this@EasyAdapter.bind(holder, t, position)
            override fun bindWithPayloads(holder: ViewHolder, t: T, position: Int, payloads: List<Any>) =
                this@EasyAdapter.bindWithPayloads(holder, t, position, payloads)
        })
    }

    protected abstract fun bind(holder: ViewHolder, t: T, position: Int)
    protected open fun bindWithPayloads(holder: ViewHolder, t: T, position: Int, payloads: List<Any>) = bind(holder, t, position)
}
